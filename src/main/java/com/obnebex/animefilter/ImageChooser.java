/*
 * Shows the filters of one category in a two-column grid, and downloads a remote filter's pictures
 * before opening the camera screen. onCreate reads the "index" and "firebase" extras, sets up an
 * interstitial and a spinning placeholder, and points PhotoAdapter at that category's list in
 * FilterRepository. When asked to, it also reads the "cutout" database node once through
 * ChooserFirebaseListener while the progress pane shows. PhotoAdapter binds thumbnails and passes
 * taps to FilterClickListener. ImageDownloadTask fetches two PNGs for one filter from Firebase
 * Storage, then stores it as FilterRepository.selectedFilter and starts CameraActivity.
 */
package com.obnebex.animefilter;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import butterknife.ButterKnife;

import app.editor.listeners.ChooserAdListener;
import app.editor.listeners.ChooserCutoutLoadCallback;
import app.editor.listeners.ChooserFirebaseListener;
import app.editor.listeners.ChooserTemplateLoadCallback;
import app.editor.listeners.FilterClickListener;
import app.editor.listeners.FilterRepository;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.util.ArrayList;

public class ImageChooser extends AppCompatActivity {

    /**
     * Set by ButterKnife.bind in onCreate, so it is null before that call.
     */
    public RecyclerView recyclerView;

    /**
     * Made visible while the database read or a storage download runs;
     * ImageDownloadTask.onPostExecute hides it again.
     */
    public LinearLayout progressPane;

    public InterstitialAd interstitial;
    /**
     * One animated ring, used as the placeholder for every category-0 thumbnail.
     */
    public CircularProgressDrawable spinner;
    /**
     * Category position from the "index" extra; it picks both the list shown and how thumbnails
     * load.
     */
    public int index;
    public PhotoAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_chooser);
        // Must follow setContentView, because the binding looks up recyclerView and progressPane
        // in the inflated layout, and the adapter setup below uses them.
        ButterKnife.bind(this);

        interstitial = new InterstitialAd(this);
        interstitial.a(new ChooserAdListener(this));
        interstitial.setAdUnitId(getString(R.string.interstitial));
        InterstitialAd ad = this.interstitial;

        AdRequest adRequest = (new AdRequest.Builder()).build();

        // loads the interstitial ad
        ad.a_5.a(adRequest.a);

        // A missing extra gives 0, the first category.
        index = getIntent().getIntExtra("index", 0);

        spinner = new CircularProgressDrawable(this);
        spinner.setStrokeWidth(5.0F);
        CircularProgressDrawable drawable = this.spinner;
        // A ring of radius 30 with a stroke of 5, both in pixels as CircularProgressDrawable takes
        // them.
        float centerRadius = (float) 30;
        // center radius of the progress ring
        drawable.setCenterRadius(centerRadius);
        // Redraws with the new sizes before start() begins the rotation.
        this.spinner.invalidateSelf();
        drawable.start();

        // The adapter keeps the repository's own list object, not a copy, so entries added to it
        // later appear once the adapter is notified.
        adapter = new PhotoAdapter(this, FilterRepository.filterCategories.get(index).filters);
        recyclerView.setAdapter(adapter);
        // Two columns per row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);

        int firebase = getIntent().getIntExtra("firebase", 0);
        // The database is read only when the caller passed firebase=1 and category 0 still has no
        // filters; otherwise the grid shows the list as it already is.
        if (firebase == 1 && FilterRepository.filterCategories.get(0).filters.isEmpty()) {
            progressPane.setVisibility(View.VISIBLE);

            DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
            // A single-value listener fires once with the node's current contents and is then
            // removed.
            reference.child("cutout").addListenerForSingleValueEvent(new ChooserFirebaseListener(this));
        }
    }

    /**
     * A non-static inner class, so it reads index and spinner straight from the enclosing
     * activity.
     */
    public class PhotoAdapter extends RecyclerView.Adapter {
        public final ImageChooser chooser = ImageChooser.this;

        public ArrayList<PhotoFilter> photos;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.image_list, null);
            return new PhotoViewHolder(view);
        }

        public PhotoAdapter(Context mContext, ArrayList<PhotoFilter> photos) {
            super();
            this.photos = photos;
        }

        @Override
        public int getItemCount() {
            // An empty list gives an empty grid.
            return this.photos.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder vh, final int i) {
            PhotoFilter photoFilter = this.photos.get(i);
            PhotoAdapter.PhotoViewHolder holder = (PhotoAdapter.PhotoViewHolder)vh;
            // Only filters flagged isFromFirebase get the download badge.
            if (photoFilter.isFromFirebase)
                holder.downloadIcon.setVisibility(View.VISIBLE);

            // Category 0 loads the string in templ with the spinner as placeholder; other
            // categories load the drawable resource id in template, boxed so Glide treats it as a
            // resource.
            if(index==0) Glide.with(ImageChooser.this).load(photoFilter.templ).placeholder(spinner).into(holder.thumbnail);
            else Glide.with(ImageChooser.this).load(Integer.valueOf(photoFilter.template)).into(holder.thumbnail);
            // Each bind attaches a new listener for the filter at this position.
            holder.thumbnail.setOnClickListener(new FilterClickListener(this, photoFilter));
        }

        private class PhotoViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;
            public ImageView downloadIcon;

            public PhotoViewHolder(View view) {
                super(view);
                this.thumbnail = (ImageView) view.findViewById(R.id.imageView);
                this.downloadIcon = (ImageView) view.findViewById(R.id.download);
            }
        }
    }

    /**
     * A raw AsyncTask: execute must be passed a PhotoFilter[], whose first element is used,
     * because doInBackground casts the whole argument array to that type. onPreExecute and
     * onPostExecute run on the main thread, and doInBackground runs on a worker.
     */
    public class ImageDownloadTask extends AsyncTask {

        public PhotoFilter photo;
        public boolean failed;

        @Override
        public void onPreExecute() {
            progressPane.setVisibility(View.VISIBLE);
        }

        @Override
        public Object doInBackground(Object[] lists) {
            photo = ((PhotoFilter[])lists)[0];
            String name = photo.name;
            final FirebaseStorage storage = FirebaseStorage.getInstance();
            // For a filter named "neko", this points to cutout/neko/neko_temporary.png, and the
            // next reference points to cutout/neko/neko_template.png.
            final StorageReference temp = storage.getReference()
                    .child("cutout")
                    .child(name)
                    .child(name + "_temporary.png");

            final StorageReference templ = storage.getReference()
                    .child("cutout")
                    .child(name)
                    .child(name + "_template.png");

            // Each download is capped at 1024*1024 = 1,048,576 bytes. A failure is logged and
            // marks the task failed; the template is still tried and onPostExecute still runs.
            try {
                // Tasks.await blocks this worker until the download ends and rethrows its failure,
                // so it must stay off the main thread; the bytes go to ChooserCutoutLoadCallback
                // along with this task.
                Tasks.await(temp.getBytes(1024*1024).addOnSuccessListener(new ChooserCutoutLoadCallback(this)));
            } catch (Exception e) {
                Log.e("ERROR", "ERROR DOWNLOADING TEMPORARY" + e.getMessage());
                failed = true;
            }

            try {
                // Same wait for the template, whose bytes go to ChooserTemplateLoadCallback.
                Tasks.await(templ.getBytes(1024*1024).addOnSuccessListener(new ChooserTemplateLoadCallback(this)));
            } catch (Exception ex) {
                Log.e("ERROR", "ERROR DOWNLOADING TEMPLATE" + ex.getMessage());
                failed = true;
            }
            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            // The pane is hidden whether or not the downloads succeeded.
            progressPane.setVisibility(View.INVISIBLE);
            // A filter whose pictures did not both arrive is not opened.
            if (failed) {
                Toast.makeText(ImageChooser.this, "Error downloading filter.", Toast.LENGTH_SHORT).show();
                return;
            }
            // Set before startActivity, so the repository holds this filter by the time
            // CameraActivity starts.
            FilterRepository.selectedFilter = photo;
            startActivity(new Intent(ImageChooser.this, CameraActivity.class));
        }
    }

    /**
     * These static accessors return fields of the given instance to code outside the class.
     */
    public static int getIndex(ImageChooser chooser) {
        return chooser.index;
    }

    public static InterstitialAd getInterstitial(ImageChooser chooser) {
        return chooser.interstitial;
    }

    public static PhotoAdapter getAdapter(ImageChooser chooser) {
        return chooser.adapter;
    }

    public static CircularProgressDrawable getSpinner(ImageChooser chooser) {
        return chooser.spinner;
    }

}
