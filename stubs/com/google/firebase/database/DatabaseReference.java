/*
 * Stand-in for the Firebase Realtime Database's reference: a path in the in-memory tree of FirebaseDatabase.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference {
    private static long lastPushTime;
    private static int pushCount;

    /** Slash-joined keys from the root; empty for the root itself. */
    public final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(path.isEmpty() ? name : path + "/" + name);
    }

    /** A child under a new unique key; keys of later pushes sort after earlier ones. */
    public DatabaseReference push() {
        long now = System.currentTimeMillis();
        synchronized (DatabaseReference.class) {
            pushCount = now == lastPushTime ? pushCount + 1 : 0;
            lastPushTime = now;
            return child(String.format("-%013d%05d", now, pushCount));
        }
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /** Stores the value (null removes the node) and returns a completed task. */
    public Task<Void> setValue(Object value) {
        synchronized (FirebaseDatabase.root) {
            FirebaseDatabase.root.set(path, value);
        }
        return Tasks.forResult(null);
    }

    /** Delivers the node's current value once, on the main thread. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        final DataSnapshot snapshot;
        synchronized (FirebaseDatabase.root) {
            snapshot = new DataSnapshot(FirebaseDatabase.root.find(path).copy());
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }
}
