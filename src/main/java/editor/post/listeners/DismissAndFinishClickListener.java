/*
 * Confirms leaving the editor: one click closes the exit dialog and then finishes the editor
 * activity.
 */
package editor.post.listeners;

import android.view.View;

import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityPhotoEditorPost;

public class DismissAndFinishClickListener implements View.OnClickListener {
    public final ActivityPhotoEditorPost post;

    public DismissAndFinishClickListener(ActivityPhotoEditorPost post) {
        this.post = post;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before finish so it is not left showing on a finishing activity.
        post.exitDialog.dismiss();
        post.finish();
    }
}
