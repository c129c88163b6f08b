// Stand-in for org.wysaid.nativePort.CGEImageHandler (android-gpuimage-plus), the native image handler behind
// ImageGLSurfaceView. It holds the image; with no GPU renderer here the result is a copy of it, unfiltered.
package org.wysaid.nativePort;

import android.graphics.Bitmap;

public class CGEImageHandler {

    public Bitmap bitmap;

    public boolean initWithBitmap(Bitmap bmp) {
        bitmap = bmp;
        return bmp != null;
    }

    public Bitmap getResultBitmap() {
        return bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }
}
