/*
 * Application subclass that holds process-wide state in public fields, reached through the static
 * instance set in onCreate. It installs MultiDex before anything else runs. On creation it gives
 * every process other than the main one its own WebView data directory suffix, then configures
 * ATSDK and initialises it with the app id and key read from string resources.
 */
package com.lordetix.photoontext.teluguvideomaker;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import com.anythink.core.api.ATSDK;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.cropmodel;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.model;

import java.io.File;
import java.util.ArrayList;

public class Myapplication extends Application {
    /**
     * Null until onCreate runs, so it must not be read from code that can run earlier.
     */
    public static Myapplication instance;
    public  Uri imageUri;
    public File photoFile;
    public Drawable[] drawables;
    public Bitmap bitmap;
    public static ArrayList<cropmodel> cropModels = new ArrayList<>();

    public ArrayList<model> models = new ArrayList<>();

    /**
     * Parallel to tabIcons: the name at index i goes with the icon at index i, so both arrays must
     * keep the same length and order.
     */
    public static String[] tabNames = {"Filters", "Text","Sticker", "Frame", "Layer"};

    public static int[] tabIcons = {R.mipmap.ic_filter, R.mipmap.ic_text, R.mipmap.ic_sticker, R.mipmap.ic_frame, R.mipmap.ic_blur};


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext so the secondary dex files load before onCreate or any class
        // in them is used.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // Separate WebView data directory for secondary processes
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Application.getProcessName exists only from API 28, which is why the version check
            // guards this call.
            String processName = getProcessName();
            if (!getPackageName().equals(processName)) {
                // WebView refuses to share one data directory across processes, and the suffix
                // must be set before any WebView is created in this process.
                WebView.setDataDirectorySuffix(processName);
            }
        }
        ATSDK.setPersonalizedAdStatus(1);
        // The settings are applied before ATSDK.init so that initialisation sees them.
        ATSDK.setNetworkLogDebug(true);
        ATSDK.integrationChecking(getApplicationContext());
        ATSDK.init(getApplicationContext(), getString(R.string.appId), getString(R.string.appKey));
    }


}
