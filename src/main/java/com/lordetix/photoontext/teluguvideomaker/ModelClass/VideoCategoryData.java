package com.lordetix.photoontext.teluguvideomaker.ModelClass;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A video-maker template category; passed to the category screen as a Serializable extra.
 */
public class VideoCategoryData implements Serializable {
    /**
     * This must stay Serializable, with Serializable fields, because it travels as an Intent
     * extra.
     */
    @SerializedName("id")
    public int Id;
    @SerializedName("name")
    public String Name;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }
}
