package app.editor.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.obnebex.animefilter.EditorActivity1;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success handler for a mask image download in EditorActivity1. It decodes the bytes into a
 * mutable bitmap, sets the shared face bitmap as the editor's mask bitmap, and gives the editor a
 * new blank edited bitmap of the same size. It then draws the downloaded image, scaled to the
 * selected face's bounding box, onto that blank bitmap at the box's position.
 */
public class MaskImageResultCallback implements OnSuccessListener<byte[]> {

    public final EditorActivity1.DownloadMaskTask task;

    public MaskImageResultCallback(EditorActivity1.DownloadMaskTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(byte[] result) {

        byte[] bytes = result;

        // An empty byte array changes nothing: the editor's bitmaps stay as they were.
        if (bytes.length > 0) {

            BitmapFactory.Options options = new BitmapFactory.Options();
            // A mutable decode lets the bitmap be changed in place later.
            options.inMutable = true;

            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);

            EditorActivity1.setMaskBitmap(task.editor, FilterRepository.faceBitmap);
            EditorActivity1.setEditedBitmap(task.editor, Bitmap.createBitmap(FilterRepository.faceBitmap.getWidth(), FilterRepository.faceBitmap.getHeight(), Bitmap.Config.ARGB_8888));

            // x1 and y1 are the face box's width and height.
            int x1 = FilterRepository.selectedFaceResult.getBoundingBox().width();
            int y1 = FilterRepository.selectedFaceResult.getBoundingBox().height();

            // Lefts
            int x2 = FilterRepository.selectedFaceResult.getBoundingBox().left;
            int x3 = x2 + FilterRepository.selectedFaceResult.getBoundingBox().width();

            // Tops
            int y2 = FilterRepository.selectedFaceResult.getBoundingBox().top;
            int y3 = y2 - FilterRepository.selectedFaceResult.getBoundingBox().height();

            // Rights
            int x4 = x3 + x1 + FilterRepository.selectedFaceResult.getBoundingBox().width();

            // Bottoms
            int y4 = y3 + y1 - FilterRepository.selectedFaceResult.getBoundingBox().height();

            // The rectangle covers exactly the face box: with left 10, top 20, width 100 and
            // height 80 it runs from (10,20) to (110,100).
            Rect destinyRect = new Rect(x2, y2, x3, y2 + y1);

            Canvas canvas = new Canvas(EditorActivity1.getEditedBitmap(task.editor));
            // The scaled bitmap already has the box size, and a null source rect means the whole
            // bitmap is drawn into destinyRect.
            canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap, FilterRepository.selectedFaceResult.getBoundingBox().width(), FilterRepository.selectedFaceResult.getBoundingBox().height(), false), null, destinyRect, null);
        }
    }
}
