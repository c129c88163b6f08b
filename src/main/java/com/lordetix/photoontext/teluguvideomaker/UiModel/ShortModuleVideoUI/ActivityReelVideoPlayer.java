/*
 * Plays a vertically paged feed of short videos and saves or shares the current one. onCreate
 * picks the list: Constant.videoList, or Constant.pendingVideos when the intent carries an
 * "islikevideo" extra. It attaches ReelAdapter to a RecyclerView paged by ViewPagerLayoutManager
 * and gives each button a listener object that holds this activity. advanceReel and resetItemView
 * are static entry points that start the first attached child or stop a child at a given index.
 * downloadVideo runs VideoSaveTask, which writes savedFile and then announces it, shares it or
 * targets one app, depending on a mode string.
 */
package com.lordetix.photoontext.teluguvideomaker.UiModel.ShortModuleVideoUI;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.photoontext.teluguvideomaker.CommonForAll.Constant;
import com.lordetix.photoontext.teluguvideomaker.CustomView.viewpager.ViewPagerLayoutManager;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.videoinfo;
import com.lordetix.photoontext.teluguvideomaker.R;

import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.Glide;

import app.velmeren.listeners.DelayedVideoStarter;
import app.velmeren.listeners.ShareClickListener;
import app.velmeren.listeners.FacebookShareClickListener;
import app.velmeren.listeners.InstagramShareClickListener;
import app.velmeren.listeners.FavoriteClickListener;
import app.velmeren.listeners.PlayPauseClickListener;
import app.velmeren.listeners.ShuffleRefreshClickListener;
import app.velmeren.listeners.PagerCallbackImpl;
import app.velmeren.listeners.DataChangeListener;
import app.velmeren.listeners.MediaScanListener;
import app.velmeren.listeners.ShareGenericClickListener;
import app.velmeren.listeners.TextNullCheckClickListener;
import app.velmeren.listeners.ThemeNullCheckClickListener;
import app.velmeren.listeners.ShuffleClickListener;
import app.velmeren.listeners.ReelInfoListener;
import app.velmeren.listeners.ReelPreparedListener;
import app.velmeren.listeners.WhatsAppShareClickListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;

public class ActivityReelVideoPlayer extends AppCompatActivity {

    /**
     * Replaced in onCreate by a reference to Constant.pendingVideos or Constant.videoList;
     * ReelAdapter counts and binds from whichever was chosen.
     */
    public ArrayList<videoinfo> videoList = new ArrayList<>();
    public ReelAdapter adapter;
    public RecyclerView recyclerView;
    public ViewPagerLayoutManager layoutManager;
    /**
     * Assigned in ReelViewHolder's constructor, so it refers to the VideoView of the most recently
     * created holder, which onPause and onResume then act on.
     */
    public VideoView videoView;
    /**
     * Start page taken from the "position" extra; this file sets it nowhere else.
     */
    public int pageIndex = 0;
    /**
     * Counts playFirstItem calls; it goes from 0 up to 7 and is reset to 0 on the seventh.
     */
    public int swipeCount = 0;
    public Intent intent;
    public RelativeLayout progressLayout;
    public ImageView shareButton, downloadButton, whatsappButton, facebookButton, instagramButton;
    public ImageView likeButton;
    /**
     * Output of the last VideoSaveTask, read afterwards by onPostExecute and shareToApp, so
     * sharing needs a finished download first.
     */
    public File savedFile;
    public Activity activity;
    public LinearLayout trendLayout, popularLayout;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager);

        activity = this;


        LinearLayout btnlike = (LinearLayout) findViewById(R.id.btn_likevideo);
        LinearLayout llbottom = (LinearLayout) findViewById(R.id.Llbottom);
        likeButton = (ImageView) findViewById(R.id.img_like);
        trendLayout = (LinearLayout)findViewById(R.id.trend);
        popularLayout = (LinearLayout)findViewById(R.id.popular);

        intent = getIntent();

        // Only the presence of the extra matters, and it is sent with an empty value; in this mode
        // the saved list is shown and the like and bottom controls are hidden.
        if ( intent.hasExtra("islikevideo")) {
            videoList = Constant.pendingVideos;
            btnlike.setVisibility(View.GONE);
            likeButton.setVisibility(View.GONE);
            llbottom.setVisibility(View.GONE);
        } else {
            videoList = Constant.videoList;
        }


        btnlike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
         // Opens another instance of this activity in liked mode only when the saved list has
         // something to show.
         if (Constant.pendingVideos.size()>0){
             startActivity(new Intent(ActivityReelVideoPlayer.this, ActivityReelVideoPlayer.class).putExtra("islikevideo",""));
         }else{
             Toast.makeText(ActivityReelVideoPlayer.this,"No Videos found",Toast.LENGTH_SHORT).show();
         }
            }
        });
        // Storage permission is requested here, ahead of any download into the public Movies
        // folder.
        Constant.requestStoragePermissions(activity);
        recyclerView = findViewById(R.id.recycler);
        layoutManager = new ViewPagerLayoutManager(this, RecyclerView.VERTICAL);
        adapter = new ReelAdapter();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        progressLayout = findViewById(R.id.progress);
        shareButton = findViewById(R.id.img_Share);
        downloadButton = findViewById(R.id.img_Download);
        whatsappButton = findViewById(R.id.img_Whatsapp);
        facebookButton = findViewById(R.id.img_Facebook);
        instagramButton = findViewById(R.id.img_Instagram);


        likeButton.setOnClickListener(new FavoriteClickListener(this));

        trendLayout.setOnClickListener(new ShuffleClickListener(this));

        popularLayout.setOnClickListener(new ShuffleRefreshClickListener(this));


        findViewById(R.id.Tvtexttheme).setOnClickListener(new TextNullCheckClickListener(this));

        findViewById(R.id.theme).setOnClickListener(new ThemeNullCheckClickListener(this));

        // The page listener is set after the adapter is attached, so page changes go to
        // PagerCallbackImpl, which drives playback.
        layoutManager.pageListener = new PagerCallbackImpl(this);

        // Jumps to the tapped item, or to 0 when no extra was sent; scrollToPosition moves the
        // list but starts no video itself.
        try {
            Intent i = getIntent();
            int position = i.getIntExtra("position", 0);
            recyclerView.scrollToPosition(position);
            pageIndex = position;

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();

        try {

            // videoView is null until a holder has been created; the resulting exception is caught
            // and printed here and in onResume.
            videoView.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The overlay is made visible on every resume, and this method never hides it.
            progressLayout.setVisibility(View.VISIBLE);
            videoView.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the video in getChildAt(0), the first child currently attached to the RecyclerView,
     * which is not necessarily adapter position 0. The prepared, info and play-button listeners
     * are set after the start call, and the five share and download buttons are rewired on every
     * call.
     */
    public final void playFirstItem() {


        // Trace: calls one to six start at once; the seventh resets the count to 0 and starts 200
        // ms later; the eighth starts at once again.
        swipeCount++;
        View itemView = recyclerView.getChildAt(0);
        // These lookups throw if no child is attached, and nothing in this method catches that.
        VideoView vw = itemView.findViewById(R.id.video_view);
        ImageView btn = itemView.findViewById(R.id.img_play);
        ImageView img = itemView.findViewById(R.id.img_thumb);

        // This is a one-slot holder, so ReelInfoListener can keep the MediaPlayer it receives and
        // other code can reach it later.
        MediaPlayer[] mp = new MediaPlayer[1];
        // every seventh swipe starts playback after a short delay
        if (swipeCount == 7) {
            swipeCount = 0;
            new Handler().postDelayed(new DelayedVideoStarter(this, vw), 200);
        } else {
            vw.start();
        }
        vw.setOnPreparedListener(new ReelPreparedListener(this));
        vw.setOnInfoListener(new ReelInfoListener(this, mp, img));

        btn.setOnClickListener(new PlayPauseClickListener(this, vw, btn));

        downloadButton.setOnClickListener(new ShareClickListener(this));

        shareButton.setOnClickListener(new ShareGenericClickListener(this));

        whatsappButton.setOnClickListener(new WhatsAppShareClickListener(this));

        facebookButton.setOnClickListener(new FacebookShareClickListener(this));

        instagramButton.setOnClickListener(new InstagramShareClickListener(this));

    }

    /**
     * pos is ignored; this always plays child 0.
     */
    public static void advanceReel(ActivityReelVideoPlayer activity, int pos) {
        activity.playFirstItem();
    }

    /**
     * Stops the child at pos (a child index, not an adapter position), fades its thumbnail to
     * fully opaque and hides the play button. Errors such as a missing child are caught and
     * printed.
     */
    public static void resetItemView(ActivityReelVideoPlayer activity, int pos) {

        try {
            View itemView = activity.recyclerView.getChildAt(pos);
            VideoView vw = itemView.findViewById(R.id.video_view);
            ImageView img = itemView.findViewById(R.id.img_thumb);
            ImageView btn = itemView.findViewById(R.id.img_play);

            vw.stopPlayback();
            img.animate().alpha(1f).start();
            btn.animate().alpha(0f).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public class ReelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_view_pager, parent, false);

            return new ReelViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ReelViewHolder h = (ReelViewHolder) holder;

            // Glide loads the thumbnail_original field into the holder's thumbnail, tied to the
            // activity's lifecycle.
            Glide.with(activity).load(videoList.get(position).thumbnail_original).into(h.thumbnailView);

            // The URI goes to this holder's own view, which a recycled holder keeps.
            ((VideoView) h.itemView.findViewById(R.id.video_view)).setVideoURI(Uri.parse(videoList.get(position).videourl));

            try {
                // Growing the feed is skipped in liked mode, where the list is the saved one.
                if (!intent.hasExtra("islikevideo")) {
                    // the last item was reached, so more videos are loaded
                    if (position == getItemCount() - 1) {

                        try {
                            // loadVideos sends no page token: the feed keeps each user's place, so
                            // this call continues the feed.
                            Constant.nextPageToken = null;
                            Constant.loadVideos(new DataChangeListener(ActivityReelVideoPlayer.this),ActivityReelVideoPlayer.this);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            return videoList.size();
        }

        public class ReelViewHolder extends RecyclerView.ViewHolder {

            public ImageView thumbnailView;
            public ImageView playButton;
            public RelativeLayout root;

            public ReelViewHolder(View itemView) {
                super(itemView);
                thumbnailView = itemView.findViewById(R.id.img_thumb);
                // Overwrites the activity's videoView field with this holder's view each time a
                // holder is created.
                videoView = itemView.findViewById(R.id.video_view);
                playButton = itemView.findViewById(R.id.img_play);
                root = itemView.findViewById(R.id.root_view);
            }

        }
    }

    /**
     * Arguments, in order: URL, mode ("0" save only, "1" share), target package (empty for a
     * generic chooser) and target app name. Returns null on success or the exception text on
     * failure.
     */
    public class VideoSaveTask extends AsyncTask<String, String, String> {
        public String shareMode;

        public String targetPackage;
        public String targetAppName;

        @Override
        public String doInBackground(String... taskArgs) {
            InputStream input = null;
            FileOutputStream output = null;
            try {
                URL url = new URL(taskArgs[0]);

                shareMode = taskArgs[1];
                targetPackage = taskArgs[2];
                targetAppName = taskArgs[3];
                // This connection is opened only to read the length; the bytes come from a second
                // stream opened by openStream.
                URLConnection connection = url.openConnection();
                connection.connect();

                // this will be useful so that you can show a tipical 0-100% progress bar
                int fileLength = connection.getContentLength();

                // File names follow the pattern yyyyMMdd_HHmmss, so saves in different seconds get
                // distinct files, while two saves in the same second get the same name.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
                String currentDateandTime = sdf.format(new Date());

                // download the file
                input = new BufferedInputStream(url.openStream());

                // Files go to Movies/<app name>/Created/ on public external storage.
                File myDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                        + File.separator + getString(R.string.app_name) + File.separator);
                myDir.mkdirs();

                File file = new File(myDir, "Created");
                if (!file.exists()) {
                    file.mkdir();
                }

                savedFile = new File(file, currentDateandTime + ".mp4");
                output = new FileOutputStream(savedFile);


                // Copies 1024 bytes at a time. Example: with fileLength 4096, the first chunk
                // makes total 1024 and publishes "25"; when the server gives no length (-1), no
                // progress is sent.
                byte data[] = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    if (fileLength > 0) publishProgress("" + (int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                e.printStackTrace();
                // a failed download is told in onPostExecute and leaves no partial file
                try {
                    if (input != null) input.close();
                    if (output != null) {
                        output.close();
                        savedFile.delete();
                    }
                } catch (Exception ignored) {
                }
                return e.toString();
            }
            // null tells onPostExecute the download succeeded.
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
            // Parses the string to an int and back, then shows it with a percent sign in the
            // shared progress dialog's text view.
            Constant.getInstance().text.setText(String.valueOf(Integer.parseInt(progress[0])) + " %");
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // The dialog opened by downloadVideo is closed whatever the outcome.
            Constant.getInstance().dismissProgress();
            if (result != null) {
                Toast.makeText(activity, "Video not saved", Toast.LENGTH_SHORT).show();
                return;
            }

            try {
                // The media scanner indexes the new file so gallery apps can list it.
                MediaScannerConnection.scanFile(activity,
                        new String[]{savedFile.getAbsolutePath()}, null, new MediaScanListener(this));

                // Modes other than "0" and "1" only scan the file.
                if (shareMode.equals("0")) {
                    Toast.makeText(activity, "Video save at:" + savedFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                } else if (shareMode.equals("1")) {
                    if (targetPackage.equals("")) {
                        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                        shareIntent.setType("video/mp4");

                        // The FileProvider authority is the package name plus ".provider" and has
                        // to match the provider this app declares.
                        Uri videoUri = FileProvider.getUriForFile(activity, getPackageName() + ".provider", new File(savedFile.getAbsolutePath()));

                        shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
                        startActivity(Intent.createChooser(shareIntent, "Share Video"));
                    } else {
                        shareToApp(targetPackage, targetAppName);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Shows the progress dialog before the task starts, and turns shareMode into the "0" or "1"
     * string that onPostExecute compares.
     */
    public void downloadVideo(String url, int shareMode, String targetPackage, String targetAppName) {
        Constant.getInstance().showProgress(this);
        new VideoSaveTask().execute(url, String.valueOf(shareMode), targetPackage, targetAppName);
    }



    /**
     * Reads savedFile, so it has to run after a download has finished. If the target app is
     * missing, a toast asks the user to install it by name and nothing is sent.
     */
    public void shareToApp(String targetPackage, String targetAppName) {
        Intent share = new Intent(Intent.ACTION_SEND);

        Uri videoUri = FileProvider.getUriForFile(activity,
                getPackageName() + ".provider", new File(savedFile.getAbsolutePath()));

        share.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
        share.putExtra(Intent.EXTRA_STREAM, videoUri);
        share.setType("video/mp4");

        PackageManager pm = activity.getPackageManager();
        boolean isInstalled = isPackageInstalled(targetPackage, pm);
        if (isInstalled) {
            // setPackage limits the chooser to that single app.
            share.setPackage(targetPackage);
            startActivity(Intent.createChooser(share, "Share Video"));
        } else {
            Toast.makeText(getApplicationContext(), "Please Install " + targetAppName, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that isn't installed, and that is
     * turned into false.
     */
    private static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
