/*
 * Sets RequestActivity's editText and wires the button with id button to RequestSendClickListener.
 * Both lookups throw if their id is missing from the layout, and unbind leaves the field and
 * listener in place.
 */
package com.obnebex.animefilter;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.editor.listeners.RequestSendClickListener;

public class RequestActivity_ViewBinding implements Unbinder {
    public RequestActivity_ViewBinding(RequestActivity target, View source) {

        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        View viewSource = Utils.findRequiredView(source, R.id.button, "method 'sendRequest'");
        viewSource.setOnClickListener(new RequestSendClickListener(this, target));
    }

    public void unbind() {
    }
}
