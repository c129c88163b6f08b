/*
 * Shows a fixed array of drawables as tappable images, with the row layout chosen by a mode fixed
 * at construction. Mode 1 uses the crop list row, and modes 2 and 3 use the blender row.
 * onCreateViewHolder and the holder both read the mode to pick the layout and its views. A tap
 * goes through DrawableClickListener to the hosting activity's DrawableAdapterCallback and reports
 * the position and the mode.
 */
package app.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lordetix.photoontext.teluguvideomaker.R;

public class DrawableAdapter extends RecyclerView.Adapter {

    /**
     * Mode 1 selects the crop row, and modes 2 and 3 select the blender row. The holder, the bind
     * step and the click listener all read this value.
     */
    public int mode = 0;
    /**
     * Set once from the array length in the constructor. Replacing the drawables field later does
     * not change the row count.
     */
    public int itemCount = 0;
    public LayoutInflater inflater;
    public Activity activity;
    public Drawable[] drawables;
    public DrawableAdapterCallback callback;

    /**
     * Implemented by the hosting activity; it receives the tapped position together with the
     * adapter's mode.
     */
    public interface DrawableAdapterCallback {
        public void onDrawableSelected(int position, int mode);
    }

    public class DrawableViewHolder extends RecyclerView.ViewHolder {

        public ImageView cropImage;
        public ImageView blendImage;
        public TextView nameText;

        public DrawableViewHolder(View view, EffectClickListener listener) {
            super(view);
            // The holder reads the outer adapter's mode, so it only looks up the views that exist
            // in the layout inflated for that mode; the others stay null.
            if (mode == 1) {
                cropImage = (ImageView) view.findViewById(R.id.cropitem);
                nameText = (TextView) view.findViewById(R.id.tvName);
            } else if (mode == 2 || mode == 3) {
                blendImage = (ImageView) view.findViewById(R.id.imgblend);
            }
        }
    }

    public DrawableAdapter(Activity context, Drawable[] drawables, int mode) {
        inflater = LayoutInflater.from(context);
        // The count is taken before anything else is stored, so a null array fails here.
        itemCount = drawables.length;
        this.activity = context;
        this.drawables = drawables;
        this.mode = mode;

        try {
            // The activity must implement DrawableAdapterCallback. The cast is done in the
            // constructor so a wrong host fails at once, and the failure is rethrown with a
            // clearer message.
            this.callback = (DrawableAdapterCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("UiModel must implement AdapterCallback.");
        }
    }

    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DrawableViewHolder drawableHolder = (DrawableViewHolder) holder;
        if (mode == 1) {
            Glide.with(this.activity);
            throw null;
        } else {
            // Modes 2 and 3 show the drawable at this position in the blender image.
            drawableHolder.blendImage.setImageDrawable(drawables[position]);

            // The listener captures the bind-time position, which is reported to the callback on a
            // tap.
            drawableHolder.blendImage
                    .setOnClickListener(new DrawableClickListener(this, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = null;
        if (mode == 1) {
            view = inflater.inflate(R.layout.croplistitem, viewGroup, false);
        } else if (mode == 2 || mode == 3) {
            view = inflater.inflate(R.layout.listitem_blender, viewGroup, false);
        }
        // The holder is built with no click listener; clicks are attached per bind instead.
        return new DrawableViewHolder(view, null);
    }
}
