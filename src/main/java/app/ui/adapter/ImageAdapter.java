/*
 * Shows one grid cell per image entry: the chosen image when one has been picked, otherwise the
 * default image with the imageLeft view shown over it. Taps go to ImageAddClickListener, which
 * starts the image replacement through the video editor activity.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.lordetix.photoontext.teluguvideomaker.ModelClass.ImageJsonData;
import com.lordetix.photoontext.teluguvideomaker.R;

import app.databinding.ItemGridBinding;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * The caller's list is kept by reference, so a picked path set on an entry shows after that
     * row is rebound.
     */
    public ArrayList<ImageJsonData> images;

    public ImageAdapter(Context context, ArrayList<ImageJsonData> data) {
        this.context = context;
        this.images = data;
    }

    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder viewHolder = (ImageViewHolder) holder;

        // A null selected path means nothing has been picked yet. In that case the default image
        // path is loaded and imageLeft stays visible; once a path exists, it replaces the image
        // and imageLeft is hidden.
        if (this.images.get(position).getSelectedPath() == null) {
            Glide.with(this.context).load(this.images.get(position).getImagePath()).into(viewHolder.binding.imageRight);
            // Both branches set imageLeft's visibility so a recycled cell never keeps another
            // entry's state.
            viewHolder.binding.imageLeft.setVisibility(View.VISIBLE);
        } else {
            Glide.with(this.context).load(this.images.get(position).getSelectedPath()).into(viewHolder.binding.imageRight);
            viewHolder.binding.imageLeft.setVisibility(View.GONE);
        }

        // The listener holds the holder, so the slot is read from its position at tap time.
        viewHolder.binding.cardRoot.setOnClickListener(new ImageAddClickListener(this, viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated unattached because RecyclerView adds the cell to the grid itself.
        ItemGridBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_layout_image_list, parent, false);
        return new ImageViewHolder(binding);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public ItemGridBinding binding;

        public ImageViewHolder(ItemGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
