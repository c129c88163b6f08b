/*
 * Shows the video status categories in a three-column grid, with a banner ad unless the app is
 * ad-free. A language button opens the language screen after an interstitial. The static
 * categoryList is used when it already has items; otherwise a progress dialog appears and a POST
 * goes to the address returned by the native VideoStatusCat, with CategoryResponseHandler handling
 * the response.
 */
package com.lordetix.photoontext.teluguvideomaker.UiModel.VideoStatusUi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.BaseAdActivity;
import app.video.editor.main.helpers.AppConfig;
import app.videolist.CategoryAdapter;
import app.videolist.CategoryResponseHandler;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.loopj.android.http.AsyncHttpClient;
import com.lordetix.photoontext.teluguvideomaker.CommonForAll.Constant;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.VideoStatusCategoryData;
import com.lordetix.photoontext.teluguvideomaker.R;

import ads.manager.AdManager;

import java.util.ArrayList;

public class ActivityVideoStatusCategory extends BaseAdActivity {

    @BindView(R.id.RvVideoList)
    public RecyclerView RvVideoList;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    @BindView(R.id.ivLang)
    public ImageView ivLang;

    /**
     * Implemented in native-lib, which the static block below loads; its result is used as the
     * address for the category request.
     */
    public static native String VideoStatusCat();

    public Activity activity;

    public CategoryAdapter categoryAdapter;

    static {
        // Runs once when the class loads, so the library is in place before any call to
        // VideoStatusCat.
        System.loadLibrary("native-lib");
    }

    /**
     * Static, so it outlives this activity, and a later visit with items already in it makes no
     * request.
     */
    public static ArrayList<VideoStatusCategoryData> categoryList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_status_list);
        ButterKnife.bind(this);
        tvTitle.setText("Video Status - Category");
        activity = ActivityVideoStatusCategory.this;

        ivLang.setVisibility(View.VISIBLE);

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        RvVideoList.setLayoutManager(new GridLayoutManager(this, 3));

        if (!AppConfig.getInstance().isAdFree(this)) {
            LinearLayout adContainer = findViewById(R.id.banner);
            showBannerAd(this, adContainer);
        }

            // A non-empty list is shown as it is, with no new request.
            if (categoryList.size() > 0) {
                categoryAdapter = new CategoryAdapter(this, categoryList);
                RvVideoList.setAdapter(categoryAdapter);
            } else {
                Constant.getInstance().showProgress(this);
                AsyncHttpClient client = new AsyncHttpClient();
                client.setResponseTimeout(50 * 1000);
                client.post(VideoStatusCat(), new CategoryResponseHandler(ActivityVideoStatusCategory.this));
            }


        ivLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The language screen opens only from onDismissed, so it appears after the
                // interstitial closes.
                AdManager.getInstance().showInterstitial(activity, new AdManager.ConfigCallback() {
                    @Override
                    public void onDismissed() {
                        startActivity(new Intent(activity, ActivityVideoStatusLang.class));
                    }
                });

            }
        });
    }

}
