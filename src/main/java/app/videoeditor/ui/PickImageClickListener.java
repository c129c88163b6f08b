/*
 * Handles the dialog choice to pick an image. It resets the export progress, hides the export
 * layout and closes the dialog, then asks any app that provides image content for one.
 */
package app.videoeditor.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lordetix.photoontext.teluguvideomaker.R;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityVideoMakerEditor;

public class PickImageClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ActivityVideoMakerEditor editor;

    public PickImageClickListener(ActivityVideoMakerEditor editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.editor.mode = 0;
        this.editor.binding.layoutExportVideo.progressView.setProgress(0, true);
        // GONE rather than INVISIBLE, so the hint gives up its space.
        this.editor.binding.layoutExportVideo.rootLayout.setVisibility(View.GONE);
        // Closed before the picker starts, so the dialog is not left open when the editor comes
        // back.
        this.dialog.dismiss();
        try {
            // The pick returns to the editor's onActivityResult under request code 9162.
            this.editor.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 9162);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.editor, R.string.crop__pick_error, Toast.LENGTH_SHORT).show();
        }
    }
}
