/*
 * Handles an export choice: it closes the save dialog, has the editor capture the stored view with
 * the stored flag, then switches that view's drawing cache off.
 */
package editor.post.listeners;

import android.app.Activity;
import android.view.View;

import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityPhotoEditorPost;

public class ExportClickListener implements View.OnClickListener {
    public final ActivityPhotoEditorPost post;
    public final View view;
    public final Activity activity;
    public final boolean exportFlag;

    public ExportClickListener(ActivityPhotoEditorPost post, View view, Activity activity, boolean exportFlag) {
        this.post = post;
        this.view = view;
        this.activity = activity;
        this.exportFlag = exportFlag;
    }

    @Override
    public void onClick(View v) {
        post.saveDialog.dismiss();
        post.captureView(this.view, activity, exportFlag);
        // Runs after captureView returns, so the view is not left with drawing caching on.
        this.view.setDrawingCacheEnabled(false);
    }
}
