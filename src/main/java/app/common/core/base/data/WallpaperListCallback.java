/*
 * Re-serialises the retrofit body with Gson, reads it with org.json and appends one wallpaper per
 * data entry to the shared Constant.wallpaperList. loaded[0] is set only when the whole array
 * parsed. Success, parse failure and network failure all end in done, which reports once and
 * clears Constant.callback.
 */
package app.common.core.base.data;

import com.google.gson.Gson;
import com.lordetix.photoontext.teluguvideomaker.CommonForAll.Constant;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.wallpaper;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the wallpaper request: {"data":[{"category","is_new","images":[{"url"}...]}...]}.
 * Fills Constant.wallpaperList, then tells Constant.callback whether the list stayed empty.
 */
public class WallpaperListCallback implements Callback<Object> {
    public final boolean[] loaded;

    public WallpaperListCallback(boolean[] loaded) {
        this.loaded = loaded;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        try {
            // A null body or a missing "data" key throws here and falls to the catch, leaving
            // loaded[0] unchanged.
            JSONArray data = new JSONObject(new Gson().toJson(response.body())).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                wallpaper w = new wallpaper();
                w.category = item.getString("category");
                w.is_new = item.getString("is_new");
                w.images = item.get("images").toString();
                Constant.wallpaperList.add(w);
            }
            loaded[0] = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Entries added before a failing item stay in the list, so empty can be false even when
        // parsing broke midway.
        done(Constant.wallpaperList.isEmpty());
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        t.printStackTrace();
        done(true);
    }

    public void done(boolean empty) {
        if (Constant.callback != null) {
            Constant.callback.onResult(empty);
            Constant.callback = null;
        }
    }
}
