/*
 * Holds direct references to four views of one screen: two image views, a RecyclerView and a title
 * TextView. A subclass finds these views and passes them in once, so the final fields never change
 * afterward.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityGameBinding
  extends ViewDataBinding
{

  public final ImageView ibBack;

  public final ImageView ivPlayQuiz;

  public final RecyclerView rvGame;

  public final TextView textTitle;

  public ActivityGameBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView1, ImageView paramImageView2, RecyclerView paramRecyclerView, TextView paramTextView)
  {
    super(paramObject, paramView, paramInt);
    this.ibBack = paramImageView1;

    this.ivPlayQuiz = paramImageView2;
    this.rvGame = paramRecyclerView;
    this.textTitle = paramTextView;
  }
}
