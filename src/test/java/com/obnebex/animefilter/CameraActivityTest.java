/*
 * Runs the cutout camera under Robolectric, from the permission request to the editor. A shutter
 * press or a gallery pick yields a picture. When a face is found in it, the face is cropped,
 * mirrored and stored in the static FilterRepository.cutoutBitmap, and the editor then starts with
 * a Success toast. A picture without a face, or one that cannot be decoded, only gets a toast. The
 * camera.picture system property names the picture the shutter is given.
 */
package com.obnebex.animefilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.editor.listeners.FilterRepository;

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

/** The cutout camera: permission, shutter and gallery, each ending in the cutout editor. */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    private static final String[] CAMERA = {Manifest.permission.CAMERA};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The cutout is static and outlives the activity, so it is cleared here; otherwise the null
     * checks below would not reflect this test alone.
     */
    @Before
    public void reset() {
        FilterRepository.cutoutBitmap = null;
        System.clearProperty("camera.picture");
    }

    /** A face on white at (100,80)-(200,220), its left part marked green. */
    private File faceWithMark() throws Exception {
        Bitmap picture = Flow.face(300, 300, Color.WHITE, Color.rgb(200, 150, 120), 100, 80, 200, 220);
        Paint green = new Paint();
        green.setColor(Color.GREEN);
        // The green square spans x 110 to 130 and y 140 to 160, which is x 10 to 30 and y 60 to 80
        // inside the face box.
        new Canvas(picture).drawRect(110, 140, 130, 160, green);
        return Flow.png(folder.newFile("face.png"), picture);
    }

    private CameraActivity camera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // The preview only gets a drawable once the camera is running, so the tests wait for it
        // before pressing anything.
        Flow.until(() -> camera.cameraView.getDrawable() != null);
        return camera;
    }

    private void assertMirroredCutoutAndEditor(CameraActivity camera) {
        Flow.until(() -> shadowOf(camera).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent that the peek above only looked at, so a
        // later call waits for a fresh start.
        assertEquals(EditorActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        Bitmap cutout = FilterRepository.cutoutBitmap;
        assertEquals(100, cutout.getWidth());
        assertEquals(140, cutout.getHeight());
        // The face box gives a 100 by 140 cutout. Mirroring maps x to 99 - x, so the mark at x 20
        // shows green at 79, while x 20 shows skin.
        assertEquals(Color.GREEN, cutout.getPixel(100 - 1 - 20, 70));
        assertEquals(Color.rgb(200, 150, 120), cutout.getPixel(20, 70));
    }

    @Test
    public void eachShutterPressCutsOutTheMirroredFaceAndOpensTheEditor() throws Exception {
        System.setProperty("camera.picture", faceWithMark().getPath());
        CameraActivity camera = camera();
        for (int shot = 0; shot < 3; shot++) {
            camera.cameraShooter.performClick();
            assertMirroredCutoutAndEditor(camera);
        }
    }

    @Test
    public void shutterWithoutAFaceStaysAndSaysSo() throws Exception {
        // No camera.picture is set, so the shutter gets a picture without a face.
        CameraActivity camera = camera();
        camera.cameraShooter.performClick();
        Flow.until(() -> "Could not detect face".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.INVISIBLE, camera.progressPane.getVisibility());
        assertNull(shadowOf(camera).getNextStartedActivity());
        assertNull(FilterRepository.cutoutBitmap);
    }

    @Test
    public void withoutPermissionItAsksAndBindsOnGrantOrExplainsOnDenial() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(CAMERA);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(camera).getLastRequestedPermission();
        assertEquals(123, asked.requestCode);
        camera.onRequestPermissionsResult(123, CAMERA, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A different request object proves a second request was made, and the preview stays empty
        // while the permission is denied.
        assertNotSame(asked, shadowOf(camera).getLastRequestedPermission());
        assertEquals(123, shadowOf(camera).getLastRequestedPermission().requestCode);
        assertNull(camera.cameraView.getDrawable());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        camera.onRequestPermissionsResult(123, CAMERA, new int[]{PackageManager.PERMISSION_GRANTED});
        Flow.until(() -> camera.cameraView.getDrawable() != null);
    }

    @Test
    public void galleryPictureGoesTheShutterWayAndAnUndecodablePathIsReported() throws Exception {
        CameraActivity camera = camera();
        camera.findViewById(R.id.gallery).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(553, picker.requestCode);
        // The picker is also queued as a plain started activity; draining it here leaves the
        // editor intent as the next one the helper peeks at.
        shadowOf(camera).getNextStartedActivity();
        shadowOf(camera).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(folder.newFile("broken.png"))));
        assertEquals("Image not found", ShadowToast.getTextOfLatestToast());
        shadowOf(camera).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(faceWithMark())));
        assertMirroredCutoutAndEditor(camera);
    }
}
