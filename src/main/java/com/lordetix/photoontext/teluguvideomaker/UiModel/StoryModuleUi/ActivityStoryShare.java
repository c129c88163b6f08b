/*
 * onCreate inflates the layout, has ButterKnife bind the views, Imgoutput among them, and loads
 * the image at the "path" extra with Glide. shareFile builds one ACTION_SEND intent that carries
 * the file as a FileProvider uri plus a store link, then opens either the general chooser or one
 * target app. The permission helpers only check for, or request, external-storage write access,
 * with request code 1.
 */
package com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lordetix.photoontext.teluguvideomaker.R;

import java.io.File;

/**
 * Shows the photo the editor saved ("path") and shares it; the buttons are wired in
 * ActivityStoryShare_ViewBinding.
 */
public class ActivityStoryShare extends AppCompatActivity {
    public ImageView Imgoutput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_share);
        ButterKnife.bind(this);
        // ButterKnife.bind must run first, or Imgoutput is still null when Glide targets it.
        Glide.with(this).load(getIntent().getStringExtra("path")).into(Imgoutput);
    }

    public boolean isPermissionGranted() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    /**
     * type "1" opens the chooser; "2", "3" and "4" send to WhatsApp, Facebook and Instagram, or
     * ask to install the app when it is missing.
     */
    public void shareFile(String type, File file) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        // The authority is the package name plus ".provider". The read grant added below lets the
        // receiving app open the uri.
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", file));
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (type.equals("1")) {
            startActivity(Intent.createChooser(share, "Share Image"));
            return;
        }
        String[] packages = {"com.whatsapp", "com.facebook.katana", "com.instagram.android"};
        String[] names = {"WhatsApp", "Facebook", "Instagram"};
        // Type "2" gives index 0, "3" index 1 and "4" index 2 into both arrays. A non-numeric type
        // throws NumberFormatException, and any other number gives an index out of range.
        int app = Integer.parseInt(type) - 2;
        try {
            // Throws NameNotFoundException when the app is not installed, and the catch turns that
            // into the install toast.
            getPackageManager().getPackageInfo(packages[app], PackageManager.GET_ACTIVITIES);
            share.setPackage(packages[app]);
            startActivity(Intent.createChooser(share, "Share Image"));
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this, "Please Install " + names[app], Toast.LENGTH_LONG).show();
        }
    }
}
