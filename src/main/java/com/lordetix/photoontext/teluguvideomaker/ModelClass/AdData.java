/*
 * Holds three Gson-mapped lists read from the "type1", "type2" and "type3" keys, with getters and
 * setters that return and replace each list reference directly.
 */
package com.lordetix.photoontext.teluguvideomaker.ModelClass;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, Java serialization derives one from the class shape, so
 * changing any member changes it.
 */
public class AdData implements Serializable {

    @SerializedName("type1")
    public List<Type1Item> type1;

    @SerializedName("type2")
    public List<Type2Item> type2;

    @SerializedName("type3")
    public List<Type3Item> type3;

    public List<Type1Item> getType1(){
        return type1;
    }

    public List<Type2Item> getType2(){
        return type2;
    }

    public List<Type3Item> getType3(){
        return type3;
    }

    public void setType1(List<Type1Item> type1){
        this.type1 = type1;
    }

    public void setType2(List<Type2Item> type2){
        this.type2 = type2;
    }

    public void setType3(List<Type3Item> type3){
        this.type3 = type3;
    }
}
