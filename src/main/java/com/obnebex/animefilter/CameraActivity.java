/*
 * Camera screen. When the CAMERA permission is held, it obtains a future from d_2.a and attaches a
 * CameraFutureRunnable that runs on the main executor; otherwise it asks for the permission and
 * takes the same step once it is granted. bindCamera builds the camera objects, binds them to this
 * activity and hooks the shoot button to a CameraCaptureClickListener. An image chosen through
 * pickImage is decoded in onActivityResult and handed to ProcessTask, which starts face detection
 * and sends the result to CameraFaceMaskCallback together with a canvas. Static accessors expose
 * the executor, handler and captured bitmap outside the class.
 */
package com.obnebex.animefilter;

import a.e.b.Fa;
import a.e.b.Ta;
import a.e.b.a.Y;
import a.e.b.ka;
import a.e.b.la;
import a.e.b.ta;
import a.e.c.d_2;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import c.c.a.b.l;
import c.c.a.b.n;
import c.c.a.b.w;

import app.editor.listeners.CameraCaptureClickListener;
import app.editor.listeners.CameraErrorLogger;
import app.editor.listeners.CameraFaceMaskCallback;
import app.editor.listeners.CameraFutureRunnable;
import app.editor.listeners.CameraPermissionClickListener;

import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.util.LinkedHashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CameraActivity extends AppCompatActivity {

    /**
     * With a single worker thread, submitted jobs run one at a time in order. It is shut down in
     * onDestroy, after which new submissions are rejected.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * It is created without a Looper argument, so it posts to the thread that constructs the
     * activity, the main thread.
     */
    public Handler handler = new Handler();

    /**
     * Read and written only through the static accessors below; it stays null until
     * setCapturedBitmap is called.
     */
    public Bitmap capturedBitmap;

    /**
     * This view and the next two are filled by CameraActivity_ViewBinding during ButterKnife.bind,
     * so they are null before onCreate binds.
     */
    public View cameraShooter;

    public PreviewView cameraView;

    public LinearLayout progressPane;

    @Override
    public void onCreate(Bundle sIS) {
        super.onCreate(sIS);
        this.setContentView(R.layout.activity_camera);
        ButterKnife.bind(this);

        // This is the same start-up step as the granted branch of onRequestPermissionsResult,
        // taken directly when the permission is already held.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
            c.e.c.a.a.a_2<d_2> cameraProviderFuture = d_2.a(this);
            cameraProviderFuture.a(new CameraFutureRunnable(this, cameraProviderFuture), ContextCompat.getMainExecutor(this));
        } else {
            this.requestCameraPermission();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The worker thread goes with the screen.
        executor.shutdown();
    }

    public final void requestCameraPermission() {
        // Request code 123 must match the check in onRequestPermissionsResult, or the answer is
        // ignored.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 123);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (requestCode == 123) {
            // grantResults can be empty when the request is interrupted, so its length is checked
            // before reading index 0.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_SHORT).show();
                c.e.c.a.a.a_2<d_2> cameraProviderFuture = d_2.a(this);
                cameraProviderFuture.a(new CameraFutureRunnable(this, cameraProviderFuture), ContextCompat.getMainExecutor(this));
            } else {
                Toast.makeText(getApplicationContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
                // Runtime permissions exist from API 23. The permission is checked again so the
                // dialog appears only while it is still missing.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        CameraPermissionClickListener okListener = new CameraPermissionClickListener(this);
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                        dialogBuilder.setMessage("You need to allow access permissions");
                        dialogBuilder.setPositiveButton("OK", okListener);
                        // With a null listener, Cancel only dismisses the dialog.
                        dialogBuilder.setNegativeButton("Cancel", null);
                        dialogBuilder.create().show();
                    }
                }
            }
        }
    }

    public void bindCamera(d_2 cameraProvider) {
        Ta preview = new Ta.a_2().c();
        ta imageAnalyzer = new ta.c_2().c();
        Fa.a_2 captureBuilder = new Fa.a_2();
        // The display rotation is read once, at bind time.
        captureBuilder.a(getWindowManager().getDefaultDisplay().getRotation());
        Fa imageCapture = captureBuilder.c();
        // camera selector made of a single lens-facing filter
        LinkedHashSet<ka> cameraFilters = new LinkedHashSet<>();
        cameraFilters.add(new Y(0));
        la cameraSelector = new la(cameraFilters);
        preview.a(this.cameraView.a());
        cameraProvider.a(this, cameraSelector,preview, imageAnalyzer, imageCapture);
        // The shoot button gets its listener only here, so taps do nothing until bindCamera has
        // run.
        this.cameraShooter.setOnClickListener(new CameraCaptureClickListener(this, imageCapture));
    }

    public void pickImage(){
        l picker = new l.a_2(this);
        picker.a(w.ALL);
        n pickerOptions = picker.a_5;
        pickerOptions.k = R.style.AppTheme;
        pickerOptions.f = "Select Image";
        // opaque black
        pickerOptions.h = -16777216;
        // The picker's result comes back through onActivityResult below.
        picker.a();
        picker.a(false);
        picker.b();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // 553 is the image picker's request code
        if(requestCode == 553 && resultCode == RESULT_OK && data != null){
            try {
                String filePath = l.a(data).c;
                // decodeFile returns null for a missing or undecodable file, and the next check
                // turns that into a toast.
                Bitmap bitmap= BitmapFactory.decodeFile(filePath);
                if(bitmap !=null){
                    // Decoding happens on the UI thread; only face detection moves to the task.
                    new ProcessTask().execute(bitmap);
                } else {
                    Toast.makeText(getApplicationContext(), "Image not found", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e){
                // Any exception from reading the result or decoding ends in the same toast as a
                // null bitmap.
                Log.d("pickImage_CA", e.getMessage(), e);
                Toast.makeText(getApplicationContext(), "Image not found", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void back(){
        this.onBackPressed();
    }

    public static Executor getExecutor(CameraActivity activity){
        return activity.executor;
    }

    public static Handler getHandler(CameraActivity activity){
        return activity.handler;
    }

    public static Bitmap setCapturedBitmap(CameraActivity activity, Bitmap capturedBitmap) {
        // Returns the value just stored, so callers can assign and use it in one expression.
        return activity.capturedBitmap = capturedBitmap;
    }

    public static Bitmap getCapturedBitmap(CameraActivity activity) {
        return activity.capturedBitmap;
    }

    public static void askForPermission(CameraActivity activity){
        activity.requestCameraPermission();
    }

    public class ProcessTask extends AsyncTask<Bitmap, Integer, Bitmap> {
        public final CameraActivity activity = CameraActivity.this;
        public Bitmap source;

        @Override
        public void onPreExecute() {
            // This runs on the UI thread before doInBackground, so the progress pane shows first.
            progressPane.setVisibility(View.VISIBLE);
        }

        @Override
        public Bitmap doInBackground(Bitmap... params) {
            try {
                source = params[0];
                // A blank ARGB_8888 bitmap the size of the source; the callback gets a canvas over
                // it to draw on.
                Bitmap dummy = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(dummy);
                FirebaseVisionImage image = FirebaseVisionImage.fromBitmap(source);
                // detectInImage returns a pending task at once, so doInBackground returns null
                // before detection ends. Results and failures reach the two listeners instead, and
                // onPostExecute is not overridden.
                FirebaseVision.getInstance().getVisionFaceDetector().detectInImage(image).addOnSuccessListener(new CameraFaceMaskCallback(this, canvas)).addOnFailureListener(new CameraErrorLogger(this));
            } catch (Exception e) {
                // Only exceptions thrown before the detection request is made land here, such as
                // an empty params array or a null source.
                Log.e("ERR", e.getMessage(), e);
                // Views belong to the UI thread, so the spinner is hidden and the miss shown there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressPane.setVisibility(View.INVISIBLE);
                        Toast.makeText(getApplicationContext(), "Could not detect face", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            return null;
        }
    }
}
