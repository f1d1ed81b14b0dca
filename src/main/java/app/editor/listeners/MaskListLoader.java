/*
 * Reads the mask list from a Firebase database node and appends each child to the shared
 * FilterRepository.maskList.
 */
package app.editor.listeners;

import com.obnebex.animefilter.Mask;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class MaskListLoader implements ValueEventListener {

    /**
     * A cancelled read does nothing, so the list keeps what it had.
     */
    @Override
    public void onCancelled(DatabaseError error) {

    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {

        for (DataSnapshot child : snapshot.getChildren()) {

            Mask mask = child.getValue(Mask.class);

            // Marks the mask as online, so MaskClickListener downloads it and does not decode a
            // resource.
            mask.isFirebase = true;

            // Each data change appends again; the list is never cleared here.
            FilterRepository.maskList.add(mask);
        }
    }
}
