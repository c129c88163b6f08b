/*
 * Builds the dialog binding from an inflated view tree: mapBindings fills a 9-slot array, slot 0
 * being the card root, slot 1 a content container without an id entry and slots 2 to 8 the ids in
 * viewIds. The private constructor casts these into DownloadDialogBinding's fields and keeps slot
 * 1 itself. A single mDirtyFlags value holds the pending state: invalidateAll sets it and requests
 * a rebind, executeBindings clears it and hasPendingBindings tests it for nonzero. With no
 * variables or observed fields, setVariable and onFieldChange always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import at.grabner.circleprogress.CircleProgressView;

import com.airbnb.lottie.LottieAnimationView;
import com.lordetix.photoontext.teluguvideomaker.R;

public class DownloadDialogBindingImpl extends DownloadDialogBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Slot 1; kept in this class because the parent constructor has no parameter for it.
     */
    public final LinearLayout contentLayout;
    /**
     * -1 marks the binding pending until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    static {
        // Slots in the bindings array for views that have ids
        viewIds.put(R.id.tv_effect_name, 2);
        viewIds.put(R.id.play, 3);
        viewIds.put(R.id.per_txt, 4);
        viewIds.put(R.id.circleView, 5);
        viewIds.put(R.id.bt_cancel, 6);
        viewIds.put(R.id.lin_second, 7);
        // This id comes from a library's R class, not the app's, so the layout must use that id
        // for slot 8 to be filled.
        viewIds.put(com.anythink.sdk.core.R.id.progressBar, 8);
    }

    public DownloadDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private DownloadDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[6]
                , (CircleProgressView) bindings[5]
                , (CardView) bindings[0]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[4]
                , (LottieAnimationView) bindings[3]
                , (ProgressBar) bindings[8]
                , (TextView) bindings[2]
        );
        // cardLayout is slot 0, the root, so the layout tag goes on it.
        this.cardLayout.setTag("layout/download_dialog_0");
        this.contentLayout = (LinearLayout) bindings[1];
        // The container's tag is cleared once the view has been found.
        this.contentLayout.setTag(null);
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
