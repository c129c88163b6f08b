/*
 * Holds a name, a video path and two org.json arrays passed to its constructor; unlike the Gson
 * models, it is not Serializable and has no JSON key bindings.
 */
package com.lordetix.photoontext.teluguvideomaker.ModelClass;

import org.json.JSONArray;

public class VideoJsonData {

    public String Name;
    public String VideoPath;
    public JSONArray PreFix;
    public JSONArray PostFix;

    public VideoJsonData(String name, String videoPath, JSONArray preFix, JSONArray postFix) {
        Name = name;
        VideoPath = videoPath;
        PreFix = preFix;
        PostFix = postFix;
    }

    public JSONArray getPostFix() {
        return PostFix;
    }

    public JSONArray getPreFix() {
        return PreFix;
    }

    public String getVideoPath() {
        return VideoPath;
    }

}
