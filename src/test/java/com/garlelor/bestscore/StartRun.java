/*
 * Launches SplashActivity with a launcher intent under Robolectric, moves the main looper's clock
 * forward so the splash shows and then opens its next screen, and draws each screen into a PNG in
 * a screens folder, printing the path. Time advances only through idle, so every delay the splash
 * posts runs only once idle passes it. NATIVE graphics mode makes draw produce real pixels, and
 * the qualifiers fix a 360x640 dp screen at xhdpi.
 */
package com.garlelor.bestscore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;


import com.garlelor.bestscore.ad.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): launches SplashActivity as the launcher does, lets the splash run into the
 * game screen and saves a PNG of each screen, printing where. Not part of the test run (its name
 * does not end in Test); run it with -Dtest=StartRun.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRun {

    @Test
    public void start() throws IOException {
        // next to the linked resources, in the build directory
        Properties config = new Properties();
        try (InputStream in = StartRun.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            config.load(in);
        }
        // The properties file on the test classpath names the linked resource APK; the PNGs go
        // into a screens folder beside it, created on the first run.
        File dir = new File(new File(config.getProperty("android_resource_apk")).getParentFile(), "screens");
        dir.mkdirs();
        // An explicit component with MAIN and LAUNCHER gives the splash the same intent a launcher
        // tap would.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.garlelor.bestscore", SplashActivity.class.getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // the countdown starts 2.5 s after the ads: the splash with "Skip 3"
        idle(2600);
        save(splash, new File(dir, "1-splash.png"));

        idle(3000);
        // Robolectric records started activities instead of launching them, so the intent the
        // splash sent is read back here and MainActivity is built from it by hand.
        Intent next = shadowOf((android.app.Application) RuntimeEnvironment.getApplication())
                .getNextStartedActivity();
        if (next == null) {
            throw new IllegalStateException("the splash opened no screen");
        }
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle(1000);
        save(main, new File(dir, "2-game.png"));
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void save(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so save is called only after setup and idle
        // have laid the decor out.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + activity.getLocalClassName() + " screen: " + file);
    }
}
