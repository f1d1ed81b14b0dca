/*
 * Turns a face-detection result for ProcessTask into the editor's cutout. For the first face, it
 * fills the face contour in black on the given canvas and draws the task's source through that
 * shape. It then crops the source to the face's box, mirrored left to right, and stores the crop
 * on the activity and in FilterRepository before starting EditorActivity. Every path hides the
 * progress pane, but a failure while cropping ends without a toast.
 */
package app.editor.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.ml.vision.common.FirebaseVisionPoint;
import com.google.firebase.ml.vision.face.FirebaseVisionFace;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceContour;
import com.obnebex.animefilter.CameraActivity;
import com.obnebex.animefilter.EditorActivity;

import java.util.List;

public class CameraFaceMaskCallback implements OnSuccessListener<List<FirebaseVisionFace>>
{
    public final Canvas canvas;

    public final CameraActivity.ProcessTask parent;

    public CameraFaceMaskCallback(CameraActivity.ProcessTask parent, Canvas canvas)
    {
        this.parent = parent;
        this.canvas = canvas;
    }

    @Override
    public void onSuccess(List<FirebaseVisionFace> listFaces)
    {
        // Only the first face is used.

        if(listFaces.size() > 0)
        {
            FirebaseVisionFace faceContour = listFaces.get(0);

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);

            Path path = new Path();

            // The FACE contour's points are joined in list order into one polygon; an empty point
            // list leaves an empty path, which draws nothing.
            FirebaseVisionFaceContour contour = faceContour.getContour(FirebaseVisionFaceContour.FACE);

            for (int i = 0; i < contour.getPoints().size(); i++)
            {
                FirebaseVisionPoint point = contour.getPoints().get(i);

                // The first point opens the shape and each later point adds a straight edge.
                // Points A, B and C give A to B to C, and close adds the edge C to A.
                if (i == 0)
                {
                    path.moveTo(point.getX(), point.getY());
                }
                else
                {
                    path.lineTo(point.getX(), point.getY());
                }
            }

            path.close();

            this.canvas.drawPath(path, paint);

            // With SRC_IN, each source pixel is kept only as far as the canvas is already opaque
            // there. The bitmap therefore shows inside the black face shape and leaves nothing
            // where the canvas is transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

            Matrix flipped = new Matrix();
            // preScale(-1, 1) mirrors along x. In createBitmap, a pixel at the crop's left edge
            // ends up at the right edge, and the crop keeps its width and height.
            flipped.preScale(-1,1);

            // The bitmap is drawn at the origin without scaling, so the contour only lines up with
            // the face if its points are in the source's pixel coordinates.
            this.canvas.drawBitmap(parent.source, 0,0, paint);

            try
            {
                // Crops parent.source, not the masked canvas, to the face's bounding box, first
                // cut to the source's bounds so a face partly out of the frame is still cropped.
                faceContour.getBoundingBox().intersect(0, 0, parent.source.getWidth(), parent.source.getHeight());
                CameraActivity.setCapturedBitmap(parent.activity, Bitmap.createBitmap(parent.source, faceContour.getBoundingBox().left,faceContour.getBoundingBox().top,faceContour.getBoundingBox().width(),faceContour.getBoundingBox().height(),flipped,true));
                FilterRepository.cutoutBitmap = CameraActivity.getCapturedBitmap(parent.activity);
                parent.activity.progressPane.setVisibility(View.INVISIBLE);
                Toast.makeText(parent.activity.getApplicationContext(),"Success",Toast.LENGTH_SHORT).show();
                parent.activity.startActivity(new Intent(parent.activity,EditorActivity.class));
            }
            catch(Exception e)
            {
                // Any exception from the crop, the storing or starting the editor is logged under
                // ERR and only hides the pane.
                Log.e("ERR", e.getMessage(), e);
                parent.activity.progressPane.setVisibility(View.INVISIBLE);
            }
        }
        else
        {
            // No face detected: the spinner is hidden, so another capture can follow a miss.
            parent.activity.progressPane.setVisibility(View.INVISIBLE);
            Toast.makeText(parent.activity.getApplicationContext(),"Could not detect face",Toast.LENGTH_SHORT).show();
        }
    }
}
