/*
 * Binds the export progress layout by filling six slots from the root view with mapBindings().
 * Slot 0 is the root layout, slot 1 a frame layout, and slots 2 to 5 come from the registered ids.
 * Every slot is passed to ExportVideoBinding, so apart from the dirty flag the class keeps no
 * fields of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.vaibhavlakhera.circularprogressview.CircularProgressView;
import com.lordetix.photoontext.teluguvideomaker.R;

public class ExportVideoBindingImpl 
  extends ExportVideoBinding
{
  
  /**
   * The four ids fill slots 2 to 5. Slots 0 and 1 are read in the constructor as the root
   * LinearLayout and the FrameLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static
  {
    sViewsWithIds.put(R.id.ll_progress, 2);
    sViewsWithIds.put(R.id.progress, 3);
    sViewsWithIds.put(R.id.tvPro, 4);
    sViewsWithIds.put(R.id.cp_export_progress, 5);
  }
  
  /**
   * invalidateAll() sets this to 1 during construction.
   */
  public long mDirtyFlags = -1L;
  
  public ExportVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private ExportVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot 3 (R.id.progress) becomes exportAnimation and slot 5 (cp_export_progress) becomes
    // progressView, so the id names and the field names do not match one to one.
    super(bindingComponent, root, 0, (CircularProgressView) bindings[5], (LinearLayout) bindings[2], (FrameLayout) bindings[1], (LottieAnimationView) bindings[3], (LinearLayout) bindings[0], (TextView) bindings[4]);
    // Tags are set through the superclass fields: the frame's tag is cleared, and the root gets
    // its layout tag before setRootTag() ties root to this binding.
    this.progressFrame.setTag(null);
    this.rootLayout.setTag("layout/layout_export_video_0");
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
      // Called from the constructor too, so a rebind is requested as soon as the binding exists.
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
