/*
 * Posted onto imgBg once the background has loaded: it adds a one-shot pre-draw listener that
 * resizes the canvas to imgBg's laid-out size, then invalidates imgBg to trigger that draw pass
 * and hides the loading indicator.
 */
package editor.post.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

public class ImageLayoutRunnable implements Runnable {
    public final ImageRequestListener holder;

    public ImageLayoutRunnable(ImageRequestListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.post.imgBg.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    // Called when the view tree is about to be drawn
                    @Override
                    public boolean onPreDraw() {

                        // Unregister the listener to avoid being called again
                        holder.post.imgBg.getViewTreeObserver().removeOnPreDrawListener(this);
                        // By pre-draw, layout is done so the sizes are real; resizeCanvas takes
                        // height first, then width.
                        holder.post.resizeCanvas(holder.post.imgBg.getHeight(), holder.post.imgBg.getWidth());
                        return true;
                    }
                });

        // Invalidating schedules the draw whose pre-draw pass fires the listener above.
        holder.post.imgBg.invalidate();
        holder.post.pvLoadImage.setVisibility(View.GONE);
    }
}
