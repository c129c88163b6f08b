/*
 * Binds the game screen layout. The public constructor has mapBindings() fill six slots from the
 * root hierarchy, then casts each slot to its view type and hands four of them to
 * ActivityGameBinding. The layout declares no variables, so the dirty-flag methods only track
 * whether a rebind was requested, and executeBindings() just clears that request.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.photoontext.teluguvideomaker.R;

public class ActivityGameBindingImpl 
  extends ActivityGameBinding
{
  /**
   * Maps a view id to its slot in the array that mapBindings() fills. Slots 0 and 1 are not listed
   * here; the constructor reads them as the root RelativeLayout and an inner LinearLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public final RelativeLayout mboundView1;
  public final LinearLayout mboundView2;
  /**
   * Starts at -1, with all bits set, so the binding counts as pending before invalidateAll()
   * narrows it to 1.
   */
  public long mDirtyFlags = -1L;
  
  public ActivityGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private ActivityGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot order differs from argument order: slot 2 goes to ibBack, 5 to ivPlayQuiz, 4 to rvGame
    // and 3 to textTitle, matching the ids registered in the static block.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[5], (RecyclerView) bindings[4], (TextView) bindings[3]);
    this.mboundView1 = (RelativeLayout) bindings[0];
    this.mboundView1.setTag("layout/activity_game_list_0");
    this.mboundView2 = (LinearLayout) bindings[1];
    // Clears the tag on the inner layout, while the root keeps its layout tag for setRootTag().
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  static
  {
    sViewsWithIds.put(R.id.ib_back, 2);
    sViewsWithIds.put(R.id.text_title, 3);
    sViewsWithIds.put(R.id.rvGame, 4);
    sViewsWithIds.put(R.id.ivPlayQuiz, 5);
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
    // No variables are declared, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
