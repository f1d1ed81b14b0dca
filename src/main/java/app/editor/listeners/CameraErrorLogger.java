package app.editor.listeners;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.obnebex.animefilter.CameraActivity;

public class CameraErrorLogger implements c.e.b.b.n.f_2 {

    public final CameraActivity.ProcessTask parent;

    public CameraErrorLogger(CameraActivity.ProcessTask parent)
    {
        this.parent = parent;
    }

    @Override
    public void a(Exception e)
    {
        // Logs the failure, hides the spinner and shows the message, so the screen is not left
        // blocked.
        Log.e("ERR", e.getMessage(), e);
        parent.activity.progressPane.setVisibility(View.INVISIBLE);
        Toast.makeText(parent.activity.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
