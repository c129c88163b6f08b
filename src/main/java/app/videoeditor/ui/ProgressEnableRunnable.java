/*
 * Re-enables the download screen's card view on the UI thread; the result listener posts it just
 * before the unzip call.
 */
package app.videoeditor.ui;

public class ProgressEnableRunnable implements Runnable {
    public final DownloadResultListener holder;

    public ProgressEnableRunnable(DownloadResultListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.activity.binding.cardView.setEnabled(true);
    }
}
