/*
 * Sets TitleActivity's banner and title and attaches seven click listeners, each built from this
 * binding and the activity, to the cutout, mask, ad, policy, rate, disclaimer and request views.
 * All nine lookups throw when an id is missing from the layout, so the layout must contain every
 * view. The description strings only label those errors. unbind clears nothing.
 */
package com.obnebex.animefilter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.editor.listeners.DisclaimerClickListener;
import app.editor.listeners.PolicyClickListener;
import app.editor.listeners.RateClickListener;
import app.editor.listeners.RequestClickListener;
import app.editor.listeners.TitleCutoutClickListener;
import app.editor.listeners.TitleMaskClickListener;
import app.editor.listeners.VideoClickListener;

import com.google.android.gms.ads.AdView;

public class TitleActivity_ViewBinding implements Unbinder {
    public TitleActivity_ViewBinding(TitleActivity target, View source) {

        target.banner = Utils.findRequiredViewAsType(source, R.id.adView, "field 'banner'", AdView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // viewSource is reused for each button; every listener is attached right after its lookup,
        // before the variable moves on.
        View viewSource = Utils.findRequiredView(source, R.id.cutout_btn, "method 'startCutout'");
        viewSource.setOnClickListener(new TitleCutoutClickListener(this, target));
        viewSource = Utils.findRequiredView(source, R.id.mask_btn, "method 'startMask'");
        viewSource.setOnClickListener(new TitleMaskClickListener(this, target));
        viewSource = Utils.findRequiredView(source, R.id.ad_btn, "method 'startVideo'");
        viewSource.setOnClickListener(new VideoClickListener(this, target));
        viewSource = Utils.findRequiredView(source, R.id.policy, "method 'showPolicy'");
        viewSource.setOnClickListener(new PolicyClickListener(this, target));
        viewSource = Utils.findRequiredView(source, R.id.rate, "method 'rateApp'");
        viewSource.setOnClickListener(new RateClickListener(this, target));
        viewSource = Utils.findRequiredView(source, R.id.disclaimer, "method 'showDisclaimer'");
        viewSource.setOnClickListener(new DisclaimerClickListener(this, target));
        viewSource = Utils.findRequiredView(source, R.id.request, "method 'makeRequest'");
        viewSource.setOnClickListener(new RequestClickListener(this, target));
    }

    public void unbind() {
    }
}
