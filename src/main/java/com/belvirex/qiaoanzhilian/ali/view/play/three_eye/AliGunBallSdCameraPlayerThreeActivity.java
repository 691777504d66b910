/*
 * Runs the SD-card playback page for a three-lens gun-and-ball camera, using the same interactor
 * and interface classes as the live page. initUI must create the interface before initInteractor
 * wires both sides together. initInteractor also hooks the portrait and landscape time rulers to
 * one interactor listener. The static isShowSdPlayback flag is set true in onCreate and onResume
 * to mark playback mode. On rotation the ruler coming into view takes the time of the other ruler.
 * Leaving through the back key returns the device info to the caller.
 */
package com.belvirex.qiaoanzhilian.ali.view.play.three_eye;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.basic.arch.ext.BaseInteractor;
import com.belvirex.basic.arch.ext.BaseUserInterface;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.AliBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerEntity;

import java.util.Date;

/**
 * 枪球双机位三目SD卡回放页面Activity
 */

public class AliGunBallSdCameraPlayerThreeActivity extends AliBaseActivity
        implements PlayerGunBallInteractorThree.TokenErrorCallback, PlayerGunBallInteractorThree.RefreshListCallback {
    /**
     * Device and playback state parsed from the launch intent and shared with the interactor.
     */
    private PlayerEntity mEntity;
    private PlayerGunBallInteractorThree mInteractor;
    private PlayerGunBallUserInterfaceThree mInterface;

    /**
     * 初始化窗口
     */
    private void initWindow() {
        // Same window flags as the live page: show over the lock screen, wake the screen and keep
        // it on. A failure is only printed.
        try {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
            window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gun_ball_sd_camera_player_ali_three;
    }

    @Override
    public boolean initVariable(Intent intent) {
        mEntity = new PlayerEntity(getIntent());
        return true;
    }

    /**
     * Closes with RESULT_OK and puts the entity's device info under "DEVICE_INFO" in the result.
     */
    public void exitActivity() {
        Intent data = new Intent();
        data.putExtra("DEVICE_INFO", mEntity.mDeviceInfo);

        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public BaseInteractor initInteractor() {
        Log.e("AliCmaear", "initInteractor");

        // initViews must come before initVars and before the listeners below, which read
        // mInteractor's timeChangedListener.
        mInteractor = new PlayerGunBallInteractorThree();
        mInteractor.initViews(mInterface, this, AliGunBallSdCameraPlayerThreeActivity.this);
        mInteractor.initVars(mEntity, this);
        mInteractor.showPlayerDefaultBg();
        mEntity.mPreviewDefinition = mEntity.mDeviceInfo.getStreamVideoQuality();

        mInteractor.getVideoQualitySwitch(mEntity.mPreviewDefinition);
        // Both rulers share one listener, so a time change on either ruler reaches the same
        // interactor.
        mInterface.timeRuleViewPort.setOnTimeChangedListener(mInteractor.timeChangedListener);
        mInterface.timeRuleViewLand.setOnTimeChangedListener(mInteractor.timeChangedListener);

        // Needs mInterface from initUI, so initUI must run before this method.
        mInterface.setInteractor(AliGunBallSdCameraPlayerThreeActivity.this, mInteractor);

        mInterface.initOutOfTrafficView(AliGunBallSdCameraPlayerThreeActivity.this, mEntity);
        return mInteractor;
    }

    @Override
    public BaseUserInterface initUI() {
        mInterface = new PlayerGunBallUserInterfaceThree();
        return mInterface;
    }

    @SuppressLint("ClickableViewAccessibility")
    @TargetApi(23)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mInteractor.onActivityResult(requestCode, resultCode, data);
    }

    //竖屏返回
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onBackPressedSupport() {
        // In landscape, back turns the screen to portrait and cancels full screen; only in
        // portrait does default back handling run.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            //横屏时处理全屏
            cancelFullScreen(AliGunBallSdCameraPlayerThreeActivity.this);
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Configuration cfg = getResources().getConfiguration();
        // Cleared on every orientation change before the layout switches.
        mInteractor.clickCancelFullScreen = false;
        Log.e("AliCmaear", "cfg.orientation:" + cfg.orientation + "   mInterface.timeRuleViewPort.getCurrentTime():" + mInterface.timeRuleViewPort.getCurrentTime());
        if (cfg.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mInteractor.showLandPortUI(false);
            // The landscape ruler takes the portrait ruler's time, so playback position carries
            // across. For example, a portrait ruler at 10:15 shows 10:15 in landscape, and
            // rotating back copies it the other way.
            mInterface.timeRuleViewLand.setCurrentTime(mInterface.timeRuleViewPort.getCurrentTime());
        } else if (cfg.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mInteractor.showLandPortUI(true);
            mInterface.timeRuleViewPort.setCurrentTime(mInterface.timeRuleViewLand.getCurrentTime());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("AliCmaear", "onCreate");

        // True marks SD playback on the static flag the live page sets false. It is set before the
        // views and players are built.
        PlayerGunBallInteractorThree.isShowSdPlayback = true;//进入sd卡回放
        initWindow();
        mInterface.initView(AliGunBallSdCameraPlayerThreeActivity.this, mEntity.mCamera);
        mInterface.titleTv.setText(mEntity.mDeviceInfo.getNickName());
        mInterface.landscapeTitleTv.setText(mEntity.mDeviceInfo.getNickName());


        // The date label starts at today's date, formatted with the entity's dateFormat.
        mInterface.selectedDateTv.setText(mEntity.dateFormat.format(new Date()));


        // Needs mInteractor, so super.onCreate must already have created it.
        mInteractor.initPlayers();

        // The title is stripped of icons and disabled so it cannot be tapped.
        mInterface.titleTv.setCompoundDrawables(null, null, null, null);
        mInterface.titleTv.setEnabled(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("onDestory", "AliCameraPlayerActivity");
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With a full-screen count above zero, back leaves full screen in either orientation
            // and is consumed. This page has no separate landscape branch here.
            if (mInteractor.isShowFullScreen > 0) {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    mInteractor.exitFullScreen();
                } else {
                    mInteractor.returnBackUi();
                }
                return true;
            } else {
                // Otherwise the light is switched off, the volume restored and playback stopped
                // before leaving.
                mInteractor.closeLightSwith();
                mInteractor.restoreVolume();
                mInteractor.exitLivePlay();

                // A local-mode device also empties the shared device list.
                if (mEntity != null && mEntity.mDeviceInfo != null && mEntity.mDeviceInfo.isLocalMode()) {
                    MainPageHelper.getDeviceListData().clear();
                }
                // Finishes the page and returns the device info; the key still reaches
                // super.onKeyDown afterwards.
                exitActivity();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 is audio and 257 is read/write. A denial, including an empty grantResults array,
        // stores "1" under the matching key; a grant stores nothing.
        switch (requestCode) {
            case 2:  //语音权限
                if (mInteractor.audioAndwrithDialog != null) //防止异常情况
                    mInteractor.audioAndwrithDialog.dismiss();
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    SharedPrefsManager.putString("AUDIO_PERMISSIONS", "1");
                }
                break;
            case 257://手动允许读取/写入权限
                if (mInteractor.readAndwrithDialog != null) //防止异常情况
                    mInteractor.readAndwrithDialog.dismiss();
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    SharedPrefsManager.putString("READ_AND_WRITH", "1");
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing in portrait with any non-zero full-screen count returns to the normal layout.
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            if (mInteractor.isShowFullScreen != 0) {
                mInteractor.returnBackUi();
            }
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

        // Set again on resume because the live page may have reset the shared static flag.
        PlayerGunBallInteractorThree.isShowSdPlayback = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only logs the recording flags; nothing is stopped here.
        Log.e("TAG", "onStop   mIsPlaybackRecording:" + mEntity.mIsPlaybackRecording + "   mIsLiveRecording:" + mEntity.mIsLiveRecording);

    }

    @Override
    public void onTokenError() {
        // A token error hands control to the base class's login redirect.
        tokenErrorToLogin();
    }

    @Override
    public void refreshCloudVideoList() {
        // Posts the refresh so the interactor runs it on the main thread, whichever thread calls
        // this callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mInteractor.refreshCloudVideoList();
            }
        });
    }
}
