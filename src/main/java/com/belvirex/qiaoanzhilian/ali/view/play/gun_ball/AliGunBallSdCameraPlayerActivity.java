/*
 * Plays back SD-card recordings from a gun-ball camera. It is wired like the live activity:
 * initVariable builds a PlayerEntity, initUI creates the UI, and initInteractor links a
 * PlayerGunBallInteractor to both. It sets the static isShowSdPlayback flag to true in onCreate
 * and onResume to keep the shared interactor in playback mode. Portrait and landscape time rulers
 * share one time-change listener and copy their current time to each other on rotation. Back
 * returns the device to the caller with RESULT_OK.
 */
package com.belvirex.qiaoanzhilian.ali.view.play.gun_ball;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.basic.arch.ext.BaseInteractor;
import com.belvirex.basic.arch.ext.BaseUserInterface;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.constant.Constants;
import com.belvirex.qiaoanzhilian.ali.view.AliBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerEntity;

import java.util.Date;

/**
 * Ali枪球回放
 */
public class AliGunBallSdCameraPlayerActivity extends AliBaseActivity
        implements PlayerGunBallInteractor.TokenErrorCallback,
        PlayerGunBallInteractor.RefreshListCallback {
    private PlayerGunBallUserInterface mInterface;
    private PlayerGunBallInteractor mInteractor;
    private PlayerEntity mEntity;

    private void initWindow() {
        try {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the device info under "DEVICE_INFO" with RESULT_OK, so the caller's onActivityResult
     * receives the device when this screen closes.
     */
    public void exitActivity() {
        Intent intent = new Intent();
        intent.putExtra("DEVICE_INFO", mEntity.mDeviceInfo);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    @Override
    public BaseInteractor initInteractor() {
        mInteractor = new PlayerGunBallInteractor();
        mInteractor.initViews(mInterface, this, this);
        mInteractor.initVars(mEntity, this);
        mInteractor.showPlayerDefaultBg();

        //设置清晰度
        mEntity.mPreviewDefinition = mEntity.mDeviceInfo.getStreamVideoQuality();
        mInteractor.getVideoQualitySwitch(mEntity.mPreviewDefinition);

        mInteractor.initTimeRuleUtil();
        // Both rulers share the interactor's listener, so dragging either one reaches the same
        // handler.
        mInterface.timeRuleViewPort.setOnTimeChangedListener(mInteractor.timeChangedListener);

        mInterface.timeRuleViewLand.setOnTimeChangedListener(mInteractor.timeChangedListener);

        // Hands the interactor to the UI only after the interactor's views, variables, quality and
        // rulers are set up.
        mInterface.setInteractor(this, mInteractor);
        mInterface.initOutOfTrafficView(this, mEntity);
        return mInteractor;
    }

    @Override
    public BaseUserInterface initUI() {
        mInterface = new PlayerGunBallUserInterface();

        return mInterface;

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gun_ball_sd_camera_player_ali;
    }

    @Override
    public boolean initVariable(Intent intent) {
        // The entity comes from getIntent(); the intent parameter is not read.
        mEntity = new PlayerEntity(getIntent());

        return true;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    @TargetApi(23)
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwards every result to the interactor once the framework has handled it.
        mInteractor.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Orientation comes from the resources configuration rather than newConfig. Values other
        // than landscape and portrait are ignored.
        Configuration cfg = this.getResources().getConfiguration();

        Log.e("AliCmaear", "cfg.orientation:" + cfg.orientation + "   mInterface.timeRuleViewPort.getCurrentTime():" + mInterface.timeRuleViewPort.getCurrentTime());

        if (cfg.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //实况切换成横屏

            mInteractor.showLandPortUI(false);
            mInteractor.ailiSwitchLandAndPort();
            // Copies the hidden ruler's time into the one now shown. For example, if the portrait
            // ruler sits at time T before rotating to landscape, the landscape ruler is set to T
            // so the shown position carries over.
            mInterface.timeRuleViewLand.setCurrentTime(mInterface.timeRuleViewPort.getCurrentTime());
        } else if (cfg.orientation == Configuration.ORIENTATION_PORTRAIT) {

            //实况切换成竖屏
            mInteractor.showLandPortUI(true);
            mInteractor.ailiSwitchLandAndPort();
            mInterface.timeRuleViewPort.setCurrentTime(mInterface.timeRuleViewLand.getCurrentTime());

        }

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initView and initPlayers so both see playback mode.
        PlayerGunBallInteractor.isShowSdPlayback = true;
        initWindow();
        mInterface.initView(this, mEntity.mCamera);

        //设备名称
        mInterface.titleTv.setText(mEntity.mDeviceInfo.getNickName());
        mInterface.landscapeTitleTv.setText(mEntity.mDeviceInfo.getNickName());
        //初始化默认日期
        mInterface.selectedDateTv.setText(mEntity.dateFormat.format(new Date()));

        mInteractor.initPlayers();
        // With fake PTZ control, both texture views fill the parent and get a -110 px bottom
        // margin, as in the live activity.
        if (DeviceConfig.supportFakePtzControl(mEntity.mDeviceInfo)) {
            RelativeLayout.LayoutParams liveparam = (RelativeLayout.LayoutParams) mInterface.aliLiveTextureview.getLayoutParams();
            liveparam.width = ViewGroup.LayoutParams.MATCH_PARENT;
            liveparam.height = ViewGroup.LayoutParams.MATCH_PARENT;
            liveparam.setMargins(0, 0, 0, -110);

            RelativeLayout.LayoutParams liveparams = (RelativeLayout.LayoutParams) mInterface.aliLiveBallTextureview.getLayoutParams();
            liveparams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            liveparams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            liveparams.setMargins(0, 0, 0, -110);
        }

        // The title is disabled for every device here, whereas the live activity does this only in
        // local mode.
        mInterface.titleTv.setCompoundDrawables(null, null, null, null);
        mInterface.titleTv.setEnabled(false);

        // SOFT_INPUT_ADJUST_NOTHING keeps the soft keyboard from resizing the player and rulers.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("onDestory", "AliCameraPlayerActivity");
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In landscape, Back only exits full screen and returns without calling super, so
            // playback stays open.
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //退出全屏
                mInteractor.exitFullScreen();
                return false;
            }
            // In portrait, Back switches the light off, restores the volume and stops playback. It
            // then leaves through exitActivity so the caller gets the device back, and still falls
            // through to super.onKeyDown.
            mInteractor.closeLightSwith();
            mInteractor.restoreVolume();
            mInteractor.exitLivePlay();

            if (null != mEntity && null != mEntity.mDeviceInfo && mEntity.mDeviceInfo.isLocalMode()) {
                // Leaving a local-mode device empties the device list shared through
                // MainPageHelper.
                MainPageHelper.getDeviceListData().clear();
            }
            exitActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 2 is audio and 257 is read/write. The matching dialog is always dismissed. A
        // denial or an empty result array stores "1" under the preference key; a grant stores
        // nothing.
        switch (requestCode) {
            case 2://音频
                if (null != mInteractor.audioAndwrithDialog) {
                    mInteractor.audioAndwrithDialog.dismiss();
                }
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //允许权限
                } else {//禁止权限
                    SharedPrefsManager.putString("AUDIO_PERMISSIONS", "1");
                }
                break;
            case 257:
                if (null != mInteractor.readAndwrithDialog) {
                    mInteractor.readAndwrithDialog.dismiss();
                }
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //允许权限
                } else {//禁止权限
                    SharedPrefsManager.putString("READ_AND_WRITH", "1");
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("AliCmaear", "onResume");
        // An offline device gets its player background reset on each resume.
        if (!mEntity.mDeviceInfo.isDeviceOnline()) {
            mInteractor.resetPlayerBg();
        }
        // Re-asserted on every resume because the live activity sets this shared flag to false.
        PlayerGunBallInteractor.isShowSdPlayback = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("TAG", "onStop   mIsPlaybackRecording:" + mEntity.mIsPlaybackRecording + "   mIsLiveRecording:" + mEntity.mIsLiveRecording);
    }

    @Override
    public void onTokenError() {
        tokenErrorToLogin();
    }

    @Override
    public void refreshCloudVideoList() {
        // Posted to the UI thread since the callback may come from another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mInteractor.refreshCloudVideoList();
            }
        });
    }

    @Override
    public void screenChange(boolean isExit, int lang) {
        // 是否旋转横竖屏
        if (Constants.SUPPORT_SCREEN_CHANGE) {
            if (isExit) {
                //横屏退出全屏
                mInteractor.exitFullScreen();
            } else {
                //竖屏全屏
                mInteractor.fullScreen(lang);
            }
        }
    }

}
