/*
 * Failure listener for work started from ProcessTask1: it logs the exception under the tag ERROR,
 * hides the activity's progress pane and shows the exception message in a short toast, so the
 * spinner does not stay up.
 */
package app.editor.listeners;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.obnebex.animefilter.CameraActivity1;

public class Camera1ErrorHandler implements OnFailureListener
{
    public final CameraActivity1.ProcessTask1 parent;

    public Camera1ErrorHandler(CameraActivity1.ProcessTask1 parent)
    {
        this.parent = parent;
    }

    @Override
    public void onFailure(Exception e)
    {
        Log.e("ERROR", e.getMessage(), e);
        parent.activity.progressPane.setVisibility(View.INVISIBLE);
        Toast.makeText(this.parent.activity.getApplicationContext(), e.getMessage(),Toast.LENGTH_SHORT).show();
    }
}
