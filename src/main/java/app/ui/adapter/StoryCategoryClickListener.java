/*
 * Opens a story category when it is tapped. With a listener present, it reads the category at the
 * holder's current position and casts the listener to StoryHomeCallback. It then shows an
 * interstitial on that callback's home screen, passing an OpenStoryListCallback that carries the
 * callback and category.
 */
package app.ui.adapter;

import android.view.View;

import com.lordetix.photoontext.teluguvideomaker.ModelClass.StoryModel;

import ads.manager.AdManager;
import editor.post.listeners.OpenStoryListCallback;
import editor.post.listeners.StoryHomeCallback;

public class StoryCategoryClickListener implements View.OnClickListener{
    public final StoryCategoryAdapter.StoryViewHolder holder;
    public final StoryCategoryAdapter adapter;

    public StoryCategoryClickListener(StoryCategoryAdapter categoryListAdapter, StoryCategoryAdapter.StoryViewHolder categoryHolder) {
        this.adapter = categoryListAdapter;
        this.holder = categoryHolder;
    }

    @Override
    public void onClick(View p1) {
        StoryCategoryAdapter.StoryListener callback = adapter.listener;
        if (callback != null) {
            // Taken at click time, so it follows rows that moved after binding.
            int position = holder.getAdapterPosition();
            StoryModel model = adapter.stories.get(position);
            StoryHomeCallback homeCallback = (StoryHomeCallback) callback;
            AdManager.getInstance().showInterstitial(homeCallback.home, new OpenStoryListCallback(homeCallback, model));
        }
    }
}
