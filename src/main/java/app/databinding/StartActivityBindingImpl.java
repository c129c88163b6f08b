/*
 * Builds the binding from an inflated view tree: mapBindings fills a 4-slot array with the root at
 * 0 and the three ids of viewIds at 1 to 3. The private constructor passes slot 1, then slot 3,
 * then slot 2 to the parent, so R.id.rvStory lands in rvStory and R.id.rvStoryCategory in
 * rvStoryCategory. One mDirtyFlags value holds pending state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings tests it for nonzero. setVariable and
 * onFieldChange always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.photoontext.teluguvideomaker.R;

public class StartActivityBindingImpl extends StartActivityBinding {
    public static final SparseIntArray viewIds;
    public final LinearLayout rootLayout;
    /**
     * Not initialised here, so it starts at 0. The constructor sets -1 after super returns, then
     * invalidateAll() sets 1.
     */
    public long mDirtyFlags;

    static {
        // Slots in the bindings array for views that have ids
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ib_back, 1);
        viewIds.put(R.id.rvStoryCategory, 2);
        viewIds.put(R.id.rvStory, 3);
    }

    public StartActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus the three ids, so the array indices 0 to 3 are all filled or
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private StartActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[3], (RecyclerView) bindings[2]);
        mDirtyFlags = -1L;
        // Slot 0 is the root and is held here because the parent constructor has no parameter for
        // it.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag("layout/activity_start_0");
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
            // 1 is enough since hasPendingBindings() tests only for nonzero.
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
