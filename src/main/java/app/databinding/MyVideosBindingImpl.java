/*
 * Binds the my-videos screen, which embeds the content_home layout. sIncludes has the binding of
 * that layout placed in slot 2, while ids fill slots 3 to 5. Rebind state spans two objects, this
 * binding's flag and the included ContentHomeBinding. So invalidateAll(), executeBindings() and
 * hasPendingBindings() each handle the local flag and then pass on to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lordetix.photoontext.teluguvideomaker.R;

public class MyVideosBindingImpl 
  extends MyVideosBinding
{
  /**
   * Size 6 must equal the slot count passed to mapBindings() below.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;
    
  public final RelativeLayout mboundView1;
  public final LinearLayout mboundView2;
    
  static
  {
    // Index 1 names the LinearLayout that holds the include. The included binding goes to slot 2
    // and is built from R.layout.content_home.
    sIncludes.setIncludes(1, new String[]{"content_home"}, new int[]{2}, new int[]{R.layout.content_home});
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(R.id.status_bar, 3);
    localSparseIntArray.put(R.id.ib_back, 4);
    localSparseIntArray.put(R.id.text_title, 5);

  }
  
  public MyVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private MyVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot 2 holds a ContentHomeBinding, not a view, which is why it is cast to a binding type.
    // The third argument is 1 here, where the bindings without an include pass 0.
    super(bindingComponent, root, 1,(ContentHomeBinding) bindings[2],(ImageView) bindings[4],(FrameLayout) bindings[3],(TextView) bindings[5]);
    this.mboundView1 = (RelativeLayout) bindings[0];
    this.mboundView1.setTag("layout/activity_my_videos_0");
    this.mboundView2 = (LinearLayout) bindings[1];
    // Keeps the binding_1 tag on the include's parent, whereas ActivityGameBindingImpl clears the
    // tag on its slot-1 layout.
    this.mboundView2.setTag("binding_1");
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
    // Runs after the local flag is cleared and outside the lock, so pending work in the included
    // binding is carried out too.
    executeBindingsOn(this.includedContent);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // Checked outside the lock, so a clean local flag still reports pending when the included
    // binding has work.
    if (this.includedContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Uses bit 2 rather than 1. hasPendingBindings() only tests for nonzero, so either value marks pending.
      this.mDirtyFlags = 2L;
    }
    // Marks the included binding dirty before the rebind is requested, so one rebind covers both.
    includedContent.invalidateAll();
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
