/*
 * Relays camera connection and data callbacks from the IOTC camera library to the UI by turning
 * each one into a Message on the given handler. Each posting callback packs its values into a
 * Bundle and sets message.what either to a fixed code (99 frame info, 95 channel debug, 96 listen
 * started, 97 channel start) or to the library's own result or ioCtrl type. The handler therefore
 * gets all of these in one shared what space and must use the bundle keys to tell them apart.
 * Several callbacks only log, and getMessage supplies status text for those logs.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.listener;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.belvirex.basic.log.LogUtil;
import com.tutk.IOTC.Camera;
import com.tutk.IOTC.camera.InterfaceCtrl;

public class SimpleIRegisterIOTCListener extends InterfaceCtrl.SimpleIRegisterIOTCListener {

    private String TAG = SimpleIRegisterIOTCListener.class.getSimpleName();

    /**
     * Target for every posted message; receiveChannelInfo, receiveIOCtrlData and retStartChannel
     * post only when it is non-null, while the other posting callbacks use it without a check.
     */
    private Handler mP2PHandler;
    private Activity mActivity;
    private Boolean inLoad = true;

    public SimpleIRegisterIOTCListener(Handler p2PHandler, Activity mActivity) {
        this.mP2PHandler = p2PHandler;
        this.mActivity = mActivity;
    }

    /**
     * Posts what=99 with the channel and avChannelHandle, which is stored under the key "bitRate";
     * the timestamp, the two unnamed ints and the frame serial number are not forwarded.
     */
    public void receiveFrameInfo(Camera camera, int avChannel, long avChannelHandle,
                                 int timeStamp,int something1,int something2,int frameSerianumber) {
        Bundle bundle = new Bundle();
        bundle.putInt("avChannel", avChannel);
        bundle.putLong("bitRate", avChannelHandle);

        Message message = mP2PHandler.obtainMessage();
        message.what = 99;
        message.setData(bundle);
        mP2PHandler.sendMessage(message);
    }

    //AV连接信息回调
    @Override
    public void receiveChannelInfo(Camera camera, int avChannel, int resultCode) {
        LogUtil.i(TAG, "ll, ==== receiveChannelInfo：AV连接信息回调 ====" +
                "  ,uid = " + camera.getDevUID() + " resultCode = " + resultCode
                + " message = " + getMessage(resultCode) + " ,avChannel = " + avChannel);
        if (mP2PHandler != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("avChannel", avChannel);
            bundle.putString("uid", camera.getDevUID());
            bundle.putBoolean("isTKStart", true);

            Message message = mP2PHandler.obtainMessage();
            // The library result code itself becomes what, so the handler receives connection
            // states directly; this bundle also carries avChannel and the "isTKStart" flag, while
            // receiveSessionInfo sends only the uid under the same kind of what.
            message.what = resultCode;
            message.setData(bundle);
            mP2PHandler.sendMessage(message);
        }
    }

    //AV连接信息回调
    @Override
    public void debugChannelInfo(Camera camera, int avChannel, int resultCode) {
        LogUtil.i(TAG, "ll, ==== " + "debugChannelInfo：AV连接信息回调 ====" +
                " ，resultCode =" + resultCode + " ,uid = " + camera.getDevUID());
        // Only non-negative codes reach the handler as what=95; -20002 is also logged as an error,
        // and any other negative code appears only in the info log above.
        if (resultCode >= 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("resultCode", resultCode);

            Message message = mP2PHandler.obtainMessage();
            message.what = 95;
            message.setData(bundle);
            mP2PHandler.sendMessage(message);
        } else if (resultCode == -20002) {
            LogUtil.e(TAG, "AV 通道已用完，需要断开所有已有连接");
        }
    }

    //IOTC连接信息回调
    @Override
    public void receiveSessionInfo(Camera camera, int resultCode) {
        LogUtil.i(TAG, "ll, ==== receiveSessionInfo：IOTC连接信息回调 ====" +
                " resultCode = " + resultCode + " message = " + getMessage(resultCode) + " ,uid = " + camera.getDevUID());

        Bundle bundle = new Bundle();
        bundle.putString("uid", camera.getDevUID());

        Message message = mP2PHandler.obtainMessage();
        // Uses the same what scheme as receiveChannelInfo, but the bundle carries only the uid, so
        // a handler reading avChannel from it gets the Bundle default of 0.
        message.what = resultCode;
        message.setData(bundle);
        mP2PHandler.sendMessage(message);
    }

    //IOTC连接信息回调
    @Override
    public void debugSessionInfo(Camera camera, int bytes) {
        LogUtil.i(TAG, "ll, ==== " + "debugSessionInfo：IOTC连接信息回调 ====" +
                " ，resultCode = " + bytes + " ,uid = " + camera.getDevUID());
    }

    //接收消息
    @Override
    public void receiveIOCtrlData(Camera camera, int avChannel, int ioCtrlType, byte[] bytes) {
        if (mP2PHandler != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("avChannel", avChannel);
            bundle.putByteArray("data", bytes);

            Message message = mP2PHandler.obtainMessage();
            // The ioCtrl command type becomes what and the raw payload travels under "data", so
            // the handler dispatches on command type and parses the bytes itself.
            message.what = ioCtrlType;
            message.setData(bundle);
            mP2PHandler.sendMessage(message);
        }
    }

    @Override
    public void debugIOCtrlData(Camera camera, int i, int i1, int i2, byte[] bytes) {

    }

    @Override
    public void receiveIOCtrlTimeout(Camera camera, int i, int i1, byte[] bytes) {
        // Defers only to the library's default handling; nothing is posted to the handler on
        // timeout.
        super.receiveIOCtrlTimeout(camera, i, i1, bytes);
    }

    @Override
    public void receiveJsonIOCtrlData(Camera camera, int avChannel, String jsonString, String[] p2pString, int resultCode, int type) {
        LogUtil.i(TAG,"ll, ==== receiveJsonIOCtrlData");
        super.receiveJsonIOCtrlData(camera, avChannel,
                jsonString, p2pString, resultCode, type);
    }

    //开启监听后的回调
    @Override
    public void retStartListen(Camera camera, int i, Boolean listenRet) {
        // A false result posts nothing, so the handler only hears about successful starts.
        if (listenRet) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("listenRet", listenRet);

            Message message = mP2PHandler.obtainMessage();
            message.what = 96;
            message.setData(bundle);
            mP2PHandler.sendMessage(message);
        }
    }

    //音频通道建立回调
    @Override
    public void retStartChannel(Camera camera, int avChannel, int p2pCode) {
        LogUtil.i(TAG, "ll, ==== retStartChannel：音频通道建立回调方法 ====" +
                " p2pCode = " + p2pCode + " avChannel = " + avChannel + " ,uid = " + camera.getDevUID());
        if (mP2PHandler != null) {
            Bundle bundle = new Bundle();
            // p2pCode is forwarded unchanged under "ret" with what=97, whatever value it has.
            bundle.putInt("ret", p2pCode);

            Message message = mP2PHandler.obtainMessage();
            message.what = 97;
            message.setData(bundle);
            mP2PHandler.sendMessage(message);
        }
    }

    /**
     * Maps a connection result code to status text used only in log lines; codes outside 1 to 13
     * and -90 give an empty string, so the log line still prints.
     */
    private String getMessage(int result) {
        String message;
        switch (result) {
            default:
                message="";
                break;
            case 1:
                message = "连线中";
                break;
            case 2:
                message = "连线成功";
                break;
            case 3:
                message = "断线";
                break;
            case 4:
                message = "未知设备";
                break;
            case 5:
                message = "密码错误";
                break;
            case 6:
                message = "连线超时";
                break;
            case 7:
                message = "设备不支持连线";
                break;
            case 8:
                message = "连线失败";
                break;
            case 9:
                message = "设备uid未在license中";
                break;
            case 10:
                message = "设备睡眠状态";
                break;
            case 11:
                message = "超过设备最大连线数";
                break;
            case 12:
                message = "网络信号差";
                break;
            case 13:
                message= "AuthKey错误";
                break;
            case -90:
                message="设备离线";
                break;
        }
        return message;
    }
}
