package editor.post.listeners;

import android.net.Uri;

import androidx.core.content.FileProvider;

import com.yalantis.ucrop.UCrop;

import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * Starts UCrop on the received image and writes the crop to destination.jpg in the cache
 * directory.
 */
public class CropResultConsumer implements Consumer<Object> {
    public final StoryHomeRefCallback holder;

    public CropResultConsumer(StoryHomeRefCallback holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object value) throws Exception {
        Uri t = (Uri) value;
        try {
            // A plain file URI is tried first.
            UCrop.of(t, Uri.fromFile(new File(holder.home.getCacheDir(), "destination.jpg"))).start(this.holder.home);
        } catch (Exception e) {
            // If that throws, retries with a FileProvider URI under "<package>.provider". A second
            // failure is only logged.
            try {
                e.printStackTrace();
                Uri uri = FileProvider.getUriForFile(this.holder.home, holder.home.getPackageName() + ".provider", new File(this.holder.home.getCacheDir(), "destination.jpg"));
                UCrop.of(t, uri).start(this.holder.home);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
