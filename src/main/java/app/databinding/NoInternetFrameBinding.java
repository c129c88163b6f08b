/*
 * Binding for a layout with no named views; it adds nothing to ViewDataBinding beyond the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NoInternetFrameBinding extends ViewDataBinding {

    public NoInternetFrameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
