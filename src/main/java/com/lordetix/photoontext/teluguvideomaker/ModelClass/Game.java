/*
 * Maps one game entry from JSON. Plain strings such as code and url sit beside nested
 * GamePreviews, Name, Description and Assets objects, and Gson fills each of these from its own
 * sub-object. GameResponse carries a list of these entries. Numbers and flags use wrapper types,
 * so each of those getters may return null, and the setters replace values without checks.
 */
package com.lordetix.photoontext.teluguvideomaker.ModelClass;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Game  implements Serializable
    {

        @SerializedName("gamePreviews")
        public GamePreviews gamePreviews;
        @SerializedName("code")
        public String code;
        @SerializedName("url")
        public String url;
        /**
         * Integer rather than int, so a missing "width" stays null instead of 0, and assigning
         * getWidth() to an int then throws NullPointerException on unboxing.
         */
        @SerializedName("width")
        public Integer width;
        @SerializedName("height")
        public Integer height;
        /**
         * Name, Description and GamePreviews each hold only an "en" string, so the English text is
         * reached as getName().getEn(), which throws if the "name" key was absent.
         */
        @SerializedName("name")
        public Name name;
        @SerializedName("description")
        public Description description;
        @SerializedName("assets")
        public Assets assets;
        @SerializedName("colorVibrant")
        public String colorVibrant;
        @SerializedName("colorMuted")
        public String colorMuted;
        @SerializedName("gamePlays")
        public Integer gamePlays;
        @SerializedName("privateAllowed")
        public Boolean privateAllowed;
        /**
         * Gson reads any JSON number into this field, so 4 and 4.5 arrive as the Double values 4.0
         * and 4.5.
         */
        @SerializedName("rating")
        public Double rating;
        /**
         * A null here means the key was absent, which is not the same as false;
         * Boolean.TRUE.equals(getIsPortrait()) treats both null and false as not portrait.
         */
        @SerializedName("isPortrait")
        public Boolean isPortrait;
        /**
         * Changing this number makes Game objects serialized earlier fail to read back.
         */
        public final static long serialVersionUID = -1772061885030371421L;

        public GamePreviews getGamePreviews() {
            return gamePreviews;
        }

        public String getCode() {
            return code;
        }

        public String getUrl() {
            return url;
        }

        public Integer getWidth() {
            return width;
        }

        public Integer getHeight() {
            return height;
        }

        public Name getName() {
            return name;
        }

        public Description getDescription() {
            return description;
        }

        public Assets getAssets() {
            return assets;
        }

        public String getColorVibrant() {
            return colorVibrant;
        }

        public String getColorMuted() {
            return colorMuted;
        }

        public Integer getGamePlays() {
            return gamePlays;
        }

        public Boolean getPrivateAllowed() {
            return privateAllowed;
        }

        public Double getRating() {
            return rating;
        }

        public Boolean getIsPortrait() {
            return isPortrait;
        }

        public void setGamePreviews(GamePreviews gamePreviews) {
            this.gamePreviews = gamePreviews;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(Integer width) {
            this.width = width;
        }

        public void setHeight(Integer height) {
            this.height = height;
        }

        public void setName(Name name) {
            this.name = name;
        }

        public void setDescription(Description description) {
            this.description = description;
        }

        public void setAssets(Assets assets) {
            this.assets = assets;
        }

        public void setColorVibrant(String colorVibrant) {
            this.colorVibrant = colorVibrant;
        }

        public void setColorMuted(String colorMuted) {
            this.colorMuted = colorMuted;
        }

        public void setGamePlays(Integer gamePlays) {
            this.gamePlays = gamePlays;
        }

        public void setPrivateAllowed(Boolean privateAllowed) {
            this.privateAllowed = privateAllowed;
        }

        public void setRating(Double rating) {
            this.rating = rating;
        }

        public void setIsPortrait(Boolean isPortrait) {
            this.isPortrait = isPortrait;
        }


}
