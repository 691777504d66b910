/*
 * Shows an incoming one-touch call screen for the device passed in the launching intent under
 * "DEVICE_INFO". It rings, then either opens a live player or rejects the call. onCreate reads the
 * device before super.onCreate. initView then shows the nickname and schedules a 60-second timeout
 * that closes the screen, while a separate delayed post starts the ringtone. Answering or
 * rejecting stops the ring, clears the preview-page flag in one of two singletons chosen by
 * package name, reports the call state through SettingHelp and finishes. Pending posts on the
 * shared static handler are removed in onDestroy, and onPause/onResume pause and re-post a ring
 * that has not started yet.
 */
package com.belvirex.qiaoanzhilian.ali.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.permission.PermissionConstant;
import com.belvirex.basic.util.StatusBarUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_am.manager.JASuperADManager;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.push.PushManager;
import com.belvirex.qiaoanzhilian.BelvirexApplication;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.push.MediaPlayUtils;
import com.belvirex.qiaoanzhilian.ali.view.main_page.HomeAdHelper;
import com.belvirex.qiaoanzhilian.ali.view.play.AliCameraPlayerActivity;
import com.belvirex.qiaoanzhilian.ali.view.play.new_gun_ball.AliGunBallCameraPlayerNewActivity;
import com.belvirex.qiaoanzhilian.ali.view.play.new_three_eye.AliGunBallCameraPlayerNewThreeActivity;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallCameraPlayerNewActivity;
import com.belvirex.qiaoanzhilian.ui.activity.jartc.CameraLivePlayerActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.LockDoorPlayerActivity;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.GunBallCameraPlayerNewFourActivity;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.GunBallCameraPlayerNewThreeActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.CameraPlayerNewActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.PanoramaPlayerActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

public class OneTouchCallActivity extends BaseActivity {

    /**
     * Static, so every instance posts to one Handler; the callbacks are later removed by reference
     * in onPause and onDestroy.
     */
    public static Handler handler = new Handler();
    @BindView(R.id.tx_name)
    public TextView tx_name;
    /**
     * Null when the intent carried no DEVICE_INFO extra; initView then finishes the screen at
     * once.
     */
    private NewDeviceInfo mDevice;
    /**
     * Created only in initView's non-null branch; callAnswer and reject use it to report the call
     * state.
     */
    private SettingHelp mSettingHelp;

    /**
     * Must run after mDevice is read; a missing device finishes the screen, otherwise a non-empty
     * nickname replaces the layout text and the timeout is posted.
     */
    private void initView() {

        if (mDevice == null) {
            LogUtil.e("debugTest", "OneTouchCallActivity finish" + MainPageHelper.getDeviceListData().size());
            finish();
        } else {
            if (!TextUtils.isEmpty(mDevice.getNickName())) {
                tx_name.setText(mDevice.getNickName());
            }

            if (handler != null && runnableTime != null) {
                // 60 * 1000 = 60 000 ms; if neither button is pressed in that time, runnableTime
                // closes the call screen.
                handler.postDelayed(runnableTime, 60 * 1000);
            }
            mSettingHelp = new SettingHelp(mDevice);
        }
    }

    /**
     * Timeout action: only devices for which DeviceConfig.isA7B is true also show the expired-call
     * toast before finishing.
     */
    public Runnable runnableTime = new Runnable() {
        @Override
        public void run() {
            Log.e("TAG", "超过60s未接听");
            if (DeviceConfig.isA7B(mDevice)) {
                ToastUtil.showToast(getResources().getString(R.string.call_has_expired));
            }
            finish();
        }
    };

    /** ringPaused: onPause took the ring away before it started, so onResume posts it again. */
    private boolean ringStarted, ringPaused;

    /**
     * Sets ringStarted before playing, so a later onPause knows the ring already began and
     * onResume will not post it again.
     */
    public Runnable runnablePlayVoice = new Runnable() {
        @Override
        public void run() {
            Log.e("TAG", "10秒后播放");
            ringStarted = true;
            startPlayVoice();
        }
    };

    private void startPlayVoice() {
        // Builds an android.resource URI from the package name and the raw resource id, so the
        // player loads the ringtone bundled with the app.
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.voice_call_render);
        MediaPlayUtils.getInstance().playVoice(OneTouchCallActivity.this, uri);
    }

    /**
     * 停止ringtone
     */
    private void stopPlayVoice() {
        MediaPlayUtils.getInstance().stopPlayVoice();
    }

    /**
     * Picks a player from the device type in priority order: RTC devices first (they need
     * record-audio permission), then door locks, panorama, multi-lens, then the platform default.
     */
    @OnClick(R.id.iv_call_answer)
    public void callAnswer() {
        // Stopping the ring comes first, so it ends even when the device is missing and the screen
        // just closes.
        stopPlayVoice();
        if (mDevice == null) {
            finish();
            return;
        }
        // The preview-page flag lives in a different singleton depending on which app package is
        // running.
        if (PlatformConstant.PKG_NAME_DUODUOJIANKONG.equals(getPackageName())) {
            LogUtil.d("JASuperAD", "[OneTouchCallActivity] callAnswer 多多监控 -> setHadGotoPreviewPage(false)");
            JASuperADManager.getInstance().setHadGotoPreviewPage(false);
        } else {
            HomeAdHelper.getInstance().setHadGotoPreviewPage(false);
        }

        Intent intent = new Intent();
        // The UID goes under both dev_uid and DEVICE_ID, so a player reading either key finds it;
        // isOnTouchCall marks the launch as coming from this screen.
        intent.putExtra("dev_uid", mDevice.getUId());
        intent.putExtra("dev_version", mDevice.getDeviceVersion());
        intent.putExtra("DEVICE_ID", mDevice.getUId());
        intent.putExtra("isOnTouchCall", true);

        // The RTC path starts its own player and returns early, so it skips the flags,
        // startActivity and the state report below.
        if (mDevice.isRtcDevice()) {
            if (hasRecordAudioPermission(getString(R.string.audio_permission_hint),getString(R.string.audio_permission_title), getString(R.string.audio_permission_content))) {
                CameraLivePlayerActivity.start(this, mDevice.getUId(),mDevice.isLocalMode(),false,true);
                finish();
            } else {
                // Without the permission the screen stays open and asks for RECORD_AUDIO with
                // request code 272.
                ActivityCompat.requestPermissions(this, PermissionConstant.RECORD_AUDIO_PERMISSIONS, 272);
            }
            return;
        } else if (DeviceConfig.isLockDoor(mDevice)) {
            intent.setClass(this, LockDoorPlayerActivity.class);
        } else if (mDevice.getDeviceModel() != null && DeviceConfig.panoDevice(mDevice)) {
            intent.setClass(this, PanoramaPlayerActivity.class);
        } else if (DeviceConfig.BinocularLensType(mDevice)) {
            // Ali and Belvirex platforms use separate player families. The three- and four-camera
            // variants are checked before the default player.
            if (mDevice.isPlatformAli()) {
                if (DeviceConfig.ThreeCamera(mDevice)) {
                    intent.setClass(this, AliGunBallCameraPlayerNewThreeActivity.class);
                } else {
                    intent.setClass(this, AliGunBallCameraPlayerNewActivity.class);
                }
            } else if (mDevice.isPlatformBelvirex()) {
                if (DeviceConfig.ThreeCamera(mDevice)) {
                    intent.setClass(this, GunBallCameraPlayerNewThreeActivity.class);
                }else if (DeviceConfig.FourCamera(mDevice)) {
                    intent.setClass(this, GunBallCameraPlayerNewFourActivity.class);
                } else {
                    intent.setClass(this, GunBallCameraPlayerNewActivity.class);
                }
            }
        } else if (mDevice.isPlatformAli()) {
            intent.setClass(this, AliCameraPlayerActivity.class);
        } else {
            intent.setClass(this, CameraPlayerNewActivity.class);
        }
        // CLEAR_TOP closes activities above an existing instance of the chosen player in its task;
        // NEW_TASK lets the launch start a task of its own.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // State 1 is reported only after the player has been started; reject reports 2.
        mSettingHelp.reportVideoCallState(1);
        finish();
    }

    @OnClick(R.id.iv_reject)
    public void reject() {
        stopPlayVoice();
        // reject reports state 2 before the flag is cleared and the screen closes.
        mSettingHelp.reportVideoCallState(2);
        if (PlatformConstant.PKG_NAME_DUODUOJIANKONG.equals(getPackageName())) {
            LogUtil.d("JASuperAD", "[OneTouchCallActivity] reject 多多监控 -> setHadGotoPreviewPage(false)");
            JASuperADManager.getInstance().setHadGotoPreviewPage(false);
        } else {
            HomeAdHelper.getInstance().setHadGotoPreviewPage(false);
        }
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_on_touch_call;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The device is read before super.onCreate, so it is already set before the base class
        // runs.
        mDevice = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        super.onCreate(savedInstanceState);
        LogUtil.e("debugTest", "OneTouchCallActivity onCreate");
        StatusBarUtil.setStatusBarColor(this, R.color.C_25_25_25);
        initView();
        PushManager.isHonorIntent = false;
        if (handler != null && runnablePlayVoice != null) {
            // Brands are compared ignoring case; the three in the first test and the one in the
            // second wait 4000 ms before ringing, all others wait 100 ms.
            if ("huawei".equalsIgnoreCase(Build.BRAND) || "xiaomi".equalsIgnoreCase(Build.BRAND) || "Redmi".equalsIgnoreCase(Build.BRAND)) {
                handler.postDelayed(runnablePlayVoice, 4000);
            } else if ("honor".equalsIgnoreCase(Build.BRAND)) {
                handler.postDelayed(runnablePlayVoice, 4000);
            } else {
                handler.postDelayed(runnablePlayVoice, 100);
            }
        }

        ((BelvirexApplication) getApplication()).getGlobalData().observe(this, event -> {
            // Every event reaching this observer is logged, but only "-2000" closes the call
            // screen; the observer is bound to this activity as its lifecycle owner.
            Log.e("debugTest", "OneTouchCallActivity finish" + event);
            if (event.equals("-2000")) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Removing both callbacks keeps a pending timeout or ring from firing after the screen is
        // gone, since the static handler outlives the activity.
        super.onDestroy();
        if (handler != null) {
            if (runnableTime != null)
                handler.removeCallbacks(runnableTime);
            if (runnablePlayVoice != null)
                handler.removeCallbacks(runnablePlayVoice);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null && runnablePlayVoice != null) {
            handler.removeCallbacks(runnablePlayVoice);
            // Example: a pause 2 s into a 4000 ms wait leaves ringStarted false, so ringPaused
            // becomes true and onResume re-posts the ring; a ring that already started is stopped
            // below and not restarted.
            ringPaused = !ringStarted;
        }
        // 停止ringtone
        stopPlayVoice();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-posts with the short 100 ms delay whatever the brand, and clears the flag so a second
        // resume does not post twice.
        if (ringPaused && handler != null) {
            ringPaused = false;
            handler.postDelayed(runnablePlayVoice, 100);
        }
    }
}
