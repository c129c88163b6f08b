/*
 * Once AdManager reports onDismissed, opens ActivityStoryList for the chosen category, passing its
 * stories under "data" and its name under "title".
 */
package editor.post.listeners;

import android.content.Intent;

import com.lordetix.photoontext.teluguvideomaker.ModelClass.StoryModel;
import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityStoryList;

import java.util.ArrayList;

import ads.manager.AdManager;

public class OpenStoryListCallback implements AdManager.ConfigCallback {
    public final StoryHomeCallback owner;
    public final StoryModel model;

    public OpenStoryListCallback(StoryHomeCallback owner, StoryModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public void onDismissed() {
        ArrayList<StoryModel> stories = this.model.getData();
        // The ArrayList goes in as a Serializable extra, so each StoryModel must also be
        // serializable for the Intent to be written.
        this.owner.home.startActivity(new Intent(this.owner.home, ActivityStoryList.class).putExtra("data", stories).putExtra("title", this.model.getName()));
    }
}
