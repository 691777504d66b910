/*
 * Hosts the camera player screen. The activity builds a PlayerEntity from the launching intent, a
 * PlayerUserInterface for the views and a PlayerInteractor for playback, then passes lifecycle,
 * rotation, back-press, permission and activity-result events to the interactor. initInteractor
 * reads both mEntity and mInterface, so initVariable and initUI must run before it. onCreate uses
 * all three after super.onCreate returns. The PopWinQueue is shared with the interactor and
 * exposed through getQueue, and a lifecycle-observing PtzCalibrateHelper serves the calibration
 * dialog.
 */
package com.belvirex.qiaoanzhilian.ali.view.play;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.arch.ext.BaseInteractor;
import com.belvirex.basic.arch.ext.BaseUserInterface;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.CommonManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.AliBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.PtzCalibrateHelper;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopWinQueue;

import java.util.Date;

public class AliCameraPlayerActivity extends AliBaseActivity implements PlayerInteractor.TokenErrorCallback, PlayerInteractor.RefreshListCallback, PopQueueView {

    private PlayerUserInterface mInterface;
    private PlayerInteractor mInteractor;
    private PlayerEntity mEntity;
    /**
     * Latest intent delivered through onNewIntent; it stays null until one arrives, and
     * showPtzCalibrateDialog then falls back to getIntent().
     */
    private Intent newIntent;
    private PtzCalibrateHelper mPtzCalibrateHelper; //简单云台校正

    /**
     * Lets the window draw system bar backgrounds and turns the screen on and keeps it on; any
     * exception is only printed, so window setup never stops onCreate.
     */
    private void initWindow() {
        try {
            final Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Built when the field is initialized, before any init method runs, so the same queue reaches
     * the interactor and getQueue callers.
     */
    private PopWinQueue queue = new PopWinQueue(this);

    @Override
    public PopWinQueue getQueue() {
        return queue;
    }

    @Override
    public BaseInteractor initInteractor() {
        // The interactor gets the shared popup queue first, then the views with this activity as
        // both the token-error and the refresh-list callback, then the entity.
        mInteractor = new PlayerInteractor(queue);

        mInteractor.initViews(mInterface, this, this);
        mInteractor.initVars(mEntity, this);

        mInteractor.initCloudView();
        mInteractor.initRecordPanel();
        mInteractor.showPlayerDefaultBg();

        // Preview definition is forced to 0 when CommonManager.isCowelf() is true; otherwise it is
        // the device's stored stream video quality. Either value goes to getVideoQualitySwitch.
        if (CommonManager.isCowelf()) {
            mEntity.mPreviewDefinition = 0;
        } else {
            mEntity.mPreviewDefinition = mEntity.mDeviceInfo.getStreamVideoQuality();
        }

        mInteractor.getVideoQualitySwitch(mEntity.mPreviewDefinition);

        mInteractor.initTimeRuleUtil();
        // Both time rulers share one listener, so dragging either one reports to the same
        // interactor handler.
        mInterface.timeRuleViewPort.setOnTimeChangedListener(mInteractor.timeChangedListener);
        mInterface.timeRuleViewLand.setOnTimeChangedListener(mInteractor.timeChangedListener);
        mInterface.setInteractor(this, mInteractor);

        mInterface.initOutOfTrafficView(this, mEntity);

        return mInteractor;
    }

    @Override
    public BaseUserInterface initUI() {
        mInterface = new PlayerUserInterface();
        return mInterface;
    }

    @Override
    public boolean initVariable(Intent intent) {

        // Builds the entity from getIntent(), not from the intent argument.
        mEntity = new PlayerEntity(getIntent());
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    @TargetApi(23)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the base handling, for every request code.
        mInteractor.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onBackPressedSupport() {
        Configuration configuration = getResources().getConfiguration();
        // In landscape, back only rotates to portrait and leaves full screen, and the page stays
        // open. In portrait, the light switch, volume and live play are shut down before the page
        // closes.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            cancelFullScreen(this);
        } else {
            mInteractor.closeLightSwith();
            mInteractor.restoreVolume();
            mInteractor.exitLivePlay();
            if (mEntity != null && mEntity.mDeviceInfo != null) {
                // Local-mode sessions empty the main-page device list on exit.
                if (mEntity.mDeviceInfo.isLocalMode()) {
                    MainPageHelper.getDeviceListData().clear();
                }
            }


            mInteractor.closePage();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Configuration cfg = getResources().getConfiguration();
        Log.e("AliCmaear", "cfg.orientation:" + cfg.orientation);
        if (cfg.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mInteractor.showLandPortUI(false);
            mInteractor.ailiSwitchLandAndPort();
            // Carries the ruler position across the rotation: the landscape ruler takes the
            // portrait ruler's time here, and the portrait ruler takes the landscape time below.
            mInterface.timeRuleViewLand.setCurrentTime(mInterface.timeRuleViewPort.getCurrentTime());
        } else if (cfg.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mInteractor.showLandPortUI(true);
            mInteractor.ailiSwitchLandAndPort();
            mInterface.timeRuleViewPort.setCurrentTime(mInterface.timeRuleViewLand.getCurrentTime());
            // Going back to portrait also hides the speak dialog and refreshes the button state.
            mInteractor.hideSpeakDialog();
            mInteractor.updateBtnUI();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initWindow();
        // Relies on mEntity, mInterface and mInteractor already being set when super.onCreate
        // returns.
        mInterface.initView(this, mEntity.mCamera);

        mInterface.titleTv.setText(mEntity.mDeviceInfo.getNickName());
        mInterface.landscapeTitleTv.setText(mEntity.mDeviceInfo.getNickName());
        mInterface.selectedDateTv.setText(mEntity.dateFormat.format(new Date()));

        mInteractor.getStreamConnectionType();
        mInteractor.initPlayers();
        mInteractor.initFeaturesAndStatus();
        mInteractor.PopUpFrame();

        // 仿真云台设备处理 可以全屏显示云台
        if (DeviceConfig.supportFakePtzControl(mEntity.mDeviceInfo)) {
            // For fake-PTZ devices the live texture view fills its parent in both directions. A
            // bottom margin of -110 lets it reach past the parent's bottom edge.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mInterface.aliLiveTextureview.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            //距下方是-110
            params.setMargins(0, 0, 0, -110);
        }
        //本地模式下标题不可点击
        if (mEntity.mDeviceInfo.isLocalMode()) {
            mInterface.titleTv.setCompoundDrawables(null, null, null, null);
            mInterface.titleTv.setEnabled(false);
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        mPtzCalibrateHelper = new PtzCalibrateHelper(this);
        // Registered as a lifecycle observer so the helper receives this activity's lifecycle
        // events.
        getLifecycle().addObserver(mPtzCalibrateHelper);

        MainEventClsLogger.reportEvent("0", "cloud_replay_visit", "cloud_replay");
        MainEventClsLogger.reportEvent("0", "card_replay_visit", "card_replay");

        if (CommonManager.isMiaoyanjingling(getPackageName())) {
            mInterface.img_close_volume.setImageDrawable(getResources().getDrawable(R.drawable.icon_preset_close_new));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_player;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        newIntent = intent;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 2 pairs with audioAndwrithDialog and 257 with readAndwrithDialog. Each
        // dialog is dismissed whatever the outcome. A denial, or an empty grant array, stores "1"
        // under AUDIO_PERMISSIONS or READ_AND_WRITH; a grant does nothing more here.
        switch (requestCode) {
            case 2:
                if (mInteractor.audioAndwrithDialog != null) {
                    mInteractor.audioAndwrithDialog.dismiss();
                }
                if (grantResults.length >0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    SharedPrefsManager.putString("AUDIO_PERMISSIONS", "1");
                }
                break;
            case 257:
                if (mInteractor.readAndwrithDialog != null) {
                    mInteractor.readAndwrithDialog.dismiss();
                }
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    SharedPrefsManager.putString("READ_AND_WRITH", "1");

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("AliCmaear", "onResume");
        //设备不在线的时候，恢复播放器背景图
        if (!mEntity.mDeviceInfo.isDeviceOnline()) {
            mInteractor.resetPlayerBg();
        }
    }

    @Override
    public void onTokenError() {
        tokenErrorToLogin();
    }

    @Override
    public void refreshCloudVideoList() {
        // Posted to the UI thread, so the interactor's refresh runs on the main thread whichever
        // thread the callback arrives on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mInteractor.refreshCloudVideoList();
            }
        });
    }

    @Override
    public void screenChange(boolean isLandtoPort, int degree) {
        // isLandtoPort true leaves full screen; false enters full screen with the given rotation
        // degree.
        if (isLandtoPort) {
            mInteractor.exitFullScreen();
        } else {
            mInteractor.fullScreen(degree);
        }
    }


    //展示简单云台校准
    public void showPtzCalibrateDialog() {
        if (mPtzCalibrateHelper != null) {
            // Prefers the intent from onNewIntent, so a relaunch of the running activity passes
            // its extras to the calibration dialog.
            Intent intent = newIntent == null ? getIntent() : newIntent;
            mPtzCalibrateHelper.shouPtzCalibrateDialog(intent);
        }
    }
}
