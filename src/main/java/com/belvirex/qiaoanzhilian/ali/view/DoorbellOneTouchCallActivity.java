/*
 * Full-screen incoming-call prompt for a doorbell, lock or A7B device, opened with the device in
 * the DEVICE_INFO extra. It rings and shows the device, then either opens the matching live-view
 * screen when the user answers or reports a rejection. Three delayed runnables on the shared
 * static handler drive the timing: the ring starts after 100 ms or 4 s depending on phone brand,
 * and the prompt closes itself after 60 s. For an A7B answer, the prompt waits at most 9 s for the
 * server's call-state reply. message_id and key_no identify the push being answered; they are
 * first copied from MainPageHelper, then replaced when the server sends push state. Server
 * call-state replies can close the prompt when the call was cancelled or answered elsewhere.
 */
package com.belvirex.qiaoanzhilian.ali.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvirex.androidmysdk.setting.bean.videoCall.QueryVideoCallStateResp;
import com.belvirex.androidmysdk.setting.bean.videoCall.ServerPushResp;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.StatusBarUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.AccountManager;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.push.PushManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.push.MediaPlayUtils;
import com.belvirex.qiaoanzhilian.ali.view.setting.video_call.ReportCallInfoPresenter;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallCameraPlayerNewActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.LockDoorPlayerActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.CameraPlayerNewActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.DoorbellPlayerActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.NewVideoCallPlayActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_mqtt.bean.server_push.ServerPushEvent;

/**
 * 门铃一键接听
 */
public class DoorbellOneTouchCallActivity extends BaseActivity {

    @BindView(R.id.appCompatImageView3)
    public AppCompatImageView appCompatImageView3;
    @BindView(R.id.tx_name)
    public TextView tx_name;
    @BindView(R.id.tv_content)
    public TextView tv_content;
    private NewDeviceInfo mDevice;
    /**
     * Written only by queryVideoCallStateResp, so it stays -1 until a call-state reply has been
     * accepted.
     */
    public int videocall_status = -1;//1:接听,-1:未知,0:取消,2:其他设备已接听
    /**
     * Set in callAnswer just before the state query, so queryVideoCallStateResp ignores any reply
     * that arrives before the user tapped answer.
     */
    private boolean isCallAnswer = false;//判断是已接听
    /**
     * Static, so every instance of this screen shares it and it outlives each one; this is why
     * onDestroy removes this screen's runnables.
     */
    public static Handler handler = new Handler();
    public ReportCallInfoPresenter reportCallInfoPresenter;
    private String message_id;//推送标识
    /**
     * -1 means no key number; reject then skips the report.
     */
    private int key_no;//推送标识
    private SettingHelp mSettingHelp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_on_touch_call_doorbell;
    }

    /**
     * Posted by initView only when a device was found. It fires 60000 ms later and closes the
     * prompt; the expiry toast is shown only for A7B devices.
     */
    public Runnable runnableTime = new Runnable() {
        @Override
        public void run() {
            //超过60s未接听
            Log.e("TAG", "超过60s未接听");
            if (DeviceConfig.isA7B(mDevice)) {
                ToastUtil.showToast(getResources().getString(R.string.call_has_expired));
            }
            finish();
        }
    };

    /**
     * Armed in callAnswer for 9000 ms when the A7B call state is queried. If no reply has closed
     * the screen by then, it toasts and finishes.
     */
    public Runnable runnableMqttTime = new Runnable() {
        @Override
        public void run() {
            Log.e("TAG", "mqtt超时");
            //超过9s未收到mqtt，稍后再试
            ToastUtil.showToast(getResources().getString(R.string.call_has_expired));
            finish();
        }
    };

    /** ringPaused: onPause took the ring away before it started, so onResume posts it again. */
    private boolean ringStarted, ringPaused;

    /**
     * Sets ringStarted before playing, so a later onPause knows the ring already began and does
     * not schedule it again for onResume.
     */
    public Runnable runnablePlayVoice = new Runnable() {
        @Override
        public void run() {
            Log.e("TAG", "10秒后播放");
            ringStarted = true;
            startPlayVoice();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        reportCallInfoPresenter = new ReportCallInfoPresenter();
        // parseIntent runs before super.onCreate and initView, so mDevice, mSettingHelp,
        // message_id and key_no are set before initView reads mDevice.
        parseIntent();
        super.onCreate(savedInstanceState);

        LogUtil.e("leleTest", "OneTouchCallActivity onCreate");

        //设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, R.color.C_25_25_25);

        initView();


        //设置开关为未唤醒app
        PushManager.isHonorIntent = false;
        // Huawei, Xiaomi, Redmi and Honor phones (brand compared ignoring case) wait 4000 ms
        // before ringing; all others wait 100 ms. The ring is posted even when initView has
        // already called finish; onDestroy removes it in that case.
        if (handler != null && runnablePlayVoice != null) {
            if ("huawei".equalsIgnoreCase(Build.BRAND)) {
                handler.postDelayed(runnablePlayVoice, 4000);
            } else if ("xiaomi".equalsIgnoreCase(Build.BRAND) || "Redmi".equalsIgnoreCase(Build.BRAND)) {
                handler.postDelayed(runnablePlayVoice, 4000);
            } else if ("honor".equalsIgnoreCase(Build.BRAND)) {
                handler.postDelayed(runnablePlayVoice, 4000);
            } else {
                handler.postDelayed(runnablePlayVoice, 100);
            }
        }
    }

    /**
     * With no device the screen closes at once, and neither the 60 s timeout nor the server
     * callbacks are set up. Otherwise the icon and hint follow the first matching check, in the
     * order S3, Ling, LingDouble, A7B, LockDoor. A device that matches none of them keeps the
     * layout's defaults.
     */
    private void initView() {
        if (mDevice == null) {
            LogUtil.e("leleTest", "OneTouchCallActivity finish" + MainPageHelper.getDeviceListData().size());
            finish();
        } else {
            if (!TextUtils.isEmpty(mDevice.getNickName())) {
                tx_name.setText(mDevice.getNickName());
            }

            if (DeviceConfig.isS3(mDevice)) {
                tv_content.setVisibility(View.GONE);
                appCompatImageView3.setBackgroundResource(R.mipmap.icon_one_touch_call_new);
            } else if (DeviceConfig.isLing(mDevice)) {
                tv_content.setVisibility(View.VISIBLE);
                appCompatImageView3.setBackgroundResource(R.drawable.bg_r90_ffffff);
                appCompatImageView3.setImageResource(R.mipmap.icon_one_touch_call_doorbell);
            } else if (DeviceConfig.isLingDouble(mDevice)) {
                tv_content.setVisibility(View.VISIBLE);
                appCompatImageView3.setBackgroundResource(R.mipmap.icon_one_touch_call_double_doorbell);
            } else if (DeviceConfig.isA7B(mDevice)) {
                appCompatImageView3.setBackgroundResource(R.mipmap.icon_one_touch_call_a7b);
                tv_content.setText(R.string.someone_is_requesting_video_call);
                tv_content.setVisibility(View.VISIBLE);
            } else if (DeviceConfig.isLockDoor(mDevice)) {
                appCompatImageView3.setBackgroundResource(R.mipmap.icon_one_touch_call_lock);
                tv_content.setText(R.string.one_touch_call_lock_hint);
                tv_content.setVisibility(View.VISIBLE);
            }
            if (handler != null && runnableTime != null) {
                handler.postDelayed(runnableTime, 60000);
            }
            // Registers both server callbacks with this activity. The first updates message_id and
            // key_no; the second may close the prompt.
            SettingHelp.getServicePushState(this, this::getServicePushStateResp);
            SettingHelp.getServiceVideoCallState(this, this::getServiceVideoCallStateResp);
        }
    }

    private void startPlayVoice() {
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.one_touch_call);//获取本地资源音乐
        MediaPlayUtils.getInstance().playVoice(this, uri);
    }

    private void stopPlayVoice() {
        MediaPlayUtils.getInstance().stopPlayVoice();
    }

    /**
     * mDevice is null if the extra is missing, and initView then finishes the screen. SettingHelp
     * is built with whatever mDevice holds. The push ids are copied from the MainPageHelper
     * statics, which onPause later resets.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            mDevice = (NewDeviceInfo) intent.getSerializableExtra("DEVICE_INFO");
            this.message_id = MainPageHelper.message_id;
            this.key_no = MainPageHelper.key_no;
            Log.e("PushManager", "message_id11:" + message_id + "   key_no11:" + key_no);
            mSettingHelp = new SettingHelp(mDevice);
        }
    }

    @OnClick({R.id.iv_call_answer})
    public void callAnswer() {
        stopPlayVoice();
        if (mDevice == null) {
            finish();
            return;
        }
        if (DeviceConfig.isA7B(mDevice)) {
            boolean status = hasCameraPermission(getString(R.string.str_camera_video_call), getString(R.string.str_unopened_camera),
                    getString(R.string.str_camera_video_call_set))
                    &&
                    hasRecordAudioPermission(getString(R.string.audio_permission_hint), getString(R.string.audio_permission_title),
                            getString(R.string.audio_permission_content));
            Log.e("TAG", "status--1:" + status);
            if (!status) {
                return;
            }
        }
        if (mDevice.selfDevice() && DeviceConfig.isA7B(mDevice)) {
            // Without a network the user gets a toast, the prompt stays open and no query is sent.
            if (!NetworkUtil.isAvailable()) {
                ToastUtil.showToast(getString(R.string.current_network_unavailable));
                return;
            }
            //查询带屏设备的通话状态
            if (!TextUtils.isEmpty(mDevice.getMqttUrl())) {
                if (handler != null && runnableMqttTime != null) {
                    // Removing before posting restarts the 9 s window, so repeated taps never
                    // leave two timeouts pending.
                    handler.removeCallbacks(runnableMqttTime);
                    handler.postDelayed(runnableMqttTime, 9000);
                }
                //超过9s未收到mqtt，稍后再试
                isCallAnswer = true;
                mSettingHelp.queryVideoCallState(this::queryVideoCallStateResp);
                return;
            }
        }
        Intent intent = new Intent();
        intent.putExtra("dev_uid", mDevice.getUId());
        intent.putExtra("dev_version", mDevice.getDeviceVersion());
        intent.putExtra("DEVICE_ID", mDevice.getUId());
        intent.putExtra("isOnTouchCall", true);
        if (DeviceConfig.isS3(mDevice)) {
            intent.setClass(this, CameraPlayerNewActivity.class);
        } else if (DeviceConfig.isLing(mDevice)) {
            intent.setClass(this, DoorbellPlayerActivity.class);
        } else if (DeviceConfig.isLingDouble(mDevice)) {
            intent.setClass(this, GunBallCameraPlayerNewActivity.class);
        } else if (DeviceConfig.isLockDoor(mDevice)) {
            intent.setClass(this, LockDoorPlayerActivity.class);
        } else if (DeviceConfig.isA7B(mDevice)) {
            intent.putExtra("key_no", key_no);
            intent.putExtra("message_id", message_id);
            intent.setClass(this, NewVideoCallPlayActivity.class);
            if (AccountManager.getVideoTypePlayback(mDevice.getUId()) == 1) {
                AccountManager.setVideoTypePlayback(mDevice.getUId(), 2);
            }
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        this.finish();
    }

    /**
     * Gson parses the push_mes JSON string into PushMes. Its message id and key number replace the
     * values copied from MainPageHelper, so a later reject reports against this push.
     */
    public void getServicePushStateResp(ServerPushResp event) {
        //接收服务器返回的推送状态
        Gson gson = new Gson();
        ServerPushEvent.PushMes pushMes = gson.fromJson(event.getPush_mes(), ServerPushEvent.PushMes.class);
        this.message_id = pushMes.getMessage_id();
        this.key_no = pushMes.getKey_no();
        LogUtil.d("PushManager", "服务器下发推送 ,message_id = " + message_id + " ,key_no = " + key_no);
    }

    /**
     * Ignores null events and, when a device is known, any event whose from_id names another
     * device. The prompt closes only when the push's user id equals the stored login_userid. Type
     * 0 toasts that the call was cancelled, type 1 that another device answered, and any other
     * type closes without a toast. For example, with login_userid "u1", a push for "u1" with type
     * 1 toasts and finishes, while a push for "u2" is ignored.
     */
    public void getServiceVideoCallStateResp(ServerPushResp event) {
        if (event == null) {
            return;
        }
        if (mDevice != null) {
            if (!event.from_id.equals(mDevice.getDeviceid())) {
                return;
            }
        }

        String userId = SharedPrefsManager.getString("login_userid", "");
        Gson gson = new Gson();
        ServerPushEvent.PushMes pushMes = gson.fromJson(event.getPush_mes(), ServerPushEvent.PushMes.class);
        Log.e("PushManager", "userId:" + userId + "   pushMes:" + pushMes.getUser_id());
        if (userId.equals(pushMes.getUser_id())) {
            Log.e("PushManager", "服务器下发-更新接听弹窗状态  event:" + event.from_type);
            if (pushMes.getType() == 0) {
                ToastUtil.showToast(getResources().getString(R.string.call_canceled));
            } else if (pushMes.getType() == 1) {
                ToastUtil.showShort(R.string.other_devices_answered);
            }
            finish();
        }
    }

    /**
     * The rejection (code 2) is reported only when a message id is known and key_no is not -1.
     * onPause resets only the MainPageHelper copies, so these fields still hold the ids from
     * parseIntent or from the server push state.
     */
    @OnClick({R.id.iv_reject})
    public void reject() {
        Log.e("PushManager", "message_id22:" + message_id + "   key_no22:" + key_no);
        if (!TextUtils.isEmpty(message_id) && key_no != -1) {
            //拒绝
            reportCallInfoPresenter.reportCallInfo(mDevice.getUId(), 2, key_no, message_id);
        }
        stopPlayVoice();
        finish();
    }

    /**
     * Each delayed runnable is removed because the static handler would otherwise still run it
     * after this screen is gone, which would finish, toast or ring for a destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            if (runnableTime != null) {
                handler.removeCallbacks(runnableTime);
            }
            if (runnableMqttTime != null) {
                Log.e("TAG", "removeCallbacks--runnableMqttTime");
                handler.removeCallbacks(runnableMqttTime);
            }
            if (runnablePlayVoice != null) {
                handler.removeCallbacks(runnablePlayVoice);
            }
        }
        stopPlayVoice();
    }

    /**
     * Resetting the MainPageHelper statics keeps a later prompt from picking up this push's ids.
     * If the pending ring is cancelled before it ran, ringPaused is set so onResume posts it
     * again. For example, pausing 2 s into a 4000 ms wait leaves ringStarted false and ringPaused
     * true, and the ring then starts 100 ms after resume. A ring that already started is stopped
     * and not restarted.
     */
    @Override
    public void onPause() {
        super.onPause();
        MainPageHelper.message_id = "";
        MainPageHelper.key_no = -1;
        if (handler != null && runnablePlayVoice != null) {
            handler.removeCallbacks(runnablePlayVoice);
            ringPaused = !ringStarted;
        }
        stopPlayVoice();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ringPaused && handler != null) {
            ringPaused = false;
            handler.postDelayed(runnablePlayVoice, 100);
        }
    }

    /**
     * 带屏设备——查询通话状态回调
     *
     * @param event
     */
    public void queryVideoCallStateResp(QueryVideoCallStateResp event) {
        // Acts only on a reply for this device that comes after a tap on answer. Status 1 checks
        // camera and microphone permission again. If both are granted, it opens
        // NewVideoCallPlayActivity with this push's key_no and message_id. If either is denied,
        // the prompt stays open and the 9 s timeout still closes it. Status 0 and -1 toast a
        // cancelled call, 2 toasts that another device answered, and any other value changes
        // nothing.
        if (event == null) {
            return;
        }
        if (mDevice != null) {
            if (!event.from_id.equals(mDevice.getDeviceid())) {
                return;
            }
        }
        //判断是否由本设备操作接听
        if (!isCallAnswer) {
            return;
        }
        this.videocall_status = event.getVideocall_status();
        LogUtil.d("DoorbellOneTouchCallActivity", "查询带屏设备的通话状态回调  videocall_status:" + videocall_status);

        switch (videocall_status) {
            case 1://接听
                boolean status = hasCameraPermission(getString(R.string.str_camera_video_call),
                        getString(R.string.str_unopened_camera), getString(R.string.str_camera_video_call_set))
                        &&
                        hasRecordAudioPermission(getString(R.string.audio_permission_hint), getString(R.string.audio_permission_title),
                                getString(R.string.audio_permission_content));
                if (status) {
                    Intent intent = new Intent();
                    intent.putExtra("dev_uid", mDevice.getUId());
                    intent.putExtra("dev_version", mDevice.getDeviceVersion());
                    intent.putExtra("DEVICE_ID", mDevice.getUId());
                    intent.putExtra("isOnTouchCall", true);
                    intent.putExtra("key_no", key_no);
                    intent.putExtra("message_id", message_id);
                    intent.setClass(this, NewVideoCallPlayActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    if (AccountManager.getVideoTypePlayback(mDevice.getUId()) == 1) {
                        AccountManager.setVideoTypePlayback(mDevice.getUId(), 2);
                    }
                    finish();
                }
                break;
            case 0://取消
            case -1://未知
                ToastUtil.showToast(getResources().getString(R.string.call_canceled));
                finish();
                break;
            case 2://其他设备已接听
                ToastUtil.showShort(R.string.other_devices_answered);
                finish();
                break;
        }
    }
}
