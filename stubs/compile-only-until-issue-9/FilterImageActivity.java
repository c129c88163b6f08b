// COMPILE-ONLY placeholder for com.zaldevan.sketcheffect.Sketch.colorfilter.FilterImageActivity (issue 9
// writes it; then delete this folder). It only lets the photo editor's filter buttons compile.
package com.zaldevan.sketcheffect.Sketch.colorfilter;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

public class FilterImageActivity extends AppCompatActivity {
    public static void disposeBitmap(Activity activity, Bitmap bitmap, int filterType) {
    }
}
