/*
 * Maps a JSON object of image references into seven String fields and a "screens" string list,
 * each bound to a key of the same name. Game holds one of these as its "assets" value. Getters and
 * setters read and replace each field directly, without checks.
 */
package com.lordetix.photoontext.teluguvideomaker.ModelClass;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Assets implements Serializable
{

    /**
     * Each field carries the key string given to @SerializedName. Renaming the Java field leaves that key
     * unchanged, so only the annotation value ties a field to its key.
     */
    @SerializedName("thumb")
    public String thumb;
    @SerializedName("cover")
    public String cover;
    @SerializedName("coverTiny")
    public String coverTiny;
    @SerializedName("square")
    public String square;
    @SerializedName("wall")
    public String wall;
    @SerializedName("brick")
    public String brick;
    @SerializedName("brickTiny")
    public String brickTiny;
    /**
     * A key missing from the JSON leaves this list null, so callers must check for null before
     * iterating; an empty JSON array yields an empty list instead.
     */
    @SerializedName("screens")
    public List<String> screens = null;
    /**
     * Keeps serialized Assets readable after field changes; altering this number makes instances
     * serialized earlier fail to deserialize with InvalidClassException.
     */
    public final static long serialVersionUID = -7792340412083441101L;

    public String getThumb() {
        return thumb;
    }

    public String getCover() {
        return cover;
    }

    public String getCoverTiny() {
        return coverTiny;
    }

    public String getSquare() {
        return square;
    }

    public String getWall() {
        return wall;
    }

    public String getBrick() {
        return brick;
    }

    public String getBrickTiny() {
        return brickTiny;
    }

    public List<String> getScreens() {
        return screens;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCoverTiny(String coverTiny) {
        this.coverTiny = coverTiny;
    }

    public void setSquare(String square) {
        this.square = square;
    }

    public void setWall(String wall) {
        this.wall = wall;
    }

    public void setBrick(String brick) {
        this.brick = brick;
    }

    public void setBrickTiny(String brickTiny) {
        this.brickTiny = brickTiny;
    }

    /**
     * Stores the given list reference as it is, so later changes made through that list also show
     * through getScreens.
     */
    public void setScreens(List<String> screens) {
        this.screens = screens;
    }


}
