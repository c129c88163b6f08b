package editor.post.listeners;

import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityPhotoEditorPost;

/**
 * Applies the picked color as a tint on the selected sticker, or as the layer's background color.
 */
public class ColorSeekBarListener implements ColorSeekBar.a {
    public final ActivityPhotoEditorPost post;

    public ColorSeekBarListener(ActivityPhotoEditorPost post) {
        this.post = post;
    }

    @Override
    public void a(int barPosition, int alphaBarPosition, int color) {
        // Same target choice as the opacity listener: an empty layerMode means sticker.
        if (post.layerMode.equals("")) {
            if (post.stickerView.getCurrentSticker() == null || !(post.stickerView.getCurrentSticker() instanceof h.o.a.a.c_2)) {
                // With no selection or another sticker type, the color is dropped.
                return;
            }
            ((h.o.a.a.c_2) post.stickerView.getCurrentSticker()).l.setTint(color);
            post.stickerView.invalidate();
        } else {
            post.layer.setBackgroundColor(color);
        }
    }
}
