/*
 * Handles a story row tap. It stores the story's image in the home screen's position field, then
 * asks RxImagePicker for a gallery image and hands the result to a CropResultConsumer built on the
 * same callback.
 */
package app.ui.adapter;

import android.view.View;

import com.lordetix.photoontext.teluguvideomaker.ModelClass.StoryModel;
import com.mlsdev.rximagepicker.RxImagePicker;
import com.mlsdev.rximagepicker.Sources;

import editor.post.listeners.CropResultConsumer;
import editor.post.listeners.StoryHomeRefCallback;

public class StoryClickListener implements View.OnClickListener {

    public final StoryAdapter adapter;
    public final StoryAdapter.StoryViewHolder holder;

    public StoryClickListener(StoryAdapter adapter, StoryAdapter.StoryViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.callback != null) {
            // The position is read when the tap happens, so the lookup uses the row's current
            // index.
            StoryModel story = adapter.stories.get(holder.getAdapterPosition());
            // A non-null callback must be a StoryHomeRefCallback, or this cast throws
            // ClassCastException.
            StoryHomeRefCallback homeCallback = (StoryHomeRefCallback) adapter.callback;
            // The story's image is stored on the home screen before the gallery request is made.
            homeCallback.home.position = story.getImage();
            // Let the user pick an image from the gallery for the selected story
            RxImagePicker.with(homeCallback.home).requestImage(Sources.GALLERY).subscribe(new CropResultConsumer(homeCallback));
        }
    }
}
