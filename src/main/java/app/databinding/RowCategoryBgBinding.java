/*
 * Holds a category row's background image, root RelativeLayout and title text as public final
 * fields, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RowCategoryBgBinding extends ViewDataBinding {
    public final ImageView ivBg;
    public final RelativeLayout rootLayout;
    public final TextView textCategoryTitle;

    public RowCategoryBgBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivBg
            , RelativeLayout rootLayout
            , TextView textCategoryTitle
    ) {
        // rootLayout is the row's root view; the subclass fills it from slot 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.rootLayout = rootLayout;
        this.textCategoryTitle = textCategoryTitle;
    }

}
