/*
 * Builds the story home screen from the bundled story.json asset. Categories go into a horizontal
 * list, and the items of the category named "Design" go into a second list. The Design items are
 * copied into the shared AppConfig.designItems, and the second adapter is built over that list.
 * When a UCrop result comes back OK, an interstitial ad is shown first. Only after its onDismissed
 * callback does the screen store the cropped Uri globally and start ActivityPhotoEditorPost with
 * the current position.
 */
package com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import app.ads.BaseAdActivity;
import com.lordetix.photoontext.teluguvideomaker.CommonForAll.Constant;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.StoryModel;
import com.lordetix.photoontext.teluguvideomaker.Myapplication;
import com.lordetix.photoontext.teluguvideomaker.R;
import com.lordetix.photoontext.teluguvideomaker.RestAPICLass.APIClient;
import app.ui.adapter.StoryAdapter;
import app.ui.adapter.StoryCategoryAdapter;
import ads.manager.AdManager;
import app.network.api.VideoApiService;
import app.video.editor.main.helpers.AppConfig;
import app.databinding.StartActivityBinding;
import editor.post.listeners.StoryHomeRefCallback;
import editor.post.listeners.StoryHomeCallback;
import com.yalantis.ucrop.UCrop;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityStoryHome extends BaseAdActivity {

    public StartActivityBinding binding;
    public StoryCategoryAdapter storyAdapter;
    /**
     * Sent to the editor as the "position" extra; it stays "" unless other code sets it, and the
     * callbacks can reach it because they are given this activity.
     */
    public String position ="";
    public StoryAdapter designAdapter;
    /**
     * Filled once in onCreate from the asset's "data" array, in file order.
     */
    public ArrayList<StoryModel> stories = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed crops, and any other request codes, pass through to super only.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // The cropped image is handed over and the editor opened only after the ad callback
            // reports done, so the editor never opens before onDismissed runs.
            AdManager.getInstance().showInterstitial(this, new AdManager.ConfigCallback() {

                @Override
                public void onDismissed() {
                    // The editor gets only "position" through the intent, so the cropped image
                    // must be placed in Myapplication.instance before the editor starts.
                    Myapplication.instance.imageUri = UCrop.getOutput(intent);
                    Constant.isSyncing = true;
                    Intent intent1 = new Intent(ActivityStoryHome.this, ActivityPhotoEditorPost.class);
                    intent1.putExtra("position",position);
                    // Request code 99 has no branch in this class's onActivityResult, so its
                    // result goes only to super.
                    startActivityForResult(intent1, 99);
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_editor);
        binding.rvStoryCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        VideoApiService apiService = APIClient.getClient().create(VideoApiService.class);
        if (!AppConfig.getInstance().isAdFree(this)) {
            showBannerAd(this, (LinearLayout) findViewById(R.id.banner));
        }
        binding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                onBackPressed();
            }
        });


        try {
            // Expects a top-level object with a "data" array. A JSONException from malformed
            // content is caught below and leaves stories empty, so no adapters are attached.
            JSONArray jsonArray = new JSONObject(loadJSONFromAsset()).getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Gson maps each array element onto StoryModel by field name; a new Gson instance
                // is created for every element.
                StoryModel designModel = new Gson().fromJson(jsonObject.toString(), StoryModel.class);
                stories.add(designModel);
            }
            // Both lists get adapters only when at least one story parsed; otherwise the
            // RecyclerViews stay without adapters.
            if (stories.size() > 0) {
                storyAdapter = new StoryCategoryAdapter(ActivityStoryHome.this, stories, new StoryHomeCallback(ActivityStoryHome.this));
                // designItems is shared global state, so it is cleared first; otherwise a second
                // onCreate would append the Design items twice.
                AppConfig.getInstance().designItems.clear();
                for (int i = 0; i < stories.size(); i++) {
                    // The match ignores case, and break keeps only the first category named
                    // "Design". With no such category, designItems stays empty and the second list
                    // shows nothing.
                    if (stories.get(i).getName().equalsIgnoreCase("Design")) {
                        AppConfig.getInstance().designItems.addAll(stories.get(i).getData());
                        break;
                    }
                }
                binding.rvStoryCategory.setAdapter(storyAdapter);
                designAdapter = new StoryAdapter(AppConfig.getInstance().designItems, ActivityStoryHome.this, new StoryHomeRefCallback(ActivityStoryHome.this));
                binding.rvStory.setAdapter(designAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Reads the bundled story.json asset; returns null if it cannot be read.
    public String loadJSONFromAsset() {
        String json;
        try {
            InputStream stream = getAssets().open("story.json");
            // The buffer is sized from available() and filled by a single read(), then the bytes
            // are decoded as UTF-8.
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }


}
