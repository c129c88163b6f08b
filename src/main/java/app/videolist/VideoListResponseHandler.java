/*
 * Loads the first page of videos. On a JSON object reply, it clears Constant.videoList and refills
 * it from "items". It then builds the grid: a two-column GridLayoutManager, a new VideoListAdapter
 * over that list, and a PagingScrollListener whose onLoadMore calls list.loadMore().
 * VideoListPagingHandler appends later pages into the same list and adapter. Every callback
 * dismisses the shared progress indicator.
 */
package app.videolist;

import androidx.recyclerview.widget.GridLayoutManager;

import app.scroll.PagingScrollListener;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.lordetix.photoontext.teluguvideomaker.CommonForAll.Constant;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.videoinfo;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoStatusUi.ActivityVideoStatusList;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoListResponseHandler extends JsonHttpResponseHandler {
    public final ActivityVideoStatusList list;

    public VideoListResponseHandler(ActivityVideoStatusList list) {
        this.list = list;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
        // An array-shaped reply leaves the grid unset and only closes the progress.
        Constant.getInstance().dismissProgress();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        Constant.getInstance().dismissProgress();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        Constant.getInstance().dismissProgress();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        Constant.getInstance().dismissProgress();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        try {
            // Clearing runs before parsing, so a reply without "items" leaves the list empty, and
            // a repeat call replaces earlier results instead of adding to them.
            Constant.videoList.clear();
            JSONArray items = response.getJSONArray("items");
            for (int i = 0; i < items.length(); i++) {
                JSONObject object = items.getJSONObject(i);
                videoinfo info = new videoinfo();
                // Uses the same field mapping as VideoListPagingHandler (thumb into both thumbnail
                // fields, title to setUser, language to setUserimage), so the two must be changed
                // together.
                info.setThumbnail_original(object.getString("video_thumb"));
                info.setVideourl(object.getString("video_url"));
                info.setThumbnail(object.getString("video_thumb"));
                info.setUser(object.getString("title"));
                info.setUserimage(object.getString("language"));
                Constant.videoList.add(info);
            }
            GridLayoutManager layoutManager = new GridLayoutManager(list.activity, 2);
            list.videoAdapter = new VideoListAdapter(list, list.videoClickHandler, Constant.videoList);
            list.RvVideoList.setLayoutManager(layoutManager);
            list.RvVideoList.setAdapter(list.videoAdapter);
            // The listener is stored on the activity and added to the RecyclerView; onLoadMore
            // only forwards to list.loadMore().
            list.scrollListener = new PagingScrollListener(layoutManager) {
                @Override
                public void onLoadMore() {
                    list.loadMore();
                }
            };
            list.RvVideoList.addOnScrollListener(list.scrollListener);
            Constant.getInstance().dismissProgress();
        } catch (JSONException e) {
            // After a parse error, no new adapter is set, and the list holds whatever parsed
            // before the failing element.
            Constant.getInstance().dismissProgress();
            e.printStackTrace();
        }
    }
}
