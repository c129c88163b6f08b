/*
 * Binds the no-internet layout into three slots, with the root at 0, the message text at 1 and the
 * retry button at 2, then passes them to NoInternetBinding. PlayMyVideoBindingImpl includes this
 * layout, and its invalidateAll() and executeBindings() also drive this binding's flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lordetix.photoontext.teluguvideomaker.R;

public class NoInternetBindingImpl 
  extends NoInternetBinding
{

  public static final SparseIntArray sViewsWithIds;

  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(R.id.tv_connection_prob, 1);
    localSparseIntArray.put(R.id.btn_try_again, 2);
  }
  
  public long mDirtyFlags = -1L;
  
  public NoInternetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private NoInternetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot 2 (btn_try_again) is passed first as btnTryAgain, and slot 1 (tv_connection_prob) last
    // as tvConnectionProb.
    super(bindingComponent, root, 0, (TextView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[1]);
    this.rootLayout.setTag("layout/layout_no_internet_0");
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
      // Set to 1 whether the call comes from this constructor or from a containing binding's
      // invalidateAll().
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
