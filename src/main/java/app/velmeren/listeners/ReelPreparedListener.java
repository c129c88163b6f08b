/*
 * Hides the player's loading layout once the media player reports that it is prepared.
 */
package app.velmeren.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.lordetix.photoontext.teluguvideomaker.UiModel.ShortModuleVideoUI.ActivityReelVideoPlayer;

public class ReelPreparedListener implements MediaPlayer.OnPreparedListener {

    public final ActivityReelVideoPlayer player;

    public ReelPreparedListener(ActivityReelVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Any exception from the view is printed and swallowed, so it does not escape the media
        // callback.
        try {
            this.player.progressLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
