package com.lordetix.photoontext.teluguvideomaker.UiModel.DashboardModuleUI;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.lordetix.photoontext.teluguvideomaker.CommonForAll.Constant;
import com.lordetix.photoontext.teluguvideomaker.R;

import ads.manager.AdManager;
import app.dashboard.handlers.NetworkVpnActivity;
import app.dashboard.handlers.SplashRunnable;

/**
 * The launcher: shows the splash, loads the first interstitial and hands on to the dashboard,
 * or to the VPN notice while a VPN is up.
 */
public class SplScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // This returns before the ad loads or the timer is posted, so nothing hands on to the
        // dashboard while a VPN is up.
        if (Constant.getInstance().isVpnConnected()) {
            startActivity(new Intent(this, NetworkVpnActivity.class));
            finish();
            return;
        }
        AdManager.getInstance().loadInterstitial(this);
        // The splash shows for 2000 ms before SplashRunnable moves on.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashRunnable(this), 2000);
    }
}
