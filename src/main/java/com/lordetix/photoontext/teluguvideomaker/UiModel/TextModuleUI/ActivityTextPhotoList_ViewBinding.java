/*
 * Connects the Rvcategory field of an ActivityTextPhotoList to the view with that id when
 * constructed. On unbind it clears both that field and its own target reference.
 * findRequiredViewAsType throws, naming the field, if the view is absent.
 */
package com.lordetix.photoontext.teluguvideomaker.UiModel.TextModuleUI;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordetix.photoontext.teluguvideomaker.R;

public class ActivityTextPhotoList_ViewBinding implements Unbinder {

    public ActivityTextPhotoList target;

    public ActivityTextPhotoList_ViewBinding(ActivityTextPhotoList activityTextPhotoList, View view) {
        this.target = activityTextPhotoList;
        activityTextPhotoList.Rvcategory = Utils.findRequiredViewAsType(view, R.id.Rvcategory, "field 'Rvcategory'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        target.Rvcategory = null;
        target = null;
    }

}
