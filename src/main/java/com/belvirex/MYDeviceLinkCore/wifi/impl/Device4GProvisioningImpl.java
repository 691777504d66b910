/*
 * Drives 4G device provisioning: it checks the UID/password config, polls the device-info service
 * for the device's access progress, and once progress reports "0" it stops polling and binds the
 * device under a generated name. Service responses are re-posted to a main-looper handler before
 * they touch the state fields or call the caller's callback. The poll runnable that is current
 * when a request is sent is compared with the current one on reply, so replies from a stopped or
 * restarted poll are dropped. cancelProvisioning stops polling, and cleanup also drops the
 * callback, config and device name. parseQrCode builds the config from a "uid&password" string.
 */
package com.belvirex.MYDeviceLinkCore.wifi.impl;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belvirex.MYDeviceLinkCore.wifi.bussinessCallback.I4GDeviceProvisioning;
import com.belvirex.sdk.logger.LogUtils;
import com.belvirex.service.PublicService;
import com.belvirex.service.device.AccessProgress;
import com.belvirex.service.device.BingDeviceListener;
import com.belvirex.service.device.BoundInfo;
import com.belvirex.service.device.DeviceBindParams;
import com.belvirex.service.device.QueryProgressListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Random;

/**
 * ## 4G配网核心业务实现
**/

public class Device4GProvisioningImpl implements I4GDeviceProvisioning {
    
    private static final String TAG = "Device4GProvisioning";

    // 设备接入进度状态
    private static final String PROGRESS_0 = "0"; // 全部完成(可以绑定)
    private static final String PROGRESS_1 = "1"; // 认证未完成
    private static final String PROGRESS_2 = "2"; // 认证完成但未上线
    
    // 配置和回调
    private Device4GProvisioningConfig mConfig;
    private Device4GProvisioningCallback mCallback;
    
    // 状态管理
    private ProvisioningState mCurrentState = ProvisioningState.IDLE;
    private CompositeDisposable mCompositeDisposable;
    private Handler mHandler;
    private Handler mQueryProgressHandler;
    private Runnable mQueryProgressRunnable;
    private boolean mIsQueryingProgress = false;
    /**
     * Set when polling starts and nulled when it stops, so a poll runnable that was already posted
     * and then runs finds them null and does nothing.
     */
    private String mCurrentTutkid;
    private String mCurrentId2Id;

    private String mDeviceName;
    
    public Device4GProvisioningImpl() {
        mCompositeDisposable = new CompositeDisposable();
        mHandler = new Handler(Looper.getMainLooper());
    }
    
    @Override
    public void start4GProvisioning(Device4GProvisioningConfig config, Device4GProvisioningCallback callback) {

        // Rejections here report only through the passed callback, and leave mConfig, mCallback
        // and the state unchanged.
        if (config == null) {
            LogUtils.e(TAG, "配网配置为空");
            if (callback != null) {
                callback.onProvisioningFailed(3001,"配网配置为空");
            }
            return;
        }
        
        if (TextUtils.isEmpty(config.getUid()) || TextUtils.isEmpty(config.getPassword())) {
            LogUtils.e(TAG, "设备UID或密码为空");
            if (callback != null) {
                callback.onProvisioningFailed(3002,"设备UID或密码为空");
            }
            return;
        }
        
        this.mConfig = config;
        this.mCallback = callback;
        
        // 开始绑定流程
        startBindProcess();
    }
    
    /**
     * ## 开始绑定流程
    **/
    
    private void startBindProcess() {

        // Unlike the checks in start4GProvisioning, a failure here also moves the state to FAILED
        // before it reports 3004.
        if (mConfig == null || TextUtils.isEmpty(mConfig.getUid())) {
            LogUtils.e(TAG, "UID不能为空");
            updateState(ProvisioningState.FAILED);
            if (mCallback != null) {
                mCallback.onProvisioningFailed(3004,"UID不能为空");
            }
            return;
        }
        
        String tutkid = mConfig.getUid();
        String id2Id = mConfig.getPassword();
        
        LogUtils.d(TAG, "开始绑定流程, tutkid: " + tutkid + ", id2_id: " + id2Id);
        updateState(ProvisioningState.QUERYING_PROGRESS);
        
        if (mCallback != null) {
            mCallback.onProgressUpdate(10, "正在查询设备认证进度...");
        }
        
        startQueryDeviceAccessProgress(tutkid, id2Id);
    }


    /**
     * ## 开始查询设备认证服务进度，每隔2s查询一次
    **/

    private void startQueryDeviceAccessProgress(String tutkid,String id2Id) {
        // Stopping first removes any pending run of an earlier poll, and replacing
        // mQueryProgressRunnable below makes that poll's in-flight replies fail the identity
        // check.
        stopQueryDeviceAccessProgress();

        mCurrentTutkid = tutkid;
        mCurrentId2Id = id2Id;
        mIsQueryingProgress = true;

        if (mQueryProgressHandler == null) {
            mQueryProgressHandler = new Handler(Looper.getMainLooper());
        }

        // Only the response handlers post this runnable. It reads the fields rather than the
        // method arguments, so once stopQueryDeviceAccessProgress clears them it makes no request.
        mQueryProgressRunnable = new Runnable() {
            @Override
            public void run() {
                if (mIsQueryingProgress && mCurrentTutkid != null && mCurrentId2Id != null) {
                    queryDeviceAccessProgress(mCurrentTutkid, mCurrentId2Id);
                }
            }
        };

        // 立即执行首次查询
        queryDeviceAccessProgress(tutkid,id2Id);
    }
    
    /**
     * ## 查询设备认证进度
    **/
    
    private void queryDeviceAccessProgress(String tutkid,String id2Id) {
        
        LogUtils.d(TAG, "开始查询设备进度 tutkid " + tutkid + " id2_id " + id2Id);
        
        // Joins the two values with "&", so "ABC" and "XYZ" give "ABC&XYZ", the same shape that
        // parseQrCode splits.
        String token = tutkid + "&" + id2Id;
        // Captured at send time so that the reply can tell whether the poll it belongs to is still
        // the current one.
        final Runnable pollRunnable = mQueryProgressRunnable;
        
        PublicService.getDeviceInfoService().queryDeviceAccessProgress(
                null,
                tutkid,
                id2Id,
                token,
                new QueryProgressListener() {
                    @Override
                    public void onSuccess(@NonNull AccessProgress progressInfo) {
                        
                        mHandler.post(() -> {
                            // Drops the result if polling was stopped, or restarted with a new
                            // runnable, after this request was sent.
                            if (!mIsQueryingProgress || pollRunnable != mQueryProgressRunnable) {
                                return;
                            }
                            String progress = progressInfo.getProgress();
                            LogUtils.d(TAG, "设备进度查询结果: " + progress);
                            
                            // Only the exact string "0" leads to binding. A null or any other
                            // value keeps polling.
                            if (PROGRESS_0.equals(progress)) {
                                // 全部完成，可以绑定
                                stopQueryDeviceAccessProgress();
                                // Polling is stopped before the state changes and the callbacks
                                // run, so a late reply cannot trigger a second bind.
                                updateState(ProvisioningState.BINDING_DEVICE);
                                
                                if (mCallback != null) {
                                    mCallback.onProgressUpdate(90, "设备认证完成，开始绑定");
                                    mCallback.onAccessProgressUpdate(progress, "全部完成(可以绑定)");
                                    mCallback.onDeviceReadyForBinding(tutkid, id2Id);
                                }
                                
                                // 开始绑定设备
                                bindDevice(tutkid, id2Id);
                                
                            } else {
                                // 认证未完成或认证完成但未上线，继续查询
                                String statusMessage;
                                if (PROGRESS_1.equals(progress)) {
                                    statusMessage = "设备认证未完成";
                                } else if (PROGRESS_2.equals(progress)) {
                                    statusMessage = "设备认证完成但未上线";
                                } else {
                                    // Unknown progress codes are still reported, with an empty
                                    // message, and polling goes on.
                                    statusMessage = "";
                                }
                                
                                if (mCallback != null) {
                                    mCallback.onAccessProgressUpdate(progress, statusMessage);
                                }
                                
                                // 2秒后再次查询
                                if (mIsQueryingProgress && mQueryProgressHandler != null && mQueryProgressRunnable != null) {
                                    mQueryProgressHandler.postDelayed(mQueryProgressRunnable, 2000); // 2秒间隔
                                }
                            }
                        });
                    }
                    
                    @Override
                    public void onFailure(@NonNull String errorCode, @NonNull String errMsg) {
                        

                        mHandler.post(() -> {
                            LogUtils.e(TAG, "查询设备进度失败: " + errorCode + " - " + errMsg);
                            if (mCallback != null) {
                                mCallback.onQueryProgressFailed(errorCode, errMsg);
                            }

                            // Failed queries are retried every 2 seconds with no limit. Unlike
                            // onSuccess, onQueryProgressFailed is still reported for a reply from
                            // a stale poll, but only the current poll reschedules.
                            if (mIsQueryingProgress && mQueryProgressHandler != null && mQueryProgressRunnable != null
                                    && pollRunnable == mQueryProgressRunnable) {
                                mQueryProgressHandler.postDelayed(mQueryProgressRunnable, 2000); // 2秒间隔
                            }
                        });
                    }
                }
        );
    }
    
    /**
     * ## 绑定设备
     * 
     * @param tutkid TUTK设备ID
     * @param id2Id ID2认证ID
     */
    private void bindDevice(String tutkid, String id2Id) {

        // The name is a type prefix chosen by isLockDoorDevice plus 4 random letters or digits,
        // for example "摄像头a7Q2".
        String deviceName;
        if (isLockDoorDevice()) {
            deviceName = "智能门锁" + getStringRandom(4);
        } else {
            deviceName = "摄像头" + getStringRandom(4);
        }
        
        PublicService.getDeviceInfoService().bindDevice(
                null,
                new DeviceBindParams(tutkid, id2Id, tutkid + "&" + id2Id, "0", deviceName),
                new BingDeviceListener() {
                    @Override
                    public void onSuccess(@NonNull BoundInfo boundInfo) {

                        // The bind reply is not checked against the polling flag or the state, so
                        // a cancel made during binding is still followed by SUCCESS or FAILED.
                        mHandler.post(() -> {
                            LogUtils.i(TAG, "绑定成功" );
                            
                            updateState(ProvisioningState.SUCCESS);
                            
                            if (mCallback != null) {
                                mCallback.onProgressUpdate(100, "配网完成（绑定成功）");
                                mCallback.onDeviceBindSuccess(boundInfo);
                            }
                        });
                    }
                    
                    @Override
                    public void onFailure(@NonNull String errorCode, @NonNull String errMsg) {

                        mHandler.post(() -> {
                            LogUtils.e(TAG, "绑定失败: " + errorCode + " - " + errMsg);
                            
                            // FAILED is set first, then two callbacks fire: the raw service error,
                            // followed by a 3005 summary that embeds it.
                            updateState(ProvisioningState.FAILED);
                            
                            if (mCallback != null) {
                                mCallback.onDeviceBindFailed(errorCode, errMsg);
                                mCallback.onProvisioningFailed(3005, "绑定失败: " + errorCode + " - " + errMsg);
                            }
                        });
                    }
                }
        );
    }
    
    /**
     * ## 停止查询设备认证进度
    **/

    private void stopQueryDeviceAccessProgress() {
        mIsQueryingProgress = false;
        if (mQueryProgressHandler != null && mQueryProgressRunnable != null) {
            mQueryProgressHandler.removeCallbacks(mQueryProgressRunnable);
        }
        mCurrentTutkid = null;
        mCurrentId2Id = null;
    }
    
    /**
     * ## 更新状态并通知监听器
     **/
    
    private void updateState(ProvisioningState newState) {
        // Setting the same state again does nothing, so onStateChanged fires only on a real
        // change. With no callback set, the change is only logged.
        if (mCurrentState != newState) {
            ProvisioningState oldState = mCurrentState;
            mCurrentState = newState;
            
            LogUtils.d(TAG, "配网状态变化: " + oldState + " -> " + newState);
            
            if (mCallback != null) {
                mCallback.onStateChanged(newState);
            }
        }
    }
    
    @Override
    public void cancelProvisioning() {
        LogUtils.d(TAG, "取消配网流程");
        
        // CANCELLED is set even when nothing is running, and this happens before polling stops.
        updateState(ProvisioningState.CANCELLED);
        
        // 停止查询进度
        stopQueryDeviceAccessProgress();
        
        // 清理Disposable
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            // clear() keeps the container usable for a later run, whereas cleanup calls dispose()
            // and ends it for good.
            mCompositeDisposable.clear();
        }
    }
    
    @Override
    public ProvisioningState getProvisioningState() {
        return mCurrentState;
    }
    
    public void cleanup() {
        // Runs first so that the CANCELLED change still reaches the callback before the reference
        // is nulled below.
        cancelProvisioning();
        
        // 清理Disposable
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
        
        // 清空引用
        mCallback = null;
        mConfig = null;
        mDeviceName = null;

    }

    /**
     * For each position a coin flip picks a letter or a digit. A letter is 'A' (65) or 'a' (97)
     * plus 0–25, and a digit is 0–9. For example, length 4 can give "b3Z0".
     */
    private String getStringRandom(int length) {
        String val = "";
        Random random = new Random();
        //参数length，表示生成几位随机数
        for(int i = 0; i < length; i++) {
            String charOrNum = random.nextInt(2) % 2 == 0 ? "char" : "num";
            //输出字母还是数字
            if( "char".equalsIgnoreCase(charOrNum) ) {
                //输出是大写字母还是小写字母
                int temp = random.nextInt(2) % 2 == 0 ? 65 : 97;
                val += (char)(random.nextInt(26) + temp);
            } else if( "num".equalsIgnoreCase(charOrNum) ) {
                val += String.valueOf(random.nextInt(10));
            }
        }
        return val;
    }

    /**
     * ## 是否是智能门锁设备
     */
    private boolean isLockDoorDevice() {
        String deviceName = mDeviceName;
        // A null or empty name, for example when setDeviceName was never called, gives false, so
        // the device is named as a camera.
        return !TextUtils.isEmpty(deviceName) && (deviceName.startsWith("MQA-") || deviceName.startsWith("MQAA-"));
    }

    /**
     * This only affects the bind name if it is called before progress reaches "0", because
     * bindDevice reads the name at that moment.
     */
    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    /**
     * ## 解析二维码
     * @param qrCode 二维码字符串
     * @return 4G配网配置对象
     */
    public static Device4GProvisioningConfig parseQrCode(String qrCode) {
        if(TextUtils.isEmpty(qrCode)){
            return null;
        }

        // Parts after the second are ignored. Whitespace is removed, so " AB C&XY Z&9" gives uid
        // "ABC" and password "XYZ". Because split drops trailing empty parts, "ABC&" gives one
        // part and returns null. "&XYZ" gives an empty uid, which start4GProvisioning rejects with
        // 3002.
        String[] infoList = qrCode.split("&");

        Device4GProvisioningConfig config = null;
        if(infoList.length>=2) {
            String tutkId = infoList[0].replaceAll("\\s", "").trim();
            String pwdId2Id = infoList[1].replaceAll("\\s", "").trim();

            config = new Device4GProvisioningConfig();
            config.setUid(tutkId);
            config.setPassword(pwdId2Id);
        }
        return config;
    }
}
