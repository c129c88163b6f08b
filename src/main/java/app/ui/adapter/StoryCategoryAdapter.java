/*
 * Lists story categories by name. Each row is inflated with data binding and its title set from
 * the category, and a tap on the row root goes to a StoryCategoryClickListener holding this
 * adapter and the holder. The Context argument is taken but not stored.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.photoontext.teluguvideomaker.ModelClass.StoryModel;
import com.lordetix.photoontext.teluguvideomaker.R;

import app.databinding.RowCategoryListBinding;

import java.util.ArrayList;

public class StoryCategoryAdapter extends RecyclerView.Adapter {
    public ArrayList<StoryModel> stories;
    public StoryListener listener;

    /**
     * Marker type with no methods; the click path casts it to StoryHomeCallback, so it must be
     * given one of those.
     */
    public interface StoryListener {

    }

    public StoryCategoryAdapter(Context context, ArrayList<StoryModel> arrayList, StoryListener activity) {
        this.stories = arrayList;
        this.listener = activity;
    }

    @Override
    public int getItemCount() {
        // stories must not be null; an empty list gives no rows.
        return this.stories.size();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowCategoryListBinding listBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_category_home, parent, false);
        return new StoryViewHolder(listBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StoryViewHolder myViewHolder = (StoryViewHolder) holder;
        String title = this.stories.get(position).getName();
        myViewHolder.binding.textCategoryTitle.setText(title);
        // The holder is passed so the click uses the row's position at tap time, not at bind time.
        myViewHolder.binding.root.setOnClickListener(new StoryCategoryClickListener(this, myViewHolder));
    }


    public class StoryViewHolder extends RecyclerView.ViewHolder {
        public RowCategoryListBinding binding;

        public StoryViewHolder(RowCategoryListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
