/*
 * Opens the manager's fixed Chrome custom-tab page, using the listener's activity, when the
 * fallback native layout is clicked.
 */
package ads.manager;

import android.view.View;

public class NativeAdClickListener implements View.OnClickListener {

    public final NativeAdListener listener;

    public NativeAdClickListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.adManager.openChromeTab(listener.activity);

    }
}
