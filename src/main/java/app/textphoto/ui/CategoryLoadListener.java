/*
 * Shows loaded categories: when the load callback fires, the progress dialog is closed and, if
 * data arrived, the shared list is shuffled and bound to the activity's RecyclerView.
 */
package app.textphoto.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lordetix.photoontext.teluguvideomaker.CommonForAll.Constant;
import com.lordetix.photoontext.teluguvideomaker.UiModel.TextModuleUI.ActivityTextPhotoList;

import java.util.Collections;

public class CategoryLoadListener implements Constant.ResultCallback {
    public final ActivityTextPhotoList activity;

    public CategoryLoadListener(ActivityTextPhotoList activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isArrayEmpty) {
        // Runs before the empty check, so the progress closes even when nothing loaded.
        Constant.getInstance().dismissProgress();

        if (!isArrayEmpty) {
            // Shuffles the shared static list in place; the adapter gets this same list, so each
            // load shows a new order.
            Collections.shuffle(Constant.wallpaperList);
            // A span count of 1 lays the grid out as a single column.
            activity.Rvcategory.setLayoutManager(new GridLayoutManager(activity, 1));
            activity.Rvcategory.setHasFixedSize(true);
            ActivityTextPhotoList.CategoryAdapter categoryAdapter = activity.new CategoryAdapter(activity, Constant.wallpaperList);
            activity.Rvcategory.setAdapter(categoryAdapter);
            activity.Rvcategory.setNestedScrollingEnabled(false);
        }
    }
}
