/*
 * Routes each colour picked on the colour bar either to the selected sticker, tinting its drawable
 * and redrawing the sticker view, or to the layer, whose background colour it replaces.
 */
package editor.post.listeners;

import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityPhotoEditorPost;

public class ColorSeekBarListener implements ColorSeekBar.OnColorChangeListener {
    public final ActivityPhotoEditorPost post;

    public ColorSeekBarListener(ActivityPhotoEditorPost post) {
        this.post = post;
    }

    @Override
    public void onColorChangeListener(int barPosition, int alphaBarPosition, int color) {
        // Same target choice as the opacity listener: an empty seekBarMode means sticker.
        if (post.seekBarMode.equals("")) {
            // Only a DrawableSticker exposes a drawable to tint, so no selection or another
            // sticker type leaves everything unchanged.
            if (post.stickerView.getCurrentSticker() == null || !(post.stickerView.getCurrentSticker() instanceof DrawableSticker)) {
                return;
            }
            ((DrawableSticker) post.stickerView.getCurrentSticker()).getDrawable().setTint(color);
            post.stickerView.invalidate();
        } else {
            // The layer path ignores the sticker selection, so the colour applies even when
            // nothing is selected.
            post.layer.setBackgroundColor(color);
        }
    }
}
