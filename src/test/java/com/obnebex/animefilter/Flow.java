package com.obnebex.animefilter;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;

import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/** Test helpers: waiting for background work to land on the main thread, and pictures with a face. */
public final class Flow {

    /** Runs the main looper until the condition holds (AsyncTask, Glide and task listeners land there). */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A w x h picture of one colour with a solid ellipse of another inside (left, top, right, bottom). */
    public static Bitmap face(int w, int h, int background, int face, float l, float t, float r, float b) {
        Bitmap picture = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        picture.eraseColor(background);
        Paint paint = new Paint();
        paint.setColor(face);
        new Canvas(picture).drawOval(l, t, r, b, paint);
        return picture;
    }

    /** A PNG file holding the picture. */
    public static File png(File file, Bitmap picture) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Points external storage and its public folders at one folder for every test, as on a device (FileProvider
     * keeps the root it read first). Returns the app's Pictures folder, emptied.
     */
    public static File pictures() {
        Path external = Paths.get("target", "external").toAbsolutePath();
        ShadowEnvironment.setExternalStorageDirectory(external);
        ShadowEnvironment.setExternalStoragePublicDirectory(external);
        File folder = new File(external.toFile(), "Pictures/Anime Filter");
        File[] old = folder.listFiles();
        for (int i = 0; old != null && i < old.length; i++) old[i].delete();
        return folder;
    }
}
