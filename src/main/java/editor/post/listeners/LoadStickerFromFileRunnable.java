/*
 * Turns the editor's temp image file into a new drawable sticker on the sticker view, then deletes
 * the file. It reaches the editor through the download task and changes views, so it must run on
 * the UI thread.
 */
package editor.post.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityPhotoEditorPost;

import com.lordetix.photoontext.teluguvideomaker.utils.AssetHelper;
import com.xiaopo.flying.sticker.DrawableSticker;

public class LoadStickerFromFileRunnable implements Runnable {
    public final ActivityPhotoEditorPost.ImageDownloadTask holder;

    public LoadStickerFromFileRunnable(ActivityPhotoEditorPost.ImageDownloadTask holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Fails fast when the shared instance is missing
        AssetHelper.getInstance().getClass();
        // decodeFile returns null for a missing or undecodable file, and the sticker is then built
        // around an empty BitmapDrawable.
        Bitmap decodeFile = BitmapFactory.decodeFile(holder.post.tempImageFile.getAbsolutePath());
        BitmapDrawable bd = new BitmapDrawable(holder.post.getResources(), decodeFile);
        DrawableSticker drawableSticker = new DrawableSticker(bd);
        holder.post.stickerView.addSticker(drawableSticker);
        // Deletion comes after decoding; the sticker holds the in-memory bitmap and no longer
        // needs the file.
        if (holder.post.tempImageFile.exists()) {
            holder.post.tempImageFile.delete();
        }
    }
}
