/*
 * Opens the search list for one category once AdManager reports its dismiss callback, passing the
 * category the listener was built with.
 */
package app.videoeditor.ui;

import android.content.Intent;

import com.lordetix.photoontext.teluguvideomaker.ModelClass.VideoCategoryData;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivitySearchVideoList;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityVideoTheme;

import ads.manager.AdManager;

public class CategorySearchNavigator implements AdManager.ConfigCallback {
    public final ActivityVideoTheme.VideoThemeCallback callback;
    public final VideoCategoryData category;

    public CategorySearchNavigator(ActivityVideoTheme.VideoThemeCallback callback, VideoCategoryData category) {
        this.callback = callback;
        this.category = category;
    }

    @Override
    public void onDismissed() {
        // The extra key "categoryObject" must match the one the search screen reads, and the
        // category travels inside the Intent, not as a shared reference.
        this.callback.activity.startActivity(new Intent(this.callback.activity, ActivitySearchVideoList.class).putExtra("categoryObject", this.category));
    }
}
