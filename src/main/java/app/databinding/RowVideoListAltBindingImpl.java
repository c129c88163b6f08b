/*
 * Builds the alternate row binding from an inflated row: mapBindings fills a 6-slot array with the
 * root at slot 0 and the five ids of viewIds at slots 1 to 5, and the private constructor casts
 * them into RowVideoListAltBinding's fields. Pending state is one mDirtyFlags value that
 * invalidateAll sets, executeBindings clears and hasPendingBindings tests for nonzero. setVariable
 * and onFieldChange always return false since nothing is bound or observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.lordetix.photoontext.teluguvideomaker.R;

public class RowVideoListAltBindingImpl extends RowVideoListAltBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        // Slots in the bindings array for views that have ids
        viewIds.put(R.id.imageRelative, 1);
        viewIds.put(R.id.progress, 2);
        viewIds.put(R.id.video_list_thumb, 3);
        viewIds.put(R.id.ivBackNewHot, 4);
        viewIds.put(R.id.ivNew, 5);
    }

    public RowVideoListAltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private RowVideoListAltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameter order, e.g. slot 4 (R.id.ivBackNewHot) is
        // the third view argument and slot 2 (R.id.progress) the fifth.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (LottieAnimationView) bindings[2]
                , (ImageView) bindings[3]
        );
        // The same layout tag is set by RowVideoListBindingImpl.
        this.rootLayout.setTag("layout/row_layout_video_list_0");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings() report true.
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
