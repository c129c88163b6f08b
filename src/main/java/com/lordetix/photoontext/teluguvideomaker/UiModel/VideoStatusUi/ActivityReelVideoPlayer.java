/*
 * Shows videos full screen in a vertical, one-page-at-a-time RecyclerView, fetches more pages from
 * the server as the last item is bound, and downloads a video to save or share it. The pager
 * adapter binds a thumbnail and a video URI for each item. onPageChanged forwards to
 * playCurrentVideo, which plays the first attached child and rebinds that page's listeners and the
 * action buttons. loadVideos appends to the shared Constant.videoList and refreshes the adapter,
 * using page, seed, category and language as request parameters. VideoDownloadTask writes the file
 * to savedFile, then scans it and either shows its path or opens a share chooser.
 */
package com.lordetix.photoontext.teluguvideomaker.UiModel.VideoStatusUi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.BaseAdActivity;
import app.videolist.FacebookShareListener;
import app.videolist.InstagramShareListener;
import app.videolist.MediaScanListener;
import app.videolist.NullGuardClickListener;
import app.videolist.NullGuardTapListener;
import app.videolist.VideoPagerListener;
import app.videolist.PlayerDefaultShareListener;
import app.videolist.PlayerShareListener;
import app.videolist.VideoInfoListener;
import app.videolist.VideoPlayToggleListener;
import app.videolist.VideoPreparedListener;
import app.videolist.WhatsappShareListener;
import app.videolist.VideoStartCallback;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.lordetix.photoontext.teluguvideomaker.CommonForAll.Constant;
import com.lordetix.photoontext.teluguvideomaker.CustomView.viewpager.ViewPagerLayoutManager;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.videoinfo;
import com.lordetix.photoontext.teluguvideomaker.R;

import cz.msebera.android.httpclient.Header;

import ads.manager.AdManager;

import com.bumptech.glide.Glide;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityReelVideoPlayer extends BaseAdActivity {



    /**
     * A static entry point that only forwards to playCurrentVideo on the given activity, so each
     * call also advances the swipe count that decides when an interstitial is shown.
     */
    public static void onPageChanged(ActivityReelVideoPlayer act, int position) {
        act.playCurrentVideo();
    }

    /**
     * Puts one page back to its idle look: stops the video, fades the thumbnail in and hides the
     * play icon. childIndex is an index among attached children, not an adapter position. Any failure,
     * such as no child at that index, is printed and swallowed.
     */
    public static void resetPage(ActivityReelVideoPlayer act, int childIndex) {
        try {

            View holder = act.recyclerView.getChildAt(childIndex);
            VideoView videoView = holder.findViewById(R.id.video_view);
            ImageView imgThumb = holder.findViewById(R.id.img_thumb);
            ImageView imgPlay = holder.findViewById(R.id.img_play);
            // stopPlayback releases the VideoView's player rather than pausing it.
            videoView.stopPlayback();

            imgThumb.animate().alpha(1f).start();
            imgPlay.animate().alpha(0f).start();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RecyclerView recyclerView;
    public RelativeLayout progressLayout;
    public VideoPagerAdapter adapter;
    public ViewPagerLayoutManager layoutManager;
    /**
     * Points either at the shared Constant.videoList or at a private copy of the liked videos. The
     * adapter takes both its size and its items from here.
     */
    public ArrayList<videoinfo> videoList = new ArrayList<>();
    public ImageView shareButton,downloadButton,whatsappButton,facebookButton,instagramButton;
    /**
     * Sent as the "seed" parameter with every page request. It is set once per screen in onCreate,
     * so every page loaded in one visit uses the same seed.
     */
    public int seed = 123;
    public int index = 0;
    /**
     * Counts calls to playCurrentVideo and goes back to 0 when it reaches 6.
     */
    public int swipeCount=0;
    public Activity activity;
    public String category, language="";
    /**
     * The page number sent to the server. It starts from the intent's "page" extra, defaulting to
     * 1, and the adapter raises it by one before each load it starts.
     */
    public int page=1;
    /**
     * True until a response holds no item. Every failure path sets it to false.
     */
    public boolean hasMoreVideos = true;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_viewpager);
        activity=ActivityReelVideoPlayer.this;
        LinearLayout btnlikevideo=(LinearLayout)findViewById(R.id.btn_likevideo);

        // Assigns the same list object, not a copy, so items appended to Constant.videoList appear
        // here too. With "islikevideo" it shows a copy of the liked videos instead, so an unlike
        // here does not shrink the shown list.
        videoList = getIntent().hasExtra("islikevideo") ? new ArrayList<>(Constant.pendingVideos) : Constant.videoList;
        // nextInt(31999) yields 0 to 31998 and the increment below moves that to 1 to 31999, so
        // the seed is never 0.
        seed = new Random().nextInt(31999);
        ++seed;

        getIntent().getStringExtra("Cat");
        category=getIntent().getStringExtra("Cat_tab");
        language=getIntent().getStringExtra("Lang");
        page=getIntent().getIntExtra("page",1);

        btnlikevideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a new instance of this same screen in liked-videos mode, but only when at
                // least one liked video exists.
                if(Constant.pendingVideos.size()>0){
                    startActivity(new Intent(ActivityReelVideoPlayer.this, ActivityReelVideoPlayer.class)
                            .putExtra("islikevideo",""));
                }else{
                    Toast.makeText(ActivityReelVideoPlayer.this,"No Videos found",Toast.LENGTH_SHORT).show();
                }
            }
        });

        Constant.requestStoragePermissions(activity);

        recyclerView = findViewById(R.id.recycler);
        layoutManager = new ViewPagerLayoutManager(this, RecyclerView.VERTICAL);
        adapter = new VideoPagerAdapter();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        progressLayout = findViewById(R.id.progress);

        shareButton = findViewById(R.id.img_Share);
        downloadButton = findViewById(R.id.img_Download);
        whatsappButton = findViewById(R.id.img_Whatsapp);
        facebookButton = findViewById(R.id.img_Facebook);
        instagramButton = findViewById(R.id.img_Instagram);



        findViewById(R.id.Tvtexttheme).setOnClickListener(new NullGuardClickListener(this));
        findViewById(R.id.theme).setOnClickListener(new NullGuardTapListener(ActivityReelVideoPlayer.this));
        layoutManager.pageListener = new VideoPagerListener(this);

        try {
            // Jumps without animation to the given position, and index records the same value. The
            // try only covers the intent reads and the scroll request.
            recyclerView.scrollToPosition(getIntent().getIntExtra("position", 0));
            index = getIntent().getIntExtra("position", 0);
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
        try{
            // Pauses whichever VideoView was assigned most recently. Before any holder exists the
            // field is null, and the resulting exception is printed and ignored.
            videoView.pause();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        try{
            // The progress layout is made visible on every resume, before the most recently
            // assigned VideoView is restarted.
            progressLayout.setVisibility(View.VISIBLE);
            videoView.start();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Posts a request for one page and, on success, appends its items to the shared list and
     * refreshes the adapter. Every outcome, including a JSON error, dismisses the progress dialog
     * shown here. The parameters come from fields, plus a fixed type of "Latest".
     */
    public void loadVideos(){
        Constant.getInstance().showProgress(this);

        AsyncHttpClient client = new AsyncHttpClient();
        // The timeout is 50*1000 ms, so a response can take up to 50 seconds before a failure
        // callback runs.
        client.setResponseTimeout(50*1000);
        RequestParams params = new RequestParams();
        params.put("category", category);
        params.put("seed", seed);
        params.put("type", "Latest");
        params.put("langauge", language);
        params.put("page",page);
        // The three onFailure overloads handle a JSON array, a plain string and a JSON object as
        // the error body, and each one stops further paging.
        client.post(ActivityVideoStatusList.VideoStatusApi(), params, new JsonHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                hasMoreVideos=false;
                Constant.getInstance().dismissProgress();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                hasMoreVideos=false;
                Constant.getInstance().dismissProgress();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                hasMoreVideos=false;
                Constant.getInstance().dismissProgress();
            }

            // A bare JSON array as the response counts as the end of the data, and nothing is
            // added.
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                hasMoreVideos=false;
                Constant.getInstance().dismissProgress();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                JSONArray data = null;
                try {
                    // If the "items" key is missing, JSONException is thrown and the catch below
                    // ends paging.
                    data = response.getJSONArray("items");
                    // For example, an "items" array of length 0 sets the flag to false, so the
                    // next bind of the last position starts no request.
                    if(data.length() > 0)
                        hasMoreVideos=true;
                    else
                        hasMoreVideos = false;
                    for (int j = 0; j < data.length(); j++) {
                        // getString throws if any of the four keys is missing, which ends the loop
                        // early. Items already added before that stay in the list.
                        JSONObject objects = data.getJSONObject(j);
                        videoinfo statusVideo = new videoinfo();
                        statusVideo.setThumbnail_original(objects.getString("video_thumb"));
                        statusVideo.setVideourl(objects.getString("video_url"));
                        statusVideo.setThumbnail(objects.getString("video_thumb"));
                        statusVideo.setUser(objects.getString("firstname"));

                        // Appends to the shared list, so after several pages it holds every page
                        // loaded so far.
                        Constant.videoList.add(statusVideo);
                    }
                    // videoList already is this list unless the screen is in liked-videos mode. In
                    // that mode the adapter never calls loadVideos, so this assignment keeps
                    // videoList on the shared list.
                    videoList = Constant.videoList;
                    // A full refresh, since the range of newly inserted items is not tracked.
                    adapter.notifyDataSetChanged();
                    Constant.getInstance().dismissProgress();
                } catch (JSONException e) {
                    hasMoreVideos=false;
                    Constant.getInstance().dismissProgress();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Treats the first attached child as the current page, plays it, and wires that page's views
     * and the shared action buttons. If no child is attached, getChildAt returns null and the
     * following lookup throws.
     */
    public final void playCurrentVideo() {
        swipeCount++;
        View holder = recyclerView.getChildAt(0);
        VideoView videoView = holder.findViewById(R.id.video_view);
        ImageView imgPlay = holder.findViewById(R.id.img_play);
        ImageView imgThumb = holder.findViewById(R.id.img_thumb);
        // A single-slot array passed to the info listener. Its slot starts out null.
        MediaPlayer[] mediaPlayer = new MediaPlayer[1];
        // Every sixth page change shows an interstitial before playback
        if(swipeCount==6) {
            // Calls 1 to 5 start the video right away. On the sixth call the count resets to 0,
            // and videoView goes to VideoStartCallback instead of being started here.
            swipeCount=0;
            AdManager.getInstance().showInterstitial(ActivityReelVideoPlayer.this,new VideoStartCallback(ActivityReelVideoPlayer.this,videoView));
        }else
            videoView.start();

        // These listeners are set after start has been requested, and they are replaced on every
        // page change.
        videoView.setOnPreparedListener(new VideoPreparedListener(ActivityReelVideoPlayer.this));

        videoView.setOnInfoListener(new VideoInfoListener(ActivityReelVideoPlayer.this,mediaPlayer,imgThumb));

        imgPlay.setOnClickListener(new VideoPlayToggleListener(ActivityReelVideoPlayer.this,videoView,imgPlay));

        // All five action buttons are shared across pages. Each page change gives them new
        // listener objects built from this activity.
        downloadButton.setOnClickListener(new PlayerDefaultShareListener(ActivityReelVideoPlayer.this));

        shareButton.setOnClickListener(new PlayerShareListener(ActivityReelVideoPlayer.this));

        whatsappButton.setOnClickListener(new WhatsappShareListener(ActivityReelVideoPlayer.this));

        facebookButton.setOnClickListener(new FacebookShareListener(ActivityReelVideoPlayer.this));

        instagramButton.setOnClickListener(new InstagramShareListener(ActivityReelVideoPlayer.this));


    }

    /**
     * Shows the progress dialog and starts a download, passing action as text. "0" saves the file
     * and shows its path; "1" shares it, and an empty packageName opens the general chooser.
     * onPostExecute dismisses the dialog.
     */
    public void downloadVideo(String videoURL,int action,String packageName,String appName) {
        Constant.getInstance().showProgress(this);
        VideoDownloadTask obj = new VideoDownloadTask();
        obj.execute(videoURL,String.valueOf(action),packageName,appName);
    }

    /**
     * Downloads one URL into a .mp4 file named by timestamp and reports percentage progress to the
     * shared progress dialog. Its arguments are, in order: url, action, packageName, appName.
     */
    public class VideoDownloadTask extends AsyncTask<String, String, String> {
        public String action,packageName,appName;
        @Override
        public String doInBackground(String... taskArgs) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                URL url = new URL(taskArgs[0]);
                action=taskArgs[1];
                packageName=taskArgs[2];
                appName=taskArgs[3];
                // This first connection is used only to read the content length. The bytes come
                // from a second request, which openStream opens.
                URLConnection conection = url.openConnection();
                conection.connect();
                // getContentLength returns -1 when the server sends no length, and that turns off
                // the progress updates below.
                int lenghtOfFile = conection.getContentLength();
                // The name runs from year down to second, so two downloads in the same second
                // write to the same file name.
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                input = new BufferedInputStream(url.openStream());

                // The folder is Movies/<app name>/Created in shared external storage. mkdirs
                // creates any missing parent folders.
                File root = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + File.separator + getString(R.string.app_name) + File.separator);
                root.mkdirs();
                File OurDir = new File(root, "Created");
                if (!OurDir.exists()) {
                    OurDir.mkdir();
                }
                File mypath = new File(OurDir, timeStamp + ".mp4");
                // Set before the output stream opens, so that the failure path, onPostExecute and
                // shareToApp can all find the file through the activity field.
                savedFile=mypath;
                output = new FileOutputStream(mypath);

                byte data[] = new byte[1024];

                long total = 0;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // With a length of 2,048,000 bytes and 1,024,000 bytes read,
                    // 1,024,000*100/2,048,000 gives 50. Because total is a long, total*100 does
                    // not overflow for large files.
                    if (lenghtOfFile > 0) publishProgress("" + (int) ((total * 100) / lenghtOfFile));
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
                        // The file is deleted only when the output stream had been opened.
                        savedFile.delete();
                    }
                } catch (Exception ignored) {
                }
                // Any non-null string tells onPostExecute that the download failed.
                return e.toString();
            }
            // The result is null after a whole download; onPostExecute then relies on savedFile and
            // action.
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onPostExecute(String downloadError) {
            super.onPostExecute(downloadError);
            Constant.getInstance().dismissProgress();
            if (downloadError != null) {
                Toast.makeText(activity, "Video not saved", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // The media scan runs before the save-or-share branch, and it runs for every
                // successful download.
                MediaScannerConnection.scanFile(activity, new String[]{savedFile.getAbsolutePath()}, null,
                        new MediaScanListener(this));

                // action is the text of the int passed to downloadVideo. Any value other than "0"
                // or "1" only scans the file.
                if(action.equals("0")){
                    Toast.makeText(activity, "Video save at:" + savedFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                }else if(action.equals("1")){
                    if (packageName.equals("")){

                        Intent shareIntent=new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("video/mp4");
                        // The file is shared through a FileProvider content URI whose authority is
                        // the package name plus ".provider", so a provider with that authority
                        // must be declared for the app.
                        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, getPackageName() + ".provider", new File(savedFile.getAbsolutePath())));
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
                        startActivity(Intent.createChooser(shareIntent, "Share Video"));

                    }else{
                        shareToApp(packageName,appName);
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
            // progress[0] is the percentage text from doInBackground. It is parsed as an int and
            // written into the dialog's text view with a " %" suffix.
            Constant.getInstance().text.setText(String.valueOf(Integer.parseInt(progress[0])) + " %");

        }
    }

    /**
     * Sends savedFile through a chooser limited to packageName, or shows a toast asking the user
     * to install appName if that package is not found. It uses the latest download, so savedFile
     * must already be set.
     */
    public void shareToApp(String packageName,String appName){
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        Uri videoURI = FileProvider.getUriForFile(activity, getPackageName() + ".provider", new File(savedFile.getAbsolutePath()));
        shareIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
        shareIntent.putExtra(Intent.EXTRA_STREAM, videoURI);
        shareIntent.setType("video/mp4");
        Context context = activity;
        boolean installed = false;
        try {
            PackageManager pkm = context.getPackageManager();
            // getPackageInfo throws NameNotFoundException when the package is absent, and that
            // exception is what serves as the installed check.
            pkm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        if (installed) {
            shareIntent.setPackage(packageName);
            startActivity(Intent.createChooser(shareIntent, "Share Video"));

        } else {
            Toast.makeText(getApplicationContext(), "Please Install "+appName, Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Each item is one full-screen page. Binding sets the thumbnail and the video source but does
     * not start playback; playCurrentVideo does that.
     */
    public class VideoPagerAdapter extends RecyclerView.Adapter<VideoPagerAdapter.VideoViewHolder> {
        public class VideoViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;
            public ImageView playButton;
            public RelativeLayout rootView;
            public VideoViewHolder(@NonNull View itemView) {
                super(itemView);
                thumbnail = itemView.findViewById(R.id.img_thumb);
                videoView = itemView.findViewById(R.id.video_view);
                playButton = itemView.findViewById(R.id.img_play);
                rootView = itemView.findViewById(R.id.root_view);
            }
        }

        @NonNull
        @Override
        public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(
                    parent.getContext()).inflate(R.layout.item_view_pager, parent, false);
            return new VideoViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
            // Glide is tied to the activity, so image loads follow the activity's lifecycle.
            Glide.with(activity).load(videoList.get(position).thumbnail_original).into(holder.thumbnail);
            ((VideoView) holder.itemView.findViewById(R.id.video_view)).setVideoURI(Uri.parse(videoList.get(position).videourl));

            try {
                int videoCount = getItemCount();
                // Runs on a bind of the last position while pages keep coming, not for the liked
                // videos. With 10 items, binding position 9 moves page from 1 to 2 and starts a request.
                if (position == videoCount - 1 && hasMoreVideos && !getIntent().hasExtra("islikevideo")) {
                    page++;
                    loadVideos();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            return videoList.size();
        }
    }

    /**
     * Shared by onPause and onResume. It is reassigned whenever a view holder is created.
     */
    public VideoView videoView;
    /**
     * Holds the path of the latest download. VideoDownloadTask sets it, and both its onPostExecute
     * and shareToApp read it. Every download uses this one field, so overlapping downloads share
     * it.
     */
    public File savedFile;
}
