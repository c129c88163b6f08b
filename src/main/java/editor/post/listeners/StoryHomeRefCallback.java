/*
 * Story adapter callback bound to the story home activity; CropResultConsumer reads its home field
 * to host the crop screen.
 */
package editor.post.listeners;

import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityStoryHome;

import app.ui.adapter.StoryAdapter;

public class StoryHomeRefCallback implements StoryAdapter.StoryAdapterCallback {
    public final ActivityStoryHome home;

    public StoryHomeRefCallback(ActivityStoryHome home) {
        this.home = home;
    }
}
