/*
 * Shows each video category as a row holding its name, inflated from a data-binding layout, and
 * routes row taps to CategoryClickListener. The listener reads this adapter's public callback and
 * categories fields at tap time, so both fields stay shared between the adapter and the listener
 * after construction. The row count and the bound names both come from the caller's list, which is
 * kept itself rather than copied.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.photoontext.teluguvideomaker.ModelClass.VideoCategoryData;
import com.lordetix.photoontext.teluguvideomaker.R;

import app.databinding.RowCategoryListBinding;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public OnCategoryClickListener callback;
    public ArrayList<VideoCategoryData> categories;

    /**
     * The listener may be null, in which case taps do nothing. A non-null listener must be an
     * ActivityVideoTheme.VideoThemeCallback.
     */
    public CategoryAdapter(Activity activity, ArrayList<VideoCategoryData> categoryModels, List<Integer> colors, OnCategoryClickListener listener) {
        this.activity = activity;
        // The caller's list is stored by reference, so the row count and the names always follow
        // whatever the list holds at bind time.
        this.categories = categoryModels;
        this.callback = listener;
    }

    @Override
    public int getItemCount() {
        // The count is the live list size: an empty list shows no rows.
        return categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever creates CategoryViewHolder
        // instances.
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        String categoryName = categories.get(position).getName();
        viewHolder.binding.textCategoryTitle.setText(categoryName);
        // A fresh listener is set on each bind and holds the holder, not the position, so the
        // tapped category is looked up by the holder's position at tap time.
        viewHolder.binding.root.setOnClickListener(new CategoryClickListener(this, viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        RowCategoryListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_category_home, parent, false);
        return new CategoryViewHolder(binding);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        /**
         * The binding gives typed access to the row's views, here textCategoryTitle and the root
         * that takes the tap.
         */
        public RowCategoryListBinding binding;

        public CategoryViewHolder(RowCategoryListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * An empty interface that only marks the listener type; CategoryClickListener casts it to a
     * concrete callback before use.
     */
    public interface OnCategoryClickListener {
    }

}
