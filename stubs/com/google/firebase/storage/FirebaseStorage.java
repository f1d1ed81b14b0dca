/*
 * Stand-in for Firebase Storage (no registry serves it): the bucket is the folder named by the system property
 * storage.folder.
 */
package com.google.firebase.storage;

public class FirebaseStorage {

    public static FirebaseStorage getInstance() {
        return new FirebaseStorage();
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
