// Stand-in for mobile-ffmpeg's Config (com.arthenica.mobileffmpeg), which no registry serves: the
// return codes FFmpeg.execute gives and the statistics callback it feeds.
package com.arthenica.mobileffmpeg;

public class Config {
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    static volatile StatisticsCallback statisticsCallback;

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }
}
