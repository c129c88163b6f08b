/*
 * Runs on the splash screen, hands the activity to AppConfig.proceed and waits for that callback
 * to report a dismissal before moving on.
 */
package app.dashboard.handlers;

import android.content.Intent;

import com.lordetix.photoontext.teluguvideomaker.UiModel.DashboardModuleUI.MainDashboardActivity;
import com.lordetix.photoontext.teluguvideomaker.UiModel.DashboardModuleUI.SplScreenActivity;

import app.video.editor.main.helpers.AppConfig;
import ads.manager.AdManager.ConfigCallback;

public class SplashRunnable implements Runnable {
  public final SplScreenActivity activity;

  public SplashRunnable(SplScreenActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    AppConfig.getInstance().proceed(activity, new ConfigCallback() {
      @Override
      public void onDismissed() {
        // The dashboard is started first, then the splash is finished so that back does not return
        // to it.
        activity.startActivity(new Intent(activity, MainDashboardActivity.class));
        activity.finish();
      }
    });
  }
}
