/*
 * Checks the title screen: at start the banner gets a request and the interstitial loads. Each
 * button first shows a loaded interstitial and opens its screen only after the ad closes. Store
 * links use market URIs, or the web store page when nothing handles them. The disclaimer and
 * policy dialogs show their text and close on OK. The click helper runs the main looper after each
 * click so that posted work finishes before the started intent is read.
 */
package com.obnebex.animefilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.editor.listeners.FilterRepository;
import c.e.b.b.a.c_2;

@RunWith(RobolectricTestRunner.class)
public class TitleActivityTest {
    /**
     * This web store prefix is the fallback URL that the store-link test registers a browser for.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    private TitleActivity title;

    @Before
    public void start() {
        // The label is static, so clearing it before each build keeps one test's value out of the
        // next.
        FilterRepository.pendingLabel = null;
        title = Robolectric.buildActivity(TitleActivity.class).setup().get();
    }

    private Intent click(int id) {
        title.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The helper takes the next started activity, so each call reads only the activity that
        // its own click started.
        return shadowOf(title).getNextStartedActivity();
    }

    @Test
    public void loadsAdsAndKeepsItsHeadingWithoutADatabaseTitle() {
        assertNotNull(title.banner.request);
        assertTrue(title.interstitial.a());
        // With no title passed in the intent, the heading keeps its layout text.
        assertEquals("Anime Filter", title.title.getText().toString());
    }

    @Test
    public void buttonsShowTheLoadedInterstitialThenOpenTheirScreens() {
        int[] shown = {0};
        // The screen's own close listener is kept and called from the wrapper, so its reload still
        // runs after each ad.
        c_2 reload = title.interstitial.listener;
        title.interstitial.a(new c_2() {
            @Override
            public void e() {
                // The ad close callback fires while nothing has been started yet, which shows that
                // the screen opens only after the ad closes.
                assertNull(shadowOf(title).peekNextStartedActivity());
                shown[0]++;
                reload.e();
            }
        });
        // Marking no ad as loaded shows that a button still opens its screen without waiting, and
        // the counter stays at 0.
        title.interstitial.loaded = false;
        assertEquals(AnimeChooser.class.getName(), click(R.id.cutout_btn).getComponent().getClassName());
        assertEquals(0, shown[0]);
        // Loading one ad makes each of the next three clicks show one, so the count reaches 3.
        // That happens only because every close reloads, since showing an ad marks it used.
        title.interstitial.a_5.a(null);
        assertEquals(AnimeChooser.class.getName(), click(R.id.cutout_btn).getComponent().getClassName());
        assertEquals(CameraActivity1.class.getName(), click(R.id.mask_btn).getComponent().getClassName());
        assertEquals(RequestActivity.class.getName(), click(R.id.request).getComponent().getClassName());
        assertEquals(3, shown[0]);
        // After the last close the kept listener has loaded another ad.
        assertTrue(title.interstitial.a());
    }

    @Test
    public void storeLinksOpenTheStoreAppOrElseTheWebPage() {
        assertEquals("market://details?id=com.example.partnerapp", click(R.id.ad_btn).getDataString());
        assertEquals("market://details?id=com.example.mainapp", click(R.id.rate).getDataString());

        // Once activity checking is on, an intent starts only if something resolves it. No handler
        // is registered for market URIs, so each button falls back to the web page that the
        // browser below handles.
        shadowOf(title.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Web";
        for (String id : new String[] {"com.example.partnerapp", "com.example.mainapp"}) {
            shadowOf(title.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE + id)), browser);
        }
        assertEquals(STORE + "com.example.partnerapp", click(R.id.ad_btn).getDataString());
        assertEquals(STORE + "com.example.mainapp", click(R.id.rate).getDataString());
    }

    @Test
    public void disclaimerAndPolicyDialogsShowTheirTextAndCloseOnOk() {
        checkDialog(R.id.disclaimer, "DISCLAIMER", R.string.disclaimer);
        checkDialog(R.id.policy, "Privacy Policy", R.string.policy);
    }

    private void checkDialog(int button, String heading, int text) {
        click(button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(heading, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(title.getString(text), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the dismissal run before the dialog's state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
