/*
 * Appends a further page of videos. On a JSON object reply, each "items" element is added as a
 * videoinfo to the shared Constant.videoList and the existing adapter is notified. The list
 * activity's canLoadMore flag is set true only when the page held at least one item. Errors and
 * array-shaped replies set it false. Every callback hides the load-more footer.
 */
package app.videolist;

import android.view.View;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.lordetix.photoontext.teluguvideomaker.CommonForAll.Constant;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.videoinfo;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoStatusUi.ActivityVideoStatusList;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoListPagingHandler extends JsonHttpResponseHandler {
    public final ActivityVideoStatusList list;

    public VideoListPagingHandler(ActivityVideoStatusList list) {
        this.list = list;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
        // An array-shaped reply is treated as having no more pages.
        list.canLoadMore = false;
        list.llLoadMore.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        list.canLoadMore = false;
        list.llLoadMore.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        list.canLoadMore = false;
        list.llLoadMore.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        try {
            JSONArray items = response.getJSONArray("items");
            // An empty page (length 0) switches paging off, while any item switches it back on.
            if (items.length() > 0) {
                list.canLoadMore = true;
            } else {
                list.canLoadMore = false;
            }
            for (int i = 0; i < items.length(); i++) {
                JSONObject object = items.getJSONObject(i);
                videoinfo info = new videoinfo();
                // video_thumb fills both thumbnail fields, and the "language" value is stored
                // through setUserimage. getString throws if any of the five keys is missing, which
                // sends control to the catch.
                info.setThumbnail_original(object.getString("video_thumb"));
                info.setVideourl(object.getString("video_url"));
                info.setThumbnail(object.getString("video_thumb"));
                info.setUser(object.getString("title"));
                info.setUserimage(object.getString("language"));
                Constant.videoList.add(info);
            }
            // list.videoAdapter must already exist; the first-page handler creates it over this
            // same Constant.videoList, so a data-set notify shows the appended rows.
            list.videoAdapter.notifyDataSetChanged();
            list.llLoadMore.setVisibility(View.GONE);
        } catch (JSONException e) {
            // Items appended before a failing element stay in the list, but the adapter is not
            // notified on this path.
            list.canLoadMore = false;
            list.llLoadMore.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        list.canLoadMore = false;
        list.llLoadMore.setVisibility(View.GONE);
    }
}
