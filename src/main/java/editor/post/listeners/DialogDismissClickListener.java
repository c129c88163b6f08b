/*
 * Closes the editor's exit dialog and leaves the activity running, unlike the dismiss-and-finish
 * listener, which also ends the activity.
 */
package editor.post.listeners;

import android.view.View;

import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityPhotoEditorPost;

public class DialogDismissClickListener implements View.OnClickListener {
    public final ActivityPhotoEditorPost post;

    public DialogDismissClickListener(ActivityPhotoEditorPost post) {
        this.post = post;
    }

    @Override
    public void onClick(View v) {
        post.exitDialog.dismiss();
    }
}
