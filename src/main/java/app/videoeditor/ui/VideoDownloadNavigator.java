/*
 * Opens the download screen for a video chosen from a theme dialog once AdManager reports its
 * dismiss callback, using the activity held by the dialog callback.
 */
package app.videoeditor.ui;

import android.content.Intent;

import com.google.gson.Gson;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.ModelVideoList;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityCreateDownload;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityVideoTheme;

import ads.manager.AdManager;

public class VideoDownloadNavigator implements AdManager.ConfigCallback {
    public final ActivityVideoTheme.VideoThemeDialogCallback callback;
    public final ModelVideoList video;

    public VideoDownloadNavigator(ActivityVideoTheme.VideoThemeDialogCallback callback, ModelVideoList video) {
        this.callback = callback;
        this.video = video;
    }

    @Override
    public void onDismissed() {
        Intent intent = new Intent(this.callback.activity, ActivityCreateDownload.class);
        // If a download screen is already in the task, the activities above it are cleared rather
        // than a second one being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The same "video_object" key and JSON form the search navigator uses, so the download
        // screen reads one format from both entry points.
        intent.putExtra("video_object", new Gson().toJson(this.video));
        this.callback.activity.startActivity(intent);
    }
}
