/*
 * Lets the user fill the image slots of a downloaded video template and export the result with
 * FFmpeg, while a looping ExoPlayer preview plays the template's output.mp4. onCreate takes the
 * template folder name from the zip URL, writes a watermark PNG into the temp folder and starts
 * JsonLoadTask, which parses python.json into the shared config and imageList. A picked image goes
 * through onActivityResult to the crop screen, and the cropped Uri is stored on the selected
 * ImageJsonData. The export button builds an argument array from the config arrays, image paths,
 * static inputs and watermark and runs it in FFmpegTask. On success that task posts
 * SaveCompleteRunnable, which hides the progress overlay and shows or defers an interstitial
 * depending on isResumed.
 */
package com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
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
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.lordetix.photoontext.teluguvideomaker.R;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.ImageJsonData;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.ModelVideoList;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.VideoJsonData;

import ads.manager.AdManager;
import app.databinding.ActivityVideoMakingBinding;
import app.ui.adapter.ImageAdapter;
import app.video.editor.main.helpers.AppConfig;
import app.videoeditor.ui.EditorProgressListener;
import app.videoeditor.ui.EncodeStatsCallback;
import app.videoeditor.ui.ShareNavigator;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityVideoMakerEditor extends AppCompatActivity {
    public ActivityVideoMakingBinding binding;
    public SimpleExoPlayer player;
    /**
     * Static handle to the most recently created instance. onCreate sets it, onDestroy clears it
     * only when it still points at this activity, and the watermark and export code pass it to
     * getTempDirectory as the Context.
     */
    public static ActivityVideoMakerEditor instance;
    /**
     * Pixel size of the slot being replaced, copied from its ImageJsonData when a picked image
     * arrives and then reduced to the crop aspect ratio.
     */
    public int cropWidth;
    public int cropHeight;
    /**
     * Image slots parsed from python.json, added in JsonLoadTask.onPostExecute and shared with the
     * adapter, so changes made in place need notifyDataSetChanged.
     */
    public ArrayList<ImageJsonData> imageList = new ArrayList<>();
    /**
     * Static inputs read from the config's static_inputs array during export and appended to this
     * list there.
     */
    public ArrayList<VideoJsonData> videoList = new ArrayList<>();
    /**
     * Parsed python.json. It stays null until JsonLoadTask finishes, and also when the file could
     * not be read or parsed, in which case export ends in its catch block.
     */
    public JSONObject config;
    /**
     * Set from the config's video.duration string on the background thread with Long.parseLong, so
     * a decimal value such as "12.5" throws and is only logged.
     */
    public long duration;
    public int currentIndex = 0;
    /**
     * Template folder name, which is the zip file name without its last extension; joined under
     * getTempDirectory to find python.json, output.mp4 and the template's files.
     */
    public String fileName = "";
    public String jsonPath = "";
    /**
     * Preview file, the template's output.mp4 in its temp folder, which the player loads in
     * onStart.
     */
    public String outputPath = "";
    public ImageAdapter adapter;
    public ModelVideoList videoModel;
    /**
     * Absolute path of the exported mp4 in the public Movies folder. It is built for each export
     * from outputName and scanned into the media store on success.
     */
    public String outputFilePath = "";
    public String outputName = "";
    public Animation shakeAnimation;
    /**
     * Index in imageList of the slot whose picked and cropped image gets stored.
     */
    public int selectedIndex = 0;
    public int mode;
    public int progress;
    /**
     * Milliseconds, taken from the second entry of the config's d array during export.
     */
    public float videoDurationMs;
    /**
     * Runs half a second after a successful export. A confirmed exit removes it so it does not run
     * against a finished screen.
     */
    public Runnable hideRunnable = new SaveCompleteRunnable();
    /**
     * Bound to the looper of the thread that constructs the activity, so posted runnables run on
     * that thread.
     */
    public Handler handler = new Handler();
    public String seekTime = "";
    /**
     * When non-empty, adds an extra input, preceded by -ss seekTime if that is also set. It also
     * switches the export from the config's r array and audio copy to its i and o arrays.
     */
    public String overlayPath = "";
    /**
     * Full argument list for the current export, read by FFmpegTask.doInBackground.
     */
    public String[] ffmpegArgs;
    public FFmpegTask ffmpegTask;

    /**
     * True between onResume and onPause, so the ad after an export is shown only while the screen
     * is in front.
     */
    public boolean isResumed = true;
    /**
     * Set when an export finishes while the activity is paused. onResume then shows the
     * interstitial once and clears the flag.
     */
    public boolean adPending = false;

    /**
     * Returns Movies/<app name>/Created/ under public external storage, creating folders as
     * needed, with a trailing separator so callers can append a file name directly.
     */
    public final String getOutputDirectory() {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString() + File.separator + this.getString(R.string.app_name);
        File folder = new File(path);
        folder.mkdirs();
        // mkdirs above already creates every missing level; this only retries the last level if
        // the folder still does not exist.
        if (!folder.exists()) {
            folder.mkdir();
        }
        File file = new File(folder, "Created");
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath() + File.separator;
    }

    /**
     * Returns the .Temp_Video folder under the app's files dir and the oreo_zip_directory string,
     * with a trailing separator. mkdir creates only the last level, so the oreo_zip_directory
     * folder must already exist for it to be created.
     */
    public String getTempDirectory(final Context c) {
        File cacheDir;
        cacheDir = new File(c.getFilesDir().getAbsolutePath() + File.separator + c.getResources().getString(R.string.oreo_zip_directory) + File.separator + ".Temp_Video");
        if (!cacheDir.exists()) {
            cacheDir.mkdir();
        }


        return cacheDir.getAbsolutePath() + File.separator;
    }

    /**
     * Maps a template entry name to its path inside the template's temp folder and rejects names
     * that resolve anywhere else. For example, "frame1.png" passes, while "../other/frame1.png"
     * canonicalizes outside the folder and throws IOException.
     */
    private String resolveTemplateFile(String name) throws IOException {
        File base = new File(getTempDirectory(this) + fileName);
        File target = new File(base, name);
        // Comparing canonical paths resolves ".." first. The appended separator makes a sibling
        // folder whose name only starts with fileName fail the check.
        if (!target.getCanonicalPath().startsWith(base.getCanonicalPath() + File.separator)) {
            throw new IOException("Template entry outside template folder: " + name);
        }
        // Returns the path string without canonicalizing it; the check above has already confirmed
        // that it stays inside the folder.
        return getTempDirectory(this) + fileName + File.separator + name;
    }


    /**
     * Handles the two steps of replacing an image. A picked image Uri under request code 9162
     * launches the crop screen, whose result under request code 203 becomes the selected slot's
     * path. A result code of 204 reports a crop error with a toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CropImage.ActivityResult result = null;

        if (requestCode == 9162 && resultCode == Activity.RESULT_OK) {
            Uri imageUri = data.getData();
            cropWidth = Math.round(imageList.get(selectedIndex).getWidth());
            cropHeight = Math.round(imageList.get(selectedIndex).getHeight());
            Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "cropped"));
            CropImageOptions options = new CropImageOptions();

            // Reduces the slot size by its greatest common divisor. For example, 1080x1920 has
            // divisor 120 and gives a fixed 9:16 crop frame.
            int divisor = BigInteger.valueOf(cropWidth).gcd(BigInteger.valueOf(cropHeight)).intValue();

            // Lock the crop frame to the template image's reduced aspect ratio
            int ratioX = cropWidth / divisor;
            int ratioY = cropHeight / divisor;
            options.aspectRatioX = ratioX;
            options.aspectRatioY = ratioY;
            options.fixAspectRatio = true;
            options.validate();
            options.validate();

            // Builds the intent that the crop library's activity reads: the source Uri and options
            // inside a bundle under its extra keys. Request code 203 routes the result to the
            // branch below.
            Intent photoEditIntent = new Intent();
            photoEditIntent.setClass(this, CropImageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
            photoEditIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
            startActivityForResult(photoEditIntent, 203);
        } else if (requestCode == 203 && resultCode == Activity.RESULT_OK) {
            result = data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
            // Stores the cropped file Uri as a string; export then uses it instead of the
            // template's own image path for this slot.
            imageList.get(selectedIndex).setSelectedPath(result.getUri().toString());
            adapter.notifyDataSetChanged();

        } else if (resultCode == 204) {
            result = data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
            Exception error = result.getError();
            Toast.makeText(this, "Image could not be cropped.", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onBackPressed() {
        // While the export overlay is visible, leaving needs confirmation; otherwise the activity
        // finishes at once.
        if (binding.layoutExportVideo.rootLayout.getVisibility() == View.VISIBLE) {
            Dialog exitConfirmDialog = new Dialog(this);
            exitConfirmDialog.setContentView(R.layout.dialog_exit_screen);

            View iv_cross = exitConfirmDialog.findViewById(R.id.iv_close);
            iv_cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exitConfirmDialog.dismiss();
                }
            });
            View btnyes = exitConfirmDialog.findViewById(R.id.btn_yes);

            btnyes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exitConfirmDialog.dismiss();
                    // Drops the pending completion runnable and cancels the task before finishing.
                    // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so no
                    // completion step runs afterwards.
                    handler.removeCallbacks(hideRunnable);
                    if (ffmpegTask != null) ffmpegTask.cancel(true);
                    finish();
                }
            });
            View btnno = exitConfirmDialog.findViewById(R.id.btn_no);

            btnno.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exitConfirmDialog.dismiss();
                }
            });
            exitConfirmDialog.show();
        } else {
            finish();
        }


    }

    // Expands the placeholder tokens used in the template's command strings
    public final String replaceTokens(String inputString) {
        // Each placeholder is a whole braced token, so the replacements do not interact. For
        // example, "[0]{pythonf}=in" becomes "[0]fade=in", and strings without these tokens come
        // back unchanged.
        String s = inputString.replace("{pythoncomplex}", "filter_complex")
                .replace("{pythonmerge}", "alphamerge")
                .replace("{pythono}", "overlay")
                .replace("{pythonz}", "zoom")
                .replace("{pythonf}", "fade");
        return s;
    }

    /**
     * Loads python.json on a background thread and hands the parsed config and image slots to the
     * activity on the main thread.
     */
    public class JsonLoadTask extends AsyncTask<String, Integer, String> {
        // Read off the main thread, handed to the editor in onPostExecute
        public JSONObject loadedConfig;
        public ArrayList<ImageJsonData> loadedImages = new ArrayList<>();

        public void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Reads the JSON text and builds one ImageJsonData per images entry from its size,
         * resolved path and prefix and postfix argument arrays, then reads video.duration. Any
         * exception is logged and stops the loop, so loadedImages may hold only the entries before
         * the failing one.
         */
        public String doInBackground(String... strings) {
            try {
                loadedConfig = new JSONObject(readFile(strings[0]));
                JSONArray mImagesArray = loadedConfig.getJSONArray("images");
                for (int i = 0; i < mImagesArray.length(); i++) {
                    JSONObject obj = mImagesArray.getJSONObject(i);
                    // Names are checked by resolveTemplateFile; a name that leaves the template
                    // folder throws and ends parsing here.
                    String ImagePath = resolveTemplateFile(obj.getString("name"));
                    ImageJsonData imageData = new ImageJsonData(obj.getString("name")
                            , obj.getInt("w")
                            , obj.getInt("h")
                            , ImagePath
                            , obj.getJSONArray("prefix")
                            , obj.getJSONArray("postfix"));
                    loadedImages.add(imageData);
                }

                // Written directly to the activity field from the background thread.
                duration = Long.parseLong(loadedConfig.getJSONObject("video").getString("duration"));
            } catch (Exception e) {
                Log.e("FileException>>>>", Log.getStackTraceString(e));
            }
            return null;
        }

        /**
         * Runs on the main thread, so it can safely touch config, imageList and the adapter. A
         * null config means reading or parsing failed before any JSON object was created.
         */
        @Override
        public void onPostExecute(String result) {
            config = loadedConfig;
            imageList.addAll(loadedImages);
            adapter.notifyDataSetChanged();
            if (config == null) {
                Toast.makeText(ActivityVideoMakerEditor.this, "This template could not be read.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns the file's lines joined without line breaks, or an empty string if opening or
     * reading fails. An empty result makes the JSONObject constructor in JsonLoadTask throw.
     */
    public String readFile(String filePath) {
        String text = "";
        try {
            FileInputStream fis = new FileInputStream(new File(filePath));
            // Decodes with the platform default charset.
            BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
            StringBuilder out = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                out.append(line);
            }
            fis.close();
            text = out.toString();
        } catch (Exception e) {
            Log.e("FileException>>>>", Log.getStackTraceString(e));
        }
        return text;
    }

    /**
     * Runs the prepared ffmpegArgs off the main thread, then updates the export overlay from the
     * return code on the main thread.
     */
    public class FFmpegTask extends AsyncTask<String, Integer, Integer> {
        public ActivityVideoMakerEditor activity;
        public int returnCode;

        public FFmpegTask(ActivityVideoMakerEditor activity) {
            this.activity = activity;
        }

        @Override
        public void onPreExecute() {
        }

        public Integer doInBackground(String... strings) {
            // Registers the statistics callback, bound to this task, before execution so it is in
            // place for the whole run.
            Config.enableStatisticsCallback(new EncodeStatsCallback(this));

            // FFmpeg.execute blocks until the command finishes and returns its code. That code is
            // kept in returnCode; the task's own result is always 0.
            returnCode = FFmpeg.execute(ffmpegArgs);
            return 0;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }

        /**
         * Branches on the FFmpeg code. Success scans the new file and schedules hideRunnable,
         * cancel hides the overlay, and any other code resets the progress view before hiding it.
         */
        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);
            if (returnCode == Config.RETURN_CODE_SUCCESS) {
                File file = new File(outputFilePath);
                // Makes the saved video visible to gallery apps as video/mp4.
                MediaScannerConnection.scanFile(getApplicationContext(),
                        new String[]{file.getAbsolutePath()},
                        new String[]{"video/mp4"}, null);
                handler.postDelayed(hideRunnable, 500);
            } else if (returnCode == Config.RETURN_CODE_CANCEL) {
                binding.layoutExportVideo.rootLayout.setVisibility(View.GONE);
                Log.i("mobile-ffmpeg", "Command execution cancelled by user.");
            } else {
                binding.layoutExportVideo.progressView.setProgress(0, false);
                binding.layoutExportVideo.progressView.invalidate();
                binding.layoutExportVideo.rootLayout.setVisibility(View.GONE);

                Log.i("mobile-ffmpeg", String.format("Command execution failed with rc=%d and the output below.", returnCode));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs only when onCreate has not already parsed the model. In that case the folder name
        // comes from the zip field, not the zip URL.
        if (videoModel == null) {
            if (getIntent().getExtras() != null) {
                videoModel = new Gson().fromJson(
                        getIntent().getStringExtra("video_object"),
                        ModelVideoList.class
                );
                // indexOf > 0 leaves fileName unchanged for names with no dot or only a leading
                // dot; "wedding.zip" gives "wedding".
                if (videoModel.getZip().indexOf(".") > 0) {
                    fileName = videoModel.getZip().substring(0, videoModel.getZip().lastIndexOf("."));
                }
                outputPath = getTempDirectory(this) + fileName + File.separator + "output.mp4";
            }
        }
        // A new player is built on every start because onStop releases the previous one.
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this, new AdaptiveTrackSelection.Factory());
        player = new SimpleExoPlayer.Builder(this, new DefaultRenderersFactory(this)).setTrackSelector(trackSelector).build();
        binding.exoPlayerVideoDetail.setPlayer(player);
        // Plays the template's output.mp4 from the temp folder as a progressive local source,
        // looping with the controller hidden.
        MediaSource videoSource = new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(this, Util.getUserAgent(this, "MyVideoMakerApplication")), new DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(Uri.parse(outputPath)));
        player.setMediaSource(videoSource);
        player.prepare();
        player.setPlayWhenReady(true);
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        binding.exoPlayerVideoDetail.hideController();

        // Registers the playback listener on the player
        player.addListener(new EditorProgressListener(this));

    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with the player built in onStart.
        player.release();
    }

    /**
     * Pauses without releasing the player, so playback resumes from the same position.
     */
    public void pausePlayer() {
        player.setPlayWhenReady(false);
        player.getPlaybackState();
    }

    @Override
    public void onResume() {
        super.onResume();
        player.setPlayWhenReady(true);
        player.getPlaybackState();
        // Marks the screen as in front before checking adPending, so an export that finished while
        // paused shows its interstitial now.
        isResumed = true;
        if (adPending) {
            adPending = false;
            AdManager.getInstance().showInterstitial(ActivityVideoMakerEditor.this,
                    new ShareNavigator(ActivityVideoMakerEditor.this));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayer();
        // With isResumed false, SaveCompleteRunnable defers the ad through adPending.
        isResumed = false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        player.release();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static handle only if it still refers to this activity, so a newer instance
        // keeps its handle.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_making);

        // Set before the watermark code below, which passes instance to getTempDirectory as its
        // Context.
        instance = this;

        shakeAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.shake);

        // Parses the template model from the JSON string extra. The zip URL read further down
        // depends on this model.
        if (getIntent().getExtras() != null) {
            videoModel = new Gson().fromJson(
                    getIntent().getStringExtra("video_object"),
                    ModelVideoList.class
            );
        }
        binding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // While exporting, a tap shakes the overlay instead of toggling playback; otherwise a tap
        // pauses a playing video or resumes a paused one. Returning false passes the event on to
        // the player view.
        binding.exoPlayerVideoDetail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (binding.layoutExportVideo.rootLayout.getVisibility() == View.VISIBLE) {
                    binding.exoPlayerVideoDetail.hideController();
                    binding.layoutExportVideo.rootLayout.startAnimation(shakeAnimation);
                } else {
                    if (player.getPlaybackState() == Player.STATE_READY && player.getPlayWhenReady()) {
                        pausePlayer();
                    } else {
                        player.setPlayWhenReady(true);
                        player.getPlaybackState();
                    }
                }
                return false;
            }
        });

        // Touches on the overlay only shake it, which gives feedback while an export runs.
        binding.layoutExportVideo.rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                binding.exoPlayerVideoDetail.hideController();
                binding.layoutExportVideo.rootLayout.startAnimation(shakeAnimation);
                return false;
            }
        });
        binding.textBtnExportVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts an export only when no export overlay is showing, so taps during an
                // export do nothing.
                if (binding.layoutExportVideo.rootLayout.getVisibility() == View.GONE) {
                    Bundle param = new Bundle();
                    param.putString("video_id", String.valueOf(videoModel.getId()));
                    param.putString("video_name", videoModel.getTitle());

                    pausePlayer();
                    binding.exoPlayerVideoDetail.hideController();

                    binding.layoutExportVideo.progressView.setProgress(0, false);
                    binding.layoutExportVideo.progressView.invalidate();

                    binding.layoutExportVideo.rootLayout.setVisibility(View.VISIBLE);
                    // Loads a native ad only for users that AppConfig does not mark as ad-free.
                    if (!AppConfig.getInstance().isAdFree(ActivityVideoMakerEditor.this)) {
                        AdManager.getInstance().loadNativeAd(ActivityVideoMakerEditor.this, findViewById(R.id.Llnative));
                    }


                    // Gives each export a unique name from the template name and the current time,
                    // for example MyVideo_wedding_<millis>.mp4.
                    outputName = "MyVideo_" + fileName + "_" + System.currentTimeMillis() + ".mp4";
                    outputFilePath = getOutputDirectory() + outputName;
                    File outputFile = new File(outputFilePath);

                    String outputVideoUri = outputFilePath;
                    // Arguments are appended in a fixed order: config e, then each image's prefix,
                    // path and postfix, then each static input's prefix, path and postfix. After
                    // those come the watermark input, the optional overlay input, config m, r or
                    // i, n, g, c, o, d and s, and finally the fixed encoding options and the
                    // output path.
                    ArrayList<String> commands = new ArrayList<>();
                    try {


                        JSONArray e_array = config.getJSONArray("e");
                        if (e_array.length() != 0) {
                            for (int k = 0; k < e_array.length(); k++) {
                                commands.add(replaceTokens(e_array.getString(k)));
                            }
                        }

                        for (int i = 0; i < imageList.size(); i++) {
                            if (imageList.get(i).getPrefix().length() != 0) {
                                for (int k = 0; k < imageList.get(i).getPrefix().length(); k++) {
                                    commands.add(replaceTokens(imageList.get(i).getPrefix().getString(k)));
                                }
                            }

                            // A cropped image replaces the template's default image for this slot.
                            commands.add(imageList.get(i).getSelectedPath() == null ? imageList.get(i).getImagePath() : imageList.get(i).getSelectedPath());

                            if (imageList.get(i).getPostfix().length() != 0) {
                                for (int k = 0; k < imageList.get(i).getPostfix().length(); k++) {
                                    commands.add(replaceTokens(imageList.get(i).getPostfix().getString(k)));
                                }
                            }
                        }

                        JSONArray staticArray = config.getJSONArray("static_inputs");
                        for (int p = 0; p < staticArray.length(); p++) {
                            JSONObject object = staticArray.getJSONObject(p);

                            // Static input names go through the same folder check, so a name
                            // outside the template folder ends the export in the catch block.
                            String url = resolveTemplateFile(object.getString("name"));

                            VideoJsonData videoJsonData = new VideoJsonData(
                                    object.getString("name")
                                    , url
                                    , object.getJSONArray("prefix")
                                    , object.getJSONArray("postfix")
                            );

                            videoList.add(videoJsonData);
                            String path = videoList.get(0).getVideoPath();

                            if (videoList.get(p).getPreFix().length() != 0) {
                                for (int k = 0; k < videoList.get(p).getPreFix().length(); k++) {
                                    commands.add(replaceTokens(videoList.get(p).getPreFix().getString(k)));
                                }
                            }
                            commands.add(videoList.get(p).getVideoPath());

                            if (videoList.get(p).getPostFix().length() != 0) {
                                for (int k = 0; k < videoList.get(p).getPostFix().length(); k++) {
                                    commands.add(replaceTokens(videoList.get(p).getPostFix().getString(k)));
                                }
                            }
                        }

                        // The watermark PNG written in onCreate becomes the input after all
                        // template inputs.
                        commands.add("-i");
                        String outPath = getTempDirectory(ActivityVideoMakerEditor.instance) +
                                getString(R.string.watermark_image);

                        commands.add(outPath);


                        // -ss placed before -i applies only to the overlay input and starts it at
                        // seekTime.
                        if (!overlayPath.equals("")) {
                            if (!seekTime.equals("")) {
                                commands.add("-ss");
                                commands.add(seekTime);
                            }
                            commands.add("-i");
                            commands.add(overlayPath);
                        }
                        JSONArray m_Array = config.getJSONArray("m");
                        if (m_Array.length() != 0) {
                            for (int k = 0; k < m_Array.length(); k++) {
                                commands.add(replaceTokens(m_Array.getString(k)));
                            }
                        }


                        // Without an overlay the r array is used; with one, the i array takes its
                        // place.
                        if (overlayPath.equals("")) {
                            JSONArray r_array = config.getJSONArray("r");
                            if (r_array.length() != 0) {
                                for (int k = 0; k < r_array.length(); k++) {
                                    commands.add(replaceTokens(r_array.getString(k)));
                                }
                            }
                        } else {
                            JSONArray i_array = config.getJSONArray("i");
                            if (i_array.length() != 0) {
                                for (int k = 0; k < i_array.length(); k++) {
                                    commands.add(replaceTokens(i_array.getString(k)));
                                }
                            }

                        }

                        JSONArray n_array = config.getJSONArray("n");
                        if (n_array.length() != 0) {
                            for (int k = 0; k < n_array.length(); k++) {
                                commands.add(replaceTokens(n_array.getString(k)));
                            }
                        }

                        JSONArray ge_array = config.getJSONArray("g");
                        if (ge_array.length() != 0) {
                            for (int k = 0; k < ge_array.length(); k++) {
                                commands.add(replaceTokens(ge_array.getString(k)));
                            }
                        }

                        JSONArray c_array = config.getJSONArray("c");
                        if (c_array.length() != 0) {
                            for (int k = 0; k < c_array.length(); k++) {
                                commands.add(replaceTokens(c_array.getString(k)));
                            }
                        }

                        // The o array is added only when there is an overlay input.
                        if (!overlayPath.equals("")) {
                            JSONArray o_array = config.getJSONArray("o");
                            if (o_array.length() != 0) {
                                for (int k = 0; k < o_array.length(); k++) {
                                    commands.add(replaceTokens(o_array.getString(k)));
                                }
                            }
                        }


                        JSONArray d_array = config.getJSONArray("d");
                        if (d_array.length() != 0) {
                            for (int k = 0; k < d_array.length(); k++) {
                                commands.add(replaceTokens(d_array.getString(k)));
                            }
                            // The second d entry is read as seconds, so a d array whose second
                            // entry is "15" gives videoDurationMs 15000. A non-numeric entry
                            // throws and ends the export in the catch block.
                            videoDurationMs = Float.parseFloat(d_array.getString(1)) * 1000;
                        }

                        JSONArray s_array = config.getJSONArray("s");
                        if (s_array.length() != 0) {
                            for (int k = 0; k < s_array.length(); k++) {
                                commands.add(replaceTokens(s_array.getString(k)));
                            }
                        }

                        // Audio is stream-copied only when there is no overlay input.
                        if (overlayPath.equals("")) {

                            commands.add("-c:a");
                            commands.add("copy");
                        }

                        // Fixed output settings: quality factor 25, bitrate 4M and global headers,
                        // followed by the output file as the last argument.
                        commands.add("-crf");
                        commands.add("25");

                        commands.add("-b");
                        commands.add("4M");

                        commands.add("-flags");
                        commands.add("+global_header");

                        commands.add(outputVideoUri);

                    } catch (Exception e) {
                        // Any JSON or path error, including a null config, starts no task, hides
                        // the overlay and reports the failure.
                        Log.e("mobile-ffmpeg", "Template commands could not be built", e);
                        binding.layoutExportVideo.rootLayout.setVisibility(View.GONE);
                        Toast.makeText(ActivityVideoMakerEditor.this, "This template could not be exported.", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Stored in the field that FFmpegTask reads, before the task starts.
                    ffmpegArgs = commands.toArray(new String[commands.size()]);

                    // Kept so a confirmed back press can cancel it.
                    ffmpegTask = new FFmpegTask(ActivityVideoMakerEditor.this);
                    ffmpegTask.execute();
                }
            }
        });

        // The folder name is the last path segment of the zip URL without its extension, so a URL
        // ending in /wedding.zip gives fileName wedding. A segment without an extension leaves
        // fileName empty.
        String templateZipUrl = videoModel.getZipUrl();

        String zipName = templateZipUrl.substring(templateZipUrl.lastIndexOf('/') + 1);

        if (zipName.indexOf(".") > 0) {
            fileName = zipName.substring(0, zipName.lastIndexOf("."));
        }

        // The adapter shares imageList, which JsonLoadTask fills later.
        adapter = new ImageAdapter(this, imageList);
        binding.rvImageList.setLayoutManager(new LinearLayoutManager(ActivityVideoMakerEditor.this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvImageList.setAdapter(adapter);
        // Loading starts only after the adapter exists, because onPostExecute notifies it.
        jsonPath = getTempDirectory(this) + fileName + File.separator + "python.json";
        JsonLoadTask jsonLoadTask = new JsonLoadTask();
        jsonLoadTask.execute(jsonPath);


        outputPath = getTempDirectory(this) + fileName + File.separator + "output.mp4";
        // Decodes the bundled drawable and writes it as a PNG under the watermark_image name in
        // the temp folder; export adds that file as an input.
        InputStream watermarkStream = getResources().openRawResource(R.drawable.ic_example);
        Bitmap bitmap = BitmapFactory.decodeStream(watermarkStream);
        try {
            watermarkStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            File cacheDir = new File(getTempDirectory(ActivityVideoMakerEditor.instance));
            String name = getString(R.string.watermark_image);
            File image = new File(cacheDir, "" + name);
            // Deletes an older copy first so the file holds only this write.
            if (image.exists())
                image.delete();

            try {
                FileOutputStream outputStream = new FileOutputStream(image);

                // PNG is lossless, so the quality value 100 is ignored for this format.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e("TAG", "saveImageToGallery: " + "the path of bmp is " + image.getAbsolutePath());

            String localImagepath = image.getPath();
        }
    }

    /**
     * Completion step posted after a successful export.
     */
    public class SaveCompleteRunnable implements Runnable {

        @Override
        public void run() {
            // Resets the overlay and progress so the next export starts from zero.
            binding.layoutExportVideo.rootLayout.setVisibility(View.GONE);
            progress = 0;
            binding.layoutExportVideo.progressView.setProgress(0, false);
            Toast.makeText(ActivityVideoMakerEditor.this, "Video Saved in Gallery.", Toast.LENGTH_SHORT).show();
            handler.removeCallbacks(hideRunnable);
            // Set first, then cleared and shown at once if the screen is in front; otherwise
            // onResume shows the ad later.
            adPending = true;
            if (isResumed) {
                adPending = false;
                AdManager.getInstance().showInterstitial(ActivityVideoMakerEditor.this,
                        new ShareNavigator(ActivityVideoMakerEditor.this));
            }

        }
    }


}
