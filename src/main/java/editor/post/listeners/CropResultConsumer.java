/*
 * Takes a picked image URI and opens a uCrop screen that writes its result to destination.jpg in
 * the activity's cache directory. The static startCrop is shared with the list-screen consumer, so
 * both screens crop into the same cache file.
 */
package editor.post.listeners;

import android.app.Activity;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.yalantis.ucrop.UCrop;

import io.reactivex.functions.Consumer;

import java.io.File;

public class CropResultConsumer implements Consumer<Object> {
    public final StoryHomeRefCallback holder;

    public CropResultConsumer(StoryHomeRefCallback holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object value) throws Exception {
        // The emitted value must be a Uri; any other type makes accept throw ClassCastException.
        startCrop(holder.home, (Uri) value);
    }

    /** Also used by the story list's CropResultListConsumer. */
    public static void startCrop(Activity activity, Uri pickedUri) {
        try {
            UCrop.of(pickedUri, Uri.fromFile(new File(activity.getCacheDir(), "destination.jpg"))).start(activity);
        } catch (Exception e) {
            // If the file-URI start throws, the same cache file is retried through a FileProvider
            // URI whose authority is the package name plus ".provider"; a second failure is only
            // printed, so no crop screen opens.
            try {
                e.printStackTrace();
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(activity.getCacheDir(), "destination.jpg"));
                UCrop.of(pickedUri, uri).start(activity);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
