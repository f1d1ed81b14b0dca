package app.editor.listeners;

import android.util.Log;

import com.obnebex.animefilter.CameraActivity;

public class CameraErrorLogger implements c.e.b.b.n.f_2 {

    public CameraErrorLogger(CameraActivity.ProcessTask parent)
    {

    }

    @Override
    public void a(Exception e)
    {
        // Only logs the failure; the activity's views are not touched.
        Log.e("ERR", e.getMessage(), e);
    }
}
