package app.velmeren.listeners;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.lordetix.photoontext.teluguvideomaker.UiModel.ShortModuleVideoUI.ActivityReelVideoPlayer;

/**
 * Reacts to every info event from the player, not only the first one. A buffering start shows the
 * loading overlay; any other event hides it.
 */
public class ReelInfoListener implements MediaPlayer.OnInfoListener {

    public final ActivityReelVideoPlayer player;
    public final MediaPlayer[] players;
    public final ImageView overlay;

    public ReelInfoListener(ActivityReelVideoPlayer player, MediaPlayer[] players, ImageView overlay) {
        this.player = player;
        this.players = players;
        this.overlay = overlay;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        players[0] = mp;
        mp.setLooping(true);
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            player.progressLayout.setVisibility(View.VISIBLE);
            return false;
        }
        overlay.animate().alpha(0.0f).setDuration(200).start();
        try {
            player.progressLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
