/*
 * Builds the row binding from an inflated row view: mapBindings fills a 6-slot array, putting the
 * root at slot 0 and the ids from viewIds at slots 1 to 5, and the private constructor casts each
 * slot into RowVideoListBinding's fields. One mDirtyFlags value holds pending state; invalidateAll
 * sets it and requests a rebind, executeBindings resets it and hasPendingBindings reports it as
 * nonzero. Nothing is bound or observed, so setVariable and onFieldChange always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.lordetix.photoontext.teluguvideomaker.R;

public class RowVideoListBindingImpl extends RowVideoListBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * -1 keeps the row pending from construction until bindings first run.
     */
    public long mDirtyFlags = -1;

    static {
        // Slots in the bindings array for views that have ids
        viewIds.put(R.id.imageRelative, 1);
        viewIds.put(R.id.progress, 2);
        viewIds.put(R.id.video_list_thumb, 3);
        viewIds.put(R.id.ivBackNewHot, 4);
        viewIds.put(R.id.ivNew, 5);
    }

    public RowVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private RowVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants root, image container, ivBackNewHot, ivNew, progress, thumbnail, so
        // slots go in as 0, 1, 4, 5, 2, 3.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (LottieAnimationView) bindings[2]
                , (ImageView) bindings[3]
        );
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
            // Any nonzero value marks the binding dirty for hasPendingBindings().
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
