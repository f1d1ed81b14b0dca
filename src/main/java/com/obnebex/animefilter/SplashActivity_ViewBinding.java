/*
 * Looks up the fblink view once, stores it as a TextView in the activity, and attaches
 * SplashFacebookClickListener to it. findRequiredView throws if the id is absent, and castView
 * throws if the view is not a TextView.
 */
package com.obnebex.animefilter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.editor.listeners.SplashFacebookClickListener;

public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        View view = Utils.findRequiredView(source, R.id.fblink, "field 'fblink' and method 'redirectToFacebook'");
        target.fblink = Utils.castView(view, R.id.fblink, "field 'fblink'", TextView.class);
        view.setOnClickListener(new SplashFacebookClickListener(this, target));
    }

    public void unbind() {
    }
}
