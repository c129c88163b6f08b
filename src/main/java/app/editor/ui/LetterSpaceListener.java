/*
 * Sends each progress value of the letter-spacing seek bar to the hosting photo editor activity
 * under the "letterspace" attribute; touch start and stop do nothing.
 */
package app.editor.ui;

import android.widget.SeekBar;

import com.lordetix.photoontext.teluguvideomaker.FragmentUI.FragmentTextEditor;
import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityPhotoEditorPost;

public class LetterSpaceListener implements SeekBar.OnSeekBarChangeListener {

  public final FragmentTextEditor editor;

  public LetterSpaceListener(FragmentTextEditor fragmentTextEditor) {
    editor = fragmentTextEditor;
  }

  /**
   * The raw progress value is passed without scaling.
   */
  @Override public void onProgressChanged(SeekBar p1, int progress, boolean p3) {
    ((ActivityPhotoEditorPost) editor.getActivity()).applyTextAttribute(progress, "letterspace");
  }

  @Override public void onStartTrackingTouch(SeekBar p1) {

  }

  @Override public void onStopTrackingTouch(SeekBar p1) {

  }
}
