/*
 * Shows each story as a thumbnail row from a data-binding layout. Row taps go to
 * StoryListClickListener, which reads this adapter's callback and stories fields to pick the story
 * and open the gallery.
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

import app.databinding.RowVideoListAltBinding;

import java.util.ArrayList;

public class StoryListAdapter extends RecyclerView.Adapter {

    public Context context;
    public StoryListAdapterCallback callback;
    /**
     * The caller's list is kept by reference, so binding and tapping both see its current
     * contents.
     */
    public ArrayList<StoryModel> stories;

    /**
     * The listener may be null, in which case taps do nothing. A non-null listener must be an
     * ActivityStoryList.StoryListCallback.
     */
    public StoryListAdapter(ArrayList<StoryModel> storyModels, Context context, StoryListAdapterCallback listener) {
        this.context = context;
        this.stories = storyModels;
        this.callback = listener;
    }

    public int getItemCount() {
        // One row per story in the live list; an empty list shows nothing.
        return stories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoryListViewHolder viewHolder = (StoryListViewHolder) holder;
        // The story is fetched once per bind, and only its thumbnail is used here.
        final StoryModel story = stories.get(position);

        // Glide loads the thumbnail into the row's image view for this context.
        Glide.with(context).load(story.getThumb()).into(viewHolder.binding.videoListThumb);

        // A new listener per bind holds the holder, and the tapped story is found from the
        // holder's position when clicked.
        viewHolder.binding.rootLayout.setOnClickListener(new StoryListClickListener(this, viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row_story_list layout is inflated unattached, because RecyclerView adds rows itself.
        RowVideoListAltBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_story_list, parent, false);
        return new StoryListViewHolder(binding);
    }

    public class StoryListViewHolder extends RecyclerView.ViewHolder {

        public RowVideoListAltBinding binding;

        public StoryListViewHolder(RowVideoListAltBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * An empty interface that only types the callback; the click listener casts it to
     * ActivityStoryList.StoryListCallback.
     */
    public interface StoryListAdapterCallback {
    }

}
