/*
 * Shows and edits one device's detection and alarm settings: motion sensitivity or the human-shape
 * switch, detection type and area, alarm push, siren, flash alarm, help-button push, WeChat push
 * and an algorithm banner. The starting state comes either from P2P commands sent through
 * SettingHelp or from the cached NewDeviceInfo, and both paths fill the same fields
 * (moveDetectionSwitch, personDetect, motionType, count, area_enable, reserved) that the UI
 * helpers then draw. Edits go out through SettingHelp, SettingsCtrl or the presenters, and their
 * callbacks write the confirmed values back into mEntity.mDevice. Sub-screens are opened with
 * startActivityForResult, and onActivityResult merges what they return, so the device handed back
 * when the screen closes carries every change.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.androidmysdk.setting.bean.detection.DetectionTypeEnum;
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;
import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.CommonScheduleBean;
import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.MsgPushScheduleOldResp;
import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.MsgPushScheduleResp;
import com.belvirex.androidmysdk.setting.bean.live.relay.SetRelayResp;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_am.wx.callback.WxPubBindPushView;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_dm.view.GetVoicePacketListView;
import com.belvirex.common.CommonManager;
import com.belvirex.common.util.Buglys;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.lib_common_ui.dialog.CommonOptionDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.EnterItemView;
import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.lib_common_ui.view.SwitchViewCallBack;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.FirmwareUtil;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ali.original.manager.SharePreferenceManager;
import com.belvirex.qiaoanzhilian.ali.original.setting.SettingsCtrl;
import com.belvirex.qiaoanzhilian.ali.presenter.device_set.GetVoicePacketListPresenter;
import com.belvirex.qiaoanzhilian.ali.presenter.device_set.GetVoicePacketListPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.presenter.device_set.WxBindPushPresenter;
import com.belvirex.qiaoanzhilian.ali.presenter.device_set.WxBindPushPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.BannerHelp;
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceListUtil;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity;
import com.belvirex.qiaoanzhilian.ali.view.setting.low_power_saving.LowSensitivityActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerPresenterImpl;
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerView;
import com.belvirex.qiaoanzhilian.ui.activity.setting.detection_alarm.WechatBindPublicAccountActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.cloud.CSDisplay;
import com.raldatro.lib_common_data.bean.v3.QueryUserBannerResponse;
import com.raldatro.lib_common_data.bean.v3.QueryWxPublicBindInfoResponse;
import com.raldatro.lib_common_data.bean.v3.VoicePacketListResponse;
import com.raldatro.lib_mqtt.bean.device_buzzer.DeviceBuzzerCommandResponseEvent;
import com.raldatro.lib_mqtt.global.CameraStatus;
import com.tutk.IOTC.Packet;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for motion, human-shape and alarm settings of one device. Belvirex devices in local mode or
 * on old firmware are read over P2P, and everything else is read from the cached NewDeviceInfo.
 * Ali devices also receive property changes through ChannelManager while the screen is resumed.
 */
public class NewDetectionAlarmActivity extends BelvirexBaseActivity implements WxPubBindPushView, GetVoicePacketListView {

    private final String TAG = "NewDetAlarmAct";
    /**
     * One on/off control with two meanings: on devices with human-shape detection it shows
     * personDetect, otherwise moveDetectionSwitch. setCheckBoxBg3 draws it from an int, and
     * showMotionSelection hides it when a detection-type chooser is offered instead.
     */
    @BindView(R.id.move_sense_switch)
    public View move_sense_switch;
    /**
     * Group of settings that depend on motion detection being on; showTurnOffByMoveSense hides it
     * for 0 and -1 and shows it for any other value.
     */
    @BindView(R.id.ll_move_sense_on)
    public LinearLayout ll_move_sense_on;
    /**
     * Optional binding: ButterKnife leaves it null when the inflated layout has no such view.
     * showMotionSelection shows it in place of the switch when the device offers a detection-type
     * choice.
     */
    @BindView(R.id.move_sense_arrow)
    @Nullable
    public View move_sense_arrow;
    /**
     * Help-button push switch, shown only for devices that pass supportElevatorCallAlarmSwitch on
     * the cached-data path and always hidden in local mode.
     */
    @BindView(R.id.rl_elevator_call_push)
    public SwitchItemView rl_elevator_call_push;
    @BindView(R.id.rl_wechat_push)
    public SwitchItemView rl_wechat_push;// 微信推送
    @BindView(R.id.tv_move_sense)
    public TextView tv_move_sense;
    /**
     * Sensitivity row whose right-hand text setSenseModeText sets from moveDetectionSwitch.
     */
    @BindView(R.id.move_sense_enter_view)
    public EnterItemView move_sense_tv;
    /**
     * Alarm information push row, hidden on the P2P path and in local mode; a tap opens
     * AlarmInformationPushActivity under request 107.
     */
    @BindView(R.id.alarm_information_push_rl)
    public EnterItemView alarm_information_push_rl;
    @BindView(R.id.sirens_alarms_rl)
    public EnterItemView sirens_alarms_rl;
    @BindView(R.id.flash_alarm_rl)
    public EnterItemView flash_alarm_rl;
    /**
     * Detection type text, set by setMotionTypeText only on devices that offer a type choice.
     */
    @BindView(R.id.move_type_tv)
    public TextView move_type_tv;
    @BindView(R.id.tv_ai_title)
    public TextView tv_ai_title;
    @BindView(R.id.tv_ai_content)
    public TextView tv_ai_content;
    @BindView(R.id.tv_ai_buy)
    public TextView tv_ai_buy;
    /**
     * Banner container, made visible only when a banner reply carries algorithm content; a tap
     * opens that banner through BannerHelp.
     */
    @BindView(R.id.rl_ai)
    public View rl_ai;
    //侦测区域设置
    @BindView(R.id.detect_area_setting)
    @Nullable
    public EnterItemView mDetectAreaSetting;

    //移动侦测选择
    @BindView(R.id.motion_detection_rl)
    @Nullable
    public RelativeLayout motion_detection_rl;

    /**
     * Motion detection state stored as a sensitivity: 0 off, 1 to 3 low, medium and high as
     * setSenseModeText shows them, and -1 while unknown, which shows as blank text. It is written
     * by P2P reads, the cached device, the sensitivity screen result and the replies to set
     * commands.
     */
    private int moveDetectionSwitch = -1;
    /**
     * Alarm push value that setAlarmPush sends, later overwritten with the value the device
     * reports in the schedule callbacks; -1 until a push change is made.
     */
    private int warm_msg_push = -1;
    /*默认灵敏度*/
    private int move_default = 3;
    /**
     * Read from the cached device or from an Ali property push, and compared with > 0 to decide
     * whether turning it off needs confirmation first.
     */
    private int personDetect = 0;//人形侦测开关
    private int motionType = 0;//侦测类型 0:移动侦测 1:人形侦测
    /**
     * Buzzer state, -1 until the P2P buzzer read in initSenseWarm answers.
     * handleSettingBuzzerStatus flips it between 0 and 1 when a set fails.
     */
    private int buzzer_status = -1;

    //是否绑定微信
    private boolean isBindWx;

    // 侦测区域数据
    private int count;
    /**
     * One flag per detection cell, with 1 meaning enabled: 25 entries for motion areas and 4 for
     * human-shape areas. It is passed to the area editor and replaced by what the editor returns,
     * so its length follows the motionType that was current when it was loaded.
     */
    private byte[] area_enable;
    /**
     * The 7 bytes after the 25 motion flags in a 32-byte area record, kept only so they can be
     * handed to the area editor.
     */
    private byte[] reserved;

    /**
     * Created in initView; initData and the 1101 result both use it to request the banner.
     */
    private IBannerPresenterImpl iBannerPresenter;

    /**
     * Kept so show4GOpenAlarmPushTipDialog can tell whether a tip dialog is already showing.
     */
    private CommonOptionDialog alarmPushTipDialog;

    /**
     * Last banner received; the banner click handler reads it, and it stays null until a fetch
     * succeeds.
     */
    private QueryUserBannerResponse.Data bannerData;

    /**
     * Banner query type sent by initData; onActivityResult passes the same literal 3 when it
     * refreshes the banner.
     */
    private final int banner_type = 3;
    private VoicePacketListResponse voicePacketListResponse;
    /**
     * True only while a packet-list request started by handleVoiceWarningSwitch is pending. It
     * tells getVoicePacketListSuccess and getVoicePacketListFail to close the waiting dialog and,
     * on success, to open the voice screen. The prefetch in onCreate leaves it false, so that
     * reply only caches the list.
     */
    private boolean voicePacketFetchByTap = false;
    // 微信推送
    private WxBindPushPresenter wxBindPushPresenter;
    private GetVoicePacketListPresenter getVoicePacketListPresenter;

    /**
     * 设备设置信息
     */
    private DeviceSettingEntity mEntity;

    /**
     * Built in parseIntent from the device in the intent. Every P2P get or set command on this
     * screen goes through it and reports back through the lambda or method reference it is given.
     */
    private SettingHelp mSettingHelp;

    /**
     * Created during construction, which for an Activity happens on the main thread, so
     * handleMessage and the delayed dismiss posted by showToDismissDialog both run on the UI
     * thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Each message carries the raw reply in its bundle under "data" and the channel under
            // "avChannel"; the channel is only logged.
            Bundle bundle = msg.getData();
            byte[] data = bundle.getByteArray("data");
            int avChannel = bundle.getInt("avChannel");
            LogUtil.i("what=" + msg.what + ",channel:" + avChannel);

            handleP2PResp(msg, data);

            // Runs after every message, whatever its what value, so a waiting dialog opened for a
            // P2P command closes on the first reply that arrives.
            NormalDialog.getInstance().dismissWaitingDialog();
        }
    };

    /**
     * 处理p2p响应
     */
    private void handleP2PResp(@NonNull Message msg, byte[] data) {
        // Routes on the message code. The label above each case names the reply it carries; codes
        // not listed are ignored but still close the waiting dialog in handleMessage.
        switch (msg.what) {
            //获取移动侦测开关状态
            case 66343:
                handleMotionDetection(data);
                break;
            //获取移动侦测区域
            case 262265:
                handleMotionAreaSetting(data);
                break;
            //获取人形侦测区域
            case 32795:
                handleHumanMotionAreaSetting(data);
                break;
            //设置移动侦测开关 返回
            case 66341:
                handleSetMotionDetection(data);
                break;
            //设置蜂鸣器状态 返回
            case 262279:
                handleSettingBuzzerStatus(data);
                break;
            default:
                break;
        }
    }

    /**
     * 获取人形侦测区域
     */
    private void handleHumanMotionAreaSetting(@NonNull byte[] data) {
        // Turns the first reply byte into a bit array with CommonUtil.byteToBit and keeps the four
        // entries from index 4 on as the human-shape area flags. Example: if those entries are
        // 1,0,1,1, count becomes 3 and the area row shows 3 followed by the area string. An empty
        // reply throws; the exception is caught and printed, leaving count at 0 with a fresh
        // all-zero four-entry array.
        try {
            int i;
            count = 0;
            area_enable = new byte[4];
            System.arraycopy(CommonUtil.byteToBit(data[0]), 4, area_enable, 0, 4);
            LogUtil.i("获取人形侦测区域：" + Arrays.toString(area_enable));
            for (i = 0; i < area_enable.length; i++) {
                if (area_enable[i] == 1) {
                    count++;
                }
            }
            setTextArea(count);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取移动侦测区域
     */
    private void handleMotionAreaSetting(@NonNull byte[] data) {
        // Expects at least 32 bytes: the first 25 are cell flags and the next 7 are kept as
        // reserved. A shorter reply makes arraycopy throw; this is caught, count stays 0 and the
        // area text keeps its previous value. Cells are counted before the flags are reversed, so
        // count does not depend on the order. Example: flags {1,1,0,...,0} give count 2 and are
        // stored as {0,...,0,1,1}.
        try {
            int i;
            count = 0;
            area_enable = new byte[25];
            System.arraycopy(data, 0, area_enable, 0, 25);
            LogUtil.i("获取移动侦测区域：" + Arrays.toString(area_enable));

            reserved = new byte[7];
            System.arraycopy(data, 25, reserved, 0, 7);

            for (i = 0; i < area_enable.length; i++) {
                if (area_enable[i] == 1) {
                    count++;
                }
            }
            setTextArea(count);

            // Reverses into a new array, with entry i taking the flag at length-1-i, so the editor
            // receives the cells from the opposite end.
            byte[] area_enableTemp = new byte[area_enable.length];

            for (i = 0; i < area_enableTemp.length; i++) {
                area_enableTemp[i] = area_enable[area_enable.length - i - 1];
            }

            area_enable = area_enableTemp;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 阿里平台属性变更回调
     */
    private ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {
        // Handles Ali platform messages while the screen is resumed; it is registered in onResume
        // and removed in onPause. Only the /thing/properties topic is read. Its "items" object can
        // hold several properties at once, and each known key is applied on its own, so one
        // message can show several toasts.
        @Override
        public void onCommand(final String topic, final String msg) {
            LogUtil.i(TAG, "topic = " + topic + "msg = " + msg);
            // Switches to the UI thread because every branch touches views, toasts or the waiting
            // dialog.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("/thing/properties".equals(topic)) {
                        JSONObject jsonObject = (JSONObject) JSON.parseObject(msg).get("items");
                        if (jsonObject != null) {
                            //设置移动侦测灵敏度
                            if (jsonObject.containsKey("MotionDetectSensitivity")) {
                                // A property entry that is present but null counts as a failed
                                // set. Each value must be an Integer, because it is cast straight
                                // to int.
                                JSONObject moveDetect = (JSONObject) jsonObject.get("MotionDetectSensitivity");
                                if (moveDetect != null){
                                    // The reported sensitivity goes to the field, the cached
                                    // device and shared preferences, and is then drawn by the same
                                    // path a P2P read uses.
                                    moveDetectionSwitch = (int) moveDetect.get("value");
                                    mEntity.mDevice.setMdSensitivity(moveDetectionSwitch);
                                    SharePreferenceManager.getInstance().setMotionDetectSwitch(moveDetectionSwitch);
                                    handleDetectionSwitchRes();
                                    ToastUtil.showToast(getString(R.string.set_success));
                                } else {
                                    ToastUtil.showToast(getString(R.string.set_fail));
                                }
                                NormalDialog.getInstance().dismissWaitingDialog();
                            }
                            // 人型监测开关
                            if (jsonObject.containsKey("PersonDetectSwitch")) {
                                JSONObject personDetectObj = (JSONObject) jsonObject.get("PersonDetectSwitch");
                                if (personDetectObj != null){
                                    personDetect = (int) personDetectObj.get("value");
                                    SharePreferenceManager.getInstance().setPersonDetectSwitch(personDetect);
                                    mEntity.mDevice.setPersonSwitch(personDetect);
                                    DeviceListUtil.getInstance().setCheckBoxBg3(personDetect, move_sense_switch);
                                    ToastUtil.showToast(getString(R.string.set_success));
                                } else {
                                    ToastUtil.showToast(getString(R.string.set_fail));
                                }
                                NormalDialog.getInstance().dismissWaitingDialog();
                            }
                            // 警戒声模式
                            if (jsonObject.containsKey("AudibleAlarmSwitch")) {
                                JSONObject audibleAlarmSwitch = (JSONObject) jsonObject.get("AudibleAlarmSwitch");
                                if (audibleAlarmSwitch != null){
                                    // Only the cached device's buzzer value changes here.
                                    int value = (int) audibleAlarmSwitch.get("value");
                                    mEntity.mDevice.setBuzzer(value);
                                    ToastUtil.showToast(getString(R.string.set_success));
                                } else {
                                    ToastUtil.showToast(getString(R.string.set_fail));
                                }
                                NormalDialog.getInstance().dismissWaitingDialog();
                            }
                            // 推送
                            if (jsonObject.containsKey("MsgPushSwitch")) {
                                JSONObject pushSwitch = (JSONObject) jsonObject.get("MsgPushSwitch");
                                if (pushSwitch != null){
                                    int value = (int) pushSwitch.get("value");
                                    // The value arrives as an int and is stored as a boolean, with
                                    // 1 meaning on. This branch confirms the MsgPushSwitch update
                                    // that setAlarmPush sends for Ali devices.
                                    mEntity.mDevice.setMsgPushEnable(value == 1);
                                    ToastUtil.showToast(getString(R.string.set_success));
                                } else {
                                    ToastUtil.showToast(getString(R.string.set_fail));
                                }
                                NormalDialog.getInstance().dismissWaitingDialog();
                            }
                        }
                    }
                }
            });
        }
    };

    private void initCameraAndDevice() {
    }

    /**
     * 设置移动侦测开关回调
     */
    private void handleSetMotionDetection(@NonNull byte[] data) {
        // The result code is read from the first four bytes, so replies of three bytes or fewer
        // are ignored. Result 0 keeps moveDetectionSwitch and draws it. Any other result shows a
        // failure toast and replaces the value: -1 or 0 becomes 1, and any other value becomes 0.
        // Example: a failed reply while the field holds 2 leaves the switch and the text showing
        // 0.
        if (data == null) {
            return;
        }
        if (data.length <= 3) {
            return;
        }

        try {
            int result = Packet.byteArrayToInt_Little(data, 0);
            if (result == 0) {//成功
                DeviceListUtil.getInstance().setCheckBoxBg3(moveDetectionSwitch, move_sense_switch);
                setSenseModeText(moveDetectionSwitch);
                showTurnOffByMoveSense(moveDetectionSwitch);
                if (moveDetectionSwitch > 0) {
                    move_default = moveDetectionSwitch;
                }
                ToastUtil.showToast(getText(R.string.set_success).toString(), Toast.LENGTH_SHORT);
            } else {
                ToastUtil.showToast(getText(R.string.set_fail).toString(), Toast.LENGTH_SHORT);
                if (moveDetectionSwitch == -1 | moveDetectionSwitch == 0) {
                    moveDetectionSwitch = 1;
                } else {
                    moveDetectionSwitch = 0;
                }
                setSenseModeText(moveDetectionSwitch);
                DeviceListUtil.getInstance().setCheckBoxBg3(moveDetectionSwitch, move_sense_switch);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取穿透当前移动侦测状态回调
     *
     * @param data
     */
    private void handleMotionDetection(byte[] data) {
        // Replies of three bytes or fewer are dropped. Otherwise the state is the int that
        // Packet.byteArrayToInt_Little reads at offset 4.
        if (data == null) {
            return;
        }
        if (data.length <= 3) {
            return;
        }
        moveDetectionSwitch = Packet.byteArrayToInt_Little(data, 4);
        LogUtil.i("获取移动侦测:" + moveDetectionSwitch);

        handleDetectionSwitchRes();
    }

    /**
     * Common drawing for a newly learned motion state: the switch, the sensitivity text and the
     * dependent group. Any positive value is saved in move_default so that a later switch-on in
     * setMoveDetectionSwitch restores it.
     */
    private void handleDetectionSwitchRes() {
        DeviceListUtil.getInstance().setCheckBoxBg3(moveDetectionSwitch, move_sense_switch);
        setSenseModeText(moveDetectionSwitch);
        showTurnOffByMoveSense(moveDetectionSwitch);
        if (moveDetectionSwitch > 0) {
            move_default = moveDetectionSwitch;
        }
    }

    /**
     * The result code is read at offset 0, and 0 means success. On failure buzzer_status is
     * flipped: 0 becomes 1, and any other value, including -1, becomes 0.
     */
    private void handleSettingBuzzerStatus(@NonNull byte[] data) {
        LogUtil.i("设置蜂鸣器状态:" + buzzer_status);
        if (data == null) {
            return;
        }
        if (data.length <= 3) {
            return;
        }

        int result = Packet.byteArrayToInt_Little(data, 0);
        if (result == 0) {//成功
            ToastUtil.showToast(R.string.set_buzzer_status_success, Toast.LENGTH_SHORT);
        } else {
            ToastUtil.showToast(R.string.set_buzzer_status_fail, Toast.LENGTH_SHORT);
            if (buzzer_status == 0) {
                buzzer_status = 1;
            } else {
                buzzer_status = 0;
            }
        }
    }

    /**
     * 4G设备未开启推送时先提示
     */
    private void handleMsgPush() {
        // For 4G devices whose push is currently off, the tip dialog is shown first and
        // setAlarmPush runs only from its OK button. Every other device goes straight to
        // setAlarmPush.
        if (DeviceConfig.is4GDevice(mEntity.mDevice) && mEntity.mDevice.getMsgPushEnableValue() == 0) {
            show4GOpenAlarmPushTipDialog();
            return;
        }
        setAlarmPush();
    }

    /**
     * 警戒声设置，未获取到语音包列表时先请求
     */
    private void handleVoiceWarningSwitch() {
        // In remote mode the packet list is fetched first. getVoicePacketListSuccess opens the
        // screen only for this fetch.
        if (!mEntity.mDevice.isLocalMode() && voicePacketListResponse == null) {
            // Set before the request is sent, so whichever callback answers, success or failure,
            // knows it must close this dialog.
            voicePacketFetchByTap = true;
            NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), true);
            try {
                getVoicePacketListPresenter.getVoicePacket(mEntity.mDevice.getUId(), mEntity.mDevice.getDeviceModel(),
                        mEntity.mDevice.getDeviceVersionInt());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return;
        }
        // Reached in local mode or once a list is cached, and opens the voice screen directly; in
        // local mode the list extra may be null. The screen replies under request 104, which can
        // replace both the cached list and the device.
        Intent intent = new Intent(this, NewVoiceWarmActivity.class);
        intent.putExtra("DEVICE_INFO", mEntity.mDevice);
        intent.putExtra("VoicePacketListResponse", voicePacketListResponse);
        startActivityForResult(intent, 104);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1101 is handled even without result data and reloads the banner with the same
        // arguments initData uses. Every other code needs a data intent, and each branch merges
        // what its sub-screen returned into the fields and mEntity.
        if (requestCode == 1101) {
            iBannerPresenter.getBannerContent(3, Integer.parseInt(mEntity.mDevice.getVasType()),
                    mEntity.mDevice.getCSDisplay(), mEntity.mDevice.getUId(), false);
        } else if (data != null) {
            // Sensitivity screen. The new value updates the field, the text and the dependent
            // group. The switch is redrawn only when it stands for motion detection, because with
            // human-shape support it shows personDetect. A missing extra gives -1, which hides the
            // group and blanks the text.
            if (100 == requestCode) {//返回移动侦测灵敏度
                moveDetectionSwitch = data.getIntExtra("senseMode", -1);
                if (!DeviceConfig.supportHumanDetect(mEntity.mDevice)) {
                    DeviceListUtil.getInstance().setCheckBoxBg3(moveDetectionSwitch, move_sense_switch);
                }
                setSenseModeText(data.getIntExtra("senseMode", -1));
                showTurnOffByMoveSense(moveDetectionSwitch);
                if (moveDetectionSwitch > 0) {
                    move_default = moveDetectionSwitch;
                }
                mEntity.mDevice.setMdSensitivity(moveDetectionSwitch);
            } else if (101 == requestCode) {// 返回设置监测区域
                // Area editor. Replaces count and both arrays with the editor's values and swaps
                // in the device it returns. A missing count gives -1, which setTextArea shows as
                // blank.
                count = data.getIntExtra("nextCount", -1);
                area_enable = data.getByteArrayExtra("area_enable");
                reserved = data.getByteArrayExtra("reserved");
                NewDeviceInfo deviceInfo = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                mEntity.mDevice = deviceInfo;
                setTextArea(count);
                mEntity.mDevice.isPlatformBelvirex();
            } else if (requestCode == 102) {
                NewDeviceInfo updateDevice = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                if (updateDevice != null) {
                    mEntity.mDevice = updateDevice;
                }
            } else if (requestCode == 103) {
                // WeChat binding screen: isBindWx records whether binding succeeded, which decides
                // what the next tap on the WeChat switch does.
                isBindWx = data.getBooleanExtra("isBindWx", false);
                if (isBindWx) {
                    ToastUtil.showShort(R.string.bind_success);
                    rl_wechat_push.close();
                }
            } else if (requestCode == 104) {
                // Voice screen. The list and the device are each replaced only when returned, so a
                // missing extra keeps what is cached.
                VoicePacketListResponse listResponse =
                        (VoicePacketListResponse) data.getSerializableExtra("VoicePacketListResponse");
                if (listResponse != null) {
                    voicePacketListResponse = listResponse;
                }
                NewDeviceInfo updateDevice = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                if (updateDevice != null) {
                    mEntity.mDevice = updateDevice;
                }
            } else if (requestCode == 105) {
                // Detection type screen. Redraws the type text and rebuilds the area from the
                // cached device masks. In local mode the area is then read again over P2P, and
                // that reply overwrites what was just computed.
                motionType = data.getIntExtra("moveType", -1);
                NewDeviceInfo updateDevice = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                if (updateDevice != null) {
                    mEntity.mDevice = updateDevice;
                }
                setMotionTypeText(motionType);
                updateDetectionArea(motionType);
                if (mEntity.mLocalMode) {
                    p2pGetAreaData();
                }
            } else if (requestCode == 106) {
                if (resultCode == RESULT_OK) {
                    NewDeviceInfo updateDevice = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                    if (updateDevice != null) {
                        mEntity.mDevice = updateDevice;
                    }
                }
            } else if (requestCode == 107 || requestCode == 108 || requestCode == 109) {
                // These three screens receive the whole DeviceSettingEntity and return one under
                // DEVICE_INFO, which replaces mEntity entirely, including mDevice and mLocalMode.
                if (resultCode == RESULT_OK) {
                    Log.e(TAG, "onActivityResult-" + "报警信息推送或警戒声报警或爆闪灯报警");
                    DeviceSettingEntity updateDevice = (DeviceSettingEntity) data.getSerializableExtra("DEVICE_INFO");
                    if (updateDevice != null) {
                        mEntity = updateDevice;
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getLayoutId() {
        // Reads mEntity, so parseIntent must already have run when the layout is chosen. Devices
        // with human-shape detection get the detection-alarm layout; all others get the sense-warm
        // layout.
        if (mEntity.mDevice != null && DeviceConfig.supportHumanDetect(mEntity.mDevice)) {
            return R.layout.activity_detection_alarm_setting;
        }
        return R.layout.activity_sense_warm;
    }

    @OnClick({2131301449, 2131300645})
    public void onButtonClick(View view) {
        // The back button returns the updated device under DEVICE_INFO with RESULT_OK, the same as
        // onBackPressedSupport. The switch starts a toggle.
        switch (view.getId()) {
            case R.id.return_back:
                Intent intent = new Intent();
                intent.putExtra("DEVICE_INFO", mEntity.mDevice);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.move_sense_switch:
                handleDetectionSwitch();
                break;
            default:
                break;
        }
    }

    /**
     * With human-shape support the switch toggles personDetect, asking for confirmation only when
     * it is on. Otherwise it toggles motion detection and asks first only when cloud storage is
     * enabled, the device's value-added service is opened and the cached sensitivity is above 0.
     * In both dialogs only the OK button runs the change.
     */
    private void handleDetectionSwitch() {
        if (DeviceConfig.supportHumanDetect(mEntity.mDevice)) {
            if (personDetect > 0) {
                NormalDialog normalDialog = NormalDialog.getInstance();
                normalDialog.showFunctionDialog(this,
                        getResources().getString(R.string.tips),
                        getResources().getString(R.string.close_humanoid_detection_tips),
                        getString(R.string.ok),
                        getString(R.string.cancel),
                        true);
                normalDialog.setOnButtonOkListener(new NormalDialog.OnButtonOkListener() {
                    @Override
                    public void onClick() {
                        setHumanoidDetectionSwitch();
                    }
                });
            } else {
                setHumanoidDetectionSwitch();
            }
        } else {
            int senseMode = mEntity.mDevice.getMdSensitivity();
            if (CommonManager.isOpenCloudStorage()
                    && CSDisplay.vasOpened(mEntity.mDevice.getCSDisplay())
                    && senseMode > 0) {
                NormalDialog normalDialog = NormalDialog.getInstance();
                normalDialog.showFunctionDialog(NewDetectionAlarmActivity.this,
                        getString(R.string.tips),
                        getString(R.string.close_motion_detection_cloud_storage_will_close),
                        getString(R.string.agree),
                        getString(R.string.cancel),
                        true);
                normalDialog.setOnButtonOkListener(new NormalDialog.OnButtonOkListener() {
                    @Override
                    public void onClick() {
                        setMoveDetectionSwitch();
                    }
                });
            } else {
                setMoveDetectionSwitch();
            }
        }
    }

    /**
     * DeviceListUtil.switchValues gives the new value from the current one. When that is nonzero
     * it is replaced by move_default, the last positive sensitivity seen (3 until one is read), so
     * switching on restores the earlier level. Example: sensitivity 2 turned off sends 0, and
     * turning it back on sends 2. The event is reported as open for any nonzero value, and the
     * reply arrives in setDetectionResponse with type 1.
     */
    private void setMoveDetectionSwitch() {
        moveDetectionSwitch = DeviceListUtil.getInstance().switchValues(moveDetectionSwitch);
        if (moveDetectionSwitch != 0) {
            if (move_default != 0) {
                moveDetectionSwitch = move_default;
            }
        }
        String event = (moveDetectionSwitch != 0)
                ? "devices_setting_motion_detection_open" : "devices_setting_motion_detection_close";
        MainEventClsLogger.reportEvent("2", event, "devices_setting");
        mSettingHelp.setDetectionSwitch(moveDetectionSwitch, DetectionTypeEnum.MOVE, i-> setDetectionResponse(1, i));
    }

    /**
     * The new human-shape value is reported as open only when it equals 1. The reply arrives in
     * setDetectionResponse with type 2.
     */
    private void setHumanoidDetectionSwitch() {
        int personDetectChange = DeviceListUtil.getInstance().switchValues(personDetect);
        String event = (personDetectChange == 1)
                ? "devices_setting_human_detection_open" : "devices_setting_human_detection_close";
        MainEventClsLogger.reportEvent("2", event, "devices_setting");
        mSettingHelp.setDetectionSwitch(personDetectChange, DetectionTypeEnum.HUMAN,
                i -> setDetectionResponse(2, i));
    }

    /**
     * Maps -1 to blank, 0 to the motion item and 1 to the face item; other values leave the text
     * as it is. Unlike setMotionTypeText, it does not check whether the device supports a type
     * choice.
     */
    private void setMoveTypeText(int moveType) {
        switch (moveType) {
            case -1:
                move_type_tv.setText("");
                break;
            case 0:
                move_type_tv.setText(R.string.motion_detection_item);
                break;
            case 1:
                move_type_tv.setText(R.string.face_detection_item);
                break;
        }
    }

    /**
     * 1 selects the human-shape area mask; every other value, including -1, uses the motion area
     * mask.
     */
    private void updateDetectionArea(int moveType) {
        if (moveType == 1) {
            updateHumanDetectArea();
        } else {
            updateMotionDetectArea();
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Hands the cached device back to the caller with RESULT_OK before the screen finishes.
        Intent intent = new Intent();
        intent.putExtra("DEVICE_INFO", mEntity.mDevice);
        setResult(RESULT_OK, intent);
        finish();
        super.onBackPressedSupport();
    }

    /**
     * 设置侦测类型文字
     */
    private void setMotionTypeText(int result) {
        // Does nothing unless the device offers a detection type choice. -1 (unknown) is shown as
        // motion detection, the same as 0.
        if (!DeviceConfig.supportDetectionOption(mEntity.mDevice)) {
            return;
        }
        switch (result) {
            case 0:
            case -1:
                move_type_tv.setText(R.string.motion_detection_item);
                break;
            case 1:
                move_type_tv.setText(R.string.face_detection_item);
                break;
            default:
                break;
        }
    }

    /**
     * 灵敏度文字
     */
    private void setSenseModeText(int senseMode) {
        // -1 clears the text, 0 to 3 show closed, low, medium and high, and other values leave the
        // text unchanged.
        switch (senseMode) {
            case -1:
                move_sense_tv.setRightArrowText("");
                break;
            case 0://关闭
                move_sense_tv.setRightArrowText(R.string.close);
                break;
            case 1://低
                if (DeviceConfig.supportLowPowerPowerDetectionSensitivity(mEntity.mDevice)) {
                    move_sense_tv.setRightArrowText(R.string.low);
                } else {
                    move_sense_tv.setRightArrowText(R.string.low);
                }
                break;
            case 2://中
                if (DeviceConfig.supportLowPowerPowerDetectionSensitivity(mEntity.mDevice)) {
                    move_sense_tv.setRightArrowText(R.string.medium);
                } else {
                    move_sense_tv.setRightArrowText(R.string.medium);
                }
                break;
            case 3://高
                if (DeviceConfig.supportLowPowerPowerDetectionSensitivity(mEntity.mDevice)) {
                    move_sense_tv.setRightArrowText(R.string.high);
                } else {
                    move_sense_tv.setRightArrowText(R.string.high);
                }
                break;
            default:
                break;
        }
    }

    private void showAlarmPushTimePeriodSetUI() {
        if (mEntity.mDevice == null) return;
        DeviceConfig.notSupportAlarmPushTimePeriodSet(mEntity.mDevice);
    }

    /**
     * 爆闪灯报警
     */
    private void showFlashAlarm() {
        // The flash alarm row is visible only when the device supports the sound and flashlight
        // alarm.
        if (mEntity.mDevice == null) return;
        if (DeviceConfig.supportSoundFlashlightAlarm(mEntity.mDevice)) {
            flash_alarm_rl.setVisibility(View.VISIBLE);
        } else {
            flash_alarm_rl.setVisibility(View.GONE);
        }
    }

    private void showOptionVoiceAlarm() {
        // noVoiceDevice is checked first: a device without voice hides the siren row even when it
        // supports the voice alarm option.
        if (mEntity.mDevice == null) return;
        if (DeviceConfig.noVoiceDevice(mEntity.mDevice)) {
            sirens_alarms_rl.setVisibility(View.GONE);
        } else if (DeviceConfig.supportOptionVoiceAlarm(mEntity.mDevice)) {
            sirens_alarms_rl.setVisibility(View.VISIBLE);
        } else {
            sirens_alarms_rl.setVisibility(View.GONE);
        }
    }

    private void showMotionSelection() {
        // With a detection type choice, the switch gives way to an arrow and the row becomes
        // clickable. Otherwise the switch is shown and the row ignores taps.
        if (mEntity.mDevice == null) {
            return;
        }
        if (DeviceConfig.supportDetectionOption(mEntity.mDevice)) {
            move_sense_switch.setVisibility(View.GONE);
            move_sense_arrow.setVisibility(View.VISIBLE);
            motion_detection_rl.setClickable(true);
        } else {
            move_sense_switch.setVisibility(View.VISIBLE);
            move_sense_arrow.setVisibility(View.GONE);
            motion_detection_rl.setClickable(false);
        }
    }

    private void switchDetectToggle() {
        // The row title follows the same priority as the control below it: detection type choice
        // first, then the human-shape switch, then the plain motion switch.
        if (mEntity.mDevice == null) return;
        if (DeviceConfig.supportDetectionOption(mEntity.mDevice)) {//侦测类型
            tv_move_sense.setText(getString(R.string.motion_type));
        } else if (DeviceConfig.supportHumanDetect(mEntity.mDevice)) {//人形侦测开关
            tv_move_sense.setText(getString(R.string.humanoid_detection_switch));
        } else { //移动侦测
            tv_move_sense.setText(getString(R.string.motion_detection_switch));
        }
    }

    @Override
    public void onCreateStart() {
        // Reads the entity first and registers for EventBus buzzer replies, which onDestroy
        // unregisters.
        parseIntent();
        EventBus.getDefault().register(this);
        if (mEntity.mDevice.isPlatformBelvirex()) {
            initCameraAndDevice();
        }
    }

    /**
     * The intent must carry a DeviceSettingEntity under DEVICE_SETTING_ENTITY with a non-null
     * device, because the SettingHelp built here and most methods read mEntity.mDevice.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        mEntity = (DeviceSettingEntity) intent.getSerializableExtra("DEVICE_SETTING_ENTITY");
        mSettingHelp = new SettingHelp(mEntity.mDevice);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because initData uses the banner presenter created
        // there. In local mode the remote-only rows are hidden and no network queries are made.
        // Otherwise the voice packet list is fetched ahead, so a later siren tap can open at once,
        // and Belvirex devices also query their WeChat binding.
        super.onCreate(savedInstanceState);
        initView();
        initData();
        if (mEntity.mLocalMode) {
            hideLocalView();
        } else {
            if (mEntity.mDevice.isPlatformBelvirex()) {
                //微信推送
                wxBindPushPresenter.queryWxPubBindInfo(mEntity.mDevice.getUId());
            }
            getVoicePacketListPresenter.getVoicePacket(mEntity.mDevice.getUId(), mEntity.mDevice.getDeviceModel(), mEntity.mDevice.getDeviceVersionInt());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Creates both presenters before any request can call back into them, then sets the title and
     * row visibility from device capabilities and wires the banner, help-button and WeChat
     * controls. The switch callbacks act only in clickCallBack; onSwitchStateChange is left empty.
     */
    private void initView() {
        wxBindPushPresenter = new WxBindPushPresenterImpl(this);
        getVoicePacketListPresenter = new GetVoicePacketListPresenterImpl(this);

        TextView textView = findViewById(R.id.title_tv);
        textView.setText(getString(R.string.detect_alarm_set));
        showOptionVoiceAlarm();

        showMotionSelection();

        switchDetectToggle();

        showAlarmPushTimePeriodSetUI();

        showFlashAlarm();

        showOptionVoiceAlarm();

        iBannerPresenter = new IBannerPresenterImpl(new IBannerView() {
            @Override
            public void onGetBannerContentSuccess(QueryUserBannerResponse.Data bannerContent, int type) {
                bannerData = bannerContent;
                showAiBanner(bannerContent);
            }

            @Override
            public void onGetBannerContentFail() {
                rl_ai.setVisibility(View.GONE);
            }
        });

        // Taps do nothing until a banner with algorithm content has arrived.
        rl_ai.setOnClickListener(v -> {
            if (bannerData != null && bannerData.getAlgUserBanner() != null) {
                BannerHelp.clickBannerEvent(NewDetectionAlarmActivity.this,
                        bannerData.getAlgUserBanner().getTitle(),
                        bannerData.getAlgUserBanner().getUrl(), "detection_banner", null, 0,
                        mEntity.mDevice.getUId());
            }
        });

        //求助按钮-直接回调
        rl_elevator_call_push.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void onSwitchStateChange(boolean isOpen) {

            }

            @Override
            public void clickCallBack(@NonNull View view) {
                // Taps are ignored on devices without the help-button switch capability.
                if (DeviceConfig.supportElevatorCallAlarmSwitch(mEntity.mDevice)) {
                    setElevatorCallPushSwitch();
                }
            }
        });


        //微信推送
        rl_wechat_push.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void onSwitchStateChange(boolean isOpen) {

            }

            @Override
            public void clickCallBack(@NonNull View view) {
                // Bind or unbind is chosen from isBindWx, which is set by the bind-info query, the
                // binding screen result and a successful unbind.
                NormalDialog.getInstance().showWaitingDialog(NewDetectionAlarmActivity.this, "", true);
                if (!isBindWx) {
                    wxBindPushPresenter.applyWxPubAuth(mEntity.mDevice.getUId());
                } else {
                    wxBindPushPresenter.wxDeviceUnbind(mEntity.mDevice.getUId());
                }
            }
        });
    }

    /**
     * 显示Ai BANNER
     *
     * @param bannerContent
     */
    private void showAiBanner(QueryUserBannerResponse.Data bannerContent) {
        // Returns early if rl_ai was not bound. A reply without an algorithm banner hides the row.
        if (rl_ai == null) {
            return;
        }
        if (bannerContent.getAlgUserBanner() != null) {
            rl_ai.setVisibility(View.VISIBLE);
            tv_ai_title.setText(bannerContent.getAlgUserBanner().getTitle());
            tv_ai_content.setText(bannerContent.getAlgUserBanner().getContent());
            tv_ai_buy.setText(bannerContent.getAlgUserBanner().getButton());
        } else {
            rl_ai.setVisibility(View.GONE);
        }
    }

    private void initData() {
        /*本地模式或旧版本通过p2p获取，否则使用设备信息*/
        if (mEntity.mDevice.isPlatformBelvirex() &&
                (mEntity.mDevice.isLocalMode() || FirmwareUtil.isOldVersion())) {
            // P2P path: the alarm push row is hidden and no banner is requested.
            initSenseWarm();
            alarm_information_push_rl.setVisibility(View.GONE);
        } else {
            // The cached-data path also requests the banner; getVasType must be a decimal string
            // for parseInt.
            httpSenseWarm();
            iBannerPresenter.getBannerContent(banner_type, Integer.parseInt(mEntity.mDevice.getVasType()),
                    mEntity.mDevice.getCSDisplay(), mEntity.mDevice.getUId(), false);
        }
    }

    /**
     * 爆闪灯报警
     *
     * @param view
     */
    public void flashAlarm(View view) {
        // Passes the whole entity; the reply under 109 replaces mEntity.
        Intent intent = new Intent(this, FlashAlarmActivity.class);
        intent.putExtra("DEVICE_SETTING_ENTITY", mEntity);
        startActivityForResult(intent, 109);
    }

    /**
     * 通知消息推送
     *
     * @param view
     */
    public void setAlarmInformationPush(View view) {
        // Passes the whole entity; the reply under 107 replaces mEntity.
        Intent intent = new Intent(this, AlarmInformationPushActivity.class);
        intent.putExtra("DEVICE_SETTING_ENTITY", mEntity);
        startActivityForResult(intent, 107);
    }

    /**
     * Asks the device for the area that matches the current motionType. The human-shape callback
     * leaves reserved as it was. The motion callback also stores reserved and, after counting,
     * reverses the flags exactly as handleMotionAreaSetting does, so both P2P motion paths leave
     * area_enable in the same order.
     */
    private void p2pGetAreaData() {
        if (motionType == 1) {
            // 获取人形侦测区域
            mSettingHelp.commandGetDetectionArea(DetectionTypeEnum.HUMAN, (areaEnable, reservedBytes) -> {
                count = 0;
                area_enable = areaEnable;
                LogUtil.i("获取人形侦测区域：" + Arrays.toString(area_enable));
                for (byte aByte : area_enable) {
                    if (aByte == 1) {
                        count++;
                    }
                }
                setTextArea(count);
            });
        } else {
            // 获取移动侦测区域
            mSettingHelp.commandGetDetectionArea(DetectionTypeEnum.MOVE, (areaEnable, reservedBytes) -> {
                count = 0;
                area_enable = areaEnable;
                reserved = reservedBytes;
                for (byte aByte : area_enable) {
                    if (aByte == 1) {
                        count++;
                    }
                }
                setTextArea(count);
                byte[] area_enableTemp = new byte[area_enable.length];
                for (int i = 0; i < area_enableTemp.length; i++) {
                    area_enableTemp[i] = area_enable[area_enable.length - i - 1];
                }
                area_enable = area_enableTemp;
            });
        }
    }

    /**
     * Positive counts show as the number followed by the area string, for example 3 plus that
     * text. 0 and -1 both blank the text.
     */
    private void setTextArea(int count) {
        if (count > 0) {
            mDetectAreaSetting.setRightArrowText(count + getString(R.string.area));
        } else {
            mDetectAreaSetting.setRightArrowText("");
        }
    }

    /**
     * Shows a waiting dialog with a fallback dismiss posted on the handler after 5 * 1000 ms, so
     * the dialog closes even if no reply comes; replies may dismiss it sooner.
     */
    private void showToDismissDialog(String msg) {
        NormalDialog.getInstance().showWaitingDialog(this, msg, true);
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    NormalDialog.getInstance().dismissWaitingDialog();
                }
            }, 5 * 1000);
        }
    }

    public void setMoveSense(View view) {
        // In local Belvirex mode, the latest P2P sensitivity is copied into mDevice before it is
        // passed on.
        if (mEntity.mLocalMode) {
            if (mEntity.mDevice.isPlatformBelvirex()) {
                mEntity.mDevice.setMdSensitivity(moveDetectionSwitch);
            }
        }

        // isLing devices use LowSensitivityActivity, which gets no sensitivity extra; other
        // devices get it as sensewarm. Both screens receive the device, not the whole entity,
        // under DEVICE_SETTING_ENTITY and reply under 100.
        if (DeviceConfig.isLing(mEntity.mDevice)) {
            Intent intent = new Intent(this, LowSensitivityActivity.class);
            intent.putExtra("DEVICE_SETTING_ENTITY", mEntity.mDevice);
            intent.putExtra("isLocalMonitor", mEntity.mLocalMode);
            startActivityForResult(intent, 100);
        } else {
            Intent intent = new Intent(this, NewMotionDetectSenseActivity.class);
            intent.putExtra("DEVICE_SETTING_ENTITY", mEntity.mDevice);
            intent.putExtra("sensewarm", moveDetectionSwitch);
            intent.putExtra("isLocalMonitor", mEntity.mLocalMode);
            startActivityForResult(intent, 100);
        }
    }

    /**
     * 声音警报器
     *
     * @param view
     */
    public void sirensAlarms(View view) {
        // Passes the whole entity; the reply under 108 replaces mEntity.
        Intent intent = new Intent(this, SoundAlarmPeriodSetActivity.class);
        intent.putExtra("DEVICE_SETTING_ENTITY", mEntity);
        startActivityForResult(intent, 108);
    }

    @OnClick(2131300638)
    public void setMoveType() {
        // The type screen receives the current motionType and replies under 105.
        Intent intent = new Intent(this, MoveTypeSettingActivity.class);
        intent.putExtra("DEVICE_INFO", mEntity.mDevice);
        intent.putExtra("motionType", motionType);
        intent.putExtra("isLocalMonitor", mEntity.mLocalMode);
        startActivityForResult(intent, 105);
    }

    public void setSenseArea(View view) {
        // Motion areas go to NewMotionSenseAreaActivity and human-shape areas (motionType 1) to
        // the human editor. Both get the current count, flags and reserved bytes, which may still
        // be null if no area has been loaded, and reply under 101.
        Intent intent = new Intent(this, NewMotionSenseAreaActivity.class);
        //人形监测区域
        if (motionType == 1) {
            intent = new Intent(this, HumanMoveSenseAreaSettingActivity.class);
        }
        intent.putExtra("DEVICE_INFO", mEntity.mDevice);
        intent.putExtra("count", count);
        intent.putExtra("area_enable", area_enable);
        intent.putExtra("reserved", reserved);
        intent.putExtra("isLocalMonitor", mEntity.mLocalMode);
        intent.putExtra("isPeopleSetting", motionType == 1);
        startActivityForResult(intent, 101);
        Buglys.info("侦测区域（2002009）", "电子围栏设置");
    }

    @Override
    public void onResume() {
        // Area row visibility is worked out again on each resume. Ali devices receive property
        // pushes only between this and onPause, so confirmations that arrive while another screen
        // is on top are not handled here.
        super.onResume();
        if (DeviceConfig.notSupportAreaDetectAlarm(mEntity.mDevice)) {
            mDetectAreaSetting.setVisibility(View.GONE);
        } else {
            mDetectAreaSetting.setVisibility(View.VISIBLE);
        }

        if (mEntity.mDevice != null && mEntity.mDevice.isPlatformAli()) {
            ChannelManager.getInstance().registerListener(iMobileMsgListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mEntity.mDevice != null && mEntity.mDevice.isPlatformAli()) {
            ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(@Nullable DeviceBuzzerCommandResponseEvent commandResponseEvent) {
        // Delivered on the main thread by EventBus. Only the buzzer command code with status 0
        // updates the cached device. The waiting dialog is dismissed for every non-null event.
        if (commandResponseEvent == null) {
            return;
        }
        if (66392 == commandResponseEvent.getCmd()) {
            if (commandResponseEvent.getStatus() == 0) {
                mEntity.mDevice.setBuzzer(commandResponseEvent.getValue());
            }
        }
        NormalDialog.getInstance().dismissWaitingDialog();
    }

    @Override
    public void wxDeviceUnbindFail() {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(R.string.unbind_fail);
    }

    @Override
    public void wxDeviceUnbindSuccess() {
        NormalDialog.getInstance().dismissWaitingDialog();
        // After this, the next tap on the WeChat switch starts a bind.
        isBindWx = false;
        //解绑后关闭微信推送开关
        if (rl_wechat_push != null) {
            rl_wechat_push.close();
        }
    }

    @Override
    public void applyWxPubBindAuthFail() {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(R.string.bind_fail);
    }

    @Override
    public void applyWxPubBindAuthSuccess(String token, String wxPublicQrCodeVerify) {
        // Opens the binding page with the verify URL and the device id; the outcome returns under
        // 103. The token is not used here.
        NormalDialog.getInstance().dismissWaitingDialog();
        Intent intent = new Intent(this, WechatBindPublicAccountActivity.class)
                .putExtra("url", wxPublicQrCodeVerify)
                .putExtra("deviceId", mEntity.mDevice.getUId());
        startActivityForResult(intent, 103);
    }

    @Override
    public void queryWxBindInfoSuccess(QueryWxPublicBindInfoResponse response) {
        // When the feature is disabled the WeChat row is hidden. Otherwise the row is shown, and
        // both its state and isBindWx follow is_bind. A null response changes nothing.
        if (response != null) {
            if (!response.getIs_disable()) {
                isBindWx = response.getIs_bind();
                if (response.getIs_bind()) {
                    if (rl_wechat_push != null) {
                        rl_wechat_push.open();
                    }
                } else {
                    if (rl_wechat_push != null) {
                        rl_wechat_push.close();
                    }
                }
                if (rl_wechat_push != null) {
                    rl_wechat_push.setVisibility(View.VISIBLE);
                }
            } else {
                if (rl_wechat_push != null) {
                    rl_wechat_push.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void queryWxBindInfoFail(String error) {
        // Only E_000_003 is acted on, by sending the user to log in; other errors change nothing.
        if ("E_000_003".equals(error)) {
            tokenErrorToLogin();
        }
    }

    @Override
    public void getVoicePacketListSuccess(@Nullable VoicePacketListResponse listResponse) {
        // Caches the list from either the onCreate prefetch or a tap fetch, even when it is null.
        // Only a tap fetch closes the dialog and opens the voice screen, and only when the list is
        // non-null.
        this.voicePacketListResponse = listResponse;
        if (voicePacketFetchByTap) {
            voicePacketFetchByTap = false;
            NormalDialog.getInstance().dismissWaitingDialog();
            if (listResponse != null) {
                Intent intent = new Intent(this, NewVoiceWarmActivity.class);
                intent.putExtra("DEVICE_INFO", mEntity.mDevice);
                intent.putExtra("VoicePacketListResponse", listResponse);
                startActivityForResult(intent, 104);
            }
        }
    }

    @Override
    public void getVoicePacketListFail(String errorCode) {
        // For a tap fetch the dialog closes and a failure toast is shown, except for E_000_003.
        // That code leads to login here whether or not a tap started the fetch.
        if (voicePacketFetchByTap) {
            voicePacketFetchByTap = false;
            NormalDialog.getInstance().dismissWaitingDialog();
            if (!"E_000_003".equals(errorCode)) {
                ToastUtil.showShort(R.string.request_fail);
            }
        }
        if (!TextUtils.isEmpty(errorCode) && "E_000_003".equals(errorCode)) {
            tokenErrorToLogin();
        }
    }

    /**
     * 设置报警信息推送
     */
    private void setAlarmPush() {
        // Toggles alarm push from the cached device value. On Belvirex devices with old firmware
        // the value is computed but not sent. Otherwise a waiting dialog with the 5 s fallback
        // opens. Devices with multi-period schedules send only the new schedule, and only if one
        // is cached; the rest send the old-style schedule and then the new one when it exists. Ali
        // devices send the toggled MsgPushSwitch property, which iMobileMsgListener confirms.
        if (mEntity.mDevice.isPlatformBelvirex()) {
            warm_msg_push = DeviceListUtil.getInstance().switchValues(mEntity.mDevice.getMsgPushEnableValue());
            if (!FirmwareUtil.isOldVersion()) {
                showToDismissDialog(getString(R.string.modification));
                if (DeviceConfig.supportAlarmPushMultiTimePeroidSet(mEntity.mDevice)) {
                    ScheduleBean scheduleBean = mEntity.mDevice.getNewMsgPushSchedule();
                    if (scheduleBean != null) {
                        mSettingHelp.setPushPlanTimePeriod(warm_msg_push, scheduleBean, this::pushPlanTimePeriodResponse);
                    }
                } else {
                    CommonScheduleBean scheduleBean = new CommonScheduleBean();
                    // The old-style schedule is taken from the home list entry at mDeviceIndex. An
                    // index past the end returns without sending and leaves the dialog to its 5 s
                    // dismiss. Start, stop and week are copied only when non-null, so missing
                    // fields keep the new bean's defaults.
                    if (MainPageHelper.getDeviceListData().size() <= mEntity.mDeviceIndex) {
                        return;
                    }
                    NewDeviceInfo deviceInfo = MainPageHelper.getDeviceListData().get(mEntity.mDeviceIndex);
                    if (deviceInfo != null) {
                        CommonScheduleBean oldMsgPushSchedule = deviceInfo.getOldMsgPushSchedule();
                        if (oldMsgPushSchedule != null) {
                            if (oldMsgPushSchedule.getStart_time() != null) {
                                scheduleBean.setStart_time(oldMsgPushSchedule.getStart_time());
                            }
                            if (oldMsgPushSchedule.getStop_time() != null) {
                                scheduleBean.setStop_time(oldMsgPushSchedule.getStop_time());
                            }
                            if (oldMsgPushSchedule.getWeek() != null) {
                                scheduleBean.setWeek(oldMsgPushSchedule.getWeek());
                            }
                        }
                    }

                    mSettingHelp.setMsgPushSchedule(warm_msg_push, scheduleBean, this::msgPushScheduleResponse);
                    ScheduleBean newMsgPushSchedule = mEntity.mDevice.getNewMsgPushSchedule();
                    if (newMsgPushSchedule != null) {
                        mSettingHelp.setPushPlanTimePeriod(warm_msg_push, newMsgPushSchedule, this::pushPlanTimePeriodResponse);
                    }
                }
            }
        } else if (mEntity.mDevice.isPlatformAli()) {
            Map<String, Object> settingMap = new HashMap<>();
            settingMap.put("MsgPushSwitch", DeviceListUtil.getInstance().switchValues(mEntity.mDevice.getMsgPushEnableValue()));
            SettingsCtrl.getInstance().updateSettings(mEntity.mDevice.getUId(), settingMap);
        }
    }

    private void setElevatorCallPushSwitch() {
        // An empty or null switch string sends nothing. A stored value of 1 sends 0 and any other
        // number sends 1, both with 3 as the second argument. CameraStatus.UID, a static field, is
        // pointed at this device before the command. A non-numeric value is printed and nothing is
        // sent, leaving the dialog to its 5 s dismiss.
        if (TextUtils.isEmpty(mEntity.mDevice.getHelpBtnPushSwitch())) {
            return;
        }
        showToDismissDialog(getString(R.string.modification));
        CameraStatus.UID = mEntity.mDevice.getUId();
        try {
            if (1 == Integer.parseInt(mEntity.mDevice.getHelpBtnPushSwitch())) {
                mSettingHelp.setRelaySwitch(0, 3, this::setRelaySwitchResponse);
            } else {
                mSettingHelp.setRelaySwitch(1, 3, this::setRelaySwitchResponse);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 4G设备提示开启推送
     */
    private void show4GOpenAlarmPushTipDialog() {
        // Skips when the previous tip dialog is still showing, so repeated taps do not stack
        // dialogs. OK closes the dialog and runs setAlarmPush.
        if (alarmPushTipDialog != null && alarmPushTipDialog.isShowing()) {
            return;
        }

        alarmPushTipDialog = new CommonOptionDialog(this);
        alarmPushTipDialog.setContent(getResources().getString(R.string.device4g_open_push_msg_tip));
        alarmPushTipDialog.setOkClickListener(new CommonOptionDialog.OkClickListener() {
            @Override
            public void okClick() {
                alarmPushTipDialog.dismissDialog();
                setAlarmPush();
            }
        });
        alarmPushTipDialog.showDialog();
    }



    /**
     * 设置侦测开关回调
     *
     * @param type   1:移动侦测 2:人形侦测
     * @param status 开关状态
     */
    public void setDetectionResponse(int type, int status) {
        // For type 1 the status is a sensitivity. It updates the field, the cached device and the
        // UI, is saved in move_default when nonzero, and a broadcast with action sensewarm carries
        // the device's list position and uid. For type 2 only personDetect, the cached device and
        // the switch change. Both types show the success toast.
        if (type == 1) {
            moveDetectionSwitch = status;
            mEntity.mDevice.setMdSensitivity(status);
            if (!DeviceConfig.supportHumanDetect(mEntity.mDevice)) {
                DeviceListUtil.getInstance().setCheckBoxBg3(moveDetectionSwitch, move_sense_switch);
            }
            showTurnOffByMoveSense(moveDetectionSwitch);
            setSenseModeText(moveDetectionSwitch);
            if (moveDetectionSwitch != 0) {
                move_default = moveDetectionSwitch;
            }
            ToastUtil.showToast(getString(R.string.set_success));
            // Sent after every motion set reply, so any receiver of this action sees the new value
            // with the device's list position and uid.
            Intent intent = new Intent("sensewarm");
            intent.putExtra("position", mEntity.mDeviceIndex);
            intent.putExtra("dev_uid", mEntity.mDevice.getUId());
            this.sendBroadcast(intent);
        }

        if (type == 2) {
            personDetect = status;
            mEntity.mDevice.setPersonSwitch(status);
            DeviceListUtil.getInstance().setCheckBoxBg3(personDetect, move_sense_switch);
            ToastUtil.showToast(getString(R.string.set_success));
        }
    }

    /**
     * 设置消息推送计划回调
     *
     * @param msgPushScheduleResp
     */
    public void msgPushScheduleResponse(MsgPushScheduleOldResp msgPushScheduleResp) {
        // Status 0 stores the push switch the device reports, with 1 meaning on. The dialog closes
        // for any non-null response.
        if (msgPushScheduleResp != null) {
            if (0 == msgPushScheduleResp.status) {
                warm_msg_push = msgPushScheduleResp.getMsgpush_enable();
                mEntity.mDevice.setMsgPushEnable((warm_msg_push == 1));
            }
            NormalDialog.getInstance().dismissWaitingDialog();
        }
    }

    /**
     * 设置报警信息推送回调
     *
     * @param event
     */
    public void pushPlanTimePeriodResponse(MsgPushScheduleResp event) {
        // Status 0 with a schedule in the reply stores the reported switch. Status 0 without a
        // schedule, or any nonzero status, shows a time-setting failure toast. For a non-null
        // event the dialog closes in both cases.
        if (event != null) {
            if (0 == event.status) {
                NormalDialog.getInstance().dismissWaitingDialog();
                if (event.getNewmsg_push_schedule() != null) {
                    Log.e(TAG, "设置推送时间计划--event:" + event);
                    if (mEntity.mDevice != null) {
                        warm_msg_push = event.getMsgpush_enable();
                        mEntity.mDevice.setMsgPushEnable((warm_msg_push == 1));
                    }
                } else {
                    ToastUtil.showShort(R.string.alarm_push_time_set_fail);
                }
            } else {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showShort(R.string.alarm_push_time_set_fail);
            }

        }
    }

    //设置穿透求助报警回调
    public void setRelaySwitchResponse(SetRelayResp event) {

        // Acts only on the relay command code. It stores the reported value as a string, redraws
        // the help-button switch from it and closes the dialog opened by
        // setElevatorCallPushSwitch.
        if (mEntity.mDevice != null && 66474 == event.cmd) {
            NormalDialog.getInstance().dismissWaitingDialog();
            mEntity.mDevice.setHelpBtnPushSwitch(String.valueOf(event.getValue()));
            updateElevatorCallPushSwitchUI();
        }
    }

    /**
     * Sends three P2P reads. The type callback draws the type, first builds the area from the
     * cached masks, then asks for the device's own area, whose reply replaces it. The switch
     * callback draws the result the same way handleMotionDetection does, and the buzzer callback
     * only stores the status.
     */
    private void initSenseWarm() {
        //获取侦测类型
        mSettingHelp.commandGetDetectionType(type -> {
            motionType = type;
            LogUtil.e("获取侦测类型: " + motionType);
            //设置侦测类型
            setMotionTypeText(motionType);
            //更新侦测开启区域
            updateDetectionArea(motionType);
            p2pGetAreaData();
        });

        //获取侦测开关
        mSettingHelp.commandGetDetectionSwitch(DetectionTypeEnum.MOVE, value -> {
            moveDetectionSwitch = value;
            LogUtil.i("获取移动侦测:" + moveDetectionSwitch);
            handleDetectionSwitchRes();
        });

        //获取警戒声模式
        mSettingHelp.commandGetBuzzerStatus(status -> {
            buzzer_status = status;
        });
    }

    /**
     * Local mode hides the help-button row and the alarm push row.
     */
    private void hideLocalView() {
        rl_elevator_call_push.setVisibility(View.GONE);
        alarm_information_push_rl.setVisibility(View.GONE);
    }

    private void httpSenseWarm() {
        // Loads the state from the cached device. The switch shows personDetect when human-shape
        // detection is supported and moveDetectionSwitch when there is no type choice; otherwise
        // it is not drawn, because showMotionSelection has hidden it. The sensitivity text,
        // move_default, type text and area are set in every case, then the help-button row and
        // switch.
        if (mEntity.mDevice == null) return;

        moveDetectionSwitch = mEntity.mDevice.getMdSensitivity();
        personDetect = mEntity.mDevice.getPersonSwitch();
        motionType = mEntity.mDevice.getDetectionType();

        if (DeviceConfig.supportHumanDetect(mEntity.mDevice)) {
            DeviceListUtil.getInstance().setCheckBoxBg3(personDetect, move_sense_switch);
        } else if (!DeviceConfig.supportDetectionOption(mEntity.mDevice)) {
            DeviceListUtil.getInstance().setCheckBoxBg3(moveDetectionSwitch, move_sense_switch);
            showTurnOffByMoveSense(moveDetectionSwitch);
        }

        setMotionTypeText(motionType);

        setSenseModeText(moveDetectionSwitch);
        if (moveDetectionSwitch > 0) {
            move_default = moveDetectionSwitch;
        }

        updateDetectionArea(motionType);

        if (DeviceConfig.supportElevatorCallAlarmSwitch(mEntity.mDevice)) {
            rl_elevator_call_push.setVisibility(View.VISIBLE);
        } else {
            rl_elevator_call_push.setVisibility(View.GONE);
        }
        updateElevatorCallPushSwitchUI();
    }

    private void updateElevatorCallPushSwitchUI() {
        // Only for capable devices: "1" opens the switch and any other number closes it. A null or
        // non-numeric string leaves it unchanged, because parseInt throws NumberFormatException.
        if (DeviceConfig.supportElevatorCallAlarmSwitch(mEntity.mDevice)) {
            try {
                if (1 == Integer.parseInt(mEntity.mDevice.getHelpBtnPushSwitch())) {
                    rl_elevator_call_push.open();
                } else {
                    rl_elevator_call_push.close();
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    // 人形侦测区域
    private void updateHumanDetectArea() {
        // A pdArea of -1 means no area and blanks the text. Otherwise the binary digits of pdArea,
        // at most the leading four, are right-aligned into the first four bytes of an eight-byte
        // buffer; 49 is the code of the character '1'. Example: pdArea 6 gives "110", placed at
        // positions 1 to 3, so area_enable becomes {0,1,1,0} and count is 2.
        if (mEntity.mDevice.getPdArea() == -1) {
            setTextArea(-1);
        } else {
            byte[] data = new byte[8];
            String moveSenseArea = Integer.toBinaryString(mEntity.mDevice.getPdArea());
            if (!TextUtils.isEmpty(moveSenseArea)) {
                if (moveSenseArea.length() > 4) {
                    moveSenseArea = moveSenseArea.substring(0, 4);
                }
            }
            char[] chars = moveSenseArea.toCharArray();
            if (chars != null && chars.length <= 4) {
                for (int i = 0; i < chars.length; i++) {
                    if ((chars[i] & 0xff) == 49) {
                        data[i + 4 - chars.length] = 1;
                    } else {
                        data[i + 4 - chars.length] = 0;
                    }
                    LogUtil.i("data:" + data[i] + "  " + i);
                }
                area_enable = new byte[4];
                System.arraycopy(data, 0, area_enable, 0, 4);
                reserved = new byte[7];
                System.arraycopy(data, 4, reserved, 0, 4);
                count = 0;
                for (int i = 0; i < area_enable.length; i++) {
                    if (area_enable[i] == 1) {
                        count++;
                    }
                }
                setTextArea(count);
            }
        }
    }

    // 移动侦测区域
    private void updateMotionDetectArea() {
        // Same conversion for the 25 motion cells. The binary digits of mdArea, cut to the leading
        // 25, are right-aligned into positions 0 to 24 of a 32-byte buffer, and the last 7 bytes,
        // which are never written, become reserved. Example: mdArea 5 gives "101", so entries 22
        // and 24 are 1 and entry 23 is 0, giving count 2. A negative mdArea gives a 32-digit
        // string, of which only the leading 25 are used.
        byte[] data = new byte[32];
        String moveSenseArea = Integer.toBinaryString(mEntity.mDevice.getMdArea());
        if (!TextUtils.isEmpty(moveSenseArea)) {
            if (moveSenseArea.length() > 25) {
                moveSenseArea = moveSenseArea.substring(0, 25);
            }
        }
        char[] chars = moveSenseArea.toCharArray();
        if (chars != null && chars.length <= 25) {
            for (int i = 0; i < chars.length; i++) {
                if ((chars[i] & 0xff) == 49) {
                    data[i + 25 - chars.length] = 1;
                } else {
                    data[i + 25 - chars.length] = 0;
                }
                LogUtil.i("data:" + data[i] + "  " + i);
            }
            area_enable = new byte[25];
            System.arraycopy(data, 0, area_enable, 0, 25);
            reserved = new byte[7];
            System.arraycopy(data, 25, reserved, 0, 7);
            count = 0;
            for (int i = 0; i < area_enable.length; i++) {
                if (area_enable[i] == 1) {
                    count++;
                }
            }
            setTextArea(count);
        }
    }

    private void showTurnOffByMoveSense(int status) {
        // Called after moveDetectionSwitch is updated by reads, screen results and set replies, so
        // the dependent settings show only while the value is neither 0 nor -1.
        if (status == 0 | status == -1) {
            ll_move_sense_on.setVisibility(View.GONE);
        } else {
            ll_move_sense_on.setVisibility(View.VISIBLE);
        }
    }
}
