/*
 * Wraps the single "en" string of the "gamePreviews" object inside a Game entry, exposed through
 * getEn and setEn.
 */
package com.lordetix.photoontext.teluguvideomaker.ModelClass;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GamePreviews implements Serializable {

    @SerializedName("en")
    public String en;
    public final static long serialVersionUID = -6017400037563764279L;

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

}
