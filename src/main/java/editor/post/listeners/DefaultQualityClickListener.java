/*
 * Selects the default save scale in the save options sheet: the click sets saveScaleIndex to 0 and
 * restyles all three options, giving default its full icon and dark text while the 1.5x and 2x
 * options turn grey. The 1.5x and 2x listeners do the mirror image, so after any click exactly one
 * option looks selected and it matches the stored index.
 */
package editor.post.listeners;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lordetix.photoontext.teluguvideomaker.R;
import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityPhotoEditorPost;

import app.databinding.SaveOptionsBinding;

public class DefaultQualityClickListener implements View.OnClickListener {
    public final ActivityPhotoEditorPost post;
    public final SaveOptionsBinding binding;
    public final Activity activity;

    public DefaultQualityClickListener(ActivityPhotoEditorPost post, SaveOptionsBinding binding, Activity activity) {
        this.post = post;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The index is the only state changed; 0 pairs with default here, as 1 and 2 pair with the
        // 1.5x and 2x listeners.
        post.saveScaleIndex = 0;
        binding.defaultIcon.setImageResource(R.drawable.ic_save_default);
        binding.defaultTitle.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
        binding.defaultSubtitle.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
        // Both other options are reset because the previous selection could have been either of
        // them.
        binding.scale1o5xIcon.setImageResource(R.drawable.ic_save_1o5x_gray);
        binding.scale1o5xTitle.setTextColor(ContextCompat.getColor(activity, R.color.grey));
        binding.scale1o5xSubtitle.setTextColor(ContextCompat.getColor(activity, R.color.grey));
        binding.scale2xIcon.setImageResource(R.drawable.ic_save_2x_gray);
        binding.scale2xTitle.setTextColor(ContextCompat.getColor(activity, R.color.grey));
        binding.scale2xSubtitle.setTextColor(ContextCompat.getColor(activity, R.color.grey));
    }
}
