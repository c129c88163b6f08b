/*
 * Starts replacing the image in the tapped grid slot. Before the work, it records the slot in the
 * static editor activity's selectedIndex. If the export progress layout is not visible, it opens a
 * system content picker for images. Otherwise it shakes that layout and shows a confirmation
 * dialog whose close, yes and no controls each get their own listener built with the activity and
 * the dialog.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.lordetix.photoontext.teluguvideomaker.R;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityVideoMakerEditor;

import app.videoeditor.ui.DialogCloseClickListener;
import app.videoeditor.ui.DialogDismissClickListener;
import app.videoeditor.ui.PickImageClickListener;

public class ImageAddClickListener implements View.OnClickListener {

    public final ImageAdapter.ImageViewHolder holder;

    public ImageAddClickListener(ImageAdapter adapter, ImageAdapter.ImageViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The editor activity's static instance must already be set before any cell is tapped.
        ActivityVideoMakerEditor activity = ActivityVideoMakerEditor.instance;

        // The position is read at tap time, so it matches the cell's current slot.
        int pos = holder.getAdapterPosition();

        // While the progress view is shown, ask before replacing an image
        if (activity.binding.layoutExportVideo.rootLayout.getVisibility() != View.VISIBLE) {
            // The slot is recorded before the picker starts. The other branch records it too,
            // before the dialog opens.
            activity.selectedIndex = pos;
            try {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                activity.startActivityForResult(intent, 9162);
            } catch (ActivityNotFoundException e) {
                // When no app can handle the request, a short error toast is shown instead.
                Toast.makeText(activity, R.string.crop__pick_error, Toast.LENGTH_SHORT).show();
            }
        } else {
            activity.selectedIndex = pos;
            // The activity's shakeAnimation is played on the progress layout as the dialog is
            // built.
            activity.binding.layoutExportVideo.rootLayout.startAnimation(activity.shakeAnimation);
            Dialog dialog = new Dialog(activity);
            // The exit dialog layout is reused, with its title replaced by the warning text below.
            dialog.setContentView(R.layout.dialog_exit_screen);
            ((TextView) dialog.findViewById(R.id.tv_title)).setText("Changing an image will stop current progress.");
            ((ImageView) dialog.findViewById(R.id.iv_close)).setOnClickListener(new DialogDismissClickListener(activity, dialog));
            ((CardView) dialog.findViewById(R.id.btn_yes)).setOnClickListener(new PickImageClickListener(activity, dialog));
            ((CardView) dialog.findViewById(R.id.btn_no)).setOnClickListener(new DialogCloseClickListener(activity, dialog));
            // Each control's listener is attached before the dialog is shown.
            dialog.show();
        }
    }
}
