/*
 * Click listener that dismisses the dialog given at construction; its onClick body is identical to
 * that of the close listener.
 */
package app.videoeditor.ui;

import android.app.Dialog;
import android.view.View;

import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityVideoMakerEditor;

public class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ActivityVideoMakerEditor editor;

    public DialogDismissClickListener(ActivityVideoMakerEditor editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
