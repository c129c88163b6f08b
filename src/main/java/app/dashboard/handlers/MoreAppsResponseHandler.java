/*
 * Fills the dashboard's promotion lists from a JSON reply and connects them to the activity's two
 * recycler views. The object-reply onSuccess clears the static moreApps and bannerAds lists on
 * MainDashboardActivity and refills them by mapping each array element through Gson. It then
 * attaches new adapters and copies the module_type and version_code flags into the AppConfig
 * singleton. Every failure callback, the JSON-array success callback and any JSONException hide
 * the banner recycler. The banner strip therefore shows only after a parsed object reply with at
 * least one banner.
 */
package app.dashboard.handlers;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.BannerAd;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.MoreAppModel;
import com.lordetix.photoontext.teluguvideomaker.UiModel.DashboardModuleUI.MainDashboardActivity;

import cz.msebera.android.httpclient.Header;

import app.ui.adapter.MoreAppAdapter;
import app.ui.adapter.BannerAdapter;
import app.video.editor.main.helpers.AppConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreAppsResponseHandler extends JsonHttpResponseHandler {
  public final MainDashboardActivity activity;

  public MoreAppsResponseHandler(MainDashboardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
    super.onFailure(statusCode, headers, throwable, errorResponse);
    activity.bannerRecycler.setVisibility(View.GONE);
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
    try {
      // Both static lists are cleared first so that a repeated request does not append duplicates;
      // if parsing fails later, the lists stay empty or partly filled.
      MainDashboardActivity.moreApps.clear();
      MainDashboardActivity.bannerAds.clear();
      JSONObject jsonObject = response.getJSONObject("data");

      JSONArray moreAppArray = jsonObject.getJSONArray("moreApp");
      for (int i = 0; i < moreAppArray.length(); i++) {
        JSONObject obj = moreAppArray.getJSONObject(i);
        // Each element is turned back into a string so Gson can map it onto the model class; a new
        // Gson instance is created for every element.
        MoreAppModel modelMoreApps =
                new Gson().fromJson(obj.toString(), MoreAppModel.class);
        MainDashboardActivity.moreApps.add(modelMoreApps);
      }

      JSONArray bannerAdsArray = jsonObject.getJSONArray("bannerAds");
      for (int i = 0; i < bannerAdsArray.length(); i++) {
        JSONObject obj = bannerAdsArray.getJSONObject(i);
        BannerAd bannerAd = new Gson().fromJson(obj.toString(), BannerAd.class);
        MainDashboardActivity.bannerAds.add(bannerAd);
      }

      if (MainDashboardActivity.bannerAds.size() > 0) {
        activity.bannerRecycler.setVisibility(View.VISIBLE);
      } else {
        activity.bannerRecycler.setVisibility(View.GONE);
      }

      activity.bannerRecycler.setClipToPadding(false);
      // With clipToPadding off, items are still drawn inside the 50-pixel side padding rather than
      // being cut off at it.
      activity.bannerRecycler.setPadding(50, 0, 50, 0);

      activity.bannerAdapter = new BannerAdapter(activity, MainDashboardActivity.bannerAds, true);
      activity.bannerRecycler.setAdapter(activity.bannerAdapter);

      // The more-apps grid uses three columns, and its adapter reads the same static list that was
      // just refilled.
      activity.moreAppsRecycler.setLayoutManager(new GridLayoutManager(activity.context, 3));
      MoreAppAdapter adapterMoreApps = new MoreAppAdapter(activity.context, MainDashboardActivity.moreApps);
      activity.moreAppsRecycler.setAdapter(adapterMoreApps);

      // module_type is optional; it arrives as a string and is parsed to an int.
      if (jsonObject.has("module_type")) {
        String modType = jsonObject.getString("module_type");
        AppConfig.getInstance().moduleType = Integer.parseInt(modType);
      }

      // version_code must be present, or getString throws and the catch hides the banners after
      // the adapters are already set. Only the text "1", ignoring case, clears versionEnabled; any
      // other value leaves the flag unchanged.
      if (jsonObject.getString("version_code").equalsIgnoreCase("1")) {
        AppConfig.getInstance().versionEnabled = false;
      }
    } catch (JSONException e) {
      e.printStackTrace();
      activity.bannerRecycler.setVisibility(View.GONE);
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
    super.onFailure(statusCode, headers, throwable, errorResponse);
    activity.bannerRecycler.setVisibility(View.GONE);
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
    // A bare array reply has no data object, so it is handled like a failure and the banner strip
    // is hidden.
    activity.bannerRecycler.setVisibility(View.GONE);
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
    super.onFailure(statusCode, headers, responseString, throwable);
    activity.bannerRecycler.setVisibility(View.GONE);
  }
}
