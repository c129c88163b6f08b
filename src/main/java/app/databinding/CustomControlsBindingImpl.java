/*
 * Binds the player-controls layout: mapBindings fills a 3-slot array, the constructor casts slots
 * 1 and 2 into the play and pause fields and keeps slot 0 as rootLayout, and one dirty flag tracks
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lordetix.photoontext.teluguvideomaker.R;

public class CustomControlsBindingImpl extends CustomControlsBinding {

    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exo_play, 1);
        sViewsWithIds.put(R.id.exo_pause, 2);
    }

    public CustomControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CustomControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes pause first, so slot 2 (exo_pause) comes before slot 1 (exo_play)
        // here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root keeps its layout tag string, and setRootTag then records this binding on root.
        this.rootLayout.setTag("layout/custom_controls_download_0");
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
            // With no local fields, bit 0 alone marks a full rebind; hasPendingBindings() stays
            // true until executeBindings() clears it.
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
