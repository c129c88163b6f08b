package com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lordetix.photoontext.teluguvideomaker.ModelClass.ModelVideoList;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.ModelVideoListDataByCategory;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.VideoCategoryData;
import com.lordetix.photoontext.teluguvideomaker.CommonForAll.Constant;
import com.lordetix.photoontext.teluguvideomaker.R;
import com.lordetix.photoontext.teluguvideomaker.RestAPICLass.APIClient;

import app.ads.BaseAdActivity;
import app.ui.adapter.VideoAdapter;
import app.network.api.VideoApiService;
import app.video.editor.main.helpers.AppConfig;
import app.databinding.CategoryDataBinding;

import java.util.ArrayList;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivitySearchVideoList extends BaseAdActivity implements VideoAdapter.VideoAdapterCallback {

    /**
     * This static field keeps a reference to the last created instance, and it is passed as the
     * context to isNetworkAvailable and the adapter.
     */
    public static ActivitySearchVideoList instance = null;

    public int pageIndex;
    public StaggeredGridLayoutManager layoutManager;
    public VideoAdapter adapter;

    public VideoCategoryData category;
    public CategoryDataBinding binding;
    public VideoApiService apiService;
    public ArrayList<ModelVideoList> videoList = new ArrayList<>();
    public ModelVideoListDataByCategory lastResponse;
    public String sortOrder = "random"; // Default search type
    public boolean hasMoreData = true; // Pagination flag

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_data);
        instance = this;
        // category stays null if the extra is missing, and the title and every request below
        // dereference it.
        if (getIntent() != null) {
            category = (VideoCategoryData) getIntent().getSerializableExtra("categoryObject");

        }
        // Initialize API service
         apiService = APIClient.getClient().create(VideoApiService.class);
        binding.textTitle.setText(category.getName());
        // isNetworkAvailable gates the first load; when it returns false, nothing is requested until
        // the retry button is pressed.
        if (Constant.isNetworkAvailable(instance)) {
            loadVideos(false,sortOrder,false); // Initial data load
        } else {
            // Nothing is shown yet, so the no-internet view with its retry button takes the screen.
            if (videoList != null && videoList.size() == 0) {
                binding.contentHome.layoutNoInternet.rootLayout.setVisibility(View.VISIBLE);
            }
        }

        binding.contentHome.swipeVideoList.setColorSchemeResources(R.color.colorPrimary);
        binding.contentHome.swipeVideoList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {


            }
        });

        // Back button click listener
        binding.ibBack.setOnClickListener(view -> onBackPressed());

        // Retry button
        binding.contentHome.layoutNoInternet.btnTryAgain.setOnClickListener(view -> {
            if (Constant.isNetworkAvailable(instance)) {
                binding.contentHome.layoutNoInternet.rootLayout.setVisibility(View.GONE);
                loadVideos(false,sortOrder,false);
            }
        });

        // Sort Filters
        binding.layoutRandom.setOnClickListener(view -> {
            hasMoreData = true;
            sortOrder = "random";
            binding.tvlatest.setVisibility(View.GONE);
            binding.tvold.setVisibility(View.GONE);
            binding.tvpopular.setVisibility(View.GONE);
            binding.tvrandom.setVisibility(View.VISIBLE);

            // Random updates its indicators before loading, while the other sort buttons load
            // first; in both cases the indicator change happens synchronously before any response
            // arrives.
            loadVideos(false,sortOrder,true);
        });

        // Each sort button resets paging, stores the new order for retries, and clears the list
        // through userRequest true.
        binding.layoutPopular.setOnClickListener(view -> {
            hasMoreData = true;
            sortOrder = "popular";
            loadVideos(false,sortOrder,true);
            binding.tvlatest.setVisibility(View.GONE);
            binding.tvold.setVisibility(View.GONE);
            binding.tvpopular.setVisibility(View.VISIBLE);
            binding.tvrandom.setVisibility(View.GONE);
        });

        binding.layoutLatest.setOnClickListener(view -> {
            hasMoreData = true;
            sortOrder = "newest";
            loadVideos(false,sortOrder,true);
            binding.tvlatest.setVisibility(View.VISIBLE);
            binding.tvold.setVisibility(View.GONE);
            binding.tvpopular.setVisibility(View.GONE);
            binding.tvrandom.setVisibility(View.GONE);


        });

        binding.layoutOldest.setOnClickListener(view -> {
            hasMoreData = true;
            sortOrder = "oldest";
            loadVideos(false,sortOrder,true);
            binding.tvlatest.setVisibility(View.GONE);
            binding.tvold.setVisibility(View.VISIBLE);
            binding.tvpopular.setVisibility(View.GONE);
            binding.tvrandom.setVisibility(View.GONE);

        });


        // Load Ads
        if (!AppConfig.getInstance().isAdFree(this)) {
            // The banner is loaded only when the app is not ad-free.
            showBannerAd(this, findViewById(R.id.banner));
        }
    }

    /**
     * Loads video data from the API.
     *
     * @param isRefresh   Whether the swipe refresh indicator is shown instead of the loading view.
     * @param type        The sort order sent to the API.
     * @param userRequest Whether the current list is cleared before the results are added.
     */

    public void loadVideos(boolean isRefresh,String type,boolean userRequest) {

        if (isRefresh) {
            binding.contentHome.swipeVideoList.setRefreshing(true);
        } else {
            binding.moreloader.setVisibility(View.VISIBLE);
        }
        // Touch is blocked only for the first load, while the list is empty; once items show, the
        // user can keep scrolling during a fetch.
        if (videoList != null && videoList.size() > 0) {
        setTouchBlocked(false);
        }else{
            setTouchBlocked(true);
        }
        binding.contentHome.textNoData.setVisibility(View.GONE);


        // The exclude list is every loaded id joined by commas with a trailing comma, e.g. ids 12
        // and 40 give "12,40,"; an empty list sends "". The server is expected to skip these ids,
        // so this is how the next page is requested instead of by page number. A sort change
        // (userRequest) asks for its first page, so it sends "" too.
        apiService.fetchTemplatesByCategory("buzo", type,String.valueOf(category.getId()),videoList.size() > 0 && !userRequest ?videoList.stream().map(video -> String.valueOf(video.getId())).collect(Collectors.joining(",", "", ",")) :"").enqueue(new Callback<ModelVideoListDataByCategory>() {
            @Override
            public void onResponse(Call<ModelVideoListDataByCategory> call, Response<ModelVideoListDataByCategory> response) {

                binding.contentHome.layoutNoInternet.rootLayout.setVisibility(View.GONE);
                // The body is null on a non-2xx response; it then counts as no data, like a
                // missing data or template list.
                lastResponse = response.body();
                try{
                    if (lastResponse != null && lastResponse.getData()!=null && lastResponse.getData().getTemplatesList()!=null) {
                         // A sort change passes userRequest true, so old items are dropped before
                         // the new ones are added, and the next page's exclude list holds only
                         // the new sort's ids.
                         if(userRequest){
                            videoList.clear();
                         }

                        // An empty page marks the end of results; the sort buttons set hasMoreData
                        // back to true before loading again.
                        if(lastResponse.getData().getTemplatesList().size()==0){
                            hasMoreData=false;
                        }
                        videoList.addAll(lastResponse.getData().getTemplatesList());

                        if (videoList == null) {
                            binding.contentHome.textNoData.setVisibility(View.VISIBLE);
                        } else {
                            binding.contentHome.swipeVideoList.setRefreshing(false);
                            binding.moreloader.setVisibility(View.GONE);
                            updateAdapter();
                        }
                    } else {
                        binding.contentHome.textNoData.setVisibility(View.VISIBLE);
                    }
                    // Without isRefresh the loading view was shown, so it is hidden here on every
                    // answer; the swipe indicator is stopped in the success branch above.
                    if (!isRefresh) binding.moreloader.setVisibility(View.GONE);
                    setTouchBlocked(false);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ModelVideoListDataByCategory> call, Throwable t) {
                // The failure path ends paging by clearing hasMoreData, so only a sort button
                // resets it.
                call.cancel();
                hasMoreData=false;
                if (!isRefresh) binding.moreloader.setVisibility(View.GONE);
                // The no-internet view is shown only for non-refresh loads, because a refresh
                // already has visible content on screen.
                if(!isRefresh) {
                    binding.contentHome.layoutNoInternet.rootLayout.setVisibility(View.VISIBLE);

                }
                setTouchBlocked(false);
            }
        });

    }




    /**
     * A true argument sets FLAG_NOT_TOUCHABLE so the window ignores all touches; false clears it.
     * Every path that blocks must reach a false call, or the screen stays frozen.
     */
    public void setTouchBlocked(boolean touchBlocked){
        if(touchBlocked){
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            );

        }else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }
    /**
     * The adapter is created once on the first successful load and holds the same videoList
     * instance, so later loads only need to be notified of the change.
     */
    public void updateAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            // Two columns in a vertical staggered grid.
            layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            binding.contentHome.rvVideoList.setLayoutManager(layoutManager);
            adapter = new VideoAdapter(videoList, instance, this);
            binding.contentHome.rvVideoList.setAdapter(adapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
