/*
 * Plays a panoramic (fisheye) camera stream. In onCreate it registers a media-data listener on the
 * camera, and that listener passes each decoded frame to the FishGLSurfaceView along with the
 * current projection mode, then shows the frame's timestamp. The volatile switching flag blocks
 * rendering until an I-frame arrives. It starts true and is set true again when leaving playback
 * with mPlaybackState equal to 1. A popup sets the projection mode and speed; the mode is kept in
 * mPanoMode and reused on every frame and on rotation. A local handler, rebuilt on each resume,
 * drives the recording timer text, and rendering stops in onStop.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.pano;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.CommonManager;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.handler.WeakReferenceHandler;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.pano.FishGLSurfaceView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.play.CameraPlayerActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.P2PCommander;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerStatus;
import com.belvirex.qiaoanzhilian.ui.activity.play.SmallPtzPositionView;
import com.belvirex.qiaoanzhilian.ui.activity.play.ThreadTimer;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.status.StatusManager;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.ue.PanoUERefresher;
import com.tutk.IOTC.AVFrame;
import com.tutk.IOTC.Camera;
import com.tutk.IOTC.camera.InterfaceCtrl;
import com.tutk.util.RecordHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class PanoramaPlayerActivity extends CameraPlayerActivity {

    private static final String TAG = "PanoramaPlayerActivity";
    @BindView(R.id.pano_mode_port_btn)
    public ImageView mPortModeBtn;
    @BindView(R.id.land_pano_mode_btn)
    public ImageView mLandModeBtn;
    @BindView(R.id.fl_play_land_stream)
    public FrameLayout mLandFrameLayout;
    @BindView(R.id.fl_play_portrait_definition)
    public FrameLayout mPortraitFrameLayout;
    @BindView(R.id.bt_play_portrait_definition)
    public Button mPortraitDefinitionButton;
    @BindView(R.id.warning_fl)
    public FrameLayout mMsgFrameLayout;
    @BindView(R.id.bt_play_land_stream)
    public TextView mLandDefinition;
    /**
     * Not bound by ButterKnife; it is assigned in initOldView, so it stays null until then, which
     * is why stopRender checks it.
     */
    public FishGLSurfaceView mFishGLSurfaceView;
    @BindView(R.id.pano_record_btn)
    public TextView mPanoRecordBtn;
    @BindView(R.id.pano_capture_btn)
    public TextView mPanoCaptureBtn;
    @BindView(R.id.replay_iv)
    public ImageView mReplayImage;
    @BindView(R.id.replay_layout)
    public FrameLayout mReplayLayout;
    @BindView(R.id.btn_PanoTime)
    public TextView mBtnPanoTime;
    @BindView(R.id.tv_no_video_time)
    public TextView tv_no_video_time;
    @BindView(R.id.ptzPositionView)
    public SmallPtzPositionView ptzPositionView;
    private PanoPopup popWindow;
    /**
     * Acts only in LANDSCAPE_ROW_MAJOR mode. showViewAround is true while the landscape title bar
     * and controls are hidden: the first tap, starting from false, hides them and sets it true,
     * and the next tap shows them and clears it.
     */
    private FishGLSurfaceView.OnClickListener mOnClickListener = new FishGLSurfaceView.OnClickListener() {
        @Override
        public void onSingleTap() {
            LogUtil.e("PanoramaPlayerActivity, onSingleTap: ----------->");
            if (mScreenMode == PlayerStatus.ScreenMode.LANDSCAPE_ROW_MAJOR) {
                if (showViewAround) {
                    showViewAround = false;
                    showViewAround();
                } else {
                    showViewAround = true;
                    hideViewAround();
                }
            }
        }

        @Override
        public void onDoubleTap() {
            LogUtil.e("PanoramaPlayerActivity, onDoubleTap: +++++++++++++");
        }
    };
    private boolean showViewAround = false;
    /**
     * Projection mode, starting at 1. It is handed to the popup as the current selection, to
     * switchLandUI on rotation, and to setFrameData with every decoded frame.
     */
    private int mPanoMode = 1;
    /**
     * Volatile because the decode callback, which posts its UI work through runOnUiThread, reads
     * and clears it while historyAndLiveClick sets it. While true, decoded frames are dropped.
     */
    public volatile boolean switching = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_panorama_player;
    }

    @Override
    public boolean isShowGuide() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers only if super.onCreate has already set mCamera; if it is null, no decoded
        // frames ever reach the fisheye view.
        registerPanoCallback();
        //初始化隐藏的控件
        hideViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The definition controls, warning area and handler are reset on every resume, so changes
        // made while paused do not carry over.
        resetPortraitDefinition();
        resetLandDefinition();
        goneMsgItem();
        // Replaces any handler from an earlier resume; timers started later post to this new one.
        initLocalHandler();
    }

    private void hideViews() {
        if (btn_ConnectionStatus != null) {
            btn_ConnectionStatus.setVisibility(View.GONE);
        }

        if (cl_cloud_video != null) {
            cl_cloud_video.setVisibility(View.GONE);
        }
    }

    @Override
    public void initPlayerState() {
        // Builds the commander for mCamera and a panorama-specific UE refresher; mCamera must be
        // set before this runs.
        mLoadingVideo = true;
        mP2PCommander = new P2PCommander(mCamera);
        mUERefresher = PanoUERefresher.builder()
                .setPlayerBg(mPlayerBg)
                .setPlayerBtn(mPlayBtn).build();
        mStatusManager = new StatusManager();
    }

    @Override
    public void initPlayerUI() {
        LogUtil.e("PanoramaPlayerActivity, initPlayerUI()");
        findViewById(R.id.hard_monitor_layout).setVisibility(View.GONE);
        showMonitor(PlayerStatus.MonitorType.PANO);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only shared devices viewed remotely get the playback-permission check; own devices and
        // local monitoring keep the layout's default replay visibility.
        if (!isLocalMonitor && !mDeviceInfo.selfDevice()) {//共享设备
            updateSharedDeviceState();
        }

    }

    @SuppressLint("ResourceType")
    @Override
    public void initRecord() {
        super.initRecord();
        mPanoRecordBtn.setText(getResources().getString(R.string.record));
        mPanoRecordBtn.setTextColor(Color.parseColor(getString(R.color.device_set_text_color)));
    }

    private void resetPortraitDefinition() {
        //默认高清
        if (mPortraitDefinitionButton != null) {
            mPortraitDefinitionButton.setText(getResources().getString(R.string.hd));
            // Made non-clickable so taps fall through to the enclosing frame layout, whose
            // listener only shows the not-supported toast; the definition always stays HD.
            mPortraitDefinitionButton.setClickable(false);
        }

        if (mPortraitFrameLayout != null) {
            mPortraitFrameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.showLong(PanoramaPlayerActivity.this.getResources().getString(R.string.device_not_support));
                }
            });
        }
    }

    private void resetLandDefinition() {
        //默认高清
        if (mLandDefinition != null) {
            mLandDefinition.setText(getResources().getString(R.string.hd));
        }

        if (mLandFrameLayout != null) {
            mLandFrameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.showLong(PanoramaPlayerActivity.this.getResources().getString(R.string.device_not_support));
                }
            });
        }
    }

    private void goneMsgItem() {
        if (mMsgFrameLayout != null) {
            mMsgFrameLayout.setVisibility(View.GONE);
        }
    }

    private void updateSharedDeviceState() {
        // Shows the replay entry only when the sharer allows playback.
        if (sharedDeviceCanPlaybackVideo) {
            mReplayLayout.setVisibility(View.VISIBLE);
        } else {
            mReplayLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateVideoPlaybackUI() {
        // Both branches hide the history panel; only the landscape timeline's visibility depends
        // on the permission.
        if (sharedDeviceCanPlaybackVideo) {
            mRl_camera_player_check_history.setVisibility(View.GONE);
            timeRuleViewLand.setVisibility(View.VISIBLE);
        } else {
            mRl_camera_player_check_history.setVisibility(View.GONE);
            timeRuleViewLand.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On landscape, the open popup is switched to its landscape layout with the current mode,
        // and the playback list is requested only if none is loaded yet. showMonitor runs for
        // every orientation.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (popWindow != null) {
                popWindow.switchLandUI(mLandModeBtn, mPanoMode);
            }

            if (mPlaybackBeanList.size() <= 0) {
                handleGetPlaybackListMsg();
            }
        }

        showMonitor(PlayerStatus.MonitorType.PANO);
    }

    @Override
    public void showHardOrSoftMonitor() {
        // Portrait shows the port controller and landscape hides it.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mPlayerPortController.setVisibility(View.GONE);
        } else {
            mPlayerPortController.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoadingView() {
        // Posted to the UI thread because it is called from the decode callback; the visibility
        // check makes repeated calls from each frame harmless.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mPlayerLoadingView != null && mPlayerLoadingView.getVisibility() == View.VISIBLE) {
                    mPlayerLoadingView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void showPlayerDefaultBg() {
        LogUtil.i("hwq showPlayerDefaultBg");
        PathConfig.getMainSnapshotParentPath(mDevUID);
    }

    @OnClick({R.id.pano_mode_land_layout, R.id.pano_mode_port_layout})
    public void panoModeClick(View view) {
        // A new popup is made on every click, and popWindow keeps the latest one so
        // onConfigurationChanged can switch its layout.
        popWindow = PanoPopup.create();
        popWindow.setupPopup(this, popWindow, view);
        popWindow.startPopWindow(popWindow, view, mPortModeBtn, mLandModeBtn,
                new PanoPopupCallback() {
                    @Override
                    public void setPlayMode(int mode) {
                        // Storing the mode before applying it means later frames and rotation
                        // reuse the same mode.
                        mPanoMode = mode;
                        mFishGLSurfaceView.setPlayMode(mode);
                    }

                    @Override
                    public void setSpeed(float speed) {
                        mFishGLSurfaceView.setParameter(speed);
                    }
                }, mPanoMode);

        if (!"com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_ARMYSEECLOUD) && !CommonManager.isTCLCamera()) {
            // A portrait click anchors the popup to the layout's baseline child instead of the
            // layout itself. The second argument differs (2 instead of 1) only for portrait under
            // the second branch of the platform check; landscape always uses 1.
            if (popWindow.isPortLayout(view)) {
                View baseline = view.findViewById(R.id.pano_mode_port_baseline);
                popWindow.showAtAnchorView(baseline, 1, 0, 0, 0);
            } else {
                popWindow.showAtAnchorView(view, 1, 0, 0, 0);
            }
        } else {
            if (popWindow.isPortLayout(view)) {
                View baseline = view.findViewById(R.id.pano_mode_port_baseline);
                popWindow.showAtAnchorView(baseline, 2, 0, 0, 0);
            } else {
                popWindow.showAtAnchorView(view, 1, 0, 0, 0);
            }
        }
    }

    @OnClick(R.id.pano_record_btn)
    public void panoRecordBtnClick() {
        videoClick();
    }

    @OnClick(R.id.pano_capture_btn)
    public void panoCaptureBtnClick() {
        shotScreenClick();
    }

    @Override
    @OnClick(R.id.replay_iv)
    public void historyAndLiveClick() {
        // When the playback panel is closed, this fetches the device time zone, SD state and
        // playback list, and stops talk-back first. When it is open and mPlaybackState is 1,
        // switching is set so no frames are drawn until the next I-frame.
        if (!mPlaybackPanelOpened) {
            mP2PCommander.getTimeZone(mDeviceInfo);
            mP2PCommander.getSDCardState();
            stopSpeaking();
            handleGetPlaybackListMsg();
            mReplayImage.setBackgroundResource(R.drawable.fanhui);
        } else {
            mReplayImage.setBackgroundResource(R.drawable.his_mode_btn_pressed);
            if (mPlaybackState == 1) {
                switching = true;
            }

        }
        // Runs in both branches: cloud and SD playback stop and live play restarts before the
        // buttons and playback status refresh.
        stopCloudPlay();
        stopPlayback();
        livePlayClick();
        mRadioGroup.setVisibility(View.GONE);
        updateBtnUI();
        updatePlaybackStatus();
    }

    private void initLocalHandler() {
        mLocalHandler = new WeakReferenceHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Starts a timer thread that posts MSG_RECORD_TIME messages back to this same
                    // handler.
                    case 512:
                        //开始录像
                        mThreadShowRecordTime = new ThreadTimer(mLocalHandler);
                        mThreadShowRecordTime.start();
                        break;
                    case ThreadTimer.MSG_RECORD_TIME:
                        updateRecordUI(msg);
                        break;
                }
            }
        };
    }

    private void updateRecordUI(Message msg) {
        Bundle bundle = msg.getData();
        // getLong gives 0 when the key is missing, so the clickability step below is then skipped.
        Long mFileTime = bundle.getLong("recordTime");
        String showStr = bundle.getString("showStr");

        mPanoRecordBtn.setText(showStr);
        mPanoRecordBtn.setTextColor(Color.RED);

        record_vertical_iv.setText(showStr);

        iv_video_live.setText(showStr);

        // The record button becomes clickable again only once recordTime reaches 1000; below that
        // its state is left as it was.
        if (mFileTime >= 1000) {
            recordBtnClickable(true);
        }
    }

    @Override
    public void stopLiveRender() {
        stopRender();
    }

    private void registerPanoCallback() {
        if (mCamera != null) {
            mCamera.TK_registerMediaDataListener(mediaDataListener);
        }
    }

    private void hideViewAround() {
        title_landscape_rl.setVisibility(View.GONE);
        mPlayerLandController.setVisibility(View.GONE);
    }

    private void showViewAround() {
        title_landscape_rl.setVisibility(View.VISIBLE);
        mPlayerLandController.setVisibility(View.VISIBLE);
    }

    @Override
    public void initOldView() {
        super.initOldView();
        // Must run before frames arrive or the popup callbacks fire, because both use
        // mFishGLSurfaceView without a null check.
        mFishGLSurfaceView = (FishGLSurfaceView) findViewById(R.id.gl_surfaceview);
        mFishGLSurfaceView.setOnCheckListener(mOnClickListener);
    }

    private void stopRender() {
        if (mFishGLSurfaceView != null) {
            mFishGLSurfaceView.onStop();
            LogUtil.i("PanoramaPlayerActivity, mFishGLSurfaceView onStop");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopRender();
    }

    private InterfaceCtrl.MediaDataListener mediaDataListener = new InterfaceCtrl.MediaDataListener() {

        @Override
        public void onVideoRecvFrame(Camera camera, int i, AVFrame avFrame) {

        }

        @Override
        public void onVideoDecodeResult(Camera camera, int i, AVFrame avFrame, int i1, boolean b, boolean b1, boolean b2) {

        }

        @Override
        public void onVideoDecodeData(Camera camera, int sessionChannel, AVFrame aVFrame, byte[] resultBytes, int width, int height, boolean b) {
            // Skips frames that failed decoding or have no AVFrame, so the switching state is left
            // untouched.
            if(resultBytes == null || aVFrame == null){
                return;
            }

            // Cleared before the switching test, so the I-frame itself is drawn. Example: after
            // returning to live with switching true, P-frames are dropped, then the first I-frame
            // clears it and renders.
            if(aVFrame.isIFrame()){
                switching = false;
            }

            if(switching){
                return;
            }

            LogUtil.i("PanoramaPlayerActivity, onReceiveVideoData, decodeAfter.length = " + resultBytes.length + ", mVideoWidth= " + mVideoWidth + ", mVideoHeight= " + mVideoHeight);
            hideLoadingView();

            // mPanoMode is read per frame, so a mode picked in the popup applies from the next
            // frame.
            mFishGLSurfaceView.setFrameData(width, height, resultBytes,
                    mPanoMode);
            //鱼眼用avframe的时间戳
            updatePanoTime(aVFrame.getTimeStamp());
        }

        @Override
        public void onVideoRecvInfo(Camera camera, int i, long l, int i1, int i2, int i3, int i4) {

        }

        @Override
        public void onAudioRecvFrame(Camera camera, int i, AVFrame avFrame) {

        }

        @Override
        public void onAudioDecodeData(Camera camera, int i, AVFrame avFrame, byte[] bytes) {

        }

        @Override
        public void onAudioSendFrame(Camera camera, int i, AVFrame avFrame) {

        }
    };

    private void recordH264ForTesting(byte[] data){
        // Appends to a fixed file under PathConfig.PATH_ROOT, so repeated calls keep growing the
        // same file.
        RecordHelper.appendToFile(PathConfig.PATH_ROOT + "/out1.264",data);
    }

    private void recordYuvForTesting(byte[] data){
        RecordHelper.appendToFile(PathConfig.PATH_ROOT + "/out2.yuv",data);
    }

    /**
     * 更新时间
     */
    private void updatePanoTime(long timestamp) {
        // Built per frame in the device's time zone; TimeZone.getTimeZone falls back to GMT for an
        // unrecognised ID.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getTimeZone(deviceTimeZone));
        //这个时间戳是秒，需要转换为毫秒
        Date curDate = new Date(timestamp * 1000);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The view can be null after unbind, and this runnable may run after that.
                if (mBtnPanoTime != null) {
                    mBtnPanoTime.setText(formatter.format(curDate));
                }
            }
        });
    }
}
