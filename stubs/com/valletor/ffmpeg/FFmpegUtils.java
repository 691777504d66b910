// Stand-in for the FFmpeg engine wrapper (native ffmpeg, not served): runs an "ffmpeg -i <in> ... <out>"
// command line in the calling thread as the native call does. With no codecs here, the stand-in handles
// the stream-copy commands the app sends (-acodec copy -vcodec copy): it copies the input's bytes to the
// output file, reporting start, progress, then success, or failure when the input cannot be read.
package com.valletor.ffmpeg;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FFmpegUtils {

    public static final int ERROR_ARGUMENTS = 1;
    public static final int ERROR_IO = 2;
    public static final int ERROR_CANCELLED = 255;

    private static final FFmpegUtils INSTANCE = new FFmpegUtils();

    private volatile boolean cancelled;

    public static FFmpegUtils getInstance() {
        return INSTANCE;
    }

    public void execffmpeg(String cmd, FFmpegCallBack callBack) {
        execffmpeg(cmd == null ? new String[0] : cmd.trim().split("\\s+"), callBack);
    }

    public void execffmpeg(String[] args, FFmpegCallBack callBack) {
        cancelled = false;
        String input = null;
        for (int i = 0; i < args.length - 1; i++) {
            if ("-i".equals(args[i])) {
                input = args[i + 1];
            }
        }
        String output = args.length > 0 ? args[args.length - 1] : null;
        if (callBack != null) {
            callBack.onStart();
            callBack.onCallBackLog("ffmpeg " + String.join(" ", args));
        }
        if (input == null || output == null || output.equals(input) || !new File(input).isFile()) {
            if (callBack != null) callBack.onFailure(ERROR_ARGUMENTS);
            return;
        }
        long start = System.currentTimeMillis();
        int frames = 0;
        try (InputStream in = new FileInputStream(input); OutputStream out = new FileOutputStream(output)) {
            byte[] buf = new byte[188 * 256];
            int n;
            while ((n = in.read(buf)) > 0) {
                if (cancelled) {
                    if (callBack != null) callBack.onFailure(ERROR_CANCELLED);
                    new File(output).delete();
                    return;
                }
                out.write(buf, 0, n);
                frames++;
                if (callBack != null) callBack.onProgress(frames, (int) (System.currentTimeMillis() - start));
            }
        } catch (IOException e) {
            if (callBack != null) {
                callBack.onCallBackPrint(String.valueOf(e.getMessage()));
                callBack.onFailure(ERROR_IO);
            }
            return;
        }
        if (callBack != null) callBack.onSuccess();
    }

    /** Stops the command that is running. */
    public void exitffmpeg() {
        cancelled = true;
    }
}
