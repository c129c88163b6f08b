/*
 * Binds one named video-list row into eight slots. Slot 0 is the root RelativeLayout, passed on as
 * rootView, and slots 1 to 7 come from the ids in sViewsWithIds. There are no variables, so
 * setVariable() and onFieldChange() return false, and executeBindings() only clears the flag that
 * invalidateAll() raises.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lordetix.photoontext.teluguvideomaker.R;

public class RowVideoListNamedBindingImpl 
  extends RowVideoListNamedBinding
{
 public static final SparseIntArray sViewsWithIds;

  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(R.id.imageRelative, 1);
    // The progress id fills slot 2, which the constructor casts to ImageView and passes as
    // progressImage.
    localSparseIntArray.put(R.id.progress, 2);
    localSparseIntArray.put(R.id.video_list_thumb, 3);
    localSparseIntArray.put(R.id.ivBackNewHot, 4);
    localSparseIntArray.put(R.id.ivNew, 5);
    localSparseIntArray.put(R.id.layout_video_name, 6);
    localSparseIntArray.put(R.id.tv_video_name, 7);
  }
  
  public long mDirtyFlags = -1L;
  
  public RowVideoListNamedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
  {
    // A count of 8 covers the root at slot 0 plus the seven registered ids at slots 1 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private RowVideoListNamedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (RelativeLayout) bindings[1], (ImageView) bindings[4], (ImageView) bindings[5], (ConstraintLayout) bindings[6], (ImageView) bindings[2], (TextView) bindings[7], (ImageView) bindings[3]);
    // The root is tagged through the inherited rootView field, since this class keeps no separate
    // root field.
    this.rootView.setTag("layout/row_layout_video_list_0");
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
      // Any nonzero value is enough: hasPendingBindings() then returns true until
      // executeBindings() writes 0.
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
