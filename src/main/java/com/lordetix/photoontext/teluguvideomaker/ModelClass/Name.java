/*
 * Wraps the single "en" string of a game's "name" object, read through getEn.
 */
package com.lordetix.photoontext.teluguvideomaker.ModelClass;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Name implements Serializable {

    @SerializedName("en")
    public String en;
    public final static long serialVersionUID = 7958429621026930388L;

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

}
