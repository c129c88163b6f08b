/*
 * Shows each story as a thumbnail row loaded with Glide. Row taps go to StoryClickListener, which
 * reads this adapter's callback and stories fields to find the story and open the gallery picker.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.StoryModel;
import com.lordetix.photoontext.teluguvideomaker.R;

import app.databinding.RowVideoListBinding;

import java.util.ArrayList;

public class StoryAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * May be null, in which case taps do nothing. A non-null value must be a StoryHomeRefCallback,
     * since StoryClickListener casts it.
     */
    public StoryAdapterCallback callback;
    /**
     * The caller's list is kept by reference and is read at both bind and tap time.
     */
    public ArrayList<StoryModel> stories;

    public StoryAdapter(ArrayList<StoryModel> storyModels, Context context, StoryAdapterCallback storyAdapterCallback) {
        this.context = context;
        this.stories = storyModels;
        this.callback = storyAdapterCallback;
    }

    public int getItemCount() {
        // The count is the live list size, so an empty list shows no rows.
        return stories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoryViewHolder viewHolder = (StoryViewHolder) holder;
        final StoryModel story = stories.get(position);

        // Only the thumbnail is bound; the rest of the story is looked up again when the row is
        // tapped.
        Glide.with(context).load(story.getThumb()).into(viewHolder.binding.videoListThumb);

        // The listener holds the holder, so the story is found from its position at tap time.
        viewHolder.binding.rootLayout.setOnClickListener(new StoryClickListener(this, viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row_story layout is inflated unattached; RecyclerView attaches it.
        RowVideoListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_story, parent, false);
        return new StoryViewHolder(binding);
    }

    public class StoryViewHolder extends RecyclerView.ViewHolder {

        public RowVideoListBinding binding;

        public StoryViewHolder(RowVideoListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * An empty interface that only types the callback; StoryClickListener casts it to
     * StoryHomeRefCallback.
     */
    public interface StoryAdapterCallback {
    }

}
