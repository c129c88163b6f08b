package com.lordetix.photoontext.teluguvideomaker.ModelClass;

/**
 * One photo-text wallpaper category; images holds the JSON text of its array of {"url": ...}.
 */
public class wallpaper {
    public String category;
    public String is_new;
    /**
     * Holds JSON text, not a parsed list, so readers must parse it themselves.
     */
    public String images;

    public String getCategory() {
        return category;
    }

    public String getIs_new() {
        return is_new;
    }
}
