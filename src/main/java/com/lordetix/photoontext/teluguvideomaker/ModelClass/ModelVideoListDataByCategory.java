/*
 * Same status, message and data envelope as ModelVideoListData, except that "data" maps to
 * ModelVideoRefactorByCategory, which holds only a templates list.
 */
package com.lordetix.photoontext.teluguvideomaker.ModelClass;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModelVideoListDataByCategory implements Serializable {
    /**
     * A missing "status" key leaves this false, since the field is a primitive.
     */
    @SerializedName("status")
    public boolean Status;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public ModelVideoRefactorByCategory Data;

    public boolean getStatus() {
        return Status;
    }

    public String getMessage() {
        return message;
    }

    public ModelVideoRefactorByCategory getData() {
        return Data;
    }
}
