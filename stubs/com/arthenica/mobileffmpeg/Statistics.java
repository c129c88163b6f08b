// Stand-in for mobile-ffmpeg's Statistics (com.arthenica.mobileffmpeg): one progress report of a
// running FFmpeg.execute; getTime() is the time encoded so far, in milliseconds.
package com.arthenica.mobileffmpeg;

public class Statistics {
    private final int time;

    public Statistics(int time) {
        this.time = time;
    }

    public int getTime() {
        return time;
    }
}
