/*
 * Holds typed references to a list row's views: root and image containers, two small images, a
 * Lottie progress animation and a thumbnail. The constructor stores each passed view in a final
 * field; its parameter order is root, image container, ivBackNewHot, ivNew, progress, thumbnail,
 * which differs from the field order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class RowVideoListAltBinding extends ViewDataBinding {
    public final ImageView ivBackNewHot;
    public final ImageView ivNew;
    public final RelativeLayout imageRelative;
    public final RelativeLayout rootLayout;
    public final LottieAnimationView progress;
    public final ImageView videoListThumb;

    public RowVideoListAltBinding(Object obj, View view, int i, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, ImageView imageView, ImageView imageView2, LottieAnimationView lottieAnimationView, ImageView imageView3) {
        super(obj, view, i);
        this.rootLayout = relativeLayout;
        this.imageRelative = relativeLayout2;
        this.ivBackNewHot = imageView;
        this.ivNew = imageView2;
        this.progress = lottieAnimationView;
        this.videoListThumb = imageView3;
    }
}
