/*
 * Handles a tap on a category card by asking AdManager for an interstitial. In that call's
 * onDismissed callback it opens ActivityVideoStatusList for the tapped category.
 */
package app.videolist;

import android.content.Intent;
import android.view.View;

import ads.manager.AdManager;

import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoStatusUi.ActivityVideoStatusList;

public class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter category;
    public final int position;

    public CategoryClickListener(CategoryAdapter category, int position) {
        this.category = category;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AdManager.getInstance().showInterstitial(category.activity, new AdManager.ConfigCallback() {
            @Override
            public void onDismissed() {
                // Sends the category name and tags with an empty language. The list is read at the
                // stored position when the ad closes, so that index must still exist then.
                category.activity.startActivity(new Intent(category.activity, ActivityVideoStatusList.class)
                        .putExtra("Cat", category.items.get(position).getCat_name())
                        .putExtra("Cat_tab", category.items.get(position).getCat_tags())
                        .putExtra("Lang", ""));
            }
        });
    }
}
