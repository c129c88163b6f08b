/*
 * Gson target for a response with a "status" flag, a "message" string and a "data" object that
 * ModelVideoRefactor splits into categories and templates.
 */
package com.lordetix.photoontext.teluguvideomaker.ModelClass;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModelVideoListData implements Serializable {
    /**
     * Primitive boolean, so a missing "status" key reads as false, the same as an explicit false.
     */
    @SerializedName("status")
    public boolean Status;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public ModelVideoRefactor Data;

    public boolean getStatus() {
        return Status;
    }

    public String getMessage() {
        return message;
    }

    public ModelVideoRefactor getData() {
        return Data;
    }
}
