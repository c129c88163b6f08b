/*
 * Drives the dashboard activity under Robolectric against a local HTTP server and checks what its
 * network calls produce: the banner and more-apps lists, what a tap on them starts, the
 * registration values kept in preferences, and that a failed config request hides the banner list.
 * open fixes the device id before the activity starts. await polls by idling the main looper,
 * because responses come back on other threads and are posted to it.
 */
package com.lordetix.photoontext.teluguvideomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.lordetix.photoontext.teluguvideomaker.UiModel.DashboardModuleUI.MainDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import localserver.LocalServer;

/** The dashboard's network jobs, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    static MainDashboardActivity open() {
        // The fixed ANDROID_ID is the value the registration test expects to find in the deviceId
        // preference.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-42");
        return Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about ten seconds in all. Each round runs queued main-thread
        // work before the condition is checked again.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Fails the test if the condition still does not hold once the rounds run out.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void showsBannersAndMoreAppsFromServer() throws Exception {
        LocalServer.start();
        MainDashboardActivity dashboard = open();
        // Waits until exactly three more-apps rows and at least one banner row are laid out.
        await(() -> dashboard.moreAppsRecycler.getChildCount() == 3 && dashboard.bannerRecycler.getChildCount() > 0);
        assertEquals(View.VISIBLE, dashboard.bannerRecycler.getVisibility());
        assertEquals("https://example.com/promo", dashboard.bannerAdapter.banners.get(0).getUrl());
        assertEquals("Sample App", ((TextView) dashboard.moreAppsRecycler.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void moreAppTapOpensItsUrl() throws Exception {
        LocalServer.start();
        MainDashboardActivity dashboard = open();
        await(() -> dashboard.moreAppsRecycler.getChildCount() == 3);
        // The tap goes to the card view inside the second row; the started intent must be a view
        // of that app's URL.
        dashboard.moreAppsRecycler.getChildAt(1).findViewById(R.id.cvMain).performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/app2", intent.getDataString());
    }

    @Test
    public void bannerAndMoreAppTapsWithNoAppForTheUrlStartNothing() throws Exception {
        LocalServer.start();
        MainDashboardActivity dashboard = open();
        await(() -> dashboard.moreAppsRecycler.getChildCount() == 3 && dashboard.bannerRecycler.getChildCount() > 0);
        // Makes Robolectric refuse any start that no installed activity can handle, as a device
        // does. The null below shows that neither tap started anything.
        shadowOf(dashboard.getApplication()).checkActivities(true);
        dashboard.moreAppsRecycler.getChildAt(1).findViewById(R.id.cvMain).performClick();
        dashboard.bannerRecycler.getChildAt(0).performClick();
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void registrationStoresUserIdPreferences() throws Exception {
        LocalServer.start();
        SharedPreferences prefs = open().getSharedPreferences("UserId", 0);
        // Registration counts as done once the Id key exists. The other two keys are read only
        // after that.
        await(() -> prefs.contains("Id"));
        assertTrue(prefs.getString("Id", "").startsWith("local-user-"));
        assertEquals(32, prefs.getString("secret", "").length());
        assertEquals("device-42", prefs.getString("deviceId", null));
    }

    @Test
    public void failedConfigRequestHidesBannerPager() throws Exception {
        // Points the base URL at a path under the server that the test treats as missing, so the
        // config request fails.
        System.setProperty("app.base.url", LocalServer.start() + "missing/");
        MainDashboardActivity dashboard = open();
        await(() -> dashboard.bannerRecycler.getVisibility() == View.GONE);
        LocalServer.start();
    }
}
