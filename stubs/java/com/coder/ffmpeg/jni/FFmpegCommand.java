/*
 * Runs the command line as a separate system process, with cmd[0] looked up on the process search
 * path, and reads progress from its merged text output. The real FFmpegCommand runs ffmpeg through
 * native code inside the app's own process, so this stub needs an ffmpeg executable installed
 * where the app runs.
 */
package com.coder.ffmpeg.jni;

import android.util.Log;

import com.coder.ffmpeg.call.IFFmpegCallBack;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for FFmpegCommand (com.coder.ffmpeg; native in reality): written from the app's
 * callers. runCmd runs the same command line ("ffmpeg ...") through the system's ffmpeg binary,
 * blocking until it ends, and reports start, progress (from ffmpeg's time= against the input
 * duration), completion, cancellation or the exit code as an error.
 */
public class FFmpegCommand {
    private static final String TAG = "FFmpegCommand";
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static volatile boolean debug = true;
    private static volatile Process running;
    private static volatile boolean cancelled;

    public static void setDebug(boolean debug) {
        FFmpegCommand.debug = debug;
    }

    public static Integer runCmd(String[] cmd, IFFmpegCallBack callBack) {
        cancelled = false;
        if (callBack != null) callBack.onStart();
        Process process;
        try {
            process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        } catch (IOException e) {
            if (callBack != null) callBack.onError(-1, "cannot run " + cmd[0] + ": " + e.getMessage());
            return -1;
        }
        running = process;
        long durationMicros = 0;
        String lastLine = "";
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty()) continue;
                lastLine = line;
                if (debug) Log.d(TAG, line);
                Matcher d = DURATION.matcher(line);
                if (durationMicros == 0 && d.find()) durationMicros = micros(d);
                Matcher t = TIME.matcher(line);
                if (t.find() && callBack != null) {
                    long pts = micros(t);
                    int progress = durationMicros > 0 ? (int) Math.min(100, pts * 100 / durationMicros) : 0;
                    callBack.onProgress(progress, pts);
                }
            }
            int exitCode = process.waitFor();
            if (callBack != null) {
                if (cancelled) callBack.onCancel();
                else if (exitCode == 0) callBack.onComplete();
                else callBack.onError(exitCode, lastLine);
            }
            return exitCode;
        } catch (IOException | InterruptedException e) {
            process.destroy();
            if (callBack != null) callBack.onError(-1, String.valueOf(e.getMessage()));
            return -1;
        } finally {
            running = null;
        }
    }

    public static void cancel() {
        Process process = running;
        if (process != null) {
            cancelled = true;
            process.destroy();
        }
    }

    private static long micros(Matcher m) {
        double seconds = Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60
                + Double.parseDouble(m.group(3));
        return (long) (seconds * 1_000_000);
    }
}
