package com.lordetix.photoontext.teluguvideomaker.ModelClass;

import com.google.gson.annotations.SerializedName;

/**
 * One banner of the dashboard's carousel, from the config's data.bannerAds[]: its picture and link.
 */
public class BannerAd {
    /**
     * These keys must match the config's JSON. The Java field names can change; the annotated
     * names cannot.
     */
    @SerializedName("image")
    public String image;
    @SerializedName("url")
    public String url;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
