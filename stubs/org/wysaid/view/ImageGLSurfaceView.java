// Stand-in for org.wysaid.view.ImageGLSurfaceView (android-gpuimage-plus), the GPU view that renders an image
// through a CGE filter rule. There is no GPU renderer here: the view shows the image as it is, the filter rule
// and intensity are taken and not rendered, and the result bitmap is the image unfiltered.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import org.wysaid.nativePort.CGEImageHandler;

import app.capture.BitmapCallbackRunner;

public class ImageGLSurfaceView extends View {

    public interface QueryResultBitmapCallback {
        void get(Bitmap bmp);
    }

    protected CGEImageHandler mImageHandler = new CGEImageHandler();

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CGEImageHandler getImageHandler() {
        return mImageHandler;
    }

    public void setImageBitmap(Bitmap bmp) {
        // Null clears the shown image here, while the library ignores null and loads the bitmap on
        // its GL thread.
        mImageHandler.initWithBitmap(bmp);
        invalidate();
    }

    public void setFilterWithConfig(String config) {
    }

    public void setFilterIntensity(float intensity) {
    }

    /** Hands the result to the callback later, as the GPU view does from its render thread. */
    public void getResultBitmap(QueryResultBitmapCallback callback) {
        post(new BitmapCallbackRunner(this, callback));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap bmp = mImageHandler.bitmap;
        if (bmp != null) {
            Matrix fit = new Matrix();
            fit.setRectToRect(new RectF(0, 0, bmp.getWidth(), bmp.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
            canvas.drawBitmap(bmp, fit, null);
        }
    }
}
