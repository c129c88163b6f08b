// Stand-in for PRDownloader's DownloadRequestBuilder (com.downloader.request): what to fetch and
// where to write it.
package com.downloader.request;

public class DownloadRequestBuilder {
    final String url;
    final String dirPath;
    final String fileName;

    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
