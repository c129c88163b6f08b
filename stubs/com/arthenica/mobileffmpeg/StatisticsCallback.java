// Stand-in for mobile-ffmpeg's StatisticsCallback (com.arthenica.mobileffmpeg): called with each
// progress report of a running FFmpeg.execute.
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
