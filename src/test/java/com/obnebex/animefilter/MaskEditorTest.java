/*
 * Exercises the mask editor under Robolectric: the mask chooser, bundled and downloaded masks laid
 * over the detected face, the adjustment bars with undo, saving to the shared Pictures folder, and
 * the write-permission flow. reset seeds FilterRepository with the face picture and box the camera
 * would leave. It also clears the mask lists, the database root and the storage.folder property,
 * and grants write access, since these statics and properties outlive a single test. Tests build
 * an EditorActivity1 and act through the helpers: pick opens the chooser and taps a cell, drag
 * replays a finger on a seek bar, and centre and near read back and compare the shown colours.
 * Flow.until waits for background filter work to reach the main thread.
 */
package com.obnebex.animefilter;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import app.editor.listeners.FilterRepository;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.ml.vision.face.FirebaseVisionFace;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MaskEditorTest {
    /** The centre colour of the first bundled mask. */
    static final int MASK = 0xff801919;

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void reset() {
        FilterRepository.maskList.clear();
        FilterRepository.filterCategories.clear();
        FilterRepository.writePermissionGranted = false;
        // Writing null to the root reference empties the whole database, so masks listed by
        // another test do not show up in this one's chooser.
        FirebaseDatabase.getInstance().getReference().setValue(null);
        // Cleared so that only the downloaded-mask test, which sets it, points mask storage at a
        // temporary folder.
        System.clearProperty("storage.folder");
        // What the mask camera keeps: the picture and its face box.
        FilterRepository.faceBitmap = Flow.face(200, 160, Color.WHITE, Color.BLACK, 60, 30, 140, 130);
        // The box equals the ellipse's bounds, so a mask stretched over it covers x 60 to 139 and
        // y 30 to 129, as the downloaded-mask test checks.
        FilterRepository.selectedFaceResult = new FirebaseVisionFace(new Rect(60, 30, 140, 130));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
    }

    private static EditorActivity1 editor() {
        return Robolectric.buildActivity(EditorActivity1.class).setup().get();
    }

    /** Lists one mask in the database and lets the splash screen read the list. */
    private static void listInDatabase(String name) {
        // One entry under mask, key m1, holding a name; the downloaded-mask test stores that
        // mask's picture as mask/Oni_m.png.
        FirebaseDatabase.getInstance().getReference().child("mask").child("m1").child("name").setValue(name);
        // The splash screen is only set up and not kept. Idling the looper lets the database
        // callbacks it started run before the editor is built.
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(EditorActivity1 editor, int id) {
        editor.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View cell(EditorActivity1 editor, int position) {
        // Scrolling and idling lays out the grid so a holder exists at this position. Without it,
        // findViewHolderForAdapterPosition returns null for cells that are not laid out, such as
        // 25.
        editor.recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return editor.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the chooser, taps the mask at the position and waits for the work to end. */
    private static void pick(EditorActivity1 editor, int position) {
        click(editor, R.id.maskBtn);
        cell(editor, position).findViewById(R.id.imageView).performClick();
        // The tests treat progressPane leaving VISIBLE as the end of loading the tapped mask.
        Flow.until(() -> editor.progressPane.getVisibility() != View.VISIBLE);
    }

    private static void drag(SeekBar bar, int progress) {
        // Calls the bar's own listener around setProgress in the order a finger produces: start,
        // move, stop. setProgress alone would never reach the start and stop callbacks.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        listener.onStopTrackingTouch(bar);
    }

    private static int centre(ImageView view) {
        Drawable shown = view.getDrawable();
        // Anything but a bitmap yields 0, which is transparent black. That never equals an opaque
        // colour such as MASK or red, so a wait on centre simply keeps going.
        if (!(shown instanceof BitmapDrawable)) return 0;
        Bitmap bitmap = ((BitmapDrawable) shown).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static void near(int expected, int actual) {
        // Shifts 0, 8 and 16 compare blue, green and red within 8 levels each, and alpha at shift
        // 24 is left out. For example, 0xffb21919 against 0xffb01a17 differs by at most 2 per
        // channel and passes; the message shows the actual colour in hex.
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(Integer.toHexString(actual), (expected >> shift) & 0xff, (actual >> shift) & 0xff, 8);
        }
    }

    private static String toast() {
        // Waits for any toast at all. The save tests call it once, after the save click, whose
        // result arrives from background work.
        Flow.until(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void chooserListsBundledAndDatabaseMasksInThreeColumnsAndClosesByButtonOrBack() {
        // One database mask joins the bundled ones, giving 26 cells. So 25 are bundled, the
        // database one is last at position 25, and only that one shows a download button.
        listInDatabase("Oni");
        EditorActivity1 editor = editor();
        click(editor, R.id.maskBtn);
        assertEquals(View.VISIBLE, editor.mask_chooser.getVisibility());
        assertEquals(26, editor.recyclerView.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) editor.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(View.INVISIBLE, cell(editor, 0).findViewById(R.id.download).getVisibility());
        assertEquals(View.VISIBLE, cell(editor, 25).findViewById(R.id.download).getVisibility());

        // The chooser closes both by its button and by back. Back while it is open hides it
        // without finishing the activity or raising the leave dialog.
        click(editor, R.id.close_mask_chooser);
        assertEquals(View.INVISIBLE, editor.mask_chooser.getVisibility());
        click(editor, R.id.maskBtn);
        editor.onBackPressed();
        assertEquals(View.INVISIBLE, editor.mask_chooser.getVisibility());
        assertFalse(editor.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void bundledMaskClosesTheChooserResetsTheBarsAndLandsOnTheFace() {
        EditorActivity1 editor = editor();
        // Bars are moved off their resting values before the pick; choosing a mask sets brightness
        // back to 100 and red to 0.
        editor.brightness.setProgress(150);
        editor.redSeek.setProgress(50);
        pick(editor, 0);
        assertEquals(View.INVISIBLE, editor.mask_chooser.getVisibility());
        assertEquals(100, editor.brightness.getProgress());
        assertEquals(0, editor.redSeek.getProgress());
        Bitmap layer = editor.editedBitmap;
        // The bundled mask's layer has its colour at the face centre (100, 80) and is transparent
        // at x 50 and 150, outside the face's 60 to 140 span.
        assertEquals(MASK, layer.getPixel(100, 80));
        assertEquals(0, layer.getPixel(50, 80));
        assertEquals(0, layer.getPixel(150, 80));
        Flow.until(() -> centre(editor.imageView1) == MASK);
        ViewGroup frame = (ViewGroup) editor.imageView1.getParent();
        // A higher child index draws later, so the mask view lies on top of the face view.
        assertTrue(frame.indexOfChild(editor.imageView1) > frame.indexOfChild(editor.imageView));
    }

    @Test
    public void downloadedMaskComesFromStorageAndLandsOnTheFaceBox() throws Exception {
        File storage = tmp.newFolder("storage");
        // Points mask storage at a temporary folder, where the picture for "Oni" is looked up as
        // mask/Oni_m.png.
        System.setProperty("storage.folder", storage.getPath());
        listInDatabase("Oni");
        EditorActivity1 editor = editor();
        pick(editor, 25);
        // With no file stored yet, picking the database mask leaves the layer transparent at the
        // face centre.
        assertEquals(0, editor.editedBitmap.getPixel(100, 80));

        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        Flow.png(new File(storage, "mask/Oni_m.png"), red);
        editor.saturation.setProgress(0);
        // The 40 by 40 red picture is now stretched onto the 80 by 100 face box: red at the
        // corners (60, 30) and (139, 129), and transparent one pixel outside on each side. The
        // pick also resets saturation from 0 to 10.
        pick(editor, 25);
        assertEquals(10, editor.saturation.getProgress());
        Bitmap layer = editor.editedBitmap;
        assertEquals(Color.RED, layer.getPixel(60, 30));
        assertEquals(Color.RED, layer.getPixel(139, 129));
        assertEquals(0, layer.getPixel(59, 80));
        assertEquals(0, layer.getPixel(140, 80));
        assertEquals(0, layer.getPixel(100, 29));
        assertEquals(0, layer.getPixel(100, 130));
        Flow.until(() -> centre(editor.imageView1) == Color.RED);
    }

    @Test
    public void eachBarKeepsOneFilterUndoRestoresTheMaskAndTabsSwitch() {
        EditorActivity1 editor = editor();
        pick(editor, 0);
        click(editor, R.id.levels);
        assertEquals(View.VISIBLE, editor.levelsPane.getVisibility());
        assertEquals(View.INVISIBLE, editor.colorsPane.getVisibility());
        click(editor, R.id.colors);
        assertEquals(View.VISIBLE, editor.colorsPane.getVisibility());
        assertEquals(View.INVISIBLE, editor.levelsPane.getVisibility());

        // (128,25,25): red and green +50, brightness +50 (the second drag replaces the first), grey, contrast x2
        drag(editor.redSeek, 50);
        drag(editor.greenSeek, 50);
        drag(editor.brightness, 120);
        drag(editor.brightness, 150);
        drag(editor.saturation, 0);
        drag(editor.contrast, 10);
        // The expected 0xffacacac has equal channels, as saturation 0 turns the mask grey.
        Flow.until(() -> centre(editor.imageView1) == 0xffacacac);

        // Undo shows editedBitmap itself again, clears the filter history and returns every bar to
        // its resting value: brightness 100, saturation 10, and contrast, red and green 0.
        click(editor, R.id.undoBtn);
        assertSame(editor.editedBitmap, ((BitmapDrawable) editor.imageView1.getDrawable()).getBitmap());
        assertEquals(MASK, editor.editedBitmap.getPixel(100, 80));
        assertTrue(editor.history.filters.isEmpty());
        assertEquals(100, editor.brightness.getProgress());
        assertEquals(10, editor.saturation.getProgress());
        assertEquals(0, editor.contrast.getProgress() + editor.redSeek.getProgress() + editor.greenSeek.getProgress());
    }

    @Test
    public void aTouchThatDoesNotMoveABarLeavesTheMaskAsItIs() {
        EditorActivity1 editor = editor();
        pick(editor, 0);
        for (SeekBar bar : new SeekBar[] {editor.brightness, editor.contrast, editor.saturation}) {
            Drawable before = editor.imageView1.getDrawable();
            // Dragging to the current value still produces a fresh drawable, and that drawable
            // must keep the mask's colour within 8 levels per channel.
            drag(bar, bar.getProgress());
            Flow.until(() -> editor.imageView1.getDrawable() instanceof BitmapDrawable && editor.imageView1.getDrawable() != before);
            near(MASK, centre(editor.imageView1));
        }
    }

    @Test
    public void saveWritesTheFaceWithTheAdjustedMaskAndNotifiesThenBackCloses() throws Exception {
        File pictures = Flow.pictures();
        EditorActivity1 editor = editor();
        pick(editor, 0);
        drag(editor.redSeek, 50);
        // Back before saving asks first, and the negative button keeps the editor open. After the
        // save below, a second back finishes at once and clears the stored face bitmap.
        click(editor, R.id.backBtn);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(editor.isFinishing());

        click(editor, R.id.saveBtn);
        assertEquals("Saved Successfully", toast());
        assertEquals("the save keeps the unadjusted mask", MASK, editor.editedBitmap.getPixel(100, 80));
        NotificationManager notifications = (NotificationManager) editor.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification follows the save.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        File[] saved = pictures.listFiles();
        assertEquals(1, saved.length);
        Bitmap jpeg = BitmapFactory.decodeFile(saved[0].getPath());
        // 0xb2 is 178, the mask's red of 128 plus the bar's 50, so the file carries the adjustment
        // even though editedBitmap keeps the plain mask. x 62 shows the black face beside the
        // mask, and (5, 5) the white background; near allows for JPEG loss.
        near(0xffb21919, jpeg.getPixel(100, 80));
        near(Color.BLACK, jpeg.getPixel(62, 80));
        near(Color.WHITE, jpeg.getPixel(5, 5));

        click(editor, R.id.backBtn);
        assertTrue(editor.isFinishing());
        assertNull(FilterRepository.faceBitmap);
    }

    @Test
    public void barsAndSaveBeforeAnyMaskWorkOnTheFaceAlone() {
        File pictures = Flow.pictures();
        EditorActivity1 editor = editor();
        // Brightness is moved with no mask picked, yet the saved file's centre still comes out
        // near black, the face's own colour.
        drag(editor.brightness, 150);
        click(editor, R.id.saveBtn);
        assertEquals("Saved Successfully", toast());
        near(Color.BLACK, BitmapFactory.decodeFile(pictures.listFiles()[0].getPath()).getPixel(100, 80));
    }

    @Test
    public void deniedWritePermissionIsAskedAgainUntilGrantedOrNeverToAskAndBackCanDiscard() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(WRITE_EXTERNAL_STORAGE);
        // With rationale on, a denial must lead to another request, and the later 0 answer sets
        // writePermissionGranted.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
        EditorActivity1 editor = editor();
        ShadowActivity.PermissionsRequest asked = shadowOf(editor).getLastRequestedPermission();
        assertEquals(WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        MaskCameraTest.answer(editor, WRITE_EXTERNAL_STORAGE, -1);
        assertNotSame(asked, shadowOf(editor).getLastRequestedPermission());
        assertFalse(FilterRepository.writePermissionGranted);
        MaskCameraTest.answer(editor, WRITE_EXTERNAL_STORAGE, 0);
        assertTrue(FilterRepository.writePermissionGranted);

        // Denied with "don't ask again": no request follows.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, false);
        asked = shadowOf(editor).getLastRequestedPermission();
        // Request code 2 is answered directly, without a pending request. A denial with rationale
        // off leaves the last request as the same object and the flag false.
        editor.onRequestPermissionsResult(2, new String[] {WRITE_EXTERNAL_STORAGE}, new int[] {-1});
        assertSame(asked, shadowOf(editor).getLastRequestedPermission());
        assertFalse(FilterRepository.writePermissionGranted);

        // Back shows the leave dialog, and its positive button discards the work and finishes the
        // activity.
        click(editor, R.id.backBtn);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.isFinishing());
    }
}
