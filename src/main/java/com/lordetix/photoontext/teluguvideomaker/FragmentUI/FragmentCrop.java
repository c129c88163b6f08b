/*
 * Shows a horizontal list and an opacity seek bar, with the "task" argument choosing which parts
 * are active. "2" shows the seek bar, which sets the alpha of the host editor's blend image, and
 * "3" fills the list with border drawables from AssetHelper. ButterKnife binds both views before
 * either is used, and the seek bar path needs the host activity to be an ActivityPhotoEditorPost.
 */
package com.lordetix.photoontext.teluguvideomaker.FragmentUI;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordetix.photoontext.teluguvideomaker.R;
import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityPhotoEditorPost;

import com.lordetix.photoontext.teluguvideomaker.utils.AssetHelper;

import app.ui.adapter.DrawableAdapter;

public class FragmentCrop extends Fragment {
    @BindView(R.id.rvCropList) public RecyclerView rvCropList;
    @BindView(R.id.seekBaralpha) public SeekBar seekBaralpha;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_crop, container, false);
        ButterKnife.bind(this,view);
        // If the arguments are missing, the exception is printed and task stays null, so the first
        // equals call below throws NullPointerException.
        String task = null;
        try {
             task = getArguments().getString("task");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (task.equals("2")) {
            seekBaralpha.setVisibility(View.VISIBLE);
            seekBaralpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
               // The progress is scaled by 25, e.g. progress 4 gives an alpha of 100.
               int alpha=progress*25;
                    ((ActivityPhotoEditorPost)getActivity()).imgblender.setAlpha(alpha);

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }
        rvCropList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Tells RecyclerView that adapter changes never resize the list itself.
        rvCropList.setHasFixedSize(true);
            DrawableAdapter frameAdapter;

        // Any task other than "3" sets a null adapter, leaving the list empty.
        if (task.equals("3")) {
             frameAdapter = new DrawableAdapter(getActivity(), AssetHelper.getInstance().borders, 3);
        } else {
            frameAdapter = null;
        }

        rvCropList.setAdapter(frameAdapter);

        return view;
    }
}
