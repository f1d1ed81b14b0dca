/*
 * Loads a filter template, finds a face in it, and builds two bitmaps from it: an editable face
 * layer and a template overlay. The user adjusts the face layer with seek bars and saves the
 * combined image as a JPEG. onCreate resets the seek bars, attaches listeners that receive this
 * activity, and starts FaceOverlayTask. That task scales FilterRepository.cutoutBitmap into the
 * detected face box of a transparent workingBitmap and keeps the template as overlayBitmap.
 * SaveImageTask later runs editHistory over a copy of workingBitmap, draws overlayBitmap on top,
 * writes the file under the public Pictures folder and posts a notification that opens it. Static
 * FilterRepository fields carry the chosen filter, the cutout and the write-permission flag, and
 * the saved flag decides whether leaving asks for confirmation.
 */
package com.obnebex.animefilter;


import android.Manifest;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.editor.listeners.ActivityFinishDialogListener;
import app.editor.listeners.BlueSeekListener;
import app.editor.listeners.BrightnessSeekListener;
import app.editor.listeners.ContrastSeekListener;
import app.editor.listeners.FilterRepository;
import app.editor.listeners.GreenSeekListener;
import app.editor.listeners.NoOpActivityDialogListener;
import app.editor.listeners.RedSeekListener;
import app.editor.listeners.SaturationSeekListener;
import app.filters.FilterChain;
import c.e.b.b.a.e_2;
import c.e.b.b.a.j_2;

import com.bumptech.glide.Glide;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;
import com.google.android.gms.vision.face.internal.client.FaceSettingsParcel;
import com.google.android.gms.vision.face.internal.client.NativeFaceDetector;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class EditorActivity extends AppCompatActivity {

    static {
        // Runs once when the class is initialized, so the native library is loaded before any
        // instance exists; if it cannot be found, class loading fails with UnsatisfiedLinkError.
        System.loadLibrary("NativeImageProcessor");
    }

    /**
     * Shows overlayBitmap once FaceOverlayTask succeeds.
     */
    @BindView(R.id.editor)
    public ImageView imageView;
    /**
     * Shows workingBitmap, and undo puts the unedited workingBitmap back here.
     */
    @BindView(R.id.edited)
    public ImageView imageView1;
    @BindView(R.id.colorsPane)
    public LinearLayout colorsPane;
    @BindView(R.id.colors)
    public TextView colors;
    @BindView(R.id.levels)
    public TextView levels;
    @BindView(R.id.levelsPane)
    public LinearLayout levelsPane;
    @BindView(R.id.redProgress)
    public SeekBar redSeek;
    @BindView(R.id.greenProgress)
    public SeekBar greenSeek;
    @BindView(R.id.blueProgress)
    public SeekBar blueSeek;
    @BindView(R.id.bright)
    public SeekBar brightness;
    @BindView(R.id.contr)
    public SeekBar contrast;
    @BindView(R.id.sat)
    public SeekBar saturation;
    @BindView(R.id.progressPane)
    public LinearLayout progressPane;
    @BindView(R.id.workingState)
    public TextView textView;
    public j_2 interstitialAd;

    /**
     * Starts false in onCreate and becomes true only after a successful save, which lets
     * onBackPressed finish without asking.
     */
    public boolean saved;

    public float offsetX, offsetY, offsetZ;
    /**
     * Holds the adjustments applied by the seek-bar listeners; undo clears it and SaveImageTask
     * applies all of it to a copy of workingBitmap.
     */
    public FilterChain editHistory;
    /**
     * Both are set by FaceOverlayTask: workingBitmap has the template's size and is transparent
     * except for the cutout drawn into the face box, and overlayBitmap is the template image
     * itself.
     */
    public Bitmap workingBitmap, overlayBitmap;

    @Override
    public void onBackPressed() {
        // Once saved, the shared cutoutBitmap is dropped before finishing; an unsaved session
        // instead goes through the dialog, whose Yes listener is given this activity.
        if (saved) {
            if (FilterRepository.cutoutBitmap != null)
                FilterRepository.cutoutBitmap = null;
            finish();
        }

        else {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(EditorActivity.this);
            alertBuilder.setTitle("Unsaved Progress");
            alertBuilder.setMessage("You have unsaved progress. Discard changes and quit?");

            alertBuilder.setPositiveButton("Yes", new ActivityFinishDialogListener(EditorActivity.this));
            alertBuilder.setNegativeButton("No", new NoOpActivityDialogListener(this));

            alertBuilder.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        // Binding must come before any field access below, since the seek bars and panes are all
        // injected here.
        ButterKnife.bind(EditorActivity.this);
        requestWritePermission();
        // The j_2 instance is created and set up here and is used again at the end of every save
        // attempt.
        interstitialAd = new j_2(this);
        interstitialAd.a(getString(R.string.interstitial1));
        interstitialAd.a_5.a(new e_2.a_2().a().a);


        saved = false;
        //initialize seekbar values
        this.brightness.setMax(200);
        // Brightness runs 0 to 200 and starts at the midpoint, 100; undo restores these same
        // defaults, so the two places must stay in step.
        this.brightness.setProgress(100);
        this.contrast.setMax(20);
        this.contrast.setProgress(0);
        this.saturation.setMax(30);
        this.saturation.setProgress(10);

        this.redSeek.setMax(100);
        this.greenSeek.setMax(100);
        this.blueSeek.setMax(100);
        this.redSeek.setProgress(0);
        this.greenSeek.setProgress(0);
        this.blueSeek.setProgress(0);


        // A fresh, empty chain, so a new session starts with no adjustments.
        editHistory = new FilterChain();

        //SeekBar listeners
        this.redSeek.setOnSeekBarChangeListener(new RedSeekListener(this));
        this.greenSeek.setOnSeekBarChangeListener(new GreenSeekListener(this));
        this.blueSeek.setOnSeekBarChangeListener(new BlueSeekListener(this));
        this.brightness.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
        this.contrast.setOnSeekBarChangeListener(new ContrastSeekListener(this));
        this.saturation.setOnSeekBarChangeListener(new SaturationSeekListener(this));

        // The heavy work of decoding and face detection runs off the main thread; the progress
        // pane stays visible until onPostExecute either shows the result or finishes the activity.
        new FaceOverlayTask().execute();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 2 is the request code used by requestWritePermission
        if (requestCode == 2) {
            // An empty grantResults array, which Android delivers when the request is interrupted,
            // counts as denied.
            FilterRepository.writePermissionGranted = grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        }
    }

    public void undo() {
        // Clearing the chain drops every adjustment at once; there is no step-by-step history.
        editHistory.filters.clear();
        // workingBitmap itself is never modified by edits, so showing it again restores the
        // unedited face layer.
        imageView1.setImageBitmap(workingBitmap);
        this.brightness.setMax(200);
        this.brightness.setProgress(100);
        this.contrast.setMax(20);
        this.contrast.setProgress(0);
        this.saturation.setMax(30);
        this.saturation.setProgress(10);

        this.redSeek.setProgress(0);
        this.blueSeek.setProgress(0);
        this.greenSeek.setProgress(0);

    }

    public void back() {
        onBackPressed();
    }



    public final File createImageFile(Context context) {
        // The target directory is named after the app string inside the shared Pictures folder; if
        // it cannot be created, null is returned and the save task's stream constructor then
        // throws into its catch.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                Log.e("ss", "failed to create directory");
                return null;
            }
        }
        // The name has one-second resolution, so two saves within the same second produce the same
        // path.
        String ts = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File imageFile = new File(dir.getPath() + File.separator + "IMG_" + ts + ".jpg");
        return imageFile;
    }

    public final void requestWritePermission() {
        // From API level M the grant is checked at run time; below M, writePermissionGranted is set
        // without asking.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED) {
                FilterRepository.writePermissionGranted = true;
            } else {
                // The answer arrives later through onRequestPermissionsResult with the same code
                // 2, so writePermissionGranted keeps its old value until then.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        2);
            }
        } else
            FilterRepository.writePermissionGranted = true;
    }

    @OnClick(R.id.save)
    public void saveImage() {
        // Passes workingBitmap only as the size and config source; the task reads editHistory and
        // overlayBitmap from the activity itself.
        new SaveImageTask().execute(workingBitmap);
    }

    @OnClick(R.id.colorsOption)
    public void showColors() {
        colorsPane.setVisibility(LinearLayout.VISIBLE);
        // #20000000 is black at alpha 0x20, about 12% opaque, marking the selected tab while the
        // other tab goes transparent.
        this.colors.setBackgroundColor(Color.parseColor("#20000000"));
        levelsPane.setVisibility(LinearLayout.INVISIBLE);
        this.levels.setBackgroundColor(Color.TRANSPARENT);
    }

    @OnClick(R.id.levelsOption)
    public void showLevels() {
        // Mirror of showColors: exactly one pane is visible and highlighted at a time.
        levelsPane.setVisibility(LinearLayout.VISIBLE);
        this.levels.setBackgroundColor(Color.parseColor("#20000000"));
        colorsPane.setVisibility(LinearLayout.INVISIBLE);
        this.colors.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Composes the final image and writes it in the background, then reports the outcome on the
     * main thread; it relies on FaceOverlayTask having already set workingBitmap and
     * overlayBitmap.
     */
    private class SaveImageTask extends AsyncTask<Bitmap, Void, Void> {

        public boolean saveSucceeded;
        public File savedFile;
        public Bitmap resultBitmap, sourceBitmap;

        @Override
        public Void doInBackground(Bitmap... bitmaps) {
            // Without the permission flag, nothing is written and onPostExecute shows the
            // permission message and asks again.
            if (FilterRepository.writePermissionGranted) {
                sourceBitmap = bitmaps[0];

                // The result canvas takes the size and config of the passed bitmap, which is
                // workingBitmap, so it matches the template's size.
                Bitmap mask = sourceBitmap,
                        result = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), mask.getConfig()),
                        background = EditorActivity.this.editHistory.applyAll(EditorActivity.this.workingBitmap.copy(Bitmap.Config.ARGB_8888, true)),
                        foreground = EditorActivity.this.overlayBitmap;

                Canvas canvas = new Canvas(result);
                Matrix matrix = new Matrix();

                // The edited face layer is drawn first and the template overlay second, so the
                // overlay's opaque pixels cover the face layer and only its transparent areas let
                // the face show through.
                canvas.drawBitmap(background, matrix, null);
                canvas.drawBitmap(foreground, 0, 0, null);

                resultBitmap = result;

                try {
                    savedFile = createImageFile(EditorActivity.this.getApplicationContext());
                    FileOutputStream outputStream = new FileOutputStream(savedFile);
                    // Quality 100 is the highest JPEG setting.
                    result.copy(Bitmap.Config.ARGB_8888, true).compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.close();
                    // Registers the new file with the media scanner so gallery apps can list it
                    // without waiting for a rescan.
                    MediaScannerConnection.scanFile(EditorActivity.this.getApplicationContext(),
                            new String[]{savedFile.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
                } catch (Exception ex) {
                    // Any failure in creating, writing or scanning lands here, including a null
                    // file from createImageFile.
                    Log.e("err", ex.getMessage(), ex);
                    saveSucceeded = false;
                    return null;
                }

                saveSucceeded = true;
                return null;
            }
            saveSucceeded = false;
            return null;


        }


        @Override
        public void onPostExecute(Void result) {

            if (saveSucceeded) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The authority string must match a FileProvider declared for the app, or
                // getUriForFile throws.
                intent.setDataAndType(
                        FileProvider.getUriForFile(Objects.requireNonNull(EditorActivity.this.getApplicationContext()), "com.obnebex.animefilter.provider", savedFile),
                        "image/*");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The read grant lets the viewer app open the content URI that the notification
                // carries.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                PendingIntent pendingIntent = PendingIntent.getActivity(EditorActivity.this.getApplicationContext(), 0, intent, 0);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(EditorActivity.this.getApplicationContext());
                builder.setSmallIcon(R.drawable.ic_image_black_24dp);
                builder.setLargeIcon(BitmapFactory.decodeResource(EditorActivity.this.getResources(), R.drawable.ic_image_black_24dp));
                builder.setContentTitle("Saved screenshot");
                NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
                style.bigPicture(resultBitmap);
                builder.setStyle(style);
                // maximum notification priority
                builder.setPriority(NotificationCompat.PRIORITY_MAX);
                builder.setContentIntent(pendingIntent);
                NotificationManager notificationManager = (NotificationManager) EditorActivity.this.getSystemService(Context.NOTIFICATION_SERVICE);
                // Using the fixed id 0 means a later save replaces the previous notification
                // instead of adding another.
                notificationManager.notify(0, builder.build());


                // The progress pane shown in onPreExecute is hidden on both branches.
                progressPane.setVisibility(LinearLayout.INVISIBLE);
                Toast.makeText(EditorActivity.this.getApplicationContext(), "Saved Successfully", Toast.LENGTH_SHORT).show();
                saved = true;
            } else {
                progressPane.setVisibility(LinearLayout.INVISIBLE);
                // The message depends on the permission flag, telling a permission denial apart
                // from a write error.
                Toast.makeText(EditorActivity.this.getApplicationContext(), !FilterRepository.writePermissionGranted ? "Image not Saved. Check WRITE permissions." : "Error saving image.",
                        Toast.LENGTH_SHORT).show();
                if (!FilterRepository.writePermissionGranted) {
                    EditorActivity.this.requestWritePermission();
                }
            }

            // Runs after both success and failure.
            if (EditorActivity.this.interstitialAd.a())
                EditorActivity.this.interstitialAd.a_5.c();
        }

        @Override
        public void onPreExecute() {
            textView.setText("Saving image...");
            progressPane.setVisibility(LinearLayout.VISIBLE);
        }
    }

    /**
     * Builds workingBitmap and overlayBitmap from the selected filter; any failure, including no
     * face found, leaves faceFound false so onPostExecute closes the activity.
     */
    private class FaceOverlayTask extends AsyncTask<Void, Void, Void> {

        public Face detectedFace;
        public boolean faceFound;

        @Override
        public Void doInBackground(Void... params) {

            // When isFromFirebase is set, the preloaded bitmap_temporary is used; otherwise the
            // resource is decoded and copied as a mutable ARGB_8888 bitmap.
            Bitmap template = FilterRepository.selectedFilter.isFromFirebase ? FilterRepository.selectedFilter.bitmap_temporary
                    : BitmapFactory.decodeResource(getResources(), FilterRepository.selectedFilter.temporary).copy(Bitmap.Config.ARGB_8888, true);
            // Starts fully transparent; the only pixels drawn into it later are the scaled cutout.
            EditorActivity.this.workingBitmap = Bitmap.createBitmap(
                    template.getWidth(),
                    template.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Context applicationContext = EditorActivity.this.getApplicationContext();
            FaceSettingsParcel faceSettings = new FaceSettingsParcel();
            faceSettings.mode = 0;
            faceSettings.landmarkType = 0;
            faceSettings.classificationType = 0;
            faceSettings.trackingEnabled = false;
            faceSettings.prominentFaceOnly = false;
            faceSettings.proportionalMinFaceSize = -1.0F;
            // validate the detector options before creating the detector
            boolean validOptions;
            // With mode 0, landmarkType 0 and classificationType 0 as set above, both checks pass
            // and no exception is thrown.
            if (faceSettings.mode != 2 && faceSettings.landmarkType == 2) {
                Log.e("FaceDetector", "Contour is not supported for non-SELFIE mode.");
                validOptions = false;
            } else {
                validOptions = true;
            }
            if (faceSettings.landmarkType == 2 && faceSettings.classificationType == 1) {
                Log.e("FaceDetector", "Classification is not supported with contour.");
                validOptions = false;
            }
            if (!validOptions) {
                throw new IllegalArgumentException("Invalid build options");
            }
            FaceDetector faceDetector = new FaceDetector(new NativeFaceDetector(applicationContext, faceSettings), null);
            // When the detector is not operational, faceFound keeps its default false, so
            // onPostExecute shows its own error and finishes the activity.
            if (!faceDetector.isOperational()) {
                EditorActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(EditorActivity.this.getApplicationContext(), "ERROR", Toast.LENGTH_LONG).show();
                    }
                });
            } else {
                Frame.Builder frameBuilder = new Frame.Builder();
                // Detection runs on the template image, so the face box is in template
                // coordinates, which match workingBitmap because both have the same size.
                frameBuilder.setBitmap(template);
                Frame frame = frameBuilder.build();
                try {
                    SparseArray<Face> faces = faceDetector.detect(frame);
                    // Only the entry at index 0 is used; when no face is detected, this line or
                    // the position reads below throw, and the catch reports failure.
                    detectedFace = faces.valueAt(0);

                    // The face box truncates each corner separately; with the position at (40.7, 60.2),
                    // width 100.5 and height 80.9, this gives x1 = 40, y1 = 60, x2 = 141, y2 = 141.
                    int x1 = (int) detectedFace.getPosition().x,
                            y1 = (int) detectedFace.getPosition().y,
                            x2 = (int) (detectedFace.getPosition().x + detectedFace.getWidth()),
                            y2 = (int) (detectedFace.getPosition().y + detectedFace.getHeight());
                    Bitmap bitmap = null;
                    // The overlay comes from the filter's template field, a separate image from
                    // the temporary one used for detection.
                    if (FilterRepository.selectedFilter.isFromFirebase)
                        bitmap = FilterRepository.selectedFilter.bitmap_template;
                    else
                        bitmap = BitmapFactory.decodeResource(getResources(), FilterRepository.selectedFilter.template).copy(Bitmap.Config.ARGB_8888, true);
                    // Marks the overlay as carrying alpha so its transparent areas stay
                    // transparent when it is drawn over the face layer during save.
                    bitmap.setHasAlpha(true);
                    EditorActivity.this.overlayBitmap = bitmap;
                    Canvas canvas = new Canvas(EditorActivity.this.workingBitmap);
                    // The cutout is scaled to the (int) width by height, for example 100 by 80, then
                    // stretched into the Rect, which can be a pixel larger (101 by 81). A null
                    // cutoutBitmap, or a size below 1, throws here and ends in the catch below.
                    canvas.drawBitmap(Bitmap.createScaledBitmap(FilterRepository.cutoutBitmap, (int) detectedFace.getWidth(), (int) detectedFace.getHeight(), false), null,
                            new Rect(x1, y1, x2, y2), null);

                    faceFound = true;


                } catch (Exception ex) {
                    Log.e("ERROR", "CANNOT DETECT FACE "+ex.getMessage());
                    faceFound = false;
                }
                // Frees the detector after both success and failure of detection.
                faceDetector.release();

            }

            return null;
        }


       @Override
       public void onPostExecute(Void result) {
            progressPane.setVisibility(LinearLayout.INVISIBLE);
            if (faceFound) {
                // Glide loads both bitmaps into their views on the main thread once the background
                // work is done.
                Glide.with(EditorActivity.this).load(EditorActivity.this.overlayBitmap).into(imageView);
                Glide.with(EditorActivity.this).load(EditorActivity.this.workingBitmap).into(imageView1);

            } else {
                Toast.makeText(EditorActivity.this.getApplicationContext(), "An error has occured", Toast.LENGTH_SHORT).show();
                // Without a face the editor has nothing to show, so it closes after the toast.
                EditorActivity.this.finish();
            }

        }

        @Override
        public void onPreExecute() {
            // Shares the progress pane and label with SaveImageTask and only changes the label
            // text.
            textView.setText("Processing image...");
            progressPane.setVisibility(LinearLayout.VISIBLE);
        }
    }




}
