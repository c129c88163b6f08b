// COMPILE-ONLY placeholder for com.zaldevan.sketcheffect.Sketch.colorfilter.ActivitySketch (issue 9:
// the real file in src/main/java stays excluded until issue 9 brings it in; then delete this folder).
// It only lets the photo editor's Filters > Sketch call compile; the screen shows nothing.
package com.zaldevan.sketcheffect.Sketch.colorfilter;

import androidx.appcompat.app.AppCompatActivity;

public class ActivitySketch extends AppCompatActivity {
}
