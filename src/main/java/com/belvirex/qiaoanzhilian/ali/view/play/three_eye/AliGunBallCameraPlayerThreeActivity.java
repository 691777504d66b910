/*
 * Runs the live-view page for a three-lens gun-and-ball camera by pairing a
 * PlayerGunBallInteractorThree (playback logic) with a PlayerGunBallUserInterfaceThree (views).
 * The launch intent becomes a PlayerEntity in initVariable. initUI must create the interface
 * before initInteractor, which wires the interactor and interface to each other. onCreate then
 * builds views and players through both objects. The static isShowSdPlayback flag is set false
 * here and true by the SD playback page, so each page resets it when created or resumed.
 * Lifecycle, key, permission and configuration events are forwarded to the interactor.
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

/**
 * 枪球双机位三目播放页面Activity
 */
public class AliGunBallCameraPlayerThreeActivity extends AliBaseActivity
        implements PlayerGunBallInteractorThree.TokenErrorCallback, PlayerGunBallInteractorThree.RefreshListCallback {
    /**
     * Tag for every Log.e call in this class.
     */
    private String TAG = "AliGunBallCameraPlayerActivity";
    /**
     * Device and playback state read from the launch intent; the interactor and the out-of-traffic
     * view share it.
     */
    private PlayerEntity mEntity;
    private PlayerGunBallInteractorThree mInteractor;
    private PlayerGunBallUserInterfaceThree mInterface;

    /**
     * Flags let the page draw system bar backgrounds, show over the lock screen, turn the screen
     * on and keep it on. An exception is only printed, so the page still opens without these
     * flags.
     */
    private void initWindow() {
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
        return R.layout.activity_gun_ball_camera_player_ali_three;
    }

    @Override
    public boolean initVariable(Intent intent) {
        // Reads the activity's own getIntent() rather than the parameter.
        mEntity = new PlayerEntity(getIntent());
        return true;
    }

    @Override
    public BaseInteractor initInteractor() {
        Log.e(TAG, "initInteractor");

        // initViews runs before initVars, and the default background is shown before any stream
        // starts.
        mInteractor = new PlayerGunBallInteractorThree();
        mInteractor.initViews(mInterface, this, AliGunBallCameraPlayerThreeActivity.this);
        mInteractor.initVars(mEntity, this);
        mInteractor.showPlayerDefaultBg();
        // The preview definition is taken from the device's stored stream quality before the
        // quality switch is read.
        mEntity.mPreviewDefinition = mEntity.mDeviceInfo.getStreamVideoQuality();

        mInteractor.getVideoQualitySwitch(mEntity.mPreviewDefinition);

        // Dereferences mInterface, so initUI must already have run.
        mInterface.setInteractor(AliGunBallCameraPlayerThreeActivity.this, mInteractor);

        mInterface.initOutOfTrafficView(AliGunBallCameraPlayerThreeActivity.this, mEntity);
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
        // Request results are passed on to the interactor after the base class handles them.
        mInteractor.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Configuration cfg = getResources().getConfiguration();
        // Every orientation change clears this flag before the layout is switched.
        mInteractor.clickCancelFullScreen = false;
        Log.e(TAG, "cfg.orientation:" + cfg.orientation);
        // Landscape calls showLandPortUI(false) and portrait calls showLandPortUI(true); any other
        // orientation value leaves the layout unchanged.
        if (cfg.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mInteractor.showLandPortUI(false);

        } else if (cfg.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mInteractor.showLandPortUI(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "onCreate");
        initWindow();
        // Uses mInterface and mInteractor, so super.onCreate must already have created them.
        mInterface.initView(this, mEntity.mCamera);
        mInterface.titleTv.setText(mEntity.mDeviceInfo.getNickName());
        mInterface.landscapeTitleTv.setText(mEntity.mDeviceInfo.getNickName());

        // False marks live mode on the static flag shared with the SD playback page.
        PlayerGunBallInteractorThree.isShowSdPlayback = false;
        mInteractor.initPlayers();
        mInteractor.PopUpFrame();

        // The title has no icons and is disabled, so it cannot be tapped on this page.
        mInterface.titleTv.setCompoundDrawables(null, null, null, null);
        mInterface.titleTv.setEnabled(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e(TAG, "onKeyDown");
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Configuration config = getResources().getConfiguration();
            if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Back in landscape turns to portrait and leaves fullscreen instead of closing.
                // This branch consumes the key, so the page stays open.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                //横屏时处理全屏
                cancelFullScreen(AliGunBallCameraPlayerThreeActivity.this);
                return true;
            } else if (mInteractor.isShowFullScreen > 0) {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    mInteractor.exitFullScreen();
                } else {
                    mInteractor.returnBackUi();
                }
                return true;
            } else {
                // Otherwise the light is switched off, the volume restored and live play stopped
                // before the page closes.
                mInteractor.closeLightSwith();
                mInteractor.restoreVolume();
                mInteractor.exitLivePlay();

                // A local-mode device also empties the shared device list.
                if (mEntity != null && mEntity.mDeviceInfo != null && mEntity.mDeviceInfo.isLocalMode()) {
                    MainPageHelper.getDeviceListData().clear();
                }
                // The caller gets RESULT_OK with an empty intent; the key then still reaches
                // super.onKeyDown.
                Intent data = new Intent();
                setResult(RESULT_OK, data);
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 is the audio request and 257 the read/write request. An empty grantResults array
        // counts as a denial. A denial stores "1" under the matching key; a grant stores nothing.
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
        // Only in portrait, and for any non-zero full-screen count, pausing restores the normal
        // layout.
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            if (mInteractor.isShowFullScreen != 0) {
                mInteractor.returnBackUi();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume");
        // An offline device gets its player background reset on every resume.
        if (!mEntity.mDeviceInfo.isDeviceOnline()) {
            mInteractor.resetPlayerBg();
        }
        // Set again on resume because the SD page may have flipped the shared static flag.
        PlayerGunBallInteractorThree.isShowSdPlayback = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only logs the two recording flags; recording is not stopped here.
        Log.e(TAG, "onStop   mIsPlaybackRecording:" + mEntity.mIsPlaybackRecording + "   mIsLiveRecording:" + mEntity.mIsLiveRecording);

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
