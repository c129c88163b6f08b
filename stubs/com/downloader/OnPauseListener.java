// Stand-in for PRDownloader's OnPauseListener (com.downloader), a downloader no registry serves.
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
