/*
 * Opens the download screen for a video chosen in search once AdManager reports its dismiss
 * callback, remembering the chosen position on the search screen first.
 */
package app.videoeditor.ui;

import android.content.Intent;

import com.google.gson.Gson;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.ModelVideoList;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityCreateDownload;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivitySearchVideoList;

import ads.manager.AdManager;

public class SearchToDownloadNavigator implements AdManager.ConfigCallback {
    public final ActivitySearchVideoList activity;
    public final int position;
    public final ModelVideoList video;

    public SearchToDownloadNavigator(ActivitySearchVideoList activity, int position, ModelVideoList video) {
        this.activity = activity;
        this.position = position;
        this.video = video;
    }

    @Override
    public void onDismissed() {
        // Stores the chosen position in the search screen's pageIndex before the screen is left.
        this.activity.pageIndex = this.position;
        // Built and started from the static ActivitySearchVideoList.instance, not from the
        // activity field.
        Intent intent = new Intent(ActivitySearchVideoList.instance, ActivityCreateDownload.class);
        // If a download screen is already in the task, the activities above it are cleared, so
        // repeated picks do not stack copies.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The video goes as Gson JSON under "video_object", which the download screen must parse
        // into the same model.
        intent.putExtra("video_object", new Gson().toJson(this.video));
        ActivitySearchVideoList.instance.startActivity(intent);
    }
}
