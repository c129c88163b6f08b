package com.lordetix.photoontext.teluguvideomaker.UiModel.VideoStatusUi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.BaseAdActivity;
import app.scroll.PagingScrollListener;
import app.video.editor.main.helpers.AppConfig;
import app.videolist.VideoListAdapter;
import app.videolist.VideoListPagingHandler;
import app.videolist.VideoListResponseHandler;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.lordetix.photoontext.teluguvideomaker.CommonForAll.Constant;
import com.lordetix.photoontext.teluguvideomaker.R;

import java.util.Random;

/**
 * Two-column grid of the status videos of one category ("Cat", "Cat_tab") or one language
 * ("Lang"). The first page fills Constant.videoList; scrolling to the end appends the next page
 * until a page comes back empty. A tap opens ActivityReelVideoPlayer at that video.
 */
public class ActivityVideoStatusList extends BaseAdActivity {

    /**
     * Supplies the URL that the status-video requests post to; it is implemented in native-lib.
     */
    public static native String VideoStatusApi();

    static {
        // This runs when the class is first used, which is before VideoStatusApi can be called.
        System.loadLibrary("native-lib");
    }

    public Activity activity;
    public RecyclerView RvVideoList;
    public View llLoadMore;
    public VideoListAdapter videoAdapter;
    public VideoClickHandler videoClickHandler = new VideoClickHandler(this);
    public PagingScrollListener scrollListener;
    public String cat, catTab, lang;
    /**
     * Pages start at 1, and loadMore raises the number before each further request.
     */
    public int page = 1;
    /**
     * A random seed from 1 to 31999, picked once per screen and sent with every page.
     */
    public int seed = new Random().nextInt(31999) + 1;
    /**
     * Guards against overlapping page requests. loadMore clears it, and VideoListPagingHandler
     * sets it again.
     */
    public boolean canLoadMore = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_status_list);
        activity = this;
        cat = getIntent().getStringExtra("Cat");
        catTab = getIntent().getStringExtra("Cat_tab");
        lang = getIntent().getStringExtra("Lang");
        ((TextView) findViewById(R.id.tvTitle)).setText(!cat.isEmpty() ? cat : !lang.isEmpty() ? lang : "All");
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        RvVideoList = findViewById(R.id.RvVideoList);
        llLoadMore = findViewById(R.id.llLoadMore);
        if (!AppConfig.getInstance().isAdFree(this)) {
            showBannerAd(this, (LinearLayout) findViewById(R.id.banner));
        }
        Constant.getInstance().showProgress(this);
        loadVideos(new VideoListResponseHandler(this));
    }

    /**
     * Posts the same form as ActivityReelVideoPlayer.loadVideos for the current page.
     */
    public void loadVideos(JsonHttpResponseHandler handler) {
        AsyncHttpClient client = new AsyncHttpClient();
        // The response timeout is 50 seconds.
        client.setResponseTimeout(50 * 1000);
        RequestParams params = new RequestParams();
        // These key names, including langauge, are what the server receives, so keep them exactly
        // as they stand.
        params.put("category", catTab);
        params.put("seed", seed);
        params.put("type", "Latest");
        params.put("langauge", lang);
        params.put("page", page);
        client.post(VideoStatusApi(), params, handler);
    }

    /**
     * Asks for the next page unless one is on its way or the last one came back empty;
     * VideoListPagingHandler sets canLoadMore again.
     */
    public void loadMore() {
        if (canLoadMore) {
            // This is cleared before the request, so a second scroll event in the meantime does
            // nothing.
            canLoadMore = false;
            page++;
            llLoadMore.setVisibility(View.VISIBLE);
            loadVideos(new VideoListPagingHandler(this));
        }
    }

    /**
     * The grid's listener; VideoItemClickListener casts the adapter's listener to it to reach this
     * screen.
     */
    public static class VideoClickHandler implements VideoListAdapter.VideoListListener {
        public final ActivityVideoStatusList outer;

        public VideoClickHandler(ActivityVideoStatusList outer) {
            this.outer = outer;
        }
    }
}
