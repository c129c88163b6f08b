/*
 * Builds the video-player screen binding on top of PlayVideoDetailBinding from a 13-slot array
 * filled by mapBindings, with the no-internet layout included as a child binding. invalidateAll()
 * marks this binding and the child dirty, executeBindings() clears the local flag and then runs
 * the child's pending bindings, and hasPendingBindings() reports true while either one is dirty.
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

public class PlayVideoBindingImpl extends PlayVideoDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;
    public final RelativeLayout mboundView1;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include lies inside the view in slot 1, and its binding goes into slot 2, which the
        // constructor casts to NoInternetBinding.
        sIncludes.setIncludes(1, new String[]{"layout_no_internet"}, new int[]{2}, new int[]{R.layout.layout_no_internet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_aspect_view, 3);
        sViewsWithIds.put(R.id.exo_player_video_detail, 4);
        sViewsWithIds.put(R.id.progressBar_exoplayer, 5);
        sViewsWithIds.put(R.id.view_main, 6);
        sViewsWithIds.put(R.id.iv_pause_video, 7);
        sViewsWithIds.put(R.id.iv_play_video, 8);
        sViewsWithIds.put(R.id.ib_back, 9);
        sViewsWithIds.put(R.id.btn_create_video, 10);
        sViewsWithIds.put(R.id.lin_second, 11);
        // This id comes from a library's R class rather than the app's own, and its view lands in
        // slot 12, the first of the two ProgressBar arguments.
        sViewsWithIds.put(com.anythink.sdk.core.R.id.progressBar, 12);
    }

    public PlayVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PlayVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field. Slots 7 and 8 (iv_pause_video, iv_play_video) and slot 9 (ib_back) must
        // be ImageViews, and slot 10 (btn_create_video) must be a CardView.
        super(bindingComponent, root, 1
                , (CardView) bindings[10]
                , (PlayerView) bindings[4]
                , (ImageView) bindings[9]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (AspectRatioFrameLayout) bindings[3]
                , (NoInternetBinding) bindings[2]
                , (LinearLayout) bindings[11]
                , (ProgressBar) bindings[12]
                , (ProgressBar) bindings[5]
                , (View) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag("layout/activity_play_video_0");
        this.mboundView1 = (RelativeLayout) bindings[1];
        // The RelativeLayout holding the include keeps the tag binding_1, and the root keeps its
        // layout tag.
        this.mboundView1.setTag("binding_1");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The local flags are reset before the child runs, so an invalidateAll() that arrives
        // during the child's work sets them again and is not lost.
        executeBindingsOn(includedNoInternet);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedNoInternet.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is bit 1, just above the single local-field bit.
            mDirtyFlags = 2;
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
