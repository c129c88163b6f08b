/*
 * Holds the home-content views as public final fields, with the no-creations and no-internet
 * layouts kept as nested bindings. A subclass finds the views and passes them in, and the
 * constructor stores them and links each nested binding that is present to this one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Every field is final and set only in the constructor, so a view reference never changes for the
 * life of the binding.
 */
public abstract class ContentHomeBinding extends ViewDataBinding {
    public final FloatingActionButton fab;
    public final NoCreationsBinding layoutNoCreations;
    public final NoInternetBinding layoutNoInternet;
    /**
     * The layout's root view; ContentHomeBindingImpl fills it from slot 0.
     */
    public final LinearLayout rootLinear;
    public final ProgressBar progressVideoList;
    public final RecyclerView rvVideoList;
    public final SwipeRefreshLayout swipeVideoList;
    public final TextView textNoData;

    public ContentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FloatingActionButton fab
            , NoCreationsBinding layoutNoCreations
            , NoInternetBinding layoutNoInternet
            , LinearLayout rootLinear
            , ProgressBar progressVideoList
            , RecyclerView rvVideoList
            , SwipeRefreshLayout swipeVideoList
            , TextView textNoData
    ) {
        // ContentHomeBindingImpl passes 2 as the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        // Either include may be null. Each one that is present gets its containing binding set to this outer
        // binding, and a missing one is skipped.
        this.layoutNoCreations = layoutNoCreations;
        if (this.layoutNoCreations != null) {
            setContainedBinding(this.layoutNoCreations);
        }
        this.layoutNoInternet = layoutNoInternet;
        if (this.layoutNoInternet != null) {
            setContainedBinding(this.layoutNoInternet);
        }
        this.rootLinear = rootLinear;
        this.progressVideoList = progressVideoList;
        this.rvVideoList = rvVideoList;
        this.swipeVideoList = swipeVideoList;
        this.textNoData = textNoData;
    }

}
