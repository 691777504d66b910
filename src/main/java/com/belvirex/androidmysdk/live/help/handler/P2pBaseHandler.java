/*
 * Extends Handler as a holder for per-request callbacks of P2P camera operations, such as record
 * lists, motion detection, intercom, volume, zoom, wipers, time zone and PTZ position, together
 * with a few request parameters. Most listeners are public fields set through small setters, and
 * each setter replaces any earlier value. clearActivityListeners drops the page-bound listeners
 * but keeps both connection listeners and the plain state fields. The SD-card format listener is
 * the exception: it is registered with WeakListenerManager and not stored here.
 */
package com.belvirex.androidmysdk.live.help.handler;

import app.mqtt.WeakListenerManager;

import android.os.Handler;

import com.belvirex.androidmysdk.live.listener.ConnectSelfListener;
import com.belvirex.androidmysdk.live.listener.GetVolumeListener;
import com.belvirex.androidmysdk.live.listener.MYBitRateListener;
import com.belvirex.androidmysdk.live.listener.MYBooleanResultListener;
import com.belvirex.androidmysdk.live.listener.MYConnectListener;
import com.belvirex.androidmysdk.live.listener.MYGetDetectEventVideoListener;
import com.belvirex.androidmysdk.live.listener.MYGetMoveDetectListListener;
import com.belvirex.androidmysdk.live.listener.MYGetOperatorsAndSignalsListener;
import com.belvirex.androidmysdk.live.listener.MYGetRecordFilesListListener;
import com.belvirex.androidmysdk.live.listener.MYGetTimeZoneListener;
import com.belvirex.androidmysdk.live.listener.MYGetVideoCallListener;
import com.belvirex.androidmysdk.live.listener.MYGetVideoDefinitionListener;
import com.belvirex.androidmysdk.live.listener.MYIntegerResultListener;
import com.belvirex.androidmysdk.live.listener.MYIntercomListener;
import com.belvirex.androidmysdk.live.listener.MYPlaybackListener;
import com.belvirex.androidmysdk.live.listener.MYPtzPositionListener;
import com.belvirex.androidmysdk.live.listener.MYSDCardStateListener;
import com.belvirex.androidmysdk.live.listener.MYSetVideoDefinitionListener;
import com.belvirex.androidmysdk.live.listener.MYVoiceMonitorListener;
import com.belvirex.androidmysdk.live.listener.SetVolumeListener;
import com.belvirex.androidmysdk.setting.bean.detection.SetDetectionSensitivityListener;
import com.belvirex.androidmysdk.setting.bean.sdCardFormat.SdCardFormatListener;
import com.belvirex.androidmysdk.setting.bean.wifiSetting.GetWifiListListener;

class P2pBaseHandler extends Handler {
    public MYGetRecordFilesListListener mMYGetRecordFilesListListener;//获取录像文件列表
    public MYGetMoveDetectListListener mMYGetMoveDetectListListener;//获取移动侦测列表
    public MYGetDetectEventVideoListener mMYGetDetectEventVideoListener;//获取移动侦测视频
    /**
     * Shared by the record-list and motion-detect setters, so the last call wins. For example,
     * record files set with 1000 and then detection set with 2000 leaves 2000 for both.
     */
    public Long mSearchDataZeroTime = 0L;
    public MYConnectListener mConnectListener;  // 自定义的消息传递接口
    public MYIntercomListener mMYIntercomListener;     // 自定义的消息传递接口
    public MYVoiceMonitorListener mMYVoiceMonitorListener;     // 自定义的消息传递接口
    public MYPlaybackListener mMYPlaybackListener;
    public MYGetTimeZoneListener mMYGetTimeZoneListener;
    public MYSetVideoDefinitionListener mMYSetVideoDefinitionListener;     // 自定义的消息传递接口
    public MYGetVideoDefinitionListener mMYGetVideoDefinitionListener;     // 自定义的消息传递接口
    public ConnectSelfListener mConnectListenerSelf;
    //镜头翻转
    public boolean isPTzFlip;
    //音频开启超时
    public Runnable mAudioStartOvertime;
    //带宽监听
    public MYBitRateListener mBitRateListener;
    //视频请求
    public MYGetVideoCallListener mMYGetVideoCallListener;
    //移动侦测灵敏度
    public SetDetectionSensitivityListener setPDSensitivityListener;
    //sd卡监听
    public MYSDCardStateListener mSDStateListener;
    //是否支持事件结束接口
    public boolean mSupportEventEnd;
    //wifi列表
    public GetWifiListListener getWifiListListener;
    //获取音量
    public GetVolumeListener mGetVolumeListener;
    /**
     * Counterpart to mGetVolumeListener, and cleared together with it.
     */
    public SetVolumeListener mSetVolumeListener;
    //获取光学变倍倍数
    public MYIntegerResultListener mGetOpticalZoomListener;
    /**
     * Kept separate from the get listener so a set reply and a get reply can reach different
     * callbacks.
     */
    public MYIntegerResultListener mSetOpticalZoomListener;
    //雨刷
    public MYBooleanResultListener mOpenWipersListener;
    /**
     * Receives operator and signal results, and is cleared along with the other page listeners.
     */
    public MYGetOperatorsAndSignalsListener mGetOperatorsAndSignalsListener;
    public MYIntegerResultListener mMYOverexposureListener;
    public MYPtzPositionListener mMYPtzPositionListener;

    /**
     * The no-argument Handler constructor binds the handler to the Looper of the thread that
     * creates it.
     */
    public P2pBaseHandler() {}

    /**
     * Both connection listeners, isPTzFlip, mSupportEventEnd, mSearchDataZeroTime and
     * mAudioStartOvertime survive this call, so connection callbacks keep working after a page
     * releases its listeners.
     */
    public void clearActivityListeners() {
        mMYGetVideoCallListener = null;
        mMYSetVideoDefinitionListener = null;
        mMYGetVideoDefinitionListener = null;
        mMYIntercomListener = null;
        mMYVoiceMonitorListener = null;
        mMYGetRecordFilesListListener = null;
        mMYGetMoveDetectListListener = null;
        mMYGetDetectEventVideoListener = null;
        mSDStateListener = null;
        setPDSensitivityListener = null;
        getWifiListListener = null;
        mGetVolumeListener = null;
        mSetVolumeListener = null;
        mGetOpticalZoomListener = null;
        mSetOpticalZoomListener = null;
        mOpenWipersListener = null;
        mGetOperatorsAndSignalsListener = null;
        mMYGetTimeZoneListener = null;
        mMYPlaybackListener = null;
        mMYOverexposureListener = null;
        mMYPtzPositionListener = null;
        mBitRateListener = null;
    }

    /**
     * Despite the get prefix, this only stores the listener.
     */
    public void getVideoDefinitionListener(MYGetVideoDefinitionListener l) {
        mMYGetVideoDefinitionListener = l;
    }

    public void setConnectListener(ConnectSelfListener l) {
        mConnectListenerSelf = l;
    }

    public void setMYConnectListener(MYConnectListener l) {
        mConnectListener = l;
    }

    /**
     * Stores whether the device supports the event-end interface together with the listener, so
     * both are updated at once.
     */
    public void setMYGetDetectEventVideoListener(MYGetDetectEventVideoListener l, boolean isEnd) {
        mMYGetDetectEventVideoListener = l;
        mSupportEventEnd = isEnd;
    }

    public void setMYGetMoveDetectListListener(MYGetMoveDetectListListener l, long time) {
        mMYGetMoveDetectListListener = l;
        mSearchDataZeroTime = time;
    }

    public void setMYGetRecordFilesListListener(MYGetRecordFilesListListener l, long time) {
        mMYGetRecordFilesListListener = l;
        mSearchDataZeroTime = time;
    }

    public void setMYIntercomListener(MYIntercomListener l) {
        mMYIntercomListener = l;
    }

    /**
     * Stores the flip flag with the listener so position handling can take the flip into account.
     */
    public void setMYPtzPositionListener(boolean ptzFlip, MYPtzPositionListener l) {
        mMYPtzPositionListener = l;
        isPTzFlip = ptzFlip;
    }

    public void setSdCardFormatListener(SdCardFormatListener listener) {
        // A null listener is ignored. Because the listener is not kept in a field,
        // clearActivityListeners does not remove it.
        if (listener != null)
            WeakListenerManager.addListener(66354, listener);
    }

    public void setSdStateListener(MYSDCardStateListener listener) {
        mSDStateListener = listener;
    }

    /**
     * Set counterpart of getVideoDefinitionListener; it fills a separate field.
     */
    public void setVideoDefinitionListener(MYSetVideoDefinitionListener l) {
        mMYSetVideoDefinitionListener = l;
    }
}
