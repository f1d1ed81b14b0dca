/*
 * Main menu. onCreate shows FilterRepository.pendingLabel as the title when it is set, loads a
 * banner and an interstitial, and the bound buttons call the methods below. startCutout, startMask
 * and makeRequest each run the interstitial step when its check passes, then open AnimeChooser,
 * CameraActivity1 or RequestActivity. startVideo and rateApp open store pages, and showDisclaimer
 * and showPolicy show text dialogs.
 */
package com.obnebex.animefilter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import app.editor.listeners.FilterRepository;
import app.editor.listeners.TitleAdListener;
import app.editor.listeners.TitleDialogCloseListener;
import app.editor.listeners.TitleDialogDismissListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class TitleActivity extends AppCompatActivity {

    /**
     * banner and title are set by ButterKnife.bind in onCreate.
     */
    public AdView banner;

    public TextView title;

    public InterstitialAd interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title);
        ButterKnife.bind(this);

        // When pendingLabel is null, the title keeps the text from the layout.
        if(FilterRepository.pendingLabel!=null) title.setText(FilterRepository.pendingLabel);

        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner and the interstitial each get their own request.
        banner.loadAd(adRequest);

        //Initialize Admob itersitial
        interstitial = new InterstitialAd(this);
        interstitial.a(new TitleAdListener(this));
        interstitial.setAdUnitId(getString(R.string.interstitial));
        InterstitialAd ad = this.interstitial;

        AdRequest interstitialRequest = (new AdRequest.Builder()).build();
        // loads the interstitial ad
        ad.a_5.a(interstitialRequest.a);
    }

    /**
     * The interstitial step runs only when interstitial.a() returns true; AnimeChooser starts
     * either way. startMask and makeRequest follow the same pattern for their own screens.
     */
    public void startCutout() {

        if (this.interstitial.a()) {
            this.interstitial.a_5.c();
        }

        startActivity(new Intent(this, AnimeChooser.class));
    }

    public void startMask() {
        if (this.interstitial.a()) {
            this.interstitial.a_5.c();
        }

        startActivity(new Intent(this, CameraActivity1.class));
    }

    /**
     * It tries the store app's market: URI first; only when no activity can handle it does
     * ActivityNotFoundException lead to the https store page. rateApp does the same for another
     * package.
     */
    public void startVideo() {
        try {
            String url = "com.example.partnerapp";
            Intent intent = new Intent( "android.intent.action.VIEW", Uri.parse( "market://details?id=" + url));
            this.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent( "android.intent.action.VIEW", Uri.parse( "https://play.google.com/store/apps/details?id=" + "com.example.partnerapp"));
            this.startActivity(intent);
        }
    }

    public void rateApp() {
        try {
            String url = "com.example.mainapp";
            Intent intent = new Intent( "android.intent.action.VIEW", Uri.parse( "market://details?id=" + url));
            this.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent storeIntent = new Intent( "android.intent.action.VIEW", Uri.parse( "https://play.google.com/store/apps/details?id=" + "com.example.mainapp"));
            this.startActivity(storeIntent);
        }
    }

    /**
     * Title and button text are literals and the message is R.string.disclaimer. showPolicy repeats this with its own text and listener.
     */
    public void showDisclaimer() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String dialogTitle = "DISCLAIMER";
        builder.setTitle(dialogTitle);
        builder.setMessage(R.string.disclaimer);
        TitleDialogCloseListener closeListener = new TitleDialogCloseListener(this);
        String positiveButtonText = "Ok";
        builder.setPositiveButton(positiveButtonText, closeListener);
        builder.show();
    }

    public void showPolicy() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String dialogTitle = "Privacy Policy";
        builder.setTitle(dialogTitle);
        builder.setMessage(R.string.policy);
        TitleDialogDismissListener dismissListener = new TitleDialogDismissListener(this);
        String positiveButtonText = "Ok";
        builder.setPositiveButton(positiveButtonText, dismissListener);
        builder.show();
    }

    public void makeRequest() {

        if (this.interstitial.a()) {
            this.interstitial.a_5.c();
        }

        startActivity(new Intent(this, RequestActivity.class));
    }

    /**
     * Returns the given activity's interstitial to code outside the class.
     */
    public static InterstitialAd getInterstitial(TitleActivity activity) {
        return activity.interstitial;
    }
}
