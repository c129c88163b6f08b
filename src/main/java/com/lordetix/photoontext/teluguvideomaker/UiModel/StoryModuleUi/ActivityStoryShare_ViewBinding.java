/*
 * Wires ActivityStoryShare's output image and four share buttons. Each button's listener first
 * checks permission. If it is not granted, the listener only requests it. If it is granted, the
 * listener calls shareFile with a code from "1" to "4" and a File built from the activity's "path"
 * extra. unbind() detaches the listeners and drops every view reference, and may run only once.
 */
package com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordetix.photoontext.teluguvideomaker.R;

import java.io.File;

public class ActivityStoryShare_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind() sets it to null and uses that to reject a second call.
     */
    public ActivityStoryShare target;
    /**
     * The four button views are kept so unbind() can remove their listeners.
     */
    public View facebookView;
    public View whatsappView;
    public View instagramView;
    public View shareView;

    public ActivityStoryShare_ViewBinding(final ActivityStoryShare activityStoryShare, View view) {
        this.target = activityStoryShare;
        activityStoryShare.Imgoutput = Utils.findRequiredViewAsType(view, R.id.Imgoutput, "field 'Imgoutput'", ImageView.class);
        // Required lookup: it throws if R.id.Slshare is missing, and the "method '…'" text is used
        // only in that error.
        View share = Utils.findRequiredView(view, R.id.Slshare, "method 'Imgshare'");
        this.shareView = share;
        // DebouncingOnClickListener drops taps that follow the previous one too quickly, so a
        // double tap does not start two shares.
        share.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                // Without permission the listener only requests it; nothing is shared on this tap,
                // so the user must tap again after granting.
                if (!activityStoryShare.isPermissionGranted()) {
                    activityStoryShare.requestPermission();
                } else {
                    // Code "1" belongs to the generic share button. The "path" extra must be
                    // present, because new File(null) throws NullPointerException.
                    activityStoryShare.shareFile("1",new File(activityStoryShare.getIntent().getStringExtra("path")));
                }
            }
        });
        View whatsapp = Utils.findRequiredView(view, R.id.Slwhtsup, "method 'callwhtup'");
        this.whatsappView = whatsapp;
        whatsapp.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                if (!activityStoryShare.isPermissionGranted()) {
                    activityStoryShare.requestPermission();
                } else {
                    // Same flow as the share button, but with code "2".
                    activityStoryShare.shareFile("2",new File(activityStoryShare.getIntent().getStringExtra("path")));
                }
            }
        });
        View facebook = Utils.findRequiredView(view, R.id.Slfb, "method 'callfb'");
        this.facebookView = facebook;
        facebook.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                if (!activityStoryShare.isPermissionGranted()) {
                    activityStoryShare.requestPermission();
                } else {
                    // Same flow, with code "3".
                    activityStoryShare.shareFile("3",new File(activityStoryShare.getIntent().getStringExtra("path")));
                }
            }
        });
        View instagram = Utils.findRequiredView(view, R.id.Slinsta, "method 'callinsta'");
        this.instagramView = instagram;
        instagram.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                if (!activityStoryShare.isPermissionGranted()) {
                    activityStoryShare.requestPermission();
                } else {
                    // Same flow, with code "4".
                    activityStoryShare.shareFile("4",new File(activityStoryShare.getIntent().getStringExtra("path")));
                }
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // A local copy is taken so the null check and the clearing below use the same reference.
        ActivityStoryShare activityStoryShare = this.target;
        if (activityStoryShare != null) {
            this.target = null;
            activityStoryShare.Imgoutput = null;
            // Each listener is removed before its view reference is dropped, so the view no longer
            // holds an anonymous listener that captures the activity.
            this.shareView.setOnClickListener(null);
            this.shareView = null;
            this.whatsappView.setOnClickListener(null);
            this.whatsappView = null;
            this.facebookView.setOnClickListener(null);
            this.facebookView = null;
            this.instagramView.setOnClickListener(null);
            this.instagramView = null;
            return;
        }
        // Reached only if unbind() is called again after a successful unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
