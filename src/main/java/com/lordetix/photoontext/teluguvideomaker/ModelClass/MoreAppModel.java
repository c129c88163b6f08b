package com.lordetix.photoontext.teluguvideomaker.ModelClass;

import com.google.gson.annotations.SerializedName;

/**
 * One app of the dashboard's more-apps grid, from the config's data.moreApp[].
 */
public class MoreAppModel {
    /**
     * The field names follow the JSON keys. A key missing from an entry leaves its field null.
     */
    @SerializedName("name")
    public String name;
    @SerializedName("logo")
    public String logo;
    @SerializedName("url")
    public String url;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getUrl() {
        return url;
    }
}
