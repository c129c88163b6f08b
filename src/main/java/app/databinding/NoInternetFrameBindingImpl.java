/*
 * Binds a layout whose only tracked view is its root FrameLayout: mapBindings fills a one-slot
 * array, the constructor keeps slot 0 and clears its tag, and a single dirty flag records whether
 * a rebind is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class NoInternetFrameBindingImpl extends NoInternetFrameBinding {

    public final FrameLayout mboundView0;
    public long mDirtyFlags = -1L;

    public NoInternetFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Both tables are null because there are no includes and no id'd views, so the array holds
        // only the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private NoInternetFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on root, and invalidateAll() then requests the first
        // rebind.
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
            // 1 is 1 shifted by zero local fields. hasPendingBindings() reports true until executeBindings() resets it to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
