/*
 * Fills ItemGridBinding's card, two image views and root LinearLayout from a four-slot array that
 * mapBindings builds with sViewsWithIds. There are no variables, so executeBindings only clears
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.lordetix.photoontext.teluguvideomaker.R;

/**
 * Binds one image slot of the video editor's image list (row_layout_image_list): the root
 * LinearLayout at slot 0 and the card with its two images.
 */
public class RowLayoutImageListBinding extends ItemGridBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set. The constructor's invalidateAll replaces it with 1 right
     * away, and executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        // Each id maps to its slot in the bindings array: card_root to 1, image_right to 2,
        // image_left to 3. Slot 0 is the root.
        sViewsWithIds.put(R.id.card_root, 1);
        sViewsWithIds.put(R.id.image_right, 2);
        sViewsWithIds.put(R.id.image_left, 3);
    }

    public RowLayoutImageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RowLayoutImageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (image_left) is passed before slot 2 (image_right), so a change to the id table
        // must keep these indexes in step.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[0]
        );
        this.llRoot.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
