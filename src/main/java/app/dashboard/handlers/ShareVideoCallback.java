/*
 * Holds the calling video screen and one saved video record, both set at construction, for use
 * when the ad callback fires.
 */
package app.dashboard.handlers;

import android.content.Intent;

import com.lordetix.photoontext.teluguvideomaker.ModelClass.MyCreationVideoData;
import com.lordetix.photoontext.teluguvideomaker.UiModel.DashboardModuleUI.MyVideoActivity;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityVideoSharing;

import ads.manager.AdManager.ConfigCallback;

/**
 * Opens the sharing screen for a saved video once the ad is dismissed.
 */
public class ShareVideoCallback implements ConfigCallback {
  public final MyVideoActivity activity;
  public final MyCreationVideoData videoData;

  public ShareVideoCallback(MyVideoActivity activity, MyCreationVideoData videoData) {
    this.activity = activity;
    this.videoData = videoData;
  }

  @Override
  public void onDismissed() {
    // The sharing screen gets the path under the "videoFilePath" extra; this activity is not
    // finished, so it stays on the back stack.
    activity.startActivity(
            new Intent(activity, ActivityVideoSharing.class)
                    .putExtra("videoFilePath", videoData.getFilePath())
    );
  }
}
