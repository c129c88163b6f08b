/*
 * Shows video-status categories in a RecyclerView, one card per entry of the list passed in, with
 * the entry's name and image. Binding a card attaches a CategoryClickListener that holds this
 * adapter and the row position, so a later click reads the same list and activity. The list is
 * kept by reference, so changes made to it elsewhere appear once the adapter is notified.
 */
package app.videolist;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.lordetix.photoontext.teluguvideomaker.ModelClass.VideoStatusCategoryData;
import com.lordetix.photoontext.teluguvideomaker.R;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<VideoStatusCategoryData> items;

    public CategoryAdapter(Activity activity, ArrayList<VideoStatusCategoryData> items) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the inflater does not apply the row layout's own
        // layout_* parameters.
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_videostatus_cat, null));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        ArrayList<VideoStatusCategoryData> arrayList = items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        VideoStatusCategoryData model = items.get(position);
        categoryViewHolder.title.setText(model.getCat_name());
        // Selecting the title lets a marquee ellipsize scroll, if the row layout sets one.
        categoryViewHolder.title.setSelected(true);
        Glide.with(activity).load(model.getCat_image()).into(categoryViewHolder.image);
        // The position is captured at bind time, and the listener indexes the list with it only
        // when the card is clicked.
        categoryViewHolder.card.setOnClickListener(new CategoryClickListener(this, position));
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView image;
        public TextView title;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvCat);
            image = itemView.findViewById(R.id.ivCat);
            card = itemView.findViewById(R.id.cvMain);
        }
    }
}
