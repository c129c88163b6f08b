/*
 * Opens the share screen for the exported video once AdManager reports its dismiss callback.
 */
package app.videoeditor.ui;

import android.content.Intent;

import com.google.gson.Gson;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityCreateVideoShare;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityVideoMakerEditor;

import ads.manager.AdManager;

public class ShareNavigator implements AdManager.ConfigCallback {
    public final ActivityVideoMakerEditor editor;

    public ShareNavigator(ActivityVideoMakerEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onDismissed() {
        // The editor's fields are read when the callback fires, not when the navigator is built,
        // so the output path, name and model must be set by then.
        Intent intent = new Intent(this.editor, ActivityCreateVideoShare.class);
        intent.putExtra("filePath", this.editor.outputFilePath);
        intent.putExtra("fileName", this.editor.fileName);
        // The model goes as JSON; the key matches the one the download navigators use.
        intent.putExtra("video_object", new Gson().toJson(this.editor.videoModel));
        this.editor.startActivity(intent);
    }
}
