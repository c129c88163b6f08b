/*
 * Lists other apps in a RecyclerView. Each row shows an entry's name and its logo, loaded with
 * Glide, and a tap on the row's card goes to a MoreAppClickListener holding this adapter and the
 * row position, which opens the entry's URL. The context and list stay in public fields so that
 * listener can reach them.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.MoreAppModel;
import com.lordetix.photoontext.teluguvideomaker.R;

import java.util.ArrayList;

public class MoreAppAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<MoreAppModel> items;

    public MoreAppAdapter(Context context, ArrayList<MoreAppModel> moreAppData) {
        this.items = moreAppData;
        this.context = context;
    }

    public int getItemCount() {
        // A null list counts as zero rows, so the view stays empty instead of failing.
        ArrayList<MoreAppModel> arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With a null parent, the layout_ attributes on the row's root in XML are not applied.
        return new MoreAppViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_more_app, null));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MoreAppViewHolder moreAppViewHolder = (MoreAppViewHolder) viewHolder;
        MoreAppModel moreAppModel = this.items.get(i);
        moreAppViewHolder.title.setText(moreAppModel.getName());
        // Selecting the title is what starts a marquee scroll, if the layout ellipsizes with
        // marquee.
        moreAppViewHolder.title.setSelected(true);
        Glide.with(this.context).load(moreAppModel.getLogo()).into(moreAppViewHolder.logo);
        // The position is fixed at bind time, so the listener reads whatever entry sits at that
        // index when it is tapped.
        moreAppViewHolder.card.setOnClickListener(new MoreAppClickListener(this, i));
    }

    /**
     * Holds the name text, logo image and clickable card of one row.
     */
    public class MoreAppViewHolder extends RecyclerView.ViewHolder {
        public ImageView logo;
        public CardView card;
        public TextView title;

        public MoreAppViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.tvName);
            this.logo = (ImageView) view.findViewById(R.id.ivSingerName);
            this.card = (CardView) view.findViewById(R.id.cvMain);
        }
    }
}
