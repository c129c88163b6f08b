package com.lordetix.photoontext.teluguvideomaker.ModelClass;

import h.h.d.d0.b;

import java.io.Serializable;

/**
 * Same shape as ModelVideoListData, but Data holds only templates. A missing status reads as
 * false.
 */
public class ModelVideoListDataByCategory implements Serializable {
    @b("status")
    public boolean Status;
    @b("message")
    public String message;
    /**
     * Data can be null. Guard before calling getTemplatesList.
     */
    @b("data")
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
