package com.lordetix.photoontext.teluguvideomaker.UiModel.DashboardModuleUI;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lordetix.photoontext.teluguvideomaker.R;
import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityStoryHome;
import com.lordetix.photoontext.teluguvideomaker.UiModel.TextModuleUI.ActivityTextPhotoList;

/**
 * The app's home: opens each module's first screen.
 */
public class MainDashboardActivity extends AppCompatActivity {
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_dashboard);
        context = this;
        open(findViewById(R.id.btnPhotoText), ActivityTextPhotoList.class);
        open(findViewById(R.id.btnStory), ActivityStoryHome.class);
    }

    public void open(View button, final Class<?> screen) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainDashboardActivity.this, screen));
            }
        });
    }
}
