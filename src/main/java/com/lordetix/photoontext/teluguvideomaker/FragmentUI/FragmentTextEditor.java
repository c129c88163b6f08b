/*
 * Runs the text-editing tool panel of a photo editor. It binds the panel's views and sends taps
 * and text edits to the host ActivityPhotoEditorPost, whose stickerView, toolMode, textAlignStep
 * and borderColor are the state they share. onCreateView has to run before anything else, because
 * it fills every view field and attaches the listeners. A tap on a tool button closes whatever
 * sub-panel is open, opens the one for that tool and stores a mode string in toolMode, which
 * applyAlpha later passes along with the color. Each edit in the text box is written into the
 * selected TextSticker, which is then laid out again and redrawn.
 */
package com.lordetix.photoontext.teluguvideomaker.FragmentUI;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.lordetix.photoontext.teluguvideomaker.CommonForAll.DottedSeekbar;
import com.lordetix.photoontext.teluguvideomaker.R;
import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityPhotoEditorPost;
import com.lordetix.photoontext.teluguvideomaker.utils.AssetHelper;
import com.xiaopo.flying.sticker.TextSticker;

import app.editor.ui.BorderListener;
import app.editor.ui.ColorChangeListener;
import app.editor.ui.LetterSpaceListener;
import app.editor.ui.OpacityListener;
import app.editor.ui.ShadowOffsetListener;
import app.editor.ui.TextSizeListener;
import app.ui.adapter.FontAdapter;

public class FragmentTextEditor extends Fragment implements View.OnClickListener, TextWatcher {


    /**
     * The tool buttons. All of these view fields are public so that the generated binding class
     * can assign them, and they stay null until onCreateView calls ButterKnife.bind.
     */
    public LinearLayout llTextColor, llTextstyle, llTextalign, llTextshadow, llTextbackground, llborder;
    /**
     * Sliding panel that holds the color bars. The color, background, shadow and border buttons
     * share it, and each shows only its own seekbar inside it.
     */
    public LinearLayout Llcolor;
    public LinearLayout txtscrollView;
    public LinearLayout llAddText;

    public RecyclerView RvFontlist;
    public RelativeLayout Rltextview, Cardtext;
    public AutoCompleteTextView edttext;
    public SeekBar seekBarColorPicker, borderSeekbar, seekbartextsize, seekbarletterpadding;
    public ColorSeekBar colorSeekBar;
    public DottedSeekbar seekBarshadowcolor;
    /**
     * Font names read from the app assets in onCreateView and handed to the font grid.
     */
    public String[] fontNames;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmenttexteditor, container, false);
        // Creates FragmentTextEditor_ViewBinding, which fills the view fields. It must come before
        // any listener is set, or those calls would hit null fields.
        ButterKnife.bind(this, view);
        fontNames = AssetHelper.getInstance().getFontNames(getActivity());
        llTextColor.setOnClickListener(this);
        llTextstyle.setOnClickListener(this);
        llTextalign.setOnClickListener(this);
        llTextshadow.setOnClickListener(this);
        llTextbackground.setOnClickListener(this);
        llAddText.setOnClickListener(this);
        llborder.setOnClickListener(this);
        seekBarshadowcolor.setDots(new int[]{9, 19, 29});

        seekbarletterpadding.setOnSeekBarChangeListener(new LetterSpaceListener(FragmentTextEditor.this));

        seekbartextsize.setOnSeekBarChangeListener(new TextSizeListener(FragmentTextEditor.this));

        seekBarshadowcolor.setOnSeekBarChangeListener(new ShadowOffsetListener(FragmentTextEditor.this));

        borderSeekbar.setOnSeekBarChangeListener(new BorderListener(FragmentTextEditor.this));

        seekBarColorPicker.setOnSeekBarChangeListener(new OpacityListener(FragmentTextEditor.this));

        colorSeekBar.setOnColorChangeListener(new ColorChangeListener(FragmentTextEditor.this));

        // A span count of 1 makes the grid a single-column list.
        RvFontlist.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        RvFontlist.setHasFixedSize(true);

        FontAdapter fontAdapter = new FontAdapter(getActivity(), fontNames, "Font Style");
        RvFontlist.setAdapter(fontAdapter);

        // The fragment must be created with an arguments bundle, or this dereference fails. If the
        // "text" key is missing, getString returns null.
        Bundle bundle = getArguments();
        edttext.setText(bundle.getString("text"));

        // The watcher is added only after setText. Loading the initial text therefore does not
        // overwrite the selected sticker or show the select-object toast.
        edttext.addTextChangedListener(this);
        edttext.setFocusable(true);
        Cardtext.setVisibility(View.VISIBLE);


        return view;
    }

    // Applies the given alpha to the activity's current color for the active tool mode.
    public static void applyAlpha(FragmentTextEditor fragmentTextEditor, int value) {
        ((ActivityPhotoEditorPost) fragmentTextEditor.getActivity()).applyStickerColor(Color.argb(value, Color.red(((ActivityPhotoEditorPost) fragmentTextEditor.getActivity()).borderColor),
                Color.green(((ActivityPhotoEditorPost) fragmentTextEditor.getActivity()).borderColor),
                Color.blue(((ActivityPhotoEditorPost) fragmentTextEditor.getActivity()).borderColor)), ((ActivityPhotoEditorPost) fragmentTextEditor.getActivity()).toolMode);

    }


    @Override
    public void onClick(View view) {
        // The cast requires the host activity to be ActivityPhotoEditorPost. Any other host throws
        // ClassCastException.
        final ActivityPhotoEditorPost activity = ((ActivityPhotoEditorPost) FragmentTextEditor.this.getActivity());

        // All three bars are hidden first, so the case below leaves only the chosen tool's bar
        // visible.
        seekBarColorPicker.setVisibility(View.GONE);
        seekBarshadowcolor.setVisibility(View.GONE);
        borderSeekbar.setVisibility(View.GONE);
        // For the four color tools, the panel is hidden at once, without animation. The visibility
        // check in the case below then sees GONE and slides the panel in again with the new bar,
        // instead of closing it.
        if (view.getId() == R.id.llTextColor || view.getId() == R.id.llTextbackground || view.getId() == R.id.llTextshadow || view.getId() == R.id.llborder) {
            if (Llcolor.getVisibility() == View.VISIBLE) {
                Llcolor.setVisibility(View.GONE);
            }

        } else if (Llcolor.getVisibility() == View.VISIBLE) {
            // hideWithAnimation keeps the view VISIBLE until its animation ends. Every visibility
            // check later in this method therefore still sees an open view as open.
            hideWithAnimation(Llcolor);
        }
        if (RvFontlist.getVisibility() == View.VISIBLE) {
            // If the font list is open when "style" is tapped, it is still VISIBLE at the check in
            // that case. It only slides out, so tapping "style" twice opens and then closes it.
            hideWithAnimation(RvFontlist);

        }

        if (Cardtext.getVisibility() == View.VISIBLE) {
            hideWithAnimation(Cardtext);
        }
        switch (view.getId()) {
            case R.id.llTextColor:
                seekBarColorPicker.setVisibility(View.VISIBLE);
                if (Llcolor.getVisibility() != View.VISIBLE) {
                    showWithAnimation(Llcolor);
                }
                // The mode string is stored on the activity. Later color changes are applied
                // according to it.
                activity.toolMode = "T_color";
                break;

            case R.id.llTextbackground:
                seekBarColorPicker.setVisibility(View.VISIBLE);
                if (Llcolor.getVisibility() != View.VISIBLE) {
                    showWithAnimation(Llcolor);
                }
                activity.toolMode = "T_bgcolor";
                break;

            case R.id.llTextshadow:
                seekBarshadowcolor.setVisibility(View.VISIBLE);
                if (Llcolor.getVisibility() != View.VISIBLE) {
                    showWithAnimation(Llcolor);
                }
                activity.toolMode = "T_shadowcolor";
                break;

            case R.id.llborder:
                borderSeekbar.setVisibility(View.VISIBLE);
                if (Llcolor.getVisibility() != View.VISIBLE) {
                    showWithAnimation(Llcolor);
                }
                activity.toolMode = "T_bcolor";
                break;

            // The text card is hidden above, so it is shown again only when it was closed
            // before this tap.
            case R.id.llAddText:
                edttext.setFocusable(true);
                if (Cardtext.getVisibility() != View.VISIBLE) {
                    showWithAnimation(Cardtext);
                }
                break;

            case R.id.llTextstyle:
                if (RvFontlist.getVisibility() != View.VISIBLE) {
                    showWithAnimation(RvFontlist);
                }
                break;
            case R.id.llTextalign:
                // textAlignStep cycles 0 → 1 → 2 → 0 on each tap: 0 aligns the text to the start, 1
                // to the center and 2 to the end. Every step re-lays out the text and redraws the
                // view.
                try {
                    // When nothing is selected, the toast is shown and textAlignStep keeps its
                    // value. If textAlignStep holds any value other than 0, 1 or 2, no branch
                    // runs.
                    if (activity.stickerView.getCurrentSticker() != null) {
                        if (activity.textAlignStep == 0) {
                            activity.textAlignStep = 1;
                            ((TextSticker) activity.stickerView.getCurrentSticker()).alignment = Layout.Alignment.ALIGN_CENTER;
                            ((TextSticker) activity.stickerView.getCurrentSticker()).resizeText();
                            // resizeText re-lays out the text for the new alignment, and
                            // invalidate redraws it on screen.
                            activity.stickerView.invalidate();
                        } else if (activity.textAlignStep == 1) {
                            activity.textAlignStep = 2;
                            ((TextSticker) activity.stickerView.getCurrentSticker()).alignment = Layout.Alignment.ALIGN_OPPOSITE;
                            ((TextSticker) activity.stickerView.getCurrentSticker()).resizeText();
                            activity.stickerView.invalidate();
                        } else if (activity.textAlignStep == 2) {
                            activity.textAlignStep = 0;
                            ((TextSticker) activity.stickerView.getCurrentSticker()).alignment = Layout.Alignment.ALIGN_NORMAL;
                            ((TextSticker) activity.stickerView.getCurrentSticker()).resizeText();
                            activity.stickerView.invalidate();
                        }
                    } else
                        activity.showSelectObjectToast();
                } catch (Exception ex) {
                    // Any exception thrown while aligning, such as a failed TextSticker cast, is
                    // printed and the tap ends here.
                    ex.printStackTrace();
                }
                break;
        }
    }

    /**
     * Called after each edit with the whole current text. For example, typing "b" after "a" passes
     * "ab", not just the new character.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        ActivityPhotoEditorPost activity = (ActivityPhotoEditorPost) getActivity();
        String text = charSequence.toString();
        try {
            // A selected sticker that is not a TextSticker is left as it is, with no toast. The
            // toast appears only when no sticker is selected.
            if (activity.stickerView.getCurrentSticker() != null) {
                if (activity.stickerView.getCurrentSticker() instanceof TextSticker) {
                    TextSticker currentSticker = (TextSticker) activity.stickerView.getCurrentSticker();
                    currentSticker.text = text;
                    // The sticker is measured again so its bounds fit the new text before the view
                    // redraws.
                    currentSticker.resizeText();
                    activity.stickerView.invalidate();
                }
            } else {
                activity.showSelectObjectToast();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only onTextChanged is used; this callback and afterTextChanged do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * The view is made VISIBLE before the bottom_up animation starts, so the slide-in can be seen.
     */
    public void showWithAnimation(final View view) {
        view.setVisibility(View.VISIBLE);
        final Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_up);
        view.startAnimation(animation);
    }

    /**
     * The view is set to GONE only when bottom_down ends. Until then it still counts as visible to
     * the checks in onClick.
     */
    public void hideWithAnimation(final View view) {
        final Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_down);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
}
