package app.editor.listeners;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.obnebex.animefilter.CameraActivity;

public class CameraErrorLogger implements OnFailureListener {

    public final CameraActivity.ProcessTask parent;

    public CameraErrorLogger(CameraActivity.ProcessTask parent)
    {
        this.parent = parent;
    }

    @Override
    public void onFailure(Exception e)
    {
        // Logs the failure, hides the spinner and shows the message, so the screen is not left
        // blocked.
        Log.e("ERR", e.getMessage(), e);
        parent.activity.progressPane.setVisibility(View.INVISIBLE);
        Toast.makeText(parent.activity.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
