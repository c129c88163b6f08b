/*
 * Click handler that, on any click, asks the AdManager singleton to openChromeTab with the stored
 * activity.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import ads.manager.AdManager;

public class AdClickListener implements View.OnClickListener {
    public final Activity activity;
    public final BaseAdActivity owner;

    public AdClickListener(BaseAdActivity owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view v is ignored, so every tap does the same thing.
        AdManager.getInstance().openChromeTab(this.activity);
    }
}
