/*
 * Completion handler for a sent request. On success it toasts a confirmation, clears the text
 * field and finishes RequestActivity. On failure it only toasts, leaving the typed text in place
 * so it can be sent again.
 */
package app.editor.listeners;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.obnebex.animefilter.RequestActivity;

public class RequestSendCallback implements OnCompleteListener<Void>
{
    public final RequestActivity activity;

    public RequestSendCallback(RequestActivity _activity)
    {
        this.activity = _activity;
    }

    @Override
    public void onComplete(Task<Void> task)
    {
        if(task.isSuccessful())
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
