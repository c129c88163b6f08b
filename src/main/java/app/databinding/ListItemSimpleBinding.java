/*
 * Holds the image, card and name views of a simple list item as public final fields, each set once
 * by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemSimpleBinding extends ViewDataBinding {
    public final ImageView ivGame;
    public final CardView cardRoot;
    public final TextView tvName;

    public ListItemSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivGame
            , CardView cardRoot
            , TextView tvName
    ) {
        // Unlike ListItemGameBinding, this binding has no llViewAll field.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGame = ivGame;
        this.cardRoot = cardRoot;
        this.tvName = tvName;
    }

}
