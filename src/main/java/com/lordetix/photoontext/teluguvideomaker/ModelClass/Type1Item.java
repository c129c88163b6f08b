/*
 * Maps one entry of the "type1" array in AdData: ad and app identifier strings, a numeric id, a
 * deletion flag and platform type and name strings, each bound to a snake_case JSON key.
 */
package com.lordetix.photoontext.teluguvideomaker.ModelClass;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Type1Item implements Serializable {

	@SerializedName("adsid")
	public String adsid;

	/**
	 * Primitive int, so a missing "id" reads as 0, and a real 0 cannot be told apart from an
	 * absent key.
	 */
	@SerializedName("id")
	public int id;

	@SerializedName("appid")
	public String appid;

	/**
	 * Also a primitive, so an absent "data_deleted" reads as 0; Type3Item binds the same key to a
	 * nullable Integer.
	 */
	@SerializedName("data_deleted")
	public int dataDeleted;

	@SerializedName("platform_type")
	public String platformType;

	@SerializedName("platform_name")
	public String platformName;

	public String getAdsid(){
		return adsid;
	}

	public int getId(){
		return id;
	}

	public String getAppid(){
		return appid;
	}

	public int getDataDeleted(){
		return dataDeleted;
	}

	public String getPlatformType(){
		return platformType;
	}

	public String getPlatformName(){
		return platformName;
	}

	public void setAdsid(String adsid){
		this.adsid = adsid;
	}

	public void setId(int id){
		this.id = id;
	}

	public void setAppid(String appid){
		this.appid = appid;
	}

	public void setDataDeleted(int dataDeleted){
		this.dataDeleted = dataDeleted;
	}

	public void setPlatformType(String platformType){
		this.platformType = platformType;
	}

	public void setPlatformName(String platformName){
		this.platformName = platformName;
	}
}
