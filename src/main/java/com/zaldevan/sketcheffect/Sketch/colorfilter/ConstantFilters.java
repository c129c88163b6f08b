/*
 * Holds shared state in a lazily created singleton: the bitmap being edited, which ActivitySketch
 * reads and writes, and thumbnail drawables loaded from the asset root. getsketchthumb and
 * getthumb each scan the asset names, keep those containing a category keyword, sort them as
 * strings and decode each into a Drawable. getthumb also puts a fixed resource first. The static
 * FILTERS_* tables list one command string per thumbnail in the same string-sorted order, with an
 * empty entry at index 0, so a thumbnail index can select its command directly.
 */
package com.zaldevan.sketcheffect.Sketch.colorfilter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.zaldevan.sketcheffect.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

public class ConstantFilters {
    /**
     * Created on the first getInstance call and kept in a static field, so the data here outlives
     * any single activity.
     */
    public static ConstantFilters mInstance;
    /**
     * Scratch list reused by both loaders; each loader clears it first, so calls to them must not
     * overlap.
     */
    public ArrayList<String> temp = new ArrayList<>();
    /**
     * Result of the last getthumb call; each call replaces the array, and callers may read this
     * field directly instead of using the return value.
     */
    public Drawable[] thumb;
    /**
     * Result of the last getsketchthumb call; ActivitySketch reads this field directly after
     * calling the loader.
     */
    public Drawable[] sketch;
    /**
     * Image being edited; ActivitySketch reads it when it starts and replaces it with the
     * displayed image on confirm.
     */
    public Bitmap bitmap;


    /**
     * Lazily creates the single instance, so every caller shares the same fields.
     */
    public static ConstantFilters getInstance() {
        if (mInstance == null) {
            mInstance = new ConstantFilters();
        }
        return mInstance;
    }

    public void showprogress(Activity act) {
    }

    public void hideprogress() {
    }

    /**
     * Returns, and stores in sketch, one drawable per asset whose name contains "sketch", in
     * string order, with no placeholder at index 0.
     */
    public Drawable[] getsketchthumb(Activity act) {

        temp.clear();
        try {
            try {
                // Listing the empty path returns only names at the asset root, so files in
                // subfolders are never matched.
                String[] files = act.getAssets().list("");
                for (int i = 0; i < files.length; i++) {
                    if (files[i].contains("sketch")) {
                        temp.add(files[i]);
                    }
                }
                // Plain string order: names such as sketch_01 to sketch_12 stay in numeric order
                // only because they are zero-padded, while unpadded names would sort 1, 10, 2.
                Collections.sort(temp);
                sketch = new Drawable[temp.size()];
                for (int i = 0; i < temp.size(); i++) {
                    // try-with-resources closes each stream once its drawable has been decoded.
                    try (InputStream in = act.getAssets().open(temp.get(i))) {
                        sketch[i] = Drawable.createFromStream(in, null);
                    }
                }
            } catch (IOException e) {
                // If listing fails, sketch keeps its previous value, possibly null; if opening a
                // later file fails, sketch is the new array with the remaining slots left null.
                e.printStackTrace();
            }
        } catch (Exception e) {
        }

        return sketch;

    }

    /**
     * i selects the category: 1 texture, 2 bubble, 3 gradient, 4 sketch_, 5 lut_; any other value
     * matches nothing, so the result is a one-element array holding only filter_0.
     */
    public Drawable[] getthumb(Activity act, int i) {

        temp.clear();
        try {
            try {
                String[] files = act.getAssets().list("");
                for (int j = 0; j < files.length; j++) {
                    // The tests are separate ifs, but only one can be true for a given i, so each
                    // file is added at most once.
                    if (i == 1 && files[j].contains("texture")) {
                        temp.add(files[j]);
                    }if (i == 2 && files[j].contains("bubble")) {
                        temp.add(files[j]);
                    }if (i == 3 && files[j].contains("gradient")) {
                        temp.add(files[j]);
                    }if (i == 4 && files[j].contains("sketch_")) {
                        temp.add(files[j]);
                    }if (i == 5 && files[j].contains("lut_")) {
                        temp.add(files[j]);
                    }
                }
                Collections.sort(temp);
                // The extra slot lets thumb[0] hold the filter_0 resource, so sorted asset k
                // (counting from 0) lands at k + 1, in line with the empty first entry of the
                // FILTERS_* tables.
                thumb = new Drawable[temp.size() + 1];
                thumb[0] = act.getResources().getDrawable(R.drawable.filter_0);
                for (int i2 = 0; i2 < temp.size(); i2++) {
                    try (InputStream in = act.getAssets().open(temp.get(i2))) {
                        thumb[i2 + 1] = Drawable.createFromStream(in, null);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
        }
        return thumb;
    }

    /**
     * Entries follow the same string order Collections.sort produces, so bubble_10 comes right
     * after bubble_1 and before bubble_2; when the asset names match these, FILTERS_BUBBLE[k]
     * names the same file as thumb[k] from getthumb(act, 2).
     */
    public static final String FILTERS_BUBBLE[] = {
            "",
            "#unpack @krblend ol bubble_1.webp ",
            "#unpack @krblend ol bubble_10.webp ",
            "#unpack @krblend ol bubble_2.webp ",
            "#unpack @krblend ol bubble_3.webp ",
            "#unpack @krblend ol bubble_4.webp ",
            "#unpack @krblend ol bubble_5.webp ",
            "#unpack @krblend ol bubble_6.webp ",
            "#unpack @krblend ol bubble_7.webp ",
            "#unpack @krblend ol bubble_8.webp ",
            "#unpack @krblend ol bubble_9.webp "
    };

    /**
     * Twelve gradient entries follow the empty one, in string order: gradient_1, 10, 11 and 12,
     * then 2 through 9.
     */
    public static final String FILTERS_GRADIENT[] = {
            "",
            "#unpack @krblend ol gradient_1.webp ",
            "#unpack @krblend ol gradient_10.webp ",
            "#unpack @krblend ol gradient_11.webp ",
            "#unpack @krblend ol gradient_12.webp ",
            "#unpack @krblend ol gradient_2.webp ",
            "#unpack @krblend ol gradient_3.webp ",
            "#unpack @krblend ol gradient_4.webp ",
            "#unpack @krblend ol gradient_5.webp ",
            "#unpack @krblend ol gradient_6.webp ",
            "#unpack @krblend ol gradient_7.webp ",
            "#unpack @krblend ol gradient_8.webp ",
            "#unpack @krblend ol gradient_9.webp "
    };

    /**
     * Index 0 is empty to line up with the filter_0 thumbnail; the rest follow string order, so
     * lut_19 is followed by lut_2 and then lut_20.
     */
    public static final String FILTERS_LUT[] = {
            "",
            "@adjust lut lut_1.webp ",
            "@adjust lut lut_10.webp ",
            "@adjust lut lut_11.webp ",
            "@adjust lut lut_12.webp ",
            "@adjust lut lut_13.webp ",
            "@adjust lut lut_14.webp ",
            "@adjust lut lut_15.webp ",
            "@adjust lut lut_16.webp ",
            "@adjust lut lut_17.webp ",
            "@adjust lut lut_18.webp ",
            "@adjust lut lut_19.webp ",
            "@adjust lut lut_2.webp ",
            "@adjust lut lut_20.webp ",
            "@adjust lut lut_21.webp ",
            "@adjust lut lut_22.webp ",
            "@adjust lut lut_23.webp ",
            "@adjust lut lut_24.webp ",
            "@adjust lut lut_25.webp ",
            "@adjust lut lut_26.webp ",
            "@adjust lut lut_27.webp ",
            "@adjust lut lut_28.webp ",
            "@adjust lut lut_29.webp ",
            "@adjust lut lut_3.webp ",
            "@adjust lut lut_30.webp ",
            "@adjust lut lut_31.webp ",
            "@adjust lut lut_32.webp ",
            "@adjust lut lut_33.webp ",
            "@adjust lut lut_34.webp ",
            "@adjust lut lut_35.webp ",
            "@adjust lut lut_36.webp ",
            "@adjust lut lut_37.webp ",
            "@adjust lut lut_38.webp ",
            "@adjust lut lut_39.webp ",
            "@adjust lut lut_4.webp ",
            "@adjust lut lut_40.webp ",
            "@adjust lut lut_41.webp ",
            "@adjust lut lut_42.webp ",
            "@adjust lut lut_43.webp ",
            "@adjust lut lut_44.webp ",
            "@adjust lut lut_45.webp ",
            "@adjust lut lut_46.webp ",
            "@adjust lut lut_47.webp ",
            "@adjust lut lut_48.webp ",
            "@adjust lut lut_49.webp ",
            "@adjust lut lut_5.webp ",
            "@adjust lut lut_50.webp ",
            "@adjust lut lut_51.webp ",
            "@adjust lut lut_52.webp ",
            "@adjust lut lut_53.webp ",
            "@adjust lut lut_54.webp ",
            "@adjust lut lut_55.webp ",
            "@adjust lut lut_56.webp ",
            "@adjust lut lut_57.webp ",
            "@adjust lut lut_58.webp ",
            "@adjust lut lut_59.webp ",
            "@adjust lut lut_6.webp ",
            "@adjust lut lut_60.webp ",
            "@adjust lut lut_61.webp ",
            "@adjust lut lut_62.webp ",
            "@adjust lut lut_7.webp ",
            "@adjust lut lut_8.webp ",
            "@adjust lut lut_9.webp "
    };
    /**
     * Zero-padded numbers make string order equal numeric order here, sketch_01 through sketch_12,
     * and every name contains the sketch_ keyword that getthumb(act, 4) selects on.
     */
    public static final String FILTERS_SKETCH[] = {
            "",
            "#unpack @krblend ol sketch_01.jpg ",
            "#unpack @krblend ol sketch_02.jpg ",
            "#unpack @krblend ol sketch_03.webp ",
            "#unpack @krblend ol sketch_04.webp ",
            "#unpack @krblend ol sketch_05.webp ",
            "#unpack @krblend ol sketch_06.webp ",
            "#unpack @krblend ol sketch_07.webp ",
            "#unpack @krblend ol sketch_08.webp ",
            "#unpack @krblend ol sketch_09.webp ",
            "#unpack @krblend ol sketch_10.webp ",
            "#unpack @krblend ol sketch_11.webp ",
            "#unpack @krblend ol sketch_12.webp ",

    };
    /**
     * Mixed .jpg and .webp extensions do not change the order, because names already differ in
     * their numbers; as in the other tables, texture_19 is followed by texture_2 and then
     * texture_20.
     */
    public static final String FILTERS_TEXTURE[] = {
            "",
            "#unpack @krblend ol texture_1.jpg ",
            "#unpack @krblend ol texture_10.jpg ",
            "#unpack @krblend ol texture_11.jpg ",
            "#unpack @krblend ol texture_12.webp ",
            "#unpack @krblend ol texture_13.webp ",
            "#unpack @krblend ol texture_14.webp ",
            "#unpack @krblend ol texture_15.webp ",
            "#unpack @krblend ol texture_16.webp ",
            "#unpack @krblend ol texture_17.webp ",
            "#unpack @krblend ol texture_18.webp ",
            "#unpack @krblend ol texture_19.webp ",
            "#unpack @krblend ol texture_2.jpg ",
            "#unpack @krblend ol texture_20.webp ",
            "#unpack @krblend ol texture_21.webp ",
            "#unpack @krblend ol texture_22.webp ",
            "#unpack @krblend ol texture_23.webp ",
            "#unpack @krblend ol texture_24.webp ",
            "#unpack @krblend ol texture_25.webp ",
            "#unpack @krblend ol texture_26.webp ",
            "#unpack @krblend ol texture_27.webp ",
            "#unpack @krblend ol texture_28.webp ",
            "#unpack @krblend ol texture_29.webp ",
            "#unpack @krblend ol texture_3.webp ",
            "#unpack @krblend ol texture_30.webp ",
            "#unpack @krblend ol texture_31.webp ",
            "#unpack @krblend ol texture_4.jpg ",
            "#unpack @krblend ol texture_5.webp ",
            "#unpack @krblend ol texture_6.webp ",
            "#unpack @krblend ol texture_7.webp ",
            "#unpack @krblend ol texture_8.jpg ",
            "#unpack @krblend ol texture_9.jpg "
    };
}
