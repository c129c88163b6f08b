/*
 * Holds typed references to a circular image, a loading indicator and two RecyclerViews; the
 * constructor stores the views the subclass passes by position, so the first RecyclerView becomes
 * rvCrossAd and the second rvTemplate.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class LoadingListBinding extends ViewDataBinding {
    public final ImageView circleImage;
    public final AVLoadingIndicatorView loader;
    public final RecyclerView rvCrossAd;
    public final RecyclerView rvTemplate;

    public LoadingListBinding(Object obj, View view, int i, ImageView imageView, AVLoadingIndicatorView aVLoadingIndicatorView, RecyclerView recyclerView, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.circleImage = imageView;
        this.loader = aVLoadingIndicatorView;
        this.rvCrossAd = recyclerView;
        this.rvTemplate = recyclerView2;
    }
}
