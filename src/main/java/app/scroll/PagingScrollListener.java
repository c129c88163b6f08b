package app.scroll;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Endless scroll for a grid: when a downward scroll brings the last item into view, onLoadMore
 * runs; the owner overrides it to fetch the next page.
 */
public class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final GridLayoutManager layoutManager;

    public PagingScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls count. onLoadMore runs on every such scroll event while the last
        // item is visible, so it can fire several times for one page.
        if (dy > 0 && layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
            onLoadMore();
        }
    }

    /**
     * Does nothing by default.
     */
    public void onLoadMore() {
    }
}
