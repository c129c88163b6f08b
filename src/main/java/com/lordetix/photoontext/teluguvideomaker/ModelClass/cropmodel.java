/*
 * Plain holder of a name, two int values ratio and ratio_over, a ration_name string and a
 * selection flag, with getters and setters that read and write each field without checks.
 */
package com.lordetix.photoontext.teluguvideomaker.ModelClass;

public class cropmodel {
    public String name;
    public int ratio;
    public String ration_name;
    public int ratio_over;
    /**
     * Starts false in every new instance, so nothing is selected until setIsselected or a direct
     * write changes it.
     */
    public boolean isselected = false;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public boolean isIsselected() {
        return isselected;
    }

    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }

    public int getRatio_over() {
        return ratio_over;
    }

    public void setRatio_over(int ratio_over) {
        this.ratio_over = ratio_over;
    }

    public String getRation_name() {
        return ration_name;
    }

    public void setRation_name(String ration_name) {
        this.ration_name = ration_name;
    }
}
