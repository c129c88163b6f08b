/*
 * Binds FragmentCrop's list and seek bar by id from the inflated view, failing with a message that
 * names the field when a view is missing or has the wrong type. unbind does nothing, so the fields
 * keep their view references after it is called.
 */
package com.lordetix.photoontext.teluguvideomaker.FragmentUI;

import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordetix.photoontext.teluguvideomaker.R;

@SuppressWarnings("SpellCheckingInspection")
public class FragmentCrop_ViewBinding implements Unbinder {
  @SuppressWarnings("SpellCheckingInspection")
  public FragmentCrop_ViewBinding(FragmentCrop fragmentCrop, View source) {

    fragmentCrop.rvCropList = Utils.findRequiredViewAsType(source, R.id.rvCropList, "field 'rvCropList'", RecyclerView.class);
    fragmentCrop.seekBaralpha = Utils.findRequiredViewAsType(source, R.id.seekBaralpha, "field 'seekBaralpha'", SeekBar.class);
    }

  @Override
  public void unbind() {
  }
}
