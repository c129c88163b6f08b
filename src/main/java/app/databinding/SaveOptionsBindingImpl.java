/*
 * Builds a save options binding from an inflated view tree: mapBindings fills a 15-slot array,
 * slot 0 being the root and slots 1 to 14 the ids in viewIds, and the private constructor passes
 * the cast slots to SaveOptionsBinding. The ids form three groups of button container, icon and
 * two texts, plus a close area and an image save button. Pending state is one mDirtyFlags value
 * set by invalidateAll, cleared by executeBindings and tested by hasPendingBindings; nothing is
 * bound or observed, so setVariable and onFieldChange always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordetix.photoontext.teluguvideomaker.R;

public class SaveOptionsBindingImpl extends SaveOptionsBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Slot 0 is not among the superclass arguments, so this class keeps the root itself.
     */
    public final LinearLayout rootLayout;
    /**
     * -1 marks the binding pending from construction until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    static {
        // Slots in the bindings array for views that have ids
        viewIds.put(R.id.layout_close_dialog, 1);
        viewIds.put(R.id.btn_save_default, 2);
        viewIds.put(R.id.iv_save_default, 3);
        viewIds.put(R.id.tv_save_normal, 4);
        viewIds.put(R.id.tv_save_default, 5);
        viewIds.put(R.id.btn_save_1o5_x, 6);
        viewIds.put(R.id.iv_save_1o5_x, 7);
        viewIds.put(R.id.tv_save_large, 8);
        viewIds.put(R.id.tv_save_1o5_x, 9);
        viewIds.put(R.id.btn_save_2_x, 10);
        viewIds.put(R.id.iv_save_2_x, 11);
        viewIds.put(R.id.tv_save_extra_large, 12);
        viewIds.put(R.id.tv_save_2_x, 13);
        viewIds.put(R.id.btn_save_image, 14);
    }

    public SaveOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 must equal the highest slot in viewIds plus one, here slot 14 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIds));
    }

    private SaveOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots in its own order, e.g. slot 6 (R.id.btn_save_1o5_x) comes
        // first and slot 1 (R.id.layout_close_dialog) is passed as a plain View, so any view type
        // fits there.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[14]
                , (ImageView) bindings[7]
                , (ImageView) bindings[11]
                , (ImageView) bindings[3]
                , (View) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[5]
                , (TextView) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root tag names the layout and is set before setRootTag and invalidateAll run.
        this.rootLayout.setTag("layout/dialog_save_memes_0");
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
            // 1 marks the binding dirty. hasPendingBindings() only checks for nonzero.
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
