/*
 * Turns callbacks from the TUTK IOTC camera library into Android Message objects sent to one
 * P2pHandler, so that handler deals with session state, AV channel results, IO control payloads
 * and audio channel results. Most callbacks pack the device UID, AV channel or payload into a
 * Bundle. They use either the raw result code or a TUTKConstant value as message.what, and they
 * skip sending when the handler is null. debugChannelInfo instead stores a non-negative result as
 * the AV send index on the MYCamera found through P2pCameraManager. retStartEqualizer tunes the
 * audio equalizer directly, and getMessage only labels codes for the logs.
 */
package com.belvirex.androidmysdk.live.listener;

import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.os.Message;

import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.androidmysdk.live.bean.TUTKConstant;
import com.belvirex.androidmysdk.live.help.P2pCameraManager;
import com.belvirex.androidmysdk.live.help.handler.P2pHandler;
import com.belvirex.sdk.logger.LogUtils;
import com.tutk.IOTC.Camera;
import com.tutk.IOTC.camera.InterfaceCtrl;

/**
 * 监听类
 *
 */
public class SimpleIRegisterIOTCListener extends InterfaceCtrl.SimpleIRegisterIOTCListener {
    private final String TAG = "SimpleIRegisterIOTCListener";

    /**
     * May be null; every callback that dispatches checks it first and then does nothing.
     */
    private final P2pHandler mP2PHandler;

    public SimpleIRegisterIOTCListener(P2pHandler mP2PHandler) {
        this.mP2PHandler = mP2PHandler;
    }


    @Override
    public void debugChannelInfo(com.tutk.IOTC.Camera camera, int avChannel, int resultCode) {
        LogUtils.i(TAG, "ll, ==== debugChannelInfo：AV连接信息回调 ==== ，resultCode =" + resultCode + " ,uid = " + camera.getDevUID());

        // Only a non-negative result is treated as an index; negative codes are only logged, and
        // an unknown UID is ignored.
        if (resultCode >= 0) {
            MYCamera mMyCamera = P2pCameraManager.INSTANCE.getCameraById(camera.getDevUID());
            if (mMyCamera != null) {
                mMyCamera.setAvSendAvIndex(resultCode);
            }
        }

    }

    @Override
    public void debugSessionInfo(com.tutk.IOTC.Camera camera, int resultCode) {
        if (camera != null) {
            LogUtils.i(TAG, "ll, ==== debugSessionInfo：IOTC连接信息回调 ==== ，resultCode = " + resultCode + " ,uid = " + camera.getDevUID());
        }

        if (mP2PHandler != null) {

            // Of the codes passed to this callback, only three send a message. -90 is passed on
            // unchanged as message.what, while -22 and -23 are both mapped to
            // CONNECTION_SESSION_CLOSE; any other code is only logged.
            if (resultCode == -90) {
                Message message = mP2PHandler.obtainMessage();
                message.what = resultCode;
                Bundle bundle = new Bundle();
                if (camera != null) {
                    bundle.putString(TUTKConstant.DEVICE_ID, camera.getDevUID());
                }
                message.setData(bundle);
                mP2PHandler.sendMessage(message);
            } else if (resultCode == -22 || resultCode == -23) {
                //远端关闭连接
                if (camera != null)
                    LogUtils.i(TAG, "远端关闭连接， resultCode = " + resultCode + " ,uid = " + camera.getDevUID());

                Message message = mP2PHandler.obtainMessage();
                message.what = TUTKConstant.CONNECTION_SESSION_CLOSE;
                Bundle bundle = new Bundle();
                if (camera != null) {
                    bundle.putString(TUTKConstant.DEVICE_ID, camera.getDevUID());
                }
                message.setData(bundle);
                mP2PHandler.sendMessage(message);
            }
        }

    }

    @Override
    public void receiveChannelInfo(com.tutk.IOTC.Camera camera, int avChannel, int resultCode) {
        if (camera != null) {
            LogUtils.i(TAG, "ll, ==== receiveChannelInfo：AV连接信息回调 ==== " + " resultCode = " + resultCode + " message = " + getMessage(resultCode)
                    + " ,avChannel = " + avChannel + ",uid = " + camera.getDevUID());
        }

        if (mP2PHandler != null) {
            Bundle bundle = new Bundle();
            bundle.putInt(TUTKConstant.AV_CHANNEL, avChannel);
            bundle.putString(TUTKConstant.DEVICE_ID, camera.getDevUID());
            // ORIGIN_START marks this as a channel result. receiveSessionInfo uses ORIGIN_CONNECT,
            // and both put the raw code in message.what, so this entry is what tells them apart.
            bundle.putString(TUTKConstant.ORIGIN, TUTKConstant.ORIGIN_START);

            Message message = mP2PHandler.obtainMessage();
            message.what = resultCode;
            message.setData(bundle);

            mP2PHandler.sendMessage(message);
        }
    }

    @Override
    public void receiveIOCtrlData(com.tutk.IOTC.Camera camera, int avChannel, int avIOCtrlMsgType, byte[] data) {
        // message.what is the IO control message type, not a result code. Neither the camera nor
        // its UID is attached, so the handler gets only the channel and the raw bytes.
        if (mP2PHandler != null) {
            Bundle bundle = new Bundle();
            bundle.putInt(TUTKConstant.AV_CHANNEL, avChannel);
            bundle.putByteArray(TUTKConstant.DATA, data);

            Message message = mP2PHandler.obtainMessage();
            message.what = avIOCtrlMsgType;
            message.setData(bundle);

            mP2PHandler.sendMessage(message);
        }
    }

    @Override
    public void receiveIOCtrlTimeout(Camera camera, int avIndex, int sessionChannel, byte[] data) {
        // The superclass runs first; the handler then gets a bare DEVICE_RECEPTION_START_SHOW_TIME
        // message with no data.
        super.receiveIOCtrlTimeout(camera, avIndex, sessionChannel, data);
        if (mP2PHandler != null) {
            Message message = mP2PHandler.obtainMessage();
            message.what = TUTKConstant.DEVICE_RECEPTION_START_SHOW_TIME;
            mP2PHandler.sendMessage(message);
        }
    }

    @Override
    public void receiveJsonIOCtrlData(com.tutk.IOTC.Camera camera, int avIndex, String jsontype, String[] deviceIds, int deviceCount, int cameraIndex) {
        LogUtils.i(TAG,"ll, ==== receiveJsonIOCtrlData");
        // Only logs; all handling is left to the superclass.
        super.receiveJsonIOCtrlData(camera, avIndex, jsontype, deviceIds, deviceCount, cameraIndex);
    }

    @Override
    public void receiveSessionInfo(com.tutk.IOTC.Camera camera, int resultCode) {
        if (camera != null) {
            LogUtils.i(TAG, "ll, ==== receiveSessionInfo：IOTC连接信息回调 ==== " + "resultCode = " + resultCode
                    + " message = " + getMessage(resultCode) + ", uid = " + camera.getDevUID());
        }

        if (mP2PHandler != null) {
            Bundle bundle = new Bundle();
            bundle.putString(TUTKConstant.DEVICE_ID, camera.getDevUID());
            bundle.putString("origin", TUTKConstant.ORIGIN_CONNECT);

            Message message = mP2PHandler.obtainMessage();
            message.what = resultCode;
            message.setData(bundle);

            mP2PHandler.sendMessage(message);
        }

    }

    @Override
    public void retStartChannel(Camera camera, int avIndex, int p2PCode) {
        LogUtils.i(TAG, "ll, ==== retStartChannel：音频通道建立回调方法 ==== " + "p2pCode = " + p2PCode + " avChannel = " + avIndex);

        if (mP2PHandler != null) {
            Bundle bundle = new Bundle();
            // The result code travels under the literal key "ret", and message.what is the fixed
            // START_CHANNEL_RET.
            bundle.putInt("ret", p2PCode);

            Message message = mP2PHandler.obtainMessage();
            message.what = TUTKConstant.START_CHANNEL_RET;
            message.setData(bundle);
            mP2PHandler.sendMessage(message);
        }
    }

    @Override
    public void retStartEqualizer(Camera camera, int avChannel, Equalizer equalizer) {
        // Any exception from the equalizer is caught and printed, so tuning failures never reach
        // the caller.
        try {
            if (equalizer == null) {
                LogUtils.i("AudioEqualizer", "no support");
                return;
            }

            equalizer.setEnabled(true);
            short bands = equalizer.getNumberOfBands();

            for (short i = 0; i < bands; i++) {
                // getCenterFreq returns milliHertz, so dividing by 1000 gives Hz; for example,
                // 60000 becomes 60.
                int band = equalizer.getCenterFreq(i) / 1000;
                // getBandLevelRange returns {min, max} in millibels. Bands below 2000 Hz are
                // boosted to 600, or to the maximum if that is lower; with a maximum of 1500 the
                // level becomes 600.
                if (band < 2000) {
                    short[] bandLevelRange = equalizer.getBandLevelRange();
                    equalizer.setBandLevel(i, (short) Math.min(bandLevelRange[bandLevelRange.length - 1], 600));
                }

                // Bands from 3000 to 6000 Hz are cut to -300 millibels, or to the minimum if that
                // is higher. Bands from 2000 to 2999 Hz and above 6000 Hz keep their level.
                if (band >= 3000 && band <= 6000) {
                    equalizer.setBandLevel(i, (short) Math.max(equalizer.getBandLevelRange()[0], -300));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void retStartListen(Camera camera, int avIndex, Boolean listening) {
        if (mP2PHandler != null) {
            // Only a true result is sent; false produces no message at all.
            if (listening) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("listenRet", listening);

                Message message = mP2PHandler.obtainMessage();
                message.what = TUTKConstant.START_LISTEN_RET;
                message.setData(bundle);
                mP2PHandler.sendMessage(message);
            }
        }
    }

    /**
     * Maps a session or channel status code to a label used only in log lines.
     */
    private String getMessage(int resultCode) {

        if (resultCode == 1) {
            return "连线中";
        }

        if (resultCode == 8) {
            return "连线失败";
        }

        else if (resultCode == 3) {
            return "断线";
        }

        else if (resultCode == 4) {
            return "未知设备";
        }

        else if (resultCode == 6) {
            return "连线超时";
        }

        else if (resultCode == 9) {
            return "设备uid未在license中";
        }

        else if (resultCode == 7) {
            return "设备不支持连线";
        }

        else if (resultCode == 2) {
            return "连线成功";
        }

        else if (resultCode == 11) {
            return "超过设备最大连线数";
        }

        else if (resultCode == 10) {
            return "设备睡眠状态";
        }

        else if (resultCode == 13) {
            return "AuthKey错误";
        }

        else if (resultCode == 5) {
            return "密码错误";
        }

        else if (resultCode == 12) {
            return "网络信号差";
        }

        // Any code not listed, including negative ones, gets an empty label.
        return "";
    }
}
