package app.ui.adapter;

import android.view.View;

import com.lordetix.photoontext.teluguvideomaker.ModelClass.ModelVideoList;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityVideoTheme.VideoThemeDialogCallback;

import ads.manager.AdManager;
import app.videoeditor.ui.VideoDownloadNavigator;

/**
 * Opens the download flow for a template video after AdManager's ad flow.
 */
public class VideoThemeClickListener implements View.OnClickListener {

    public final TemplateAdapter adapter;
    public final TemplateAdapter.HomeVideoViewHolder holder;

    public VideoThemeClickListener(TemplateAdapter adapter, TemplateAdapter.HomeVideoViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // A null listener disables taps. A non-null listener must be an
        // ActivityVideoTheme.VideoThemeDialogCallback.
        if (adapter.listener != null) {
            // The position is read at click time, so the model matches the tapped row after list
            // changes.
            ModelVideoList model = adapter.videos.get(holder.getAdapterPosition());
            VideoThemeDialogCallback dialogCallback = (VideoThemeDialogCallback) adapter.listener;
            // Navigation is handed to showInterstitial as a VideoDownloadNavigator, tied to the dialog
            // callback's activity.
            AdManager.getInstance().showInterstitial(dialogCallback.activity, new VideoDownloadNavigator(dialogCallback, model));
        }
    }
}
