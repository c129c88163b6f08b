// Stand-in for PRDownloader's Error (com.downloader): what went wrong with a download.
package com.downloader;

public class Error {
    public final Exception cause;

    public Error(Exception cause) {
        this.cause = cause;
    }
}
