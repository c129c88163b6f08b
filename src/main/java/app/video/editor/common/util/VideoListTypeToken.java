package app.video.editor.common.util;

import com.google.gson.reflect.TypeToken;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.videoinfo;

import java.util.ArrayList;

/**
 * Gson type of the liked-reel list saved under "MyObject".
 */
public class VideoListTypeToken extends TypeToken<ArrayList<videoinfo>> {
}
