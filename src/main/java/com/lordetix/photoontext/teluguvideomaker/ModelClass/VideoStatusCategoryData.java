/*
 * Maps a category JSON object with an id, name, image and tags, binding each field to a snake_case
 * key. It can also be built directly through its four-argument constructor.
 */
package com.lordetix.photoontext.teluguvideomaker.ModelClass;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoStatusCategoryData implements Serializable {

    @SerializedName("id")
    public int Id;
    @SerializedName("cat_name")
    public String cat_name;
    @SerializedName("cat_image")
    public String cat_image;
    @SerializedName("cat_tags")
    public String cat_tags;

    /**
     * The class has no no-argument constructor, so Gson creates instances without running this
     * one. Keys missing from the JSON then leave the fields at 0 or null.
     */
    public VideoStatusCategoryData(int id, String cat_name, String cat_image, String cat_tags) {
        Id = id;
        this.cat_name = cat_name;
        this.cat_image = cat_image;
        this.cat_tags = cat_tags;
    }

    public String getCat_image() {
        return cat_image;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getCat_tags() {
        return cat_tags;
    }

    public int getId() {
        return Id;
    }

    public void setCat_image(String cat_image) {
        this.cat_image = cat_image;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public void setCat_tags(String cat_tags) {
        this.cat_tags = cat_tags;
    }

    public void setId(int id) {
        Id = id;
    }

}
