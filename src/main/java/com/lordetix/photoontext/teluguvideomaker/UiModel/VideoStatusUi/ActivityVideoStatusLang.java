/*
 * Shows a three-column grid of languages for video status, with the same back button and optional
 * banner ad as the category screen. The languages table feeds LanguageAdapter, which receives null
 * as its third argument.
 */
package com.lordetix.photoontext.teluguvideomaker.UiModel.VideoStatusUi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.BaseAdActivity;
import app.video.editor.main.helpers.AppConfig;
import app.videolist.LanguageAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordetix.photoontext.teluguvideomaker.R;

public class ActivityVideoStatusLang extends BaseAdActivity {

    @BindView(R.id.RvVideoList)
    public RecyclerView RvVideoList;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    public Activity activity;

    public LanguageAdapter langAdapter;

    /**
     * Each row holds a display label and a language value. Each label puts the native-script name
     * on a second line, and the first row, "All", has nothing as its second entry.
     */
    public String languages[][] = {

            {"All", ""},
            {"Hindi\n(हिंदी)", "Hindi"},
            {"Punjabi\n(ਪੰਜਾਬੀ)", "Punjabi"},
            {"Marathi\n(मराठी)", "Marathi"},
            {"Gujarati\n(ગુજરાતી)", "Gujarati"},
            {"Tamil\n(தமிழ்)", "Tamil"},
            {"Telugu\n(తెలుగు)", "Telugu"},
            {"Kannada\n(ಕನ್ನಡ)", "Kannada"},
            {"Bhojpuri\n(भोजपुरी)", "Bhojpuri"},
            {"Haryanvi\n(हरयाणवी)", "Haryanvi"},
            {"Malayalam\n(മലയാളം)", "Malayalam"},
            {"Bangla\n(বাংলা)", "Bangla"},
            {"Odia\n(ଓଡ଼ିଆ)", "Odia"}

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_status_list);
        ButterKnife.bind(this);
        tvTitle.setText("Video Status - Language");
        activity = ActivityVideoStatusLang.this;
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        RvVideoList.setLayoutManager(new GridLayoutManager(this, 3));

        // Skipped when the app is ad-free, in which case the banner container is never looked up.
        if (!AppConfig.getInstance().isAdFree(this)) {
            LinearLayout adContainer = findViewById(R.id.banner);
            showBannerAd(this, adContainer);

        }

        langAdapter = new LanguageAdapter(this, languages, null);
        RvVideoList.setAdapter(langAdapter);

    }
}
