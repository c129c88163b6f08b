package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MyVideosBinding 
  extends ViewDataBinding
{
  public final ContentHomeBinding includedContent;
  public final ImageView ibBack;
  public final FrameLayout statusBar;
  public final TextView textTitle;

  public MyVideosBinding(Object paramObject, View paramView, int paramInt, ContentHomeBinding paramContentHomeBinding, ImageView paramImageView, FrameLayout paramFrameLayout, TextView paramTextView)
  {
    super(paramObject, paramView, paramInt);
    // Links the included binding to this one as its containing binding. On null the link is skipped, but
    // includedContent is still set to null.
    if (paramContentHomeBinding != null) {
      setContainedBinding(paramContentHomeBinding);
    }
    this.ibBack = paramImageView;

    this.statusBar = paramFrameLayout;
    this.textTitle = paramTextView;
    this.includedContent = paramContentHomeBinding;
  }
}
