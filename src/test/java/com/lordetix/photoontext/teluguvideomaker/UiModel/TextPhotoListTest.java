/*
 * Tests the photo-text wallpaper list. Before each test the local server is started and the static
 * wallpaper list and syncing flag are reset. The Scanner shadow replaces the media scanner with
 * one that calls its listener at once. openLoaded goes through the dashboard button and waits for
 * the category adapter. The tests then check the rows, the download, crop and editor path, and the
 * empty result a failed request leaves.
 */
package com.lordetix.photoontext.teluguvideomaker.UiModel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.photoontext.teluguvideomaker.CommonForAll.Constant;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.wallpaper;
import com.lordetix.photoontext.teluguvideomaker.Myapplication;
import com.lordetix.photoontext.teluguvideomaker.R;
import com.lordetix.photoontext.teluguvideomaker.UiModel.DashboardModuleUI.MainDashboardActivity;
import com.lordetix.photoontext.teluguvideomaker.UiModel.TextModuleUI.ActivityTextPhotoList;
import com.yalantis.ucrop.UCrop;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

/** Photo-text wallpapers: the list from the server, and a wallpaper through download and crop. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TextPhotoListTest.Scanner.class)
public class TextPhotoListTest {

    /** Plays the media scanner: it reports each scanned file back. */
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        /**
         * Only paths[0] is reported, and synchronously, so code waiting on the callback continues
         * inside the scanFile call itself.
         */
        @Implementation
        protected static void scanFile(Context c, String[] paths, String[] types, MediaScannerConnection.OnScanCompletedListener l) {
            l.onScanCompleted(paths[0], Uri.fromFile(new File(paths[0])));
        }
    }

    @Before
    public void setUp() {
        LocalServer.start();
        // Cleared here because browseWallpapers checks that a later visit reuses the list kept in
        // Constant.
        Constant.wallpaperList.clear();
        Constant.isSyncing = false;
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Allows at most 300 rounds of idling plus a 50 ms sleep, about 15 s of real time, for
        // network answers from background threads.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static ActivityTextPhotoList openLoaded() throws InterruptedException {
        MainDashboardActivity dashboard = Robolectric.setupActivity(MainDashboardActivity.class);
        dashboard.findViewById(R.id.btnPhotoText).performClick();
        ActivityTextPhotoList screen = Robolectric.buildActivity(ActivityTextPhotoList.class,
                shadowOf(dashboard).getNextStartedActivityForResult().intent).setup().get();
        await(() -> screen.Rvcategory.getAdapter() != null);
        return screen;
    }

    @Test
    public void browseWallpapers() throws Exception {
        ActivityTextPhotoList screen = openLoaded();
        assertEquals(Constant.wallpaperList.size(), screen.Rvcategory.getAdapter().getItemCount());
        assertTrue(Constant.wallpaperList.size() > 1);
        wallpaper first = Constant.wallpaperList.get(0);
        View row = row(screen.Rvcategory, 0);
        // The title is the category with its first letter upper-cased, e.g. "love" shows as
        // "Love".
        assertEquals(first.getCategory().substring(0, 1).toUpperCase() + first.getCategory().substring(1),
                ((TextView) row.findViewById(R.id.tvCatName)).getText().toString());
        // The new badge shows only when is_new is the string "1"; any other value hides it.
        assertEquals(first.getIs_new().equals("1") ? View.VISIBLE : View.GONE, row.findViewById(R.id.ivNew).getVisibility());
        // images holds JSON array text, and the nested list has one item per element.
        assertEquals(new JSONArray(first.images).length(),
                ((RecyclerView) row.findViewById(R.id.Rvimg)).getAdapter().getItemCount());

        // a second visit shows the kept list in onCreate, before any answer could arrive
        ActivityTextPhotoList again = Robolectric.buildActivity(ActivityTextPhotoList.class).create().get();
        assertNotNull(again.Rvcategory.getAdapter());
        assertEquals(Constant.wallpaperList.size(), again.Rvcategory.getAdapter().getItemCount());
    }

    @Test
    public void pickWallpaper() throws Exception {
        ActivityTextPhotoList screen = openLoaded();
        // The first image of the first category is tapped; the file given to uCrop must match,
        // byte for byte, what the server returns for that URL.
        String url = new JSONArray(Constant.wallpaperList.get(0).images).getJSONObject(0).getString("url");
        row((RecyclerView) row(screen.Rvcategory, 0).findViewById(R.id.Rvimg), 0).findViewById(R.id.imgShape).performClick();

        ShadowActivity shadow = shadowOf(screen);
        await(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        File downloaded = new File(((Uri) crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI)).getPath());
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(downloaded.toPath()));
        }

        Uri out = Uri.fromFile(new File(screen.getCacheDir(), "destination.jpg"));
        // Finishing the crop starts the editor with request code 99 and the wallpaper URL as
        // "position", and the downloaded file is deleted.
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult editor = shadow.getNextStartedActivityForResult();
        assertEquals("com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityPhotoEditorPost",
                editor.intent.getComponent().getClassName());
        assertEquals(99, editor.requestCode);
        assertEquals(url, editor.intent.getStringExtra("position"));
        assertEquals(out, Myapplication.instance.imageUri);
        assertTrue(Constant.isSyncing);
        assertFalse(downloaded.exists());
    }

    @Test
    public void failedRequestLeavesTheListEmpty() throws Exception {
        String server = System.getProperty("app.base.url");
        // Binding to port 0 takes a free port that is released when the try block closes the
        // socket, so the base URL points at a port where nothing is listening.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("app.base.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        try {
            ActivityTextPhotoList screen = Robolectric.setupActivity(ActivityTextPhotoList.class);
            // The progress dialog closing marks the end of the request; the adapter stays unset,
            // the list stays empty and Constant.callback ends up null.
            await(() -> !Constant.getInstance().progressDialog.isShowing());
            assertNull(screen.Rvcategory.getAdapter());
            assertTrue(Constant.wallpaperList.isEmpty());
            assertNull(Constant.callback);
        } finally {
            // Restored in finally so a failed assertion does not leave later tests pointed at the
            // closed port.
            System.setProperty("app.base.url", server);
        }
    }
}
