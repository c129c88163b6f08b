/*
 * Story category adapter listener bound to the story home activity; OpenStoryListCallback reads
 * its home to start the story list.
 */
package editor.post.listeners;

import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityStoryHome;

import app.ui.adapter.StoryCategoryAdapter;

public class StoryHomeCallback implements StoryCategoryAdapter.StoryListener {
    public final ActivityStoryHome home;

    public StoryHomeCallback(ActivityStoryHome home) {
        this.home = home;
    }
}
