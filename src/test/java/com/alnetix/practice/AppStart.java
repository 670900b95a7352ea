/*
 * Launches the app the way the device launcher would and saves a PNG snapshot of each of the first
 * screens. The test finds the launcher activity through the package manager, starts it and clicks
 * the agreement button. It then follows the activities started after that, up to three, clicking a
 * guide skip button wherever the screen has one. shoot draws each activity's decor view into a
 * bitmap and writes it under target/screenshots.
 */
package com.alnetix.practice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The start example (README): runs the app under Robolectric from its launcher intent against the
 * stand-in API server holding stubs/api-server/data, accepts the first-run agreement, goes on to
 * the home screen and writes a screenshot of each screen to target/screenshots/.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        AppHarness.reset();
        AppHarness.serveSample();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        // The first match is used. When the manifest declares the launcher entry as an
        // activity-alias, activityInfo names the alias, and Class.forName cannot load an alias, so
        // the real class is read from targetActivity below.
        ActivityInfo alias = found.get(0).activityInfo;
        launcher.setClassName(alias.packageName, alias.name);
        String target = alias.targetActivity != null ? alias.targetActivity : alias.name;
        Activity screen = Robolectric.buildActivity(Class.forName(target).asSubclass(Activity.class), launcher).setup().get();
        // The wait lets delayed splash work run before the first screenshot is taken.
        AppHarness.idle(2500);
        shoot(screen, "1-splash-agreement");
        screen.findViewById(R.id.ll_agreement_ok).performClick();
        // i numbers the screenshots 2 to 4, after "1-splash-agreement". The loop stops early once
        // no further activity was started.
        for (int i = 2; i <= 4; i++) {
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                break;
            }
            // Robolectric only records the started intent, so the next activity is built here from
            // the intent's component class name.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            AppHarness.idle(2500);
            shoot(screen, i + "-" + screen.getClass().getSimpleName());
            View skip = screen.findViewById(R.id.activity_guide_skip);
            if (skip != null) {
                skip.performClick();
            }
        }
    }

    private static void shoot(Activity activity, String name) throws Exception {
        // Pending main-looper work runs first so the decor view has its final size; a zero width
        // or height would make createBitmap throw.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + new File(dir, name + ".png").getAbsolutePath());
    }
}
