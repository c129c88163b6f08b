/*
 * A click handler whose only effect is a NullPointerException when it was built with a null
 * player; with a player set, a click does nothing.
 */
package app.velmeren.listeners;

import android.view.View;

import com.lordetix.photoontext.teluguvideomaker.UiModel.ShortModuleVideoUI.ActivityReelVideoPlayer;

public class TextNullCheckClickListener implements View.OnClickListener {

    public final ActivityReelVideoPlayer player;

    public TextNullCheckClickListener(ActivityReelVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        if (this.player == null) {
            throw null;
        }
    }
}
