/*
 * Shows a preview of a template video and, when the user taps the card, downloads the template's
 * zip into app-private storage, unpacks it and hands the template to the editor activity. The item
 * arrives as Gson JSON in the "video_object" extra. startDownload, unzip and onResume share the
 * downloading, unzipDone and resumed flags, so the editor opens straight after unzipping or, if
 * the activity was paused meanwhile, on the next onResume. initPlayer builds a new player on every
 * onStart and onStop releases it. It plays the unpacked output.mp4 when that exists, and otherwise
 * streams the preview URL through a shared disk cache.
 */
package com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import at.grabner.circleprogress.CircleProgressView;

import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.ModelVideoList;
import com.lordetix.photoontext.teluguvideomaker.CommonForAll.Constant;
import com.lordetix.photoontext.teluguvideomaker.R;
import com.lordetix.photoontext.teluguvideomaker.RestAPICLass.APIClient;

import ads.manager.AdManager;
import app.ads.BaseAdActivity;
import app.network.api.VideoApiService;
import app.video.editor.main.helpers.AppConfig;
import app.databinding.PlayVideoDetailBinding;
import app.videoeditor.ui.DownloadCancelClickListener;
import app.videoeditor.ui.DownloadCancelListener;
import app.videoeditor.ui.DownloadPauseListener;
import app.videoeditor.ui.DownloadProgressListener;
import app.videoeditor.ui.DownloadResultListener;
import app.videoeditor.ui.DownloadStartListener;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ActivityCreateDownload extends BaseAdActivity {
    /**
     * True from the moment startDownload shows the dialog until the unzip handoff finishes or an
     * unzip failure clears it. Only while it is true are the dialog dismissed and unzipDone reset.
     */
    public boolean downloading = false;
    public Dialog progressDialog;
    public String zipFileName = "";
    public String zipUrl = "";
    /**
     * After startDownload this is <filesDir>/<oreo_zip_directory>/.Temp_Video. initPlayer
     * reassigns it and leaves it at the parent folder when .Temp_Video does not exist.
     */
    public File tempDir = null;
    /**
     * The archive inside tempDir, named after the last URL segment. cancelDownload deletes it, and
     * its path becomes outputPath after a fresh unzip.
     */
    public File zipFile = null;
    public TextView percentText;
    public CircleProgressView circleProgress;
    /**
     * Set in onCreate and cleared in onDestroy only while it still refers to this activity, so an
     * older activity being destroyed does not clear a newer one.
     */
    public static ActivityCreateDownload instance;


    public ModelVideoList videoItem;
    public SimpleExoPlayer player;
    public int downloadId;

    public PlayVideoDetailBinding binding;
    /**
     * Either the unpacked folder found by initPlayer or, after a fresh unzip, the archive path. It
     * is static, so it outlives this activity.
     */
    public static String outputPath;
    /**
     * The player's on-disk cache for streamed previews, one for the whole process.
     */
    public static SimpleCache videoCache;
    /**
     * Set by the card tap so that a grant arriving in onRequestPermissionsResult starts the
     * download.
     */
    public boolean pendingPermissionDownload = false;
    /**
     * Cleared in onPause and set in onResume. unzip opens the editor itself only while this is
     * true.
     */
    public boolean resumed = true;
    /**
     * Set once every entry is extracted. If the activity was paused at that moment, the flag stays
     * true and onResume completes the handoff.
     */
    public boolean unzipDone = false;

    public ActivityCreateDownload() {
    }


    public int counter;

    /**
     * Acts only while the progress dialog is showing. It removes the partial archive, rescans the
     * files folder after a successful delete, dismisses the dialog and re-enables the download
     * card 500 ms later. It is reached from the error path in startDownload and from unzip on
     * failure.
     */
    public void cancelDownload() {
        if (progressDialog != null && progressDialog.isShowing()) {
            if (zipFile.exists()) {
                if (zipFile.delete()) {
                    Log.e("-->", "file Deleted :" + zipFile);

                    refreshMediaScan();
                } else {
                    Log.e("-->", "file not Deleted :" + zipFile);
                }
            }

            if (zipFile.exists()) {
                if (zipFile.delete()) {
                    Log.e("-->", "file Deleted :" + zipFile);

                    refreshMediaScan();
                } else {
                    Log.e("-->", "file not Deleted :" + zipFile);
                }
            }

            progressDialog.dismiss();

            new Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            binding.cardView.setEnabled(true);
                        }
                    }, 500);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_video);
        instance = this;
        VideoApiService service = APIClient.getClient().create(VideoApiService.class);
        if (getIntent().getExtras() != null) {
            videoItem = (new Gson()).fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);

        }

        // Asks for storage access up front and ignores the answer. pendingPermissionDownload is
        // still false here, so a grant from this prompt alone starts no download.
        checkPermissions();

        // The dialog exists only when the item parsed. Otherwise progressDialog stays null, which
        // onResume and the error paths check for.
        if (videoItem != null) {
            progressDialog = new Dialog(this);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.download_dialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);

            CardView card = progressDialog.findViewById(R.id.dialog_card);
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            // The card takes the full display width reported by getSize, e.g. 1080 px on a
            // 1080×2400 screen, and is centred by the gravity below.
            int width = size.x;


            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    width,
                    FrameLayout.LayoutParams.WRAP_CONTENT);

            layoutParams.gravity = Gravity.CENTER;
            card.setLayoutParams(layoutParams);

            TextView effectName = progressDialog.findViewById(R.id.tv_effect_name);
            effectName.setText(videoItem.getTitle());

            circleProgress = progressDialog.findViewById(R.id.circleView);
            percentText = progressDialog.findViewById(R.id.per_txt);
            progressDialog.findViewById(R.id.bt_cancel).setOnClickListener(new DownloadCancelClickListener(this));
        }

        binding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The tap records the wish to download and starts at once only when checkPermissions
        // returns true; otherwise the permission callback starts it. Disabling the card blocks
        // repeat taps until cancelDownload, unzip, onResume or openEditor re-enables it.
        binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingPermissionDownload = true;
                if (checkPermissions()) {
                    binding.cardView.setEnabled(false);
                    startDownload();
                }
            }
        });

        // Try again hides the panel, shows the spinner, releases the old player and builds a new
        // one. initPlayer also re-derives the file names and paths.
        binding.includedNoInternet.btnTryAgain.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.includedNoInternet.rootLayout.setVisibility(View.GONE);
                        binding.progressExoPlayer.setVisibility(View.VISIBLE);
                        player.release();
                        initPlayer();
                    }
                }
        );

        if (!AppConfig.getInstance().isAdFree(this)) {
            LinearLayout adContainer = findViewById(R.id.banner);
            showBannerAd(this, adContainer);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        player.release();
    }

    /**
     * Clearing resumed makes an unzip that finishes in the background leave the editor handoff to
     * onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        player.setPlayWhenReady(false);
        player.getPlaybackState();
        resumed = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 5555 is the request code checkPermissions passes. Only the first result is read, which
        // is READ_EXTERNAL_STORAGE because it is listed first in the request.
        if (requestCode == 5555) {
            if (grantResults != null && grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(this, "Permission denied, To be continue you have to allow the permission.", Toast.LENGTH_SHORT).show();

                } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The flag is cleared before starting, so a later grant does not start a
                    // second download.
                    if (pendingPermissionDownload) {
                        pendingPermissionDownload = false;

                        Bundle bundle = new Bundle();
                        bundle.putString("video_id", String.valueOf(videoItem.getId()));
                        bundle.putString("video_name", videoItem.getTitle());


                        startDownload();
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // A dialog that exists but is hidden means no download is running, so playback resumes.
        // Otherwise, if unzip finished while paused, this does the same handoff unzip would have
        // done.
        if (progressDialog != null && !progressDialog.isShowing()) {
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        } else if (unzipDone) {
            Log.e("Unzip", "Unzip success");
            binding.cardView.setEnabled(true);
            outputPath = zipFile.getPath();
            if (downloading) {
                if (progressDialog != null)
                    progressDialog.dismiss();
                downloading = false;
                unzipDone = false;
            }
            openEditor();

        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // initPlayer reads URLs from videoItem, so the item is parsed here if onCreate did not get
        // it.
        if (videoItem == null && getIntent().getExtras() != null) {
            videoItem = (new Gson()).fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
        }
        initPlayer();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The player is released on every stop and rebuilt in onStart.
        player.release();
    }

    /**
     * Shows an interstitial through AdManager and opens the editor only from its onDismissed
     * callback, passing the item back as JSON under "video_object" with fromBackground set to
     * false.
     */
    public final void openEditor() {
        AdManager.getInstance().showInterstitial(this, new AdManager.ConfigCallback() {
            @Override
            public void onDismissed() {
                binding.cardView.setEnabled(true);
                Intent intent = new Intent(ActivityCreateDownload.this, ActivityVideoMakerEditor.class);
                intent.putExtra("fromBackground", false);
                intent.putExtra("video_object", (new Gson()).toJson(videoItem));
                startActivity(intent);
            }
        });
    }

    /**
     * Asks the media scanner to scan the app's files directory after a deletion; the callback only
     * logs the scanned path and URI.
     */
    public void refreshMediaScan() {
        Log.e("-->", " >= 14");
        MediaScannerConnection.scanFile(this, new String[]{getFilesDir().getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String path, Uri uri) {
                Log.e("ExternalStorage", "Scanned " + path + ":");
                Log.e("ExternalStorage", "-> uri=" + uri);
            }
        });
    }

    public void prepareDownload() {

    }

    /**
     * Requires a non-null videoItem, which is read before the network check. A URL ending in
     * ".../abc.zip" gives zipFileName "abc.zip" and an output folder "abc". If that folder already
     * exists, the download is skipped and the editor opens directly.
     */
    public void startDownload() {
        String videoId = String.valueOf(videoItem.getId());
        prepareDownload();
        if (Constant.isNetworkAvailable(this)) {

            zipUrl = videoItem.getZipUrl();
            String[] zipSplits = zipUrl.split("/");
            zipFileName = zipSplits[zipSplits.length - 1];

            String internalDir = getFilesDir().getAbsolutePath() + File.separator + getResources().getString(R.string.oreo_zip_directory);
            tempDir = new File(internalDir);
            // mkdir creates a single level, so the parent folder must exist before .Temp_Video is
            // made inside it.
            if (!tempDir.exists()) {
                tempDir.mkdir();
            }
            tempDir = new File(tempDir, ".Temp_Video");
            if (!tempDir.exists()) {
                tempDir.mkdir();
            }
            zipFile = new File(tempDir, zipFileName);
            // The name is split on the regex "\.zip", so "abc.zip" gives "abc". A name without
            // ".zip" is used whole.
            File output = new File(tempDir, zipFileName.split("\\.zip")[0]);
            if (!output.exists()) {

                player.setPlayWhenReady(false);
                player.getPlaybackState();
                try {
                    if (!AppConfig.getInstance().isAdFree(this)) {
                        LinearLayout adContainer = progressDialog.findViewById(R.id.Llnative);
                        AdManager.getInstance().loadNativeAd(this, adContainer);
                    }
                    progressDialog.show();
                    downloading = true;

                    // The file is written to tempDir/zipFileName. Each listener object receives
                    // this activity, and the id that start returns is kept in downloadId.
                    DownloadRequestBuilder request = new DownloadRequestBuilder(zipUrl, tempDir.getPath(), zipFileName);
                    DownloadRequest downloadTask = new DownloadRequest(request);
                    downloadTask.setOnStartOrResumeListener(new DownloadStartListener(this));
                    downloadTask.setOnPauseListener(new DownloadPauseListener(this));
                    downloadTask.setOnCancelListener(new DownloadCancelListener(this));
                    downloadTask.setOnProgressListener(new DownloadProgressListener(this));
                    downloadId = downloadTask.start(new DownloadResultListener(this));
                } catch (Exception e) {
                    /* if downloading returns an error delete downloaded item */
                    Log.e("ERROR: ", e.toString());
                    // The progress display is reset before cancelDownload, which deletes any
                    // partial archive while the dialog is still showing.
                    percentText.setText("Downloading... ");
                    circleProgress.setValue(0);
                    cancelDownload();
                    if (progressDialog != null)
                        progressDialog.dismiss();
                }

            } else {
                output.getPath();

                openEditor();
            }
        } else {
            Toast.makeText(this, "Please Connect to Internet.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Builds a new player on each call and attaches it to the view. It then chooses between the
     * local unpacked video and the streamed preview.
     */
    public void initPlayer() {
        Context context = getApplicationContext();
        // The player is rebuilt on each call; a retry after a connection error releases the old one first.
        SimpleExoPlayer exo = new SimpleExoPlayer.Builder(this, new DefaultRenderersFactory(context)).setTrackSelector(new DefaultTrackSelector(this, new AdaptiveTrackSelection.Factory())).build();
        this.player = exo;

        binding.exoPlayer.setPlayer(exo);


        zipUrl = videoItem.getZipUrl();
        String[] zipSplits = zipUrl.split("/");
        zipFileName = zipSplits[zipSplits.length - 1];

        String internalDir = getFilesDir().getAbsolutePath() + File.separator + getResources().getString(R.string.oreo_zip_directory);
        tempDir = new File(internalDir);
        boolean hasOutput = false;
        // The local file is used only when both folders exist and the output folder's length() is
        // above zero. If not, outputPath keeps its previous value.
        if (tempDir.exists()) {
            tempDir = new File(tempDir, ".Temp_Video");
            if (tempDir.exists()) {
                zipFile = new File(tempDir, zipFileName);
                File output = new File(tempDir, zipFileName.split("\\.zip")[0]);
                if (output.exists() && output.length() > 0) {
                    outputPath = output.getPath();
                    hasOutput = true;
                }
            }
        }
        MediaSource mediaSource;
        if (hasOutput) {
            // An outputPath of ".../.Temp_Video/abc" gives ".../.Temp_Video/abc/output.mp4".
            Uri uri = Uri.parse((new StringBuilder()).append(outputPath).append(File.separator).append("output.mp4").toString());
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "MyVideoMakerApplication"));
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(uri));
        } else {
            // Shared on-disk cache for streamed previews, created once
            if (videoCache == null) {
                // The evictor drops least-recently-used data once the cache exceeds 1073741824
                // bytes (1 GiB).
                videoCache = new SimpleCache(new File(getCacheDir(), "exoCache"), new LeastRecentlyUsedCacheEvictor(1073741824L));
            }
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, "MyVideoMakerApplication");
            CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory().setCache(videoCache).setUpstreamDataSourceFactory(dataSourceFactory);

            DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
            Uri uri = Uri.parse(videoItem.getVideoUrl());

            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            // With an interval of 1048576, the loader re-checks whether to continue loading after
            // every 1 MiB read.
            mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory, extractorsFactory).setLoadErrorHandlingPolicy(loadErrorHandlingPolicy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(MediaItem.fromUri(uri));
        }


        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        binding.exoPlayer.hideController();

        Player.EventListener listener = new Player.EventListener() {
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // Only a cause whose text contains "Unable to connect" shows the no-internet
                // panel. Any other error leaves the view as it is.
                if (null != error && null != error.getMessage()) {
                    // The cause says what failed (ExoPlayer 2.14's own message no longer does).
                    String v = String.valueOf(error.getCause());
                    if (v.contains("Unable to connect")) {
                        binding.exoPlayer.hideController();
                        binding.includedNoInternet.rootLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // The spinner shows only while buffering and is hidden in every other state.
                if (playbackState == Player.STATE_BUFFERING) {
                    binding.progressExoPlayer.setVisibility(View.VISIBLE);
                } else {
                    binding.progressExoPlayer.setVisibility(View.INVISIBLE);
                }
            }
        };
        player.addListener(listener);

    }

    /**
     * On API 23 and up, when neither read nor write access is granted, it requests both under code
     * 5555 and returns false. If either is granted, or on older API levels, it returns true.
     * Callers go on only when it returns true.
     */
    public boolean checkPermissions() {
        // permission is automatically granted on sdk<23 upon installation
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (readPermission != PackageManager.PERMISSION_GRANTED && writePermission != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 5555);
                return false;
            }
        }
        return true;
    }

    /**
     * Extracts each entry through extractEntry. Any exception lands in the catch, which cancels
     * the download; this includes the IOException from the path check and the RuntimeException
     * from createDir. try-with-resources closes the ZipFile on every path.
     */
    public void unzip(String zipFile, String targetDirectory) {
        try (ZipFile zip = new ZipFile(new File(zipFile))) {
            Enumeration<?> zipFileEntries = zip.entries();

            // Process each entry
            while (zipFileEntries.hasMoreElements()) {
                // grab a zip file entry
                ZipEntry entry = (ZipEntry) zipFileEntries.nextElement();
                extractEntry(zip, entry, targetDirectory);
            }
            // Reached only if every entry was extracted. On an exception, unzipDone stays false
            // and the download is dropped like a failed one.
            unzipDone = true;
            // While downloading, the dialog is dismissed and both flags are reset, so onResume
            // does not repeat this handoff.
            if (resumed) {
                Log.e("Unzip", "Unzip success");
                binding.cardView.setEnabled(true);
                outputPath = this.zipFile.getPath();
                if (downloading) {
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    downloading = false;
                    unzipDone = false;
                }
                openEditor();
            }
        } catch (Exception e) {
            Log.e("Unzip zip", "Unzip exception", e);
            cancelDownload();
            downloading = false;
        }
    }

    /**
     * Resolves the entry name against the target. It rejects any entry whose canonical path is
     * neither the target nor under it: "../x.mp4" resolves to the target's parent and throws.
     */
    public final void extractEntry(ZipFile zip, ZipEntry entry, String targetDirectory) throws IOException {
        // Target file for this entry
        File file = new File(targetDirectory, entry.getName());
        String targetPath = new File(targetDirectory).getCanonicalPath();
        String entryPath = file.getCanonicalPath();
        // The separator suffix stops a sibling such as ".../abc2" from passing as being under
        // ".../abc" on prefix alone.
        if (!entryPath.equals(targetPath) && !entryPath.startsWith(targetPath + File.separator)) {
            throw new IOException("Entry is outside of the target dir: " + entry.getName());
        }

        if (entry.isDirectory()) {
            createDir(new File(targetDirectory, entry.getName()));
            return;
        } else {
            // Parent folders are made on demand, because an archive may list a file before its
            // folder entry or have no folder entries at all.
            if (!file.getParentFile().exists()) {
                createDir(file.getParentFile());
            }
        }

        Log.v("ZIP E", "Extracting: " + entry);

        BufferedInputStream source = new BufferedInputStream(zip.getInputStream(entry));

        // Write the file to the disk
        FileOutputStream fos = new FileOutputStream(file);
        BufferedOutputStream dest = new BufferedOutputStream(fos);
        try {
            int currentByte;

            // write the current file to the destination
            while ((currentByte = source.read()) != -1) {
                dest.write(currentByte);
            }
            dest.close();

        } finally {
            dest.close();
            source.close();
        }
    }

    /**
     * Does nothing for an existing folder. mkdirs creates every missing parent, and a failure
     * throws a RuntimeException that unzip handles like any other failure.
     */
    public final void createDir(File dir) {
        if (dir.exists()) {
            return;
        }
        Log.v("ZIP E", "Creating dir " + dir.getName());
        if (!dir.mkdirs()) {
            throw new RuntimeException("Can not create dir " + dir);
        }
    }


}
