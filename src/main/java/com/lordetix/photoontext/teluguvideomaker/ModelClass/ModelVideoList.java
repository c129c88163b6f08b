/*
 * Plain data holder that Gson fills from the server's snake_case keys through @SerializedName, so
 * the Java field names can differ from the JSON. The getters return the fields unchanged.
 */
package com.lordetix.photoontext.teluguvideomaker.ModelClass;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One video-maker template as the server lists it. Screens pass it on as Gson JSON.
 */
public class ModelVideoList implements Serializable {
    @SerializedName("id")
    public int Id;
    @SerializedName("title")
    public String Title;
    @SerializedName("thumb_url")
    public String ThumbUrl;
    @SerializedName("video_url")
    public String VideoUrl;
    /**
     * zip_url and zip are separate keys and are filled independently.
     */
    @SerializedName("zip_url")
    public String ZipUrl;
    @SerializedName("zip")
    public String Zip;
    /**
     * These are primitives, so when the JSON omits is_new or is_hot, Gson leaves them false, and
     * any width, height or id left out stays 0.
     */
    @SerializedName("is_new")
    public boolean IsNew;
    @SerializedName("is_hot")
    public boolean IsHot;
    @SerializedName("width")
    public int Width;
    @SerializedName("height")
    public int Height;

    public int getId() {
        return Id;
    }

    public String getTitle() {
        return Title;
    }

    public String getThumbUrl() {
        return ThumbUrl;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public String getZipUrl() {
        return ZipUrl;
    }

    public String getZip() {
        return Zip;
    }

    public boolean getIsNew() {
        return IsNew;
    }

    public boolean getIsHot() {
        return IsHot;
    }

    public int getWidth() {
        return Width;
    }

    public int getHeight() {
        return Height;
    }
}
