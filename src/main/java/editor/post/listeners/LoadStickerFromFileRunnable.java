package editor.post.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityPhotoEditorPost;

import app.util.AppUtils;

/**
 * Turns the downloaded temp image into a sticker and deletes the temp file afterwards.
 */
public class LoadStickerFromFileRunnable implements Runnable {
    public final ActivityPhotoEditorPost.ImageDownloadTask holder;

    public LoadStickerFromFileRunnable(ActivityPhotoEditorPost.ImageDownloadTask holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Fails fast when the shared instance is missing
        AppUtils.getInstance().getClass();
        Bitmap decodeFile = BitmapFactory.decodeFile(holder.post.tempImageFile.getAbsolutePath());
        BitmapDrawable bd = new BitmapDrawable(holder.post.getResources(), decodeFile);
        h.o.a.a.c_2 drawableSticker = new h.o.a.a.c_2(bd);
        holder.post.stickerView.a(drawableSticker);
        // Deleted only after decoding. The bitmap is already in memory, so the sticker no longer
        // needs the file.
        if (holder.post.tempImageFile.exists()) {
            holder.post.tempImageFile.delete();
        }
    }
}
