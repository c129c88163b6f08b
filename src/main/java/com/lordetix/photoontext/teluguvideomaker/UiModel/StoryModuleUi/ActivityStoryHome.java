package com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lordetix.photoontext.teluguvideomaker.BaseAdActivity;
import com.lordetix.photoontext.teluguvideomaker.CommonForAll.Constant;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.StoryModel;
import com.lordetix.photoontext.teluguvideomaker.Myapplication;
import com.lordetix.photoontext.teluguvideomaker.R;
import com.lordetix.photoontext.teluguvideomaker.RestAPICLass.APIClient;
import com.lordetix.photoontext.teluguvideomaker.adapter.DesignAdapter;
import com.lordetix.photoontext.teluguvideomaker.adapter.StoryAdapter;
import com.lordetix.photoontext.teluguvideomaker.ads.AdHelper;
import app.network.api.VideoApiService;
import com.lordetix.photoontext.teluguvideomaker.config.AppConfig;
import com.lordetix.photoontext.teluguvideomaker.databinding.ActivityEditorBinding;
import com.lordetix.photoontext.teluguvideomaker.ui.listener.DesignClickListener;
import com.lordetix.photoontext.teluguvideomaker.ui.listener.StoryClickListener;
import com.yalantis.ucrop.UCrop;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityStoryHome extends BaseAdActivity {

    public ActivityEditorBinding binding;
    public StoryAdapter storyAdapter;
    public String position ="";
    public DesignAdapter designAdapter;
    public ArrayList<StoryModel> stories = new ArrayList<>();

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i2 == Activity.RESULT_OK && i == UCrop.REQUEST_CROP) {
            // The cropped image is handed over and the editor opened only after the ad callback
            // reports done, so the editor never opens before onDone runs.
            AdHelper.getInstance().showAd(this, new AdHelper.ConfigCallback() {

                @Override
                public void onDone() {
                    // The crop output is passed through the application object rather than through
                    // the intent, so the editor reads it from there.
                    Myapplication.instance.croppedImageUri = UCrop.getOutput(intent);
                    Constant.isSyncing = true;
                    Intent intent1 = new Intent(ActivityStoryHome.this, ActivityPhotoEditorPost.class);
                    intent1.putExtra("position",position);
                    // Request code 99 identifies the editor's result if it is handled later.
                    startActivityForResult(intent1, 99);
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_editor);
        binding.storyList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        VideoApiService apiService = APIClient.getClient().create(VideoApiService.class);
        if (!AppConfig.getInstance().isPremium(this)) {
            showBanner(this, (LinearLayout) findViewById(R.id.banner));
        }
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                onBackPressed();
            }
        });


        try {
            // The asset must be a JSON object with a "data" array; a malformed file is caught
            // below and leaves both lists empty. A null asset string reaches the JSONObject
            // constructor rather than this catch's intent.
            JSONArray jsonArray = new JSONObject(loadJSONFromAsset()).getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                StoryModel designModel = new Gson().fromJson(jsonObject.toString(), StoryModel.class);
                stories.add(designModel);
            }
            // Adapters are only set when at least one story was parsed, so an empty "data" array
            // leaves both lists without an adapter.
            if (stories.size() > 0) {
                storyAdapter = new StoryAdapter(ActivityStoryHome.this, stories, new StoryClickListener(ActivityStoryHome.this));
                // The shared designItems list is cleared before refilling so reopening this screen
                // does not append duplicates.
                AppConfig.getInstance().designItems.clear();
                for (int i = 0; i < stories.size(); i++) {
                    // Only the first story named "Design", in any letter case, feeds the design
                    // list; if none matches, designItems stays empty.
                    if (stories.get(i).getName().equalsIgnoreCase("Design")) {
                        AppConfig.getInstance().designItems.addAll(stories.get(i).getData());
                        break;
                    }
                }
                binding.storyList.setAdapter(storyAdapter);
                designAdapter = new DesignAdapter(AppConfig.getInstance().designItems, ActivityStoryHome.this, new DesignClickListener(ActivityStoryHome.this));
                binding.designList.setAdapter(designAdapter);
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
            // available() is taken as the full asset length and a single read is assumed to fill
            // the buffer.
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
