/*
 * Body of the "data" object in ModelVideoListData: Gson fills the "categories" array into
 * VideoCategoryData items and the "templates" array into ModelVideoList items.
 */
package com.lordetix.photoontext.teluguvideomaker.ModelClass;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ModelVideoRefactor implements Serializable {
    /**
     * Each list stays null when its key is missing, so callers must check before iterating.
     */
    @SerializedName("categories")
    public ArrayList<VideoCategoryData> CategoriesList;
    @SerializedName("templates")
    public ArrayList<ModelVideoList> TemplatesList;

    public ModelVideoRefactor() {
    }

    public ArrayList<VideoCategoryData> getCategoriesList() {
        return CategoriesList;
    }

    public ArrayList<ModelVideoList> getTemplatesList() {
        return TemplatesList;
    }

}
