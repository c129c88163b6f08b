/*
 * Binds one list-item layout: mapBindings fills a 5-slot array from the id table, the constructor
 * casts slots 1 to 4 into the superclass fields, and a single dirty flag tracks pending rebinds,
 * with no variables or child bindings involved.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lordetix.photoontext.teluguvideomaker.R;

public class ListItemGameBindingImpl extends ListItemGameBinding {

    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout layoutMain;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id layout_main goes to slot 1 and is passed on as cardRoot, so that id
        // must be on a CardView or the cast throws.
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.ivGame, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.llViewALl, 4);
    }

    public ListItemGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ListItemGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (CardView) bindings[1]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[3]
        );
        // The root RelativeLayout in slot 0 is left with no tag, and setRootTag then records this
        // binding on root.
        this.layoutMain = (RelativeLayout) bindings[0];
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
            // 1 sets the single flag bit; executeBindings() resets it to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because there are no variables to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
