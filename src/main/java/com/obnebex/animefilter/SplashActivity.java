/*
 * Startup screen. It fills FilterRepository, initialises Firebase and registers the repository's
 * database listeners, starts the ads SDK, then hands off to SplashNavigator after a delay.
 * redirectToFacebook opens whatever link text the fblink view shows.
 */
package com.obnebex.animefilter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import app.editor.listeners.FilterRepository;
import app.editor.listeners.SplashAdListener;
import app.editor.listeners.SplashNavigator;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

public class SplashActivity extends AppCompatActivity {

    public TextView fblink;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        FilterRepository.populateFilters();
        FirebaseApp.initializeApp(this);
        // Runs after initializeApp, so any Firebase access this call makes finds the default app
        // already set up.
        FilterRepository.registerDatabaseListeners();

        // initializes the mobile ads SDK
        MobileAds.initialize(this, new SplashAdListener(this));


        // The Handler is created on the main thread, so SplashNavigator runs there 1500 ms, or 1.5
        // seconds, later.
        new Handler().postDelayed(new SplashNavigator(this),1500);
    }

    public void redirectToFacebook() {
        // The view's text is parsed as the URI, so it must be a full link for the VIEW intent to
        // find a handler.
        String url = fblink.getText().toString();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }
}
