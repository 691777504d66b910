/*
 * Screen for a camera's alarm-sound settings: the siren switch, alarm volume with a test play,
 * sound type, the voice alarm page and the sound-alarm time schedule. parseIntent must fill
 * mEntity before the views are set up, because every later step reads the device from it. Commands
 * go out through SettingHelp, and their replies come back through listener callbacks. Ali-platform
 * property pushes arrive through ChannelManager, and P2P buzzer replies arrive through the
 * Handler. Results from the voice and schedule pages and EventBus device posts replace
 * mEntity.mDevice, and leaving the screen returns the whole entity as the result.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean;
import com.belvirex.androidmysdk.setting.bean.alarmSound.SetAlarmSoundListener;
import com.belvirex.androidmysdk.setting.bean.alarmSound.SetAlarmSoundResp;
import com.belvirex.androidmysdk.setting.bean.alarmSound.SetSoundAlarmSwitchListener;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_dm.view.GetVoicePacketListView;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.lib_common_ui.view.SwitchViewCallBack;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.IPCMessageData;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ali.presenter.device_set.GetVoicePacketListPresenter;
import com.belvirex.qiaoanzhilian.ali.presenter.device_set.GetVoicePacketListPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceListUtil;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity;
import com.belvirex.qiaoanzhilian.ali.view.setting.time_period_set.ui.TimePeriodPlanSetActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.VoicePacketListResponse;
import com.tutk.IOTC.Packet;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 警戒声设置
 */
public class SoundAlarmPeriodSetActivity extends BelvirexBaseActivity implements GetVoicePacketListView {

    /**
     * Row that opens the voice alarm page. showOptionVoiceAlarm sets its visibility, and a P2P
     * buzzer reply changes it again through setBuzzerAlarmStatusBg.
     */
    @BindView(R.id.rl_voice_warm_switch_f8e)
    public View rl_voice_warm_switch_f8e;         //语音警戒-f8e 模块
    @BindView(R.id.rl_voice_warm_switch)
    public SwitchItemView rl_voice_warm_switch;  //语音警报
    @BindView(R.id.rl_alert_volume)
    public RelativeLayout rl_alert_volume;  // 警报音量
    @BindView(R.id.sb_audition)
    public IndicatorSeekBar sb_audition;    //警报音量调节
    @BindView(R.id.tv_warning_voice_value)
    public AppCompatTextView tv_warning_voice_value;   // 警戒音百分比
    @BindView(R.id.rl_sound_alarm_type)
    public View rl_sound_alarm_type;  // 警戒声类型
    @BindView(R.id.rl_alarm_sound_period_set)
    public View rl_alarm_sound_period_set;    //声音报警 时间段设置


    /**
     * Read once from the intent, but mDevice inside it is replaced by activity results and
     * EventBus posts, so read the device through mEntity when it is used rather than keeping a
     * copy.
     */
    private DeviceSettingEntity mEntity;
    private SettingHelp mSettingHelp;                   // 报警声命令

    /**
     * Last volume confirmed by the device, or the stored one at start. A failed set restores the
     * label and seek bar to this value.
     */
    private int mAlarmVolume;                 //报警音量
    /**
     * Stays -1 until a toggle is sent or a reply is applied. It then holds the value sent and
     * later the value the device reported.
     */
    private int voiceWarmSwitch = -1;//语音警报开关
    /**
     * Stays -1 until a P2P get-buzzer reply arrives. isSetAlarmSwitch reads it for Belvirex
     * devices in local entity mode.
     */
    private int buzzer_status = -1;//蜂鸣器状态


    /**
     * Cached voice prompt list. While it is null, a tap on the voice row fetches the list before
     * opening the page.
     */
    private VoicePacketListResponse voicePacketListResponse;
    private GetVoicePacketListPresenter getVoicePacketListPresenter;
    /**
     * Marks a fetch started by a tap, so that only such a fetch opens the page and shows errors.
     * Both result callbacks clear it.
     */
    private boolean voicePacketFetchByTap = false;

    /**
     * Expects a Bundle holding the reply bytes under "data". It dispatches on msg.what and then
     * closes the waiting dialog whatever the code was. showToDismissDialog also posts its delayed
     * dismiss here.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle    bundle     = msg.getData();
            byte[] bs = bundle.getByteArray("data");
            int    sessionCode = bundle.getInt("sessionChannel");
            LogUtil.i("what=" + msg.what + ",channel:" + sessionCode);
            handleP2PResp(msg, bs);
            NormalDialog.getInstance().dismissWaitingDialog();
        }
    };

    //阿里平台处理
    private ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {
        @Override
        public void onCommand(String topic, final String msg) {
            // The view and field updates below run on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only property reports are handled. They carry an "items" object keyed by
                    // property name, and only the first matching key of the two below is acted on.
                    if ("/thing/properties".equals(topic)) {
                        JSONObject obj   = JSON.parseObject(msg);
                        JSONObject items = (JSONObject) obj.get("items");
                        if (items != null) {
                            if (items.containsKey("AudibleAlarmSwitch")) {
                                JSONObject alarmSwitch = (JSONObject) items.get("AudibleAlarmSwitch");
                                if (alarmSwitch != null) {
                                    int value = (Integer) alarmSwitch.get("value");
                                    mEntity.mDevice.setBuzzer(value);
                                    voiceWarmSwitch = value;
                                    ToastUtil.showToast(getString(R.string.set_success));
                                    DeviceListUtil.getInstance().setSwitchItemViewState(voiceWarmSwitch, rl_voice_warm_switch);
                                } else {
                                    ToastUtil.showToast(getString(R.string.set_fail));
                                }
                                NormalDialog.getInstance().dismissWaitingDialog();
                            } else if (items.containsKey("CameraAlarmVolume")) { //设置警报音量
                                mSettingHelp.dismissLoading();

                                IPCMessageData ipcMessageData = JSON.parseObject(msg, IPCMessageData.class);
                                Map map = JSON.parseObject(ipcMessageData.getItems().getCameraAlarmVolume().getValue());
                                ToastUtil.showToast(getString(R.string.set_success));
                                int alarm_volume = (Integer) map.get("AlarmVolume");
                                int listening_test = (Integer) map.get("listening_test");
                                mAlarmVolume = alarm_volume;
                                tv_warning_voice_value.setText(mAlarmVolume + "%");
                                sb_audition.setProgress(mAlarmVolume);
                                mEntity.mDevice.setAlarmVolume(mAlarmVolume);
                            }
                        }
                    }
                }
            });
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_sound_alarm_period_set;
    }

    @Override
    public void onCreateStart() {
        super.onCreateStart();
        parseIntent();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initview();

        // In local entity mode nothing is fetched and the switch keeps what initview set.
        // Otherwise the voice list is prefetched silently (the tap flag is false, so success only
        // caches it), and the switch is drawn from the device's buzzer value.
        if (mEntity.mLocalMode) {

        } else {
            //获取语音提示
            getVoicePacketListPresenter.getVoicePacket(mEntity.mDevice.getUId(), mEntity.mDevice.getDeviceModel(), mEntity.mDevice.getDeviceVersionInt());
            //初始化开关状态
            DeviceListUtil.getInstance().setSwitchItemViewState(mEntity.mDevice.getBuzzer(), rl_voice_warm_switch);
        }

    }


    /**
     * The presenter is created here because onCreate uses it right after this method returns.
     */
    private void initview() {

        TextView title_tv = findViewById(R.id.title_tv);
        title_tv.setText(getString(R.string.sirens_alarms));

        getVoicePacketListPresenter = new GetVoicePacketListPresenterImpl(this);

        showSoundAlarmPeriodSetUI();
        showOptionVoiceAlarm();

        // Runs after showOptionVoiceAlarm, so for a Belvirex device in local mode it hides the
        // plain switch even when that method had shown it.
        if (mEntity.mDevice.isPlatformBelvirex() && mEntity.mDevice.isLocalMode()) {
            //本地模式下不显示语音报警开关
            rl_voice_warm_switch.setVisibility(View.GONE);
        }

        //语音警报开关
        rl_voice_warm_switch.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void clickCallBack(@NonNull View v) {
                handleWarningSwitch();
            }

            @Override
            public void onSwitchStateChange(boolean isOn) {

            }
        });


        //是否支持声音类型
        if (DeviceConfig.SupportSoundAlarmType(mEntity.mDevice) > 0) {
            rl_sound_alarm_type.setVisibility(View.VISIBLE);
        } else {
            rl_sound_alarm_type.setVisibility(View.GONE);
        }


        //支持报警音量
        if (DeviceConfig.GetSupportVolume(mEntity.mDevice) && !mEntity.mLocalMode) {
            rl_alert_volume.setVisibility(View.VISIBLE);
        } else {
            rl_alert_volume.setVisibility(View.GONE);
        }

        //报警音量
        mAlarmVolume = mEntity.mDevice.getAlarmVolume();
        tv_warning_voice_value.setText(mAlarmVolume + "%");
        sb_audition.setProgress(mAlarmVolume);
        sb_audition.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            // A command goes out only when the thumb is released, with type 0, while the test-play
            // button sends type 1. The label shows the new value at once and is set back if the
            // device rejects it.
            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                setAlertVolume(seekBar.getProgress(), 0);
                tv_warning_voice_value.setText(seekBar.getProgress() + "%");
            }
        });
    }

    @Override
    public void getVoicePacketListSuccess(VoicePacketListResponse response) {
        // Caches even a null response. A later tap then fetches again, while a non-null list lets
        // the next tap open the page at once.
        this.voicePacketListResponse = response;
        // Only a fetch started by a tap opens the voice alarm page. The silent fetch from
        // onCreate just caches the list.
        if (voicePacketFetchByTap) {
            voicePacketFetchByTap = false;
            NormalDialog.getInstance().dismissWaitingDialog();
            if (response != null) {
                //跳转语音报警页面
                Intent intent = new Intent(SoundAlarmPeriodSetActivity.this, NewVoiceWarmActivity.class);
                intent.putExtra("DEVICE_INFO", mEntity.mDevice);
                intent.putExtra("VoicePacketListResponse", response);
                startActivityForResult(intent, 104);
            }
        }
    }

    @Override
    public void getVoicePacketListFail(String code) {
        // Only a fetch started by a tap closes the dialog and shows a failure toast. The
        // token-expiry code gets no toast because it leads to the login screen below.
        if (voicePacketFetchByTap) {
            voicePacketFetchByTap = false;
            NormalDialog.getInstance().dismissWaitingDialog();
            if (!"E_000_003".equals(code)) {
                ToastUtil.showShort(R.string.request_fail);
            }
        }
        // The token-expiry redirect runs for both the silent fetch and the tap fetch.
        if (!TextUtils.isEmpty(code)) {
            // E_000_003 sends the user back to login.
            if ("E_000_003".equals(code)) {       // Token过期重新登录
                tokenErrorToLogin();
            }
        }
    }


    // 返回、警戒声类型、语音警报、试听
    @OnClick({R.id.return_back, R.id.rl_sound_alarm_type, R.id.rl_voice_warm_switch_f8e, R.id.tv_audition})
    public void onButtonClick(View v) {
        switch (v.getId()) {
            // Returns the whole DeviceSettingEntity under "DEVICE_INFO", the same as
            // onBackPressedSupport, whereas the sub-pages exchange a NewDeviceInfo under that key.
            case R.id.return_back: {
                Intent intent = new Intent();
                intent.putExtra("DEVICE_INFO", mEntity);
                setResult(RESULT_OK, intent);
                finish();
                break;
            }

            case R.id.rl_sound_alarm_type: {
                MainEventClsLogger.reportEvent("2", "devices_setting_alert_voice_type", "devices_setting");
                Intent intent = new Intent(this, SoundAlarmTypeActivity.class);
                intent.putExtra("DEVICE_INFO", mEntity.mDevice);
                startActivity(intent);
                break;
            }

            // Opens the voice alarm page, fetching the prompt list first when needed.
            case R.id.rl_voice_warm_switch_f8e:
                MainEventClsLogger.reportEvent("2", "devices_setting_alert_voice", "devices_setting");
                handleVoiceWarningSwitch();
                break;


            // Plays the last confirmed volume as a test (type 1). A successful reply with
            // listening_test not 0 changes nothing and shows no toast.
            case R.id.tv_audition:
                setAlertVolume(mAlarmVolume, 1);
                break;

            default:
                break;
        }
    }


    /**
     * Opens the schedule page with title_name 5 and type 1. Its result is applied on request code
     * 106 only when it is RESULT_OK.
     */
    @OnClick(R.id.rl_alarm_sound_period_set)
    public void alarmSoundPeriodSet() {
        MainEventClsLogger.reportEvent("2", "devices_setting_alert_voice_time", "devices_setting");
        Intent intent = new Intent();
        intent.setClass(this, TimePeriodPlanSetActivity.class);
        intent.putExtra("DEVICE_INFO", mEntity.mDevice);
        intent.putExtra("title_name", 5);
        intent.putExtra("type", 1);
        startActivityForResult(intent, 106);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null data Intent skips all cases. Codes 102 and 104 take the returned device whatever
        // the result code is, and 104 also replaces the cached voice list, so the next tap reuses
        // it without a fetch.
        if (data != null) {

            if (requestCode == 102) {
                NewDeviceInfo device = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                if (device != null) {
                    mEntity.mDevice = device;
                }
            } else if (requestCode == 104) {
                VoicePacketListResponse tempResponse = (VoicePacketListResponse) data.getSerializableExtra("VoicePacketListResponse");
                //外部语音数据
                if (tempResponse != null) {
                    voicePacketListResponse = tempResponse;
                }

                NewDeviceInfo device = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                if (device != null) {
                    mEntity.mDevice = device;
                }
            } else if (requestCode == 106 && resultCode == RESULT_OK) {
                NewDeviceInfo device = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                if (device != null) {
                    mEntity.mDevice = device;
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressedSupport() {
        Log.e("TAG", "警戒声按系统返回键");
        Intent intent = new Intent();
        // The result is set before finish so that the caller receives the entity.
        intent.putExtra("DEVICE_INFO", mEntity);
        setResult(RESULT_OK, intent);
        finish();
        super.onBackPressedSupport();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in onCreateStart.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyDevice(NewDeviceInfo device) {
        // Posts for other devices are ignored. setSelectAlarmSoundValueResponse posts this
        // screen's own device, which arrives here too and is assigned back to the entity.
        if (!mEntity.mDevice.getDeviceid().equals(device.getDeviceid())) {
            return;
        }
        mEntity.mDevice = device;
    }


    private void parseIntent() {
        // The entity must be in the intent, because mEntity.mDevice is dereferenced on the next
        // line. SettingHelp is built once with the device object of this moment and is not rebuilt
        // when mEntity.mDevice is replaced later.
        mEntity = (DeviceSettingEntity) getIntent().getSerializableExtra("DEVICE_SETTING_ENTITY");
        mSettingHelp = new SettingHelp(mEntity.mDevice);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The listener is active only while the screen is resumed, so Ali pushes that arrive while
        // another page is on top are not applied here.
        if (mEntity.mDevice != null && mEntity.mDevice.isPlatformAli()) {
            ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mEntity.mDevice != null && mEntity.mDevice.isPlatformAli()) {
            ChannelManager.getInstance().registerListener(iMobileMsgListener);
        }
    }

    private void setAlertVolume(int value, int type) {
        // The device's reply is handled by setSelectAlarmSoundValueResponse.
        mSettingHelp.setSelectAlarmSoundValue(value, type, new SetAlarmSoundListener() {
            @Override
            public void getResultData(@NonNull SetAlarmSoundResp setAlarmSoundResp) {
                setSelectAlarmSoundValueResponse(setAlarmSoundResp);
            }
        });
    }


    // 处理设备返回的消息
    @SuppressWarnings("deprecation")
    private void handleP2PResp(Message msg, byte[] data) {
        // Only the set-buzzer and get-buzzer reply codes are handled, and other codes do nothing
        // here.
        switch (msg.what) {
            case 262279: // 设置蜂鸣器
                handleSettingBuzzerStatus(data);
                break;
            case 262281: // 获取蜂鸣器
                handleGetBuzzerStatus(data);
                break;
        }
    }

    // 处理获取蜂鸣器状态
    private void handleGetBuzzerStatus(byte[] bs) {

        // Needs at least 4 bytes for the little-endian int at offset 0. For example, bytes 01 00
        // 00 00 give 1, which opens the switch and shows the f8e row.
        if (bs == null || bs.length <= 3) return;
        buzzer_status = Packet.byteArrayToInt_Little(bs, 0);
        LogUtil.e("获取蜂鸣器状态: " + buzzer_status);
        setBuzzerAlarmStatusBg();
    }

    // 处理设置蜂鸣器状态
    private void handleSettingBuzzerStatus(byte[] bs) {
        LogUtil.i("设置蜂鸣器状态:" + buzzer_status);
        // A status of 0 means success. Any other status flips buzzer_status, where 0 becomes 1 and
        // every other value, including -1, becomes 0, before the switch is redrawn.
        if (bs == null || bs.length <= 3) return;
        int status = Packet.byteArrayToInt_Little(bs, 0);
        if (status == 0) {
            ToastUtil.showToast(R.string.set_buzzer_status_success, Toast.LENGTH_SHORT);

        } else {
            ToastUtil.showToast(R.string.set_buzzer_status_fail, Toast.LENGTH_SHORT);
            if (buzzer_status == 0) {
                buzzer_status = 1;
            } else {
                buzzer_status = 0;
            }
        }

        setBuzzerAlarmStatusBg();
    }

    public void setSelectAlarmSoundValueResponse(SetAlarmSoundResp setAlarmSoundResp) {
        // On success with listening_test 0, the volume is committed to the field, the views and
        // the device, and the device is posted on EventBus for other screens. A successful test
        // play does nothing. On failure, the label and seek bar return to the last confirmed
        // volume, which undoes what onStopTrackingTouch displayed.
        if (setAlarmSoundResp.status == 0) {
            if (setAlarmSoundResp.getListening_test() == 0) {
                mAlarmVolume = setAlarmSoundResp.getAlarm_volume();
                tv_warning_voice_value.setText(mAlarmVolume + "%");
                sb_audition.setProgress(mAlarmVolume);
                mEntity.mDevice.setAlarmVolume(mAlarmVolume);

                EventBus.getDefault().post(mEntity.mDevice);

                ToastUtil.showToast(getString(R.string.set_success));
            }

        } else {
            ToastUtil.showShort(R.string.set_fail);
            tv_warning_voice_value.setText(mAlarmVolume + "%");
            sb_audition.setProgress(mAlarmVolume);
        }
    }

    public void setSoundAlarmSwitchResponse(CommonPublicMqttRespBean commonPublicMqttRespBean) {
        // A null reply leaves the waiting dialog open. A nonzero status keeps the old buzzer and
        // voiceWarmSwitch values, and only the dialog closes.
        if (commonPublicMqttRespBean != null) {
            if (commonPublicMqttRespBean.status == 0) {
                mEntity.mDevice.setBuzzer(commonPublicMqttRespBean.value);
                voiceWarmSwitch = commonPublicMqttRespBean.value;
                DeviceListUtil.getInstance().setSwitchItemViewState(voiceWarmSwitch, rl_voice_warm_switch);
            }
            NormalDialog.getInstance().dismissWaitingDialog();
        }
    }


    /**
     * value is what switchValues derives from the current buzzer state, taken from the P2P
     * buzzer_status only for a local Belvirex entity. A device on neither platform keeps value 0,
     * so it skips every check.
     */
    private boolean isSetAlarmSwitch() {
        //设置报警开关
        int value = 0;
        if (mEntity.mDevice.isPlatformBelvirex()) {
            if (mEntity.mLocalMode) {
                value = DeviceListUtil.getInstance().switchValues(buzzer_status);
            } else {
                value = DeviceListUtil.getInstance().switchValues(mEntity.mDevice.getBuzzer());
            }

        } else if (mEntity.mDevice.isPlatformAli()) {
            value = DeviceListUtil.getInstance().switchValues(mEntity.mDevice.getBuzzer());
        }

        //开启了自动跟踪则不能开启声音警报
        if (value == 1) {
            if (DeviceConfig.supportAutoTrack(mEntity.mDevice)) {
                if (mEntity.mDevice.getAutoTrack() == 1 && !mEntity.mDevice.getSoftwareFramework()) {
                    ToastUtil.showShort(R.string.auto_open_tracking_sound_alarm_not_set);
                    return false;
                }
            }

            //设置人体跟踪 和开声音报警的互斥
            if (DeviceConfig.supportPersonTrack(mEntity.mDevice)) {
                //开启了人体跟踪则不能开启声音警报
                if (mEntity.mDevice.getPerson_track_enable() == 1) {
                    ToastUtil.showShort(R.string.person_track_open_sound_alarm_cannot_set);
                    return false;
                }
            }

            //设置声音警报时，巡航设置和声音警报是互斥设置
            if (DeviceConfig.supportCruiseSet(mEntity.mDevice)) {
                if (mEntity.mDevice.getCruise_switch() == 1) {
                    ToastUtil.showShort(R.string.please_close_cruise_open_sound_alarm);
                    return false;
                }
            }
        }


        return true;

    }

    private void handleWarningSwitch() {
        if (!isSetAlarmSwitch()) {
            return;
        }

        // The dialog closes in setSoundAlarmSwitchResponse, or through the Ali push handler when
        // that reply comes as a property report.
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.setting), true);
        voiceWarmSwitch = DeviceListUtil.getInstance().switchValues(mEntity.mDevice.getBuzzer());

        mSettingHelp.setSoundAlarmSwitch(voiceWarmSwitch, new SetSoundAlarmSwitchListener() {
            @Override
            public void getResultData(@NonNull CommonPublicMqttRespBean commonPublicMqttRespBean) {
                setSoundAlarmSwitchResponse(commonPublicMqttRespBean);
            }
        });
    }


    private void handleVoiceWarningSwitch() {
        // Only a device not in local mode with no cached list fetches first. The page then opens
        // from getVoicePacketListSuccess. In local mode the page opens at once, and the list
        // passed may be null.
        if (!mEntity.mDevice.isLocalMode()) {
            if (voicePacketListResponse == null) {
                // 获取符合条件的提示音列表
                voicePacketFetchByTap = true;
                NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), true);
                try {
                    getVoicePacketListPresenter.getVoicePacket(mEntity.mDevice.getUId(), mEntity.mDevice.getDeviceModel(), mEntity.mDevice.getDeviceVersionInt());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                return;
            }

        }

        //跳转语音报警页面
        Intent intent = new Intent(SoundAlarmPeriodSetActivity.this, NewVoiceWarmActivity.class);
        intent.putExtra("DEVICE_INFO", mEntity.mDevice);
        intent.putExtra("VoicePacketListResponse", voicePacketListResponse);
        startActivityForResult(intent, 104);
    }

    /**
     * Shows at most one voice control. Devices without voice hide both, devices that support the
     * option show only the f8e row, and all others show only the plain switch.
     */
    private void showOptionVoiceAlarm() {
        NewDeviceInfo deviceinfo = mEntity.mDevice;
        if (deviceinfo == null) {
            return;
        }
        if (DeviceConfig.noVoiceDevice(deviceinfo)) {//无语音版本
            rl_voice_warm_switch_f8e.setVisibility(View.GONE);
            rl_voice_warm_switch.setVisibility(View.GONE);
        } else if (DeviceConfig.supportOptionVoiceAlarm(mEntity.mDevice)) {//f8e模块带的
            rl_voice_warm_switch_f8e.setVisibility(View.VISIBLE);
            rl_voice_warm_switch.setVisibility(View.GONE);
        } else {
            rl_voice_warm_switch_f8e.setVisibility(View.GONE);
            rl_voice_warm_switch.setVisibility(View.VISIBLE);
        }
    }

    private void showSoundAlarmPeriodSetUI() {
        NewDeviceInfo deviceinfo = mEntity.mDevice;
        if (deviceinfo == null) {
            return;
        }
        // The schedule row appears only when the device supports a sound-alarm period.
        if (DeviceConfig.supportSoundAlarmPeriodSet(deviceinfo)) {
            rl_alarm_sound_period_set.setVisibility(View.VISIBLE);
        } else {
            rl_alarm_sound_period_set.setVisibility(View.GONE);
        }


    }

    // 蜂鸣器状态
    private void setBuzzerAlarmStatusBg() {
        // Only status 1 opens the switch and shows the f8e row. Any other value, including the
        // initial -1, closes it and hides the row, which overrides the visibility set by
        // showOptionVoiceAlarm.
        if (buzzer_status == 1) {
            rl_voice_warm_switch.open();
            rl_voice_warm_switch_f8e.setVisibility(View.VISIBLE);
        } else {
            rl_voice_warm_switch.close();
            rl_voice_warm_switch_f8e.setVisibility(View.GONE);
        }

    }

    private void showToDismissDialog(String text) {
        NormalDialog.getInstance().showWaitingDialog(this, text, true);
        if (handler != null) {
            // The dialog is closed after 5000 ms whether or not a reply has come.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    NormalDialog.getInstance().dismissWaitingDialog();
                }
            }, 5000);
        }
    }
}
