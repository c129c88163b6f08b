/*
 * Shows one story category as a two-column grid. The items arrive as the serializable "data" extra
 * and the heading as the "title" extra. Taps are routed through StoryListCallback, which holds
 * this activity. When a UCrop result comes back OK, the cropped Uri is stored in
 * Myapplication.instance and ActivityPhotoEditorPost starts at once with the position extra.
 * Unlike the home screen, no interstitial ad comes first.
 */
package com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ads.BaseAdActivity;
import com.lordetix.photoontext.teluguvideomaker.CommonForAll.Constant;
import com.lordetix.photoontext.teluguvideomaker.Myapplication;
import com.lordetix.photoontext.teluguvideomaker.R;
import app.ui.adapter.StoryListAdapter;
import app.video.editor.main.helpers.AppConfig;
import app.databinding.ActivityGameBinding;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

public class ActivityStoryList extends BaseAdActivity {
    public ActivityGameBinding binding;
    /**
     * Sent to the editor as "position"; it is "" until something holding this activity assigns it.
     */
    public String position = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only successful crops open the editor; other results go to super only.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Myapplication.instance.imageUri = UCrop.getOutput(intent);
            Constant.isSyncing = true;
            Intent intent1 = new Intent(ActivityStoryList.this, ActivityPhotoEditorPost.class);
            intent1.putExtra("position", position);
            startActivityForResult(intent1, 99);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding class ActivityGameBinding is generated for the layout
        // activity_game_list, so the two names must stay paired.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_list);
        binding.rvGame.setLayoutManager(new GridLayoutManager(this, 2));
        if (!AppConfig.getInstance().isAdFree(this)) {
            showBannerAd(this, (LinearLayout) findViewById(R.id.banner));
        }
        // Unchecked raw cast: the extra must be an ArrayList, or this throws ClassCastException;
        // when the extra is absent the adapter receives null.
        ArrayList stories = (ArrayList) getIntent().getSerializableExtra("data");
        binding.rvGame.setAdapter(new StoryListAdapter(stories, ActivityStoryList.this, new StoryListCallback(this)));
        binding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                onBackPressed();
            }
        });
        // A missing "title" extra gives null, which setText shows as an empty title.
        binding.textTitle.setText(getIntent().getStringExtra("title"));
    }

    /**
     * The list adapter's callback: StoryListClickListener and CropResultListConsumer reach this
     * screen through it.
     */
    public static class StoryListCallback implements StoryListAdapter.StoryListAdapterCallback {
        /**
         * Lets adapter callbacks call back into the screen that created them, for example to set
         * position before a crop.
         */
        public final ActivityStoryList activity;

        public StoryListCallback(ActivityStoryList activity) {
            this.activity = activity;
        }
    }

}
