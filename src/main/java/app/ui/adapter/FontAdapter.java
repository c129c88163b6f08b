/*
 * Lists font file names from the assets fonts folder, drawing each row's label in its own typeface
 * and, when given, in a shared sample text. The hosting context must implement
 * FontAdapterCallback, which FontClickListener calls with the tapped position.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.photoontext.teluguvideomaker.R;

public class FontAdapter extends RecyclerView.Adapter {

    /**
     * An empty string means each label keeps the text it has from the layout.
     */
    public String text = "";
    public Context context;
    public String[] fonts;
    public LayoutInflater inflater;
    public FontAdapterCallback callback;

    public class FontViewHolder extends RecyclerView.ViewHolder {
        public TextView fontLabel;

        public FontViewHolder(final View view, FontClickListener fontClickListener) {
            super(view);
            fontLabel = (TextView) view.findViewById(R.id.app_name);
        }
    }

    public FontAdapter(Context context, String[] fonts, String text) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.fonts = fonts;
        this.text = text;
        try {
            // The context must implement FontAdapterCallback. A wrong host fails when the adapter
            // is built, with a clearer message.
            this.callback = (FontAdapterCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("UiModel must implement AdapterCallback.");
        }

    }

    public int getItemCount() {
        // One row for each font name. The array is read live, so replacing its contents changes
        // what is bound.
        return fonts.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontViewHolder fontHolder = (FontViewHolder) holder;
        // The typeface is loaded from the assets on every bind. For example, the name "a.ttf" is
        // read from "fonts/a.ttf".
        Typeface fontFace = Typeface.createFromAsset(this.context.getAssets(), new StringBuilder("fonts/").append(this.fonts[position]).toString());
        fontHolder.fontLabel.setTypeface(fontFace);
        // The sample text is applied only when it is non-empty. Because it is the same for every
        // row, recycled labels do not carry another row's text.
        if (!this.text.equals("")) {
            fontHolder.fontLabel.setText(this.text);
        }
        fontHolder.fontLabel.setVisibility(View.VISIBLE);
        // The row at position 1 is drawn at 13 and every other row at 25, in the scaled units that
        // setTextSize(float) uses.
        if (position == 1) {
            fontHolder.fontLabel.setTextSize(13.0f);
        } else {
            fontHolder.fontLabel.setTextSize(25.0f);
        }
        // The listener captures the bind-time position reported to the callback.
        fontHolder.fontLabel.setOnClickListener(new FontClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FontViewHolder(this.inflater.inflate(R.layout.fontlistitem, viewGroup, false), null);
    }

    public interface FontAdapterCallback {
        public void onFontSelected(int position);
    }
}
