/*
 * Forwards a tap on a drawable row to the adapter's callback, passing the captured position and
 * the adapter's current mode.
 */
package app.ui.adapter;

import android.view.View;

public class DrawableClickListener implements View.OnClickListener {

    public final DrawableAdapter adapter;
    public final int position;

    public DrawableClickListener(DrawableAdapter adapter, int pos) {
        super();
        this.adapter = adapter;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        try {
            // A ClassCastException thrown from the callback is caught and the tap is dropped.
            adapter.callback.onDrawableSelected(position, adapter.mode);
        } catch (ClassCastException cce) {
        }
    }
}
