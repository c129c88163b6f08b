/*
 * Shows an array of sticker drawables, one row per array slot, and reports taps on them. Each
 * image's click listener is a StickerClickListener holding this adapter and the position, and it
 * calls listener.onStickerSelected with that slot's drawable. The listener is the context itself,
 * cast here; if the context is not a StickerListener, the failure is logged and the listener stays
 * null.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.photoontext.teluguvideomaker.R;

public class ThumbnailAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    public Drawable[] drawables;
    public StickerListener listener;

    public ThumbnailAdapter(Context context, Drawable[] drawableArr) {
        this.inflater = LayoutInflater.from(context);
        this.drawables = drawableArr;

        try {
            this.listener = (StickerListener) context;
        } catch (ClassCastException e) {
            Log.d("error", e.toString());
        }
    }

    @Override
    public int getItemCount() {
        // drawables must not be null; an empty array gives no rows.
        return this.drawables.length;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StickerViewHolder(this.inflater.inflate(R.layout.listitembodysticker, parent, false), null);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        StickerViewHolder stickerHolder = (StickerViewHolder) holder;
        stickerHolder.image.setImageDrawable(this.drawables[position]);
        // The position is fixed at bind time and used as an index into drawables on tap.
        stickerHolder.image.setOnClickListener(new StickerClickListener(this, position));
    }


    public class StickerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public StickerViewHolder(View view, StickerClickListener clickListener) {
            super(view);
            image = view.findViewById(R.id.imgShape);
        }
    }


    public interface StickerListener {

        /**
         * Receives the same Drawable object held in the adapter's array, not a copy.
         */
        void onStickerSelected(Drawable sticker);
    }
}
