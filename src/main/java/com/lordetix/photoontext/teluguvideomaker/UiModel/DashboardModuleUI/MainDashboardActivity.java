/*
 * On create, wires six buttons, each to start one module's activity, finds the banner pager and
 * the more-apps list, then starts two server requests through one AsyncHttpClient: a GET of the
 * config and a POST that registers the device. MoreAppsResponseHandler and UserIdResponseHandler
 * handle the answers and are given this activity. The static moreApps and bannerAds lists belong
 * to the class, so they persist across activity instances.
 */
package com.lordetix.photoontext.teluguvideomaker.UiModel.DashboardModuleUI;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.BannerAd;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.MoreAppModel;
import com.lordetix.photoontext.teluguvideomaker.R;
import com.lordetix.photoontext.teluguvideomaker.RestAPICLass.APIClient;
import com.lordetix.photoontext.teluguvideomaker.UiModel.ShortModuleVideoUI.ActivityShortReelVideoList;
import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityStoryHome;
import com.lordetix.photoontext.teluguvideomaker.UiModel.TextModuleUI.ActivityTextPhotoList;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityVideoTheme;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoStatusUi.ActivityVideoStatusCategory;

import java.util.ArrayList;

import app.dashboard.handlers.MoreAppsResponseHandler;
import app.dashboard.handlers.UserIdResponseHandler;
import app.ui.adapter.BannerAdapter;

/**
 * The app's home: opens each module's first screen.
 */
public class MainDashboardActivity extends AppCompatActivity {
    /**
     * This class neither fills nor clears these static lists.
     */
    public static ArrayList<MoreAppModel> moreApps = new ArrayList<>();
    public static ArrayList<BannerAd> bannerAds = new ArrayList<>();
    public Context context;
    public LoopingViewPager bannerRecycler;
    public RecyclerView moreAppsRecycler;
    public BannerAdapter bannerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_dashboard);
        context = this;
        open(findViewById(R.id.btnPhotoText), ActivityTextPhotoList.class);
        open(findViewById(R.id.btnStory), ActivityStoryHome.class);
        open(findViewById(R.id.btnVideoMaker), ActivityVideoTheme.class);
        open(findViewById(R.id.btnMyVideos), MyVideoActivity.class);
        open(findViewById(R.id.btnShortReels), ActivityShortReelVideoList.class);
        open(findViewById(R.id.btnVideoStatus), ActivityVideoStatusCategory.class);
        // Looked up before loadServerData starts the requests, so both fields are set before any
        // asynchronous answer can come back.
        bannerRecycler = findViewById(R.id.bannerRecycler);
        moreAppsRecycler = findViewById(R.id.moreAppsRecycler);
        loadServerData();
    }

    /**
     * Asks the server for the config (banners, more apps, flags) and registers this device, whose
     * id and secret the short-reel feed sends back.
     */
    public void loadServerData() {
        AsyncHttpClient client = new AsyncHttpClient();
        // Both URLs are built straight from APIClient.serverUrl(), without the api/v1/ suffix that
        // the retrofit client adds.
        client.get(APIClient.serverUrl() + "config/app", new MoreAppsResponseHandler(this));
        // The same ANDROID_ID is sent as the deviceId form field and is also given to the response
        // handler.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        RequestParams params = new RequestParams();
        params.put("deviceId", deviceId);
        client.post(APIClient.serverUrl() + "toktok/register", params, new UserIdResponseHandler(this, deviceId));
    }

    /**
     * The listener captures screen. Each click starts that activity, and this one stays on the
     * back stack because it is not finished.
     */
    public void open(View button, final Class<?> screen) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainDashboardActivity.this, screen));
            }
        });
    }
}
