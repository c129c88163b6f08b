/*
 * Binds the play-my-video screen across fourteen slots. Slot 0 is the root LinearLayout, slot 1
 * the RelativeLayout that hosts the included no-internet layout, slot 2 that layout's
 * NoInternetBinding, and slots 3 to 13 views found by id. Because rebind state spans two bindings,
 * invalidateAll() marks both, executeBindings() clears the local flag and then passes on to the
 * included binding, and hasPendingBindings() reports pending when either has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lordetix.photoontext.teluguvideomaker.R;

public class PlayMyVideoBindingImpl 
  extends PlayMyVideoBinding
{

  /**
   * Size 14 must equal the slot count given to mapBindings() below.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
  public static final SparseIntArray sViewsWithIds;

  static
  {
    // Parent index 1 matches mboundView2, which keeps its binding_1 tag in the constructor. Slot 2
    // receives the binding built from R.layout.layout_no_internet.
    sIncludes.setIncludes(1, new String[]{"layout_no_internet"}, new int[]{2}, new int[]{R.layout.layout_no_internet});
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(R.id.layout_aspect_view, 3);
    localSparseIntArray.put(R.id.exo_player_video_detail, 4);
    localSparseIntArray.put(R.id.progressBar_exoplayer, 5);
    localSparseIntArray.put(R.id.view_main, 6);
    localSparseIntArray.put(R.id.iv_pause_video, 7);
    localSparseIntArray.put(R.id.iv_play_video, 8);
    localSparseIntArray.put(R.id.ib_back, 9);
    localSparseIntArray.put(R.id.ib_share, 10);
    localSparseIntArray.put(R.id.ib_delete, 11);
    localSparseIntArray.put(R.id.lin_second, 12);
    // This id comes from a different R class than the others. It fills slot 13, which is passed on
    // as progressBarLoading.
    localSparseIntArray.put(com.anythink.sdk.core.R.id.progressBar, 13);

  }
  
  /**
   * Starts at -1, and the constructor's invalidateAll() then sets it to 2.
   */
  public long mDirtyFlags = -1L;
    
  public final LinearLayout mboundView1;
  public final RelativeLayout mboundView2;
  
  public PlayMyVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private PlayMyVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Argument order follows PlayMyVideoBinding, not slot order. For example, slot 9 (ib_back)
    // goes to ibBack, slot 11 (ib_delete) to ibDelete and slot 10 (ib_share) to ibShare.
    super(bindingComponent, root, 1,(PlayerView) bindings[4],(ImageView) bindings[9],(ImageView) bindings[11],(ImageView) bindings[10],(ImageView) bindings[7],(ImageView) bindings[8],(AspectRatioFrameLayout) bindings[3],(NoInternetBinding) bindings[2],(LinearLayout) bindings[12],(ProgressBar) bindings[13],(ProgressBar) bindings[5],(View) bindings[6]);
    this.mboundView1 = (LinearLayout) bindings[0];
    this.mboundView1.setTag("layout/activity_play_my_video_0");
    this.mboundView2 = (RelativeLayout) bindings[1];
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
    // Called outside the lock, so the included binding's executeBindings() never runs while this monitor is
    // held.
    executeBindingsOn(this.includedNoInternet);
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
    // Runs after the lock is released, so a clean local flag alone does not make this method
    // return false.
    if (this.includedNoInternet.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 2 here, and hasPendingBindings() only tests for nonzero. The nested binding is invalidated before requestRebind().
      this.mDirtyFlags = 2L;
    }
    includedNoInternet.invalidateAll();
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
