/*
 * Sends the text typed in editText to the Realtime Database as a new child under "requests". The
 * layout's button calls sendRequest through RequestActivity_ViewBinding, and RequestSendCallback
 * receives the result of the write.
 */
package com.obnebex.animefilter;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import app.editor.listeners.RequestSendCallback;

import com.google.firebase.database.FirebaseDatabase;

public class RequestActivity extends AppCompatActivity {

    public EditText editText;

    public void sendRequest() {
        // Only an exactly empty string is refused; text made only of spaces is still sent.
        if (!editText.getText().toString().equals("")) {
            // reserve a new unique key under "requests" and store the message there
            String requestId = FirebaseDatabase.getInstance().getReference().child("requests").push().getKey();
            FirebaseDatabase.getInstance().getReference().child("requests").child(requestId).setValue(editText.getText().toString()).addOnCompleteListener(new RequestSendCallback(this));
        } else {
            Toast.makeText(getApplicationContext(),"Input message",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request);
        // Must follow setContentView, because editText is looked up in that layout.
        ButterKnife.bind(this);
    }
}
