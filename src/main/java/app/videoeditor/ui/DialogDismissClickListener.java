package app.videoeditor.ui;

import android.app.Dialog;
import android.view.View;

import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityVideoMakerEditor;

/**
 * Only dismisses the dialog; the editor's state is left as it is.
 */
public class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ActivityVideoMakerEditor editor;

    public DialogDismissClickListener(ActivityVideoMakerEditor editor2, Dialog dialog2) {
        this.editor = editor2;
        this.dialog = dialog2;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
