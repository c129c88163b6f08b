/*
 * Builds the preview-screen binding from an inflated view tree: mapBindings fills a 17-slot array
 * using the id table, and the private constructor casts the slots into the superclass fields and
 * keeps the two views that have no id entry. One dirty flag is set by invalidateAll(), cleared by
 * executeBindings() and read by hasPendingBindings(). setVariable() and onFieldChange() reject
 * everything, because this binding has no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lordetix.photoontext.teluguvideomaker.R;

/**
 * Binds the preview screen and its share icons. Nothing is included, so executeBindings() and hasPendingBindings() have no child
 * to clear or check.
 */
public class ActivityVideoPreviewBindingImpl extends ActivityVideoPreviewBinding {

    /**
     * Maps view ids to slots 2 through 16. Slots 0 and 1 have no id entry here; they hold the root
     * RelativeLayout and a LinearLayout, which the constructor keeps as mboundView0 and
     * mboundView1.
     */
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout mboundView0;
    public final LinearLayout mboundView1;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlHeaer, 2);
        sViewsWithIds.put(R.id.ib_back, 3);
        sViewsWithIds.put(R.id.ib_back_home, 4);
        sViewsWithIds.put(R.id.llAvialHeight, 5);
        sViewsWithIds.put(R.id.ll_video_parent, 6);
        sViewsWithIds.put(R.id.cv_view, 7);
        sViewsWithIds.put(R.id.layout_aspect_view, 8);
        sViewsWithIds.put(R.id.exo_player_video_detail, 9);
        sViewsWithIds.put(R.id.progressBar_exoplayer, 10);
        sViewsWithIds.put(R.id.view_main, 11);
        sViewsWithIds.put(R.id.iv_wa, 12);
        sViewsWithIds.put(R.id.iv_fb, 13);
        sViewsWithIds.put(R.id.iv_insta, 14);
        sViewsWithIds.put(R.id.iv_share, 15);
        sViewsWithIds.put(R.id.iv_download, 16);
    }

    public ActivityVideoPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is one more than the highest slot, 16; null means there are no included layouts to
        // bind.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ActivityVideoPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields. Each cast must match the view's real class; for example, slot 12 (iv_wa)
        // and slot 16 (iv_download) must both be ImageViews.
        super(bindingComponent, root, 0
                , (CardView) bindings[7]
                , (PlayerView) bindings[9]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[16]
                , (ImageView) bindings[13]
                , (ImageView) bindings[14]
                , (ImageView) bindings[15]
                , (ImageView) bindings[12]
                , (AspectRatioFrameLayout) bindings[8]
                , (RelativeLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (ProgressBar) bindings[10]
                , (RelativeLayout) bindings[2]
                , (View) bindings[11]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag("layout/activity_video_preview_0");
        this.mboundView1 = (LinearLayout) bindings[1];
        // Unlike the root, which keeps its layout tag, this LinearLayout is left with no tag.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no local fields, bit 0 is the only flag bit.
            mDirtyFlags = 1L;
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
