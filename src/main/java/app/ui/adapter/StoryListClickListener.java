/*
 * Handles a story list row tap. It stores the story's image on the list activity, then requests a
 * gallery image through RxImagePicker and hands the result to a CropResultListConsumer built on
 * the same callback.
 */
package app.ui.adapter;

import android.view.View;

import com.lordetix.photoontext.teluguvideomaker.ModelClass.StoryModel;
import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityStoryList;
import com.mlsdev.rximagepicker.RxImagePicker;
import com.mlsdev.rximagepicker.Sources;

import editor.post.listeners.CropResultListConsumer;

public class StoryListClickListener implements View.OnClickListener {

    public final StoryListAdapter adapter;
    public final StoryListAdapter.StoryListViewHolder holder;

    public StoryListClickListener(StoryListAdapter adapter, StoryListAdapter.StoryListViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.callback != null) {
            // The position is read when the tap happens, so the lookup matches the row's current
            // index.
            StoryModel story = adapter.stories.get(holder.getAdapterPosition());
            // The callback must be an ActivityStoryList.StoryListCallback. Any other type throws
            // ClassCastException here.
            ActivityStoryList.StoryListCallback listCallback = (ActivityStoryList.StoryListCallback) adapter.callback;
            // The story's image is stored on the activity before the gallery request is made.
            listCallback.activity.position = story.getImage();
            // Let the user pick an image from the gallery for the selected story
            RxImagePicker.with(listCallback.activity).requestImage(Sources.GALLERY).subscribe(new CropResultListConsumer(listCallback));
        }
    }
}
