/*
 * Sends its position and the adapter's mode to the adapter's callback on a tap. Both public fields
 * must be assigned before a click, since onClick reads them directly.
 */
package app.ui.adapter;

import android.view.View;

public class EffectClickListener implements View.OnClickListener {

    public int position;
    public DrawableAdapter adapter;

    @Override
    public void onClick(View v) {
        try {
            adapter.callback.onDrawableSelected(position, adapter.mode);
        } catch (ClassCastException cce) {
        }
    }
}
