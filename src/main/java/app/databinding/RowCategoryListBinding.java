/*
 * Holds a category row's root RelativeLayout and title text as public final fields, each set once
 * by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RowCategoryListBinding extends ViewDataBinding {
    /**
     * This field is the layout's root view, filled from slot 0 by the subclass.
     */
    public final RelativeLayout root;
    public final TextView textCategoryTitle;

    public RowCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout root
            , TextView textCategoryTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.textCategoryTitle = textCategoryTitle;
    }

}
