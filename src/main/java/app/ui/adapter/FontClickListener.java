/*
 * Forwards a font row tap to the adapter's callback with the captured position. A
 * ClassCastException thrown from the callback is caught and the tap is ignored.
 */
package app.ui.adapter;

import android.view.View;

public class FontClickListener implements View.OnClickListener {

    public final FontAdapter adapter;
    public final int position;

    public FontClickListener(FontAdapter adapter, int pos) {
        super();
        this.adapter = adapter;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        try {
            adapter.callback.onFontSelected(position);
        } catch (ClassCastException cce) {
        }
    }
}
