/*
 * Handles a tap on an editor row. It notifies the activity's callback, records the choice in
 * ActivityPhotoEditorPost.selectedTool, and rebinds the adapter.
 */
package app.ui.adapter;

import android.view.View;

import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityPhotoEditorPost;

public class EditorItemClickListener implements View.OnClickListener {

    public final EditorAdapter adapter;
    public final int position;

    public EditorItemClickListener(EditorAdapter adapter, int pos) {
        super();
        this.adapter = adapter;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        try {
            // The callback runs before selectedTool is updated, so it still sees the previously
            // pending value.
            adapter.callback.onItemSelected(position);
            // Stored 1-based to match the position + 1 check in EditorAdapter.onBindViewHolder.
            ActivityPhotoEditorPost.selectedTool = position + 1;
            // A full rebind hides the indicator on the previously selected row and shows it on the
            // tapped one.
            adapter.notifyDataSetChanged();
        } catch (ClassCastException cce) {
        }
    }
}
