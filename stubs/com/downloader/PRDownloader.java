// Stand-in for PRDownloader (com.downloader), a downloader no registry serves: keeps the running
// requests by id so that cancel(id) can stop one.
package com.downloader;

import com.downloader.request.DownloadRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class PRDownloader {
    static final Map<Integer, DownloadRequest> running = new ConcurrentHashMap<>();
    static final AtomicInteger lastId = new AtomicInteger();

    public static int register(DownloadRequest request) {
        int id = lastId.incrementAndGet();
        running.put(id, request);
        return id;
    }

    public static void finished(int id) {
        running.remove(id);
    }

    /** Stops the download with this id, if it is still running; its partial file is deleted. */
    public static void cancel(int downloadId) {
        DownloadRequest request = running.remove(downloadId);
        if (request != null) {
            request.cancel();
        }
    }
}
