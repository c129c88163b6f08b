/*
 * Binds the start screen layout. mapBindings() fills six slots from the root hierarchy, and the
 * constructor casts slots 2 to 5 to an image view, two RecyclerViews and a loading indicator
 * before passing them to LoadingListBinding. There are no variables or observed fields, so
 * setVariable() and onFieldChange() always return false, and executeBindings() only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.photoontext.teluguvideomaker.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ActivityStartBindingImpl 
  extends LoadingListBinding
{
  /**
   * Registers four ids at slots 2 to 5; slots 0 and 1 hold the two LinearLayouts kept as
   * mboundView1 and mboundView2.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public final LinearLayout mboundView1;
  public final LinearLayout mboundView2;
  /**
   * Holds -1 until the constructor's invalidateAll() sets it to 1. executeBindings() sets it to 0,
   * and any nonzero value makes hasPendingBindings() return true.
   */
  public long mDirtyFlags = -1L;
  
  public ActivityStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private ActivityStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Arguments follow the superclass parameter order, not slot order: slot 5 (moreloader) is
    // passed before slots 3 and 4 (rvCategory, rvVideo).
    super(bindingComponent, root, 0, (ImageView) bindings[2], (AVLoadingIndicatorView) bindings[5], (RecyclerView) bindings[3], (RecyclerView) bindings[4]);
    this.mboundView1 = (LinearLayout) bindings[0];
    this.mboundView1.setTag("layout/activity_start_0");
    this.mboundView2 = (LinearLayout) bindings[1];
    // Only the inner layout's tag is cleared; the root keeps its layout tag.
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  static
  {
    sViewsWithIds.put(R.id.ivNavigation, 2);
    sViewsWithIds.put(R.id.rvCategory, 3);
    sViewsWithIds.put(R.id.rvVideo, 4);
    sViewsWithIds.put(R.id.moreloader, 5);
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
