package com.lordetix.photoontext.teluguvideomaker.UiModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.photoontext.teluguvideomaker.CommonForAll.Constant;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.StoryModel;
import com.lordetix.photoontext.teluguvideomaker.Myapplication;
import com.lordetix.photoontext.teluguvideomaker.R;
import com.lordetix.photoontext.teluguvideomaker.UiModel.DashboardModuleUI.MainDashboardActivity;
import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityStoryHome;
import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityStoryList;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;

import app.ui.adapter.StoryAdapter;
import app.ui.adapter.StoryAdapter2;
import app.ui.adapter.StoryListAdapter;
import app.video.editor.main.helpers.AppConfig;
import localserver.LocalServer;

/** Story templates: the home's chips and design strip from story.json, and a photo into a template. */
@RunWith(RobolectricTestRunner.class)
public class StoryTemplatesTest {

    static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void browseStoryTemplates() {
        LocalServer.start(); // for the dashboard's own requests
        MainDashboardActivity dashboard = Robolectric.setupActivity(MainDashboardActivity.class);
        dashboard.findViewById(R.id.btnStory).performClick();
        ActivityStoryHome home = Robolectric.buildActivity(ActivityStoryHome.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        assertEquals(2, home.binding.rvStoryCategory.getAdapter().getItemCount());
        ArrayList<StoryModel> design = AppConfig.getInstance().designItems;
        assertEquals(home.stories.get(0).getData().size(), design.size());
        assertEquals(design.size(), home.binding.rvStory.getAdapter().getItemCount());

        StoryAdapter2.StoryViewHolder chip = (StoryAdapter2.StoryViewHolder) holder(home.binding.rvStoryCategory, 1);
        assertEquals("Birthday", chip.binding.textCategoryTitle.getText().toString());
        chip.binding.root.performClick();
        ActivityStoryList list = Robolectric.buildActivity(ActivityStoryList.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("Birthday", list.binding.textTitle.getText().toString());
        assertEquals(home.stories.get(1).getData().size(), list.binding.rvGame.getAdapter().getItemCount());
    }

    @Test
    public void photoIntoTemplate() {
        ActivityStoryHome home = Robolectric.setupActivity(ActivityStoryHome.class);
        ((StoryAdapter.StoryViewHolder) holder(home.binding.rvStory, 1)).binding.rootLayout.performClick();
        assertEquals(AppConfig.getInstance().designItems.get(1).getImage(), pickAndCrop(home).getStringExtra("position"));

        ArrayList<StoryModel> birthday = home.stories.get(1).getData();
        ActivityStoryList list = Robolectric.buildActivity(ActivityStoryList.class,
                new Intent().putExtra("data", birthday).putExtra("title", "Birthday")).setup().get();
        ((StoryListAdapter.StoryListViewHolder) holder(list.binding.rvGame, 0)).binding.rootLayout.performClick();
        assertEquals(birthday.get(0).getImage(), pickAndCrop(list).getStringExtra("position"));
    }

    /** Answers the gallery pick and the crop; returns the editor's start intent. */
    static Intent pickAndCrop(Activity screen) {
        Constant.isSyncing = false;
        ShadowActivity shadow = shadowOf(screen);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));

        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals(photo, crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        Uri out = Uri.fromFile(new File(screen.getCacheDir(), "destination.jpg"));
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult editor = shadow.getNextStartedActivityForResult();
        assertEquals("com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityPhotoEditorPost",
                editor.intent.getComponent().getClassName());
        assertEquals(99, editor.requestCode);
        assertEquals(out, Myapplication.instance.imageUri);
        assertTrue(Constant.isSyncing);
        return editor.intent;
    }
}
