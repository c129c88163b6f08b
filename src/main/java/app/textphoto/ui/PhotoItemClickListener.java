/*
 * Handles a tap on a photo in the list: it starts a DownloadImageTask for the URL at the position
 * given when the listener was created, then records that URL as the selection.
 */
package app.textphoto.ui;

import android.view.View;

import com.lordetix.photoontext.teluguvideomaker.UiModel.TextModuleUI.ActivityTextPhotoList;

public class PhotoItemClickListener implements View.OnClickListener {
    public final ActivityTextPhotoList.ImageAdapter holder;
    /**
     * Captured when the listener is built, so it must match the adapter's current list when the
     * click arrives.
     */
    public final int position;

    public PhotoItemClickListener(ActivityTextPhotoList.ImageAdapter photoAdapter, int i) {
        this.holder = photoAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        try {
            this.holder.activity.new DownloadImageTask().execute(new String[]{(String) this.holder.imageUrls.get(this.position)});
            this.holder.activity.selectedPosition = this.holder.imageUrls.get(this.position);
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
