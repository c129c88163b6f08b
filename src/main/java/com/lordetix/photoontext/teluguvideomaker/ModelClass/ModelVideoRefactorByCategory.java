/*
 * Body of the "data" object in ModelVideoListDataByCategory, holding only the "templates" array as
 * ModelVideoList items; the list stays null if that key is absent.
 */
package com.lordetix.photoontext.teluguvideomaker.ModelClass;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ModelVideoRefactorByCategory implements Serializable {

    @SerializedName("templates")
    public ArrayList<ModelVideoList> TemplatesList;

    public ModelVideoRefactorByCategory() {
    }


    public ArrayList<ModelVideoList> getTemplatesList() {
        return TemplatesList;
    }

}
