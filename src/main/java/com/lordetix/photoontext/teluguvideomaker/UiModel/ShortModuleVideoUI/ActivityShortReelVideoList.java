/*
 * Shows the short-video list in a two-column grid and fills it from the feed. onCreate restores
 * the saved liked list into Constant.pendingVideos, hands Constant.videoList to ShortReelAdapter,
 * empties that list and starts Constant.loadVideos with ListRefreshListener. It then adds a banner
 * unless the user is ad-free. ButterKnife.bind fills RvVideoList, so it has to run before the
 * field is used.
 */
package com.lordetix.photoontext.teluguvideomaker.UiModel.ShortModuleVideoUI;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordetix.photoontext.teluguvideomaker.CommonForAll.Constant;
import com.lordetix.photoontext.teluguvideomaker.R;

import com.google.gson.Gson;
import app.ads.BaseAdActivity;
import app.ui.adapter.ShortReelAdapter;
import app.video.editor.main.helpers.AppConfig;
import app.video.editor.common.util.VideoListTypeToken;
import app.velmeren.listeners.ListRefreshListener;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

import org.json.JSONException;

public class ActivityShortReelVideoList extends BaseAdActivity {

    @BindView(R.id.RvVideoList)
    public RecyclerView RvVideoList;
    public GridLayoutManager gridManager;
    public ShortReelAdapter.ShortReelListener adapterListener;
    public ShortReelAdapter videoAdapter;

    public Activity activity;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videolist);
        ButterKnife.bind(this);
        activity = this;
        // When nothing is saved under "MyObject", the cleared list stays in place; otherwise Gson
        // builds a new list that replaces the cleared one.
        Constant.pendingVideos.clear();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        Gson gson = new Gson();
        String json = sharedPreferences.getString("MyObject", "");

        // The type token carries the list's element type, which Gson needs to build a typed list
        // from JSON.
        Type type = new VideoListTypeToken().getType();

        if (!json.equals("")) {
            Constant.pendingVideos = gson.fromJson(json, type);
        }


        adapterListener = new ListClickHandler(this);

        gridManager = new GridLayoutManager(activity, 2);
        RvVideoList.setLayoutManager(gridManager);
        // The adapter keeps the shared list. Clearing and loading it afterwards changes what the
        // adapter shows, which ListRefreshListener refreshes.
        videoAdapter = new ShortReelAdapter(this, adapterListener, Constant.videoList);

        RvVideoList.setAdapter(videoAdapter);

        Constant.videoList.clear();


        try {
            Constant.loadVideos(new ListRefreshListener(this), this);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The banner goes into R.id.banner only for users without ad-free status.
        if (!AppConfig.getInstance().isAdFree(this)) {
            showBannerAd(this, (LinearLayout) findViewById(R.id.banner));
        }

        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }

        });
    }

    /** Opens a tapped reel in the player (see ShortReelClickListener). */
    public static class ListClickHandler implements ShortReelAdapter.ShortReelListener {
        public final ActivityShortReelVideoList outer;

        public ListClickHandler(ActivityShortReelVideoList outer) {
            this.outer = outer;
        }
    }
}
