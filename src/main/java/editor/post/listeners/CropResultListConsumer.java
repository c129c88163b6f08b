package editor.post.listeners;

import android.net.Uri;

import androidx.core.content.FileProvider;

import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityStoryList;
import com.yalantis.ucrop.UCrop;

import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * List-screen counterpart of CropResultConsumer, which tries the two output URI kinds in the
 * same order.
 */
public class CropResultListConsumer implements Consumer<Object> {
    public final ActivityStoryList.StoryListCallback holder;

    public CropResultListConsumer(ActivityStoryList.StoryListCallback holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object value) throws Exception {
        Uri t = (Uri) value;
        try {
            // A plain file URI is tried first, as in CropResultConsumer.
            UCrop.of(t, Uri.fromFile(new File(holder.activity.getCacheDir(), "destination.jpg"))).start(holder.activity);
        } catch (Exception e) {
            // If that throws, retries with a FileProvider URI under "<package>.provider". A second
            // failure is only logged.
            try {
                e.printStackTrace();
                Uri uri = FileProvider.getUriForFile(holder.activity, holder.activity.getPackageName() + ".provider", new File(holder.activity.getCacheDir(), "destination.jpg"));
                UCrop.of(t, uri).start(holder.activity);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
