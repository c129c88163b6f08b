// Stand-in for Android-Image-Cropper's CropImageActivity (com.theartofdev.edmodo.cropper), which
// no registry serves. Without a crop frame to drag, it crops the source image
// ("CROP_IMAGE_EXTRA_SOURCE" in the "CROP_IMAGE_EXTRA_BUNDLE") to the largest centred part of the
// options' aspect ratio, saves it as a JPEG in the cache folder and returns its file uri in a
// CropImage.ActivityResult ("CROP_IMAGE_EXTRA_RESULT", RESULT_OK); on failure result code 204 with
// the error.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops at once without any crop window, while the library's activity lets the user drag and size
 * the frame first.
 */
public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        Intent result = new Intent();
        try (InputStream in = getContentResolver().openInputStream(bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE"))) {
            CropImageOptions options = bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
            Bitmap source = BitmapFactory.decodeStream(in);
            if (source == null) {
                throw new IOException("Failed to load sampled bitmap");
            }
            int w = source.getWidth(), h = source.getHeight();
            if (options.fixAspectRatio) {
                if ((long) w * options.aspectRatioY > (long) h * options.aspectRatioX) {
                    w = (int) ((long) h * options.aspectRatioX / options.aspectRatioY);
                } else {
                    h = (int) ((long) w * options.aspectRatioY / options.aspectRatioX);
                }
            }
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
            File file = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            result.putExtra("CROP_IMAGE_EXTRA_RESULT", new CropImage.ActivityResult(Uri.fromFile(file), null));
            setResult(RESULT_OK, result);
        } catch (IOException | RuntimeException e) {
            result.putExtra("CROP_IMAGE_EXTRA_RESULT", new CropImage.ActivityResult(null, e));
            setResult(204, result);
        }
        finish();
    }
}
