/*
 * Stand-in for the Firebase Realtime Database (no registry serves it): one in-memory tree per process.
 */
package com.google.firebase.database;

public class FirebaseDatabase {
    /** The root of the process's tree, shared by every instance. */
    static final Node root = new Node();
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }
}
