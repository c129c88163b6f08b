/*
 * Builds the home-content binding from a 9-slot array filled by mapBindings, then tracks pending
 * rebinds for itself and its two included layouts. invalidateAll() marks this binding and both
 * includes dirty. executeBindings() clears the local flag and runs each include's pending
 * bindings. hasPendingBindings() reports true if any of the three is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lordetix.photoontext.teluguvideomaker.R;

public class ContentHomeBindingImpl extends ContentHomeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout mboundView1;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes lie inside the view in slot 1. layout_no_internet goes to slot 2 and
        // layout_no_creations to slot 3, and the constructor casts them to NoInternetBinding and
        // NoCreationsBinding.
        sIncludes.setIncludes(1, new String[]{"layout_no_internet", "layout_no_creations"}, new int[]{2, 3}, new int[]{R.layout.layout_no_internet, R.layout.layout_no_creations});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 4 through 8; slot 0 is the root and has no id entry.
        sViewsWithIds.put(R.id.swipe_video_list, 4);
        sViewsWithIds.put(R.id.rv_video_list, 5);
        sViewsWithIds.put(R.id.progress_video_list, 6);
        sViewsWithIds.put(R.id.fab, 7);
        sViewsWithIds.put(R.id.text_no_data, 8);
    }

    public ContentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ContentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout in slot 0 becomes rootLinear, so the constructor tags it through
        // that field rather than through a separate mboundView0.
        super(bindingComponent, root, 2
                , (FloatingActionButton) bindings[7]
                , (NoCreationsBinding) bindings[3]
                , (NoInternetBinding) bindings[2]
                , (LinearLayout) bindings[0]
                , (ProgressBar) bindings[6]
                , (RecyclerView) bindings[5]
                , (SwipeRefreshLayout) bindings[4]
                , (TextView) bindings[8]
        );
        this.rootLinear.setTag("layout/content_home_0");
        this.mboundView1 = (RelativeLayout) bindings[1];
        // The RelativeLayout that holds both includes keeps the tag binding_1, which names its
        // slot.
        this.mboundView1.setTag("binding_1");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared first, then each include, in the same order hasPendingBindings() and invalidateAll() use.
        executeBindingsOn(layoutNoInternet);
        executeBindingsOn(layoutNoCreations);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first dirty binding found: its own flags are checked under the lock, and
        // the includes are checked after it.
        if (layoutNoInternet.hasPendingBindings())
            return true;

        if (layoutNoCreations.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 is bit 2, just above the two local-field bits.
            mDirtyFlags = 4;
        }
        layoutNoInternet.invalidateAll();
        layoutNoCreations.invalidateAll();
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
