/*
 * Adapter rows are bound from the list of crop models. A tap goes through EditorItemClickListener,
 * which calls the hosting activity's EditorAdapterCallback, then writes the tapped position plus
 * one into the static ActivityPhotoEditorPost.selectedTool and rebinds every row. The indicator
 * check in onBindViewHolder reads that same static field, so the indicator moves to the tapped row
 * on the next bind.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.cropmodel;
import com.lordetix.photoontext.teluguvideomaker.R;
import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityPhotoEditorPost;

import java.util.ArrayList;

/**
 * Lists crop models as thumbnail and name rows, with a tab indicator on the row matching
 * selectedTool.
 */
public class EditorAdapter extends RecyclerView.Adapter {

    /**
     * Captured from the list size in the constructor, so items added to the list later are not
     * counted.
     */
    public int itemCount = 0;
    public LayoutInflater inflater;
    public ArrayList<cropmodel> items;
    public Activity activity;
    public EditorAdapterCallback callback;

    public EditorAdapter(Activity context, ArrayList<cropmodel> cropmodels) {
        inflater = LayoutInflater.from(context);
        this.items = cropmodels;
        itemCount = items.size();
        this.activity = context;
        try {
            // The activity must implement EditorAdapterCallback. A wrong host fails here with a
            // clearer message rather than on the first tap.
            this.callback = (EditorAdapterCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("UiModel must implement AdapterCallback.");
        }
    }

    public class EditorViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView nameText, tabIndicator;
        public RelativeLayout eventLayout;

        public EditorViewHolder(View view, EditorItemClickListener editorItemClickListener) {
            super(view);
            // All four views come from the listitem_editor layout inflated in onCreateViewHolder.
            thumbnail = (ImageView) view.findViewById(R.id.imgFun);
            nameText = (TextView) view.findViewById(R.id.tvFunName);
            tabIndicator = (TextView) view.findViewById(R.id.tvtab);
            eventLayout = (RelativeLayout) view.findViewById(R.id.rlevent);
        }
    }

    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EditorViewHolder viewHolder = (EditorViewHolder) holder;
        // Glide loads the thumbnail from whatever getRatio returns for this model.
        Glide.with(this.activity).load(this.items.get(position).getRatio()).into(viewHolder.thumbnail);
        viewHolder.nameText.setText(this.items.get(position).getName());
        // The listener captures the bind-time position; it is the value passed to the callback and
        // stored in selectedTool.
        viewHolder.eventLayout.setOnClickListener(new EditorItemClickListener(this, position));

        // selectedTool is 1-based. For example, selectedTool 3 shows the indicator on the row at
        // position 2, and any value below 1 shows it on no row.
        if (ActivityPhotoEditorPost.selectedTool == (position + 1)) {
            // Both branches set visibility so a recycled row never keeps a stale indicator.
            viewHolder.tabIndicator.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tabIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder
    onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The holder is built with no click listener; clicks are attached in onBindViewHolder.
        return new EditorViewHolder(inflater.inflate(R.layout.listitem_editor, viewGroup, false), null);
    }

    public interface EditorAdapterCallback {
        public void onItemSelected(int position);
    }
}
