/*
 * Robolectric tests that walk the video status screens from the dashboard button through the
 * category, language, list and player activities, opening each one from the Intent the previous
 * screen started. The screens share static lists (ActivityVideoStatusCategory.categoryList and
 * Constant.videoList) that survive between activities and between tests, so setUp empties them
 * before each test. Loads finish on other threads, so waitFor pumps the main looper and sleeps
 * until a condition holds. The helpers build on each other: openCategories is used by openAll,
 * whose list is handed to openPlayer, and tapRow turns a row click into the next Intent.
 */
package com.lordetix.photoontext.teluguvideomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.photoontext.teluguvideomaker.CommonForAll.Constant;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.videoinfo;
import com.lordetix.photoontext.teluguvideomaker.UiModel.DashboardModuleUI.MainDashboardActivity;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoStatusUi.ActivityReelVideoPlayer;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoStatusUi.ActivityVideoStatusCategory;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoStatusUi.ActivityVideoStatusLang;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoStatusUi.ActivityVideoStatusList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

/** Video status, from the dashboard's entry, against the local server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VideoStatusTest {

    @Before
    public void setUp() {
        // Started before any activity is built, because the category screen begins loading as soon
        // as setup() runs in openCategories.
        LocalServer.start();
        // Granted up front on the application shadow, so every activity built afterwards sees the
        // storage and camera permissions as already held, including the save tests' writes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Both lists are static, so without this a test would start with the previous test's
        // items; categoriesLoadOnceAndAreReusedOnTheNextVisit needs an empty categoryList so that
        // its first visit really loads.
        ActivityVideoStatusCategory.categoryList.clear();
        Constant.videoList.clear();
    }

    /**
     * Polls at most 300 times, each time advancing the main looper's clock by 50 ms and sleeping
     * 50 ms of real time so background threads can finish; that caps the wait near 15 s (300 × 50
     * ms). The closing assert re-checks the condition and fails the test if it never became true.
     */
    static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Checks that the started Intent targets the expected screen before building it; a null
        // Intent, from a click that started nothing, fails here with a NullPointerException.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The first idle lets the list lay out and the second lets it rebind after the scroll; without
     * them findViewHolderForAdapterPosition can return null for a row that is not yet on screen.
     * Returns the Intent the click started, or null if it started none.
     */
    static Intent tapRow(Activity activity, RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    ActivityVideoStatusCategory openCategories() throws Exception {
        MainDashboardActivity dashboard = Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.btnVideoStatus).performClick();
        ActivityVideoStatusCategory categories = open(ActivityVideoStatusCategory.class, shadowOf(dashboard).getNextStartedActivity());
        // A non-null adapter marks that the categories have arrived.
        waitFor(() -> categories.RvVideoList.getAdapter() != null);
        return categories;
    }

    /** The grid of "All" languages, as the language screen's first row opens it. */
    ActivityVideoStatusList openAll() throws Exception {
        ActivityVideoStatusCategory categories = openCategories();
        categories.ivLang.performClick();
        ActivityVideoStatusLang languages = open(ActivityVideoStatusLang.class, shadowOf(categories).getNextStartedActivity());
        // Row 0 of the language list is the "All" entry.
        ActivityVideoStatusList list = open(ActivityVideoStatusList.class, tapRow(languages, languages.RvVideoList, 0));
        // videoAdapter is set once the first page of videos has loaded.
        waitFor(() -> list.videoAdapter != null);
        return list;
    }

    ActivityReelVideoPlayer openPlayer(ActivityVideoStatusList list, int position) throws Exception {
        ActivityReelVideoPlayer player = open(ActivityReelVideoPlayer.class, tapRow(list, list.RvVideoList, position));
        // Lets the player's RecyclerView lay out, so getChildAt(0) in the tests holds the first
        // shown item.
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    @Test
    public void categoriesLoadOnceAndAreReusedOnTheNextVisit() throws Exception {
        ActivityVideoStatusCategory categories = openCategories();
        // Three categories are expected, with "Love" first.
        assertEquals(3, categories.RvVideoList.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = categories.RvVideoList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCat);
        assertEquals("Love", name.getText().toString());

        // Built directly, not from the dashboard; the three items are there at once, without a
        // wait, so they come from the static categoryList.
        ActivityVideoStatusCategory again = Robolectric.buildActivity(ActivityVideoStatusCategory.class).setup().get();
        assertEquals(3, again.RvVideoList.getAdapter().getItemCount());
        // Gives any second load time to land: if this visit fetched again and appended, the size
        // would grow past 3, for example to 6.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ActivityVideoStatusCategory.categoryList.size());
    }

    @Test
    public void languagePickOpensTheListOfThatLanguage() throws Exception {
        ActivityVideoStatusCategory categories = openCategories();
        categories.ivLang.performClick();
        ActivityVideoStatusLang languages = open(ActivityVideoStatusLang.class, shadowOf(categories).getNextStartedActivity());
        // Thirteen language rows; row 6 is expected to be Telugu and to travel in the "Lang"
        // extra.
        assertEquals(13, languages.RvVideoList.getAdapter().getItemCount());
        Intent pick = tapRow(languages, languages.RvVideoList, 6);
        assertEquals("Telugu", pick.getStringExtra("Lang"));
        ActivityVideoStatusList list = open(ActivityVideoStatusList.class, pick);
        waitFor(() -> list.videoAdapter != null);
        assertEquals(7, Constant.videoList.size());
        for (videoinfo video : Constant.videoList) {
            // userimage carries the language of each video in this list.
            assertEquals("Telugu", video.userimage);
        }
    }

    @Test
    public void categoryListShowsItsVideosAndATapOpensThePlayerThere() throws Exception {
        ActivityVideoStatusCategory categories = openCategories();
        // Row 0 is the Love category.
        ActivityVideoStatusList list = open(ActivityVideoStatusList.class, tapRow(categories, categories.RvVideoList, 0));
        waitFor(() -> list.videoAdapter != null);
        assertEquals(6, list.videoAdapter.getItemCount());
        for (videoinfo video : Constant.videoList) {
            assertTrue(video.user.startsWith("Love status"));
        }
        Intent play = tapRow(list, list.RvVideoList, 2);
        assertEquals(ActivityReelVideoPlayer.class.getName(), play.getComponent().getClassName());
        // The player Intent carries the category in lower case, the page that is loaded (1) and
        // the tapped index (2).
        assertEquals("love", play.getStringExtra("Cat_tab"));
        assertEquals(1, play.getIntExtra("page", 0));
        assertEquals(2, play.getIntExtra("position", 0));
    }

    @Test
    public void listPagesOnScrollAndStopsAtAnEmptyPage() throws Exception {
        ActivityVideoStatusList list = openAll();
        // The first page holds 10 videos.
        assertEquals(10, Constant.videoList.size());
        // Scrolling far past the end reaches the last row, which requests the next page and shows
        // the load-more bar.
        list.RvVideoList.scrollBy(0, 100000);
        assertEquals(View.VISIBLE, list.llLoadMore.getVisibility());
        // Page 2 adds 4 videos (10 + 4 = 14) and re-enables loading.
        waitFor(() -> Constant.videoList.size() == 14 && list.canLoadMore);
        list.RvVideoList.scrollBy(0, 100000);
        waitFor(() -> list.llLoadMore.getVisibility() == View.GONE);
        // Page 3 comes back empty: the bar is hidden, canLoadMore turns false and page stays at 3.
        assertEquals(3, list.page);
        assertFalse(list.canLoadMore);

        // Scrolling up and back down again must not request a page 4; page and the hidden bar stay
        // as they were.
        list.RvVideoList.scrollBy(0, -300);
        list.RvVideoList.scrollBy(0, 100000);
        assertEquals(3, list.page);
        assertEquals(View.GONE, list.llLoadMore.getVisibility());
    }

    @Test
    public void playerPlaysTheTappedVideoTogglesAndFetchesMoreAtTheEnd() throws Exception {
        ActivityVideoStatusList list = openAll();
        // Index 9 is the last video of the first 10-item page.
        ActivityReelVideoPlayer player = openPlayer(list, 9);
        assertEquals(9, player.index);
        VideoView video = player.recyclerView.getChildAt(0).findViewById(R.id.video_view);
        ShadowVideoView shadow = shadowOf(video);
        assertEquals(Constant.videoList.get(9).videourl, shadow.getVideoURIString());
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
        // img_play toggles playback, so a tap on a playing video pauses it.
        player.recyclerView.getChildAt(0).findViewById(R.id.img_play).performClick();
        assertFalse(video.isPlaying());

        // The player fetches page 2 by itself, adding to the shared videoList.
        waitFor(() -> Constant.videoList.size() == 14);
        assertEquals(2, player.page);
        player.recyclerView.smoothScrollBy(0, player.recyclerView.getHeight()); // a swipe (see ShortReelsTest)
        // Two seconds of looper time let the scroll animation and the snap to the next item
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Index 10 is the first video of page 2.
        assertEquals(10, player.index);
        VideoView next = player.recyclerView.getChildAt(0).findViewById(R.id.video_view);
        assertEquals(Constant.videoList.get(10).videourl, shadowOf(next).getVideoURIString());
    }

    @Test
    public void playerSavesAndShares() throws Exception {
        ActivityVideoStatusList list = openAll();
        // as on a device, the public Movies folder lies inside external storage (the provider's root)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        ActivityReelVideoPlayer player = openPlayer(list, 1);
        player.findViewById(R.id.img_Download).performClick();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Video save at:"));
        File saved = player.savedFile;
        // The video lands in a "Created" folder; the length check shows real bytes were written,
        // not an empty file.
        assertEquals("Created", saved.getParentFile().getName());
        assertTrue(saved.length() > 1000);
        // The saved path is handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));

        player.findViewById(R.id.img_Share).performClick();
        waitFor(() -> shadowOf(player).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(player).getNextStartedActivity();
        // Share goes through a chooser whose inner Intent carries an mp4 stream.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/mp4", send.getType());
        assertTrue(send.hasExtra(Intent.EXTRA_STREAM));

        player.findViewById(R.id.img_Whatsapp).performClick();
        // No WhatsApp package exists in the test's package manager, so the player shows this
        // toast.
        waitFor(() -> "Please Install Whatsapp".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void likedVideosButtonShowsTheLikedVideos() throws Exception {
        ActivityVideoStatusList list = openAll();
        videoinfo liked = new videoinfo();
        liked.setVideourl("http://x/liked.mp4");
        // Seeded before the player opens; the liked-videos button is expected to open a second
        // player showing exactly this list.
        Constant.pendingVideos = new ArrayList<>(Collections.singletonList(liked));
        ActivityReelVideoPlayer player = openPlayer(list, 0);
        player.findViewById(R.id.btn_likevideo).performClick();
        // Built from the Intent that btn_likevideo started.
        ActivityReelVideoPlayer likedPlayer = Robolectric.buildActivity(ActivityReelVideoPlayer.class, shadowOf(player).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, likedPlayer.adapter.getItemCount());
        assertEquals("http://x/liked.mp4", shadowOf((VideoView) likedPlayer.recyclerView.getChildAt(0).findViewById(R.id.video_view)).getVideoURIString());
    }

    @Test
    public void aSaveThatCannotWriteIsToldNotAsSaved() throws Exception {
        ActivityVideoStatusList list = openAll();
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        ActivityReelVideoPlayer player = openPlayer(list, 1);
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), player.getString(R.string.app_name));
        folder.mkdirs();
        // A plain file named Created sits where the save folder (Movies/app name/Created) would be
        // made, so making that folder fails.
        assertTrue(new File(folder, "Created").createNewFile()); // a file where the folder goes
        player.findViewById(R.id.img_Download).performClick();
        waitFor(() -> "Video not saved".equals(ShadowToast.getTextOfLatestToast()));
    }
}
