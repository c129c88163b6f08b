/*
 * Binds the empty-creations layout with just two slots. mapBindings() fills slot 0 with the root
 * LinearLayout and slot 1 with the view whose id is btn_start_creating, and the constructor hands
 * both to NoCreationsBinding. With no variables, the binding only records and clears a rebind
 * request.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lordetix.photoontext.teluguvideomaker.R;

public class NoCreationsBindingImpl 
  extends NoCreationsBinding
{

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static
  {
    sViewsWithIds.put(R.id.btn_start_creating, 1);
  }

  public long mDirtyFlags = -1L;
  
  public NoCreationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
  {
    // A count of 2 gives indices 0 and 1, enough for the root plus the single registered id at
    // index 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private NoCreationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[0]);
    // The root's tag is set through the superclass field, since this class keeps no separate root
    // reference.
    this.rootLayout.setTag("layout/layout_no_creations_0");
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
      // Any nonzero value makes hasPendingBindings() return true until executeBindings() writes 0.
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
