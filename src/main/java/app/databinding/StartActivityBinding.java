/*
 * Holds typed references to a back icon and two RecyclerViews; the constructor stores them in
 * final fields in the order the subclass passes them, so the first RecyclerView becomes rvStory
 * and the second rvStoryCategory.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StartActivityBinding extends ViewDataBinding {
    public final ImageView ibBack;
    public final RecyclerView rvStory;
    public final RecyclerView rvStoryCategory;

    public StartActivityBinding(Object obj, View view, int i, ImageView imageView, RecyclerView recyclerView, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.ibBack = imageView;
        this.rvStory = recyclerView;
        this.rvStoryCategory = recyclerView2;
    }
}
