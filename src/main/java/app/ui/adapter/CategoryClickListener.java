/*
 * Handles a tap on a category row: when the adapter has a callback, it finds the tapped category
 * and passes navigation to the ad manager's interstitial call instead of navigating itself.
 */
package app.ui.adapter;

import android.view.View;

import com.lordetix.photoontext.teluguvideomaker.ModelClass.VideoCategoryData;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityVideoTheme.VideoThemeCallback;

import ads.manager.AdManager;
import app.videoeditor.ui.CategorySearchNavigator;

public class CategoryClickListener implements View.OnClickListener {

    public final CategoryAdapter adapter;
    public final CategoryAdapter.CategoryViewHolder holder;

    public CategoryClickListener(CategoryAdapter adapter, CategoryAdapter.CategoryViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // With no callback set, the tap is ignored.
        if (adapter.callback != null) {
            // The position is read when the tap happens, so a row that has moved since binding
            // still maps to its current category.
            VideoCategoryData category = adapter.categories.get(holder.getAdapterPosition());
            // The callback must be an ActivityVideoTheme.VideoThemeCallback, or this cast throws
            // ClassCastException.
            VideoThemeCallback themeCallback = (VideoThemeCallback) adapter.callback;
            // Navigation is handed to AdManager.showInterstitial as a CategorySearchNavigator rather than
            // started here.
            AdManager.getInstance().showInterstitial(themeCallback.activity, new CategorySearchNavigator(themeCallback, category));
        }
    }
}
