/*
 * Tests the short-reels feature under Robolectric against the local HTTP server, from the
 * dashboard's button through the two-column grid to the full-screen reel player. setUp resets the
 * static state in Constant that every test and activity shares: the video list, the liked list,
 * the fetch flag and its callback. It also grants the storage and camera permissions the screens
 * ask for. openList returns only once at least eight reels are loaded and no fetch is running.
 * openPlayer then opens the player by tapping a grid card, so each player test starts from the
 * same settled list. The tests cover paging, play and pause, likes kept in default preferences
 * under "MyObject", shuffling, saving and sharing, and the failure paths for the feed and for
 * saves.
 */
package com.lordetix.photoontext.teluguvideomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.photoontext.teluguvideomaker.CommonForAll.Constant;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.videoinfo;
import com.lordetix.photoontext.teluguvideomaker.UiModel.DashboardModuleUI.MainDashboardActivity;
import com.lordetix.photoontext.teluguvideomaker.UiModel.ShortModuleVideoUI.ActivityReelVideoPlayer;
import com.lordetix.photoontext.teluguvideomaker.UiModel.ShortModuleVideoUI.ActivityShortReelVideoList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

/** Short reels, from the dashboard's entry, against the local server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShortReelsTest {
    Application app;
    SharedPreferences prefs;

    @Before
    public void setUp() {
        LocalServer.start();
        app = RuntimeEnvironment.getApplication();
        // Puts the Movies folder, where saves go, under external storage as on a device.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Constant's fields are static and outlive each test's activities, so they are reset here.
        // canFetch set to true means no feed request is outstanding.
        Constant.videoList.clear();
        Constant.pendingVideos = new ArrayList<>();
        Constant.canFetch = true;
        Constant.callback = null;
    }

    static void waitFor(BooleanSupplier condition) throws Exception {
        // Up to 300 rounds of 50 ms, about fifteen seconds in all, each running queued main-thread
        // work before the check.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One more idle after the loop runs any work the last response posted, before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    ActivityShortReelVideoList openList() throws Exception {
        MainDashboardActivity dashboard = Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.btnShortReels).performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        ActivityShortReelVideoList list = Robolectric.buildActivity(ActivityShortReelVideoList.class, intent).setup().get();
        // Eight is the least the first batch is expected to fill.
        waitFor(() -> Constant.videoList.size() >= 8);
        // lets a further batch asked for by the first layout arrive, so no answer lands mid-scroll
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // canFetch turns true again once the outstanding request has been answered, so after this
        // no page is loading.
        waitFor(() -> Constant.canFetch);
        return list;
    }

    /** Opens the reel at position from the grid, as a tap on its card does. */
    ActivityReelVideoPlayer openPlayer(int position) throws Exception {
        ActivityShortReelVideoList list = openList();
        // The card must be laid out before its view holder can be found and tapped.
        list.RvVideoList.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.RvVideoList.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.card_view).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The grid passes the tapped index as the position extra, and the player opens at that
        // index.
        assertEquals(position, intent.getIntExtra("position", -1));
        ActivityReelVideoPlayer player = Robolectric.buildActivity(ActivityReelVideoPlayer.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    static VideoView pageVideo(ActivityReelVideoPlayer player) {
        // The player shows one reel per page, so its only attached child is the current page.
        return player.recyclerView.getChildAt(0).findViewById(R.id.video_view);
    }

    @Test
    public void browseLoadsLikesAndFeedAndMoreAtTheLastRow() throws Exception {
        // A liked list stored in the preferences' JSON form. Opening the list must load it into
        // Constant.pendingVideos.
        prefs.edit().putString("MyObject", "[{\"videourl\":\"http://x/liked.mp4\"}]").commit();
        ActivityShortReelVideoList list = openList();
        assertEquals("http://x/liked.mp4", Constant.pendingVideos.get(0).videourl);
        RecyclerView grid = list.RvVideoList;
        // Two columns, as the grid is laid out.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        TextView name = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.username);
        assertEquals(Constant.videoList.get(0).user, name.getText().toString());
        assertFalse(name.getText().toString().isEmpty());

        int count = Constant.videoList.size();
        // Scrolling to the last row must fetch the next page. The wait also requires the adapter
        // to report the grown list.
        grid.scrollToPosition(count - 1);
        waitFor(() -> Constant.videoList.size() > count && grid.getAdapter().getItemCount() == Constant.videoList.size());
    }

    @Test
    public void playerShowsOneReelPerPagePlaysPausesAndFetchesMoreAtTheEnd() throws Exception {
        ActivityReelVideoPlayer player = openPlayer(1);
        // Starting at reel 1, the page number is also the index into Constant.videoList, so each
        // swipe must move exactly one reel. Example: page 3 must play videoList.get(3).
        for (int page = 1; page <= 4; page++) {
            if (page > 1) {
                // one page's swipe, as a fling's snap does: smoothScrollToPosition would seek with an extra
                // page laid out that may stay attached when the scroll settles, skipping the idle page's play
                player.recyclerView.smoothScrollBy(0, player.recyclerView.getHeight());
                // Two seconds of looper time let the scroll settle and the new page start playing.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            }
            // A single attached page means the snap settled on one reel.
            assertEquals(1, player.recyclerView.getChildCount());
            assertEquals(Constant.videoList.get(page).videourl, shadowOf(pageVideo(player)).getVideoURIString());
            assertTrue(pageVideo(player).isPlaying());
        }
        VideoView video = pageVideo(player);
        View play = player.recyclerView.getChildAt(0).findViewById(R.id.img_play);
        // The same button toggles playback: the first tap pauses and the second resumes.
        play.performClick();
        assertFalse(video.isPlaying());
        play.performClick();
        assertTrue(video.isPlaying());

        int count = Constant.videoList.size();
        // Jumping to the last reel must fetch more. The wait checks that the shared list and the
        // player's adapter grew together.
        player.recyclerView.scrollToPosition(count - 1);
        waitFor(() -> Constant.videoList.size() > count && player.adapter.getItemCount() == Constant.videoList.size());
    }

    @Test
    public void likeTogglesTheShownReelInPreferencesAndOpensTheLikedList() throws Exception {
        ActivityReelVideoPlayer player = openPlayer(2);
        String url = Constant.videoList.get(2).videourl;
        ImageView like = player.findViewById(R.id.img_like);
        like.performClick();
        // Liking puts the shown reel's URL first in the liked list and writes it into the
        // preferences.
        assertEquals(url, Constant.pendingVideos.get(0).videourl);
        assertTrue(prefs.getString("MyObject", "").contains(url));
        assertEquals(R.drawable.ic_like, shadowOf(like.getDrawable()).getCreatedFromResId());

        player.findViewById(R.id.btn_likevideo).performClick();
        Intent liked = shadowOf(player).getNextStartedActivity();
        // The liked-list player is started with an islikevideo extra.
        assertTrue(liked.hasExtra("islikevideo"));
        ActivityReelVideoPlayer likedPlayer = Robolectric.buildActivity(ActivityReelVideoPlayer.class, liked).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // That player shows exactly the one liked reel, with the bottom bar Llbottom hidden.
        assertEquals(1, likedPlayer.adapter.getItemCount());
        assertEquals(url, shadowOf(pageVideo(likedPlayer)).getVideoURIString());
        assertEquals(View.GONE, likedPlayer.findViewById(R.id.Llbottom).getVisibility());

        // A second tap on the same like view undoes it: the liked list empties and the preference
        // is written back as an empty JSON array.
        like.performClick();
        assertTrue(Constant.pendingVideos.isEmpty());
        assertEquals("[]", prefs.getString("MyObject", ""));
        assertEquals(R.drawable.ic_unlike, shadowOf(like.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void likedListWithNoLikesShowsToast() throws Exception {
        ActivityReelVideoPlayer player = openPlayer(0);
        player.findViewById(R.id.btn_likevideo).performClick();
        // With nothing liked, the liked-list button only shows a toast and starts no screen.
        assertEquals("No Videos found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(player).getNextStartedActivity());
    }

    @Test
    public void trendAndPopularShuffleTheReels() throws Exception {
        ActivityReelVideoPlayer player = openPlayer(0);
        ArrayList<videoinfo> before = new ArrayList<>(player.videoList);
        player.findViewById(R.id.trend).performClick();
        ArrayList<videoinfo> afterTrend = new ArrayList<>(player.videoList);
        player.findViewById(R.id.popular).performClick();
        // The shuffles keep the same reels: every earlier item is still present and the size is
        // unchanged.
        assertTrue(player.videoList.containsAll(before) && player.videoList.size() == before.size());
        // At least one of the two shuffles must have changed the order. If both left it unchanged,
        // the test fails.
        assertTrue(!afterTrend.equals(before) || !player.videoList.equals(afterTrend));
    }

    @Test
    public void saveAndShareTheShownReel() throws Exception {
        ActivityReelVideoPlayer player = openPlayer(1);
        player.findViewById(R.id.img_Download).performClick();
        // A save counts as finished when a toast starting with "Video save at:" appears.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Video save at:"));
        File saved = player.savedFile;
        // The saved file must hold downloaded bytes rather than be empty.
        assertTrue(saved.length() > 0);

        player.findViewById(R.id.img_Share).performClick();
        // Share saves the reel first, as the last test shows, so the chooser is waited for and not
        // expected at once.
        waitFor(() -> shadowOf(player).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/mp4", send.getType());

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Installs a package under that name so the app's check for it passes. The send intent
        // inside the chooser must then target that package.
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        player.findViewById(R.id.img_Whatsapp).performClick();
        waitFor(() -> shadowOf(player).peekNextStartedActivity() != null);
        send = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", send.getPackage());

        player.findViewById(R.id.img_Instagram).performClick();
        // That other app is not installed, so its button only shows the install toast.
        waitFor(() -> "Please Install Instagram".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aFeedAnswerWithAnErrorOrNoBodyEndsTheFetchSoTheNextIsSent() throws Exception {
        // A one-element array lets the handler lambda read the status code that the loop sets.
        int[] code = {500};
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every request gets the current status with no body; -1 as the length means no response
        // body.
        server.createContext("/", ex -> { ex.sendResponseHeaders(code[0], -1); ex.close(); });
        server.start();
        String base = System.getProperty("app.base.url");
        // The app reads its base URL from this property, so during the test every request goes to
        // this server.
        System.setProperty("app.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            ActivityReelVideoPlayer player = Robolectric.buildActivity(ActivityReelVideoPlayer.class).setup().get();
            // First an error status, then success with no body. Both must end the fetch and leave
            // canFetch true, so the next request can be sent.
            for (int answer : new int[]{500, 200}) {
                code[0] = answer;
                boolean[] told = {false};
                // The callback stores its argument, and the wait needs it to be true, so both
                // answers must be reported as errors.
                Constant.loadVideos(error -> told[0] = error, player);
                waitFor(() -> told[0]);
                assertTrue(Constant.canFetch);
            }
        } finally {
            // Restored in finally, so later tests use the earlier base URL even if an assertion
            // fails.
            System.setProperty("app.base.url", base);
            server.stop(0);
        }
    }

    @Test
    public void aSaveThatCannotWriteIsToldAndSharesNothing() throws Exception {
        ActivityReelVideoPlayer player = openPlayer(1);
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), player.getString(R.string.app_name));
        folder.mkdirs();
        // A plain file named Created sits where the save folder goes, so the folder cannot be
        // created and the save must fail.
        assertTrue(new File(folder, "Created").createNewFile()); // a file where the folder goes
        player.findViewById(R.id.img_Share).performClick();
        waitFor(() -> "Video not saved".equals(ShadowToast.getTextOfLatestToast()));
        // After a failed save, nothing is shared.
        assertNull(shadowOf(player).getNextStartedActivity());
    }
}
