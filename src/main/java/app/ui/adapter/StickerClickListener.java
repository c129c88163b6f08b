/*
 * Reports a tapped sticker by passing the drawable at its position in the adapter's array to the
 * adapter's StickerListener.
 */
package app.ui.adapter;

import android.view.View;

public class StickerClickListener implements View.OnClickListener{

    public final int position;
    public final ThumbnailAdapter adapter;

    public StickerClickListener(ThumbnailAdapter imageThumbnailAdapter, int i) {
        this.adapter = imageThumbnailAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View p0) {
        try {
            // listener stays null when the adapter's context did not implement StickerListener.
            this.adapter.listener.onStickerSelected(this.adapter.drawables[this.position]);

        } catch (ClassCastException unused) {

        }
    }
}
