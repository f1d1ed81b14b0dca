/*
 * Decodes downloaded bytes into a bitmap and sets it as the temporary bitmap of the download
 * task's photo. An empty array is skipped, leaving the photo as it was.
 */
package app.editor.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.gms.tasks.OnSuccessListener;
import com.obnebex.animefilter.ImageChooser;

public class ChooserCutoutLoadCallback implements OnSuccessListener<byte[]>
{
    public final ImageChooser.ImageDownloadTask holder;

    public ChooserCutoutLoadCallback(ImageChooser.ImageDownloadTask holder)
    {
        this.holder = holder;
    }

    @Override
    public void onSuccess(byte[] bits)
    {
        if(bits.length > 0) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            // inMutable makes the decoder return a bitmap whose pixels can be changed, for example
            // by drawing on it through a Canvas.
            opt.inMutable = true;
            Bitmap bMap = BitmapFactory.decodeByteArray(bits, 0, bits.length, opt);
            this.holder.photo.setBitmap_temporary(bMap);
        }
    }
}
