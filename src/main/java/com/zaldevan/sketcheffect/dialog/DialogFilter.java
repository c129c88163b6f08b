/*
 * Bottom-anchored dialog with a horizontal strip of filter thumbnails, a seekbar for strength and
 * an on/off switch. A thumbnail click, a seekbar move and a switch toggle all route to setfilter.
 * setfilter reads pos, the switch state and filtertype, takes the name at pos from the matching
 * ConstantFilters array, and passes pos, progress and that name to the one registered listener.
 * When the switch is off, the name is rewritten with "ol" replaced by "sr".
 */
package com.zaldevan.sketcheffect.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevan.sketcheffect.R;
import com.zaldevan.sketcheffect.Sketch.colorfilter.ConstantFilters;

public class DialogFilter extends Dialog {

    public RecyclerView mRecycler;
    public LinearLayoutManager mLayoutManager;
    public DialogFilterAdapter mAdapter;

    public SeekBar seekBar;
    public SwitchCompat switch_onoff;

    /**
     * pos indexes the ConstantFilters name arrays. savedProgress keeps the last seekbar value so item
     * clicks and switch toggles reuse it. filtertype 1 to 5 selects TEXTURE, BUBBLE, GRADIENT,
     * SKETCH or LUT.
     */
    public int pos = 0;
    public int savedProgress = 50;
    public int filtertype = 1;
    public DialogFilter.OnFilterChangedListener mOnFilterChangedListener;

    /**
     * filtertype is stored before the views are built, but it is only read later, each time
     * setfilter runs.
     */
    public DialogFilter(Context context, int filtertype) {
        super(context, R.style.BottomDialog);

        View customV = LayoutInflater.from(context).inflate(R.layout.dialog_filter, null);

        this.filtertype = filtertype;

        initView(customV);

        setContentView(customV);

        // The window is changed after setContentView: full width, pinned to the bottom, with the
        // slide animation. A dim amount of 0 leaves the screen behind undimmed.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.windowAnimations = R.style.BottomDialog_Animation;
        getWindow().setAttributes(layoutParams);
        getWindow().setDimAmount(0.f);
    }

    /**
     * A click stores the new pos and then applies the filter at savedProgress, so a new thumbnail
     * keeps the current strength. The bar is then set to that value; if it already holds it, no
     * second callback fires.
     */
    private void initListener() {
        mAdapter.setOnItemClickListener(new DialogFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int pos) {
                DialogFilter.this.pos = pos;
                setfilter(savedProgress);
                seekBar.setProgress(savedProgress);
            }
        });
    }

    private void initView(View customV) {
        mRecycler = customV.findViewById(R.id.recycler);
        mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        // Thumbnail index equals pos. Each ConstantFilters name array must therefore be at least
        // as long as thumb, or setfilter raises an out-of-bounds error that its catch swallows.
        mAdapter = new DialogFilterAdapter(getContext(), ConstantFilters.getInstance().thumb);
        mRecycler.setLayoutManager(mLayoutManager);
        mRecycler.setAdapter(mAdapter);

        seekBar = customV.findViewById(R.id.seekbar);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This also fires for programmatic changes, not only drags. The callback reads
                // only the passed value, so savedProgress can be stored afterwards.
                setfilter(progress);
                savedProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        switch_onoff = customV.findViewById(R.id.switch_onoff);

        switch_onoff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reapplies the filter at once, so the listener receives the name in its "ol" or
                // "sr" form to match the new switch state.
                setfilter(savedProgress);
            }
        });


        initListener();
    }

    /**
     * Only one listener is kept, and a new call replaces it. While it is null, setfilter reports
     * nothing.
     */
    public void setOnFilterChangedListener(DialogFilter.OnFilterChangedListener onFilterChangedListener) {
        this.mOnFilterChangedListener = onFilterChangedListener;
    }

    /**
     * filtertype picks the array and pos the entry: with filtertype 2 and pos 3, the checked
     * branch sends FILTERS_BUBBLE[3]. For a filtertype outside 1 to 5, the checked branch sends
     * nothing and the unchecked branch sends null.
     */
    public void setfilter(int progress) {
        try {
            if (switch_onoff.isChecked()) {
                if (mOnFilterChangedListener != null) {
                    if (filtertype == 1)
                        mOnFilterChangedListener.onFilterChangedListener(pos, progress, ConstantFilters.FILTERS_TEXTURE[pos]);
                    else if (filtertype == 2)
                        mOnFilterChangedListener.onFilterChangedListener(pos, progress, ConstantFilters.FILTERS_BUBBLE[pos]);
                    else if (filtertype == 3)
                        mOnFilterChangedListener.onFilterChangedListener(pos, progress, ConstantFilters.FILTERS_GRADIENT[pos]);
                    else if (filtertype == 4)
                        mOnFilterChangedListener.onFilterChangedListener(pos, progress, ConstantFilters.FILTERS_SKETCH[pos]);
                    else if (filtertype == 5)
                        mOnFilterChangedListener.onFilterChangedListener(pos, progress, ConstantFilters.FILTERS_LUT[pos]);

                }
            } else {
                if (mOnFilterChangedListener != null) {
                    // Stays null when filtertype is outside 1 to 5, and the listener is still
                    // called with that null.
                    String filtername = null;

                    if (filtertype == 1)
                        filtername = ConstantFilters.FILTERS_TEXTURE[pos].replace("ol", "sr");
                    else if (filtertype == 2)
                        filtername = ConstantFilters.FILTERS_BUBBLE[pos].replace("ol", "sr");
                    else if (filtertype == 3)
                        filtername = ConstantFilters.FILTERS_GRADIENT[pos].replace("ol", "sr");
                    else if (filtertype == 4)
                        filtername = ConstantFilters.FILTERS_SKETCH[pos].replace("ol", "sr");
                    else if (filtertype == 5)
                        filtername = ConstantFilters.FILTERS_LUT[pos].replace("ol", "sr");

                    mOnFilterChangedListener.onFilterChangedListener(pos, progress, filtername);
                }
            }
        } catch (Exception e) {
            // This also catches exceptions thrown inside the listener; they are printed and the
            // dialog stays open.
            e.printStackTrace();
        }
    }

    /**
     * The third argument, color, receives the filter name, or null as described in setfilter.
     */
    public interface OnFilterChangedListener {
        void onFilterChangedListener(int pos, int progress, String color);
    }
}
