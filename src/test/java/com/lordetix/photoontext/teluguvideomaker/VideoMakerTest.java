/*
 * Tests the first half of the video maker in Robolectric against LocalServer: the template home
 * reached from the dashboard, a category list with its sort buttons, and the preview and download
 * screen. Helpers open each screen as its caller would, by building the intent the caller starts
 * or the extra it passes, and `await` idles the main looper while background loads finish. Some
 * tests change process-wide state, such as `AppConfig`'s ad-free flag, the `app.base.url` system
 * property and shadow network info, and they set it back afterwards. Downloads are driven through
 * local sockets that fail, stall or pass requests on.
 */
package com.lordetix.photoontext.teluguvideomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.gson.Gson;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.ModelVideoList;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.VideoCategoryData;
import com.lordetix.photoontext.teluguvideomaker.UiModel.DashboardModuleUI.MainDashboardActivity;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityCreateDownload;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivitySearchVideoList;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityVideoMakerEditor;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityVideoTheme;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.ui.adapter.TemplateAdapter;
import app.ui.adapter.VideoAdapter;
import app.video.editor.main.helpers.AppConfig;
import localserver.LocalServer;

/** The video maker's first part: template home, a category sorted, preview and download. */
@RunWith(RobolectricTestRunner.class)
public class VideoMakerTest {

    /**
     * Tries up to 300 rounds of 100 ms virtual main-looper time plus 20 ms real sleep, then
     * asserts the condition. A condition never met fails after roughly 6 s of wall time.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The template home as the dashboard opens it, with its first page shown. */
    static ActivityVideoTheme openHome() throws InterruptedException {
        // The server must be up before the dashboard and home request data from it.
        LocalServer.start();
        MainDashboardActivity dashboard = Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.btnVideoMaker).performClick();
        // The home screen is built from the intent the dashboard's Video Maker button actually
        // started.
        ActivityVideoTheme home = Robolectric.buildActivity(ActivityVideoTheme.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // Waits for at least one template row and exactly two category chips, which the tests
        // later address by index 0 and 1.
        await(() -> home.videoRecycler.getChildCount() > 0 && home.categoryRecycler.getChildCount() == 2);
        return home;
    }

    /**
     * Starts a category list directly with a `VideoCategoryData` built from `id` and `name`, under
     * the "categoryObject" extra.
     */
    static ActivitySearchVideoList openCategory(int id, String name) {
        VideoCategoryData category = new VideoCategoryData();
        category.Id = id;
        category.Name = name;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivitySearchVideoList.class).putExtra("categoryObject", category);
        return Robolectric.buildActivity(ActivitySearchVideoList.class, intent).setup().get();
    }

    /**
     * Opens the download screen on a made-up template 900, so a test can choose both the zip and
     * preview URLs, for example a closed port.
     */
    static ActivityCreateDownload openTemplate(String zipUrl, String videoUrl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityCreateDownload.class)
                .putExtra("video_object", "{\"id\":900,\"title\":\"T\",\"zip_url\":\"" + zipUrl + "\",\"video_url\":\"" + videoUrl + "\"}");
        return Robolectric.buildActivity(ActivityCreateDownload.class, intent).setup().get();
    }

    /**
     * Keeps the list's order, so sort results can be compared as id sequences.
     */
    static List<Integer> ids(List<ModelVideoList> list) {
        return list.stream().map(ModelVideoList::getId).collect(Collectors.toList());
    }

    /**
     * Grants both storage permissions to the application, so a later click does not stop at the
     * permission request.
     */
    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Each visible row must show its template's title, with the lottie badge visible exactly when
     * the template is new.
     */
    @Test
    public void homeShowsCategoriesAndPagesTemplatesByLoadedIdsUntilAnEmptyPage() throws Exception {
        ActivityVideoTheme home = openHome();
        assertEquals("Birthday", ((TextView) home.categoryRecycler.getChildAt(0).findViewById(R.id.text_category_title)).getText().toString());
        for (int i = 0; i < home.videoRecycler.getChildCount(); i++) {
            TemplateAdapter.HomeVideoViewHolder row = (TemplateAdapter.HomeVideoViewHolder) home.videoRecycler.getChildViewHolder(home.videoRecycler.getChildAt(i));
            ModelVideoList template = home.templateList.get(row.getAdapterPosition());
            assertEquals(template.getTitle(), row.binding.toolsText.getText().toString());
            assertEquals(template.getIsNew(), row.binding.lottieView.getVisibility() == View.VISIBLE);
        }
        // the last row asks for the next page; each page leaves out the ids already held
        await(() -> {
            // Each round scrolls to the last loaded row again, so every newly added page is
            // scrolled to as well. The loop ends when the screen reports no more data.
            home.videoRecycler.scrollToPosition(home.templateList.size() - 1);
            return !home.hasMoreData;
        });
        // Ids are sorted before comparing because only the set of loaded templates, 101 through
        // 107, is fixed, not their page order.
        assertEquals(Arrays.asList(101, 102, 103, 104, 105, 106, 107), ids(home.templateList).stream().sorted().collect(Collectors.toList()));
        // a row that showed a plain template shows the new badge when bound to a new one
        TemplateAdapter.HomeVideoViewHolder row = (TemplateAdapter.HomeVideoViewHolder) home.templateAdapter.onCreateViewHolder(home.videoRecycler, 0);
        // Binding the same holder first to 103 and then to 101 checks that the badge visibility is
        // set on each bind and not left over from the previous one.
        home.templateAdapter.onBindViewHolder(row, ids(home.templateList).indexOf(103));
        home.templateAdapter.onBindViewHolder(row, ids(home.templateList).indexOf(101));
        assertEquals(View.VISIBLE, row.binding.imageView.getVisibility());
    }

    /**
     * `AppConfig` is a shared singleton, so the ad-free flag is reset in `finally` to keep it from
     * leaking into later tests. `openHome`'s own wait is the assertion that templates still load.
     */
    @Test
    public void premiumHomeStillLoadsTemplates() throws Exception {
        AppConfig.getInstance().adFree = true;
        try {
            openHome();
        } finally {
            AppConfig.getInstance().adFree = false;
        }
    }

    @Test
    public void categoryChipOpensItsTemplatesAndSortButtonsReloadInThatOrder() throws Exception {
        ActivityVideoTheme home = openHome();
        // The second chip is "Love". Its list is built from the intent the chip click started.
        home.categoryRecycler.getChildAt(1).performClick();
        ActivitySearchVideoList list = Robolectric.buildActivity(ActivitySearchVideoList.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("Love", list.binding.textTitle.getText().toString());
        await(() -> list.videoList.size() == 4);
        // Popular shows its own marker and hides random's. Each sort reloads the list: popular
        // gives 104,105,106,107, latest 104,106,105,107 and oldest 107,105,106,104.
        list.binding.layoutPopular.performClick();
        assertEquals(View.VISIBLE, list.binding.tvpopular.getVisibility());
        assertEquals(View.GONE, list.binding.tvrandom.getVisibility());
        await(() -> ids(list.videoList).equals(Arrays.asList(104, 105, 106, 107)));
        list.binding.layoutLatest.performClick();
        await(() -> ids(list.videoList).equals(Arrays.asList(104, 106, 105, 107)));
        list.binding.layoutOldest.performClick();
        await(() -> ids(list.videoList).equals(Arrays.asList(107, 105, 106, 104)));
        // 104 is hot and new: its badge shows, also on a row that showed a plain template before
        VideoAdapter.VideoViewHolder row = (VideoAdapter.VideoViewHolder) list.adapter.onCreateViewHolder(list.binding.contentHome.rvVideoList, 0);
        // After the oldest sort, 104 sits at index 3, so binding positions 0 to 3 to one holder
        // must show the new icon only at i == 3.
        for (int i = 0; i < 4; i++) {
            list.adapter.onBindViewHolder(row, i);
            assertEquals(i == 3, row.binding.ivNew.getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void categoryListShowsNoDataAndNoInternetWithRetry() throws Exception {
        String server = LocalServer.start();
        // Category 99 is not one the server has, so its list ends on the no-data text.
        ActivitySearchVideoList unknown = openCategory(99, "None");
        await(() -> unknown.binding.contentHome.textNoData.getVisibility() == View.VISIBLE);
        // opened offline: the no-internet view and its retry show at once
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network the no-internet view shows during setup itself, asserted without
        // waiting. The saved network info is put back before retrying, and the retry loads
        // category 1's three templates.
        shadowOf(network).setActiveNetworkInfo(null);
        ActivitySearchVideoList offline = openCategory(1, "Birthday");
        assertEquals(View.VISIBLE, offline.binding.contentHome.layoutNoInternet.rootLayout.getVisibility());
        shadowOf(network).setActiveNetworkInfo(online);
        offline.binding.contentHome.layoutNoInternet.btnTryAgain.performClick();
        await(() -> offline.videoList.size() == 3);
        // a server that hangs up while down, then passes the request on to the real one
        boolean[] down = {true};
        // The relay binds an ephemeral loopback port. Throwing from the handler ends the exchange
        // with no response, which the app sees as a failed connection.
        HttpServer relay = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        relay.createContext("/", ex -> {
            if (down[0]) {
                throw new IOException("down");
            }
            // Once up, the relay forwards the request path without its leading slash to the real
            // server. It copies the Content-Type and body and returns the server's body with
            // status 200.
            HttpURLConnection c = (HttpURLConnection) new URL(server + ex.getRequestURI().getPath().substring(1)).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", ex.getRequestHeaders().getFirst("Content-Type"));
            ex.getRequestBody().transferTo(c.getOutputStream());
            byte[] body = c.getInputStream().readAllBytes();
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        relay.start();
        try {
            // Points `app.base.url` at the relay. The list opened next must fail and show the
            // no-internet view, then load three templates after a retry.
            System.setProperty("app.base.url", "http://127.0.0.1:" + relay.getAddress().getPort() + "/");
            ActivitySearchVideoList list = openCategory(1, "Birthday");
            View noInternet = list.binding.contentHome.layoutNoInternet.rootLayout;
            await(() -> noInternet.getVisibility() == View.VISIBLE);
            down[0] = false;
            list.binding.contentHome.layoutNoInternet.btnTryAgain.performClick();
            // The retry hides the no-internet view within the click, before the reload finishes.
            assertEquals(View.GONE, noInternet.getVisibility());
            await(() -> list.videoList.size() == 3);
            // an error status has no body: no data, and the loading view and touch block go
            System.setProperty("app.base.url", server + "gone/");
            ActivitySearchVideoList failed = openCategory(1, "Birthday");
            await(() -> failed.binding.contentHome.textNoData.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, failed.binding.moreloader.getVisibility());
            assertEquals(0, failed.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } finally {
            // The relay is stopped without delay even if an assertion failed.
            relay.stop(0);
            LocalServer.start();
        }
    }

    @Test
    public void templatePreviewStreamsThroughTheCacheAndRetriesAfterAConnectionError() throws Exception {
        ActivityVideoTheme home = openHome();
        // Opening a home row starts the download screen with `FLAG_ACTIVITY_CLEAR_TOP`. The
        // screen's player streams the template's own video URL, and the wait for used space in the
        // static `videoCache` shows the stream goes through that cache.
        home.videoRecycler.getChildAt(0).findViewById(R.id.cv_video_list).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ModelVideoList template = new Gson().fromJson(intent.getStringExtra("video_object"), ModelVideoList.class);
        ActivityCreateDownload screen = Robolectric.buildActivity(ActivityCreateDownload.class, intent).setup().get();
        assertEquals(template.getVideoUrl(), screen.player.getCurrentMediaItem().playbackProperties.uri.toString());
        await(() -> ActivityCreateDownload.videoCache.getCacheSpace() > 0);

        // Opening and closing a server socket yields a port that nothing listens on. The preview
        // request to it fails and shows the error layout.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        ActivityCreateDownload offline = openTemplate("http://127.0.0.1/t900.zip", "http://127.0.0.1:" + closed.getLocalPort() + "/t900.mp4");
        View error = offline.binding.includedNoInternet.rootLayout;
        await(() -> error.getVisibility() == View.VISIBLE);
        SimpleExoPlayer failed = offline.player;
        // Try-again hides the error at once and replaces the player with a new instance.
        offline.binding.includedNoInternet.btnTryAgain.performClick();
        assertEquals(View.GONE, error.getVisibility());
        assertNotSame(failed, offline.player);
    }

    @Test
    public void createAsksForStorageThenDownloadsUnpacksAndOpensTheEditor() throws Exception {
        LocalServer.start();
        ActivitySearchVideoList list = openCategory(1, "Birthday");
        await(() -> list.videoList.size() == 3 && list.binding.contentHome.rvVideoList.getChildCount() > 0);
        list.binding.contentHome.rvVideoList.getChildAt(0).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        ModelVideoList template = new Gson().fromJson(intent.getStringExtra("video_object"), ModelVideoList.class);
        ActivityCreateDownload screen = Robolectric.buildActivity(ActivityCreateDownload.class, intent).setup().get();

        // Without storage permission the create card asks for it with request code 5555. Anything
        // started so far is cleared, so the later null check sees only what follows.
        screen.binding.cardView.performClick();
        assertEquals(5555, shadowOf(screen).getLastRequestedPermission().requestCode);
        shadowOf(screen).clearNextStartedActivities();
        grantStorage();
        ConnectivityManager network = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        // The permission result is delivered directly while offline. The screen must then only
        // toast and start nothing.
        screen.onRequestPermissionsResult(5555, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("Please Connect to Internet.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        shadowOf(network).setActiveNetworkInfo(online);
        // Back online, the card shows the progress dialog titled with the template, downloads and
        // unpacks, and then starts the editor with the same template id. It leaves "100 %" and
        // closes the dialog.
        screen.binding.cardView.performClick();
        assertTrue(screen.progressDialog.isShowing());
        assertEquals(template.getTitle(), ((TextView) screen.progressDialog.findViewById(R.id.tv_effect_name)).getText().toString());
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent editor = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityVideoMakerEditor.class.getName(), editor.getComponent().getClassName());
        assertEquals(template.getId(), new Gson().fromJson(editor.getStringExtra("video_object"), ModelVideoList.class).getId());
        assertEquals("100 %", screen.percentText.getText().toString());
        assertFalse(screen.progressDialog.isShowing());
        // The unpack folder is the zip name without ".zip", under VideoMaker/.Temp_Video in the
        // files directory. Its python.json must exist.
        String name = template.getZip().replace(".zip", "");
        assertTrue(new File(screen.getFilesDir(), "VideoMaker/.Temp_Video/" + name + "/python.json").isFile());

        // unpacked: the editor opens at once, and the screen now previews the template's own video
        screen.binding.cardView.performClick();
        assertEquals(editor.getComponent(), shadowOf(screen).getNextStartedActivity().getComponent());
        ActivityCreateDownload again = Robolectric.buildActivity(ActivityCreateDownload.class, intent).setup().get();
        assertTrue(again.player.getCurrentMediaItem().playbackProperties.uri.getPath().endsWith("/.Temp_Video/" + name + "/output.mp4"));
    }

    @Test
    public void cancelStopsTheDownloadAndDeletesThePartialZip() throws Exception {
        // The socket has a backlog of 1, and the thread serves only the first connection.
        ServerSocket slow = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Thread serve = new Thread(() -> {
            try (Socket s = slow.accept()) {
                // The response claims 1,000,000 bytes but sends only 5000, so the download stalls
                // with exactly 5000 bytes written.
                s.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: 1000000\r\n\r\n" + "x".repeat(5000)).getBytes(StandardCharsets.US_ASCII));
                InputStream in = s.getInputStream();
                // Reading until end of stream keeps the thread alive until the app closes its
                // side. The thread ending therefore shows the connection was dropped.
                while (in.read() != -1) {
                    // holds the rest back until the app hangs up
                }
            } catch (Exception ignored) {
            }
        });
        // As a daemon, the thread cannot keep the JVM running if the app never hangs up.
        serve.setDaemon(true);
        serve.start();
        grantStorage();
        ActivityCreateDownload screen = openTemplate("http://127.0.0.1:" + slow.getLocalPort() + "/t900.zip", LocalServer.start() + "media/templates/t101_preview.mp4");
        screen.binding.cardView.performClick();
        File zip = new File(screen.getFilesDir(), "VideoMaker/.Temp_Video/t900.zip");
        await(() -> zip.length() == 5000);
        // Cancel must delete the partial zip, end the server thread, close the dialog, clear
        // `downloading` and start no editor.
        screen.progressDialog.findViewById(R.id.bt_cancel).performClick();
        await(() -> !zip.exists() && !serve.isAlive());
        assertFalse(screen.progressDialog.isShowing());
        assertFalse(screen.downloading);
        assertNull(shadowOf(screen).getNextStartedActivity());
        slow.close();
    }

    /**
     * Builds a zip whose single one-byte entry "../evil.txt" would resolve to the temp folder
     * itself rather than to its Temp subfolder.
     */
    @Test
    public void unzipRefusesAnEntryThatLeavesTheTemplateFolder() throws Exception {
        File dir = Files.createTempDirectory("unzip").toFile();
        File zip = new File(dir, "t1.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("../evil.txt"));
            out.write('x');
            out.closeEntry();
        }
        File target = new File(dir, "Temp");
        target.mkdirs();
        // The screen is built with `new` rather than through Robolectric, so `unzip` is called
        // without any lifecycle. It must write nothing outside the target and leave `unzipDone`
        // false.
        ActivityCreateDownload screen = new ActivityCreateDownload();
        screen.unzip(zip.getPath(), target.getPath());
        assertFalse(new File(dir, "evil.txt").exists());
        assertFalse(screen.unzipDone);
    }
}
