package app.capture;

import android.graphics.Bitmap;

import org.wysaid.view.ImageGLSurfaceView;

// Reads the rendered result bitmap from the view and hands it to the callback.
public class BitmapCallbackRunner implements Runnable
{
    public final ImageGLSurfaceView surfaceView;
    public final ImageGLSurfaceView.QueryResultBitmapCallback callback;

    public BitmapCallbackRunner(ImageGLSurfaceView surfaceView, ImageGLSurfaceView.QueryResultBitmapCallback callback) {
        this.surfaceView = surfaceView;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Fetched when run executes, not at construction, so it reflects the view's result at that
        // moment.
        final Bitmap bmp = surfaceView.getImageHandler().getResultBitmap();
        // Passed on unchecked, even if null.
        callback.get(bmp);
    }
}
