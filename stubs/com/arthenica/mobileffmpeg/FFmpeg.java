// Stand-in for mobile-ffmpeg's FFmpeg (com.arthenica.mobileffmpeg), which no registry serves:
// execute hands the same arguments to the system's ffmpeg program, feeds the statistics callback
// with the encoded time of each progress report ("time=HH:MM:SS.xx") and returns ffmpeg's exit code.
package com.arthenica.mobileffmpeg;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpeg {
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+)\\.(\\d+)");

    public static int execute(String[] arguments) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.addAll(Arrays.asList(arguments));
        Process process = null;
        try {
            // Unlike mobile-ffmpeg, which runs FFmpeg inside the app through its native library,
            // this stub starts an external process, so it needs an ffmpeg program on the PATH.
            process = new ProcessBuilder(command).redirectErrorStream(true).start();
            process.getOutputStream().close();
            InputStream in = process.getInputStream();
            StringBuilder line = new StringBuilder();
            int c;
            while ((c = in.read()) != -1) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                } else if (line.length() > 0) {
                    report(line.toString());
                    line.setLength(0);
                }
            }
            report(line.toString());
            return process.waitFor();
        } catch (IOException e) {
            Log.e("mobile-ffmpeg", "ffmpeg could not be run", e);
            return 1;
        } catch (InterruptedException e) {
            process.destroy();
            return Config.RETURN_CODE_CANCEL;
        }
    }

    private static void report(String line) {
        Log.i("mobile-ffmpeg", line);
        Matcher m = TIME.matcher(line);
        StatisticsCallback callback = Config.statisticsCallback;
        if (m.find() && callback != null) {
            long ms = ((Long.parseLong(m.group(1)) * 60 + Long.parseLong(m.group(2))) * 60 + Long.parseLong(m.group(3))) * 1000
                    + Math.round(Double.parseDouble("0." + m.group(4)) * 1000);
            callback.apply(new Statistics((int) ms));
        }
    }
}
