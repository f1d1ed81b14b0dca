/*
 * Handles the face list that detection delivers to ProcessTask1. With at least one face, it stores
 * that face and the task's source bitmap in FilterRepository, hides the progress pane, toasts
 * success and starts EditorActivity1. With an empty list, it hides the pane and toasts that no
 * face was found. The repository fields are written before the editor is started.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.ml.vision.face.FirebaseVisionFace;
import com.obnebex.animefilter.CameraActivity1;
import com.obnebex.animefilter.EditorActivity1;

import java.util.List;

public class Camera1FaceDetectCallback implements OnSuccessListener<List<FirebaseVisionFace>>
{
    public final CameraActivity1.ProcessTask1 parent;

    public Camera1FaceDetectCallback(CameraActivity1.ProcessTask1 parent)
    {
        this.parent = parent;
    }
    @Override
    public void onSuccess(List<FirebaseVisionFace> listFaces)
    {

        if(listFaces.size() > 0)
        {
            // Only the first list entry is kept; any further faces are ignored.
            FirebaseVisionFace faceContour = listFaces.get(0);
            FilterRepository.selectedFaceResult = faceContour;
            FilterRepository.faceBitmap = parent.source;

            parent.activity.progressPane.setVisibility(View.INVISIBLE);
            Toast.makeText(parent.activity.getApplicationContext(),"Success",Toast.LENGTH_SHORT).show();
            parent.activity.startActivity(new Intent(parent.activity,EditorActivity1.class));
        }
        else
        {
            parent.activity.progressPane.setVisibility(View.INVISIBLE);
            Toast.makeText(this.parent.activity.getApplicationContext(),"Could not detect face",Toast.LENGTH_SHORT).show();
        }
    }
}
