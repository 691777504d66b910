// Stand-in for the TUTK IOTC SDK: the callback interfaces of a Camera session and of a VideoMonitor.
package com.tutk.IOTC.camera;

import android.media.audiofx.Equalizer;

import com.tutk.IOTC.AVFrame;
import com.tutk.IOTC.Camera;

public class InterfaceCtrl {

    /** Session, channel and IOCTRL results of one Camera. */
    public interface IRegisterIOTCListener {
        void receiveSessionInfo(Camera camera, int resultCode);

        void receiveChannelInfo(Camera camera, int avChannel, int resultCode);

        void receiveIOCtrlData(Camera camera, int avChannel, int avIOCtrlMsgType, byte[] data);

        void debugIOCtrlData(Camera camera, int avChannel, int avIndex, int avIOCtrlMsgType, byte[] data);

        void receiveIOCtrlTimeout(Camera camera, int avIndex, int sessionChannel, byte[] data);

        void receiveJsonIOCtrlData(Camera camera, int avIndex, String jsontype, String[] deviceIds, int deviceCount, int cameraIndex);

        void debugSessionInfo(Camera camera, int resultCode);

        void debugChannelInfo(Camera camera, int avChannel, int resultCode);

        void retStartChannel(Camera camera, int avIndex, int p2PCode);

        void retStartListen(Camera camera, int avIndex, Boolean listening);

        void retStartEqualizer(Camera camera, int avChannel, Equalizer equalizer);
    }

    public static class SimpleIRegisterIOTCListener implements IRegisterIOTCListener {
        @Override
        public void receiveSessionInfo(Camera camera, int resultCode) {
        }

        @Override
        public void receiveChannelInfo(Camera camera, int avChannel, int resultCode) {
        }

        @Override
        public void receiveIOCtrlData(Camera camera, int avChannel, int avIOCtrlMsgType, byte[] data) {
        }

        @Override
        public void debugIOCtrlData(Camera camera, int avChannel, int avIndex, int avIOCtrlMsgType, byte[] data) {
        }

        @Override
        public void receiveIOCtrlTimeout(Camera camera, int avIndex, int sessionChannel, byte[] data) {
        }

        @Override
        public void receiveJsonIOCtrlData(Camera camera, int avIndex, String jsontype, String[] deviceIds, int deviceCount, int cameraIndex) {
        }

        @Override
        public void debugSessionInfo(Camera camera, int resultCode) {
        }

        @Override
        public void debugChannelInfo(Camera camera, int avChannel, int resultCode) {
        }

        @Override
        public void retStartChannel(Camera camera, int avIndex, int p2PCode) {
        }

        @Override
        public void retStartListen(Camera camera, int avIndex, Boolean listening) {
        }

        @Override
        public void retStartEqualizer(Camera camera, int avChannel, Equalizer equalizer) {
        }
    }

    /** Received and decoded media of one Camera. */
    public interface MediaDataListener {
        void onVideoRecvFrame(Camera camera, int channel, AVFrame frame);

        void onVideoDecodeData(Camera camera, int channel, AVFrame frame, byte[] buf, int width, int height, boolean timeStamp);

        void onVideoDecodeResult(Camera camera, int channel, AVFrame frame, int ret, boolean isDISCARD, boolean isSEEKING, boolean isPAUSE);

        void onVideoRecvInfo(Camera camera, int channel, long bps, int fps, int online_nums, int frameCount, int incompleteFrameCount);

        void onAudioRecvFrame(Camera camera, int channel, AVFrame frame);

        void onAudioDecodeData(Camera camera, int channel, AVFrame frame, byte[] buf);

        void onAudioSendFrame(Camera camera, int channel, AVFrame frame);
    }

    /** Rendering state of a VideoMonitor. */
    public interface MonitorListener {
        void monitorIsReady(int avChannel, boolean isReady);
    }

    public static class SimpleMonitorListener implements MonitorListener {
        @Override
        public void monitorIsReady(int avChannel, boolean isReady) {
        }

        /** A tap on the monitor. */
        public void OnClick() {
        }

        /** The monitor's pinch zoom level changed. */
        public void returnScaleLevel(float level) {
        }
    }
}
