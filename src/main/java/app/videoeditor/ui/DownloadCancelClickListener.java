package app.videoeditor.ui;

import android.view.View;

import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityCreateDownload;

import java.util.concurrent.Future;

/**
 * Cancels the running download and resets the progress UI.
 */
public class DownloadCancelClickListener implements View.OnClickListener {
    public final ActivityCreateDownload activity;

    public DownloadCancelClickListener(ActivityCreateDownload activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Cleared first, so anything that checks the flag sees that downloading has stopped.
        this.activity.downloading = false;
        int downloadId = this.activity.downloadId;
        h.f.n.b requestQueue = h.f.n.b.a();
        // No request under this id means only the UI reset below runs.
        h.f.o.a request = requestQueue.a.get(downloadId);
        // Cancel the active request, if any, and remove it from the queue
        if (request != null) {
            // The state becomes CANCELLED before the future is cancelled.
            request.s = h.f.i_2.CANCELLED;
            Future future = request.f;
            if (future != null) {
                // true interrupts the thread if the task is already running.
                future.cancel(true);
            }
            ((h.f.j.b) h.f.j.a.a().a).c.execute(new h.f.o.d_2(request));
            String path = d.b0.a.Y(request.c, request.d);
            int requestId = request.q;
            ((h.f.j.b) h.f.j.a.a().a).b.execute(new h.f.p.a(requestId, path));
            // Removed by request.q, the request's own id, not the id used for the lookup.
            requestQueue.a.remove(Integer.valueOf(request.q));
        }
        // The UI resets whether or not a request was found.
        this.activity.percentText.setText("Downloading");
        this.activity.circleProgress.setValue(0.0f);
        this.activity.cancelDownload();
    }
}
