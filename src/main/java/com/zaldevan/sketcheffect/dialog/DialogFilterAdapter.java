/*
 * RecyclerView adapter that shows one ImageView per drawable, in array order. On a tap it reports
 * the item's index to a single optional listener, and DialogFilter uses that index as its filter
 * position.
 */
package com.zaldevan.sketcheffect.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevan.sketcheffect.R;

public class DialogFilterAdapter extends RecyclerView.Adapter<DialogFilterAdapter.ViewHolder> {

    public Drawable[] imgColorFilters;
    public OnItemClickListener mOnItemClickListener;

    public DialogFilterAdapter(Context context, Drawable[] imgColorFilters) {
        this.imgColorFilters = imgColorFilters;

    }

    @Override
    public int getItemCount() {
        // The item count follows the array length, so the array must be non-null before the list
        // is laid out.
        return imgColorFilters.length;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.img.setImageDrawable(imgColorFilters[position]);
        // Each bind sets a fresh click listener that captures this position, replacing the old
        // one, so a recycled view reports the item it shows now.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until a listener is set.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dialog_filter, parent, false);

        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // The item layout must contain a view with id img, or img is null and binding fails.
            img = itemView.findViewById(R.id.img);

        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(int pos);
    }
}
