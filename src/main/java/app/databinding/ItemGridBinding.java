/*
 * Holds the views of a grid item (a CardView, left and right ImageViews and a LinearLayout), each
 * stored once by the constructor as a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGridBinding extends ViewDataBinding {
    public final CardView cardRoot;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final LinearLayout llRoot;

    public ItemGridBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardRoot
            , ImageView imageLeft
            , ImageView imageRight
            , LinearLayout llRoot
    ) {
        // The count passed on is how many observable fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.llRoot = llRoot;
    }

}
