package app.editor.listeners;

import android.view.View;

import com.obnebex.animefilter.ImageChooser;
import com.obnebex.animefilter.PhotoFilter;

import java.util.Iterator;

/**
 * Turns each child of the received node into a filter in the online category. It then hides the
 * spinner and refreshes the adapter.
 */
public class ChooserFirebaseListener implements c.e.d.e.s
{
    public final ImageChooser chooser;

    public ChooserFirebaseListener(ImageChooser parent)
    {
        this.chooser = parent;
    }

    @Override
    public void a(c.e.d.e.c_2 remoteForest)
    {
        // Walk the child snapshots of the received node
        Iterator<c.e.d.e.f.q> children = remoteForest.a.iterator();
        Iterator photoTree = new c.e.d.e.b_2(remoteForest, children).iterator();

        while(photoTree.hasNext())
        {
            c.e.d.e.c_2 photo = (c.e.d.e.c_2) photoTree.next();
            Object photoValues = photo.a.b.getValue();
            // The flag makes a click download the filter's images instead of opening the camera
            // directly.
            PhotoFilter photoFilter = c.e.d.e.d.c.a.a_2.a(photoValues,PhotoFilter.class);
            photoFilter.isFromFirebase = true;
            // Index 0 must already exist, so populateFilters has to run before data arrives, or
            // get(0) throws.
            FilterRepository.filterCategories.get(0).filters.add(photoFilter);
        }

        this.chooser.progressPane.setVisibility(View.INVISIBLE);
        chooser.getAdapter(this.chooser).notifyDataSetChanged();
    }

    @Override
    public void a(c.e.d.e.d_2 firebaseError)
    {

    }
}
