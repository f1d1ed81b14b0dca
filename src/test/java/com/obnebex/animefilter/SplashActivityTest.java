/*
 * Checks the start-up screen: it opens the title screen after a delay between 1400 and 1500 ms,
 * fills the shared filter and mask lists, sets up Firebase and ads, reads the database and passes
 * the title it read on to the title screen, and its link opens its text as a web view intent. A
 * reset before each test clears the static state so that results from one test cannot carry into
 * the next.
 */
package com.obnebex.animefilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

import app.editor.listeners.FilterRepository;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void reset() {
        // The database is one in-memory tree per process, and setting null at the root clears
        // every node, so values written by an earlier test cannot reach this one.
        FirebaseDatabase.getInstance().getReference().setValue(null);
        FilterRepository.filterCategories.clear();
        FilterRepository.maskList.clear();
        FilterRepository.pendingLabel = null;
        // Clearing the apps means the non-empty check in the start-up test proves that this run
        // initialised Firebase.
        FirebaseApp.clearInstancesForTest();
        // The flag is static and only initialize sets it, so resetting it makes the later
        // assertTrue depend on this run alone.
        MobileAds.initialized = false;
    }

    @Test
    public void opensTheTitleScreenAfterItsDelay() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The screen must not open after 1400 ms but must open by 1500 ms, which bounds the start
        // delay from both sides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(TitleActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startUpFillsListsInitialisesAndReadsTheDatabase() {
        FirebaseDatabase.getInstance().getReference().child("title").setValue("Online title");
        FirebaseDatabase.getInstance().getReference().child("mask").child("m1")
                .setValue(Collections.singletonMap("thumb", "mask/web.png"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The database answer is posted to the main looper, so idling the looper through the delay
        // also delivers the title and mask reads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        assertEquals("Online Cutouts", FilterRepository.filterCategories.get(0).name);
        assertEquals(18, FilterRepository.filterCategories.get(1).filters.size());
        // Among the 26 masks, the one database entry lands at index 25, the end of the list, and
        // keeps its thumb path.
        assertEquals(26, FilterRepository.maskList.size());
        Mask online = FilterRepository.maskList.get(25);
        assertTrue(online.isFirebase);
        assertEquals("mask/web.png", online.thumb);
        assertFalse(FilterRepository.maskList.get(0).isFirebase);
        assertFalse(FirebaseApp.getApps(splash).isEmpty());
        assertTrue(MobileAds.initialized);

        Intent next = shadowOf(splash).getNextStartedActivity();
        // Building the title screen from the started intent shows that the database title travels
        // with it.
        TitleActivity title = Robolectric.buildActivity(TitleActivity.class, next).setup().get();
        assertEquals("Online title", title.title.getText().toString());
    }

    @Test
    public void linkOpensItsTextAsAViewIntent() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView link = splash.findViewById(R.id.fblink);
        link.setText("https://example.org/page");
        link.performClick();
        Intent view = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/page", view.getDataString());
    }
}
