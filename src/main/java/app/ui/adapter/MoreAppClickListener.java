package app.ui.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class MoreAppClickListener implements View.OnClickListener{

    public final int position;

    public final MoreAppAdapter adapter;

    public MoreAppClickListener(MoreAppAdapter moreAppAdapter, int i) {
        this.adapter = moreAppAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // A null or empty URL makes the tap do nothing. position is the index at bind time, so it
        // must still be valid in items when tapped.
        if (this.adapter.items.get(position).getUrl() != null && !this.adapter.items.get(position).getUrl().equalsIgnoreCase("")) {
            try {
                this.adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.adapter.items.get(position).getUrl())));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
