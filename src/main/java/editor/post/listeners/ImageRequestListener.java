package editor.post.listeners;

import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityPhotoEditorPost;

/**
 * Keeps the editor so ImageLayoutRunnable can reach its views.
 */
public class ImageRequestListener implements h.d.a.q.c_2<String, h.d.a.m.k.e.b> {

    public final ActivityPhotoEditorPost post;

    public ImageRequestListener(ActivityPhotoEditorPost post) {
        this.post = post;
    }
}
