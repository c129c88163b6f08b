/*
 * Holds typed references to the views of a category screen: a status bar frame, a toolbar with
 * back icon and title, four option rows (random, popular, latest, oldest) each made of a
 * container, an icon and two text views, a loading indicator, a banner container and an included
 * content binding. A subclass finds the views and passes them to the constructor, which stores
 * each in a final field and does no lookup itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class CategoryDataBinding extends ViewDataBinding {
    public final LinearLayout banner;
    /**
     * Unlike the other fields this is a binding, not a view, so it carries its own pending state
     * that the subclass checks alongside its own.
     */
    public final ContentHomeBinding contentHome;
    public final ImageView ibBack;
    public final ImageView imgLatest;
    public final ImageView imgOldest;
    public final ImageView imgPopular;
    public final ImageView imgRandom;
    public final LinearLayout layoutLatest;
    public final LinearLayout layoutOldest;
    public final LinearLayout layoutPopular;
    public final LinearLayout layoutRandom;
    public final AVLoadingIndicatorView moreloader;
    public final FrameLayout statusBar;
    public final TextView textLatest;
    public final TextView textOldest;
    public final TextView textPopular;
    public final TextView textRandom;
    public final TextView textTitle;
    public final RelativeLayout toolbar;
    public final TextView tvlatest;
    public final TextView tvold;
    public final TextView tvpopular;
    public final TextView tvrandom;

    /**
     * Views arrive by position, so the subclass must pass them in exactly this order; i goes to
     * the base constructor, and the subclass shown passes 1.
     */
    public CategoryDataBinding(Object obj, View view, int i, LinearLayout linearLayout, ContentHomeBinding contentHomeBinding, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, AVLoadingIndicatorView aVLoadingIndicatorView, FrameLayout frameLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, RelativeLayout relativeLayout, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        super(obj, view, i);
        this.banner = linearLayout;
        this.contentHome = contentHomeBinding;
        // The include may be absent, giving null; only a present child binding is registered with
        // setContainedBinding, so this step never runs on null.
        ViewDataBinding viewDataBinding = this.contentHome;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.ibBack = imageView;
        this.imgLatest = imageView2;
        this.imgOldest = imageView3;
        this.imgPopular = imageView4;
        this.imgRandom = imageView5;
        this.layoutLatest = linearLayout2;
        this.layoutOldest = linearLayout3;
        this.layoutPopular = linearLayout4;
        this.layoutRandom = linearLayout5;
        this.moreloader = aVLoadingIndicatorView;
        this.statusBar = frameLayout;
        this.textLatest = textView;
        this.textOldest = textView2;
        this.textPopular = textView3;
        this.textRandom = textView4;
        this.textTitle = textView5;
        this.toolbar = relativeLayout;
        this.tvlatest = textView6;
        this.tvold = textView7;
        this.tvpopular = textView8;
        this.tvrandom = textView9;
    }
}
