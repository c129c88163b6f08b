/*
 * A scan-completion listener whose constructor keeps nothing from the save task and whose callback
 * is empty, so a finished media scan has no effect here.
 */
package app.velmeren.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.lordetix.photoontext.teluguvideomaker.UiModel.ShortModuleVideoUI.ActivityReelVideoPlayer;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public MediaScanListener(ActivityReelVideoPlayer.VideoSaveTask videoSaveTask) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
