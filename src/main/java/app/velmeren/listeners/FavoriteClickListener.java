/*
 * On click, toggles the current reel in the shared Constant.pendingVideos list, saves the whole
 * list under the "MyObject" preference key, and swaps the like icon to match. Matching is by video
 * URL, which is the same test PagerCallbackImpl uses to set the icon when a page is selected.
 */
package app.velmeren.listeners;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.gson.Gson;
import com.lordetix.photoontext.teluguvideomaker.CommonForAll.Constant;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.videoinfo;
import com.lordetix.photoontext.teluguvideomaker.R;
import com.lordetix.photoontext.teluguvideomaker.UiModel.ShortModuleVideoUI.ActivityReelVideoPlayer;

public class FavoriteClickListener implements View.OnClickListener {
    public final ActivityReelVideoPlayer player;

    public FavoriteClickListener(ActivityReelVideoPlayer player) {
        this.player = player;
    }

    // Toggles the current video in the saved list and persists it as JSON.
    @Override
    public void onClick(View v) {
        Constant constant = Constant.getInstance();
        videoinfo currentVideo = this.player.videoList.get(this.player.pageIndex);
        Activity activity = this.player.activity;
        // This stays false only when an existing entry was removed, which selects the unlike icon.
        boolean isLiked = false;
        // throw null raises a NullPointerException before any preference is edited.
        if (constant == null) {
            throw null;
        }
        SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        Gson jsonParser = new Gson();

        // Scans for a stored entry with the same URL. For example, with list [A, B] and current B,
        // B is removed and [A] is left; with current C, i reaches 2 == size and C is appended to
        // give [A, B, C].
        if (Constant.pendingVideos.size() > 0) {
            int i = 0;
            while (true) {
                if (i >= Constant.pendingVideos.size()) {
                    Constant.pendingVideos.add(currentVideo);
                    prefsEditor.putString("MyObject", jsonParser.toJson(Constant.pendingVideos));
                    prefsEditor.commit();
                    isLiked = true;
                    break;
                }
                // Only the first matching entry is removed, because the loop breaks right after;
                // any later duplicate stays.
                if (Constant.pendingVideos.get(i).getVideourl().equals(currentVideo.videourl)) {
                    Constant.pendingVideos.remove(i);
                    prefsEditor.putString("MyObject", jsonParser.toJson(Constant.pendingVideos));
                    prefsEditor.commit();
                    break;
                }
                i++;
            }
        } else {
            // An empty list cannot hold a match, so the video is added straight away and marked
            // liked.
            Constant.pendingVideos.add(currentVideo);
            prefsEditor.putString("MyObject", jsonParser.toJson(Constant.pendingVideos));
            prefsEditor.commit();
            isLiked = true;
        }

        if (isLiked) {
            this.player.likeButton.setImageResource(R.drawable.ic_like);
        } else {
            this.player.likeButton.setImageResource(R.drawable.ic_unlike);
        }
    }
}
