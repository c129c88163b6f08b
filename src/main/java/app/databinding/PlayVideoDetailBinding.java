package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Holds the video detail views, including a card and the nested no-internet binding. Like
 * PlayMyVideoBinding, it has pause and play icons, but no delete or share icon.
 */
public abstract class PlayVideoDetailBinding
  extends ViewDataBinding
{

  public final CardView cardView;

  public final PlayerView exoPlayer;
  public final ImageView ibBack;
  public final ImageView ivPauseVideo;
  public final ImageView ivPlayVideo;
  public final AspectRatioFrameLayout layoutAspectView;
  public final NoInternetBinding includedNoInternet;
  public final LinearLayout linSecond;
  public final ProgressBar progressBarLoading;

  public final ProgressBar progressExoPlayer;

  public final View viewMain;

  /**
   * The two ProgressBars arrive with the loading one first, then the player's.
   */
  public PlayVideoDetailBinding(Object paramObject, View paramView, int paramInt, CardView paramCardView, PlayerView paramPlayerView, ImageView paramImageView1, ImageView paramImageView2, ImageView paramImageView3, AspectRatioFrameLayout paramAspectRatioFrameLayout, NoInternetBinding paramNoInternetBinding, LinearLayout paramLinearLayout, ProgressBar paramProgressBar1, ProgressBar paramProgressBar2, View paramView1)
  {
    super(paramObject, paramView, paramInt);
    this.cardView = paramCardView;
    this.exoPlayer = paramPlayerView;
    this.ibBack = paramImageView1;
    this.ivPauseVideo = paramImageView2;
    this.ivPlayVideo = paramImageView3;
    this.layoutAspectView = paramAspectRatioFrameLayout;
    // Links the nested binding back as its containing binding. On null the link is skipped and
    // includedNoInternet stays null.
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
