/*
 * Holds typed references to an item layout: a constraint root, a top relative container, an image,
 * a Lottie animation view, an icon with a text label and two linear containers. The constructor
 * stores each view the subclass passes in a final field; parameters are matched by position and
 * differ from the field order, e.g. the first LinearLayout becomes mainLayout and the second
 * rootLayout, so callers must follow the signature.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ConstraintItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout mainLayout;
    public final LottieAnimationView lottieView;
    public final LinearLayout rootLayout;
    public final ConstraintLayout slideRoot;
    public final ImageView toolsIcon;
    public final TextView toolsText;
    public final RelativeLayout topRelative;

    public ConstraintItemBinding(Object obj, View view, int i, LinearLayout linearLayout, RelativeLayout relativeLayout, ImageView imageView2, LottieAnimationView lottieAnimationView, ConstraintLayout constraintLayout, LinearLayout linearLayout2, TextView textView, ImageView imageView3) {
        super(obj, view, i);
        this.imageView = imageView2;
        this.mainLayout = linearLayout;
        this.lottieView = lottieAnimationView;
        this.rootLayout = linearLayout2;
        this.slideRoot = constraintLayout;
        this.toolsIcon = imageView3;
        this.toolsText = textView;
        this.topRelative = relativeLayout;
    }
}
