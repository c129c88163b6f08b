/*
 * Holds the play and pause image views of a player-controls layout as final fields, each set once
 * by the constructor, with no variables or nested bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class CustomControlsBinding extends ViewDataBinding {
    public final ImageView exoPause;
    public final ImageView exoPlay;

    public CustomControlsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView exoPause
            , ImageView exoPlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exoPause = exoPause;
        this.exoPlay = exoPlay;
    }

}
