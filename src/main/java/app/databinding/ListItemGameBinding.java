/*
 * Holds the views of a list item (an image, a card, the LinearLayout llViewAll and a name
 * TextView), each stored once by the constructor as a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemGameBinding extends ViewDataBinding {
    public final ImageView ivGame;
    public final CardView cardRoot;
    public final LinearLayout llViewAll;
    public final TextView tvName;

    public ListItemGameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivGame
            , CardView cardRoot
            , LinearLayout llViewAll
            , TextView tvName
    ) {
        // No other setup happens here; the subclass supplies every view.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGame = ivGame;
        this.cardRoot = cardRoot;
        this.llViewAll = llViewAll;
        this.tvName = tvName;
    }

}
