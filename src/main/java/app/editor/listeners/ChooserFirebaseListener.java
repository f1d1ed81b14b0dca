/*
 * On each data change, turns every child of the received snapshot into a PhotoFilter, marks it as
 * coming from Firebase and appends it to the first category in FilterRepository. It then hides the
 * chooser's progress pane and tells the adapter to redraw. A cancelled read is ignored, so the
 * pane stays visible.
 */
package app.editor.listeners;

import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.obnebex.animefilter.ImageChooser;
import com.obnebex.animefilter.PhotoFilter;

import java.util.Iterator;

public class ChooserFirebaseListener implements ValueEventListener
{
    public final ImageChooser chooser;

    public ChooserFirebaseListener(ImageChooser parent)
    {
        this.chooser = parent;
    }

    @Override
    public void onDataChange(DataSnapshot remoteForest)
    {
        // Walk the child snapshots of the received node
        Iterator<DataSnapshot> photoTree = remoteForest.getChildren().iterator();

        while(photoTree.hasNext())
        {
            DataSnapshot photo = photoTree.next();
            PhotoFilter photoFilter = photo.getValue(PhotoFilter.class);
            photoFilter.isFromFirebase = true;
            // Index 0 exists only after populateFilters has run. A second delivery of the same
            // data appends the same filters again.
            FilterRepository.filterCategories.get(0).filters.add(photoFilter);
        }

        this.chooser.progressPane.setVisibility(View.INVISIBLE);
        chooser.getAdapter(this.chooser).notifyDataSetChanged();
    }

    @Override
    public void onCancelled(DatabaseError firebaseError)
    {

    }
}
