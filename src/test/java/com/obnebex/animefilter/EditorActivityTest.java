/*
 * Exercises the cutout editor under Robolectric. Each test starts from a plain SKIN cutout and the
 * bundled Nezuko filter, builds the activity and waits for both image views. The tests check that
 * the cutout fills the filter's face under the template view, and that a drag's filter is replayed
 * on a copy so workingBitmap stays unadjusted. They also check that undo empties the history and
 * resets the bars, and they cover the save, write permission and back confirmation paths.
 */
package com.obnebex.animefilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.editor.listeners.FilterRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/** The cutout editor: the face put into the filter's picture, adjustments, undo, save and back. */
@RunWith(RobolectricTestRunner.class)
public class EditorActivityTest {

    /**
     * Distinct channel values 100, 120 and 140 let each colour shift be seen on its own channel.
     */
    private static final int SKIN = Color.rgb(100, 120, 140);

    @Before
    public void reset() {
        // The flag is static, so it is reset here; otherwise a grant from the permission test
        // would carry into the others.
        FilterRepository.writePermissionGranted = false;
        // Face and background share SKIN, so the whole 40 by 50 cutout is that one colour.
        FilterRepository.cutoutBitmap = Flow.face(40, 50, SKIN, SKIN, 0, 0, 1, 1);
        FilterRepository.selectedFilter = new PhotoFilter("Nezuko", R.drawable.nezuko_temporary, R.drawable.nezuko_template);
    }

    private static EditorActivity editor() {
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        Flow.until(() -> editor.imageView.getDrawable() != null && editor.imageView1.getDrawable() != null || editor.isFinishing());
        return editor;
    }

    private static void click(View view) {
        // Idling before and after lets work posted by earlier clicks finish, and lets this click's
        // effects reach the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The centre pixel of the picture shown once a drag of the bar to the value ends. */
    private static int drag(EditorActivity editor, SeekBar bar, int to) {
        // Glide loads into imageView1 asynchronously, so the old drawable is kept in order to wait
        // for a new one.
        Drawable before = editor.imageView1.getDrawable();
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        // setProgress between start and stop fires onProgressChanged, as a user drag would, but
        // only when the value actually changes.
        bar.setProgress(to);
        listener.onStopTrackingTouch(bar);
        Flow.until(() -> editor.imageView1.getDrawable() instanceof BitmapDrawable && editor.imageView1.getDrawable() != before);
        Bitmap shown = ((BitmapDrawable) editor.imageView1.getDrawable()).getBitmap();
        // For the 160 by 200 picture the centre is (80,100), which lies inside the face.
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    @Test
    public void bundledFilterGetsTheCutoutInItsFaceUnderTheTemplate() {
        EditorActivity editor = editor();
        assertFalse(editor.isFinishing());
        // (80,100) is inside the filter's face and takes the cutout colour; (5,5) is outside it
        // and left transparent.
        assertEquals(SKIN, editor.workingBitmap.getPixel(80, 100));
        assertEquals(Color.TRANSPARENT, editor.workingBitmap.getPixel(5, 5));
        assertEquals(160, editor.overlayBitmap.getWidth());
        assertTrue(editor.imageView.getDrawable() instanceof BitmapDrawable);
        ViewGroup frame = (ViewGroup) editor.imageView.getParent();
        // imageView, which holds the template, comes later in the frame, so it is drawn over the
        // adjusted picture in imageView1.
        assertTrue(frame.indexOfChild(editor.imageView) > frame.indexOfChild(editor.imageView1));
    }

    @Test
    public void downloadedFilterIsUsedAndAPictureWithoutFaceClosesTheEditor() {
        PhotoFilter online = new PhotoFilter("x", "templ", "temp");
        online.isFromFirebase = true;
        // A black face at (20,30)-(60,90) on white, in the 100 by 100 picture.
        online.bitmap_temporary = Flow.face(100, 100, Color.WHITE, Color.BLACK, 20, 30, 60, 90);
        online.bitmap_template = Flow.face(100, 100, Color.TRANSPARENT, Color.RED, 0, 0, 10, 10);
        FilterRepository.selectedFilter = online;
        EditorActivity editor = editor();
        assertEquals(SKIN, editor.workingBitmap.getPixel(40, 60));
        assertEquals(Color.TRANSPARENT, editor.workingBitmap.getPixel(80, 20));
        // The downloaded template is used as the overlay itself, not a copy.
        assertSame(online.bitmap_template, editor.overlayBitmap);

        // A face the colour of the background cannot be found, so the editor closes with an error
        // toast.
        online.bitmap_temporary = Flow.face(100, 100, Color.WHITE, Color.WHITE, 20, 30, 60, 90);
        EditorActivity closed = editor();
        assertTrue(closed.isFinishing());
        assertEquals("An error has occured", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachBarChangesThePictureWhenItsDragEnds() {
        EditorActivity editor = editor();
        for (SeekBar bar : new SeekBar[] {editor.brightness, editor.contrast, editor.saturation}) {
            // Dragging to the current progress fires no change, so the start values must be
            // neutral: brightness 100 gives 0, and contrast and saturation give 1.0.
            assertEquals("a touch without a move", SKIN, drag(editor, bar, bar.getProgress()));
        }
        SeekBar[] colours = {editor.redSeek, editor.greenSeek, editor.blueSeek};
        for (int c = 0; c < 3; c++) {
            int shown = drag(editor, colours[c], 50);
            for (int k = 0; k < 3; k++) {
                // k picks red, green or blue through shifts 16, 8 and 0; only bar c's channel may
                // move, by more than 20 at progress 50.
                int shift = 16 - 8 * k;
                int delta = ((shown >> shift) & 0xff) - ((SKIN >> shift) & 0xff);
                assertTrue("bar " + c + " channel " + k, k == c ? delta > 20 : delta == 0);
            }
            click(editor.findViewById(R.id.undoBtn));
        }
        // 150 gives a brightness of 50, lifting red past 120 and blue past 160.
        int brighter = drag(editor, editor.brightness, 150);
        assertTrue(Color.red(brighter) > 120 && Color.blue(brighter) > 160);
        click(editor.findViewById(R.id.undoBtn));
        // 15 gives contrast (15 + 10) * 0.1 = 2.5, pushing red below 100 and blue above 140.
        int contrasted = drag(editor, editor.contrast, 15);
        assertTrue(Color.red(contrasted) < 100 && Color.blue(contrasted) > 140);
        click(editor.findViewById(R.id.undoBtn));
        // 0 gives saturation 0, so the pixel turns grey, with equal red and blue.
        int grey = drag(editor, editor.saturation, 0);
        assertTrue(Color.red(grey) == Color.blue(grey) && Color.red(grey) > 100);
    }

    @Test
    public void aNewDragReplacesItsFilterAndUndoResetsBarsAndPicture() {
        EditorActivity editor = editor();
        int once = drag(editor, editor.redSeek, 30);
        int twice = drag(editor, editor.redSeek, 60);
        // The second drag replaces the first colour entry rather than stacking on it, so red rises
        // by just 30, the difference in progress.
        assertEquals(Color.red(once) + 30, Color.red(twice));
        drag(editor, editor.brightness, 120);
        assertEquals(2, editor.editHistory.filters.size());

        click(editor.findViewById(R.id.undoBtn));
        assertTrue(editor.editHistory.filters.isEmpty());
        // After undo, imageView1 shows workingBitmap itself, and the bars return to their neutral
        // starts of 0, 100, 0 and 10.
        assertSame(editor.workingBitmap, ((BitmapDrawable) editor.imageView1.getDrawable()).getBitmap());
        assertEquals(0, editor.redSeek.getProgress());
        assertEquals(100, editor.brightness.getProgress());
        assertEquals(0, editor.contrast.getProgress());
        assertEquals(10, editor.saturation.getProgress());
    }

    @Test
    public void tabsSwitchPanes() {
        EditorActivity editor = editor();
        click(editor.levels);
        assertEquals(View.VISIBLE, editor.levelsPane.getVisibility());
        assertEquals(View.INVISIBLE, editor.colorsPane.getVisibility());
        click(editor.colors);
        assertEquals(View.VISIBLE, editor.colorsPane.getVisibility());
        assertEquals(View.INVISIBLE, editor.levelsPane.getVisibility());
    }

    @Test
    public void saveWritesTheJpegScansItNotifiesAndThenBackCloses() {
        File pictures = Flow.pictures();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EditorActivity editor = editor();
        drag(editor, editor.redSeek, 50);
        click(editor.findViewById(R.id.saveBtn));
        Flow.until(() -> editor.saved);
        assertEquals("the save keeps the unadjusted picture", SKIN, editor.workingBitmap.getPixel(80, 100));
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
        File[] saved = pictures.listFiles();
        assertEquals(1, saved.length);
        // The file name is IMG_, then eight digits, an underscore, six digits and .jpg.
        assertTrue(saved[0].getName().matches("IMG_\\d{8}_\\d{6}\\.jpg"));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getAbsolutePath()));
        Bitmap jpeg = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(200, jpeg.getHeight());
        // Blue is checked because the red drag leaves that channel alone, and the tolerance of 8
        // absorbs JPEG loss.
        assertTrue(Math.abs(Color.blue(jpeg.getPixel(80, 100)) - Color.blue(SKIN)) < 8);
        // The corner matches the template's pixel, so the overlay is drawn into the saved picture.
        assertTrue(Math.abs(Color.green(jpeg.getPixel(3, 3)) - Color.green(editor.overlayBitmap.getPixel(3, 3))) < 8);
        NotificationManager notifications = (NotificationManager) editor.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertTrue(shown.extras.containsKey(Notification.EXTRA_PICTURE));

        click(editor.findViewById(R.id.backBtn));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void fromApiLevelMSaveWithoutWritePermissionAsksAgainAndAGrantAllowsIt() {
        // Forcing API level M during creation makes the editor ask for write permission; the
        // finally restores the level even if creation fails.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.M);
        EditorActivity editor;
        try {
            editor = editor();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
        ShadowActivity.PermissionsRequest asked = shadowOf(editor).getLastRequestedPermission();
        assertEquals(2, asked.requestCode);
        click(editor.findViewById(R.id.saveBtn));
        // Saving without the grant asks again with the same request code 2, and nothing is saved.
        Flow.until(() -> shadowOf(editor).getLastRequestedPermission() != asked);
        assertEquals("Image not Saved. Check WRITE permissions.", ShadowToast.getTextOfLatestToast());
        assertEquals(2, shadowOf(editor).getLastRequestedPermission().requestCode);
        assertFalse(editor.saved);
        editor.onRequestPermissionsResult(2, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        assertTrue(FilterRepository.writePermissionGranted);
    }

    @Test
    public void backWithUnsavedWorkAsks() {
        EditorActivity editor = editor();
        click(editor.findViewById(R.id.backBtn));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Unsaved Progress", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The negative button keeps the editor open; the positive one closes it.
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(editor.isFinishing());
        click(editor.findViewById(R.id.backBtn));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(editor.isFinishing());
    }
}
