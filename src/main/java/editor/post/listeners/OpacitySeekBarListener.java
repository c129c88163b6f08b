package editor.post.listeners;

import android.widget.SeekBar;

import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityPhotoEditorPost;
import com.xiaopo.flying.sticker.DrawableSticker;

/**
 * Applies seek bar progress as opacity, either to the selected sticker or to the layer, depending
 * on seekBarMode.
 */
public class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityPhotoEditorPost post;

    public OpacitySeekBarListener(ActivityPhotoEditorPost post) {
        this.post = post;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int alpha, boolean fromUser) {
        // An empty seekBarMode means sticker editing. Any other value targets the layer.
        if (post.seekBarMode.equals("")) {
            if (post.stickerView.getCurrentSticker() == null || !(post.stickerView.getCurrentSticker() instanceof DrawableSticker)) {
                // With no sticker selected, or a sticker of another type, the progress is ignored.
                return;
            }
            ((DrawableSticker) post.stickerView.getCurrentSticker()).getDrawable().setAlpha(alpha);
            post.stickerView.invalidate();
        } else {
            // View alpha is 0 to 1, so progress is divided by 255. For example, 128 gives about
            // 0.50.
            post.layer.setAlpha(alpha / 255F);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
