package ads.listener;

/**
 * Page callbacks of ViewPagerLayoutManager; onPageReleased tells which way the page left.
 */
public interface ViewPagerListener {
    void onInitComplete();

    /**
     * position is the selected page's index. isLastPage flags the final page.
     */
    void onPageSelected(int position, boolean isLastPage);
    void onPageReleased(boolean scrolledForward, int position);
}
