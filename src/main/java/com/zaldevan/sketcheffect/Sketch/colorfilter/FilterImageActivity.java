package com.zaldevan.sketcheffect.Sketch.colorfilter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldevan.sketcheffect.R;
import com.zaldevan.sketcheffect.dialog.DialogFilter;

import org.wysaid.view.ImageGLSurfaceView;

/**
 * Filter screen: shows the image in the GPU view and opens DialogFilter with the thumbnails of one
 * filter family (1 texture, 2 bubble, 3 gradient, 4 sketch_, 5 lut_). A picked filter's rule is
 * applied at the dialog's seek bar value. Confirm returns the rendered result in
 * ConstantFilters.bitmap.
 */
public class FilterImageActivity extends AppCompatActivity {

    public static final int REQUEST_FILTER = 77;
    public ImageGLSurfaceView mImageView;
    public DialogFilter mDialogFilter;

    /** Opens the filter screen on bitmap for the caller's result REQUEST_FILTER. */
    public static void openFilterScreen(Activity activity, Bitmap bitmap, int filterType) {
        // The bitmap travels through the ConstantFilters singleton, not the Intent, which keeps it
        // out of the extras.
        ConstantFilters.getInstance().bitmap = bitmap;
        Intent intent = new Intent(activity, FilterImageActivity.class).putExtra("filterType", filterType);
        activity.startActivityForResult(intent, REQUEST_FILTER);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_image);
        // Family 1 is the default when the extra is missing.
        int filterType = getIntent().getIntExtra("filterType", 1);
        mImageView = findViewById(R.id.imageGLSurfaceView);
        mImageView.setImageBitmap(ConstantFilters.getInstance().bitmap);
        // DialogFilter's thumbnails are read from ConstantFilters.thumb.
        ConstantFilters.getInstance().getthumb(this, filterType);
        mDialogFilter = new DialogFilter(this, filterType);
        mDialogFilter.setOnFilterChangedListener((pos, progress, config) -> {
            mImageView.setFilterWithConfig(config);
            // Progress is divided by 100: 50 gives an intensity of 0.5, and 100 gives 1.0.
            mImageView.setFilterIntensity(progress / 100f);
        });
        mImageView.setOnClickListener(v -> mDialogFilter.show());
        findViewById(R.id.img_cancel).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.img_confirm).setOnClickListener(v -> mImageView.getResultBitmap(bmp -> {
            // The result replaces the input in the same singleton, and the caller reads it there
            // after RESULT_OK.
            ConstantFilters.getInstance().bitmap = bmp;
            setResult(RESULT_OK, new Intent());
            finish();
        }));
        // The dialog opens at once, and tapping the image reopens it.
        mDialogFilter.show();
    }
}
