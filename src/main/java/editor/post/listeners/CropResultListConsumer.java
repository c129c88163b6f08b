/*
 * Hands each image URI picked on the story list screen to startCrop, with the callback's activity
 * hosting the crop screen.
 */
package editor.post.listeners;

import android.net.Uri;

import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityStoryList;

import io.reactivex.functions.Consumer;

/**
 * List-screen counterpart of CropResultConsumer, whose crop start it shares.
 */
public class CropResultListConsumer implements Consumer<Object> {
    public final ActivityStoryList.StoryListCallback holder;

    public CropResultListConsumer(ActivityStoryList.StoryListCallback holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object value) throws Exception {
        // A non-Uri value throws ClassCastException here.
        CropResultConsumer.startCrop(holder.activity, (Uri) value);
    }
}
