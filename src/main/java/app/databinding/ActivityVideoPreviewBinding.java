/*
 * Abstract binding base that holds the preview screen's views as public final fields. A subclass
 * looks the views up and passes them to this constructor, which forwards the binding component,
 * root and local-field count to ViewDataBinding and stores each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Views of the finished-video preview screen (activity_video_preview), in the order
 * ActivityVideoPreviewBindingImpl passes them.
 */
public abstract class ActivityVideoPreviewBinding extends ViewDataBinding {
    public final CardView cvView;
    public final PlayerView exoPlayerVideoDetail;
    public final ImageView ibBack;
    public final ImageView ibBackHome;
    public final ImageView ivDownload;
    public final ImageView ivFb;
    public final ImageView ivInsta;
    public final ImageView ivShare;
    public final ImageView ivWa;
    public final AspectRatioFrameLayout layoutAspectView;
    public final RelativeLayout llAvialHeight;
    public final LinearLayout llVideoParent;
    public final ProgressBar progressBarExoplayer;
    public final RelativeLayout rlHeaer;
    public final View viewMain;

    /**
     * The views after _localFieldCount are matched by position. A caller that swaps two views of
     * the same type still compiles but fills the wrong fields, so its order must match this one.
     */
    public ActivityVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cvView, PlayerView exoPlayerVideoDetail, ImageView ibBack, ImageView ibBackHome
            , ImageView ivDownload, ImageView ivFb, ImageView ivInsta, ImageView ivShare, ImageView ivWa
            , AspectRatioFrameLayout layoutAspectView, RelativeLayout llAvialHeight, LinearLayout llVideoParent
            , ProgressBar progressBarExoplayer, RelativeLayout rlHeaer, View viewMain
    ) {
        // The view fields are final, so each is assigned exactly once here and stays the same for
        // the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvView = cvView;
        this.exoPlayerVideoDetail = exoPlayerVideoDetail;
        this.ibBack = ibBack;
        this.ibBackHome = ibBackHome;
        this.ivDownload = ivDownload;
        this.ivFb = ivFb;
        this.ivInsta = ivInsta;
        this.ivShare = ivShare;
        this.ivWa = ivWa;
        this.layoutAspectView = layoutAspectView;
        this.llAvialHeight = llAvialHeight;
        this.llVideoParent = llVideoParent;
        this.progressBarExoplayer = progressBarExoplayer;
        this.rlHeaer = rlHeaer;
        this.viewMain = viewMain;
    }
}
