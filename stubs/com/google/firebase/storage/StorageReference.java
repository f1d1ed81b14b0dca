/*
 * Stand-in for Firebase Storage's reference: a path under the storage.folder setting.
 */
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class StorageReference {
    /** Slash-joined names from the bucket's root. */
    public final String path;

    public StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String name) {
        return new StorageReference(path.isEmpty() ? name : path + "/" + name);
    }

    /** The file's bytes; a missing file, or one larger than max bytes, fails the task. */
    public Task<byte[]> getBytes(long max) {
        File file = new File(System.getProperty("storage.folder", "storage"), path);
        try {
            if (!file.isFile()) throw new IOException("Object does not exist at location: " + path);
            if (file.length() > max) throw new IOException("Object " + path + " is larger than " + max + " bytes");
            return Tasks.forResult(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }
}
