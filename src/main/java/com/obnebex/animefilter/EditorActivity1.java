/*
 * Runs a photo editor screen for the face bitmap held in FilterRepository. The face is the base
 * layer (maskBitmap, shown in imageView) and a separate mask layer (editedBitmap, shown in
 * imageView1) sits on top of it. MaskAdapter lists FilterRepository.maskList. ApplyMaskTask scales
 * a chosen mask into a box derived from FilterRepository.selectedFaceResult, and DownloadMaskTask
 * fetches a mask image from Firebase Storage. Six seek bars and a FilterChain record adjustments.
 * SaveImageTask draws the base, then the filtered mask layer, writes a JPEG to the public Pictures
 * folder and posts a notification. The saved flag it sets decides whether back asks before
 * leaving. FilterRepository.faceBitmap must be set before onCreate runs.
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
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import butterknife.ButterKnife;

import c.e.b.b.a.e_2;
import c.e.b.b.a.j_2;

import app.editor.listeners.BlueSeekBarListener;
import app.editor.listeners.BrightnessSeekBarListener;
import app.editor.listeners.ContrastSeekBarListener;
import app.editor.listeners.EditorFinishDialogListener;
import app.editor.listeners.FilterRepository;
import app.editor.listeners.GreenSeekBarListener;
import app.editor.listeners.MaskClickListener;
import app.editor.listeners.MaskImageResultCallback;
import app.editor.listeners.NoOpEditorDialogListener;
import app.editor.listeners.RedSeekBarListener;
import app.editor.listeners.SaturationSeekBarListener;
import app.filters.FilterChain;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

/**
 * The view fields are public and are filled by EditorActivity1_ViewBinding, so they stay null
 * until ButterKnife.bind runs in onCreate.
 */
public class EditorActivity1 extends AppCompatActivity {
    public LinearLayout progressPane;
    public LinearLayout mask_chooser;
    public TextView textView;
    public LinearLayout levelsPane;
    public LinearLayout colorsPane;
    public ImageView imageView;
    public ImageView imageView1;
    public SeekBar blueSeek;
    public SeekBar greenSeek;
    public SeekBar redSeek;
    public RecyclerView recyclerView;
    public SeekBar brightness;
    public SeekBar saturation;
    public SeekBar contrast;
    public TextView colors;
    public TextView levels;

    /**
     * Mask layer: a transparent ARGB_8888 bitmap the size of the face. ApplyMaskTask replaces it
     * with one holding the placed mask. undo shows it without filters, and SaveImageTask runs the
     * history over a copy of it.
     */
    public Bitmap editedBitmap;
    /**
     * Base layer, drawn first when saving. onCreate and ApplyMaskTask both point it at
     * FilterRepository.faceBitmap, and setMaskBitmap lets other code replace it.
     */
    public Bitmap maskBitmap;
    public MaskAdapter maskAdapter;
    /**
     * Adjustments recorded from the bars. undo and resetAdjustments empty it, and SaveImageTask
     * applies it to a copy of the mask layer.
     */
    public FilterChain history;
    public float floatValueX,floatValueY,floatValueW;

    /**
     * Stays false until a save reaches onPostExecute with success. onBackPressed then finishes
     * without the discard prompt.
     */
    public boolean saved;

    public j_2 adController;

    /**
     * Spinner used as the Glide placeholder while remote mask thumbnails load in MaskAdapter.
     */
    public CircularProgressDrawable progressDrawable;

    static {
        // Runs once, when the class is initialised. If the native library is absent, loading the
        // class fails with UnsatisfiedLinkError.
        System.loadLibrary("NativeImageProcessor");
    }


    @Override
    public void onBackPressed() {
         // When the mask chooser is open, back only closes it and the activity stays.
         if(mask_chooser.getVisibility()==View.VISIBLE) {
             mask_chooser.setVisibility(View.INVISIBLE);
         }
         else {
             if(saved){
                 // Clears the shared face bitmap before finishing, so it is not kept after this
                 // editor closes. A later onCreate needs a new one.
                 if(FilterRepository.faceBitmap != null) FilterRepository.faceBitmap=null;
                 finish();
             }
             else {
                 // With unsaved work the user is asked first. What Yes and No do is left to the
                 // two dialog listeners.
                 AlertDialog.Builder alertBox = new AlertDialog.Builder(this);
                 alertBox.setTitle("Unsaved Progress");
                 alertBox.setMessage("You have unsaved progress. Discard changes and quit?");
                 alertBox.setPositiveButton("Yes", new EditorFinishDialogListener(this));
                 alertBox.setNegativeButton("No", new NoOpEditorDialogListener(this));
                 alertBox.show();
             }
         }
    }

    /**
     * Puts each bar back to the values onCreate sets and empties the filter chain. Unlike undo, it
     * leaves imageView1 as it is. Ranges are brightness 0–200 starting at 100, contrast 0–20 at 0,
     * saturation 0–30 at 10, and each colour bar at 0.
     */
    public static void resetAdjustments(EditorActivity1 editorActivity1) {
        editorActivity1.brightness.setMax(200);
        editorActivity1.brightness.setProgress(100);

        editorActivity1.contrast.setMax(20);
        editorActivity1.contrast.setProgress(0);

        editorActivity1.saturation.setMax(30);
        editorActivity1.saturation.setProgress(10);

        editorActivity1.redSeek.setProgress(0);
        editorActivity1.greenSeek.setProgress(0);
        editorActivity1.blueSeek.setProgress(0);

        editorActivity1.history.filters.clear();
    }

    public final void requestWritePermission() {
        // SDK_INT > 23 means only API 24 and up check the permission first. At API 23 and below
        // the flag is set true at once and a request is still sent. Request code 2 is the one
        // matched in onRequestPermissionsResult.
        if(Build.VERSION.SDK_INT>23) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                FilterRepository.writePermissionGranted = true;
            } else
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},2);
        }else {
            FilterRepository.writePermissionGranted = true;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},2);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor_1);
        ButterKnife.bind(this);

        // The shared mask list is filled only while it is empty, so later editors in the same
        // process reuse it.
        if(FilterRepository.maskList.isEmpty()) FilterRepository.populateFilters();

        progressDrawable = new CircularProgressDrawable(this);
        progressDrawable.setStrokeWidth(5f);
        progressDrawable.setCenterRadius(30.0f);
        progressDrawable.invalidateSelf();
        progressDrawable.start();

        // Asked at start so that the write flag is usually settled before the save button is
        // pressed.
        requestWritePermission();
        // adController is set up with the interstitial1 string resource. SaveImageTask's
        // onPostExecute checks it after every save attempt.
        adController = new j_2(this);
        adController.a(getString(R.string.interstitial1) );
        adController.a_5.a(new e_2.a_2().a().a);

        saved = false;
        // The bars get their starting values before any listener is attached further down, so
        // these setProgress calls notify nothing. The same values appear in resetAdjustments and
        // undo and must be kept in step with them.
        brightness.setMax(200);
        brightness.setProgress(100);
        contrast.setMax(20);
        contrast.setProgress(0);

        saturation.setMax(30);
        saturation.setProgress(10);
        // The adapter keeps a reference to FilterRepository.maskList itself rather than a copy,
        // and the grid shows three masks per row.
        maskAdapter = new MaskAdapter(this,FilterRepository.maskList);
        recyclerView.setAdapter(maskAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        redSeek.setMax(100);
        greenSeek.setMax(100);
        blueSeek.setMax(100);

        redSeek.setProgress(0);
        greenSeek.setProgress(0);
        blueSeek.setProgress(0);

        // Created before the listeners are attached, so the chain exists by the time any bar is
        // moved.
        history = new FilterChain();


        redSeek.setOnSeekBarChangeListener(new RedSeekBarListener(this));
        greenSeek.setOnSeekBarChangeListener(new GreenSeekBarListener(this));
        blueSeek.setOnSeekBarChangeListener(new BlueSeekBarListener(this));
        brightness.setOnSeekBarChangeListener(new BrightnessSeekBarListener(this));
        contrast.setOnSeekBarChangeListener(new ContrastSeekBarListener(this));
        saturation.setOnSeekBarChangeListener(new SaturationSeekBarListener(this));


        // Only the base view is filled here. imageView1 stays empty until a mask task's
        // onPostExecute loads the mask layer.
        imageView.setImageBitmap(FilterRepository.faceBitmap);
        // Until a mask is chosen the mask layer is blank, so the bars and save work on the face
        // alone.
        maskBitmap = FilterRepository.faceBitmap;
        // Starts as a blank, fully transparent layer the size of the face. If faceBitmap was not
        // set, this throws a NullPointerException.
        editedBitmap = Bitmap.createBitmap(FilterRepository.faceBitmap.getWidth(), FilterRepository.faceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /**
     * Drops every recorded filter and shows the mask layer without them, then resets the bars.
     * When a value changes, setProgress calls the bar's listener with fromUser false.
     */
    public void  undo(){
        history.filters.clear();
        imageView1.setImageBitmap(editedBitmap);
        brightness.setMax(200);
        brightness.setProgress(100);
        contrast.setMax(20);
        contrast.setProgress(0);
        saturation.setMax(30);
        saturation.setProgress(10);
        redSeek.setProgress(0);
        greenSeek.setProgress(0);
        blueSeek.setProgress(0);
    }

    public final File createImageFile(Context context){
        // The folder is Pictures/<app name> in public storage. When it can't be made this returns
        // null, and the FileOutputStream in SaveImageTask then throws, so the save counts as
        // failed.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));

        if(!dir.exists()) {
            boolean created = dir.mkdirs();
            if(!created) {
                Log.e("ss","failed to create directory");
                return null;
            }
        }
        // File names are unique only to the second. A second save within the same second writes to
        // the same path and overwrites the first file.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        return new File(dir.getPath()+File.separator+"IMG_"+timeStamp+".jpg");
    }

    /**
     * These static accessors let code that holds the activity read and replace its history and
     * bitmaps.
     */
    public static FilterChain getHistory(EditorActivity1 editor){return editor.history;}

    public static Bitmap getEditedBitmap(EditorActivity1 editor){return editor.editedBitmap;}

    public static void setEditedBitmap(EditorActivity1 editor, Bitmap bitmap){editor.editedBitmap = bitmap;}

    public static void setMaskBitmap(EditorActivity1 editor, Bitmap bitmap){editor.maskBitmap = bitmap;}

    public void back(){onBackPressed();}

    public void chooseMask(){mask_chooser.setVisibility(View.VISIBLE);}

    public void closeMaskChooser(){mask_chooser.setVisibility(View.INVISIBLE);}

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // 2 is the request code used by every requestPermissions call in this class.
        if(requestCode==2){

            // An empty result means the request was interrupted, and it counts as a denial.
            if(grantResults.length > 0 && grantResults[0]==PackageManager.PERMISSION_GRANTED)
                FilterRepository.writePermissionGranted = true;
            else {
                FilterRepository.writePermissionGranted = false;
                // A denial sends the request again at once, unless the user asked not to be asked
                // again, and leaves saving disabled.
                if(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
            }
        }
    }

    public void saveImage(){
        // Only the mask layer is passed. The task reads maskBitmap and history straight from the
        // activity.
        new SaveImageTask().execute(editedBitmap);
    }

    public void showColors(){
        colorsPane.setVisibility(View.VISIBLE);
        // #20000000 is black at alpha 0x20, a faint shade that marks the chosen tab. The other tab
        // goes transparent; showLevels does the mirror image.
        colors.setBackgroundColor(Color.parseColor("#20000000"));
        levelsPane.setVisibility(View.INVISIBLE);
        levels.setBackgroundColor(Color.TRANSPARENT);
    }

    public void showLevels(){
        levelsPane.setVisibility(View.VISIBLE);
        levels.setBackgroundColor(Color.parseColor("#20000000"));
        colorsPane.setVisibility(View.INVISIBLE);
        colors.setBackgroundColor(Color.TRANSPARENT);
    }

    //-------------Save Image Tasks---------------
    private class SaveImageTask extends AsyncTask<Bitmap, Void, Void>{
        /**
         * Runs off the main thread and reads the activity's bitmaps and history directly. Saving
         * happens only when FilterRepository.writePermissionGranted is true.
         */
        public File outputFile;
        /**
         * resultBitmap keeps the composite for the notification picture. sourceBitmap fixes the
         * output size and config.
         */
        public Bitmap resultBitmap,sourceBitmap;
        public boolean succeeded;

        @Override
        public void onPreExecute() {
            textView.setText("Saving image...");
            progressPane.setVisibility(View.VISIBLE);
        }

        @Override
        public Void doInBackground(Bitmap... params) {
            // Without the flag nothing is drawn or written. succeeded becomes false, and
            // onPostExecute asks for the permission again.
            if(FilterRepository.writePermissionGranted) {

                sourceBitmap = params[0];
                // The output takes the mask layer's size and config. Both layers are drawn from
                // (0,0), with the base underneath.
                Bitmap result = Bitmap.createBitmap(sourceBitmap.getWidth(),sourceBitmap.getHeight(),sourceBitmap.getConfig());
                Canvas canvas = new Canvas(result);
 
                canvas.drawBitmap(maskBitmap, 0F, 0F, null);
                // Filters run on a mutable ARGB_8888 copy, so editedBitmap itself stays unfiltered
                // for undo. The filtered copy is drawn over the base with an identity matrix.
                canvas.drawBitmap(history.applyAll(editedBitmap.copy(Bitmap.Config.ARGB_8888, true)), new Matrix(), null) ;
                resultBitmap = result;

                try {

                    outputFile = EditorActivity1.this.createImageFile(getApplicationContext());

                    FileOutputStream out = new FileOutputStream(outputFile);
                    // The JPEG is written at quality 100. JPEG stores no alpha channel, so
                    // transparent areas are flattened.
                    result.copy(Bitmap.Config.ARGB_8888,true)
                            .compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();

                    // Asks the media scanner to index the new file so that gallery apps list it.
                    MediaScannerConnection.scanFile(EditorActivity1.this.getApplicationContext(), new String[]{outputFile.getAbsolutePath()},
                            new String[]{"image/jpeg"}, null);
                    succeeded = true;

                } catch (Exception e) {
                    succeeded = false;
                    // Any exception ends up here, including the one thrown when createImageFile
                    // returned null, and the save is marked failed.
                    Log.e("ERROR", e.getMessage(), e);
                }
            }
            else succeeded = false;
            return null;
        }

        @Override
        public void onPostExecute(Void param) {
            if(succeeded) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The authority must match the FileProvider declared for the app, or
                    // getUriForFile throws. The catch below still reports the save as successful.
                    Uri photoURI = FileProvider.getUriForFile(Objects.requireNonNull(getApplicationContext()),
                            "com.obnebex.animefilter.provider",
                            outputFile);
                    intent.setDataAndType(photoURI, "image/*");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The notification uses id 0 and the PendingIntent request code 0, so each new
                    // save replaces the previous notification.
                    PendingIntent pIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);


                    NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext());

                    builder.setSmallIcon(R.drawable.ic_image_black_24dp);
                    builder.setLargeIcon(BitmapFactory.decodeResource(getResources(),
                            R.drawable.ic_image_black_24dp));

                    builder.setContentTitle("Saved screenshot");

                    NotificationCompat.BigPictureStyle notiStyle = new NotificationCompat.BigPictureStyle();
                    // The notification shows the in-memory composite, not the JPEG read back from
                    // disk.
                    notiStyle.bigPicture(resultBitmap);
                    builder.setStyle(notiStyle);

                    builder.setPriority(NotificationCompat.PRIORITY_MAX);
                    builder.setContentIntent(pIntent);

                    NotificationManager notificationManager =
                            (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                    notificationManager.notify(0, builder.build());

                    progressPane.setVisibility(View.INVISIBLE);
                    Toast.makeText(getApplicationContext(),"Saved Successfully",Toast.LENGTH_SHORT).show();
                    saved = true;
                } catch (Exception e) {
                    Log.e("ERROR", e.getMessage(), e);
                    // The file is written; only its notification failed.
                    progressPane.setVisibility(View.INVISIBLE);
                    Toast.makeText(getApplicationContext(),"Saved Successfully",Toast.LENGTH_SHORT).show();
                    saved = true;
                }
            }
            else {
                progressPane.setVisibility(View.INVISIBLE);
                // A failure without permission triggers a new request. A failure with permission
                // means drawing or writing threw.
                if(!FilterRepository.writePermissionGranted) {
                    requestWritePermission();
                    Toast.makeText(getApplicationContext(), "Image not Saved. Check WRITE permissions." , Toast.LENGTH_SHORT).show();
                }
                else
                    Toast.makeText(getApplicationContext(), "Error saving image." , Toast.LENGTH_SHORT).show();
            }
            // This runs after both success and failure.
            if(adController.a())
                adController.a_5.c();
        }
    }



     //------------- Download Mask Task---------------
    public class DownloadMaskTask extends AsyncTask<Mask,Void,Void> {
        /**
         * Keeps the enclosing activity reachable from objects that only hold this task, such as
         * the success callback.
         */
        public final EditorActivity1 editor = EditorActivity1.this;

        @Override
        public void onPreExecute() {
            textView.setText("Processing image...");
            progressPane.setVisibility(View.VISIBLE);
        }

        @Override
        public Void doInBackground( Mask... params) {

            // The path is mask/<name>_m.png; for example, a mask named fox maps to mask/fox_m.png.
            StorageReference reference = FirebaseStorage.getInstance().getReference().child("mask")
                    .child(params[0].name+"_m"+".png");
            try {

                // getBytes fails when the object is larger than 1,048,576 bytes (1 MiB).
                // Tasks.await blocks this worker thread until the download ends, and a failure
                // throws into the catch. MaskImageResultCallback receives this task.
                Tasks.await(reference.getBytes(1024L*1024).addOnSuccessListener(
                        new MaskImageResultCallback(this)

                ));

            }
            catch (Exception e){
            // The failure is only logged. onPostExecute still runs and redisplays the current
            // bitmaps.
            Log.e("ERROR","ERROR DOWNLOADING MASK"+e.getMessage());
             }

            return null;
        }

        @Override
        public void onPostExecute(Void proccessedBitmap){
            progressPane.setVisibility(View.INVISIBLE);
            // Reloads both layers so the views pick up whatever the download callback stored.
            Glide.with(EditorActivity1.this).load(maskBitmap).into(imageView);
            Glide.with(EditorActivity1.this).load(editedBitmap).into(imageView1);
        }

    }

    public class ApplyMaskTask extends AsyncTask<Bitmap,Void,Void> {

        @Override
        public void onPreExecute() {
            textView.setText("Processing image...");
            progressPane.setVisibility(View.VISIBLE);
        }

        @Override
        public Void doInBackground(Bitmap... params) {

            // Each apply starts from a new transparent layer, so a previously placed mask does not
            // remain.
            editedBitmap = Bitmap.createBitmap(
                    FilterRepository.faceBitmap.getWidth(),
                    FilterRepository.faceBitmap.getHeight(),
                    Bitmap.Config.ARGB_8888
            );

            // The base is reset to the face, undoing any replacement made through setMaskBitmap.
            maskBitmap = FilterRepository.faceBitmap;

            // the mask is placed around the detected face, shifted right and up
            int x = FilterRepository.selectedFaceResult.getBoundingBox().left + (int) (FilterRepository.selectedFaceResult.getBoundingBox().width() * 0.05);
            // Worked example with a face box of left 100, top 200, width 200 and height 300. x =
            // 100 + 10 = 110, y = 200 − 36 = 164, w = 180, h = 390, right = 180 + 110 + 10 = 300,
            // and bottom = 390 + 164 − 36 = 518.
            int y = (int) (FilterRepository.selectedFaceResult.getBoundingBox().top - FilterRepository.selectedFaceResult.getBoundingBox().height() * 0.12);

            int w = (int) (FilterRepository.selectedFaceResult.getBoundingBox().width()   * 0.9);
            int h = (int) (FilterRepository.selectedFaceResult.getBoundingBox().height()  * 1.3);

            int right = w + x + (int) (FilterRepository.selectedFaceResult.getBoundingBox().width() * 0.05);
            int bottom = (int) (h + y - FilterRepository.selectedFaceResult.getBoundingBox().height() * 0.12);

            // With a null source rectangle, drawBitmap stretches the whole w×h scaled mask into
            // bounds. In the example that means 180×390 drawn into 190×354. Parts above or left of
            // the canvas are clipped.
            Rect bounds = new Rect(x,y,right,bottom);
            Canvas canvas = new Canvas(editedBitmap);
            // The false argument turns off filtering during scaling. params[0] is the mask bitmap
            // chosen by the caller.
            canvas.drawBitmap(Bitmap.createScaledBitmap(params[0], w, h, false), null, bounds, null);

            return null;
        }

        @Override
        public void onPostExecute(Void proccessedBitmap){

            progressPane.setVisibility(View.INVISIBLE);
            // Both views reload after the layers are replaced on the worker thread.
            Glide.with(EditorActivity1.this).load(maskBitmap).into(imageView);
            Glide.with(EditorActivity1.this).load(editedBitmap).into(imageView1);
        }

    }

    public class MaskAdapter extends RecyclerView.Adapter {
        public final EditorActivity1 editor = EditorActivity1.this;
        public ArrayList<Mask> masks;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The item layout is inflated without a parent, so layout_ attributes on its root view
            // are not applied.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_list, null);
            return new MaskViewHolder(view);
        }

        public MaskAdapter(Context c, ArrayList<Mask> masks) { this.masks = masks; }

        @Override
        public int getItemCount() {
            return masks.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
            Mask mask = masks.get(position);
            MaskViewHolder holder = (MaskViewHolder) holder1;

            // Remote masks load their thumb behind the spinner placeholder. Local masks load their
            // bitmap directly.
            if (mask.isFirebase)
                Glide.with(EditorActivity1.this).load(mask.thumb)
                    .placeholder(progressDrawable)
                    .into(holder.thumbnailView);
            else
                Glide.with(EditorActivity1.this).load(mask.bitmap).into(holder.thumbnailView);

            // INVISIBLE rather than GONE keeps the icon's space, so local and remote items lay out
            // alike.
            holder.downloadIcon.setVisibility(mask.isFirebase? View.VISIBLE : View.INVISIBLE);

            // A new listener is made on each bind, tied to this adapter and the bound mask, so a
            // recycled holder acts for its current item.
            holder.thumbnailView.setOnClickListener(new MaskClickListener(this,mask));


        }

        private class MaskViewHolder extends RecyclerView.ViewHolder {

            public ImageView thumbnailView, downloadIcon;

            public MaskViewHolder(View itemView) {
                super(itemView);
                thumbnailView = itemView.findViewById(R.id.imageView);
                downloadIcon = itemView.findViewById(R.id.download);
            }
        }
    }

}
