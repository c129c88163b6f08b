/*
 * Wraps the single "en" string of a JSON object; Game holds one as its description, read through
 * getEn.
 */
package com.lordetix.photoontext.teluguvideomaker.ModelClass;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Description implements Serializable {

    @SerializedName("en")
    public String en;
    public final static long serialVersionUID = 2752885749836739147L;

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }
}
