/*
 * Starts a crop once the media scanner has indexed a downloaded image, using the content Uri the
 * scan returns as uCrop's source.
 */
package app.textphoto.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.lordetix.photoontext.teluguvideomaker.UiModel.TextModuleUI.ActivityTextPhotoList;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public class CropScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final ActivityTextPhotoList.DownloadImageTask holder;

    public CropScanListener(ActivityTextPhotoList.DownloadImageTask holder) {
        this.holder = holder;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // A fixed name in the cache folder, so each crop overwrites the last one's output.
        File destination = new File(this.holder.activity.getCacheDir(), "destination.jpg");
        // uCrop starts its activity for a result, which returns to the list activity's
        // onActivityResult.
        UCrop.of(uri, Uri.fromFile(destination)).start(this.holder.activity);
    }
}
