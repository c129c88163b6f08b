/*
 * Lists languages in a RecyclerView from a two-column string table. Column 0 of each row becomes
 * the card title. On a tap, LanguageClickListener sends column 1 as the language extra. The table
 * is shared by reference with those listeners, which index it by the position captured at bind
 * time.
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

import com.lordetix.photoontext.teluguvideomaker.ModelClass.VideoStatusCategoryData;
import com.lordetix.photoontext.teluguvideomaker.R;

public class LanguageAdapter extends RecyclerView.Adapter {
    public String[][] languages;
    public Activity activity;

    public LanguageAdapter(Activity activity, String[][] languages, VideoStatusCategoryData category) {
        this.languages = languages;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Because the parent is null, the inflater does not apply the row's XML layout parameters.
        return new LanguageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_videostatus_lang, null));
    }

    @Override
    public int getItemCount() {
        // A null table yields zero rows.
        String[][] arrayList = languages;
        if (arrayList != null) {
            return arrayList.length;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        // Each inner array needs at least one element here and two for the click path. For
        // example, a row {"A","b"} shows "A" and later sends "b".
        languageViewHolder.title.setText(languages[position][0]);
        languageViewHolder.card.setOnClickListener(new LanguageClickListener(this, position));
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView image;
        public TextView title;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvCat);
            image = itemView.findViewById(R.id.ivCat);
            card = itemView.findViewById(R.id.cvMain);
        }
    }
}
