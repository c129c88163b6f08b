/*
 * Serializable holder of videourl, thumbnail, thumbnail_original, user and userimage strings, with
 * plain getters and setters. Every field starts as an empty string, so getters return non-null
 * values until a setter stores null.
 */
package com.lordetix.photoontext.teluguvideomaker.ModelClass;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and field changes
 * stop instances serialized earlier from reading back.
 */
public class videoinfo implements Serializable {
    public String videourl = "";
    public String thumbnail = "";
    public String thumbnail_original = "";
    public String user = "";
    public String userimage = "";


    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getThumbnail_original() {
        return thumbnail_original;
    }

    public void setThumbnail_original(String thumbnail_original) {
        this.thumbnail_original = thumbnail_original;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getUserimage() {
        return userimage;
    }

    public void setUserimage(String userimage) {
        this.userimage = userimage;
    }

}
