/*
 * Second camera screen on the same activity_camera layout. It follows the CameraActivity flow of
 * permission, binding the camera and picking a gallery image for face detection, but it hides the
 * face guide and text guide at start. It keeps no captured bitmap, uses the Camera1 listener
 * classes, and sends detection results to Camera1FaceDetectCallback without a drawing canvas.
 * Static accessors expose the executor and handler and let outside code request the permission.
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
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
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

import app.editor.listeners.Camera1ClickListener;
import app.editor.listeners.Camera1ErrorHandler;
import app.editor.listeners.Camera1FaceDetectCallback;
import app.editor.listeners.Camera1FutureRunnable;
import app.editor.listeners.CameraPermissionListener;

import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.util.LinkedHashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CameraActivity1 extends AppCompatActivity {

    /**
     * Jobs run one at a time on this single thread, which onDestroy shuts down; later submissions
     * are rejected.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the thread that constructs the activity, the main thread, since no Looper is
     * passed.
     */
    public Handler handler = new Handler();

    /**
     * This view and the four after it are set by CameraActivity1_ViewBinding inside
     * ButterKnife.bind.
     */
    public View cameraShooter;

    public PreviewView cameraView;

    public LinearLayout progressPane;

    public TextView textGuide;

    public ImageView faceGuide;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        ButterKnife.bind(this);

        // This must run after bind, while the fields are set. INVISIBLE keeps the face guide's
        // space in the layout, while GONE removes the text guide's.
        faceGuide.setVisibility(View.INVISIBLE);
        textGuide.setVisibility(View.GONE);

        // The same future-and-runnable step runs after a later grant in
        // onRequestPermissionsResult.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)== PackageManager.PERMISSION_GRANTED){
            c.e.c.a.a.a_2<d_2> cameraProviderFuture =
                    d_2.a(this);
            cameraProviderFuture.a(new Camera1FutureRunnable(this, cameraProviderFuture), ContextCompat.getMainExecutor(this));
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
        // Code 123 is what onRequestPermissionsResult checks; a different value would leave the
        // answer unhandled.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 123);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (requestCode == 123) {
            // An interrupted request yields an empty grantResults, hence the length check before
            // index 0.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_SHORT).show();
                c.e.c.a.a.a_2<d_2> cameraProviderFuture =
                        d_2.a(this);
                cameraProviderFuture.a(new Camera1FutureRunnable(this, cameraProviderFuture), ContextCompat.getMainExecutor(this));
            } else {
                Toast.makeText(getApplicationContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
                // Runtime permissions start at API 23; the second check keeps the dialog from
                // showing once the permission is held.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        // CameraPermissionListener handles OK; Cancel has no listener and only
                        // closes the dialog.
                        CameraPermissionListener okListener = new CameraPermissionListener(this);
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                        dialogBuilder.setMessage("You need to allow access permissions");
                        dialogBuilder.setPositiveButton("OK", okListener);
                        dialogBuilder.setNegativeButton("Cancel", null);
                        dialogBuilder.create().show();
                    }
                }
            }
        }
    }

    public void bindCamera(d_2 cameraProvider) {
        Ta preview= new Ta.a_2().c();
        ta imageAnalyzer=new ta.c_2()
                .c();
        Fa.a_2 captureBuilder = new Fa.a_2();
        // The display rotation is taken once, when the camera is bound.
        captureBuilder.a(getWindowManager().getDefaultDisplay().getRotation());
        Fa imageCapture=
                captureBuilder.c();
        // camera selector made of a single lens-facing filter
        LinkedHashSet<ka> cameraFilters = new LinkedHashSet<>();
        cameraFilters.add(new Y(0));
        la cameraSelector=
                new la(cameraFilters);
        preview.a(cameraView.a());
        cameraProvider.a(this, cameraSelector,preview, imageAnalyzer, imageCapture);
        // Until this line runs, the shoot button has no click listener.
        cameraShooter.setOnClickListener(new Camera1ClickListener(this, imageCapture));
    }


    public void pickImage(){
        l picker = new l.a_2(this);
        picker.a(w.ALL);
        n pickerOptions = picker.a_5;
        pickerOptions.k = R.style.AppTheme;
        pickerOptions.f = "Select Image";
        // opaque black
        pickerOptions.h = -16777216;
        picker.a();
        picker.a(false);
        picker.b();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data){
        // 553 is the image picker's request code
        if((requestCode == 553 && resultCode == RESULT_OK && data != null
        )){
            try {
                String filePath = l.a(data).c;
                // A file that is missing or cannot be decoded yields null, which is reported
                // below.
                Bitmap bitmap= BitmapFactory.decodeFile(filePath);
                if(bitmap!=null){
                    // An explicit one-element array, the same call the varargs form makes.
                    new ProcessTask1().execute(new Bitmap[]{bitmap});
                }else {
                    Toast.makeText(getApplicationContext(), "Image not found", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e){
                // Logged at error level. Any failure while reading or decoding gives the same
                // toast as a null bitmap.
                Log.e("pickImage_CA", e.getMessage(), e);
                Toast.makeText(getApplicationContext(), "Image not found", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void back(){
        this.onBackPressed();
    }

    public static Executor getExecutor(CameraActivity1 activity){
        return activity.executor;
    }

    public static Handler getHandler(CameraActivity1 activity){
        return activity.handler;
    }

    public static void askForPermission(CameraActivity1 activity){
        activity.requestCameraPermission();
    }

    public class ProcessTask1 extends AsyncTask<Bitmap, Integer, Bitmap> {
        public final CameraActivity1 activity = CameraActivity1.this;
        public Bitmap source;

        @Override
        public void onPreExecute() {
            // Shown on the UI thread before the background work starts.
            progressPane.setVisibility(View.VISIBLE);
        }

        @Override
        public Bitmap doInBackground(Bitmap... params) {
            try {
                source = params[0];
                FirebaseVisionImage image = FirebaseVisionImage.fromBitmap(source);
                // Unlike ProcessTask, no blank bitmap or canvas is made. Detection runs
                // asynchronously, so the method returns null at once and the outcome goes to the
                // two listeners.
                FirebaseVision.getInstance().getVisionFaceDetector().detectInImage(image).addOnSuccessListener(new Camera1FaceDetectCallback(this)).addOnFailureListener(new Camera1ErrorHandler(this));
            } catch (Exception e) {
                // Only synchronous failures before the detection request reach this block.
                Log.e("ERROR", e.getMessage(), e);
                // Views belong to the UI thread, so the spinner is hidden from there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the progress pane is hidden here; no toast is shown, unlike
                        // CameraActivity's task.
                        progressPane.setVisibility(View.INVISIBLE);
                    }
                });
            }
            return null;
        }
    }
}
