/*
 * Opens a banner's link when it is tapped. It reads the entry at its stored position from the
 * adapter's list and, if the URL is neither null nor empty, starts a VIEW intent for it with the
 * adapter's context.
 */
package app.ui.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class BannerClickListener implements View.OnClickListener{

    public final int position;
    public final BannerAdapter adapter;

    public BannerClickListener(BannerAdapter bannerAdapter, int i) {
        this.adapter = bannerAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        if (adapter.banners.get(position).getUrl() != null && !adapter.banners.get(position).getUrl().equalsIgnoreCase("")) {
            try {
                adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(adapter.banners.get(position).getUrl())));
            } catch (ActivityNotFoundException e) {
                // If no installed app can open the URL, the tap only prints the stack trace.
                e.printStackTrace();
            }
        }
    }
}
