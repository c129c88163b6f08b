/*
 * Glide callback for the template background load: on success it starts a second load of the app's
 * shared imageUri into imgscale and posts an ImageLayoutRunnable onto imgBg, so canvas sizing
 * waits until imgBg has been laid out. Returning false from both callbacks lets Glide still hand
 * the resource or the failure to its target.
 */
package editor.post.listeners;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lordetix.photoontext.teluguvideomaker.Myapplication;
import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityPhotoEditorPost;

public class ImageRequestListener implements RequestListener<Drawable> {

    public final ActivityPhotoEditorPost post;

    public ImageRequestListener(ActivityPhotoEditorPost post) {
        this.post = post;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A failed background load does nothing else, so imgscale is not loaded and the canvas
        // keeps its size.
        return false;
    }

    /**
     * The template background is in: the user's cropped photo goes into imgscale, and once the
     * background is set the canvas takes its size.
     */
    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Disk and memory caching are both off, so each load reads the current content behind
        // imageUri rather than a cached copy.
        Glide.with(post).load(Myapplication.instance.imageUri).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(post.imgscale);
        // Posting defers the work until after imgBg's pending layout pass.
        post.imgBg.post(new ImageLayoutRunnable(this));
        return false;
    }
}
