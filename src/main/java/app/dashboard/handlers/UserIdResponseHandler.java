/*
 * Saves a user identity from a text reply. A non-empty body is parsed, its payload object is read,
 * and its id and secret are stored with the device id given at construction in the private
 * "UserId" preferences. Failures are ignored.
 */
package app.dashboard.handlers;

import android.content.Context;
import android.content.SharedPreferences;

import com.loopj.android.http.TextHttpResponseHandler;
import com.lordetix.photoontext.teluguvideomaker.UiModel.DashboardModuleUI.MainDashboardActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class UserIdResponseHandler extends TextHttpResponseHandler {
  public final MainDashboardActivity activity;
  public final String deviceId;

  public UserIdResponseHandler(MainDashboardActivity activity, String deviceId) {
    this.activity = activity;
    this.deviceId = deviceId;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, String response) {
    if (response != null && !response.equals("")) {
      try {
        JSONObject jsonObject = new JSONObject(response).getJSONObject("payload");
        // If either field is missing, getString throws before commit, so nothing is written. Parse
        // errors are only printed.
        SharedPreferences.Editor editor = activity.getSharedPreferences("UserId", Context.MODE_PRIVATE).edit();
        editor.putString("Id", jsonObject.getString("id"));
        editor.putString("secret", jsonObject.getString("secret"));
        editor.putString("deviceId", deviceId);
        // commit writes synchronously on the calling thread and stores all three values together.
        editor.commit();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
  }
}
