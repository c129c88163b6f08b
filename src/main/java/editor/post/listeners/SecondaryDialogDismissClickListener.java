/*
 * Closes the editor's save dialog without exporting anything; ExportClickListener dismisses the
 * same dialog but then captures the view.
 */
package editor.post.listeners;

import android.view.View;

import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityPhotoEditorPost;

public class SecondaryDialogDismissClickListener implements View.OnClickListener {
    public final ActivityPhotoEditorPost post;

    public SecondaryDialogDismissClickListener(ActivityPhotoEditorPost post) {
        this.post = post;
    }

    @Override
    public void onClick(View v) {
        post.saveDialog.dismiss();
    }
}
