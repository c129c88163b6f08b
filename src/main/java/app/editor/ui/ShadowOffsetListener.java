/*
 * Maps shadow seek bar progress to x and y shadow offsets on the photo editor activity. It then
 * applies the border colour again in the current tool mode so that the new offsets take effect.
 */
package app.editor.ui;

import android.widget.SeekBar;

import com.lordetix.photoontext.teluguvideomaker.FragmentUI.FragmentTextEditor;
import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityPhotoEditorPost;

public class ShadowOffsetListener implements SeekBar.OnSeekBarChangeListener {

  public final FragmentTextEditor editor;

  public ShadowOffsetListener(FragmentTextEditor fragmentTextEditor) {
    editor = fragmentTextEditor;
  }

  /**
   * Worked values: progress 5 gives dx −5, dy −5; 15 gives dx −5, dy 5; 25 gives dx 5, dy −5; and
   * 35 gives dx 5, dy 5. Progress 0 gives −10, −10, and 19 gives −9, 9 before 20 snaps back to 0,
   * 0. The last branch takes every value above 30 with no upper limit, so 45 gives 15, 15. Both
   * offsets are set before applyStickerColor runs, so the colour is always applied with the new
   * shadow.
   */
  @Override public void onProgressChanged(SeekBar p1, int progress, boolean p3) {
    // Each band of 10 steps moves the shadow in another diagonal direction; band edges reset it
    if (progress < 10) {
      ((ActivityPhotoEditorPost) editor.getActivity()).shadowDx = progress - 10;
      ((ActivityPhotoEditorPost) editor.getActivity()).shadowDy = progress - 10;
    } else if (progress == 10) {
      ((ActivityPhotoEditorPost) editor.getActivity()).shadowDx = 0;
      ((ActivityPhotoEditorPost) editor.getActivity()).shadowDy = 0;
    } else if (progress < 20 && progress > 10) {
      ((ActivityPhotoEditorPost) editor.getActivity()).shadowDx = 10 - progress;
      ((ActivityPhotoEditorPost) editor.getActivity()).shadowDy = progress - 10;
    } else if (progress == 20) {
      ((ActivityPhotoEditorPost) editor.getActivity()).shadowDx = 0;
      ((ActivityPhotoEditorPost) editor.getActivity()).shadowDy = 0;
    } else if (progress < 30 && progress > 20) {
      ((ActivityPhotoEditorPost) editor.getActivity()).shadowDx = progress - 20;
      ((ActivityPhotoEditorPost) editor.getActivity()).shadowDy = 20 - progress;
    } else if (progress == 30) {
      ((ActivityPhotoEditorPost) editor.getActivity()).shadowDx = 0;
      ((ActivityPhotoEditorPost) editor.getActivity()).shadowDy = 0;
    } else {
      ((ActivityPhotoEditorPost) editor.getActivity()).shadowDx = progress - 30;
      ((ActivityPhotoEditorPost) editor.getActivity()).shadowDy = progress - 30;
    }

    ((ActivityPhotoEditorPost) editor.getActivity()).applyStickerColor(
        ((ActivityPhotoEditorPost) editor.getActivity()).borderColor,
        ((ActivityPhotoEditorPost) editor.getActivity()).toolMode);
  }

  @Override public void onStartTrackingTouch(SeekBar p1) {

  }

  @Override public void onStopTrackingTouch(SeekBar p1) {
  }
}
