/*
 * Turns opacity seek bar progress into an inverted alpha for the text fragment, so higher progress
 * means more transparent text.
 */
package app.editor.ui;

import android.widget.SeekBar;

import com.lordetix.photoontext.teluguvideomaker.FragmentUI.FragmentTextEditor;

public class OpacityListener implements SeekBar.OnSeekBarChangeListener {

  public final FragmentTextEditor editor;

  public OpacityListener(FragmentTextEditor fragmentTextEditor) {
    editor = fragmentTextEditor;
  }

  @Override public void onProgressChanged(SeekBar p1, int progress, boolean p3) {
    if (progress == 100) {
      FragmentTextEditor.applyAlpha(editor, 0);
    } else if (progress == 0) {
      FragmentTextEditor.applyAlpha(editor, 255);
    } else {
      // The middle values scale linearly and the ends are fixed: progress 40 gives 0.4 × 255 =
      // 102, so the alpha is 153; 0 gives 255 and 100 gives 0.
      FragmentTextEditor.applyAlpha(editor, 255 - ((int) ((((float) progress / (float) 100) * (float) 255))));
    }
  }

  @Override public void onStartTrackingTouch(SeekBar p1) {

  }

  @Override public void onStopTrackingTouch(SeekBar p1) {

  }
}
