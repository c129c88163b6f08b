// Stand-in for PRDownloader's OnStartOrResumeListener (com.downloader), a downloader no registry serves.
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
