package com.lordetix.photoontext.teluguvideomaker.ModelClass;

import org.json.JSONArray;

/**
 * One photo slot of a video template's python.json: its size (the crop ratio), the template's
 * default image, the image the user picked (null until replaced) and the FFmpeg arguments around it.
 */
public class ImageJsonData {

    public String Name;
    public int Width;
    public int Height;
    public String ImagePath;
    /**
     * The constructor does not set this, so it stays null until setSelectedPath is called.
     */
    public String SelectedPath;
    public JSONArray Prefix;
    public JSONArray Postfix;

    /**
     * Prefix and Postfix are stored as given, not copied, so later changes to those arrays show
     * through here.
     */
    public ImageJsonData(String name, int width, int height, String imagePath, JSONArray prefix, JSONArray postfix) {
        Name = name;
        Width = width;
        Height = height;
        ImagePath = imagePath;
        Prefix = prefix;
        Postfix = postfix;
    }

    public int getWidth() {
        return Width;
    }

    public int getHeight() {
        return Height;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public String getSelectedPath() {
        return SelectedPath;
    }

    public void setSelectedPath(String selectedPath) {
        SelectedPath = selectedPath;
    }

    public JSONArray getPrefix() {
        return Prefix;
    }

    public JSONArray getPostfix() {
        return Postfix;
    }
}
