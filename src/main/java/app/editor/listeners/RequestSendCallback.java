package app.editor.listeners;

import android.widget.Toast;

import com.obnebex.animefilter.RequestActivity;

public class RequestSendCallback implements c.e.b.b.n.e_2<Void>
{
    public final RequestActivity activity;

    public RequestSendCallback(RequestActivity _activity)
    {
        this.activity = _activity;
    }

    @Override
    public void a(c.e.b.b.n.j<Void> task)
    {
        // On success the input is cleared and the screen closes. On failure the text stays, so the
        // message can be sent again.
        if(task.e())
        {
            Toast.makeText(activity.getApplicationContext(),"Your message has been sent",Toast.LENGTH_SHORT).show();
            this.activity.editText.setText("");
            this.activity.finish();
        }
        else
        {
            Toast.makeText(activity.getApplicationContext(),"Error sending message. Try again later",Toast.LENGTH_SHORT).show();
        }
    }
}
