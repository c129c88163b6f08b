/*
 * Connects ActivityPhotoEditorPost to the views of its inflated layout and later releases them.
 * The constructor looks up each view under the given root by id and stores it in the matching
 * field on the activity. unbind() later sets the same fields back to null so the activity stops
 * holding those views. The constructor has to run before the activity reads any of these fields.
 * unbind() may be called only once per binding.
 */
package com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.github.florent37.shapeofview.ShapeOfView;
import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.lordetix.photoontext.teluguvideomaker.R;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Holds one binding between one activity instance and one view tree; each instance can be unbound
 * only once.
 */
public class ActivityPhotoEditorPost_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind(); unbind() uses null here to detect a
     * second call.
     */
    public ActivityPhotoEditorPost target;

    /**
     * Every lookup is required: findRequiredViewAsType throws if an id is absent under view or the
     * found view is not of the given class. The quoted "field '…'" string only names the field in
     * that error message. A layout change that drops or retypes any of these ids therefore fails
     * here, while the activity is being bound.
     */
    public ActivityPhotoEditorPost_ViewBinding(ActivityPhotoEditorPost activityPhotoEditor, View view) {
        this.target = activityPhotoEditor;
        // The layout id and the field name do not always match: R.id.img fills imgBg, flModule
        // fills frameLayout, seekBarstickercolor fills colorSeekBar, sticker_view fills
        // stickerView and myShape fills shapeOfView.
        activityPhotoEditor.imgBg = Utils.findRequiredViewAsType(view, R.id.img, "field 'imgBg'", ImageView.class);
        activityPhotoEditor.imgscale = Utils.findRequiredViewAsType(view, R.id.imgscale, "field 'imgscale'", ImageView.class);
        activityPhotoEditor.layer = Utils.findRequiredViewAsType(view, R.id.layer, "field 'layer'", TextView.class);
        activityPhotoEditor.rvEditor = Utils.findRequiredViewAsType(view, R.id.rvEditor, "field 'rvEditor'", RecyclerView.class);
        activityPhotoEditor.frameLayout = Utils.findRequiredViewAsType(view, R.id.flModule, "field 'frameLayout'", FrameLayout.class);
        activityPhotoEditor.floutfunction = Utils.findRequiredViewAsType(view, R.id.floutfunction, "field 'floutfunction'", FrameLayout.class);
        activityPhotoEditor.Rlscreen = Utils.findRequiredViewAsType(view, R.id.Rlscreen, "field 'Rlscreen'", RelativeLayout.class);
        activityPhotoEditor.llseekbar = Utils.findRequiredViewAsType(view, R.id.llseekbar, "field 'llseekbar'", LinearLayout.class);
        activityPhotoEditor.llfilter = Utils.findRequiredViewAsType(view, R.id.llfilter, "field 'llfilter'", LinearLayout.class);
        activityPhotoEditor.Llsticker = Utils.findRequiredViewAsType(view, R.id.Llsticker, "field 'Llsticker'", LinearLayout.class);
        activityPhotoEditor.imgblender = Utils.findRequiredViewAsType(view, R.id.imgblender, "field 'imgblender'", ImageView.class);
        activityPhotoEditor.imgframe = Utils.findRequiredViewAsType(view, R.id.imgframe, "field 'imgframe'", ImageView.class);
        activityPhotoEditor.imgdone = Utils.findRequiredViewAsType(view, R.id.imgdone, "field 'imgdone'", ImageView.class);
        activityPhotoEditor.imgback = Utils.findRequiredViewAsType(view, R.id.imgback, "field 'imgback'", ImageView.class);
        activityPhotoEditor.seekBartransparent = Utils.findRequiredViewAsType(view, R.id.seekBartransparent, "field 'seekBartransparent'", SeekBar.class);
        // ColorSeekBar is the third-party colour slider type, so the view under this id must be
        // that class and not a plain SeekBar.
        activityPhotoEditor.colorSeekBar = Utils.findRequiredViewAsType(view, R.id.seekBarstickercolor, "field 'colorSeekBar'", ColorSeekBar.class);
        activityPhotoEditor.stickerView = Utils.findRequiredViewAsType(view, R.id.sticker_view, "field 'stickerView'", StickerView.class);
        activityPhotoEditor.llcolorful = Utils.findRequiredViewAsType(view, R.id.llcolorful, "field 'llcolorful'", LinearLayout.class);
        activityPhotoEditor.llblender = Utils.findRequiredViewAsType(view, R.id.llblender, "field 'llblender'", LinearLayout.class);
        activityPhotoEditor.llinsta = Utils.findRequiredViewAsType(view, R.id.llinsta, "field 'llinsta'", LinearLayout.class);
        activityPhotoEditor.llmixture = Utils.findRequiredViewAsType(view, R.id.llmixture, "field 'llmixture'", LinearLayout.class);
        activityPhotoEditor.llsketchful = Utils.findRequiredViewAsType(view, R.id.llsketchful, "field 'llsketchful'", LinearLayout.class);
        activityPhotoEditor.lltexture = Utils.findRequiredViewAsType(view, R.id.lltexture, "field 'lltexture'", LinearLayout.class);
        activityPhotoEditor.pvLoadImage = Utils.findRequiredViewAsType(view, R.id.pvLoadImage, "field 'pvLoadImage'", ProgressBar.class);
        activityPhotoEditor.shapeOfView = Utils.findRequiredViewAsType(view, R.id.myShape, "field 'shapeOfView'", ShapeOfView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ActivityPhotoEditorPost activityPhotoEditor = this.target;
        if (activityPhotoEditor != null) {
            // Clearing target before the fields is what makes any later call take the throw path
            // below.
            this.target = null;
            // Each field assigned in the constructor is reset here, in the same order; a field
            // added above must also be nulled here or the activity keeps holding that view.
            activityPhotoEditor.imgBg = null;
            activityPhotoEditor.imgscale = null;
            activityPhotoEditor.layer = null;
            activityPhotoEditor.rvEditor = null;
            activityPhotoEditor.frameLayout = null;
            activityPhotoEditor.floutfunction = null;
            activityPhotoEditor.Rlscreen = null;
            activityPhotoEditor.llseekbar = null;
            activityPhotoEditor.llfilter = null;
            activityPhotoEditor.Llsticker = null;
            activityPhotoEditor.imgblender = null;
            activityPhotoEditor.imgframe = null;
            activityPhotoEditor.imgdone = null;
            activityPhotoEditor.imgback = null;
            activityPhotoEditor.seekBartransparent = null;
            activityPhotoEditor.colorSeekBar = null;
            activityPhotoEditor.stickerView = null;
            activityPhotoEditor.llcolorful = null;
            activityPhotoEditor.llblender = null;
            activityPhotoEditor.llinsta = null;
            activityPhotoEditor.llmixture = null;
            activityPhotoEditor.llsketchful = null;
            activityPhotoEditor.lltexture = null;
            activityPhotoEditor.pvLoadImage = null;
            activityPhotoEditor.shapeOfView = null;
            return;
        }
        // Reached only when unbind() runs a second time on the same binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
