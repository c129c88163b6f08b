/*
 * Checks the story-template screens: the story home's category chips and design strip, the list
 * opened from a chip, and the pick, crop and editor hand-over that follows a tap on a design. The
 * holder method lays a list out so its view holders exist. pickAndCrop answers the gallery and
 * crop results a screen asks for and returns the intent it then starts for the editor.
 * photoIntoTemplate also saves from the editor and checks the pixels of the saved picture.
 */
package com.lordetix.photoontext.teluguvideomaker.UiModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.photoontext.teluguvideomaker.CommonForAll.Constant;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.StoryModel;
import com.lordetix.photoontext.teluguvideomaker.Myapplication;
import com.lordetix.photoontext.teluguvideomaker.R;
import com.lordetix.photoontext.teluguvideomaker.UiModel.DashboardModuleUI.MainDashboardActivity;
import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityPhotoEditorPost;
import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityStoryHome;
import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityStoryList;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import app.ui.adapter.StoryAdapter;
import app.ui.adapter.StoryCategoryAdapter;
import app.ui.adapter.StoryListAdapter;
import app.video.editor.main.helpers.AppConfig;
import localserver.LocalServer;

/** Story templates: the home's chips and design strip from story.json, and a photo into a template. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoryTemplatesTest {

    /**
     * A RecyclerView built off-screen binds no holders until it is measured and laid out, and
     * positions beyond the 1920-pixel height stay unbound and return null.
     */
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
        // Two chips are expected, and the design strip shows exactly the first category's stories,
        // the same items AppConfig keeps in designItems.
        assertEquals(2, home.binding.rvStoryCategory.getAdapter().getItemCount());
        ArrayList<StoryModel> design = AppConfig.getInstance().designItems;
        assertEquals(home.stories.get(0).getData().size(), design.size());
        assertEquals(design.size(), home.binding.rvStory.getAdapter().getItemCount());

        // Chip 1 is the second category; tapping it starts the list screen, built here from that
        // very intent, which shows that category's title and stories.
        StoryCategoryAdapter.StoryViewHolder chip = (StoryCategoryAdapter.StoryViewHolder) holder(home.binding.rvStoryCategory, 1);
        assertEquals("Birthday", chip.binding.textCategoryTitle.getText().toString());
        chip.binding.root.performClick();
        ActivityStoryList list = Robolectric.buildActivity(ActivityStoryList.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("Birthday", list.binding.textTitle.getText().toString());
        assertEquals(home.stories.get(1).getData().size(), list.binding.rvGame.getAdapter().getItemCount());
    }

    @Test
    public void photoIntoTemplate() throws Exception {
        ActivityStoryHome home = Robolectric.setupActivity(ActivityStoryHome.class);
        ((StoryAdapter.StoryViewHolder) holder(home.binding.rvStory, 1)).binding.rootLayout.performClick();
        Intent start = pickAndCrop(home);
        assertEquals(AppConfig.getInstance().designItems.get(1).getImage(), start.getStringExtra("position"));
        // the editor shows the template behind the cropped photo
        ActivityPhotoEditorPost editor = Robolectric.buildActivity(ActivityPhotoEditorPost.class, start).setup().get();
        // Polls at most 100 rounds of 50 ms looper time and 20 ms sleep until the loading view is
        // gone; both images must be in place by then.
        for (int i = 0; i < 100 && editor.pvLoadImage.getVisibility() != View.GONE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(View.GONE, editor.pvLoadImage.getVisibility());
        assertTrue(editor.imgBg.getDrawable() != null && editor.imgscale.getDrawable() != null);
        // the saved picture holds the red photo in the middle and the green template around it
        editor.imgdone.performClick();
        editor.saveDialog.findViewById(R.id.btn_save_image).performClick();
        Bitmap saved;
        try (FileInputStream in = new FileInputStream(shadowOf(editor).getNextStartedActivity().getStringExtra("path"))) {
            saved = BitmapFactory.decodeStream(in);
        }
        // Pixel (2, 2) lies in the template around the photo and the middle lies in the cropped
        // red photo; red above 200 and green under 60 leave room for JPEG loss.
        int middle = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2), corner = saved.getPixel(2, 2);
        assertTrue(Color.red(middle) > 200 && Color.green(middle) < 60);
        assertTrue(Color.green(corner) > Color.red(corner));

        // The list screen can also be started directly with a category's stories in "data" and a
        // title, and its first story leads to the same pick and crop.
        ArrayList<StoryModel> birthday = home.stories.get(1).getData();
        ActivityStoryList list = Robolectric.buildActivity(ActivityStoryList.class,
                new Intent().putExtra("data", birthday).putExtra("title", "Birthday")).setup().get();
        ((StoryListAdapter.StoryListViewHolder) holder(list.binding.rvGame, 0)).binding.rootLayout.performClick();
        assertEquals(birthday.get(0).getImage(), pickAndCrop(list).getStringExtra("position"));
    }

    /** Answers the gallery pick and the crop; returns the editor's start intent. */
    static Intent pickAndCrop(Activity screen) throws Exception {
        // Cleared first, so the final assertion shows that finishing the crop turns syncing on.
        Constant.isSyncing = false;
        ShadowActivity shadow = shadowOf(screen);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // The picked URI is only passed along; the test checks that it reaches uCrop's input extra
        // and never reads from it.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals(picked, crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        // uCrop writes the crop to the file path of the output it was given
        Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        File cropped = new File(out.getPath());
        // A red 40x40 JPEG is written so that the middle of the saved picture can be told from the
        // template.
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        try (FileOutputStream file = new FileOutputStream(cropped)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, file);
        }
        // Returning the output URI makes the screen start the editor for result with request code
        // 99, store the URI as imageUri and turn syncing on; the idle lets that posted work run.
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
