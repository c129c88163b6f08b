/*
 * A click throws NullPointerException when the listener was built with a null player; with a
 * non-null player, a click has no effect.
 */
package app.videolist;

import android.view.View;

import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoStatusUi.ActivityReelVideoPlayer;

public class NullGuardClickListener implements View.OnClickListener {
    public final ActivityReelVideoPlayer player;

    public NullGuardClickListener(ActivityReelVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        if (player == null) {
            throw new NullPointerException();
        }
    }
}
