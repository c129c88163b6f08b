/*
 * Top-level Gson target for a response that carries a "games" array of Game objects and a
 * "publisherName" string.
 */
package com.lordetix.photoontext.teluguvideomaker.ModelClass;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GameResponse implements Serializable {

    @SerializedName("games")
    public ArrayList<com.lordetix.photoontext.teluguvideomaker.ModelClass.Game> games = null;
    @SerializedName("publisherName")
    public String publisherName;
    public final static long serialVersionUID = -6312918046509095790L;

    public ArrayList<com.lordetix.photoontext.teluguvideomaker.ModelClass.Game> getGames() {
        return games;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setGames(ArrayList<com.lordetix.photoontext.teluguvideomaker.ModelClass.Game> games) {
        this.games = games;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

}
