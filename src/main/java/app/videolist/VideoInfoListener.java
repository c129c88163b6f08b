package app.videolist;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoStatusUi.ActivityReelVideoPlayer;

/**
 * On any info event, keeps the MediaPlayer and sets it to loop. A buffering start shows progress;
 * any other event fades out the cover image and hides progress.
 */
public class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final ActivityReelVideoPlayer player;
    public final ImageView imageView;
    public final MediaPlayer[] players;

    public VideoInfoListener(ActivityReelVideoPlayer player, MediaPlayer[] players, ImageView imageView) {
        this.player = player;
        this.players = players;
        this.imageView = imageView;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Storing into the one-slot array lets the code that passed it in read back the
        // MediaPlayer.
        players[0] = mp;
        mp.setLooping(true);
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            player.progressLayout.setVisibility(View.VISIBLE);
            return false;
        }
        imageView.animate().alpha(0.0f).setDuration(200L).start();
        try {
            player.progressLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false tells MediaPlayer the info event was not handled here.
        return false;
    }
}
