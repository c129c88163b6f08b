/*
 * Binds the text editor fragment's view fields to the views in its inflated layout.
 * ButterKnife.bind in FragmentTextEditor creates this class, and its constructor looks up each
 * view by id and assigns it to the matching public field of the fragment. The fragment's listeners
 * depend on all of these fields being set, so this step has to finish before they are attached.
 */
package com.lordetix.photoontext.teluguvideomaker.FragmentUI;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.lordetix.photoontext.teluguvideomaker.CommonForAll.DottedSeekbar;
import com.lordetix.photoontext.teluguvideomaker.R;

public class FragmentTextEditor_ViewBinding implements Unbinder {
  /**
   * findRequiredViewAsType throws if a view is missing or has the wrong type. The quoted field
   * name goes into that error message so the failing field can be found.
   */
  public FragmentTextEditor_ViewBinding(FragmentTextEditor fragmentTextEditor, View view) {
    fragmentTextEditor.llTextColor = Utils.findRequiredViewAsType(view, R.id.llTextColor, "field 'llTextColor'", LinearLayout.class);
    fragmentTextEditor.llTextstyle = Utils.findRequiredViewAsType(view, R.id.llTextstyle, "field 'llTextstyle'", LinearLayout.class);
    fragmentTextEditor.llTextalign = Utils.findRequiredViewAsType(view, R.id.llTextalign, "field 'llTextalign'", LinearLayout.class);
    fragmentTextEditor.llTextshadow = Utils.findRequiredViewAsType(view, R.id.llTextshadow, "field 'llTextshadow'", LinearLayout.class);
    fragmentTextEditor.llTextbackground = Utils.findRequiredViewAsType(view, R.id.llTextbackground, "field 'llTextbackground'", LinearLayout.class);
    fragmentTextEditor.llborder = Utils.findRequiredViewAsType(view, R.id.llborder, "field 'llborder'", LinearLayout.class);
    fragmentTextEditor.llAddText = Utils.findRequiredViewAsType(view, R.id.llAddText, "field 'llAddText'", LinearLayout.class);
    fragmentTextEditor.Llcolor = Utils.findRequiredViewAsType(view, R.id.Llcolor, "field 'Llcolor'", LinearLayout.class);
    fragmentTextEditor.txtscrollView = Utils.findRequiredViewAsType(view, R.id.txtscrollView, "field 'txtscrollView'", LinearLayout.class);
    fragmentTextEditor.RvFontlist = Utils.findRequiredViewAsType(view, R.id.RvFontlist, "field 'RvFontlist'", RecyclerView.class);
    fragmentTextEditor.Rltextview = Utils.findRequiredViewAsType(view, R.id.Rltextview, "field 'Rltextview'", RelativeLayout.class);
    fragmentTextEditor.Cardtext = Utils.findRequiredViewAsType(view, R.id.Cardtext, "field 'Cardtext'", RelativeLayout.class);
    fragmentTextEditor.edttext = Utils.findRequiredViewAsType(view, R.id.edttext, "field 'edttext'", AutoCompleteTextView.class);
    fragmentTextEditor.seekBarColorPicker = Utils.findRequiredViewAsType(view, R.id.seekBarColorPicker, "field 'seekBarColorPicker'", SeekBar.class);
    fragmentTextEditor.seekBarshadowcolor = Utils.findRequiredViewAsType(view, R.id.seekBarshadowcolor, "field 'seekBarshadowcolor'", DottedSeekbar.class);
    fragmentTextEditor.borderSeekbar = Utils.findRequiredViewAsType(view, R.id.borderSeekbar, "field 'borderSeekbar'", SeekBar.class);
    fragmentTextEditor.seekbartextsize = Utils.findRequiredViewAsType(view, R.id.seekbartextsize, "field 'seekbartextsize'", SeekBar.class);
    // This field is bound to the id seekbartextspace, not to an id that matches its own name.
    fragmentTextEditor.seekbarletterpadding = Utils.findRequiredViewAsType(view, R.id.seekbartextspace, "field 'seekbarletterpadding'", SeekBar.class);
    // colorSeekBar is bound to the id seekBarstickercolor.
    fragmentTextEditor.colorSeekBar = Utils.findRequiredViewAsType(view, R.id.seekBarstickercolor, "field 'colorSeekBar'", ColorSeekBar.class);
  }

  /**
   * unbind does nothing, so the fragment's fields keep their view references after this call.
   */
  @Override
  public void unbind() {
  }
}
