/*
 * Builds the dialog binding from an inflated view tree: mapBindings fills a 9-slot array, slot 0
 * holding the root and slots 1 to 8 the views listed in viewIds, and the private constructor hands
 * the cast slots to DialogExitBinding. Pending state is one mDirtyFlags value; invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is nonzero. No variables or observed fields exist, so setVariable and onFieldChange always
 * return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lordetix.photoontext.teluguvideomaker.R;

public class DialogExitBindingImpl extends DialogExitBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1 so the binding counts as pending from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1;

    static {
        // Slots in the bindings array for views that have ids
        viewIds.put(R.id.layout_main, 1);
        viewIds.put(R.id.tv_alert, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.btn_no, 4);
        viewIds.put(R.id.tv_no, 5);
        viewIds.put(R.id.btn_yes, 6);
        viewIds.put(R.id.tv_yes, 7);
        viewIds.put(R.id.iv_close, 8);
    }

    public DialogExitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private DialogExitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, R.id.layout_main, becomes slideRoot and slot 0, the root, becomes rootLayout;
        // the 0 before them means no local fields are observed.
        super(bindingComponent, root, 0
                , (CardView) bindings[4]
                , (CardView) bindings[6]
                , (ImageView) bindings[8]
                , (FrameLayout) bindings[0]
                , (CardView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
        );
        // Done after the superclass has assigned rootLayout and before setRootTag and
        // invalidateAll, so those steps run on a fully built binding.
        this.rootLayout.setTag("layout/dialog_exit_screen_0");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 is what lets hasPendingBindings() return false afterwards.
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
        synchronized(this) {
            // 1 is enough because hasPendingBindings() only tests for nonzero.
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
