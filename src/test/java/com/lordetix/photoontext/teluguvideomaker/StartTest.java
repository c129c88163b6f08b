/*
 * Launches the app through the package manager's launch intent and checks that the splash screen
 * hands over to the dashboard and finishes. It then waits for the dashboard's lists and banner
 * images and renders its window to a PNG file. Both helpers are static: bannersLoaded tests the
 * banner pages, and screenshot draws any activity at a fixed 1080x1920 size.
 */
package com.lordetix.photoontext.teluguvideomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.lordetix.photoontext.teluguvideomaker.UiModel.DashboardModuleUI.MainDashboardActivity;
import com.lordetix.photoontext.teluguvideomaker.UiModel.DashboardModuleUI.SplScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import localserver.LocalServer;

/**
 * The start: the launcher activity, opened as the launcher opens it, leads to the dashboard.
 * Also the README's start command: it saves a screenshot of the dashboard to
 * target/screenshots/dashboard.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherOpensDashboard() throws Exception {
        LocalServer.start();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.lordetix.photoontext.teluguvideomaker");
        assertNotNull(launch);
        assertEquals(SplScreenActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplScreenActivity.class, launch).setup().get();
        // Advancing the main looper's clock by three seconds runs the splash screen's delayed
        // work; if the hand-over waited longer, getNextStartedActivity would return null and the
        // next step would throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainDashboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, splash.isFinishing());

        MainDashboardActivity dashboard = Robolectric.buildActivity(MainDashboardActivity.class, next).setup().get();
        // The condition holds only once both recyclers have children and every attached banner
        // page has a drawable, so the picture never shows empty lists.
        DashboardTest.await(() -> dashboard.bannerRecycler.getChildCount() > 0 && dashboard.moreAppsRecycler.getChildCount() > 0
                && bannersLoaded(dashboard));
        screenshot(dashboard, "dashboard");
    }

    /** Every attached banner page, the shown one among them, has its image. */
    static boolean bannersLoaded(MainDashboardActivity dashboard) {
        // Only attached children are checked, and with zero children the loop is skipped and true
        // is returned, which is why the caller also tests getChildCount.
        for (int i = 0; i < dashboard.bannerRecycler.getChildCount(); i++) {
            if (((ImageView) dashboard.bannerRecycler.getChildAt(i).findViewById(R.id.ivBanner)).getDrawable() == null) {
                return false;
            }
        }
        return true;
    }

    static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Exact measure specs give a fixed phone-sized frame whatever the emulated display is, and
        // the bitmap has the same size, so nothing is clipped or padded.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        // The result of mkdirs is ignored, so an existing folder is fine and repeated runs
        // overwrite the same file.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
