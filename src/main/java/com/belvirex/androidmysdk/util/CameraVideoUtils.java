/*
 * Records the raw audio and video frames a camera receives to files for each device under the
 * app's external files directory, and deletes them again. Two static switches gate both actions,
 * and setNakedStreamSwitch sets them together. getNakedStreamFile creates the folders and
 * registers a media data listener on the camera that writes each received frame.
 * deleteNakedStreamFile removes the same folders.
 */
package com.belvirex.androidmysdk.util;

import android.content.Context;

import com.belvirex.androidmysdk.MYApplication;
import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.sdk.logger.LogUtils;
import com.tutk.IOTC.AVFrame;
import com.tutk.IOTC.Camera;
import com.tutk.IOTC.camera.InterfaceCtrl;
import com.tutk.util.RecordHelper;

import java.io.File;

public class CameraVideoUtils {

    /**
     * These static flags are shared by every camera, and getNakedStreamFile and
     * deleteNakedStreamFile do nothing while both are false.
     */
    public static boolean videoOpen; // 是否打开原始码流视频开关

    public static boolean audioOpen; // 是否打开原始码流音频开关

    public static void setNakedStreamSwitch(boolean open) {
        videoOpen = open;
        audioOpen = open;
    }

// 设备端音视频文件存储格式：
// ./Android/data/包名/files/nakedFlow/video/deviceId/_channel_0_videoData.264
// ./Android/data/包名/files/nakedFlow/audio/deviceId/_channel_0_audioData.recv

    public final static String videoPathSuffix = "" + File.separator + "nakedFlow" + File.separator + "video" + File.separator;
    /**
     * Both suffixes start and end with a separator, so appending the device id to the external
     * files path gives, for example, <files>/nakedFlow/audio/<deviceId>.
     */
    public final static String audioPathSuffix = "" + File.separator + "nakedFlow" + File.separator + "audio" + File.separator;

    /**
     * Call this with a switch on before frames arrive; each call registers a new listener object
     * through TK_registerMediaDataListener.
     */
    public static void getNakedStreamFile(MYCamera mCamera) {

        LogUtils.d("CameraVideoUtils", "视频开关 = " + videoOpen + " 音频开关 = " + audioOpen);
        // Either switch alone is enough: once one is on, both folders are created and both video
        // and audio frames are written.
        if (!videoOpen && !audioOpen) {
            return;
        }

        Context context = MYApplication.getContext();
        // getExternalFilesDir returns null when shared storage is unavailable, and nothing is
        // recorded in that case.
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir == null) {
            LogUtils.w("CameraVideoUtils","文件路径为null");
            return;
        }
        String externalFilePath = externalFilesDir.getAbsolutePath();
        final String videoPath = externalFilePath + videoPathSuffix + mCamera.getDeviceId();
        final String audioPath = externalFilePath + audioPathSuffix + mCamera.getDeviceId();

        LogUtils.d("CameraVideoUtils", "videoPath = " + videoPath);
        LogUtils.d("CameraVideoUtils", "audioPath = " + audioPath);

        File videoFile = new File(videoPath);
        // mkdirs creates the whole nakedFlow/.../deviceId chain in one call, and its boolean
        // result is not checked.
        if (!videoFile.exists()) {
            videoFile.mkdirs();
        }
        File audioFile = new File(audioPath);
        if (!audioFile.exists()) {
            audioFile.mkdirs();
        }

        mCamera.TK_registerMediaDataListener(new InterfaceCtrl.MediaDataListener() {
            @Override
            public void onVideoDecodeData(Camera mCamera, int channelIndex, AVFrame frame, byte[] yuv_data, int yuv_size, int av_chn, boolean isSupportH265) {

            }

            @Override
            public void onVideoRecvFrame(Camera mCamera, int channelIndex, AVFrame frame) {
                if (frame == null) {
                    return;
                }
                // Frames are split into one file per channel; channel 0, for example, goes to
                // <videoPath>/_channel_0_videoData.264. Only received frames are written, and the
                // other callbacks stay empty.
                String dataPath = videoPath + File.separator + "_channel_" + channelIndex + "_videoData.264";
                RecordHelper.appendToFile(dataPath, frame.getFrameData());
            }

            @Override
            public void onVideoRecvInfo(Camera mCamera, int channelIndex, long size, int width, int height, int frameRate, int isSupportH265) {

            }

            @Override
            public void onVideoDecodeResult(Camera mCamera, int channelIndex, AVFrame frame, int decodeRet, boolean isSupportH265, boolean isKeyFrame, boolean isNewVersionIPC) {

            }

            @Override
            public void onAudioDecodeData(Camera mCamera, int channelIndex, AVFrame frame, byte[] pcm_data) {

            }

            @Override
            public void onAudioRecvFrame(Camera mCamera, int channelIndex, AVFrame frame) {//录制从设备端接收到的音频数据到文件
                if (frame == null) {
                    return;
                }
                // Audio uses the same per-channel naming, with the .recv extension.
                String dataPath = audioPath + File.separator + "_channel_" + channelIndex + "_audioData.recv";
                RecordHelper.appendToFile(dataPath, frame.getFrameData());
            }

            @Override
            public void onAudioSendFrame(Camera mCamera, int channelIndex, AVFrame frame) {

            }
        });
    }

    public static void deleteNakedStreamFile(MYCamera mCamera) {
        // Deletion is gated by the same switches, so if both were turned off before this call, the
        // recorded folders stay on disk.
        if (videoOpen || audioOpen) { // 视频开关或音频开关打开时才删除文件
            Context context = MYApplication.getContext();
            File externalFilesDir = context.getExternalFilesDir(null);
            if (externalFilesDir != null) {
                String externalFilePath = externalFilesDir.getAbsolutePath();
                final String videoPath = externalFilePath + videoPathSuffix + mCamera.getDeviceId();
                final String audioPath = externalFilePath + audioPathSuffix + mCamera.getDeviceId();

                File videoFile = new File(videoPath);
                if (videoFile.exists()) {
                    FileUtils.deleteDirectory(videoFile);
                }
                File audioFile = new File(audioPath);
                if (audioFile.exists()) {
                    FileUtils.deleteDirectory(audioFile);
                }
            }
        }
    }

}
