/*
 * Maps one entry of the "type3" array in AdData. It holds an app's name, icon path, version and
 * two store link strings, plus id, deletion flag and platform values, all taken from snake_case
 * JSON keys.
 */
package com.lordetix.photoontext.teluguvideomaker.ModelClass;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Type3Item implements Serializable {

	@SerializedName("app_icon_image_path")
	public String appIconImagePath;

	/**
	 * Integer, so an absent "id" stays null rather than 0, and unboxing it into an int throws
	 * NullPointerException.
	 */
	@SerializedName("id")
	public Integer id;

	/**
	 * Typed Object, so Gson picks the runtime type from the JSON: a string stays a String, a
	 * number such as 2 becomes the Double 2.0, an object becomes a map and an array becomes a
	 * list. Callers must test with instanceof before casting.
	 */
	@SerializedName("platform")
	public Object platform;

	@SerializedName("data_deleted")
	public Integer dataDeleted;

	@SerializedName("app_name")
	public String appName;

	@SerializedName("appstore_link")
	public String appstoreLink;

	@SerializedName("version")
	public String version;

	@SerializedName("playstore_link")
	public String playstoreLink;

	public String getAppIconImagePath(){
		return appIconImagePath;
	}

	public Integer getId(){
		return id;
	}

	public Object getPlatform(){
		return platform;
	}

	public Integer getDataDeleted(){
		return dataDeleted;
	}

	public String getAppName(){
		return appName;
	}

	public String getAppstoreLink(){
		return appstoreLink;
	}

	public String getVersion(){
		return version;
	}

	public String getPlaystoreLink(){
		return playstoreLink;
	}

	public void setAppIconImagePath(String appIconImagePath){
		this.appIconImagePath = appIconImagePath;
	}

	public void setId(Integer id){
		this.id = id;
	}

	public void setPlatform(Object platform){
		this.platform = platform;
	}

	public void setDataDeleted(Integer dataDeleted){
		this.dataDeleted = dataDeleted;
	}

	public void setAppName(String appName){
		this.appName = appName;
	}

	public void setAppstoreLink(String appstoreLink){
		this.appstoreLink = appstoreLink;
	}

	public void setVersion(String version){
		this.version = version;
	}

	public void setPlaystoreLink(String playstoreLink){
		this.playstoreLink = playstoreLink;
	}
}
