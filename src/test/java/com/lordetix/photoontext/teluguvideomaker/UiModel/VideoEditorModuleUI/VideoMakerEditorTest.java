/*
 * Drives the editor and share screens in Robolectric against templates served by LocalServer.
 * `open` reproduces the download screen's result by unpacking a template zip into the app's files
 * directory and launching the editor with the same JSON extra. The tests then use `slot` and `tap`
 * on the editor's image list and player. They check image picking and cropping, the confirmations
 * shown while an export runs, a real render checked with ffprobe, and the two export failure
 * paths. The share screen is started on its own with a copied preview video.
 */
package com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.lordetix.photoontext.teluguvideomaker.R;
import com.lordetix.photoontext.teluguvideomaker.UiModel.DashboardModuleUI.MainDashboardActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import localserver.LocalServer;

/** The video maker's editor and share screens on a template from the local server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoMakerEditorTest {

    /**
     * Polls `done` until it holds or `seconds` of wall time pass, then asserts it. A timeout
     * therefore fails the test instead of returning quietly.
     */
    static void await(BooleanSupplier done, int seconds) throws InterruptedException {
        for (long end = System.currentTimeMillis() + seconds * 1000L; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            // Each round advances the main looper by 100 ms of virtual time so posted callbacks
            // run. The 50 ms real sleep lets background threads, such as downloads, decoding or
            // ffmpeg, make progress between rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // The condition is checked once more after the loop, so one that becomes true just as the
        // deadline passes still counts.
        assertTrue(done.getAsBoolean());
    }

    /** Unpacks the server's template zip where the download screen leaves it (less the dropped files) and opens the editor as that screen does. */
    static ActivityVideoMakerEditor open(String name, String... drop) throws Exception {
        // `LocalServer.start()` supplies the base URL. For "t101" the URL ends in
        // media/templates/t101.zip.
        String zipUrl = LocalServer.start() + "media/templates/" + name + ".zip";
        Context app = RuntimeEnvironment.getApplication();
        // This is the folder the editor reads templates from. The zip's entries carry the template
        // name as their first path part, so files land in .Temp_Video/t101/.
        File dir = new File(app.getFilesDir(), app.getString(R.string.oreo_zip_directory) + "/.Temp_Video");
        try (ZipInputStream zip = new ZipInputStream(new URL(zipUrl).openStream())) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                File f = new File(dir, e.getName());
                // Parent folders are created for every entry, including directory entries, because
                // entries can arrive before their folder's own entry.
                f.getParentFile().mkdirs();
                // `Files.copy` on a `ZipInputStream` reads only up to the end of the current
                // entry, so each file gets just its own bytes. Existing files are replaced so
                // repeated runs reuse the folder.
                if (!e.isDirectory()) Files.copy(zip, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // Each dropped name is removed after unpacking, which lets a test start from a template
        // missing a file, such as "img2.jpg".
        for (String d : drop) new File(dir, name + "/" + d).delete();
        // The id is the name without its first character, so "t101" gives `"id":101`.
        // `fromBackground` is false, as on a normal launch from the download screen.
        Intent intent = new Intent(app, ActivityVideoMakerEditor.class).putExtra("fromBackground", false)
                .putExtra("video_object", "{\"id\":" + name.substring(1) + ",\"title\":\"T\",\"zip\":\"" + name + ".zip\",\"zip_url\":\"" + zipUrl + "\"}");
        ActivityVideoMakerEditor editor = Robolectric.buildActivity(ActivityVideoMakerEditor.class, intent).setup().get();
        // Waits until two slot rows are shown in the image list, which is what the t101 template
        // yields. Tests can then address slots 0 and 1.
        await(() -> editor.binding.rvImageList.getChildCount() == 2, 30);
        return editor;
    }

    /**
     * Returns view `id` inside the i-th child currently attached to the image list. This is a
     * laid-out child, not an adapter position.
     */
    static View slot(ActivityVideoMakerEditor editor, int i, int id) {
        return editor.binding.rvImageList.getChildAt(i).findViewById(id);
    }

    /**
     * Sends only an ACTION_DOWN at (1,1), with no matching up event. The preview test relies on
     * each such down toggling playback.
     */
    static void tap(View v) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    /**
     * Slot 1's path comes from the unpacked folder, and the player is attached to the preview view
     * and loaded with the template's output.mp4. Once READY, the first tap pauses (`playWhenReady`
     * false) and the second resumes.
     */
    @Test
    public void showsTemplateSlotsAndPlaysItsPreview() throws Exception {
        ActivityVideoMakerEditor editor = open("t101");
        assertTrue(editor.imageList.get(1).getImagePath().endsWith("t101/img2.jpg"));
        assertEquals(View.VISIBLE, slot(editor, 0, R.id.image_left).getVisibility());
        assertSame(editor.player, editor.binding.exoPlayerVideoDetail.getPlayer());
        assertTrue(editor.player.getCurrentMediaItem().playbackProperties.uri.getPath().endsWith("t101/output.mp4"));
        await(() -> editor.player.getPlaybackState() == Player.STATE_READY, 30);
        tap(editor.binding.exoPlayerVideoDetail);
        assertFalse(editor.player.getPlayWhenReady());
        tap(editor.binding.exoPlayerVideoDetail);
        assertTrue(editor.player.getPlayWhenReady());
    }

    /**
     * Relaunches the editor on the already unpacked template but only runs `create()`. During the
     * 2 s real sleep the main looper is not idled, so the still empty list and null config show
     * that loading finishes through the main thread. `await` then idles it until both appear.
     */
    @Test
    public void templateSlotsJoinTheShownListOnTheMainThread() throws Exception {
        Intent intent = open("t101").getIntent();
        ActivityVideoMakerEditor editor = Robolectric.buildActivity(ActivityVideoMakerEditor.class, intent).create().get();
        Thread.sleep(2000);
        assertTrue(editor.imageList.isEmpty());
        assertNull(editor.config);
        await(() -> editor.imageList.size() == 2 && editor.config != null, 30);
    }

    /**
     * Clicking slot 1 starts a GET_CONTENT pick with request code 9162. The result is a 400x300
     * PNG in the cache folder, which must lead to a crop request with code 203 and a 9:16 ratio.
     */
    @Test
    public void slotTapPicksAnImageAndCropsItAtTheSlotsReducedRatio() throws Exception {
        ActivityVideoMakerEditor editor = open("t101");
        slot(editor, 1, R.id.card_root).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT + " 9162", pick.intent.getAction() + " " + pick.requestCode);
        File photo = new File(editor.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);
        CropImageOptions options = crop.intent.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE").getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
        assertEquals("9:16", options.aspectRatioX + ":" + options.aspectRatioY);
        // The real cropper activity runs on the crop intent, and its result code and intent are
        // handed back to the editor as if it had returned.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadowOf(editor).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        // The crop keeps the full height of 300, so at 9:16 the width is 300*9/16 = 168.75,
        // asserted as 168. Slot 0 stays unselected, and slot 1's left image is hidden once the
        // picked image is bound.
        Bitmap cropped = BitmapFactory.decodeStream(new FileInputStream(Uri.parse(editor.imageList.get(1).getSelectedPath()).getPath()));
        assertEquals("168x300", cropped.getWidth() + "x" + cropped.getHeight());
        assertNull(editor.imageList.get(0).getSelectedPath());
        await(() -> slot(editor, 1, R.id.image_left).getVisibility() == View.GONE, 10);
    }

    /**
     * Making the export overlay visible stands in for a running export. While it shows, a slot
     * click opens a confirm dialog. "No" closes it without starting a picker. "Yes" hides the
     * overlay, starts the picker with 9162 and records slot 1 as selected.
     */
    @Test
    public void duringExportSlotTapAndBackAskFirst() throws Exception {
        ActivityVideoMakerEditor editor = open("t101");
        editor.binding.layoutExportVideo.rootLayout.setVisibility(View.VISIBLE);
        slot(editor, 1, R.id.card_root).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Changing an image will stop current progress.", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(editor).getNextStartedActivityForResult());

        slot(editor, 1, R.id.card_root).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertEquals(View.GONE, editor.binding.layoutExportVideo.rootLayout.getVisibility());
        assertEquals(9162, shadowOf(editor).getNextStartedActivityForResult().requestCode);
        assertEquals(1, editor.selectedIndex);

        // Back works the same way: with the overlay visible, the screen does not finish until
        // "Yes" is pressed.
        editor.binding.layoutExportVideo.rootLayout.setVisibility(View.VISIBLE);
        editor.onBackPressed();
        assertFalse(editor.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(editor.isFinishing());
    }

    /**
     * Runs a full render, so the wait for the share screen allows up to 300 s.
     */
    @Test
    public void exportRendersTheTemplateAndOpensTheShareScreen() throws Exception {
        ActivityVideoMakerEditor editor = open("t101");
        editor.binding.textBtnExportVideo.performClick();
        assertEquals(View.VISIBLE, editor.binding.layoutExportVideo.rootLayout.getVisibility());
        await(() -> shadowOf(editor).peekNextStartedActivity() != null, 300);

        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ActivityCreateVideoShare.class.getName(), share.getComponent().getClassName());
        // The video must sit in a folder named "Created" under a name like
        // MyVideo_t101_<digits>.mp4. It must also be passed to the media scanner, and the progress
        // text, such as "42 %", must be above zero when the overlay closes.
        File video = new File(share.getStringExtra("filePath"));
        assertEquals("Created", video.getParentFile().getName());
        assertTrue(video.getName(), video.getName().matches("MyVideo_t101_\\d+\\.mp4"));
        assertTrue(share.getStringExtra("video_object").contains("t101.zip"));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(video.getAbsolutePath()));
        assertEquals("Video Saved in Gallery.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, editor.binding.layoutExportVideo.rootLayout.getVisibility());
        assertTrue(Integer.parseInt(editor.binding.layoutExportVideo.proText.getText().toString().replace(" %", "")) > 0);

        // Needs ffprobe on the machine's PATH. It prints the video stream's duration in seconds.
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v", "-show_entries", "stream=duration",
                "-of", "csv=p=0", video.getPath()).start();
        try (InputStream in = probe.getInputStream()) {
            // `editor.duration` is compared after division by 1000, so for example 15000 must
            // match a probed 15.0 within 0.1 s.
            assertEquals(editor.duration / 1000.0, Double.parseDouble(new String(in.readAllBytes(), StandardCharsets.UTF_8).trim()), 0.1);
        }
    }

    /**
     * With img2.jpg deleted, the render's ffmpeg command fails, detected through the
     * "mobile-ffmpeg" log tag. No output file may remain, the output folder must be empty, no
     * share screen may start and the overlay must be hidden.
     */
    @Test
    public void renderOfATemplateMissingASlotImageFailsAndWritesNoFile() throws Exception {
        ActivityVideoMakerEditor editor = open("t101", "img2.jpg");
        editor.binding.textBtnExportVideo.performClick();
        await(() -> ShadowLog.getLogsForTag("mobile-ffmpeg").stream().anyMatch(l -> l.msg.startsWith("Command execution failed")), 120);
        assertFalse(new File(editor.outputFilePath).exists());
        assertEquals(0, new File(editor.getOutputDirectory()).list().length);
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertEquals(View.GONE, editor.binding.layoutExportVideo.rootLayout.getVisibility());
    }

    /**
     * With the config's "d" entry removed, export stops at once inside the click. No waiting is
     * needed before checking the hidden overlay and the toast.
     */
    @Test
    public void exportOfATemplateMissingACommandListStopsAndSaysSo() throws Exception {
        ActivityVideoMakerEditor editor = open("t101");
        editor.config.remove("d");
        editor.binding.textBtnExportVideo.performClick();
        assertEquals(View.GONE, editor.binding.layoutExportVideo.rootLayout.getVisibility());
        assertEquals("This template could not be exported.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Copies the served preview mp4 into external files so the share screen has a real file. The
     * screen is then started directly with the extras the editor would pass.
     */
    @Test
    public void shareScreenSharesTheVideoToTheChosenApp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File video = new File(app.getExternalFilesDir(null), "MyVideo_t101_1.mp4");
        try (InputStream in = new URL(LocalServer.start() + "media/templates/t101_preview.mp4").openStream()) {
            Files.copy(in, video.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Intent intent = new Intent(app, ActivityCreateVideoShare.class).putExtra("filePath", video.getPath())
                .putExtra("fileName", "t101").putExtra("video_object", "{\"id\":101}");
        ActivityCreateVideoShare share = Robolectric.buildActivity(ActivityCreateVideoShare.class, intent).setup().get();
        assertSame(share.player, share.binding.exoPlayerVideoDetail.getPlayer());

        // Without the package installed, the WhatsApp button only shows a toast. After a
        // `PackageInfo` for com.whatsapp is registered with the shadow package manager, it starts
        // an activity whose `EXTRA_INTENT` holds the send intent.
        share.binding.ivWa.performClick();
        assertEquals("Please Install WhatsApp", ShadowToast.getTextOfLatestToast());
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        share.binding.ivWa.performClick();
        Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", send.getPackage());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The streamed file goes out through a content URI whose authority is the app package plus
        // ".provider", not as a file path.
        assertEquals(app.getPackageName() + ".provider", stream.getAuthority());

        share.binding.ivDownload.performClick();
        assertEquals("Video save at: " + video.getPath(), ShadowToast.getTextOfLatestToast());
        // Home starts the dashboard and finishes the share screen.
        share.binding.ibBackHome.performClick();
        assertEquals(MainDashboardActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
        assertTrue(share.isFinishing());
    }
}
