// Stand-in for PRDownloader's OnProgressListener (com.downloader), a downloader no registry serves.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
