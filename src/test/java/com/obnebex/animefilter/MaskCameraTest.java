/*
 * Drives the mask camera screen under Robolectric, from the title screen's mask button through
 * permission handling, the shutter and gallery input, to the editor intent it starts. Each test
 * builds a CameraActivity1, feeds it a picture of a black ellipse on white, and reads the outcome
 * from the latest toast, the started activities and the static face fields of FilterRepository.
 * Those statics and the camera.picture system property outlive a single test. So reset clears them
 * before each one and grants the camera permission that most tests need; the denial test revokes
 * it itself.
 */
package com.obnebex.animefilter;

import static android.Manifest.permission.CAMERA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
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
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class MaskCameraTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void reset() {
        // Cleared so that a shutter press in a later test runs without the picture another test
        // set; the denied-camera test expects no face in that case.
        System.clearProperty("camera.picture");
        FilterRepository.faceBitmap = null;
        FilterRepository.selectedFaceResult = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
    }

    private File facePicture(String name) throws IOException {
        // A 200 by 160 white PNG with a black ellipse filling (60, 30)-(140, 130). The detection
        // tests expect exactly this rectangle back as the face box, and a black pixel at its
        // centre (100, 80).
        return Flow.png(tmp.newFile(name), Flow.face(200, 160, Color.WHITE, Color.BLACK, 60, 30, 140, 130));
    }

    /** Answers the activity's pending permission request as the system does: granted 0, denied -1. */
    static void answer(Activity activity, String permission, int result) {
        // Robolectric records the permission request as an activity started for result. Replying
        // to that same intent with these extras returns the answer the way the system's permission
        // screen would.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[] {permission})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result}));
    }

    private static CameraActivity1 camera() {
        // setup() runs create, start, resume and visible, so the camera's startup permission
        // request has already been made when this returns.
        return Robolectric.buildActivity(CameraActivity1.class).setup().get();
    }

    /** Waits for the toast; the mask editor's intent if the camera started it, else null. */
    private static Intent detected(CameraActivity1 camera, String toast) {
        Flow.until(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        // The progress pane must be hidden again once the toast has appeared, whether detection
        // succeeded or not.
        assertEquals(View.INVISIBLE, camera.progressPane.getVisibility());
        Intent next, editor = null;
        // Drains every activity the camera has started and keeps the last one aimed at the editor,
        // so the queue is empty for the next shot and an older intent cannot pass for this one's.
        while ((next = shadowOf(camera).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(EditorActivity1.class.getName())) editor = next;
        }
        return editor;
    }

    @Test
    public void titleMasksOpensTheCameraWhoseShutterFindsTheFaceAndOpensTheEditor() throws Exception {
        System.setProperty("camera.picture", facePicture("frame.png").getPath());
        TitleActivity title = Robolectric.buildActivity(TitleActivity.class).setup().get();
        title.findViewById(R.id.mask_btn).performClick();
        // The camera is built from the intent the title screen started, so it receives the same
        // extras a real launch would.
        CameraActivity1 camera = Robolectric.buildActivity(CameraActivity1.class,
                shadowOf(title).getNextStartedActivity()).setup().get();
        assertEquals(View.INVISIBLE, camera.faceGuide.getVisibility());
        assertEquals(View.GONE, camera.textGuide.getVisibility());

        Intent editor = null;
        // Three shots in a row. Resetting the toast each time makes the wait see this shot's own
        // "Success" rather than the previous one, and every shot must start the editor again.
        for (int shot = 0; shot < 3; shot++) {
            ShadowToast.reset();
            camera.findViewById(R.id.shoot).performClick();
            editor = detected(camera, "Success");
            assertNotNull(editor);
        }
        // The box from detection matches the drawn ellipse's bounds, and the kept picture has the
        // black face at its centre.
        assertEquals(new Rect(60, 30, 140, 130), FilterRepository.selectedFaceResult.getBoundingBox());
        assertEquals(Color.BLACK, FilterRepository.faceBitmap.getPixel(100, 80));
        EditorActivity1 open = Robolectric.buildActivity(EditorActivity1.class, editor).setup().get();
        // The editor shows the very bitmap object the camera stored, not an equal copy.
        assertSame(FilterRepository.faceBitmap, ((BitmapDrawable) open.imageView.getDrawable()).getBitmap());
    }

    @Test
    public void deniedCameraShowsADialogWhoseOkAsksAgainAndAGrantBindsTheCamera() {
        // Denied before building, so the camera asks for CAMERA during setup and binds no preview;
        // cameraView stays without a drawable.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(CAMERA);
        CameraActivity1 camera = camera();
        ShadowActivity.PermissionsRequest asked = shadowOf(camera).getLastRequestedPermission();
        assertEquals(CAMERA, asked.requestedPermissions[0]);
        assertNull(camera.cameraView.getDrawable());

        // A denial shows a toast and a dialog. The dialog's OK button must issue a fresh request,
        // seen as a different PermissionsRequest object.
        answer(camera, CAMERA, -1);
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(asked, shadowOf(camera).getLastRequestedPermission());

        // Granting at the application and answering 0 gives the preview a drawable. With
        // camera.picture cleared in reset, the shutter then reports no face, starts no editor and
        // leaves the face box null.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        answer(camera, CAMERA, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast());
        assertNotNull(camera.cameraView.getDrawable());
        camera.findViewById(R.id.shoot).performClick();
        assertNull(detected(camera, "Could not detect face"));
        assertNull(FilterRepository.selectedFaceResult);
    }

    @Test
    public void galleryPictureGoesThroughDetectionAndAnUndecodablePathIsNotFound() throws Exception {
        CameraActivity1 camera = camera();
        camera.findViewById(R.id.gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(camera).getNextStartedActivityForResult();
        // 553 is the request code the camera uses for the gallery pick; both results below are
        // replayed against this same request.
        assertEquals(553, pick.requestCode);

        Intent picked = new Intent().setData(Uri.fromFile(facePicture("picked.png")));
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        assertNotNull(detected(camera, "Success"));
        assertEquals(new Rect(60, 30, 140, 130), FilterRepository.selectedFaceResult.getBoundingBox());

        // TemporaryFolder.newFile creates an empty file, which cannot be decoded as an image, and
        // the camera answers it with this toast.
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(tmp.newFile("bad.png"))));
        assertEquals("Image not found", ShadowToast.getTextOfLatestToast());
    }
}
