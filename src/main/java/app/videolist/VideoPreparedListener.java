/*
 * Hides the reel player's progress layout once the MediaPlayer reports it is prepared; any
 * exception from that call is caught and its stack trace printed.
 */
package app.videolist;

import android.media.MediaPlayer;
import android.view.View;

import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoStatusUi.ActivityReelVideoPlayer;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ActivityReelVideoPlayer player;

    public VideoPreparedListener(ActivityReelVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        try {
            player.progressLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
