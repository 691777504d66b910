/*
 * Shows the live view of a gun-ball camera. initVariable builds a PlayerEntity from the launching
 * intent, and initUI creates the PlayerGunBallUserInterface. initInteractor creates a
 * PlayerGunBallInteractor and dereferences both of those, so initVariable and initUI must already
 * have run. After setup, the activity forwards orientation, back-key, activity-result and
 * permission events to the interactor. It also clears the static
 * PlayerGunBallInteractor.isShowSdPlayback flag in onCreate and onResume, because the SD playback
 * activity sets the same flag to true.
 */
package com.belvirex.qiaoanzhilian.ali.view.play.gun_ball;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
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
import com.belvirex.qiaoanzhilian.ali.view.AliBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerEntity;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.PtzCalibrateHelper;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * Ali枪球实况播放页
 */
public class AliGunBallCameraPlayerActivity extends AliBaseActivity

        implements PlayerGunBallInteractor.TokenErrorCallback,
        PlayerGunBallInteractor.RefreshListCallback {
    private String TAG = AliGunBallCameraPlayerActivity.class.getSimpleName();
    private PlayerGunBallUserInterface mInterface;
    private PlayerGunBallInteractor mInteractor;
    private PlayerEntity mEntity;
    /**
     * Holds the latest intent from onNewIntent. getIntent() keeps returning the original launch
     * intent, so showPtzCalibrateDialog reads this field first.
     */
    private Intent newIntent;
    private PtzCalibrateHelper mPtzCalibrateHelper;

    /**
     * Starts NewMainDeviceListActivity, not a settings screen, with the device under
     * "DEVICE_INFO". It uses request code 0x21 (33), so the result returns to the calling
     * activity's onActivityResult under that code.
     */
    public static void NewSettingActivity(Activity context, NewDeviceInfo deviceInfo) {
        Intent intent = new Intent();
        intent.putExtra("DEVICE_INFO", deviceInfo);
        intent.setClass(context, NewMainDeviceListActivity.class);
        context.startActivityForResult(intent, 0x21);
    }

    /**
     * Opens the system app-details page for this package through a "package" scheme URI built from
     * getPackageName().
     */
    private void goIntentSetting() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * These window flags let the player show over the lock screen, wake the display and keep it on
     * during playback. Any exception is printed and swallowed, so a flag failure does not stop
     * onCreate.
     */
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

    @Override
    public BaseInteractor initInteractor() {
        mInteractor = new PlayerGunBallInteractor();
        mInteractor.initViews(mInterface, this, this);
        mInteractor.initVars(mEntity, this);
        mInteractor.showPlayerDefaultBg();

        // The live view always starts at definition 0 here, whatever quality the device has
        // stored. The SD playback activity uses the device's stream quality instead.
        mEntity.mPreviewDefinition = 0;
        mInteractor.getVideoQualitySwitch(mEntity.mPreviewDefinition);

        mInteractor.initTimeRuleUtil();
        mInterface.setInteractor(this, mInteractor);

        // initOutOfTrafficView receives the same PlayerEntity already handed to the interactor, so
        // both share one state object.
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
        return R.layout.activity_gun_ball_camera_player_ali;
    }

    @Override
    public boolean initVariable(Intent intent) {
        // The entity is built from getIntent(); the intent parameter is ignored.
        mEntity = new PlayerEntity(getIntent());
        return true;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    @TargetApi(23)
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result is forwarded to the interactor after the framework handles it, including
        // request 0x21 from NewSettingActivity.
        mInteractor.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Orientation is read from the current resources configuration, not from newConfig. Only
        // landscape and portrait are handled; any other value leaves the UI unchanged.
        Configuration cfg = this.getResources().getConfiguration();
        Log.e(TAG, "cfg.orientation:" + cfg.orientation);

        if (cfg.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //实况切换成横屏

            mInteractor.showLandPortUI(false);
            // Runs after showLandPortUI(false) so the player is switched once the landscape
            // controls are shown. The portrait branch keeps the same order.
            mInteractor.ailiSwitchLandAndPort();
        } else if (cfg.orientation == Configuration.ORIENTATION_PORTRAIT) {

            //实况切换成竖屏
            mInteractor.showLandPortUI(true);
            mInteractor.ailiSwitchLandAndPort();
        }

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        // mInterface and mEntity are dereferenced here, so super.onCreate must already have
        // triggered initUI and initVariable.
        mInterface.initView(this, mEntity.mCamera);

        //设备名称
        mInterface.titleTv.setText(mEntity.mDeviceInfo.getNickName());
        mInterface.landscapeTitleTv.setText(mEntity.mDeviceInfo.getNickName());

        // Marks the interactor as being in live mode before initPlayers runs, so the players are
        // set up for live rather than SD playback.
        PlayerGunBallInteractor.isShowSdPlayback = false;
        mInteractor.initPlayers();
        mInteractor.PopUpFrame();
        // With fake PTZ control, both texture views fill the parent and get a -110 px bottom
        // margin, which pushes their bottom edge past the parent's bottom.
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

        // For a local-mode device the title loses its drawables and is disabled, so it no longer
        // acts as a tappable control.
        if (mEntity.mDeviceInfo.isLocalMode()) {
            mInterface.titleTv.setCompoundDrawables(null, null, null, null);
            mInterface.titleTv.setEnabled(false);
        }

        // SOFT_INPUT_ADJUST_NOTHING stops the soft keyboard from resizing or panning the player
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        mPtzCalibrateHelper = new PtzCalibrateHelper(this);
        // Registering as a lifecycle observer lets the helper follow this activity's lifecycle
        // without extra calls from the lifecycle methods.
        getLifecycle().addObserver(mPtzCalibrateHelper);
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e(TAG, "onKeyDown");
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In landscape, Back only leaves full screen and returns without calling super, so the
            // activity stays open.
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //横屏自动切换成竖屏
                mInteractor.exitFullScreen();
                return false;
            }
            // In portrait, Back switches the light off, restores the volume and stops live play
            // before leaving. The call then still falls through to super.onKeyDown.
            mInteractor.closeLightSwith();
            mInteractor.restoreVolume();
            mInteractor.exitLivePlay();

            if (null != mEntity && null != mEntity.mDeviceInfo && mEntity.mDeviceInfo.isLocalMode()) {
                // Leaving a local-mode device empties the device list shared through
                // MainPageHelper.
                MainPageHelper.getDeviceListData().clear();
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only stores the intent for later use by showPtzCalibrateDialog; the player is not
        // re-initialised.
        newIntent = intent;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 2 is audio and 257 is read/write. The interactor's dialog is dismissed in either
        // outcome. A denial, or an empty result array such as after a cancelled request, stores
        // "1" under the matching preference key; a grant stores nothing.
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
        Log.e(TAG, "onResume");
        // An offline device gets its player background reset on every resume.
        if (!mEntity.mDeviceInfo.isDeviceOnline()) {
            mInteractor.resetPlayerBg();
        }
        // Resets live mode after returning from the SD playback activity, which sets the flag to
        // true. Also clears the playback pause flag.
        PlayerGunBallInteractor.isShowSdPlayback = false;
        mEntity.isPlaybackPause = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e(TAG, "onStop   mIsPlaybackRecording:" + mEntity.mIsPlaybackRecording + "   mIsLiveRecording:" + mEntity.mIsLiveRecording);
    }

    @Override
    public void onTokenError() {
        tokenErrorToLogin();
    }

    @Override
    public void refreshCloudVideoList() {
        // Posted to the UI thread because the interactor's callback may arrive on another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mInteractor.refreshCloudVideoList();
            }
        });
    }

    @Override
    public void screenChange(boolean isExit, int lang) {
        // Unlike the SD playback activity, this switch is not gated by
        // Constants.SUPPORT_SCREEN_CHANGE.
        if (isExit) {
            mInteractor.exitFullScreen();
        } else {
            mInteractor.fullScreen(lang);
        }
    }

    //显示云台校准对话框
    public void showPtzCalibrateDialog() {
        if (mPtzCalibrateHelper != null) {
            // Prefers the intent from onNewIntent, falling back to the launch intent, so the
            // dialog reflects the latest request.
            Intent intent = newIntent != null ? newIntent : getIntent();
            mPtzCalibrateHelper.shouPtzCalibrateDialog(intent);
        }
    }

}
