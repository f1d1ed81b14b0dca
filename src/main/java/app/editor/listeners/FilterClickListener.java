/*
 * Handles a tap on one filter in the chooser's adapter. A filter marked as coming from Firebase
 * starts a new ImageDownloadTask for itself. Any other filter is stored as
 * FilterRepository.selectedFilter; if a on the object from getInterstitial returns true, its a_5.c
 * is called, and then CameraActivity is started.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import com.obnebex.animefilter.CameraActivity;
import com.obnebex.animefilter.ImageChooser;
import com.obnebex.animefilter.PhotoFilter;

public class FilterClickListener implements View.OnClickListener
{
    public final ImageChooser.PhotoAdapter host;
    public final PhotoFilter filter;

    public FilterClickListener(ImageChooser.PhotoAdapter host, PhotoFilter filter)
    {
        this.host = host;
        this.filter = filter;
    }

    @Override
    public void onClick(View v)
    {
        if(filter.isFromFirebase)
        {
            host.chooser.new ImageDownloadTask().execute(new PhotoFilter[]{filter});
        }
        else
        {
            FilterRepository.selectedFilter = this.filter;
            if(ImageChooser.getInterstitial(host.chooser).a())
            {
                ImageChooser.getInterstitial(host.chooser).a_5.c();
            }

            host.chooser.startActivity(new Intent(host.chooser,CameraActivity.class));
        }
    }
}
