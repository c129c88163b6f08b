// Stand-in for PRDownloader's DownloadRequest (com.downloader.request), a downloader no registry
// serves. start() fetches the URL over HTTP on a background thread into dirPath/fileName; the
// listeners are called on the main thread. A cancelled or failed download leaves no file behind.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadRequest {
    private final DownloadRequestBuilder builder;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;
    private volatile boolean cancelled;
    private volatile HttpURLConnection connection;

    public DownloadRequest(DownloadRequestBuilder builder) {
        this.builder = builder;
    }

    public void setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
    }

    public void setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
    }

    public void setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
    }

    public void setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
    }

    /** Starts the download and returns its id for PRDownloader.cancel. */
    public int start(final OnDownloadListener listener) {
        final int id = PRDownloader.register(this);
        new Thread(() -> run(id, listener), "download-" + id).start();
        return id;
    }

    /** Called by PRDownloader.cancel: closes the connection and deletes the partial file. */
    public void cancel() {
        cancelled = true;
        HttpURLConnection c = connection;
        if (c != null) {
            c.disconnect();
        }
        new File(builder.dirPath, builder.fileName).delete();
        if (onCancelListener != null) {
            main.post(onCancelListener::onCancel);
        }
    }

    private void run(int id, OnDownloadListener listener) {
        File file = new File(builder.dirPath, builder.fileName);
        boolean done = false;
        try {
            if (onStartOrResumeListener != null) {
                main.post(onStartOrResumeListener::onStartOrResume);
            }
            connection = (HttpURLConnection) new URL(builder.url).openConnection();
            if (cancelled) {
                return;
            }
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + builder.url);
            }
            long total = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long written = 0;
                int n;
                while (!cancelled && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    written += n;
                    if (onProgressListener != null) {
                        Progress progress = new Progress(written, total);
                        main.post(() -> onProgressListener.onProgress(progress));
                    }
                }
            }
            done = !cancelled;
            if (done) {
                main.post(listener::onDownloadComplete);
            }
        } catch (IOException e) {
            if (!cancelled) {
                main.post(() -> listener.onError(new Error(e)));
            }
        } finally {
            if (!done) {
                file.delete();
            }
            if (connection != null) {
                connection.disconnect();
            }
            PRDownloader.finished(id);
        }
    }
}
