/*
 * Tests the my-videos flow under Robolectric. Files are written into the app's Created folder
 * under Movies, and the list screen is opened from the dashboard's button. The tests check which
 * files are listed and in what order, the empty state and its button, and the sharing screen's
 * play, share and delete. Each screen is built from the intent the previous screen recorded, so
 * the path from the dashboard to a delete runs as on a device. The @Before step puts external and
 * public storage in one place and empties FileProvider's root cache, so share URIs resolve against
 * this test's folders.
 */
package com.lordetix.photoontext.teluguvideomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.photoontext.teluguvideomaker.UiModel.DashboardModuleUI.MainDashboardActivity;
import com.lordetix.photoontext.teluguvideomaker.UiModel.DashboardModuleUI.MyVideoActivity;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityVideoSharing;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityVideoTheme;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import app.ui.adapter.MyCreationAdapter;

/** My videos: the Created folder as the list; a tap opens the video to play, share and delete. */
@RunWith(RobolectricTestRunner.class)
public class MyVideosTest {

    /** As on a device, Movies lies in the external storage (Robolectric keeps them apart), and
     * FileProvider reads its roots afresh (it keeps them per JVM, from an earlier test's folders). */
    @Before
    public void storageAsOnADevice() throws Exception {
        // Public directories such as Movies then lie under the external storage root that
        // FileProvider's external paths are built from.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Reflection reaches FileProvider's private static cache of roots. Clearing it keeps a
        // root built for an earlier test's folders from being reused here.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    static File created() {
        // Movies/<app name>/Created, the folder MyVideoActivity is expected to list.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                RuntimeEnvironment.getApplication().getString(R.string.app_name) + "/Created");
    }

    static File video(String name) throws Exception {
        File file = new File(created(), name);
        // Creates the folder on first use. The 16 zero bytes only give the file a size; they are
        // not playable video.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) { out.write(new byte[16]); }
        return file;
    }

    static ActivityController<MyVideoActivity> openFromDashboard() {
        MainDashboardActivity dashboard = Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.btnMyVideos).performClick();
        // Robolectric only records the intent, so the test builds the target activity from that
        // intent itself.
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(MyVideoActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MyVideoActivity> controller = Robolectric.buildActivity(MyVideoActivity.class, intent).setup();
        // Lets listing work that was posted to the main thread finish before the list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static void assertListed(MyVideoActivity activity, int count) {
        RecyclerView list = activity.binding.includedContent.rvVideoList;
        assertEquals(count, list.getAdapter().getItemCount());
        // Exactly one of the list and the no-creations layout is visible: a count of 0 shows the
        // placeholder, and any other count shows the list.
        assertEquals(count > 0, list.getVisibility() == View.VISIBLE);
        assertEquals(count == 0, activity.binding.includedContent.layoutNoCreations.getRoot().getVisibility() == View.VISIBLE);
    }

    @Test
    public void listsTheVideosOfTheCreatedFolder() throws Exception {
        File older = video("MyVideo_a.mp4");
        // Gives the first file an old timestamp. Because the list is expected newest first, the
        // file written after it must be item 0.
        older.setLastModified(1000000L);
        File newer = video("20240101_120000.mp4");
        // A non-video file in the same folder must be left out, which is why two of the three
        // files are listed.
        video("notes.txt");
        MyVideoActivity activity = openFromDashboard().get();
        assertListed(activity, 2);
        MyCreationAdapter adapter = (MyCreationAdapter) activity.binding.includedContent.rvVideoList.getAdapter();
        assertEquals(newer.getAbsolutePath(), adapter.items.get(0).getFilePath());
    }

    @Test
    public void noFolderShowsNoCreationsWhoseButtonOpensTheVideoMaker() {
        MyVideoActivity activity = openFromDashboard().get();
        assertListed(activity, 0);
        activity.binding.includedContent.layoutNoCreations.btnStartCreating.performClick();
        // With nothing to list, the placeholder's button must open the video-maker theme screen.
        assertEquals(ActivityVideoTheme.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tapPlaysSharesAndDeletesTheVideo() throws Exception {
        File file = video("MyVideo_b.mp4");
        ActivityController<MyVideoActivity> list = openFromDashboard();
        RecyclerView rv = list.get().binding.includedContent.rvVideoList;
        ((MyCreationAdapter.MyCreationViewHolder) rv.findViewHolderForAdapterPosition(0)).binding.rootView.performClick();
        // Tapping the row must start the sharing screen with the file's absolute path as the
        // videoFilePath extra.
        Intent open = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(ActivityVideoSharing.class.getName(), open.getComponent().getClassName());
        assertEquals(file.getAbsolutePath(), open.getStringExtra("videoFilePath"));

        ActivityVideoSharing sharing = Robolectric.buildActivity(ActivityVideoSharing.class, open).setup().get();
        assertEquals(sharing.player, sharing.binding.exoPlayer.getPlayer());
        // The player's current media item must be the file URI of that same file, and it must
        // already be set to play.
        assertEquals(Uri.fromFile(file), sharing.player.getCurrentMediaItem().playbackProperties.uri);
        assertTrue(sharing.player.getPlayWhenReady());

        sharing.binding.ibShare.performClick();
        Intent chooser = shadowOf(sharing).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share goes through a chooser, and the real ACTION_SEND intent sits inside it as
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream is a FileProvider content URI, so only its ending is compared with the file
        // name.
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(file.getName()));

        sharing.binding.ibDelete.performClick();
        // The confirmation is an AlertDialog, so the latest dialog Robolectric recorded is the one
        // to answer.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Checked before Yes, so the false result afterwards shows the file went because of the
        // dialog.
        assertTrue(file.exists());
        dialog.findViewById(R.id.btn_yes).performClick();
        assertFalse(file.exists());
        assertTrue(sharing.isFinishing());

        // Pausing and resuming the list screen is expected to make it read the folder again. With
        // the only file deleted, the list is then empty.
        list.pause().resume();
        assertListed(list.get(), 0);
    }
}
