/*
 * Holds every view of the play-my-video screen: a player view inside an aspect-ratio frame; back,
 * delete, share, pause and play icons; two progress bars; a LinearLayout; a plain View; and the
 * binding of an embedded no-internet layout. The constructor assigns each final field once and
 * registers the embedded binding with setContainedBinding(). The five ImageView parameters come in
 * a fixed order (back, delete, share, pause, play), so callers must pass them in that sequence.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayMyVideoBinding
  extends ViewDataBinding
{

  public final PlayerView exoPlayer;
  public final ImageView ibBack;
  public final ImageView ibDelete;
  public final ImageView ibShare;
  public final ImageView ivPauseVideo;
  public final ImageView ivPlayVideo;
  public final AspectRatioFrameLayout layoutAspectView;
  public final NoInternetBinding includedNoInternet;
  public final LinearLayout linSecond;
  public final ProgressBar progressBarLoading;

  public final ProgressBar progressExoPlayer;

  public final View viewMain;

  /**
   * The two ProgressBar parameters are progressBarLoading first and progressExoPlayer second;
   * swapping them would still compile.
   */
  public PlayMyVideoBinding(Object paramObject, View paramView, int paramInt, PlayerView paramPlayerView, ImageView paramImageView1, ImageView paramImageView2, ImageView paramImageView3, ImageView paramImageView4, ImageView paramImageView5, AspectRatioFrameLayout paramAspectRatioFrameLayout, NoInternetBinding paramNoInternetBinding, LinearLayout paramLinearLayout, ProgressBar paramProgressBar1, ProgressBar paramProgressBar2, View paramView1)
  {
    super(paramObject, paramView, paramInt);
    this.exoPlayer = paramPlayerView;
    this.ibBack = paramImageView1;
    this.ibDelete = paramImageView2;
    this.ibShare = paramImageView3;
    this.ivPauseVideo = paramImageView4;
    this.ivPlayVideo = paramImageView5;
    this.layoutAspectView = paramAspectRatioFrameLayout;
    // Links the nested binding back to this one as its containing binding. On null the link is skipped
    // and includedNoInternet stays null.
    if (paramNoInternetBinding != null) {
      setContainedBinding(paramNoInternetBinding);
    }
    this.includedNoInternet = paramNoInternetBinding;

    this.linSecond = paramLinearLayout;
    this.progressBarLoading = paramProgressBar1;
    this.progressExoPlayer = paramProgressBar2;
    this.viewMain = paramView1;
  }
}
