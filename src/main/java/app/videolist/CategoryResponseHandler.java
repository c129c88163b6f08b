/*
 * Loads categories from a JSON object reply. Each element of its "items" array becomes a
 * VideoStatusCategoryData through Gson and is appended to the static
 * ActivityVideoStatusCategory.categoryList. A new CategoryAdapter over that list is then set on
 * the activity's RecyclerView. Every success and failure callback dismisses the shared progress
 * indicator, including the object path on a parse error.
 */
package app.videolist;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.lordetix.photoontext.teluguvideomaker.CommonForAll.Constant;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.VideoStatusCategoryData;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoStatusUi.ActivityVideoStatusCategory;

import cz.msebera.android.httpclient.Header;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryResponseHandler extends JsonHttpResponseHandler {
    public final ActivityVideoStatusCategory category;

    public CategoryResponseHandler(ActivityVideoStatusCategory category) {
        this.category = category;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
        // A top-level array reply has no "items" key, so nothing is loaded and only the progress
        // closes.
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
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        try {
            // getJSONArray throws JSONException when "items" is missing or is not an array, which
            // sends control to the catch before any adapter is set.
            JSONArray items = response.getJSONArray("items");
            for (int i = 0; i < items.length(); i++) {
                JSONObject object = items.getJSONObject(i);
                VideoStatusCategoryData model = new Gson().fromJson(object.toString(), VideoStatusCategoryData.class);
                // Entries are appended without clearing the list, so anything already in it stays
                // ahead of them.
                ActivityVideoStatusCategory.categoryList.add(model);
            }
            // The adapter receives the static list itself, so it shows everything that list holds,
            // not only this reply.
            category.categoryAdapter = new CategoryAdapter(category, ActivityVideoStatusCategory.categoryList);
            category.RvVideoList.setAdapter(category.categoryAdapter);
            Constant.getInstance().dismissProgress();
        } catch (JSONException e) {
            Constant.getInstance().dismissProgress();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        Constant.getInstance().dismissProgress();
    }
}
