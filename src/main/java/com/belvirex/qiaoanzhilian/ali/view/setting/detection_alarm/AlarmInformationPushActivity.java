/*
 * Lets the user view and change how alarm notifications for one device are pushed: a device alarm
 * report switch, an app notification switch, and entry rows for push period, push frequency and
 * message type screens. The device arrives as a DeviceSettingEntity in the launch intent, and each
 * start queries the current settings through SettingViewModel into deviceSettingInfo, which the
 * switch handlers later read and update. Toggling the device switch writes the flipped value to
 * the server and, when the reply asks for it, forwards it to the device through SettingHelp by
 * platform. For Ali devices, property pushes from ChannelManager, listened for while the screen is
 * resumed, also move the switch. Child screens return an updated device through onActivityResult,
 * and finish hands the entity back to the caller.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;
import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.CommonScheduleBean;
import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.MsgPushScheduleOldResp;
import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.MsgPushScheduleResp;
import com.belvirex.basic.arch.mvp.AbstractSimpleActivity;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.lib_common_ui.dialog.CommonOptionDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.ResUtils;
import com.belvirex.lib_common_ui.util.drawable.ShapeBuilder;
import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.lib_common_ui.view.SwitchViewCallBack;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.FirmwareUtil;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ali.original.manager.IPCManager;
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceListUtil;
import com.belvirex.qiaoanzhilian.ali.view.setting.SettingViewModel;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.AlarmMessageTypeActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity;
import com.belvirex.qiaoanzhilian.ali.view.setting.time_period_set.ui.TimePeriodPlanSetActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.TimePlanSetActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.BelvirexDeviceProperties;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceSettingResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.SetWarnMsgSwitchResponse;
import com.raldatro.lib_mqtt.command.CommandFactory;
import com.raldatro.lib_mqtt.global.CameraStatus;

/**
 * Most handlers assume mEntity and its device are set, and the switch handlers also need
 * deviceSettingInfo to have been loaded by the first settings query.
 */
public class AlarmInformationPushActivity extends AbstractSimpleActivity {

    private final static String TAG = "AlarmInformationPushActivity";

    /**
     * Each row opens its child screen for a result under its own request code, 113 for frequency
     * and 115 for message type, which onActivityResult uses to take back the updated device.
     */
    @OnClick({R.id.return_back, R.id.rl_alarm_push_rate, R.id.rl_alarm_type})
    public void onButtonClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.return_back:
                // Goes through the overridden finish, so the entity is still handed back to the
                // caller.
                AlarmInformationPushActivity.this.finish();
                break;
            case R.id.rl_alarm_push_rate:
                //通知推送--点击推送频率--统计
                MainEventClsLogger.reportEvent("2", "devices_setting_app_message_frequency", "devices_setting");
                intent = new Intent();
                intent.setClass(AlarmInformationPushActivity.this, AlarmFrequencyPushActivity.class);
                intent.putExtra("DEVICE_INFO", mEntity.mDevice);
                if (deviceSettingInfo != null) {
                    // The settings are passed as a JSON string only once they have loaded; before
                    // the first query returns, the child screen gets no settings extra.
                    intent.putExtra("deviceSettingInfo", new Gson().toJson(deviceSettingInfo));
                }
                startActivityForResult(intent, 113);
                break;
            case R.id.rl_alarm_type:
                //通知推送--点击报警消息--统计
                MainEventClsLogger.reportEvent("2", "devices_setting_app_message_type", "devices_setting");
                intent = new Intent(AlarmInformationPushActivity.this, AlarmMessageTypeActivity.class);
                intent.putExtra("DEVICE_INFO", mEntity.mDevice);
                startActivityForResult(intent, 115);
                break;
            default:
                break;
        }
    }

    /**
     * Read from the launch intent; its device may be replaced by child screen results and is
     * returned to the caller in finish.
     */
    private DeviceSettingEntity mEntity;
    /**
     * Null until a query in getDeviceSettings returns properties; the switch handlers read and
     * change it in place, so it holds the state the server last confirmed.
     */
    public DeviceSettingResponse.DataBean deviceSettingInfo;

    private SettingHelp mSettingHelp;

    @BindView(R.id.rl_alarm_push_period_set)
    public View rl_alarm_push_period;
    @BindView(R.id.rl_alarm_push_rate)
    public View rl_alarm_push_rate;
    @BindView(R.id.rl_alarm_type)
    public View rl_alarm_type;

    @BindView(R.id.tv_device_name)
    public TextView tv_device_name;

    @BindView(R.id.indicator_light_rl)
    public SwitchItemView switchItemView;

    /**
     * Looked up by id in initview rather than bound, so it is null until initview runs.
     */
    private SwitchItemView appNotifySwitchView;

    private SettingViewModel settingViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.alarm_information_push;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        // mEntity is only assigned in parseIntent, which is reached through onCreateStart. If it
        // or its device is still null here, the views are never initialised and the settings stay unloaded.
        if (mEntity == null || mEntity.mDevice == null) {
            return;
        }

        initview();

        // The message type row is shown only when this value is greater than zero; zero or less
        // hides it.
        if (DeviceConfig.SupportPushMessageType(mEntity.mDevice) > 0) {
            rl_alarm_type.setVisibility(View.VISIBLE);
        } else {
            rl_alarm_type.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreateStart() {
        super.onCreateStart();
        parseIntent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Registering in onResume and unregistering here applies property pushes only while the
        // screen is in the foreground; non-Ali devices get no listener at all.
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


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back from a child screen or from the background reloads
        // the settings and resets both switches to the server values.
        getDeviceSettings();
    }

    @Override
    public void finish() {
        // The caller gets the whole entity under DEVICE_INFO with RESULT_OK, including any device
        // replaced in onActivityResult; this also runs when parseIntent finishes early, and the
        // extra then holds null.
        Intent intent = new Intent();
        intent.putExtra("DEVICE_INFO", mEntity);
        setResult(RESULT_OK, intent);
        super.finish();
    }


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Any message, whatever its what or content, only closes the waiting dialog.
            NormalDialog.getInstance().dismissWaitingDialog();
        }
    };

    /**
     * Kept so that a second tap while the 4G tip is open does not create another dialog.
     */
    private CommonOptionDialog alarmPushTipDialog;

    /**
     * Picks the period editor by capability, checked in this order: the newer period plan screen,
     * then the multi-period plan screen, else the single push time screen. All three use request
     * code 102, so onActivityResult handles their results the same way.
     */
    public void setWarmPushTime(View view) {
        //设置报警推送时间段
        if (mEntity.mDevice == null) {
            return;
        }
        Intent intent;
        if (DeviceConfig.supportNewAlarmPushTimePeriodSet(mEntity.mDevice)) {
            intent = new Intent();
            intent.setClass(AlarmInformationPushActivity.this, TimePeriodPlanSetActivity.class);
            intent.putExtra("DEVICE_INFO", mEntity.mDevice);
            intent.putExtra("type", 3);
            if (deviceSettingInfo != null) {
                intent.putExtra("deviceSettingInfo", new Gson().toJson(deviceSettingInfo));
            }
            intent.putExtra("title_name", 1);
            startActivityForResult(intent, 102);
        } else if (DeviceConfig.supportAlarmPushMultiTimePeroidSet(mEntity.mDevice)) {
            //支持多时间段的设置
            intent = new Intent();
            intent.setClass(AlarmInformationPushActivity.this, TimePlanSetActivity.class);
            intent.putExtra("DEVICE_INFO", mEntity.mDevice);
            /*
             注意：
                此参数1是表示设备报警推送的多时间段设置
             */
            intent.putExtra("schedule_type", 1);
            if (deviceSettingInfo != null) {
                intent.putExtra("deviceSettingInfo", new Gson().toJson(deviceSettingInfo));
            }
            startActivityForResult(intent, 102);
        } else {
            intent = new Intent(AlarmInformationPushActivity.this, NewPushTimeActivity.class);
            intent.putExtra("intentType", 1);
            // The fallback screen gets the whole entity instead of the device and the settings
            // JSON.
            intent.putExtra("DEVICE_SETTING_ENTITY", mEntity);
            startActivityForResult(intent, 102);
        }
    }

    /**
     * Callback for the single-schedule sync sent in setAlarmPush. On status 0 the enable value
     * from the response is written to the settings bean, the device and the switch, so all three
     * agree. Any non-null response, even a failed one, closes the waiting dialog, while a null
     * response leaves it open.
     */
    public void msgPushScheduleResponse(MsgPushScheduleOldResp response) {
        if (response != null) {
            if (response.status == 0) {
                deviceSettingInfo.getProperties().setMsgpush_enable(response.getMsgpush_enable());
                mEntity.mDevice.setMsgPushEnable(response.getMsgpush_enable() == 1);
                DeviceListUtil.getInstance().setSwitchItemViewState(response.getMsgpush_enable(), switchItemView);
            }
            NormalDialog.getInstance().dismissWaitingDialog();
        }
    }

    /**
     * Callback for the multi-period sync. It applies only when status is 0 and the response
     * carries a new schedule. The device's push flag is then taken from the response, and a
     * refresh_device broadcast is sent. It does not close the waiting dialog.
     */
    public void pushPlanTimePeriodResponse(MsgPushScheduleResp response) {
        //设置报警推送时间段的回调
        if (response != null && response.status == 0) {
            if (response.getNewmsg_push_schedule() != null) {
                if (mEntity.mDevice != null) {
                    Log.e("TAG","设置推送时间计划111");
                    deviceSettingInfo.getProperties().setMsgpush_enable(response.getMsgpush_enable());
                    mEntity.mDevice.setMsgPushEnable(response.getMsgpush_enable() == 1);
                    DeviceListUtil.getInstance().setSwitchItemViewState(response.getMsgpush_enable(), switchItemView);
                    sendBroadcast(new Intent("refresh_device"));
                }
            }
        }
    }

    /**
     * Wires both switches: the click callbacks send the change to the server, while
     * onSwitchStateChange only shows or hides dependent layouts and reports events.
     */
    private void initview() {
        ((TextView) findViewById(R.id.title_tv)).setText(getString(R.string.alarm_information_push));
        View alarm_msg_layout = findViewById(R.id.alarm_msg_layout);
        View ll_app_msg_push = findViewById(R.id.ll_app_msg_push);
        appNotifySwitchView = findViewById(R.id.switch_view_app_notify);
        NewDeviceInfo deviceInfo = mEntity.mDevice;
        if (deviceInfo != null) {
            tv_device_name.setText(deviceInfo.getNickName());
        }
        switchItemView.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void clickCallBack(@NonNull View view) {
                // Ignored until settings have loaded, because the value to send is the flip of the
                // loaded flag.
                if (deviceSettingInfo == null) return;
                // 4GDevice 开启推送，需要提示
                if (DeviceConfig.is4GDevice(mEntity.mDevice) && deviceSettingInfo.getProperties().getMsgpush_enable() != 1) {
                    show4GOpenAlarmPushTipDialog();
                } else {
                    operateReportSwitch();
                }
            }

            @Override
            public void onSwitchStateChange(boolean stateNew) {
                // For Ali devices the alarm layout is kept visible by the block at the end of
                // initview, so state changes neither hide it nor report events.
                if (!mEntity.mDevice.isPlatformAli()) {
                    String eventId = stateNew ? "devices_setting_equipment_message_open" : "devices_setting_equipment_message_close";
                    if (stateNew) {
                        alarm_msg_layout.setVisibility(View.VISIBLE);
                    } else {
                        alarm_msg_layout.setVisibility(View.GONE);
                    }
                    MainEventClsLogger.reportEvent("2", eventId, "devices_setting");
                }

            }
        });

        appNotifySwitchView.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void clickCallBack(@NonNull View view) {
                operateAppPushSwitch();
            }

            @Override
            public void onSwitchStateChange(boolean stateNew) {
                String eventId = stateNew ? "devices_setting_app_message_open" : "devices_setting_app_message_close";
                if (stateNew) {
                    ll_app_msg_push.setVisibility(View.VISIBLE);
                } else {
                    ll_app_msg_push.setVisibility(View.GONE);
                }
                MainEventClsLogger.reportEvent("2", eventId, "devices_setting");
            }
        });
        // 阿里平台，隐藏设备报警开关，通知推送放到报警消息
        if (mEntity.mDevice.isPlatformAli()) {
            switchItemView.setVisibility(View.GONE);
            alarm_msg_layout.setVisibility(View.VISIBLE);
            alarm_msg_layout.setBackground(new ShapeBuilder().solid(R.color.white).corner(12).build());
        }
    }

    /**
     * Flips the app notification flag with (x + 1) % 2, so 1 becomes 0 and 0 becomes 1, and
     * resends the current rate and all seven week values unchanged. Nothing is sent while the
     * settings or their warn push setting are missing.
     */
    private void operateAppPushSwitch() {
        if (deviceSettingInfo == null || deviceSettingInfo.getWarnMsgPushSetting() == null) {
            return;
        }
        NormalDialog.getInstance().showWaitingDialog(this, ResUtils.getString(R.string.setting), true);
        settingViewModel.setWarnMsgPutInfo(mEntity.mDevice.getDeviceid(),
                        (deviceSettingInfo.getWarnMsgPushSetting().getPushEnable() + 1) % 2,
                        deviceSettingInfo.getWarnMsgPushSetting().getMsgPushRate(),
                        deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek1(),
                        deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek2(),
                        deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek3(),
                        deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek4(),
                        deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek5(),
                        deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek6(),
                        deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek7())
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean result) {
                        NormalDialog.getInstance().dismissWaitingDialog();
                        if (result) {
                            // The bean is still unchanged at this point, so the same flip yields
                            // the value just sent; the bean is updated only after the server
                            // confirms.
                            int pushState = (deviceSettingInfo.getWarnMsgPushSetting().getPushEnable() + 1) % 2;
                            deviceSettingInfo.getWarnMsgPushSetting().setPushEnable(pushState);
                            DeviceListUtil.getInstance().setSwitchItemViewState(pushState, appNotifySwitchView);
                            LogUtil.d(TAG, "appNotifySwitchView = " + pushState);
                            ToastUtil.showToast(ResUtils.getString(R.string.set_success));
                        } else {
                            ToastUtil.showToast(ResUtils.getString(R.string.set_fail));
                        }
                    }
                });
    }

    /**
     * Sends the flipped device alarm report flag. The device kind is 3 for a lock door device,
     * else 2 for a Ling device, else 1, checked in that order. deviceSettingInfo must already be
     * loaded; the click callback checks this before calling.
     */
    private void operateReportSwitch() {
        NormalDialog.getInstance().showWaitingDialog(this, ResUtils.getString(R.string.setting), true);
        settingViewModel.setIsWarnMsgReport(mEntity.mDevice.getDeviceid(),
                        DeviceConfig.isLockDoor(mEntity.mDevice) ? 3 : DeviceConfig.isLing(mEntity.mDevice) ? 2 : 1,
                        (deviceSettingInfo.getProperties().getMsgpush_enable() + 1) % 2, null)
                .observe(this, new Observer<SetWarnMsgSwitchResponse>() {
                    @Override
                    public void onChanged(SetWarnMsgSwitchResponse setWarnMsgSwitchResponse) {
                        NormalDialog.getInstance().dismissWaitingDialog();
                        if (setWarnMsgSwitchResponse != null) {
                            // Success needs error_code "0" and a data body. Anything else,
                            // including a null response, shows the failure toast and leaves every
                            // state as it was.
                            if ("0".equals(setWarnMsgSwitchResponse.getError_code()) && setWarnMsgSwitchResponse.getData() != null) {
                                int pushState = (deviceSettingInfo.getProperties().getMsgpush_enable() + 1) % 2;
                                //是否需要通知设备
                                if (setWarnMsgSwitchResponse.getData().getNeedSendReportCommand() == 1) {
                                    // Called before the bean is updated below; setAlarmPush reads
                                    // only the schedules from the bean, not the enable flag, so
                                    // the new value is passed in.
                                    setAlarmPush(pushState);
                                }
                                deviceSettingInfo.getProperties().setMsgpush_enable(pushState);
                                mEntity.mDevice.setMsgPushEnable(pushState == 1);
                                DeviceListUtil.getInstance().setSwitchItemViewState(pushState, switchItemView);
                                ToastUtil.showToast(getString(R.string.set_success));
                            } else {
                                ToastUtil.showToast(ResUtils.getString(R.string.set_fail));
                            }
                        } else {
                            ToastUtil.showToast(ResUtils.getString(R.string.set_fail));
                        }
                    }
                });
    }


    //将报警推送开关同步到设备
    private void setAlarmPush(int msgPushEnable) {
        // Only Belvirex devices on non-old firmware, or Ali devices, get the new state. Any other
        // case changes only the server-side value.
        if (mEntity.mDevice.isPlatformBelvirex()) {
            if (!FirmwareUtil.isOldVersion()) {
                // Multi-period devices get the new state together with their new-format schedule,
                // and only when the loaded settings hold one.
                if (DeviceConfig.supportAlarmPushMultiTimePeroidSet(mEntity.mDevice)) {
                    ScheduleBean schedule = deviceSettingInfo.getProperties().getNewmsg_push_schedule();
                    if (schedule != null) {
                        mSettingHelp.setPushPlanTimePeriod(msgPushEnable, schedule, this::pushPlanTimePeriodResponse);
                    }
                } else {
                    // Stops when the stored home-list index is out of range, for example index 3
                    // with a list of 3 devices, so nothing is sent to the device.
                    if (MainPageHelper.getDeviceListData().size() <= mEntity.mDeviceIndex) return;
                    CommonScheduleBean schedule = deviceSettingInfo.getProperties().getMsgpush_schedule();
                    // CameraStatus.UID is static shared state, so it is set to this device's UID
                    // right before each send.
                    CameraStatus.UID = mEntity.mDevice.getUId();
                    // The single schedule is sent with the new flag, and its reply arrives in
                    // msgPushScheduleResponse.
                    mSettingHelp.setMsgPushSchedule(msgPushEnable, schedule, this::msgPushScheduleResponse);

                    ScheduleBean newSchedule = deviceSettingInfo.getProperties().getNewmsg_push_schedule();
                    if (newSchedule != null) {
                        CameraStatus.UID = mEntity.mDevice.getUId();
                        // When a new-format schedule also exists, the same state is both
                        // dispatched as a raw command and sent through SettingHelp, whose reply
                        // goes to pushPlanTimePeriodResponse.
                        DeviceListUtil.getInstance().dispatch(CommandFactory.getPushPlanTimePeriod(msgPushEnable, newSchedule));
                        mSettingHelp.setPushPlanTimePeriod(msgPushEnable, newSchedule, this::pushPlanTimePeriodResponse);

                    }
                }
            }
        } else if (mEntity.mDevice.isPlatformAli()) {
            // Ali devices get the flag alone with no callback; a later MsgPushSwitch property
            // push, if one comes, is applied by iMobileMsgListener.
            mSettingHelp.setPushPlanTimePeriodAli(msgPushEnable);
        }
    }

    /**
     * Reads the entity from DEVICE_SETTING_ENTITY and closes the screen when the entity or its
     * device is missing. SettingHelp is built only after that check, so it exists whenever the
     * device does.
     */
    private void parseIntent() {
        mEntity = (DeviceSettingEntity) getIntent().getSerializableExtra("DEVICE_SETTING_ENTITY");
        if (mEntity == null || mEntity.mDevice == null) {
            finish();
            return;
        }
        mSettingHelp = new SettingHelp(mEntity.mDevice, false);
        // Devices that support wake-up are woken as soon as the entity is read.
        if (mEntity != null && mEntity.mDevice != null && DeviceConfig.supportWakeUp(mEntity.mDevice)) {
            IPCManager.getInstance().getDevice(mEntity.mDevice.getDeviceid()).wakeUp();
        }
    }

    /**
     * Shows a loading dialog and closes it on any result. A null result, or one without
     * properties, keeps the previous deviceSettingInfo and switch states.
     */
    private void getDeviceSettings() {
        NormalDialog.getInstance().showWaitingDialog(this, ResUtils.getString(R.string.loading), true);
        settingViewModel.queryDeviceSettings(mEntity.mDevice.getDeviceid()).observe(this, new Observer<DeviceSettingResponse.DataBean>() {
            @Override
            public void onChanged(DeviceSettingResponse.DataBean dataBean) {
                NormalDialog.getInstance().dismissWaitingDialog();
                if (dataBean != null && dataBean.getProperties() != null) {
                    deviceSettingInfo = dataBean;
                    DeviceSettingResponse.DataBean.PropertiesBean properties = dataBean.getProperties();
                    // The recording interval support flag is set from local device config as Y or
                    // N, replacing whatever the server sent.
                    if (DeviceConfig.GetSupportRecordingIntervalSetting(mEntity.mDevice)) {
                        properties.setSupport_recording_interval("Y");
                    } else {
                        properties.setSupport_recording_interval("N");
                    }

                    BelvirexDeviceProperties deviceProperties = new BelvirexDeviceProperties();
                    // Properties are converted into a fresh BelvirexDeviceProperties and stored on
                    // the device, so the entity returned in finish carries the reloaded values.
                    mEntity.mDevice.getBelvirexInfo().setProperties(MainPageHelper.tranBelvirexDeviceProperties(deviceProperties, properties));

                    DeviceSettingResponse.DataBean.MifiInfoBean mifiInfo = dataBean.getMifiInfo();
                    mEntity.mDevice.setMifiInfo(MainPageHelper.tranMiFiInfo(mifiInfo));
                    DeviceListUtil.getInstance().setSwitchItemViewState(dataBean.getProperties().getMsgpush_enable(), switchItemView);
                    // The app switch is set only when the warn push setting exists; otherwise it
                    // keeps its previous state, and operateAppPushSwitch will not send anything.
                    if (deviceSettingInfo.getWarnMsgPushSetting() != null) {
                        DeviceListUtil.getInstance().setSwitchItemViewState(dataBean.getWarnMsgPushSetting().getPushEnable(), appNotifySwitchView);
                        LogUtil.d(TAG, "appNotifySwitchView = " + dataBean.getWarnMsgPushSetting().getPushEnable());
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null data intent skips every case, so a child screen closed without a result leaves
        // the device unchanged.
        if (null != data) {
            switch (requestCode) {
                // Results from the frequency, push time and message type screens replace the
                // device whatever the result code, as long as they carry DEVICE_INFO.
                case 113:
                case 102:
                case 115: {
                    NewDeviceInfo DEVICE_INFO = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                    if (DEVICE_INFO != null) {
                        mEntity.mDevice = DEVICE_INFO;
                    }
                    break;
                }
                case 106: {
                    // Request code 106 is the only case that also requires RESULT_OK.
                    if (resultCode == RESULT_OK) {
                        NewDeviceInfo DEVICE_INFO = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                        if (DEVICE_INFO != null) {
                            mEntity.mDevice = DEVICE_INFO;
                        }
                    }
                    break;
                }
                default:
                    break;

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {
        @Override
        public void onCommand(String topic, String data) {
            // Parsing and view updates are posted to the UI thread, since the switch and the
            // toasts must be touched there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only property pushes are handled, and within them only an items object
                    // holding MsgPushSwitch. A present but null MsgPushSwitch counts as a failure,
                    // and either way the SettingHelp loading is closed.
                    if ("/thing/properties".equals(topic)) {
                        JSONObject allDataObj = JSON.parseObject(data);
                        JSONObject jsonObject_items = (JSONObject) allDataObj.get("items");
                        if (jsonObject_items != null) {
                            if (jsonObject_items.containsKey("MsgPushSwitch")) {
                                JSONObject msgPushSwitchObj = (JSONObject) jsonObject_items.get("MsgPushSwitch");
                                if (msgPushSwitchObj != null) {
                                    int msgPushSwitch_value = (int) msgPushSwitchObj.get("value");
                                    //设置推送状态
                                    mEntity.mDevice.setMsgPushEnable(msgPushSwitch_value == 1);
                                    ToastUtil.showToast(getString(R.string.set_success));
                                    DeviceListUtil.getInstance().setSwitchItemViewState(msgPushSwitch_value, switchItemView);
                                } else {
                                    ToastUtil.showToast(getString(R.string.set_fail));
                                }
                                mSettingHelp.dismissLoading();
                            }
                        }
                    }
                }
            });

        }
    };

    /**
     * 4G设备 提示框
     */
    private void show4GOpenAlarmPushTipDialog() {
        // While the tip is open, further taps do nothing instead of stacking a second dialog.
        if (alarmPushTipDialog != null && alarmPushTipDialog.isShowing()) {
            return;
        }
        alarmPushTipDialog = new CommonOptionDialog(this);
        alarmPushTipDialog.setContent(getResources().getString(R.string.device4g_open_push_msg_tip));
        // Confirming sends the change; closing the dialog any other way leaves the switch and the
        // server value as they were.
        alarmPushTipDialog.setOkClickListener(() -> {
            alarmPushTipDialog.dismissDialog();
            operateReportSwitch();
        });
        alarmPushTipDialog.showDialog();
    }
}
