/*
 * Reads one string value from a Firebase database node into the shared
 * FilterRepository.pendingLabel, replacing it on each data change.
 */
package app.editor.listeners;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class StringValueLoader implements ValueEventListener {

    /**
     * A cancelled read leaves pendingLabel unchanged.
     */
    @Override
    public void onCancelled(DatabaseError error) {

    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {

        FilterRepository.pendingLabel = snapshot.getValue(String.class);
    }
}
