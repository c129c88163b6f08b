/*
 * Selects the 2x save scale in the save options sheet: saveScaleIndex becomes 2, the 2x option
 * gets its full icon and dark text, and default and 1.5x switch to grey icons and grey text. With
 * the default and 1.5x listeners, this keeps exactly one highlighted option matching the stored
 * index.
 */
package editor.post.listeners;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lordetix.photoontext.teluguvideomaker.R;
import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityPhotoEditorPost;

import app.databinding.SaveOptionsBinding;

public class Quality2xClickListener implements View.OnClickListener {
    public final ActivityPhotoEditorPost post;
    public final SaveOptionsBinding binding;
    public final Activity activity;

    public Quality2xClickListener(ActivityPhotoEditorPost post, SaveOptionsBinding binding, Activity activity) {
        this.post = post;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Index 2 is the largest of the three values set by these listeners; only this value
        // changes state, the rest is styling.
        post.saveScaleIndex = 2;
        binding.scale2xIcon.setImageResource(R.drawable.ic_save_2x);
        binding.scale2xTitle.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
        binding.scale2xSubtitle.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
        // Both other options are reset because the previous selection could have been either of
        // them.
        binding.defaultIcon.setImageResource(R.drawable.ic_save_default_gray);
        binding.defaultTitle.setTextColor(ContextCompat.getColor(activity, R.color.grey));
        binding.defaultSubtitle.setTextColor(ContextCompat.getColor(activity, R.color.grey));
        binding.scale1o5xIcon.setImageResource(R.drawable.ic_save_1o5x_gray);
        binding.scale1o5xTitle.setTextColor(ContextCompat.getColor(activity, R.color.grey));
        binding.scale1o5xSubtitle.setTextColor(ContextCompat.getColor(activity, R.color.grey));
    }
}
