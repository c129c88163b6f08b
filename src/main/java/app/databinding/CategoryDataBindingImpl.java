/*
 * Builds the category screen binding from an inflated view tree and tracks whether bindings are
 * pending. The public constructor has mapBindings walk the tree into a 25-slot array, using
 * viewIds for views with ids and includes for the content_home include. The private constructor
 * then casts each slot to the field types of CategoryDataBinding. Pending state combines this
 * object's mDirtyFlags with the included binding's state: invalidateAll marks both,
 * executeBindings clears this one and runs the included one, and hasPendingBindings is true if
 * either is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lordetix.photoontext.teluguvideomaker.R;
import com.wang.avi.AVLoadingIndicatorView;

public class CategoryDataBindingImpl extends CategoryDataBinding {
    /**
     * Sized 25 to match the slot count given to mapBindings; only slot 1 has an include entry.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(25);
    /**
     * Holds slots 3 to 24 only, because slot 0 is the root, slot 1 the include's parent and slot 2
     * the include itself.
     */
    public static final SparseIntArray viewIds;
    /**
     * -1 sets every bit, so everything counts as dirty until the constructor's invalidateAll() call sets the
     * value to 2.
     */
    public long mDirtyFlags = -1;
    public final RelativeLayout mboundView0;
    /**
     * Slot 1, the view that holds the include; its tag is cleared once it has been found.
     */
    public final LinearLayout mboundView1;

    static {
        // content_home is included into slot 2 under the view in slot 1
        includes.setIncludes(1, new String[] {"content_home"}, new int[] {2}, new int[] {R.layout.content_home});
        // Slots in the bindings array for views that have ids
        viewIds = new SparseIntArray();
        viewIds.put(R.id.status_bar, 3);
        viewIds.put(R.id.toolbar, 4);
        viewIds.put(R.id.ib_back, 5);
        viewIds.put(R.id.text_title, 6);
        viewIds.put(R.id.layout_random, 7);
        viewIds.put(R.id.img_random, 8);
        viewIds.put(R.id.text_random, 9);
        viewIds.put(R.id.tvrandom, 10);
        viewIds.put(R.id.layout_popular, 11);
        viewIds.put(R.id.img_popular, 12);
        viewIds.put(R.id.text_popular, 13);
        viewIds.put(R.id.tvpopular, 14);
        viewIds.put(R.id.layout_latest, 15);
        viewIds.put(R.id.img_latest, 16);
        viewIds.put(R.id.text_latest, 17);
        viewIds.put(R.id.tvlatest, 18);
        viewIds.put(R.id.layout_oldest, 19);
        viewIds.put(R.id.img_oldest, 20);
        viewIds.put(R.id.text_oldest, 21);
        viewIds.put(R.id.tvold, 22);
        viewIds.put(R.id.moreloader, 23);
        viewIds.put(R.id.banner, 24);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The include keeps its own bindings, so they are run here after this binding's flags are
        // reset.
        executeBindingsOn(contentHome);
    }

    public CategoryDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings runs inside the delegated call because the superclass constructor needs the
        // views before anything else can run; the 25 here must match the size of includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includes, viewIds));
    }

    private CategoryDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must line up with viewIds and the superclass parameter order, e.g. slot 24 is
        // R.id.banner and is the first view argument, and slot 2 is the include passed as
        // contentHome.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[24]
                , (ContentHomeBinding) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[16]
                , (ImageView) bindings[20]
                , (ImageView) bindings[12]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[7]
                , (AVLoadingIndicatorView) bindings[23]
                , (FrameLayout) bindings[3]
                , (TextView) bindings[17]
                , (TextView) bindings[21]
                , (TextView) bindings[13]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[18]
                , (TextView) bindings[22]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root tag carries the layout name, while slot 1's tag is set to null.
        this.mboundView0.setTag("layout/activity_category_data_0");
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Done after every view field is assigned and before invalidateAll() runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside the lock because the include guards its own flags; a pending include makes
        // this binding pending even when mDirtyFlags is 0.
        if (contentHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() return true. The include is marked through its own invalidateAll()
            // before requestRebind() runs.
            mDirtyFlags = 2;
        }
        contentHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }
}
