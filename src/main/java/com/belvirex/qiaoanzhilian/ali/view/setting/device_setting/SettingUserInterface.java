/*
 * Builds the device settings screen's view layer by binding each settings row, switch and label to
 * a field through ButterKnife's @BindView. Each @OnClick method forwards the tap with no logic of
 * its own, either to the DeviceSettingInteractor or to the hosting Activity's
 * SettingActivityCallback. Both targets are supplied together by setInteractor and kept for the
 * object's lifetime. The bound fields are public so that other code can show, hide or relabel
 * rows. Every click method dereferences one of those two targets, so setInteractor has to run
 * before any bound view can be tapped.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.basic.arch.ext.BaseInteractor;
import com.belvirex.basic.arch.ext.BaseUserInterface;
import com.belvirex.qiaoanzhilian.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Clicks go to one of two targets. mInteractor gets device feature actions such as switches,
 * dialogs and firmware work. mCallback gets actions the Activity itself carries out, such as
 * closing the screen, intelligent linkage, intercom, privacy mask, auto focus and the light
 * control and light model rows.
 */
public class SettingUserInterface extends BaseUserInterface {

    /**
     * Each field stays null until ButterKnife binds the layout. A missing id makes that binding
     * fail unless the field is marked nullable, so every id listed here must exist in the inflated
     * layout.
     */
    @BindView(R.id.rl_sense_warm_layout)
    public LinearLayout rlSenseWarmLayout;
    @BindView(R.id.tv_sense_warm)
    public TextView tvSenseWarm;
    /**
     * Declared as a plain View, so any widget class in the layout is accepted. Typed fields such
     * as the LinearLayout rows must match the layout's real widget class, or binding fails with a
     * cast error.
     */
    @BindView(R.id.v_traffic_recharge)
    public View vTrafficRecharge;
    @BindView(R.id.v_clound_record)
    public View vCloundRecord;
    @BindView(R.id.tv_v_aov_mode)
    public androidx.appcompat.widget.AppCompatTextView tv_v_aov_mode;
    @BindView(R.id.rl_yellow_light_control)
    public LinearLayout rlYellowLightControl;
    /**
     * 开启流量充值
     */
    @BindView(R.id.rl_traffic_recharge)
    public LinearLayout rlTrafficRecharge;
    /**
     * 流量充值云录制上的两个View
     */
    @BindView(R.id.tv_v_traffic_recharge)
    public TextView tvVTrafficRecharge;
    /**
     * Label belonging to the online traffic recharge row above; the offline pair further down
     * mirrors it.
     */
    @BindView(R.id.tx_traffic_recharge)
    public TextView tx_traffic_recharge;

    /**
     * 未在线时流量充值的两个View
     */
    @BindView(R.id.rl_traffic_recharge_offline)
    public LinearLayout rlTrafficRechargeOffline;
    /**
     * The online and offline recharge rows are separate views, but trafficRecharge listens to both
     * ids, so a tap on either reaches the same interactor call.
     */
    @BindView(R.id.tx_traffic_recharge_offline)
    public TextView tx_traffic_recharge_offline;

    @BindView(R.id.rl_add_sensor)
    public LinearLayout rl_add_sensor;

    @BindView(R.id.rl_electric_manage)
    public LinearLayout rlElectricManage;
    @BindView(R.id.v_electric_setting)
    public View vElectricSetting;
    /**
     * fw new
     */
    @BindView(R.id.iv_fw_new)
    public TextView ivFwNew;
    @BindView(R.id.tv_lock_screen_setting)
    public TextView tv_lock_screen_setting;
    @BindView(R.id.rl_lock_screen_setting)
    public LinearLayout rl_lock_screen_setting;
    @BindView(R.id.tv_lock_night_setting)
    public TextView tv_lock_night_setting;
    @BindView(R.id.rl_lock_night_setting)
    public LinearLayout rl_lock_night_setting;
    @BindView(R.id.rl_lock_out_door_remand)
    public LinearLayout rl_lock_out_door_remand;
    @BindView(R.id.tv_lock_out_door_remand)
    public TextView tv_lock_out_door_remand;
    /**
     * 声量设置
     */
    @BindView(R.id.rl_volume_setting)
    public LinearLayout rl_volume_setting;
    @BindView(R.id.tv_volume_setting)
    public TextView tv_volume_setting;
    /**
     * 声音设置
     */
    @BindView(R.id.rl_voice_setting)
    public LinearLayout rlVoiceSetting;
    @BindView(R.id.v_voice_setting)
    public View vVoiceSetting;
    /**
     * 电池状态
     */
    @BindView(R.id.rl_battery)
    public LinearLayout rl_battery;
    /**
     * 儿童锁
     */
    @BindView(R.id.rl_child_lock)
    public LinearLayout rl_child_lock;
    /**
     * Tapping this switch view calls childLockMode, which forwards to the interactor's
     * imgChildModeClick.
     */
    @BindView(R.id.child_lock_switch)
    public View child_lock_switch;
    /**
     * 光照强度
     */
    @BindView(R.id.rl_light_intensity)
    public LinearLayout rl_light_intensity;
    @BindView(R.id.tv_light_intensity)
    public androidx.appcompat.widget.AppCompatTextView tv_light_intensity;
    /**
     * 视频通话
     */
    @BindView(R.id.rl_video_call)
    public LinearLayout rl_video_call;

    @BindView(R.id.rl_nas_network_storage)
    public LinearLayout rl_nas_network_storage;

    /**
     * 双云录制
     */
    @BindView(R.id.rl_clound_layout)
    public LinearLayout rlCloundLayout;
    /**
     * 删除设备
     */
    @BindView(R.id.bt_delete)
    public androidx.appcompat.widget.AppCompatTextView btDelete;

    /**
     * 双云录制offLine
     */
    @BindView(R.id.rl_clound_layout_offline)
    public LinearLayout rlCloundLayoutOffline;
    /**
     * 云录制开关
     */
    @BindView(R.id.rl_clound_switch)
    public LinearLayout rlCloundSwitch;
    @BindView(R.id.v_clound_switch)
    public View vCloundSwitch;
    /**
     * Shown in the offline state; it belongs alongside the other offline views rather than the
     * online cloud recording group.
     */
    @BindView(R.id.tv_offline_null)
    public TextView tvOfflineNull;

    /**
     * 未在线时的流量充值
     */
    @BindView(R.id.v_traffic_recharge_offline)
    public View vTrafficRechargeOffline;
    @BindView(R.id.tv_v_traffic_recharge_offline)
    public TextView tvVTrafficRechargeOffline;
    @BindView(R.id.v_clound_record_offline)
    public View vCloundRecordOffline;

    /**
     * Bound as a RelativeLayout rather than a LinearLayout, so the layout must declare this id on
     * a RelativeLayout or a subclass of it.
     */
    @BindView(R.id.rl_supper_low_battery)
    public RelativeLayout rl_supper_low_battery;
    /**
     * 灯光模式
     */
    @BindView(R.id.rl_light_model)
    public ConstraintLayout rlLightModel;
    @BindView(R.id.tv_light_model)
    public TextView tvLightModel;
    @BindView(R.id.light_model_v)
    public View lightModelV;

    @BindView(R.id.rl_fw_update)
    public LinearLayout rlFwUpdate;
    /**
     * 全局header 展示隐藏
     */
    @BindView(R.id.rl_head)
    public LinearLayout rlHead;
    /**
     * Title bar views. Only return_back has a click handler, and it asks the Activity to exit.
     */
    @BindView(R.id.title_include)
    public RelativeLayout titleInclude;
    @BindView(R.id.return_back)
    public ImageView returnBack;
    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.equipment_tv)
    public View equipment_tv;
    @BindView(R.id.sd_card_set_layout)
    public LinearLayout sdCardSetLayout;
    @BindView(R.id.ll_pir)
    public LinearLayout llPir;
    @BindView(R.id.v_pir_setting)
    public View vPirSetting;


    @BindView(R.id.firmware_version_tv)
    public TextView firmwareVersionTv;
    @BindView(R.id.nick_name_tv)
    public TextView nickNameTv;
    @BindView(R.id.tv_device_type)
    public TextView tvDeviceType;

    @BindView(R.id.algorithm_layout)
    public LinearLayout algorithm_layout;
    @BindView(R.id.bt_transfer_device)
    public AppCompatTextView bt_transfer_device;

    /**
     * 购买云存储
     */
    @BindView(R.id.tv_device_setting_buy_cloud)
    public TextView tvDeviceSettingBuyCloud;

    /**
     * 4g设备流量卡未在线时候的购买提示
     */
    @BindView(R.id.tv_device_setting_buy_cloud_offline)
    public TextView tvDeviceSettingBuyCloudOffline;

    /**
     * 4g设备配置
     */
    @BindView(R.id.config_4g_item)
    public LinearLayout config4gItem;

    /**
     * RoundedImageView comes from the makeramen rounded image library, so the layout must use that
     * widget for this id.
     */
    @BindView(R.id.ic_logo_gray)
    public RoundedImageView icLogoGray;

    @BindView(R.id.record_plan_from_sd_tv)
    public TextView recordPlanFromSdTv;
    @BindView(R.id.record_plan_from_sd_v)
    public View recordPlanFromSdV;
    @BindView(R.id.network_wifi_set_v)
    public View networkWifiSetV;
    @BindView(R.id.network_wifi_set_tv)
    public TextView networkWifiSetTv;
    @BindView(R.id.time_zone_v)
    public View timeZoneV;
    @BindView(R.id.time_zone_tv)
    public TextView timeZoneTv;

    @BindView(R.id.function_fl)
    public FrameLayout functionFl;
    @BindView(R.id.function_tv)
    public TextView functionTv;

    /**
     * img_indicator
     */
    @BindView(R.id.img_indicator)
    public AppCompatImageView indicatorImgV;


    /**
     * Container for content shown while the device is online. The offline variants of the traffic
     * and cloud rows are bound separately above.
     */
    @BindView(R.id.ll_online_show)
    public LinearLayout llOnlineShow;

    @BindView(R.id.rl_net)
    public LinearLayout rlNet;

    @BindView(R.id.rl_camera_switch)
    public LinearLayout rlCameraSwitch;


    /**
     * 人形追踪和自动追踪
     */
    @BindView(R.id.rl_person_tracking)
    public RelativeLayout rlPersonTracking;
    /**
     * Both tracking features are bound here, but they listen differently. Person tracking reacts
     * to taps on its switch view, while automatic tracking reacts to taps on this whole row and
     * not on automaticTrackingSwitch.
     */
    @BindView(R.id.automatic_tracking_rl)
    public RelativeLayout automaticTrackingRl;
    @BindView(R.id.person_tracking_switch)
    public View personTrackingSwitch;
    @BindView(R.id.automatic_tracking_switch)
    public View automaticTrackingSwitch;
    @BindView(R.id.automatic_tracking_view)
    public View automaticTrackingView;

    @BindView(R.id.img_flip)
    public LinearLayout imgFlip;

    /**
     * stop record
     */
    @BindView(R.id.stop_record_switch)
    public View stop_record_switch;


    @BindView(R.id.rotation_tv)
    public View rotationTv;

    @BindView(R.id.ll_twecall)
    public LinearLayout ll_twecall;
    @BindView(R.id.tv_desc_twecall)
    public TextView tv_desc_twecall;

    /**
     * Typed as a FrameLayout despite the ll_ prefix. It is also the click target for
     * gimbalCalibration.
     */
    @BindView(R.id.gimbal_calibration)
    public FrameLayout ll_gimbal_calibration;
    /*********************************** 信号切换****************************************/

    @BindView(R.id.rl_relay_switch1)
    public LinearLayout rlRelaySwitch1;
    @BindView(R.id.v_relay_switch1)
    public View vRelaySwitch1;
    @BindView(R.id.indicator_light_rl)
    public RelativeLayout indicatorLightRl;
    @BindView(R.id.rl_relay_switch2)
    public LinearLayout rlRelaySwitch2;
    @BindView(R.id.v_relay_switch2)
    public View vRelaySwitch2;

    @BindView(R.id.ll_wide_dynamic_range)
    public LinearLayout ll_wide_dynamic_range;
    @BindView(R.id.lin_equipment_screen_flipping)
    public LinearLayout lin_equipment_screen_flipping;

    @BindView(R.id.hdr_tv)
    public View hdrTv;
    /**
     * 蜂鸣器报警
     */
    @BindView(R.id.buzzer_alarm_switch)
    public View buzzerAlarmSwitch;

    /**
     * 自动对焦
     */
    @BindView(R.id.rl_auto_focus)
    public LinearLayout rlAutoFocus;
    @BindView(R.id.tx_auto_focus)
    public TextView txAutoFocus;
    @BindView(R.id.v_auto_focus)
    public View vAutoFocus;
    @BindView(R.id.indicator_light_switch)
    public View indicatorLightSwitch;

    @BindView(R.id.rl_device_time_syn)
    public LinearLayout rlDeviceTimeSyn;

    /**
     * 算法选择
     */
    @BindView(R.id.algorithm_iv1)
    public ImageView algorithm_iv1;
    @BindView(R.id.algorithm_iv2)
    public ImageView algorithm_iv2;
    @BindView(R.id.algorithm_iv3)
    public ImageView algorithm_iv3;

    /**
     * 补光模式
     */
    @BindView(R.id.cl_fill_light_model)
    public ConstraintLayout cl_fill_light_model;
    @BindView(R.id.tv_fill_light_model)
    public TextView tvFillLightMode;

    /**
     * 门铃
     */
    @BindView(R.id.tv_doorbell_setting)
    public TextView tvDoorbellSetting;
    @BindView(R.id.rl_doorbell_setting)
    public LinearLayout rlDoorbellSetting;

    /**
     * 门铃设备管理
     */
    @BindView(R.id.rl_doorbell_electric_manage)
    public LinearLayout rlDoorbellElectricManage;

    /**
     * 灯光控制
     */
    @BindView(R.id.tv_light_control)
    public TextView tvLightControl;

    /**
     * 分享
     */
    @BindView(R.id.rl_share)
    public LinearLayout rlShare;

    /**
     * 设置电话号码
     */
    @BindView(R.id.rl_phone_reminder)
    public LinearLayout rl_phone_reminder;
    @BindView(R.id.tx_phone_reminder)
    public TextView tx_phone_reminder;

    /**
     * 时区
     */
    @BindView(R.id.rl_time_zone)
    public LinearLayout rlTimeZone;

    /**
     * 智能联动
     */
    @BindView(R.id.rl_intelligent_linkage)
    public LinearLayout rlIntelligentLinkage;

    /**
     * 屏幕设置
     */
    @BindView(R.id.rl_screen_setting)
    public LinearLayout rl_screen_setting;

    /**
     * 隐私遮挡
     */
    @BindView(R.id.rl_privavy_mask)
    public LinearLayout rlPrivavyMask;

    /**
     * PIR 设置
     */
    @BindView(R.id.rl_pir_setting)
    public LinearLayout rlPirSetting;

    /**
     *对讲
     */
    @BindView(R.id.rl_intercom_set)
    public LinearLayout rlIntercomSet;

    /**
     * The transfer button only delegates. Any confirmation or navigation happens inside the
     * interactor.
     */
    @OnClick(R.id.bt_transfer_device)
    public void transferDevice() {
        mInteractor.transferDevice();
    }

    /**
     * A single handler is registered for two ids, so the online and offline recharge entries
     * cannot diverge here; separating them would need two methods.
     */
    @OnClick({R.id.rl_traffic_recharge, R.id.rl_traffic_recharge_offline})
    public void trafficRecharge() {
        mInteractor.trafficRecharge();
    }

    /**
     * 与 activity 的回调接口
     */
    private SettingActivityCallback mCallback;
    /**
     * 设置界面功能点
     */
    private DeviceSettingInteractor mInteractor;

    /*************************************************点击事件***************************************************/

    @OnClick(R.id.algorithm_layout)
    public void algorithmLayout() {
        // Tapping the algorithm row forwards to the interactor. The three algorithm_iv image views
        // have no click handler in this class.
        mInteractor.algorithmLayout();
    }

    @OnClick(R.id.rl_intelligent_linkage)
    public void intelligentLinkageClick() {
        // Routed to the Activity callback, not the interactor, like the other mCallback handlers
        // here.
        mCallback.intelligentLinkage();
    }

    @OnClick(R.id.rl_intercom_set)
    public void intercomSet() {
        mCallback.intercomSet();
    }

    @OnClick(R.id.img_indicator)
    public void toIndicatorDescribe() {
        mInteractor.toIndicatorDescribe();
    }

    @OnClick(R.id.return_back)
    public void returnBack() {
        // The back arrow closes the screen through the Activity callback rather than finishing the
        // Activity directly.
        mCallback.exitActivity();
    }

    @OnClick(R.id.rl_add_sensor)
    public void sensorClick() {
        mInteractor.sensorClick();
    }

    @OnClick(R.id.rl_privavy_mask)
    public void privavyMask() {
        mCallback.privacyMask();
    }

    @OnClick(R.id.person_tracking_switch)
    public void personTrackClick() {
        // The listener sits on the switch view, not the rl_person_tracking row, so taps elsewhere
        // on that row do nothing here.
        mInteractor.personTrackClick();
    }

    @OnClick(R.id.automatic_tracking_rl)
    public void autoTrackClick() {
        mInteractor.automaticTrackClick();
    }

    @OnClick(R.id.rl_fw_update)
    public void firmwareUpdateClick() {
        // Always passes true. Whatever that flag selects is decided inside the interactor's
        // firmwareUpdateClick.
        mInteractor.firmwareUpdateClick(true);
    }

    @OnClick(R.id.bt_delete)
    public void removeCamera() {
        // Bound to the delete button. Removal, and any confirmation before it, is left to the
        // interactor.
        mInteractor.removeCamera();
    }

    @OnClick(R.id.buzzer_alarm_switch)
    public void buzzerAlarmClick() {
        mInteractor.buzzerAlarmClick();
    }

    @OnClick(R.id.cl_fill_light_model)
    public void blackLightModelClick() {
        // Triggered by the fill light mode row cl_fill_light_model, even though the method names
        // speak of black light.
        mInteractor.blackLightModelClick();
    }


    @OnClick(R.id.hdr_tv)
    public void switchWidDynamicRange() {
        // The HDR label view hdr_tv forwards to setSupportHdrMode; the ll_wide_dynamic_range
        // container has no handler of its own.
        mInteractor.setSupportHdrMode();
    }

    @OnClick(R.id.indicator_light_switch)
    public void lightSwitchClick() {
        // Bound to the indicator light switch view, separate from the img_indicator icon, which
        // opens the indicator description instead.
        mInteractor.lightSwitchClick();
    }


    @OnClick(R.id.rotation_tv)
    public void imgFlipClick() {
        // Tapping rotation_tv reaches the interactor's image flip action. The LCD rotation action
        // below listens to a different view, equipment_tv.
        mInteractor.imgFlipClick();
    }

    @OnClick(R.id.rl_device_time_syn)
    public void deviceTimeSyn() {
        // This only asks the interactor to show its time sync dialog; any sync work follows from
        // that dialog.
        mInteractor.showDeviceTimeSynDialog();
    }

    @OnClick(R.id.rl_nas_network_storage)
    public void nasNetworkStorage() {
        mInteractor.nasNetworkStorage();
    }

    @OnClick(R.id.rl_phone_reminder)
    public void phoneReminder() {
        mInteractor.phoneReminder();
    }

    @OnClick(R.id.rl_screen_setting)
    public void screenSetting() {
        // The screen settings and video call rows each open their own screen through the
        // interactor.
        mInteractor.toScreenSettingActivity();
    }

    @OnClick(R.id.rl_video_call)
    public void setVideoCall() {
        mInteractor.toVideoCallActivity();
    }

    @OnClick(R.id.rl_battery)
    public void batteryStatus() {
        // The battery row forwards to batteryStatusClick, which decides what the battery entry
        // opens.
        mInteractor.batteryStatusClick();
    }


    @OnClick(R.id.child_lock_switch)
    public void childLockMode() {
        mInteractor.imgChildModeClick();
    }

    @OnClick(R.id.stop_record_switch)
    public void stopRecordSwitch() {
        // Bound to the stop record switch view itself, since that view has no separate row in this
        // class.
        mInteractor.stopRecordSwitch();
    }

    @OnClick(R.id.equipment_tv)
    public void setLcdRotation() {
        // The clickable view equipment_tv is declared as a plain View, so any widget type in the
        // layout works.
        mInteractor.setLcdRotation();
    }

    @OnClick(R.id.gimbal_calibration)
    public void gimbalCalibration() {
        mInteractor.gimbalCalibration();
    }

    @OnClick(R.id.rl_doorbell_setting)
    public void doorbellSettingClick() {
        // The doorbell row forwards to the interactor; rlDoorbellElectricManage has no handler in
        // this class.
        mInteractor.doorbellSettingClick();
    }

    @OnClick(R.id.rl_light_intensity)
    public void lightIntensityClick() {
        // The light intensity row forwards to the interactor's toLightIntensity.
        mInteractor.toLightIntensity();
    }

    /**********************RelaySwitch***********************/

    @OnClick(R.id.v_relay_switch1)
    public void relaySwitch1() {
        // Each relay listens on its switch view (v_relay_switch1 or v_relay_switch2), not on the
        // surrounding row, and maps to its own interactor method.
        mInteractor.relaySwitch1();
    }

    @OnClick(R.id.v_relay_switch2)
    public void relaySwitch2() {
        mInteractor.relaySwitch2();
    }


    @OnClick(R.id.rl_auto_focus)
    public void autoFocus() {
        // Handled by the Activity callback, not the interactor, even though its row and labels are
        // bound alongside device feature views.
        mCallback.autoFocus();
    }

    @OnClick(R.id.v_clound_switch)
    public void cloudSwitchClick() {
        // Only the switch view v_clound_switch is clickable here; the rlCloundSwitch row around it
        // has no listener.
        mInteractor.cloudSwitchClick();
    }

    @OnClick(R.id.rl_yellow_light_control)
    public void onLightControl() {
        // The yellow light control row and the light model row below both go to the Activity
        // callback.
        mCallback.onLightControl();
    }

    @OnClick(R.id.rl_light_model)
    public void onLightModel() {
        mCallback.onLightModel();
    }

    /**
     * 绑定设置交互器与 Activity 回调
     */
    @Override
    public void setInteractor(Activity activity, BaseInteractor interactor) {
        // Casting to DeviceSettingInteractor throws ClassCastException if a different
        // BaseInteractor is passed, which surfaces the mismatch before any click.
        mInteractor = (DeviceSettingInteractor) interactor;
        // The Activity must implement SettingActivityCallback, or this cast throws. Both
        // references are replaced on every call, so the latest caller wins.
        mCallback = (SettingActivityCallback) activity;
    }

}
