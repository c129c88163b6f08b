/*
 * Plays one saved video file in an ExoPlayer and lets the user share it or delete it. onCreate
 * reads the path from the "videoFilePath" extra, builds the player, attaches it to the layout's
 * player view and starts playback. setPlaying keeps the player's play-when-ready flag and the play
 * and pause icons in step, so that only the icon for the opposite action is shown. Share and
 * delete each build a File from the same path, and a confirmed delete closes the screen. The
 * player is created in onCreate and released in onDestroy, so every other method needs onCreate to
 * have run first.
 */
package com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.lordetix.photoontext.teluguvideomaker.R;

import app.databinding.DialogDeleteVideoBinding;
import app.databinding.PlayMyVideoBinding;

import java.io.File;

/**
 * Plays one of the user's saved videos ("videoFilePath") and offers to share or delete it.
 */
public class ActivityVideoSharing extends AppCompatActivity {

    public PlayMyVideoBinding binding;
    public SimpleExoPlayer player;
    /**
     * The caller's path, used unchanged for playback, for the share URI and for deletion.
     */
    public String videoFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_my_video);
        videoFilePath = getIntent().getStringExtra("videoFilePath");

        player = new SimpleExoPlayer.Builder(this).build();
        binding.exoPlayer.setPlayer(player);
        // Playback reads the file directly through a file URI. Only the share intent goes through
        // FileProvider.
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(videoFilePath))));
        player.prepare();
        // Playback begins as soon as the media is ready. The same call hides the play icon and
        // shows the pause icon.
        setPlaying(true);

        binding.ibBack.setOnClickListener(v -> onBackPressed());
        binding.ivPlayVideo.setOnClickListener(v -> setPlaying(true));
        binding.ivPauseVideo.setOnClickListener(v -> setPlaying(false));
        binding.ibShare.setOnClickListener(v -> share());
        binding.ibDelete.setOnClickListener(v -> confirmDelete());
    }

    public void setPlaying(boolean playing) {
        // Example: setPlaying(false) pauses the player, shows the play icon and hides the pause
        // icon.
        player.setPlayWhenReady(playing);
        binding.ivPlayVideo.setVisibility(playing ? View.GONE : View.VISIBLE);
        binding.ivPauseVideo.setVisibility(playing ? View.VISIBLE : View.GONE);
    }

    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        // getUriForFile makes a content URI under the authority of the package name plus
        // ".provider". It throws if the file lies outside the provider's configured roots.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(videoFilePath)));
        // Lets the receiving app read the content URI without needing storage permission of its
        // own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share video"));
    }

    /**
     * Yes deletes the file, tells the media scanner it is gone and closes the screen.
     */
    public void confirmDelete() {
        DialogDeleteVideoBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_delete_video, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).create();
        dialogBinding.getRoot().findViewById(R.id.btn_no).setOnClickListener(v -> dialog.dismiss());
        dialogBinding.getRoot().findViewById(R.id.btn_yes).setOnClickListener(v -> {
            dialog.dismiss();
            // The file is removed after the dialog closes. The scan that follows lets the system's
            // media index update the entry for the path that is now gone.
            new File(videoFilePath).delete();
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{videoFilePath}, null, null);
            finish();
        });
        dialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback whenever the screen leaves the foreground. Nothing resumes it on return,
        // so the user must tap play.
        setPlaying(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's resources; the player must not be used after this.
        player.release();
    }
}
