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
   * Size 6 must equal the slot count passed to h() below.
   */
  public static final ViewDataBinding.c_2 sIncludes = new ViewDataBinding.c_2(6);
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;
    
  public final RelativeLayout mboundView1;
  public final LinearLayout mboundView2;
    
  static
  {
    // The include sits in the layout at slot 1. Its binding lands in slot 2, which the constructor
    // casts to ContentHomeBinding.
    sIncludes.a(1, new String[]{"content_home"}, new int[]{2}, new int[]{R.layout.content_home});
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(R.id.status_bar, 3);
    localSparseIntArray.put(R.id.ib_back, 4);
    localSparseIntArray.put(R.id.text_title, 5);

  }
  
  public MyVideosBindingImpl(d.l.d_2 paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.h(paramDataBindingComponent, paramView, 6, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private MyVideosBindingImpl(d.l.d_2 paramDataBindingComponent, View paramView, Object[] bindings)
  {
    super(paramDataBindingComponent, paramView, 1,(ContentHomeBinding) bindings[2],(ImageView) bindings[4],(FrameLayout) bindings[3],(TextView) bindings[5]);
    this.mboundView1 = ((RelativeLayout) bindings[0]);
    this.mboundView1.setTag("layout/activity_my_videos_0");
        this.mboundView2 = ((LinearLayout) bindings[1]);
    this.mboundView2.setTag("binding_1");
    paramView.setTag(d.l.g.a.dataBinding, this);
    e();
  }
  
  @Override
  public void a()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
    }
    this.includedContent.b();
  }
  
  @Override
  public boolean d()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // The included binding is checked after the lock is released. If either binding is pending,
    // this one is pending.
    if (this.includedContent.d()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void e()
  {
    synchronized (this)
    {
      // Uses bit 2 rather than 1. d() only tests for nonzero, so either value marks pending.
      this.mDirtyFlags = 2L;
    }
    includedContent.e();
    j();
  }
}
