package com.lordetix.photoontext.teluguvideomaker.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.IOException;

/**
 * The editor's asset lists: the frame borders (filled by the photo editor from assets/border) and
 * the font file names under assets/fonts.
 */
public class AssetHelper {
    private static AssetHelper instance;
    /**
     * Null until the photo editor fills it.
     */
    public Drawable[] borders;

    public static AssetHelper getInstance() {
        if (instance == null) {
            instance = new AssetHelper();
        }
        return instance;
    }

    public String[] getFontNames(Context context) {
        try {
            return context.getAssets().list("fonts");
        } catch (IOException e) {
            // A listing failure gives an empty array, so callers see no fonts rather than an
            // exception.
            return new String[0];
        }
    }
}
