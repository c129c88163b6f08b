/*
 * Manages interstitial and native ads through a lazily created shared instance, and falls back to
 * Unity Ads or a local banner. showInterstitial stores a dismissal callback in closeCallback. It
 * then shows a ready interstitial after a two-second loader dialog, or starts a load and falls
 * back. Paths that show nothing fire that callback at once and clear it, while a shown
 * interstitial fires it when the ad closes. A failed load or a closed interstitial clears
 * adAllowed for thirty seconds through ReenableAdsTask, and during that time showInterstitial goes
 * to Unity instead.
 */
package ads.manager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.lordetix.photoontext.teluguvideomaker.R;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import java.util.Random;

public class  AdManager {
    public static AdManager instance;

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    // Ads Id also define in string.xml

    public boolean interstitialLoading = false;
    /**
     * Set by the result of the last interstitial load; when true, fallbackAd tries Unity rather
     * than dismissing at once.
     */
    public boolean interstitialLoadFailed = false;
    /**
     * Cleared for a thirty-second cooldown after an interstitial load failure or close; while
     * false, showInterstitial routes straight to showUnityAd.
     */
    public boolean adAllowed = true;
    public ATNative nativeAd;
    public ATInterstitial interstitialAd;
    /**
     * Threshold for showUnityAd: the first showEvery minus one calls made while Unity is ready
     * only dismiss.
     */
    public int showEvery = 3;
    public boolean nativeEnabled = true;

    /**
     * Static, so only the most recent loader dialog is tracked; the delayed runnable dismisses
     * whichever dialog this field holds when it runs.
     */
    public static AlertDialog dialog;


    public int unityShowCount = 0;




    /**
     * Counts each call made while Unity is ready and shows only once the count reaches showEvery.
     * With showEvery 3, calls one and two leave the count at 1 and 2 and just dismiss; call three
     * makes it 3, bumps it to 4 and shows. Nothing here resets the count, so every later ready
     * call also shows.
     */
    public void showUnityAd(final Activity activity) {
        if (UnityAds.isReady()) {
            unityShowCount++;
            if(unityShowCount < showEvery){
                if (closeCallback != null) {
                    closeCallback.onDismissed();
                    closeCallback = null;
                }
                return;
            }
            unityShowCount++;
            UnityAds.show(activity);
        } else {
            if (closeCallback != null) {
                closeCallback.onDismissed();
                closeCallback = null;
            }
        }
    }


    /**
     * Pending dismissal callback shared by all show paths; each place that fires it sets it to
     * null afterwards so it cannot run twice.
     */
    public ConfigCallback closeCallback;

    public interface ConfigCallback {
        void onDismissed();
    }

    /**
     * Stores the callback first so whichever path runs below, or the interstitial close listener,
     * can fire it.
     */
    public void showInterstitial(final Activity activity, final ConfigCallback callback) {
        closeCallback = callback;
        if(adAllowed){
            if(interstitialAd != null){
                if (interstitialAd.isAdReady()) {
                    AlertDialog.Builder builder=new  AlertDialog.Builder(activity);
                    LayoutInflater layoutInflater= (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = layoutInflater.inflate(R.layout.adloader,null);
                    builder.setView(view);
                    dialog = builder.create();
                    // The dialog cannot be cancelled by touch or back, so the loader stays up for
                    // the full delay.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();
                    // The no-argument Handler binds to the calling thread's Looper, so this must
                    // run on a Looper thread such as the UI thread; after 2000 ms the loader is
                    // dismissed and the ad shown.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The dismiss is wrapped so that a failure there still lets the
                            // interstitial show.
                            try {
                                if (dialog !=null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            interstitialAd.show(activity);
                        }
                    }, 2000);
                } else {
                    // Starts a load only if none is in flight, then falls back for this call,
                    // since the new ad cannot be shown yet.
                    if (!interstitialLoading) {
                        loadInterstitial(activity);
                        interstitialLoading = true;
                        fallbackAd(activity);
                    } else {
                        fallbackAd(activity);
                    }
                }
            }else {
                // No interstitial has been created yet; while interstitialLoadFailed is still
                // false, fallbackAd just dismisses.
                fallbackAd(activity);
            }
        }else{
            showUnityAd(activity);
        }
    }

    /**
     * Picks a fresh native id and issues a request whose result NativeAdListener renders into
     * layout.
     */
    public void loadNativeAd(Activity activity, final LinearLayout layout) {

        if (nativeEnabled) {
            pickNextId(2);
            String nativeID = activity.getString(currentNativeId);
            ATNativeAdView nativeAdView = new ATNativeAdView(activity);
            NativeAdClickViews clickViews = new NativeAdClickViews(activity);
            NativeAdListener listener = new NativeAdListener(this, nativeAdView, layout, clickViews, activity);
            nativeAd = new ATNative(activity, nativeID, listener);
            // Set before makeAdRequest so the listener can read its own request when the load
            // callback arrives.
            listener.request = nativeAd;
            nativeAd.makeAdRequest();
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Each call builds a new ATInterstitial with a freshly picked id and replaces interstitialAd,
     * so isAdReady only ever checks the newest one.
     */
    public void loadInterstitial(final Activity activity) {
        interstitialLoading = true;

        pickNextId(1);
        String adID = activity.getString(currentInterstitialId);
        interstitialAd = new ATInterstitial(activity, adID);
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                interstitialLoading = false;
                interstitialLoadFailed = false;

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // A failure marks the Unity fallback and starts the thirty-second cooldown.
                interstitialLoading = false;
                interstitialLoadFailed = true;
                adAllowed = false;
                new Handler().postDelayed(new ReenableAdsTask(AdManager.this), 30000);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                // Fires the pending callback first, then reloads unless a load is already running,
                // and starts the same thirty-second cooldown before the next interstitial.
                try {
                    if (closeCallback != null) {
                        closeCallback.onDismissed();
                        closeCallback = null;
                    }

                    if (!interstitialLoading) {
                        loadInterstitial(activity);
                    }

                    adAllowed = false;
                    new Handler().postDelayed(new ReenableAdsTask(AdManager.this), 30000);
                    interstitialLoading = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }



            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

            }
        });
        interstitialAd.load();
    }

    /**
     * Used when no interstitial can be shown: it tries Unity only after a failed load, and
     * otherwise dismisses at once.
     */
    public void fallbackAd(Activity activity) {
        if (interstitialLoadFailed) {
            showUnityAd(activity);
        } else {
            if (closeCallback != null) {
                closeCallback.onDismissed();
                closeCallback = null;
            }
        }
    }

    /**
     * Drawables that NativeAdListener picks from at random for its fallback layout.
     */
    public int[] bannerImages={R.drawable.adbanner1
            ,R.drawable.adbanner2
            ,R.drawable.adbanner3
            ,R.drawable.adbanner5
            ,R.drawable.adbanner6
            ,R.drawable.adbanner7
            ,R.drawable.adbanner8
            ,R.drawable.adbanner9
            ,R.drawable.adbanner10};

    /**
     * Builds a Chrome Custom Tabs intent by hand and opens a fixed page; if no activity handles
     * it, the exception is only logged.
     */
    public void openChromeTab(Activity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The OR with Color.BLACK forces the alpha byte to 0xFF, so 0x00336699 becomes
            // 0xFF336699 and the toolbar color is opaque.
            Integer colorInt = Color.BLACK| ContextCompat.getColor(activity, R.color.colorPrimary);
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle bundle = new Bundle();
                // Under the Custom Tabs protocol, a session extra, even one with a null binder,
                // marks the intent as a custom tab request.
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

            Bundle b = new Bundle();
            if (colorInt != null) {
                b.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", colorInt.intValue());
            }
            intent.putExtras(b);
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            // Restricted to the Chrome package, so startActivity throws ActivityNotFoundException
            // when Chrome is not installed.
            intent.setPackage("com.android.chrome");
            String url = "https://games.example";
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            ContextCompat.startActivity(activity, intent, null);
        }
        catch (ActivityNotFoundException e) {
            // Chrome custom tabs is not available
            e.printStackTrace();
        }
    }

    /**
     * Fires the pending callback when a Unity ad finishes, whatever the finish state.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {

        }



        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            if (closeCallback != null) {
                closeCallback.onDismissed();
                closeCallback = null;
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }


    }

    /**
     * Resource id of the last picked unit of each kind; pickNextId compares new draws against
     * these values.
     */
    public int currentNativeId = 0;
    public int currentInterstitialId = 0;
    public int[] nativeIds = new int[]{ R.string.Native1
            , R.string.Native2
            , R.string.Native3
            , R.string.Native4};
    public int[] interstitialIds = new int[]{ R.string.Interstitial1
            , R.string.Interstitial2
            , R.string.Interstitial3
            , R.string.Interstitial4};

    /**
     * Type 1 picks an interstitial id and any other value picks a native id. The draw repeats
     * until it differs from the previous pick, so two loads in a row never share an id. Once a
     * pick exists, each draw repeats the old one with a 1 in 4 chance.
     */
    public void pickNextId(int type) {
        Random random = new Random();

        if (type == 1) {

            int old = currentInterstitialId;
            currentInterstitialId = interstitialIds[random.nextInt(interstitialIds.length)];
            while (currentInterstitialId == old) {
                currentInterstitialId = interstitialIds[random.nextInt(interstitialIds.length)];
            }

        } else {

            int old = currentNativeId;
            currentNativeId = nativeIds[random.nextInt(nativeIds.length)];
            while (currentNativeId == old) {
                currentNativeId = nativeIds[random.nextInt(nativeIds.length)];
            }

        }
    }

}
