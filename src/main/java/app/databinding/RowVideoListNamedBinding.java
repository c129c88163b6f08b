/*
 * Holds the views of one named row in a video list: two RelativeLayouts, four ImageViews, a
 * ConstraintLayout and a name TextView. The constructor assigns each final field once from views a
 * subclass has found.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RowVideoListNamedBinding 
  extends ViewDataBinding
{
  public final RelativeLayout rootView;
  public final RelativeLayout imageRelative;

  public final ImageView ivBackNewHot;
  public final ImageView ivNew;
  public final ConstraintLayout layoutVideoName;

  public final ImageView progressImage;

  public final TextView tvVideoName;

  public final ImageView videoListThumb;

  /**
   * Four ImageView arguments come at view positions 3, 4, 6 and 8 (ivBackNewHot, ivNew,
   * progressImage, videoListThumb), so mixing them up would still compile.
   */
  public RowVideoListNamedBinding(Object paramObject, View paramView, int paramInt, RelativeLayout paramRelativeLayout1, RelativeLayout paramRelativeLayout2, ImageView paramImageView1, ImageView paramImageView2, ConstraintLayout paramConstraintLayout, ImageView paramImageView3, TextView paramTextView, ImageView paramImageView4)
  {
    super(paramObject, paramView, paramInt);
    this.rootView = paramRelativeLayout1;
    this.imageRelative = paramRelativeLayout2;
    this.ivBackNewHot = paramImageView1;
    this.ivNew = paramImageView2;
    this.layoutVideoName = paramConstraintLayout;
    this.progressImage = paramImageView3;

    this.tvVideoName = paramTextView;
    this.videoListThumb = paramImageView4;
  }
}
