/*
 * Shows a horizontal row of categories and a two-column grid of video templates fetched through
 * Retrofit. onCreate builds the views and the API service, then starts the first load. loadVideos
 * sends the ids already held as exclusions and appends each response to templateList. The first
 * load builds both adapters, and later paged loads only refresh the grid. Categories are kept in
 * the shared AppConfig singleton, so they outlive this screen.
 */
package com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.photoontext.teluguvideomaker.CommonForAll.Constant;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.ModelVideoList;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.ModelVideoListData;
import com.lordetix.photoontext.teluguvideomaker.R;
import com.lordetix.photoontext.teluguvideomaker.RestAPICLass.APIClient;
import com.wang.avi.AVLoadingIndicatorView;

import app.ads.BaseAdActivity;
import app.ui.adapter.CategoryAdapter;
import app.ui.adapter.TemplateAdapter;
import app.video.editor.main.helpers.AppConfig;
import app.network.api.VideoApiService;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityVideoTheme extends BaseAdActivity {

    public DrawerLayout drawerLayout;
    public RecyclerView videoRecycler, categoryRecycler;
    public ImageView navigationIcon;
    public AVLoadingIndicatorView loadMoreIndicator;

    public VideoApiService apiService;

    public ModelVideoListData videoData;
    public CategoryAdapter categoryAdapter;
    public TemplateAdapter templateAdapter;

    /**
     * Becomes false once a response brings an empty template list; nothing in this class sets it
     * back to true.
     */
    public boolean hasMoreData = true;

    /**
     * Grows with every successful response and is never cleared here; the grid adapter holds this
     * same list.
     */
    public ArrayList<ModelVideoList> templateList = new ArrayList<>();

    static {
        // Runs once when the class is first initialized, before any instance exists.
        System.loadLibrary("native-lib");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer);

        drawerLayout = findViewById(R.id.drawer_layout);
        categoryRecycler = findViewById(R.id.rvCategory);
        videoRecycler = findViewById(R.id.rvVideo);
        loadMoreIndicator = findViewById(R.id.moreloader);
        navigationIcon = findViewById(R.id.ivNavigation);

        categoryRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        videoRecycler.setLayoutManager(new GridLayoutManager(this, 2));

        // Must be created before loadVideos below, which calls it straight away.
        apiService = APIClient.getClient().create(VideoApiService.class);

        // Videos load for every user; the banner only for non-premium users.
        loadVideos(false);
        if (!AppConfig.getInstance().isAdFree(this)) {
            LinearLayout bannerAdView = findViewById(R.id.banner);
            showBannerAd(this, bannerAdView);
        }

        // The drawer cannot be swiped open, and the navigation icon acts as a back button instead.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        navigationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Loads video templates from the API.
     * @param isPagination whether to load a new page or fresh load
     */
    public void loadVideos(boolean isPagination) {
        // Paged loads show the small bottom indicator and the first load shows the shared progress
        // dialog; both callbacks hide whichever one was shown.
        if (isPagination) {
            loadMoreIndicator.setVisibility(View.VISIBLE);
        } else {
            Constant.getInstance().showProgress(this);
        }

        // Builds a comma list of held ids, so ids 5 and 9 give "5,9," with a trailing comma, and
        // an empty list gives an empty string.
        StringBuilder exceptIds = new StringBuilder();
        if (templateList.size() > 0) {
            for (int i = 0; i < templateList.size(); i++) {
                exceptIds.append(templateList.get(i).getId()).append(",");
            }
        }

        Call<ModelVideoListData> call = apiService.fetchVideos("buzo", "random", exceptIds.toString());

        // Runs asynchronously, so the list and adapters change only in these callbacks, after
        // loadVideos has returned.
        call.enqueue(new Callback<ModelVideoListData>() {
            @Override
            public void onResponse(Call<ModelVideoListData> call, Response<ModelVideoListData> response) {
                if (isPagination) {
                    loadMoreIndicator.setVisibility(View.GONE);
                } else {
                    Constant.getInstance().dismissProgress();
                }

                // A null body or missing data throws inside this block and is only logged; the
                // list stays as it was, and the progress is already hidden above.
                try {
                    videoData = response.body();
                    if (videoData.getData().getTemplatesList().size() == 0) {
                        hasMoreData = false;
                    }
                    templateList.addAll(videoData.getData().getTemplatesList());

                    // Only the first response that finds the shared list empty fills it, and later
                    // responses never replace it.
                    if (AppConfig.getInstance().categories.size() == 0) {
                        AppConfig.getInstance().categories = videoData.getData().getCategoriesList();
                    }

                    // A paged load assumes an earlier first load already created templateAdapter
                    // through setupAdapters.
                    if (isPagination) {
                        templateAdapter.notifyDataSetChanged();
                    } else {
                        setupAdapters();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ModelVideoListData> call, Throwable t) {
                if (isPagination) {
                    loadMoreIndicator.setVisibility(View.GONE);
                } else {
                    Constant.getInstance().dismissProgress();
                }
                // On failure nothing is added and hasMoreData is left unchanged.
                call.cancel();
            }
        });
    }

    public void setupAdapters() {
        // Reads the category list cached in AppConfig, so it shows whatever an earlier response
        // stored there.
        categoryAdapter = new CategoryAdapter(this, AppConfig.getInstance().categories, null , new VideoThemeCallback(this));

        // Gets templateList itself, which is why addAll followed by notifyDataSetChanged is enough
        // to show new pages.
        templateAdapter = new TemplateAdapter(templateList, this, new VideoThemeDialogCallback(this));

        categoryRecycler.setAdapter(categoryAdapter);
        videoRecycler.setAdapter(templateAdapter);
    }

    public void onClick(View v) {

    }

    /**
     * Category chip taps: CategoryClickListener opens the chosen category from this screen.
     */
    public static class VideoThemeCallback implements CategoryAdapter.OnCategoryClickListener {
        /**
         * Keeps the screen so the listener can act on it when a category is tapped.
         */
        public final ActivityVideoTheme activity;

        public VideoThemeCallback(ActivityVideoTheme activity) {
            this.activity = activity;
        }
    }

    /**
     * Template taps and paging: VideoThemeClickListener opens the template from this screen, and
     * TemplateAdapter loads this screen's next page.
     */
    public static class VideoThemeDialogCallback implements TemplateAdapter.OnTemplateClickListener {
        /**
         * Keeps the screen so template taps and page requests can reach it.
         */
        public final ActivityVideoTheme activity;

        public VideoThemeDialogCallback(ActivityVideoTheme activity) {
            this.activity = activity;
        }
    }
}
