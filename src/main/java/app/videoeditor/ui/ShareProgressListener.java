/*
 * Shows the share screen's buffering spinner while its ExoPlayer loads. The player calls these
 * methods as playback changes; only a state change touches the UI, through the activity's view
 * binding. The listener has no effect until it is registered on that screen's player.
 */
package app.videoeditor.ui;

import android.view.View;

import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityCreateVideoShare;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * Player listener for the share screen. Only onPlayerStateChanged has its own behaviour;
 * onPlayerError does nothing, and the rest forward to the interface's defaults.
 */
public class ShareProgressListener implements Player.EventListener {
    /**
     * The share activity whose binding holds the spinner.
     */
    public final ActivityCreateVideoShare activity;

    public ShareProgressListener(ActivityCreateVideoShare activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        // Forwarding to the interface default behaves as if the method were not overridden; the
        // same applies to each forwarding method after this one.
        Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state) {
        // The spinner is visible only in STATE_BUFFERING. Idle, ready and ended hide it, and
        // playWhenReady plays no part. INVISIBLE keeps the bar's layout space, so the player view
        // does not move when it toggles. For example, playback that stalls on a slow file reports
        // buffering and shows the bar, and resuming reports ready and hides it.
        this.activity.binding.progressBarExoplayer.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onSeekProcessed() {
        Player.EventListener.super.onSeekProcessed();
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        Player.EventListener.super.onPositionDiscontinuity(reason);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Player.EventListener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Player.EventListener.super.onIsPlayingChanged(isPlaying);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Player.EventListener.super.onLoadingChanged(isLoading);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Player.EventListener.super.onRepeatModeChanged(repeatMode);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int reason) {
        Player.EventListener.super.onPlaybackSuppressionReasonChanged(reason);
    }
}
