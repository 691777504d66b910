/*
 * Runs a two-way video call with a P2P camera device: the device's stream plays into a monitor
 * view, while the phone's own camera previews NV21 frames at 320x240 into a bounded queue.
 * onCreate reads the device from the Intent, builds the handler, views and camera wiring, then
 * starts playback. When the monitor reports success it posts message 101 to P2PHandler, which
 * marks the page live, starts the encoder thread on that queue when videoCallStatus is 0, sends
 * the call-start command and, 500 ms later, opens intercom and sound. Call-state callbacks end the
 * page on busy or hang-up, and a privacy cover on the device blocks the preview until it is
 * cleared.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.belvirex.androidmysdk.BaseApplication;
import com.belvirex.androidmysdk.live.bean.MYConnectEnum;
import com.belvirex.androidmysdk.live.bean.MYPlayOption;
import com.belvirex.androidmysdk.live.bean.MYPtzControlEnum;
import com.belvirex.androidmysdk.live.bean.MYVideoCallStateEnum;
import com.belvirex.androidmysdk.live.bean.MyConnectState;
import com.belvirex.androidmysdk.live.listener.MYConnectListener;
import com.belvirex.androidmysdk.live.listener.MYMonitorListener;
import com.belvirex.androidmysdk.live.view.MYVideoMonitor;
import com.belvirex.androidmysdk.setting.bean.pricacyMask.PrivacyMaskGetResp;
import com.belvirex.androidmysdk.setting.bean.pricacyMask.PrivacyMaskSetResp;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.permission.PermissionUtil;
import com.belvirex.basic.util.QMUIStatusBarHelper;
import com.belvirex.basic.util.StatusBarUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.AccountManager;
import com.belvirex.common.util.AppUtil;
import com.belvirex.lib_common_ui.dialog.CallPrivacyMaskingDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.p2p.P2PManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityVideoCallPlayBinding;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.buy.BuyCloudModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import com.belvirex.qiaoanzhilian.ui.activity.helper.P2pDataHelp;
import com.belvirex.qiaoanzhilian.ui.activity.helper.PtzHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.status.StatusManager;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PlayLoadingView;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.belvirex.sdk.logger.LogUtils;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.constant.SharePermission;
import com.raldatro.lib_mqtt.global.CameraStatus;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * 视频通话播放页
 */

public class NewVideoCallPlayActivity extends PlayerBaseNewActivity implements Camera.PreviewCallback {

    private final String TAG = "VideoCallPlayActivity";
    /**
     * Push message id; VIDEOCALLSTART_RESP passes it on only together with a key_no other than -1.
     */
    private String message_id;
    //推送过来的标记号
    private int key_no;
    public int mSelectedChannel = 0;
    /**
     * Starting value only; initView replaces it with screen width times 9/16 before it is used.
     */
    private int playerHeight = 220;
    /**
     * mIsInit stays true until the first onPause, so onResume restarts playback only after the
     * page has been paused once.
     */
    private boolean mIsInit = true, isOnTouchCall = false;
    public boolean isLocalMonitor = false, mSpeaking = false;

    /**
     * Requested preview size, also given to the encoder; Camera.setParameters throws if the camera
     * does not list this size.
     */
    private int mWidth = 320, mHeight = 240;
    private int yuvqueuesize = 10;
    /**
     * Holds at most 10 frames; putYUVData checks the literal 10, so that check must change
     * together with yuvqueuesize.
     */
    public ArrayBlockingQueue<byte[]> YUVQueue = new ArrayBlockingQueue<byte[]>(yuvqueuesize);
    private LLAHardEncode avcCodec;
    /**
     * Camera index passed to Camera.open, toggled between 0 and 1 by the switch button and handed
     * to the encoder through setmCameraId before each open.
     */
    public int mCameraId = 1;
    private SurfaceHolder surfaceHolder;
    /**
     * isStopThread is set once finishActivity has stopped the encoder, so surfaceDestroyed does
     * not stop it again; isTkStopShow is set once playback is paused, so onPause skips a second
     * pause; onResume clears both.
     */
    private boolean isStopThread = false, isTkStopShow = false;
    private Camera camera;
    /**
     * Cached, but startcamera reads it again from the camera on every call.
     */
    private Camera.Parameters parameters;
    /**
     * Scene label sent with each startPlay; onResume changes it on later starts.
     */
    private String liveScene = "live_default";

    private ActivityVideoCallPlayBinding binding;

    /**
     * Result of VIDEOCALLSTART_RESP, where 0 means the call was accepted. The field starts at 0,
     * so hang-up and onPause send a stop command even before any response arrives.
     */
    public int videoCallStatus;

    private SurfaceView mSurfaceView;

    /**
     * Posts from the monitor callback, hang-up and message 101 each check for null, and onDestroy
     * sets it to null.
     */
    public Handler mP2PHandler;

    private SettingHelp mSettingHelp;

    public CallPrivacyMaskingDialog callPrivacyMaskingDialog;

    /**
     * Time of the last accepted privacy-mask set response, used to drop responses arriving within
     * one second of it.
     */
    public long lastLoadTime;

    public boolean sharedDeviceCanCloudControl;

    public PlayLoadingView mPlayerLoadingView;

    public StatusManager mStatusManager;

    public String mDevUID;

    @Override
    public boolean useEvenusetBus() {
        return false;
    }

    @Override
    public void netAvailable() {


    }

    @Override
    public void netChange(boolean netAvailable) {

    }

    @Override
    public void netLost() {
        // Losing the network closes the page directly, without the encoder and result handling
        // done in finishActivity.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: parseIntent sets mDeviceInfo, mCamera and mSettingHelp that the later
        // steps read; initHandler must run before initCamera, because the monitor callback posts
        // to mP2PHandler; initView must run before initCamera, because livePlayClick uses
        // mStatusManager and the loading view.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_call_play);
        StatusBarUtil.setStatusBarColor(this, R.color.black);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        AppUtil.keepScreenOn(this);
        parseIntent();
        initHandler();
        initView();
        initData();
        initSharePermission();
        initCamera();
        SupportAvcCodec();
    }

    @SuppressLint("NewApi")
    private boolean SupportAvcCodec() {
        for (int i = MediaCodecList.getCodecCount() - 1; i >= 0; i--) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            String[] types = codecInfo.getSupportedTypes();
            for (String type : types) {
                if (type.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_AVC)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 关闭页面
     */
    private void finishActivity() {
        // isTkStopShow is set before stopShow so the onPause that finish triggers does not pause
        // playback again, and isStopThread is set so surfaceDestroyed does not stop the encoder a
        // second time.
        isTkStopShow = true;
        stopShow();
        //退出关掉编码线程
        isStopThread = true;
        avcCodec.StopThread();
        // For this UID, a stored playback type of 2 is changed to 3; other values are left as they
        // are.
        if (AccountManager.getVideoTypePlayback(mDeviceInfo.getUId()) == 2) {
            AccountManager.setVideoTypePlayback(mDeviceInfo.getUId(), 3);
        }
        // The caller receives the device back under DEVICE_INFO with RESULT_OK.
        Intent backIntent = getIntent();
        backIntent.putExtra("DEVICE_INFO", mDeviceInfo);
        setResult(RESULT_OK, backIntent);
        finish();
    }

    /**
     * Opens the camera with the given index; when Camera.open throws (camera busy, no permission)
     * the error is printed and null is returned, which every caller checks before starting a
     * preview.
     */
    private Camera getBackCamera(int mCameraId) {
        Camera c = null;
        try {
            c = Camera.open(mCameraId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return c;
    }


    /**
     * Called for handler message 4098 with its intercom_result flag; keeps mSpeaking, the
     * binding's intercom state and the microphone label in step.
     */
    private void handleSpeakingCallback(boolean result) {
        LogUtil.i(TAG, "对讲回调 ret = " + result);
        if (!result) {
            mSpeaking = false;
            binding.setIntercom(false);
            binding.tvMicrophoneStates.setText(R.string.microphone_turned_off);
        } else {
            mSpeaking = true;
            binding.setIntercom(true);
            binding.tvMicrophoneStates.setText(R.string.microphone_turned_on);
        }
    }

    private void initCamera() {
        // Without a P2P camera object for this UID no call can run, so the page closes before any
        // view binding or playback.
        if (mCamera == null) {
            finish();
            return;
        }

        //初始化监控
        initCameraView();
        //播放
        livePlayClick();
        //视频通话回调
        mPlayHelp.setVideoCallListener((callState, value) -> {
            LogUtil.d(TAG, "myVideoCallStateEnum = " + callState.name());
            switch (callState) {
                case VIDEOCALLSTART_RESP: {
                    // value arrives as an Object and is cast to int; any nonzero status shows the
                    // busy toast and ends the page through finishActivity.
                    videoCallStatus = (int) value;
                    LogUtil.d(TAG, "视频通话回调  videoCallStatus:" + videoCallStatus);
                    if (videoCallStatus == 0) {
                        LogUtil.d(TAG, "message_id:" + message_id + "   key_no:" + key_no);
                        // Reports which account answered only when the page was opened from a push
                        // carrying both values.
                        if (!TextUtils.isEmpty(message_id) && key_no != -1) {
                            mPlayHelp.setVideoCallInfo(myDeviceInfo, AccountManager.getUserId(), key_no, message_id);
                        }
                    } else {
                        ToastUtil.showToast(getResources().getString(R.string.the_other_party_is_busy));
                        finishActivity();
                    }
                    break;
                }
                case VIDEOCALLSTOP_REQ: {
                    LogUtil.d(TAG, "设备主动挂断通话");
                    ToastUtil.showToast(getResources().getString(R.string.the_other_party_has_hung_up));
                    // A hang-up from the device goes through finishActivity so the encoder stops
                    // and the result is returned; VIDEOCALLSTOP_RESP, the reply to this side's own
                    // stop, just finishes.
                    finishActivity();
                }
                break;
                case VIDEOCALLSTOP_RESP: {
                    LogUtil.d(TAG, "视频通话挂断");
                    finish();
                }
                break;
                case CLOSE_APP_CAMERA_RESP: {
                    LogUtil.d(TAG, "视频通话时APP关闭摄像头提醒");
                }
                break;
                case VIDEOCALLINFO_RESP: {
                    // Only logged; the case then falls into default, which does nothing.
                    LogUtil.d(TAG, "接通成功后,告诉是那个账号接通的回调");
                }
                default:
                    break;
            }
        });
    }

    /**
     * Sets up audio monitoring, then binds the single soft monitor view; monitorSuccess is the
     * only path that posts message 101, and so the only path that starts encoding.
     */
    private void initCameraView() {
        //监听音频数据
        mPlayHelp.initVoiceMonitor(this, myDeviceInfo);
        //绑定View
        List<MYVideoMonitor> list = new ArrayList<>();
        list.add(binding.videoCallSoftMonitor);
        mPlayHelp.setTextureView(myDeviceInfo, list, this, new MYMonitorListener() {
            @Override
            public void monitorSuccess(int ret) {
                if (mP2PHandler != null) {
                    //发送开启编码指令
                    mP2PHandler.sendEmptyMessage(101);
                }
            }
        });
    }

    private void initView() {
        // Both objects must exist before livePlayClick runs, which uses them for loading display
        // and live state.
        mPlayerLoadingView = new PlayLoadingView(this, mCamera);
        mStatusManager = new StatusManager();

        binding.setIsShowPtz(false);
        mSurfaceView = (SurfaceView) findViewById(R.id.surfaceview);
        surfaceHolder = mSurfaceView.getHolder();
        surfaceHolder.addCallback(mSurfaceHolderCallback);
        /**---硬编码初始化---**/
        avcCodec = new LLAHardEncode(mWidth, mHeight);
        float ratioDouble = 9.0f / 16.f;
        // Example: a 1080 px wide screen gives 1080 * 0.5625 = 607.5, truncated to 607.
        playerHeight = (int) (QMUIDisplayHelper.getScreenWidth(this) * ratioDouble);
        binding.linSoft.getLayoutParams().height = playerHeight;
        //扬声器
        binding.linSound.setOnClickListener(v -> {
            // The click is dropped when interruptOverClick returns false.
            if (!CommonUiHelper.interruptOverClick())
                return;
            changeSoundVolume(true);
        });
        //麦克风
        binding.linVoiceIntercom.setOnClickListener(v -> {
            if (!CommonUiHelper.interruptOverClick())
                return;
            voiceIntercom(true);
        });
        //摄像头
        binding.linCamera.setOnClickListener(v -> {
            // Turning off releases the local camera and reports state 0 to the device; turning on
            // gives the index to the encoder first, returns with the UI unchanged if opening
            // fails, and reports state 1.
            if (binding.getIsCamera()) {
                if (camera != null) {
                    camera.stopPreview();
                    camera.setPreviewCallback(null);
                    camera.release();
                    camera = null;
                }
                mPlayHelp.setAppCameraState(myDeviceInfo, 0);
                binding.setIsCamera(false);
                binding.surfaceviewText.setText(getResources().getString(R.string.camera_turned_off_tv));
                binding.tvCameraStates.setText(R.string.camera_turned_off);
                binding.linSwitchCamera.setVisibility(View.INVISIBLE);
            } else {
                avcCodec.setmCameraId(mCameraId);
                camera = getBackCamera(mCameraId);
                if (camera == null) return;
                startcamera(camera);
                mPlayHelp.setAppCameraState(myDeviceInfo, 1);
                binding.setIsCamera(true);
                binding.surfaceviewText.setText(getResources().getString(R.string.camera_turned_off_tv));
                binding.tvCameraStates.setText(R.string.camera_turned_on);
                binding.linSwitchCamera.setVisibility(View.VISIBLE);
            }
        });
        binding.linSwitchCamera.setOnClickListener(v -> {
            // The held camera is released before the other index is opened; an id of 0 becomes 1
            // and any other value becomes 0.
            if (camera != null) {
                camera.stopPreview();
                camera.setPreviewCallback(null);
                camera.release();
                camera = null;
            }
            if (mCameraId == 0) {
                mCameraId = 1;
            } else {
                mCameraId = 0;
            }
            avcCodec.setmCameraId(mCameraId);
            camera = getBackCamera(mCameraId);
            // Unlike the toggle, a failed open leaves camera null and startcamera simply returns,
            // so the UI is not changed.
            startcamera(camera);

        });
        //ptz控制
        binding.linPtzControl.setOnClickListener(v -> {
            if (binding.getIsShowPtz()) {
                binding.setIsShowPtz(false);
            } else {
                binding.setIsShowPtz(true);
            }
        });
        binding.imgClosePtz.setOnClickListener(v -> binding.setIsShowPtz(false));
        //挂断
        binding.linHangUp.setOnClickListener(v -> {
            // A stop command is sent only for an accepted call; finishActivity then runs 800 ms
            // later, and not at all from here if the handler is already null.
            if (videoCallStatus == 0) {
                mPlayHelp.setVideoCallStop(myDeviceInfo);
            }
            if (mP2PHandler != null) {
                //延时关闭页面
                mP2PHandler.postDelayed(this::finishActivity, 800);
            }
        });
        //轮盘监听
        mPtzHelper.initView(binding.steeringWheelView, null, null, new PtzHelper.TouchWheelListener() {
            @Override
            public void onTouchUpWheel() {
                stopAddOrSubtract();
            }

            @Override
            public void onTouchWheel(MYPtzControlEnum cmdEnum) {
                updateAddOrSubtract(cmdEnum);
            }
        });
        //购买流量
        binding.tvRechargeTraffic.setOnClickListener(v -> {
            // Opens the traffic-recharge value-added page for this device's flow card type.
            Bundle bundle = VasProvisionModelImpl.getBundle(mDeviceInfo, getString(R.string.traffic_recharge), "0", getString(R.string.traffic_recharge), mDeviceInfo.getFlowCardVasType());
            BuyCloudModelImpl.getInstance().checkValueAddPage(bundle, this, null);
        });
    }

    /*初始化摄像头view*/
    private final SurfaceHolder.Callback mSurfaceHolderCallback = new SurfaceHolder.Callback() {
        // Opens the local preview once the surface exists, unless the device's privacy cover state
        // is 1; the UI switches to camera-on only after a successful open.
        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            LogUtil.e(TAG, "SurfaceView创建时打开相机");
            if (mDeviceInfo.getPtzCoverState() == 1) return;

            camera = getBackCamera(mCameraId);
            if (camera == null) return;
            startcamera(camera);

            binding.setIsCamera(true);
            binding.surfaceviewText.setText(getResources().getString(R.string.camera_turned_off_tv));
            binding.linSwitchCamera.setVisibility(View.VISIBLE);
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            // Releasing the camera here also stops the encoder, unless finishActivity has already
            // stopped it.
            if (camera != null) {
                camera.stopPreview();
                camera.setPreviewCallback(null);
                camera.release();
                camera = null;
                if (!isStopThread) {
                    //停止线程
                    avcCodec.StopThread();
                }
            }
        }
    };

    private void initData() {

    }

    private void livePlayClick() {
        // Three gates in order: a privacy cover shows the masking dialog, exhausted 4G data shows
        // the out-of-traffic view, otherwise the mask status is queried asynchronously when
        // supported and playback starts with the page marked not live until message 101.
        LogUtil.i(TAG, "ptzCoverState = " + mDeviceInfo.getPtzCoverState());
        if (mDeviceInfo.getPtzCoverState() == 1) {
            //显示隐私遮蔽提示
            showPrivacyHideUI();
            return;
        }

        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo)) {
            //流量余量不足
            binding.setOutOffTraffic(true);
            return;
        }

        if (DeviceConfig.supportPrivacyMaskMode(mDeviceInfo)) {
            mSettingHelp.getPrivacyMaskStatus(this::getPrivacyMaskStatusResponse);
        }
        setLiveStatus(false);
        setupLoadingWidget();
        startPlay();
    }

    private void parseIntent() {
        // Reads the device id, push extras and LAN flag; for a non-empty id it loads the device,
        // stores its MQTT URL and UID in CameraStatus, and looks up the P2P camera by the same id.
        Intent intent = getIntent();
        if (intent != null) {
            String deviceId = intent.getStringExtra("DEVICE_ID");
            isOnTouchCall = intent.getBooleanExtra("isOnTouchCall", false);
            /* 是否为 局域网对讲 */
            isLocalMonitor = getIntent().getBooleanExtra("gotoAp", false);
            //推送过来的唯一标号
            message_id = intent.getStringExtra("message_id");
            //推送过来的标记号
            key_no = intent.getIntExtra("key_no", -1);

            if (!TextUtils.isEmpty(deviceId)) {
                mDeviceInfo = MainPageHelper.getNewDeviceBeanById(deviceId);
                mDevUID = deviceId;
                CameraStatus.mMqttUri = mDeviceInfo.getMqttUrl();
                CameraStatus.UID = mDeviceInfo.getUId();
                mCamera = P2PManager.getInstance().getCameraByUid(mDevUID);
                myDeviceInfo = P2pDataHelp.INSTANCE.deviceInfoTranMYDeviceInfo(mDeviceInfo);
                mSettingHelp = new SettingHelp(mDeviceInfo);
            }
        }
        // The page finishes when no device could be set up from the Intent.
        if (mDeviceInfo == null) {
            finish();
        }
    }

    /**
     * 管理直播状态机
     */
    private void setLiveStatus(boolean liveStatus) {
        // Both copies of the live flag must agree: stopAddOrSubtract and voiceIntercom read the
        // manager, updateAddOrSubtract reads the binding.
        mStatusManager.setupLivingStatus(liveStatus);
        binding.setLiveEnable(liveStatus);
    }

    private void setTimeout() {
        if (mCamera != null) {
            mPlayHelp.stopPlay();
        }
    }

    private void showPrivacyHideUI() {
        //正在显示无需创建
        if (callPrivacyMaskingDialog != null && callPrivacyMaskingDialog.isShowing()) {
            return;
        }

        // The dialog is told 0 for the user's own device and 1 for a shared one; confirming clears
        // the mask only when isPlatformBelvirex is true, while cancelling opens the regular player
        // for the device and closes this page.
        callPrivacyMaskingDialog = DialogHelper.showCallPrivacyMaskingDialog(this, mDeviceInfo.selfDevice() ? 0 : 1, new CallPrivacyMaskingDialog.OnClickListener() {
            @Override
            public void onSure() {
                if (mDeviceInfo.isPlatformBelvirex()) {
                    mSettingHelp.setPrivacyMask(1, null, resp -> setPrivacyMaskResponse(resp));
                }
            }

            @Override
            public void onCancel() {
                Intent intent = new Intent(NewVideoCallPlayActivity.this, CameraPlayerNewActivity.class);
                intent.putExtra("DEVICE_ID", mDeviceInfo.getDeviceid());
                startActivity(intent);
                finish();
            }
        });

        // 将预览关闭
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
        binding.setIsCamera(false);
        binding.surfaceviewText.setText(getResources().getString(R.string.loading_connect));
    }

    private void startPlay() {
        // Connection states are ignored once the page is finishing; the first live state triggers
        // handleConnected, and timeout, offline or failed connection hides loading and closes the
        // page.
        MYPlayOption myPlayOption = new MYPlayOption();
        myPlayOption.setScene(liveScene);
        mPlayHelp.startPlay(myDeviceInfo, myPlayOption, new MYConnectListener() {
            @Override
            public void connectState(@NonNull MyConnectState myConnectState) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                LogUtils.i(TAG, "myConnectState = " + myConnectState);

                mPlayerLoadingView.setMyConnectState(myConnectState);

                if (myConnectState.getConnectEnum() == MYConnectEnum.CONNECT_STATE_LIVEDING
                        && myConnectState.getFirstStartConnected()) {
                    handleConnected();
                }

                if (myConnectState.getErrorConnectEnum() != null) switch (myConnectState.getErrorConnectEnum()) {
                    case CONNECT_CONNECT_TIMEOUT:
                    case CONNECT_ERROR_STATE_OFFLINE:
                    case CONNECT_CONNECT_FAIL:
                        mPlayerLoadingView.setVisibility(View.GONE);
                        ToastUtil.showToast("连接超时，请稍后再试");
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void startShow() {
        mPlayHelp.resumePlay();
    }

    /**
     * requestCode 2 ties this method to the permission result; the device's intercom answer comes
     * back through mP2PHandler as message 4098.
     */
    @PermissionUtil.PermissionHelper(permissionResult = true, requestCode = 2)
    private void startSpeaking() {
        LogUtil.d(TAG, "开启对讲");
        mSpeaking = true;
        mPlayHelp.intercom(myDeviceInfo, false, mP2PHandler);
    }

    private void startcamera(Camera mCamera) {
        // Registers this activity so each frame reaches onPreviewFrame; the 90 degree rotation
        // affects only the on-screen preview, not the frame bytes. An IOException from
        // setPreviewDisplay is printed and the preview is not started.
        if (mCamera != null) {
            try {
                mCamera.setPreviewCallback(this);
                mCamera.setDisplayOrientation(90);
                if (parameters == null) {
                    parameters = mCamera.getParameters();
                }
                parameters = mCamera.getParameters();
                parameters.setPreviewFormat(ImageFormat.NV21);
                parameters.setPreviewSize(mWidth, mHeight);
                mCamera.setParameters(parameters);
                mCamera.setPreviewDisplay(surfaceHolder);
                mCamera.startPreview();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void stopAddOrSubtract() {
        if (!mStatusManager.getLivingStatus()) return;
        mPtzHelper.ptzControlStop(myDeviceInfo, false);
    }

    private void stopShow() {
        mPlayHelp.pausePlay();
    }

    private void updateAddOrSubtract(MYPtzControlEnum cmdEnum) {
        if (!binding.getLiveEnable()) return;
        mPtzHelper.updateAddOrSubtract(cmdEnum, myDeviceInfo, mDeviceInfo, 0, 0);
    }

    /**
     * 静音和开启声音
     */
    public void changeSoundVolume(boolean isClick) {
        if (binding.getIsOpenSound()) {
            stopListening(isClick);
        } else {
            startListening(isClick);
        }
    }

    //========================================隐私真正处理==========================================

    public void getPrivacyMaskStatusResponse(PrivacyMaskGetResp getResp) {
        // Responses are ignored while finishing or when status is nonzero; a value of 1 stores the
        // cover state and shows the masking dialog.
        if (isFinishing()) return;
        LogUtil.e(TAG, "PrivacyMaskGetResponseEvent:" + getResp.status);
        /*直接判断状态*/
        if (getResp.status != 0) return;

        int ptz_hide_status = getResp.getValue();
        mDeviceInfo.setPtzCovreStatus(ptz_hide_status);

        if (ptz_hide_status == 1) {
            showPrivacyHideUI();
        }
    }

    public void handleConnected() {
        // The video definition request is answered through mP2PHandler.
        LogUtil.d(TAG, "handleConnected");
        mPlayHelp.getVideoDefinition(myDeviceInfo, mP2PHandler);
    }

    public void initHandler() {
        mP2PHandler = new P2PHandler(this);
    }

    public void initSharePermission() {
        // Shared devices show the PTZ button only with the cloud-control share permission, own
        // devices only when wheel PTZ is supported; INVISIBLE keeps the button's space in the
        // layout.
        if (mDeviceInfo == null) return;

        if (!mDeviceInfo.selfDevice()) {
            if (mDeviceInfo.getSharePermission() != null && mDeviceInfo.getSharePermission().contains(SharePermission.PERMISSION_203_CLOUD_CONTROL))
                sharedDeviceCanCloudControl = true;

            if (sharedDeviceCanCloudControl)
                binding.linPtzControl.setVisibility(View.VISIBLE);
            else
                binding.linPtzControl.setVisibility(View.INVISIBLE);
        } else {
            if (DeviceConfig.supportWheelControlPtz(mDeviceInfo)) {
                binding.linPtzControl.setVisibility(View.VISIBLE);
            } else {
                binding.linPtzControl.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        LogUtil.e(TAG, "按系统返回键");
        // finishActivity runs first so the encoder is stopped and the result is set before the
        // default back handling.
        finishActivity();
        super.onBackPressedSupport();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.e(TAG, "onDestroy");
        if (mP2PHandler != null) {
            mP2PHandler = null;
        }
    }

    @Override
    public void onPause() {
        LogUtil.d(TAG, "---onPause");
        // Intercom and listening are stopped without toasts whenever the P2P camera exists.
        if (mCamera != null) {
            // 关闭对讲
            stopSpeaking();
            stopListening(false);
        }

        mIsInit = false;
        if (!isTkStopShow) {
            LogUtil.e(TAG, "onPause--TK_stopShow");
            stopShow();
        }

        if (videoCallStatus == 0) {
            mPlayHelp.setVideoCallStop(myDeviceInfo);
        }

        // Clears all pending posts, including a scheduled finishActivity from hang-up and the
        // delayed intercom start from message 101.
        if (mP2PHandler != null) {
            mP2PHandler.removeCallbacksAndMessages(null);
        }
        super.onPause();
    }

    @Override
    public void onPreviewFrame(byte[] bytes, Camera camera) {
        // The full frame array goes to the queue as it is, without copying.
        putYUVData(bytes, bytes.length);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Coming back after the page was stopped closes it instead of resuming the call.
        finish();
    }

    @Override
    public void onResume() {
        isTkStopShow = false;
        isStopThread = false;
        // The first resume after onCreate does nothing, since playback has already started; later
        // resumes pick a scene from the background-to-foreground flag and rerun livePlayClick.
        if (!mIsInit) {
            if (!BaseApplication.getFromBackgroundToForeground()) {
                liveScene = "live_onBackwards";
            } else {
                liveScene = "live_onResume";
            }

            livePlayClick();
        }
        super.onResume();
    }

    public void putYUVData(byte[] buffer, int length) {
        // Drop-oldest bounding: with 10 frames queued, the oldest is polled and the new one added,
        // leaving 10, so add never hits a full queue.
        if (YUVQueue.size() >= 10) {
            YUVQueue.poll();
        }
        YUVQueue.add(buffer);
    }


    public void setPrivacyMaskResponse(PrivacyMaskSetResp setResp) {
        LogUtil.i(TAG, "设置隐私遮蔽回调");
        // A response within 1000 ms of the last accepted one is dropped before its status is read.
        if (System.currentTimeMillis() - lastLoadTime <= 1000) return;

        lastLoadTime = System.currentTimeMillis();
        // Status 0 stores the new mode and schedule, clears the cover state, dismisses the dialog,
        // reopens the local preview and restarts playback; -1 shows a failure toast; any other
        // status does nothing more.
        if (setResp.status == 0) {
            mDeviceInfo.setPtzHideMode(setResp.getPtz_hide_mode());
            mDeviceInfo.setPtzHideSchedule(setResp.getPtz_hide_schedule());
            mDeviceInfo.setPtzCovreStatus(0);

            ToastUtil.showShort(R.string.set_success);
            callPrivacyMaskingDialog.dismiss();

            //恢复摄像头实时界面
            avcCodec.setmCameraId(mCameraId);
            camera = getBackCamera(mCameraId);
            startcamera(camera);

            binding.setIsCamera(camera != null);

            livePlayClick();

        } else if (setResp.status == -1) {
            ToastUtil.showShort(R.string.set_fail);
        }
    }

    public void setupLoadingWidget() {
        if (mPlayerLoadingView != null) {
            mPlayerLoadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 开启监听
     */
    public void startListening(boolean isShowToast) {
        // Updates the binding and speaker label first, then opens the voice monitor, with toasts
        // only when isShowToast is true.
        binding.setIsOpenSound(true);
        binding.tvSpeakerStates.setText(getResources().getString(R.string.speaker_turned_on));
        openVoiceMonitor(isShowToast, false);
    }

    /**
     * 停止监听
     */
    public void stopListening(boolean isShowToast) {
        binding.setIsOpenSound(false);
        binding.tvSpeakerStates.setText(getResources().getString(R.string.speaker_turned_off));
        stopVoiceMonitor(isShowToast, false);

    }

    public void stopSpeaking() {
        // Does nothing unless intercom is on, so onPause can call it at any time.
        if (mSpeaking) {
            mSpeaking = false;
            mPlayHelp.stopIntercom(myDeviceInfo);
            binding.setIntercom(false);
            binding.tvMicrophoneStates.setText(R.string.microphone_turned_off);
        }
    }

    /**
     * 语音对讲
     */
    public void voiceIntercom(boolean isClick) {
        LogUtil.d(TAG, "开启语音对讲 ： mSpeaking = " + mSpeaking + " ,getLivingStatus = " + mStatusManager.getLivingStatus());
        // Works only while live: an active intercom is stopped, otherwise it starts only if
        // record-audio permission is granted; toasts appear only for user clicks.
        if (mStatusManager.getLivingStatus()) {
            if (mSpeaking) {
                if (isClick) {
                    ToastUtil.showToast(getString(R.string.stopping));
                }
                stopSpeaking();
            } else {
                if (hasRecordAudioPermission(getString(R.string.audio_permission_hint), getString(R.string.audio_permission_title), getString(R.string.audio_permission_content))) {
                    if (isClick) {
                        ToastUtil.showToast(getString(R.string.opennig));
                    }
                    startSpeaking();
                }
            }
        }
    }

    /**
     * Keeps the activity through a weak reference; messages are dropped once it is collected or
     * when this page is not the top activity.
     */
    public class P2PHandler extends Handler {
        private final WeakReference<NewVideoCallPlayActivity> activityWeakReference;

        public P2PHandler(NewVideoCallPlayActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (activityWeakReference.get() == null) return;
            NewVideoCallPlayActivity activity = activityWeakReference.get();

            // Read for every message, but only case 4098 uses it; the default is false.
            boolean result = msg.getData().getBoolean("intercom_result", false);
            if (!AppUtil.isTopActivity(NewVideoCallPlayActivity.this)) {
                return;
            }
            switch (msg.what) {
                case 101: {
                    if (activity.mDeviceInfo == null) return;
                    activity.setLiveStatus(true);
                    LogUtil.i(TAG, "解码成功回调 " + videoCallStatus);
                    // The encoder starts only for an accepted call, reading YUVQueue and sending
                    // on the camera's AV send index.
                    if (videoCallStatus == 0) {
                        LogUtil.d(TAG, "mAvSendAvIndex = " + mCamera.getAvSendAvIndex());
                        //开启编码
                        avcCodec.StartEncoderThread(YUVQueue, mCamera.getAvSendAvIndex());
                    }
                    LogUtil.i(TAG, "发送视频通话p2p指令111");
                    mPlayHelp.setVideoCallStart(myDeviceInfo);

                    if (mP2PHandler != null) {
                        //延时一下打开对讲和声音
                        mP2PHandler.postDelayed(() -> {
                            if (!mSpeaking) {
                                voiceIntercom(false);
                            }
                            startListening(false);
                        }, 500);
                    }
                }
                break;
                case 4098: {
                    handleSpeakingCallback(result);
                }
                break;
                default:
                    break;
            }
        }
    }
}
