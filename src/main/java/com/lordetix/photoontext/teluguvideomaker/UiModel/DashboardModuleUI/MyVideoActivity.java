/*
 * onCreate binds the layout and sets up the title, the back button, a two-column grid and the
 * empty state's button, which opens the video theme screen. onResume rebuilds the list from disk
 * every time: it keeps the .mp4 files, sorts them by modified time and sets a new
 * MyCreationAdapter, switching between the grid and the empty view. The static activity field is
 * set again on each create and resume.
 */
package com.lordetix.photoontext.teluguvideomaker.UiModel.DashboardModuleUI;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lordetix.photoontext.teluguvideomaker.ModelClass.MyCreationVideoData;
import com.lordetix.photoontext.teluguvideomaker.R;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityVideoTheme;

import app.databinding.MyVideosBinding;
import app.ui.adapter.MyCreationAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * My videos: the videos saved in Movies/<app_name>/Created, newest first; a tap opens one to play,
 * share or delete.
 */
public class MyVideoActivity extends AppCompatActivity implements MyCreationAdapter.MyCreationListener {

    /**
     * Points to the latest instance and is set in both onCreate and onResume.
     */
    public static Activity activity;
    public MyVideosBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_videos);
        activity = this;
        binding.textTitle.setText(R.string.my_videos);
        binding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.includedContent.rvVideoList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.includedContent.layoutNoCreations.btnStartCreating.setOnClickListener(v -> startActivity(new Intent(this, ActivityVideoTheme.class)));
    }

    /**
     * Lists the folder again on every return, so a video deleted on the sharing screen is gone.
     */
    @Override
    protected void onResume() {
        super.onResume();
        activity = this;
        // The folder is the public Movies directory, then the app name, then Created. If it
        // doesn't exist, listFiles returns null and the list stays empty.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + File.separator + getString(R.string.app_name) + File.separator, "Created");
        File[] files = folder.listFiles();
        ArrayList<File> videos = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                // Subfolders and other file types are skipped. The extension match is
                // case-sensitive, so a file ending in .MP4 is left out.
                if (file.isFile() && file.getName().endsWith(".mp4")) {
                    videos.add(file);
                }
            }
        }
        // Comparing b before a sorts in descending order: a file modified at 2000 ms comes before
        // one modified at 1000 ms.
        Collections.sort(videos, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        ArrayList<MyCreationVideoData> list = new ArrayList<>();
        for (File file : videos) {
            list.add(new MyCreationVideoData(file.getAbsolutePath()));
        }
        // A new adapter is built on every resume, with this activity as both the context and the
        // listener.
        binding.includedContent.rvVideoList.setAdapter(new MyCreationAdapter(list, this, this));
        binding.includedContent.rvVideoList.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        binding.includedContent.layoutNoCreations.getRoot().setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
