/*
 * Holds image, font, text colour, purchase, click and category data, where each constructor fills
 * a different subset of fields. Fields a constructor leaves out keep Java defaults (null, 0 or
 * false), except catname, which starts as an empty string. Getters and setters read and write each
 * field directly.
 */
package com.lordetix.photoontext.teluguvideomaker.ModelClass;

import android.graphics.drawable.Drawable;

public class model {
    public int imgid;
    public String fontname;
    public String image_url;
    public String image_name;
    public boolean iscurrentclick;
    public String url;
    public String title;
    public String coloroftxt;
    public boolean ispurchase;
    /**
     * setList stores the array reference and getList returns it as it is, so edits to its elements
     * show through every holder of that array.
     */
    public Drawable[] list;
    public String catkeynm;
    /**
     * Non-null from construction, so getCatname can be compared or printed without a null check
     * until setCatname is passed null.
     */
    public String catname="";

    public String getCatnm() {
        return catnm;
    }

    public void setCatnm(String catnm) {
        this.catnm = catnm;
    }

    /**
     * Separate from catname and catkeynm; among the constructors only the five-argument one fills
     * it, and setCatnm sets it too.
     */
    public String catnm;

    public String getColoroftxt() {
        return coloroftxt;
    }

    public void setColoroftxt(String coloroftxt) {
        this.coloroftxt = coloroftxt;
    }

    /**
     * Each constructor sets only its listed fields; for example, model(5, true) leaves image_name,
     * catkeynm and coloroftxt null and iscurrentclick false.
     */
    public model(int imgid, boolean ispurchase) {
        this.imgid = imgid;
        this.ispurchase = ispurchase;
    }

    public String getCatkeynm() {
        return catkeynm;
    }

    public void setCatkeynm(String catkeynm) {
        this.catkeynm = catkeynm;
    }

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public model(int imgid, String image_name, String coloroftxt, String catkeynm) {
        this.imgid = imgid;
        this.image_name = image_name;
        this.coloroftxt = coloroftxt;
        this.catkeynm = catkeynm;
    }

    /**
     * The url argument goes to image_url and title goes to image_name, not to the separate url and
     * title fields, so getUrl and getTitle still return null after this constructor.
     */
    public model(String url, String title, int imgid, boolean iscurrentclick, String catnm) {
        this.image_url = url;
        this.image_name = title;
        this.imgid = imgid;
        this.iscurrentclick = iscurrentclick;
        this.catnm = catnm;
    }

    public void setIscurrentclick(boolean iscurrentclick) {
        this.iscurrentclick = iscurrentclick;
    }

    public boolean isIscurrentclick() {
        return iscurrentclick;
    }

    public model(int imgid, String image_name) {
        this.imgid = imgid;
        this.image_name = image_name;
        this.catkeynm = catkeynm;
    }


    public model(String image_url, String image_name, boolean ispurchase) {
        this.image_url = image_url;
        this.image_name = image_name;
        this.ispurchase = ispurchase;
    }

    public model(int imgid, String image_name, String coloroftxt) {
        this.imgid = imgid;
        this.image_name = image_name;
        this.coloroftxt = coloroftxt;
    }

    public model(int imgid) {
        this.imgid = imgid;
    }

    /**
     * Only fontname is set; every other reference field except catname stays null, and the flags
     * stay false.
     */
    public model(String fontname) {
        this.fontname = fontname;
    }

    public model() {

    }

    public boolean isIspurchase() {
        return ispurchase;
    }

    public void setIspurchase(boolean ispurchase) {
        this.ispurchase = ispurchase;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public int getImgid() {
        return imgid;
    }

    public void setImgid(int imgid) {
        this.imgid = imgid;
    }

    public String getFontname() {
        return fontname;
    }

    public void setFontname(String fontname) {
        this.fontname = fontname;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getImage_name() {
        return image_name;
    }

    public void setImage_name(String image_name) {
        this.image_name = image_name;
    }

    public Drawable[] getList() {
        return list;
    }

    public void setList(Drawable[] list) {
        this.list = list;
    }
}
