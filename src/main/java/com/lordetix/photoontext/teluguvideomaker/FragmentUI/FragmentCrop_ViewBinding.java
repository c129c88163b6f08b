package com.lordetix.photoontext.teluguvideomaker.FragmentUI;

import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lordetix.photoontext.teluguvideomaker.R;

import g.b.c_2;

@SuppressWarnings("SpellCheckingInspection")
public class FragmentCrop_ViewBinding implements Unbinder {
  @SuppressWarnings("SpellCheckingInspection")
  public FragmentCrop_ViewBinding(FragmentCrop fragmentCrop, View source) {

    fragmentCrop.rvCropList = c_2.b(source, R.id.rvCropList, "field 'rvCropList'", RecyclerView.class);
    fragmentCrop.seekBaralpha = c_2.b(source, R.id.seekBaralpha, "field 'seekBaralpha'", SeekBar.class);
    }

  }
