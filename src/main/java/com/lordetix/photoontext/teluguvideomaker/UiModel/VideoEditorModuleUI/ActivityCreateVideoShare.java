/*
 * Plays a finished video from the path in the "filePath" extra and lets the user save-check or
 * share it. handleClick routes taps by view id: back, home to the dashboard, a toast with the
 * saved path, three sends each limited to a single app package, and an open share chooser. Every
 * share passes the file as a FileProvider content URI under the authority "<package>.provider",
 * with read permission granted. The player is built in onStart, paused and resumed with the
 * activity, and released in onStop.
 */
package com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.ModelVideoList;
import com.lordetix.photoontext.teluguvideomaker.R;
import com.lordetix.photoontext.teluguvideomaker.UiModel.DashboardModuleUI.MainDashboardActivity;

import app.ads.BaseAdActivity;
import app.databinding.ActivityVideoPreviewBinding;
import app.video.editor.main.helpers.AppConfig;
import app.videoeditor.ui.ShareProgressListener;

import java.io.File;

public class ActivityCreateVideoShare extends BaseAdActivity {

  /**
   * Set from the intent extra. It is used both as the player source through Uri.parse and as the
   * file handed to FileProvider.
   */
  public String filePath = "";
  /**
   * A reference to this activity, set in onCreate and used as the toast context.
   */
  public ActivityCreateVideoShare activity;

  public ActivityVideoPreviewBinding binding;

  public SimpleExoPlayer player;
  public ModelVideoList videoItem;

  public ActivityCreateVideoShare() {}

  /**
   * Any id not matched below is ignored.
   */
  public void handleClick(View view) {
    this.getPackageName();
    switch (view.getId()) {
      case R.id.ib_back:
        onBackPressed();
        break;
      case R.id.ib_back_home:
        Intent intent = new Intent(this, MainDashboardActivity.class);
        // CLEAR_TOP with NEW_TASK brings an existing dashboard to the front and removes activities
        // above it; this activity then finishes.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
        break;
      case R.id.iv_download:
        Toast.makeText(activity,"Video save at: " + filePath, Toast.LENGTH_SHORT).show();
        break;

      // The three single-app cases share one pattern: pin the target package, check with
      // isAppInstalled, and otherwise show a toast. An ActivityNotFoundException shows the same
      // toast. These first two put the message in EXTRA_TITLE, the others in EXTRA_TEXT.
      case R.id.iv_fb:
        android.content.Intent fbIntent = new android.content.Intent(Intent.ACTION_SEND);
        fbIntent.setType("video/*");
        // The content URI is built before the install check and outside any try, so a path
        // FileProvider cannot map throws here.
        fbIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, this.getPackageName()+".provider", new File(filePath).getAbsoluteFile()));
        fbIntent.putExtra(Intent.EXTRA_TITLE,"I\u2019ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + this.getPackageName());
        fbIntent.setPackage("com.facebook.katana");
        fbIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (isAppInstalled("com.facebook.katana")) {
          try {
            startActivity(Intent.createChooser(fbIntent, "Share images..."));
            break;
          } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "Please Install Facebook", Toast.LENGTH_LONG).show();
            break;
          }
        }else {
          Toast.makeText(this, "Please Install Facebook", Toast.LENGTH_LONG).show();
        }
        break;

      case R.id.iv_insta:

        android.content.Intent instaIntent = new android.content.Intent(android.content.Intent.ACTION_SEND);
        instaIntent.setType("video/*");

        instaIntent.putExtra(Intent.EXTRA_STREAM,FileProvider.getUriForFile(this,this.getPackageName() + ".provider", new File(filePath).getAbsoluteFile()));
        instaIntent.putExtra(Intent.EXTRA_TITLE,"I\u2019ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id="+ this.getPackageName());

        instaIntent.setPackage("com.instagram.android");
        instaIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (isAppInstalled("com.instagram.android")) {
          try {
            startActivity(android.content.Intent.createChooser(instaIntent, "Share images..."));
            break;
          } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "Please Install Instagram", Toast.LENGTH_LONG).show();
            break;
          }
        } else {
          Toast.makeText(this, "Please Install Instagram", Toast.LENGTH_LONG).show();
        }
        break;
      case R.id.iv_wa:
        android.content.Intent waIntent = new android.content.Intent(android.content.Intent.ACTION_SEND);
        waIntent.setType("video/*");
        waIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, this.getPackageName() + ".provider", new File(filePath).getAbsoluteFile()));
        waIntent.putExtra(Intent.EXTRA_TEXT, "I\u2019ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + this.getPackageName());
        waIntent.setPackage("com.whatsapp");
        waIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (isAppInstalled("com.whatsapp")) {
          try {
            startActivity(Intent.createChooser(waIntent, "Share images..."));
            break;
          } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "Please Install WhatsApp", Toast.LENGTH_LONG).show();
            break;
          }
        } else {
          Toast.makeText(this, "Please Install WhatsApp", Toast.LENGTH_LONG).show();
        }
        break;
      // No package is pinned. Any exception, including one from building the URI, is swallowed, so
      // a failed share shows nothing.
      case R.id.iv_share:
        try {
          Intent i = new Intent(Intent.ACTION_SEND);
          i.setType("video/*");
          i.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, this.getPackageName() + ".provider", new File(filePath).getAbsoluteFile()));
          i.putExtra(Intent.EXTRA_TEXT, "I\u2019ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + this.getPackageName());
          i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
          startActivity(Intent.createChooser(i, "Share Your Image!"));
          } catch (Exception ignored) {
        }
        break;
      default:
    }
  }


  /**
   * getPackageInfo throws NameNotFoundException for a package that is not installed, which maps to
   * false; a successful lookup gives true.
   */
  public final boolean isAppInstalled(String packageName) {
    android.content.pm.PackageManager pm = getPackageManager();
    boolean app_installed = false;
    try {
      pm.getPackageInfo(packageName, android.content.pm.PackageManager.GET_ACTIVITIES);
      app_installed = true;
    }
    catch (android.content.pm.PackageManager.NameNotFoundException e) {
      app_installed = false;
    }
    return app_installed ;
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_video_preview);
    this.activity = this;
    // The extras are read here. onStart reads them again when videoItem is still null.
    if (getIntent().getExtras()!=null) {
      videoItem =  (new Gson()).fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
      filePath = getIntent().getStringExtra("filePath");
      String fileName = getIntent().getStringExtra("fileName");
    }

    if (!AppConfig.getInstance().isAdFree(this)) {
      LinearLayout adContainer = findViewById(R.id.banner);
      showBannerAd(this, adContainer);
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    player.release();
  }

  @Override
  public void onPause() {
    super.onPause();
    player.setPlayWhenReady(false);
    player.getPlaybackState();
  }

  @Override
  public void onResume() {
    super.onResume();
    player.setPlayWhenReady(true);
    player.getPlaybackState();
  }

  @Override
  public void onStart() {
    super.onStart();
    // initPlayer needs filePath, so the extras are read again if onCreate did not set the item.
    if (videoItem == null) {
      videoItem =  (new Gson()).fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
      filePath = getIntent().getStringExtra("filePath");
      String fileName = getIntent().getStringExtra("fileName");
    }
    initPlayer();
  }

  @Override
  public void onStop() {
    super.onStop();
    // The player is released on every stop, and onStart builds a new one.
    player.release();
  }

  /**
   * Builds a new player on each call and plays filePath on a loop with the controller hidden.
   * ShareProgressListener receives player events along with this activity.
   */
  private void initPlayer() {
    DefaultTrackSelector trackSelector = new DefaultTrackSelector(this, new AdaptiveTrackSelection.Factory());
    SimpleExoPlayer exo = new SimpleExoPlayer.Builder(this, new DefaultRenderersFactory(this)).setTrackSelector(trackSelector).build();
    this.player = exo;

    binding.exoPlayerVideoDetail.setPlayer(exo);

    DefaultDataSourceFactory dataSourceFactory =  new DefaultDataSourceFactory(this, Util.getUserAgent(this, "MyVideoMakerApplication"));
    DefaultExtractorsFactory extractorsFactory =   new DefaultExtractorsFactory();
    // Uri.parse on a plain path gives a Uri without a scheme, which the default data source reads
    // as a local file.
    MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(Uri.parse(filePath)));

    player.setMediaSource(mediaSource);
    player.prepare();
    player.setPlayWhenReady(true);
    player.setRepeatMode(Player.REPEAT_MODE_ALL);
    binding.exoPlayerVideoDetail.hideController();

    player.addListener(new ShareProgressListener(this));

  }


}
