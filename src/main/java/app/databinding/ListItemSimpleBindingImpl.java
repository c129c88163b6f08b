/*
 * Binds the simple list-item layout: mapBindings fills a 4-slot array from the three-entry id
 * table, and the constructor casts slots 1 to 3 into the image, card and name fields. A single
 * dirty flag, set by invalidateAll() and cleared by executeBindings(), tells hasPendingBindings()
 * whether a rebind is waiting.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lordetix.photoontext.teluguvideomaker.R;

public class ListItemSimpleBindingImpl extends ListItemSimpleBinding {

    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout layoutMain;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.ivGame, 2);
        sViewsWithIds.put(R.id.tvName, 3);
    }

    public ListItemSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is one more than the highest slot, 3; null means there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ListItemSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (id layout_main) must be a CardView and slot 2 (ivGame) an ImageView, or the
        // casts throw ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (CardView) bindings[1]
                , (TextView) bindings[3]
        );
        this.layoutMain = (RelativeLayout) bindings[0];
        // The root RelativeLayout in slot 0 is left with no tag.
        this.layoutMain.setTag(null);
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
            // 1 is 1 shifted by zero local fields. executeBindings() is the only method here that sets it back
            // to 0.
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
        // There are no observed fields, so no field change ever leads to a rebind.
        return false;
    }
}
