/*
 * Binding with no variables. The constructor maps one view (the root), clears its tag, tags the
 * root and marks everything dirty. executeBindings only clears the dirty flag, so
 * hasPendingBindings is true only between invalidateAll and the next execution.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the delete-video confirmation (dialog_delete_video). It binds only the root.
 */
public class DialogDeleteVideoBinding extends ViewDataBinding {
    public long mDirtyFlags = -1L;

    public DialogDeleteVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A count of 1 and no id table give a one-slot array that holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private DialogDeleteVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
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
        // No variable is accepted, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
