/*
 * Holds typed references to the views of the video-making screen, with the included export layout
 * held as its own nested binding. A subclass looks the views up and passes them to the
 * constructor, which stores each one in a public final field so callers reach views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Abstract because the subclass keeps the dirty-flag state; this class only holds view fields,
 * which are final and so never change after construction.
 */
public abstract class ActivityVideoMakingBinding extends ViewDataBinding {
    public final TextView textBtnExportVideo;
    public final CardView cvView;
    public final PlayerView exoPlayerVideoDetail;
    public final ImageView exoThumb;
    public final ImageView ibBack;
    public final AspectRatioFrameLayout layoutAspectView;
    /**
     * This is a binding, not a view: the included export layout brings its own binding object, and
     * its views are reached through this field.
     */
    public final ExportVideoBinding layoutExportVideo;
    public final RelativeLayout llAvialHeight;
    public final LinearLayout llVideoParent;
    public final ProgressBar progressBarExoplayer;
    public final RecyclerView rvImageList;
    public final View viewMain;

    public ActivityVideoMakingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textBtnExportVideo
            , CardView cvView
            , PlayerView exoPlayerVideoDetail
            , ImageView exoThumb
            , ImageView ibBack
            , AspectRatioFrameLayout layoutAspectView
            , ExportVideoBinding layoutExportVideo
            , RelativeLayout llAvialHeight
            , LinearLayout llVideoParent
            , ProgressBar progressBarExoplayer
            , RecyclerView rvImageList
            , View viewMain
    ) {
        // _localFieldCount tells the base class how many observable fields to track;
        // ActivityVideoMakingBindingImpl passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.textBtnExportVideo = textBtnExportVideo;
        this.cvView = cvView;
        this.exoPlayerVideoDetail = exoPlayerVideoDetail;
        this.exoThumb = exoThumb;
        this.ibBack = ibBack;
        this.layoutAspectView = layoutAspectView;
        this.layoutExportVideo = layoutExportVideo;
        // The export-video binding may be null. When it is not null, its containing binding is set to this
        // outer binding.
        if (this.layoutExportVideo != null) {
            setContainedBinding(this.layoutExportVideo);
        }
        this.llAvialHeight = llAvialHeight;
        this.llVideoParent = llVideoParent;
        this.progressBarExoplayer = progressBarExoplayer;
        this.rvImageList = rvImageList;
        this.viewMain = viewMain;
    }

}
