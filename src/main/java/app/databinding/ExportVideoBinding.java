/*
 * Holds references to the export progress views: a circular progress view, a Lottie animation, a
 * TextView and three layouts. The constructor assigns each final field once from views a subclass
 * has already found.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.vaibhavlakhera.circularprogressview.CircularProgressView;

public abstract class ExportVideoBinding 
  extends ViewDataBinding
{

  public final CircularProgressView progressView;

  public final LinearLayout llProgress;

  public final FrameLayout progressFrame;

  public final LottieAnimationView exportAnimation;

  public final LinearLayout rootLayout;


  public final TextView proText;

  /**
   * The two LinearLayout arguments are llProgress, passed second, and rootLayout, passed fifth.
   * Swapping them would still compile but would bind the wrong views.
   */
  public ExportVideoBinding(Object paramObject, View paramView, int paramInt, CircularProgressView paramCircularProgressView, LinearLayout paramLinearLayout1, FrameLayout paramFrameLayout, LottieAnimationView paramLottieAnimationView, LinearLayout paramLinearLayout2, TextView paramTextView)
  {
    super(paramObject, paramView, paramInt);
    this.progressView = paramCircularProgressView;

    this.llProgress = paramLinearLayout1;
    this.progressFrame = paramFrameLayout;
    this.exportAnimation = paramLottieAnimationView;
    this.rootLayout = paramLinearLayout2;

    this.proText = paramTextView;
  }
}
