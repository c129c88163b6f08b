/*
 * Binds one card row of a video list into nine slots. Slot 0 is the root RelativeLayout, kept here
 * as mRoot, and slots 1 to 8 are found by id and passed to ConstraintItemBinding. There are no
 * variables, so executeBindings() only clears the flag that invalidateAll() sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lordetix.photoontext.teluguvideomaker.R;

public class RowVideoListCardBindingImpl 
  extends ConstraintItemBinding
{
  
  /**
   * Eight ids fill slots 1 to 8; together with the root at slot 0, they need the count of 9 given
   * to mapBindings().
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static
  {
      sViewsWithIds.put(R.id.cv_video_list, 1);
      sViewsWithIds.put(R.id.imageRelative, 2);
      sViewsWithIds.put(R.id.video_list_thumb, 3);
      sViewsWithIds.put(R.id.ivBackNewHot, 4);
      sViewsWithIds.put(R.id.ivNew, 5);
      sViewsWithIds.put(R.id.layout_video_name, 6);
      sViewsWithIds.put(R.id.tv_video_name, 7);
      sViewsWithIds.put(R.id.llViewALl, 8);
  }

  
  public final RelativeLayout mRoot;
  /**
   * Holds -1 until the constructor's invalidateAll() sets it to 1; executeBindings() then writes
   * 0.
   */
  public long mDirtyFlags = -1L;
  
  public RowVideoListCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private RowVideoListCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Arguments are reordered from slot order to fit the superclass parameters. For example, slot
    // 8 (llViewALl) is passed sixth and slot 3 (video_list_thumb) last.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (RelativeLayout) bindings[2], (ImageView) bindings[4], (LottieAnimationView) bindings[5], (ConstraintLayout) bindings[6], (LinearLayout) bindings[8], (TextView) bindings[7], (ImageView) bindings[3]);
    this.mRoot = (RelativeLayout) bindings[0];
    // The root is the only view tagged here; the other eight slots keep the tags they had.
    this.mRoot.setTag("layout/row_layout_video_list_0");
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
