/*
 * Applies a colour picked on the colour seek bar to the photo editor. The colour becomes both the
 * border colour and the first gradient colour and is then applied in the editor's current tool
 * mode.
 */
package app.editor.ui;

import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.lordetix.photoontext.teluguvideomaker.FragmentUI.FragmentTextEditor;
import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityPhotoEditorPost;

public class ColorChangeListener implements ColorSeekBar.OnColorChangeListener {

  public final FragmentTextEditor editor;

  public ColorChangeListener(FragmentTextEditor fragmentTextEditor) {
    editor = fragmentTextEditor;
  }

  /**
   * position and alpha are ignored; only the colour value is used.
   */
  @Override public void onColorChangeListener(int position, int alpha, int color) {
    ((ActivityPhotoEditorPost) editor.getActivity()).borderColor = color;
    ((ActivityPhotoEditorPost) editor.getActivity()).gradientColors[0] = color;
    ((ActivityPhotoEditorPost) editor.getActivity()).applyStickerColor(
        ((ActivityPhotoEditorPost) editor.getActivity()).gradientColors[0],
        ((ActivityPhotoEditorPost) editor.getActivity()).toolMode);
  }
}
