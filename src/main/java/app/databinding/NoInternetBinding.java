/*
 * Holds the no-internet layout's views: a retry TextView, a message TextView and the root
 * LinearLayout. The two TextView parameters come first and third, so callers must keep that order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NoInternetBinding 
  extends ViewDataBinding
{

  public final TextView btnTryAgain;

  public final LinearLayout rootLayout;

  public final TextView tvConnectionProb;

  public NoInternetBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView1, LinearLayout paramLinearLayout, TextView paramTextView2)
  {
    super(paramObject, paramView, paramInt);
    this.btnTryAgain = paramTextView1;

    this.rootLayout = paramLinearLayout;
    this.tvConnectionProb = paramTextView2;
  }
}
