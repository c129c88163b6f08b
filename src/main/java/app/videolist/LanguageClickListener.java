/*
 * Handles a tap on a language card by asking AdManager for an interstitial. Once its onDismissed
 * callback runs, it opens ActivityVideoStatusList filtered by language alone.
 */
package app.videolist;

import android.content.Intent;
import android.view.View;

import ads.manager.AdManager;

import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoStatusUi.ActivityVideoStatusList;

public class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final int position;

    public LanguageClickListener(LanguageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AdManager.getInstance().showInterstitial(adapter.activity, new AdManager.ConfigCallback() {
            @Override
            public void onDismissed() {
                // The category and tag extras are empty strings, and Lang takes column 1 of the
                // tapped row, read when the ad closes.
                adapter.activity.startActivity(new Intent(adapter.activity, ActivityVideoStatusList.class)
                        .putExtra("Cat", "")
                        .putExtra("Cat_tab", "")
                        .putExtra("Lang", adapter.languages[position][1]));
            }
        });
    }
}
