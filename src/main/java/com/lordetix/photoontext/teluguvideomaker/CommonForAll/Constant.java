/*
 * Holds app-wide shared state and helpers: a growing static video list filled from a remote feed,
 * a singleton that owns a modal progress dialog, and permission, network and VPN checks.
 * loadVideos posts a JSON body built from values in the "UserId" preferences to the URL returned
 * by the native TokTokVideo method. It parses the reply's payload array into videoinfo items
 * appended to videoList and reports once through the static ResultCallback. canFetch is cleared
 * while a request runs and blocks new ones. showProgress and dismissProgress work on the same
 * singleton, so a dialog opened by one is closed by the other.
 */
package com.lordetix.photoontext.teluguvideomaker.CommonForAll;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.videoinfo;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.wallpaper;
import com.lordetix.photoontext.teluguvideomaker.R;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Constant {
    /**
     * Created lazily by getInstance; the progress dialog and its text view live on this one shared
     * instance.
     */
    public static Constant instance = null;
    /**
     * Only ever appended to here: each parsed reply adds its items and nothing clears the list, so
     * callers see the feed accumulated over all calls.
     */
    public static ArrayList<videoinfo> videoList = new ArrayList<>();
    public static ArrayList<videoinfo> pendingVideos = new ArrayList<>();
    public static ArrayList<wallpaper> wallpaperList = new ArrayList<>();
    /**
     * While false, loadVideos sends nothing and just returns the current list.
     */
    public static boolean canFetch = true;
    public static boolean isSyncing = false;
    public static String nextPageToken;

    public AlertDialog progressDialog;
    public TextView text;

    static {
        // Runs once when the class loads, so the native methods below can be resolved before any
        // call to them.
        System.loadLibrary("native-lib");
    }

    /**
     * Native string providers; TokTokVideo supplies the URL that loadVideos posts to.
     */
    public native static String WallpaperApi();
    public native static String TokTokVideo();
    public native static String WallpaperHeader();

    public static Constant getInstance() {
        if (instance == null) {
            instance = new Constant();
        }
        return instance;
    }


    /**
     * Returns videoList at once, before any reply, so new items only appear after the callback
     * fires; when canFetch is false or a VPN is up, the callback is stored but this call never
     * invokes it.
     */
    public static ArrayList<videoinfo> loadVideos(final ResultCallback callback, Activity activity) throws UnsupportedEncodingException, JSONException {
        // Assigned before the gate check, so a call that sends nothing still replaces the callback
        // a running request will report to.
        Constant.callback = callback;

        if (Constant.canFetch) {
            // no request is sent while a VPN interface is up
            if (getInstance().isVpnConnected()) {
                return videoList;
            }
            // Cleared before sending so that a second call made before the reply does not start
            // another request.
            Constant.canFetch = false;
            getInstance().showProgress(activity);
            AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
            // Response timeout in milliseconds, i.e. 50 seconds.
            asyncHttpClient.setResponseTimeout(50000);

            // Missing keys fall back to the literal defaults shown, and those defaults are then
            // sent in the body.
            SharedPreferences preferences = activity.getSharedPreferences("UserId", Context.MODE_PRIVATE);
            String userId = preferences.getString("Id", "YOUR_USER_ID");
            String secret = preferences.getString("secret", "YOUR_PASSCODE");
            String deviceId = preferences.getString("deviceId", "YOUR_DEVICE_ID");
            // The stored values are spliced into the JSON text by concatenation; a value
            // containing a double quote makes this constructor throw JSONException, which
            // propagates to the caller.
            JSONObject jsonParams = new JSONObject("{\"appVersion\":52,\"bn\":\"broker1\",\"client\":\"android\",\"deviceId\":\"" + deviceId + "\",\"message\":{\"adData\":{\"adsShown\":0,\"firstFeed\":false},\"lang\":\"Telugu\",\"playEvents\":[],\"r\":\"VideoFeed_Prefetch\"},\"passCode\":\"" + secret + "\",\"resTopic\":\"response/user_YOUR_USER_ID_YOUR_TOKEN\",\"userId\":\"" + userId + "\"}");
            StringEntity entity = new StringEntity(jsonParams.toString());

            asyncHttpClient.post(activity, TokTokVideo(), entity, "application/json", new TextHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    getInstance().dismissProgress();
                    Constant.canFetch = true;

                    // A null or empty body counts as an error: the callback gets true and no items
                    // are added.
                    if (responseString == null || responseString.equals("")) {
                        if (Constant.callback != null) {
                            Constant.callback.onResult(true);
                            Constant.callback = null;
                        }
                        return;
                    }

                    try {
                        // Expected shape is {"payload":{"d":[{"b":...,"v":...,"n":...}]}}, where b
                        // fills both thumbnail fields, v the video URL and n the user; a missing
                        // key throws and is reported as an error, while items parsed before the
                        // throw stay in videoList.
                        JSONObject json1 = new JSONObject(responseString);
                        JSONObject mjsonObject = json1.getJSONObject("payload");
                        JSONArray jsonArray = mjsonObject.getJSONArray("d");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            videoinfo videoinfo = new videoinfo();
                            videoinfo.setThumbnail_original(jsonObject.getString("b"));
                            videoinfo.setVideourl(jsonObject.getString("v"));
                            videoinfo.setThumbnail(jsonObject.getString("b"));
                            videoinfo.setUser(jsonObject.getString("n"));
                            videoList.add(videoinfo);

                        }

                        // false tells the caller the reply was parsed.
                        if (Constant.callback != null) {
                            Constant.callback.onResult(false);
                            Constant.callback = null;
                        }
                    } catch (Exception e2) {
                        if (Constant.callback != null) {
                            Constant.callback.onResult(true);
                            Constant.callback = null;
                        }

                        e2.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseString, Throwable throwable) {
                    super.onFailure(statusCode, headers, responseString, throwable);

                    // Closes the dialog and reports an error, with no items added.
                    getInstance().dismissProgress();

                    if (Constant.callback != null) {
                        Constant.callback.onResult(true);
                        Constant.callback = null;
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    getInstance().dismissProgress();
                    Constant.canFetch = true;

                    if (Constant.callback != null) {
                        Constant.callback.onResult(true);
                        Constant.callback = null;
                    }
                }
            });
        }
        return videoList;
    }

    /**
     * Listener for the current request; each report sets it to null, so one assignment is notified
     * at most once.
     */
    public static ResultCallback callback;
    /**
     * onResult(true) means failure or an empty reply, and onResult(false) means items were parsed.
     */
    public interface ResultCallback {
        void onResult(boolean error);
    }

    /**
     * Asks for read storage, write storage and camera in one request, but only when write storage
     * is not yet granted; onSameThread delivers the listener calls on the calling thread.
     */
    public static void requestStoragePermissions(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            Dexter.withActivity(activity)
                    .withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA").withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    // Goes straight on to the system prompt without showing any explanation first.
                    token.continuePermissionRequest();
                }

                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    report.areAllPermissionsGranted();
                }
            }).onSameThread().check();
        }
    }

    /**
     * Does nothing when no dialog exists or it is hidden; an exception from dismiss is printed,
     * not thrown.
     */
    public void dismissProgress() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call builds a new dialog and overwrites progressDialog, so only the most recently shown
     * dialog can be dismissed; text is set to its download view.
     */
    public void showProgress(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.progressdialog, null);
        text = dialogView.findViewById(R.id.download);
        builder.setView(dialogView);
        progressDialog = builder.create();
        progressDialog.setCanceledOnTouchOutside(false);
        // Neither back nor an outside tap closes it, so it stays up until dismissProgress runs.
        progressDialog.setCancelable(false);
        // A transparent window background lets only the inflated layout show.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
    }


    /**
     * Whether the device has a connected network.
     */
    public static boolean isNetworkAvailable(Context context) {
        // With no active network the result is null, which yields false.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // a tunnel or point-to-point interface name is taken as a VPN
    public boolean isVpnConnected() {
        try {
            // iface keeps the name of the last interface found up and is checked by substring, so
            // for example "tun0" or "ppp0" returns true; an interface that is down is tested
            // against the previous up interface's name.
            Enumeration<NetworkInterface> niList = NetworkInterface.getNetworkInterfaces();
            String iface = "";
            for (NetworkInterface intf : Collections.list(niList)) {
                if (intf.isUp()) {
                    iface = intf.getName();
                }
                Log.d("DEBUG", "IFACE NAME: " + iface);
                if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                    return true;
                }
            }
        } catch (SocketException e1) {
            // If the interfaces cannot be listed, the result is false.
            e1.printStackTrace();
        }

        return false;
    }


}
