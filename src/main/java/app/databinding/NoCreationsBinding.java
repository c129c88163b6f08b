/*
 * Holds the two views of the empty-creations layout, a TextView button and its root LinearLayout,
 * each assigned once by the constructor from views a subclass has found.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NoCreationsBinding
  extends ViewDataBinding
{
  
  public final TextView btnStartCreating;

  public final LinearLayout rootLayout;

  public NoCreationsBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView, LinearLayout paramLinearLayout)
  {
    super(paramObject, paramView, paramInt);
    this.btnStartCreating = paramTextView;

    this.rootLayout = paramLinearLayout;
  }
}
