package com.obnebex.animefilter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start (mvn -q test -Dtest=Launch): the host's part. Starts the manifest's launcher activity, runs the main
 * looper for -Dlaunch.seconds (default 3) of app time, starts each activity that the front one starts, and saves a
 * PNG of the screen in front to -Dlaunch.png (default target/launch.png).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Activity front = start(intent);
        long seconds = Long.getLong("launch.seconds", 3);
        for (int step = 0; step < seconds * 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(front).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(pkg)) {
                front = start(next);
            }
        }
        View root = front.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        String out = System.getProperty("launch.png", "target/launch.png");
        try (FileOutputStream file = new FileOutputStream(out)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        System.out.println("Launch: " + front.getClass().getSimpleName() + " in front, screen saved to " + out);
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Launch: starting " + type.getSimpleName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
