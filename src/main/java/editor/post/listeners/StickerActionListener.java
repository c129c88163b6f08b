/*
 * Sticker operation listener for the sticker view that keeps a reference to the editor activity it
 * was created for.
 */
package editor.post.listeners;

import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityPhotoEditorPost;
import com.xiaopo.flying.sticker.StickerView;

public class StickerActionListener implements StickerView.OnStickerOperationListener {
    public final ActivityPhotoEditorPost post;

    public StickerActionListener(ActivityPhotoEditorPost post) {
        this.post = post;
    }
}
