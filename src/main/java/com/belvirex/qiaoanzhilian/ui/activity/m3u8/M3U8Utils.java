/*
 * Downloads the segments listed in an HLS playlist, decrypts those whose names carry the
 * encryption suffix, joins them into one .ts file, remuxes it to MP4 with ffmpeg and gives the MP4
 * path to an IjkVideoView, for one, two or three streams. The multi-stream methods run the streams
 * one after another: each stream's LoadVideoListener sets tempFileName and starts the next stream.
 * So tempFileName, mp4Path and tempSaveFile are shared state holding the current stream's names.
 * The playlist is fetched asynchronously, segments are downloaded on a new thread, and player
 * updates are posted to the UI thread; a reload skips all of this and replays tempN.mp4 files from
 * an earlier run.
 */
package com.belvirex.qiaoanzhilian.ui.activity.m3u8;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.hdl.m3u8.M3U8InfoManger;
import com.hdl.m3u8.bean.M3U8;
import com.hdl.m3u8.bean.M3U8Ts;
import com.hdl.m3u8.bean.OnM3U8InfoListener;
import com.hdl.m3u8.utils.MUtils;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.util.MyFileUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.FFmpegCallBackImpl;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_video.ijk.IjkVideoView;
import com.valletor.ffmpeg.FFmpegUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class M3U8Utils {
    private final String TAG = "M3U8Utils";

    /**
     * All callers share this one instance and its fields, including the output names and the
     * PlayVideoListener.
     */
    private static final M3U8Utils mInstance = new M3U8Utils();

    public static M3U8Utils getInstance() {
        return mInstance;
    }

    /**
     * One listener serves all streams, so a two-stream run can report to it twice.
     */
    private PlayVideoListener mPlayVideoListener;

    //缓存目录
    public final String tempDir = PathConfig.PATH_RECORD + "m3u8temp";
    //转成mp4路径
    private String mp4Path = tempDir + File.separator + "temp.mp4";
    //加密ts文件名后缀
    public final String encryptionSuffix = "_enc";
    //当前转换输出的文件名（不含扩展名）
    private String tempFileName = "";
    //原始m3u8解析到tempDir下的ts文件名称
    private String tempSaveFile = tempDir + File.separator + tempFileName + ".ts";
    //解码ts
    private DecryptInputStream decryptInputStream = new DecryptInputStream();


    /**
     * 初始化一路
     */
    public void createM3U8FileOne(String m3u8Url, IjkVideoView ijkMediaPlayer, boolean isReLoad, NewDeviceInfo device, Activity context) {
        LogUtil.i(TAG, "m3u8Url1 = " + m3u8Url + " ,isReLoad = " + isReLoad);
        // A direct MP4 URL is played as is, with no download, conversion or clearing of the cache
        // directory; only the one-stream entry point has this shortcut.
        if (m3u8Url.contains(".mp4")) {
            context.runOnUiThread(() -> ijkMediaPlayer.setVideoPath(m3u8Url));
            return;
        }
        // A reload replays temp0.mp4 from an earlier conversion without fetching the playlist
        // again; the file is not checked for existence here.
        if (isReLoad) {
            String path0 = tempDir + File.separator + "temp0.mp4";
            context.runOnUiThread(() -> ijkMediaPlayer.setVideoPath(path0));
            return;
        }

        // An empty URL returns silently, with no listener callback.
        if (TextUtils.isEmpty(m3u8Url)) {
            return;
        }
        /**先清空文件夹*/
        File file = new File(tempDir);
        // Removes segment and output files from earlier runs before new ones are written.
        if (file.exists()) {
            LogUtil.i(TAG, "先清空文件夹");
            MyFileUtil.cleanDirectory(file);
        }
        // Must be set before createM3U8File, which derives mp4Path and tempSaveFile from it.
        tempFileName = "temp0";
        createM3U8File(m3u8Url, ijkMediaPlayer, device, context, null);
    }

    /**
     * 初始化两路
     */
    public void createM3U8FileTwo(String m3u8Url1, IjkVideoView ijkMediaPlayer1
            , String m3u8Url2, IjkVideoView ijkMediaPlayer2, boolean isReLoad, NewDeviceInfo device, Activity context) {
        LogUtil.i(TAG, "m3u8Url1 = " + m3u8Url1 + " ,m3u8Url2 = " + m3u8Url2 + " ,isReLoad = " + isReLoad);
        if (isReLoad) {
            String path0 = tempDir + File.separator + "temp0.mp4";
            String path1 = tempDir + File.separator + "temp1.mp4";
            context.runOnUiThread(() -> {
                ijkMediaPlayer1.setVideoPath(path0);
                ijkMediaPlayer2.setVideoPath(path1);
            });
            return;
        }

        // Both URLs are required; if either is empty, nothing is cleared or played.
        if (TextUtils.isEmpty(m3u8Url1) || TextUtils.isEmpty(m3u8Url2)) {
            return;
        }
        /**先清空文件夹*/
        File file = new File(tempDir);
        if (file.exists()) {
            LogUtil.i(TAG, "先清空文件夹");
            MyFileUtil.cleanDirectory(file);
        }
        tempFileName = "temp0";
        // The second stream starts only from the first stream's LoadVideoListener, which is also
        // called when the first stream fails, so the second still runs; the names switch to temp1
        // just before it starts.
        createM3U8File(m3u8Url1, ijkMediaPlayer1, device, context, () -> {
            tempFileName = "temp1";
            createM3U8File(m3u8Url2, ijkMediaPlayer2, device, context, null);
        });
    }

    /**
     * 初始化3路
     */
    public void createM3U8FileThree(String m3u8Url1, IjkVideoView ijkMediaPlayer1
            , String m3u8Url2, IjkVideoView ijkMediaPlayer2
            , String m3u8Url3, IjkVideoView ijkMediaPlayer3
            , boolean isReLoad, NewDeviceInfo device, Activity context) {
        if (isReLoad) {
            String path0 = tempDir + File.separator + "temp0.mp4";
            String path1 = tempDir + File.separator + "temp1.mp4";
            String path2 = tempDir + File.separator + "temp2.mp4";
            context.runOnUiThread(() -> {
                ijkMediaPlayer1.setVideoPath(path0);
                ijkMediaPlayer2.setVideoPath(path1);
                ijkMediaPlayer3.setVideoPath(path2);
            });
            return;
        }

        if (TextUtils.isEmpty(m3u8Url1) || TextUtils.isEmpty(m3u8Url2) || TextUtils.isEmpty(m3u8Url3)) {
            return;
        }
        /**先清空文件夹*/
        File file = new File(tempDir);
        if (file.exists()) {
            LogUtil.i(TAG, "先清空文件夹");
            MyFileUtil.cleanDirectory(file);
        }
        tempFileName = "temp0";
        // The nested listeners chain three conversions in the order temp0, temp1, temp2, each
        // starting after the previous one has finished or failed.
        createM3U8File(m3u8Url1, ijkMediaPlayer1, device, context, () -> {
            tempFileName = "temp1";
            createM3U8File(m3u8Url2, ijkMediaPlayer2, device, context, () -> {
                tempFileName = "temp2";
                createM3U8File(m3u8Url3, ijkMediaPlayer3, device, context, null);
            });
        });
    }

    /**
     * ts转mp4
     */
    private void m3u8ToMp4(List<File> files, IjkVideoView ijkVideoView, Activity activity, LoadVideoListener listener) {
        try {
            LogUtil.i(TAG, "tempSaveFile = " + tempSaveFile);
            // Joins the downloaded segments in list order, which is playlist order, into
            // tempSaveFile; an IOException here skips ffmpeg and reports failure.
            MUtils.merge(files, tempSaveFile);
            // Stream copy for audio and video changes only the container, from MPEG-TS to MP4,
            // with no re-encoding.
            String cmd = "ffmpeg -i " + tempSaveFile + " -acodec copy -vcodec copy -f mp4 " + mp4Path;
            FFmpegUtils.getInstance().execffmpeg(cmd, new FFmpegCallBackImpl() {
                @Override
                public void onSuccess() {
                    // mp4Path is read before listener.getVideoSuccess runs, because the listener
                    // may start the next stream, whose createM3U8File overwrites mp4Path.
                    activity.runOnUiThread(() -> {
                        File file = new File(mp4Path);
                        LogUtil.i(TAG, "ts转mp4成功，name = " + mp4Path);
                        ijkVideoView.setVideoPath(mp4Path);
                        if (listener != null)
                            listener.getVideoSuccess();
                        if (mPlayVideoListener != null) mPlayVideoListener.playVideoSuccess();
                    });

                }

                @Override
                public void onFailure(int result) {
                    LogUtil.e(TAG, "ts转mp4失败, onFailure: result = " + result);
                    if (mPlayVideoListener != null) mPlayVideoListener.playVideoFail();
                    // The load listener is called on failure too, so a chain of streams continues
                    // after one of them fails.
                    if (listener != null) listener.getVideoSuccess();
                }
            });
        } catch (IOException e) {
            LogUtil.e(TAG, "文件或文件夹不存在");
            if (mPlayVideoListener != null) mPlayVideoListener.playVideoFail();
            if (listener != null) listener.getVideoSuccess();
        }
    }


    private void createM3U8File(String m3u8Url, IjkVideoView ijkMediaPlayer, NewDeviceInfo device, Activity context, LoadVideoListener listener) {
        // Output names are fixed here from tempFileName; for example, temp1 gives
        // tempDir/temp1.mp4 and tempDir/temp1.ts.
        mp4Path = tempDir + File.separator + tempFileName + ".mp4";
        tempSaveFile = tempDir + File.separator + tempFileName + ".ts";

        LogUtil.i(TAG, "m3u8Url = " + m3u8Url);
        M3U8InfoManger.getInstance().getM3U8Info(m3u8Url, new OnM3U8InfoListener() {
            @Override
            public void onSuccess(M3U8 m3U8) {
                LogUtil.i(TAG, "m3U8 = " + new Gson().toJson(m3U8));
                // Segments are fetched and written on a new thread; a null playlist ends the
                // thread with no callback.
                new Thread(() -> {
                    List<File> files = new ArrayList<>();
                    if (m3U8 != null) {
                        List<M3U8Ts> tsList = m3U8.getTsList();
                        String tempPath;
                        for (M3U8Ts ts : tsList) {
                            String filename = ts.getFileName();
                            try {
                                // Rejects names whose canonical path leaves tempDir; the
                                // IOException is caught below and ends the stream as a failure.
                                checkInTempDir(filename);
                                //保存文件路径
                                tempPath = tempDir + File.separator + filename;
                                URL tsUrl = new URL(ts.getFile());
                                InputStream inputStream = tsUrl.openStream();
                                //写入文件
                                File file = decryptInputStream.createFile(tempPath, inputStream);
                                files.add(file);

                                //文件名称带有_enc（需要解码）  调用解码方法
                                if (filename.contains(encryptionSuffix)) {
                                    LogUtil.i(TAG, "需要的解密ts" + ", 文件名 = " + filename);
                                    // The 10 characters after the last '-' form the signature; for
                                    // example, cam-1234567890_enc.ts gives 1234567890. Fewer than
                                    // 10 characters after the dash throws and fails the stream,
                                    // and a name with no dash starts from index 0.
                                    int index = filename.lastIndexOf('-');
                                    String signatures = filename.substring(index + 1, index + 1 + 10);
                                    // Joins the device UID, the device password, a fixed text
                                    // segment and the signature with '&'. Its MD5 is passed as the
                                    // password, and the first 16 characters of that MD5 are passed
                                    // as the key.
                                    String password = device.getUId() + "&" + device.getDevicePasswd() + "&" + "ExampleCo&" + signatures;
                                    String passwordMd5 = decryptInputStream.md5(password);
                                    String key = passwordMd5.substring(0, 16);
                                    decryptInputStream.decryptData(file.getAbsolutePath(), passwordMd5, key);
                                }
                            } catch (Exception e) {
                                // A failure on any segment stops the whole stream: the remaining
                                // segments are skipped, no merge happens, and both listeners are
                                // told.
                                e.printStackTrace();
                                if (mPlayVideoListener != null) mPlayVideoListener.playVideoFail();
                                if (listener != null) listener.getVideoSuccess();
                                return;
                            }
                        }
                        // Reached on the download thread only after every segment succeeded.
                        m3u8ToMp4(files, ijkMediaPlayer, context, listener);
                    }
                }).start();

            }

            @Override
            public void onError(Throwable errorMsg) {
                // A playlist fetch failure is reported like a conversion failure and also lets the
                // chain continue.
                LogUtil.e(TAG, "onError() " + errorMsg.getMessage());
                if (mPlayVideoListener != null) mPlayVideoListener.playVideoFail();
                if (listener != null) listener.getVideoSuccess();
            }

            @Override
            public void onStart() {

            }
        });
    }


    /**
     * Canonicalises both paths so '..' and links are resolved, then requires the target to lie
     * below tempDir. For example, '../x.ts' resolves outside and is rejected. Appending the
     * separator also rejects a sibling directory such as m3u8temp2 whose path merely begins with
     * the base path.
     */
    private void checkInTempDir(String filename) throws IOException {
        File base = new File(tempDir).getCanonicalFile();
        File target = new File(base, filename).getCanonicalFile();
        if (!target.getPath().startsWith(base.getPath() + File.separator)) {
            throw new IOException("ts file name outside temp dir: " + filename);
        }
    }

    /**
     * Judges encryption from the first segment's name only. An empty segment list reports false,
     * while a null playlist, a null segment list or a fetch error produces no callback.
     */
    public void isUseEncrypt(String m3u8Url, VideoIsEncryptListener videoIsEncryptListener) {
        M3U8InfoManger.getInstance().getM3U8Info(m3u8Url, new OnM3U8InfoListener() {
            @Override
            public void onSuccess(M3U8 m3U8) {
                LogUtil.i(TAG, "m3U8 = " + new Gson().toJson(m3U8));
                if (m3U8 != null && m3U8.getTsList() != null) {
                    List<M3U8Ts> tsList = m3U8.getTsList();
                    String filename = tsList.isEmpty() ? null : tsList.get(0).getFileName();
                    try {
                        if (!TextUtils.isEmpty(filename) && filename.contains(encryptionSuffix)) {
                            if (videoIsEncryptListener != null)
                                videoIsEncryptListener.isEncrypt(true);
                        } else {
                            if (videoIsEncryptListener != null)
                                videoIsEncryptListener.isEncrypt(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable errorMsg) {
                LogUtil.e(TAG, "onError() " + errorMsg.getMessage());
            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Called when a stream finishes, on both the success and failure paths; the multi-stream
     * methods use it to start the next stream.
     */
    public interface LoadVideoListener {
        void getVideoSuccess();
    }

    public interface VideoIsEncryptListener {
        void isEncrypt(Boolean isEncrypt);
    }

    /**
     * Receives each stream's outcome; set it through setPlayVideoListener before starting a
     * conversion.
     */
    public interface PlayVideoListener {
        void playVideoSuccess();

        void playVideoFail();
    }

    /**
     * Replaces the single shared listener, so the change also affects conversions still running.
     */
    public void setPlayVideoListener(PlayVideoListener playVideoListener) {
        this.mPlayVideoListener = playVideoListener;
    }
}
