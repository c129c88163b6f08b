// Stand-in for PRDownloader's OnCancelListener (com.downloader), a downloader no registry serves.
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
