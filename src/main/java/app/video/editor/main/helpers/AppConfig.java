package app.video.editor.main.helpers;

import android.app.Activity;

import com.lordetix.photoontext.teluguvideomaker.ModelClass.StoryModel;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.VideoCategoryData;

import java.util.ArrayList;

import ads.manager.AdManager;

/**
 * App-wide settings filled from the server's config, shared by every screen.
 */
public class AppConfig {
    /**
     * Created on the first getInstance call and then kept for the process.
     */
    public static AppConfig instance;

    public int moduleType;
    public boolean versionEnabled = true;
    /**
     * No purchase code exists, so ads are never removed.
     */
    public boolean adFree = false;
    /**
     * Video-maker template categories, filled from the first template page.
     */
    public ArrayList<VideoCategoryData> categories = new ArrayList<>();
    /**
     * The "Design" templates of assets/story.json, filled by the story home.
     */
    public ArrayList<StoryModel> designItems = new ArrayList<>();

    public static AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    /**
     * activity is not read. The result depends only on adFree, which stays false.
     */
    public boolean isAdFree(Activity activity) {
        return adFree;
    }

    /**
     * Lets the splash continue once the interstitial, if any, has been dismissed.
     */
    public void proceed(Activity activity, AdManager.ConfigCallback callback) {
        // The splash continues only through callback, which showInterstitial receives.
        AdManager.getInstance().showInterstitial(activity, callback);
    }
}
