/*
 * Builds the video-making binding from an inflated view tree and tracks whether it needs a rebind.
 * The static tables tell ViewDataBinding.mapBindings which slot of a 13-element array each id'd
 * view and the included export layout go into, and the private constructor casts those slots into
 * the superclass fields. Dirty state lives in mDirtyFlags: invalidateAll() sets it,
 * executeBindings() clears it and hasPendingBindings() reads it, and each of the three also
 * forwards to the export-video child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lordetix.photoontext.teluguvideomaker.R;

public class ActivityVideoMakingBindingImpl extends ActivityVideoMakingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        // The size 13 matches the array length given to mapBindings. The include lies under the
        // view in slot 0, and its binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"layout_export_video"}, new int[]{1}, new int[]{R.layout.layout_export_video});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its array slot; for example, the view with id
        // btn_export_video lands in slot 3 and becomes textBtnExportVideo.
        sViewsWithIds.put(R.id.ib_back, 2);
        sViewsWithIds.put(R.id.btn_export_video, 3);
        sViewsWithIds.put(R.id.llAvialHeight, 4);
        sViewsWithIds.put(R.id.ll_video_parent, 5);
        sViewsWithIds.put(R.id.cv_view, 6);
        sViewsWithIds.put(R.id.layout_aspect_view, 7);
        sViewsWithIds.put(R.id.exo_player_video_detail, 8);
        sViewsWithIds.put(R.id.progressBar_exoplayer, 9);
        sViewsWithIds.put(R.id.view_main, 10);
        sViewsWithIds.put(R.id.exo_thumb, 11);
        sViewsWithIds.put(R.id.rv_image_list, 12);
    }

    public ActivityVideoMakingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills the array, which the private constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityVideoMakingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count. Each cast must match the view's real class or a
        // ClassCastException is thrown, and the argument order must follow the superclass
        // constructor's parameters.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (CardView) bindings[6]
                , (PlayerView) bindings[8]
                , (ImageView) bindings[11]
                , (ImageView) bindings[2]
                , (AspectRatioFrameLayout) bindings[7]
                , (ExportVideoBinding) bindings[1]
                , (RelativeLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (ProgressBar) bindings[9]
                , (RecyclerView) bindings[12]
                , (View) bindings[10]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag("layout/activity_video_making_0");
        // setRootTag records this binding on the root view, and invalidateAll() then requests the
        // first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutExportVideo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutExportVideo.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is bit 1, the bit just above the one local-field bit.
            mDirtyFlags = 2;
        }
        // The child is marked as well before requestRebind() runs on this binding.
        layoutExportVideo.invalidateAll();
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
