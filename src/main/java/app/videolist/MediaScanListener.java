/*
 * Receives the media scanner's completion callback for a video download task; the constructor
 * keeps nothing and the callback takes no action.
 */
package app.videolist;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoStatusUi.ActivityReelVideoPlayer;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public MediaScanListener(ActivityReelVideoPlayer.VideoDownloadTask task) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {

    }
}
