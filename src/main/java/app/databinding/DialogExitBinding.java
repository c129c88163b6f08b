/*
 * Holds typed references to a dialog's views: two card buttons with their labels, a close icon,
 * title and alert text, a frame root and a card container. The constructor stores each view from
 * the subclass in a final field by position, so the three CardView parameters become btnNo, btnYes
 * and slideRoot in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogExitBinding extends ViewDataBinding {
    public final CardView btnNo;
    public final CardView btnYes;
    public final ImageView ivClose;
    public final FrameLayout rootLayout;
    public final CardView slideRoot;
    public final TextView tvAlert;
    public final TextView tvNo;
    public final TextView tvTitle;
    public final TextView tvYes;

    public DialogExitBinding(Object obj, View view, int i, CardView cardView, CardView cardView2, ImageView imageView, FrameLayout frameLayout, CardView cardView3, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.btnNo = cardView;
        this.btnYes = cardView2;
        this.ivClose = imageView;
        this.rootLayout = frameLayout;
        this.slideRoot = cardView3;
        this.tvAlert = textView;
        this.tvNo = textView2;
        this.tvTitle = textView3;
        this.tvYes = textView4;
    }
}
