/*
 * Binds a SettingUserInterface screen to its inflated layout. The constructor looks up each
 * required view by resource id under the given source view and stores it in the matching field of
 * the target. For clickable views it also attaches debounced listeners that forward taps to the
 * target's handler methods. Those clickable views are kept in this object's own *Click fields so
 * that unbind can later detach their listeners. The target is the shared state of both phases: the
 * constructor fills its fields, and unbind nulls them and then removes the listeners, once only.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ButterKnife's Unbinder, so the owner can release all bindings with one unbind call;
 * one instance serves one target and one source layout.
 */
public class SettingUserInterface_ViewBinding implements Unbinder {
  /**
   * The screen being bound. It stays non-null from construction until unbind, which uses null here
   * as its marker that the bindings are already cleared.
   */
  private SettingUserInterface target;

  /**
   * Each *Click field holds a view that got a click listener in the constructor. They are kept
   * apart from the target's fields because unbind nulls those first and still needs these
   * references to detach the listeners. Several refer to the same object as a target field; for
   * example returnBackClick and target.returnBack both hold the return_back view.
   */
  private View returnBackClick;

  private View rlTrafficRechargeClick;

  private View rlPrivavyMaskClick;

  private View rlDoorbellSettingClick;

  private View vCloundSwitchClick;

  private View vRelaySwitch1Click;

  private View vRelaySwitch2Click;

  private View rlAutoFocusClick;

  private View buzzerAlarmSwitchClick;

  private View rotationTvClick;

  private View hdrTvClick;

  private View rlIntercomSetClick;

  private View automaticTrackingSwitchClick;

  private View imgIndicatorClick;

  private View indicatorLightSwitchClick;

  private View stopRecordSwitchClick;

  private View rlYellowLightControlClick;

  private View rlLightModelClick;

  /**
   * A second view wired to the trafficRecharge handler, next to rlTrafficRechargeClick; each of
   * the two needs its own field so that both listeners can be removed in unbind.
   */
  private View rlTrafficRechargeOfflineClick;

  private View rlDeviceTimeSynClick;

  private View btDeleteClick;

  private View personTrackingSwitchClick;

  private View btTransferDeviceClick;

  private View rlAddSensorClick;

  private View rlPhoneReminderClick;

  private View rlBatteryClick;

  private View rlFwUpdateClick;

  private View rlIntelligentLinkageClick;

  private View rlLightIntensityClick;

  private View rlNasNetworkStorageClick;

  private View rlVideoCallClick;

  private View rlScreenSettingClick;

  private View equipmentTvClick;

  private View gimbalCalibrationClick;

  private View algorithmLayoutClick;

  private View childLockSwitchClick;

  private View clFillLightModelClick;

  /**
   * Binds every view eagerly. findRequiredView throws IllegalStateException when an id is absent
   * under source, and castView throws when the found view is not of the requested class; the
   * quoted description names the field, or the field and method, in that message. There is no
   * rollback, so a failure partway leaves earlier fields assigned and earlier listeners attached.
   * The constructor must run on the UI thread because it mutates views.
   */
  @UiThread
  public SettingUserInterface_ViewBinding(SettingUserInterface target, View source) {
    // Stored before any lookup so that unbind can reach the target later. The listeners below
    // capture the parameter, not this field.
    this.target = target;

    // Reused for every view that needs both a field and a click listener: each is looked up once,
    // cast for the field, remembered in a *Click field, and then given its listener.
    View view;
    // The description covers both the field and the handler method. A missing return_back
    // therefore reports both of its uses in the exception text.
    view = Utils.findRequiredView(source, R.id.return_back, "field 'returnBack' and method 'returnBack'");
    // The second lookup step casts the already found view to ImageView. Only the field part of the
    // description is passed, because a wrong class affects the field, not the handler.
    target.returnBack = Utils.castView(view, R.id.return_back, "field 'returnBack'", ImageView.class);
    returnBackClick = view;
    // DebouncingOnClickListener calls doClick only while its shared enabled flag is set. After a
    // click the flag stays cleared until a re-enable step posted to the main thread runs. A second
    // tap in that window, on this view or any other debounced view, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the captured constructor parameter. Nulling this.target in unbind would
        // not stop these calls on its own; removing the listener there does.
        target.returnBack();
      }
    });
    // Display-only views: each is looked up and cast in one step, with no listener and no *Click
    // field, so unbind only nulls them.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.functionTv = Utils.findRequiredViewAsType(source, R.id.function_tv, "field 'functionTv'", TextView.class);
    target.functionFl = Utils.findRequiredViewAsType(source, R.id.function_fl, "field 'functionFl'", FrameLayout.class);
    target.titleInclude = Utils.findRequiredViewAsType(source, R.id.title_include, "field 'titleInclude'", RelativeLayout.class);
    // RoundedImageView comes from a library, not the platform. The layout must declare
    // ic_logo_gray with that class or a subclass, or the cast throws.
    target.icLogoGray = Utils.findRequiredViewAsType(source, R.id.ic_logo_gray, "field 'icLogoGray'", RoundedImageView.class);
    target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'nickNameTv'", TextView.class);
    target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", LinearLayout.class);
    target.rlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rlShare'", LinearLayout.class);
    // An untyped lookup: the field receives the View exactly as found, so any widget class at
    // record_plan_from_sd_v is accepted.
    target.recordPlanFromSdV = Utils.findRequiredView(source, R.id.record_plan_from_sd_v, "field 'recordPlanFromSdV'");
    target.recordPlanFromSdTv = Utils.findRequiredViewAsType(source, R.id.record_plan_from_sd_tv, "field 'recordPlanFromSdTv'", TextView.class);
    target.rlSenseWarmLayout = Utils.findRequiredViewAsType(source, R.id.rl_sense_warm_layout, "field 'rlSenseWarmLayout'", LinearLayout.class);
    target.tvSenseWarm = Utils.findRequiredViewAsType(source, R.id.tv_sense_warm, "field 'tvSenseWarm'", TextView.class);
    target.vTrafficRecharge = Utils.findRequiredView(source, R.id.v_traffic_recharge, "field 'vTrafficRecharge'");
    target.tvVTrafficRecharge = Utils.findRequiredViewAsType(source, R.id.tv_v_traffic_recharge, "field 'tvVTrafficRecharge'", TextView.class);
    // Wired to the same trafficRecharge handler as rl_traffic_recharge_offline further down, so a
    // tap on either row runs the same code.
    view = Utils.findRequiredView(source, R.id.rl_traffic_recharge, "field 'rlTrafficRecharge' and method 'trafficRecharge'");
    target.rlTrafficRecharge = Utils.castView(view, R.id.rl_traffic_recharge, "field 'rlTrafficRecharge'", LinearLayout.class);
    rlTrafficRechargeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.trafficRecharge();
      }
    });
    // The id, field and handler all spell the name as privavy; each must match the layout id and
    // the target's members exactly for the lookup and the call to work.
    view = Utils.findRequiredView(source, R.id.rl_privavy_mask, "field 'rlPrivavyMask' and method 'privavyMask'");
    target.rlPrivavyMask = Utils.castView(view, R.id.rl_privavy_mask, "field 'rlPrivavyMask'", LinearLayout.class);
    rlPrivavyMaskClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.privavyMask();
      }
    });
    // The cloud-record views are plain lookups. The handler for cloud actions is attached to
    // v_clound_switch below, not to this row.
    target.vCloundRecord = Utils.findRequiredView(source, R.id.v_clound_record, "field 'vCloundRecord'");
    target.tvDeviceSettingBuyCloud = Utils.findRequiredViewAsType(source, R.id.tv_device_setting_buy_cloud, "field 'tvDeviceSettingBuyCloud'", TextView.class);
    target.rlCloundLayout = Utils.findRequiredViewAsType(source, R.id.rl_clound_layout, "field 'rlCloundLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_doorbell_setting, "field 'rlDoorbellSetting' and method 'doorbellSettingClick'");
    target.rlDoorbellSetting = Utils.castView(view, R.id.rl_doorbell_setting, "field 'rlDoorbellSetting'", LinearLayout.class);
    rlDoorbellSettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doorbellSettingClick();
      }
    });
    target.tvDoorbellSetting = Utils.findRequiredViewAsType(source, R.id.tv_doorbell_setting, "field 'tvDoorbellSetting'", TextView.class);
    // Clickable but stored uncast: the target field takes the View directly, so any widget class
    // at v_clound_switch satisfies this binding.
    view = Utils.findRequiredView(source, R.id.v_clound_switch, "field 'vCloundSwitch' and method 'cloudSwitchClick'");
    target.vCloundSwitch = view;
    vCloundSwitchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cloudSwitchClick();
      }
    });
    target.rlCloundSwitch = Utils.findRequiredViewAsType(source, R.id.rl_clound_switch, "field 'rlCloundSwitch'", LinearLayout.class);
    // Relay switches 1 and 2 are wired the same way except for their id and handler. Each keeps
    // its own *Click field so that both are detached in unbind.
    view = Utils.findRequiredView(source, R.id.v_relay_switch1, "field 'vRelaySwitch1' and method 'relaySwitch1'");
    target.vRelaySwitch1 = view;
    vRelaySwitch1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.relaySwitch1();
      }
    });
    target.rlRelaySwitch1 = Utils.findRequiredViewAsType(source, R.id.rl_relay_switch1, "field 'rlRelaySwitch1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.v_relay_switch2, "field 'vRelaySwitch2' and method 'relaySwitch2'");
    target.vRelaySwitch2 = view;
    vRelaySwitch2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.relaySwitch2();
      }
    });
    target.rlRelaySwitch2 = Utils.findRequiredViewAsType(source, R.id.rl_relay_switch2, "field 'rlRelaySwitch2'", LinearLayout.class);
    target.vAutoFocus = Utils.findRequiredView(source, R.id.v_auto_focus, "field 'vAutoFocus'");
    target.txAutoFocus = Utils.findRequiredViewAsType(source, R.id.tx_auto_focus, "field 'txAutoFocus'", TextView.class);
    // The row rl_auto_focus, not the v_auto_focus view looked up just above, carries the autoFocus
    // click.
    view = Utils.findRequiredView(source, R.id.rl_auto_focus, "field 'rlAutoFocus' and method 'autoFocus'");
    target.rlAutoFocus = Utils.castView(view, R.id.rl_auto_focus, "field 'rlAutoFocus'", LinearLayout.class);
    rlAutoFocusClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.autoFocus();
      }
    });
    // Another uncast clickable: buzzer_alarm_switch is assigned as a plain View and forwards taps
    // to buzzerAlarmClick.
    view = Utils.findRequiredView(source, R.id.buzzer_alarm_switch, "field 'buzzerAlarmSwitch' and method 'buzzerAlarmClick'");
    target.buzzerAlarmSwitch = view;
    buzzerAlarmSwitchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buzzerAlarmClick();
      }
    });
    // Looked up without a listener. The automatic-tracking click is attached to
    // automatic_tracking_switch further down.
    target.automaticTrackingView = Utils.findRequiredView(source, R.id.automatic_tracking_view, "field 'automaticTrackingView'");
    // rotation_tv forwards to imgFlipClick. What a tap does is decided by that handler in the
    // target, not by the view's name.
    view = Utils.findRequiredView(source, R.id.rotation_tv, "field 'rotationTv' and method 'imgFlipClick'");
    target.rotationTv = view;
    rotationTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgFlipClick();
      }
    });
    // hdr_tv is stored uncast and forwards to switchWidDynamicRange, with the handler name spelled
    // as the target declares it.
    view = Utils.findRequiredView(source, R.id.hdr_tv, "field 'hdrTv' and method 'switchWidDynamicRange'");
    target.hdrTv = view;
    hdrTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchWidDynamicRange();
      }
    });
    // img_flip is the surrounding LinearLayout, bound with no click of its own. Taps arrive
    // through rotation_tv and hdr_tv above.
    target.imgFlip = Utils.findRequiredViewAsType(source, R.id.img_flip, "field 'imgFlip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_intercom_set, "field 'rlIntercomSet' and method 'intercomSet'");
    target.rlIntercomSet = Utils.castView(view, R.id.rl_intercom_set, "field 'rlIntercomSet'", LinearLayout.class);
    rlIntercomSetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.intercomSet();
      }
    });
    // The switch view carries the click, while automatic_tracking_rl, bound next, is only looked
    // up as a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.automatic_tracking_switch, "field 'automaticTrackingSwitch' and method 'autoTrackClick'");
    target.automaticTrackingSwitch = view;
    automaticTrackingSwitchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.autoTrackClick();
      }
    });
    target.automaticTrackingRl = Utils.findRequiredViewAsType(source, R.id.automatic_tracking_rl, "field 'automaticTrackingRl'", RelativeLayout.class);
    // The field name indicatorImgV differs from the id img_indicator. The description uses the
    // field name, so failure messages name indicatorImgV.
    view = Utils.findRequiredView(source, R.id.img_indicator, "field 'indicatorImgV' and method 'toIndicatorDescribe'");
    target.indicatorImgV = Utils.castView(view, R.id.img_indicator, "field 'indicatorImgV'", AppCompatImageView.class);
    imgIndicatorClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toIndicatorDescribe();
      }
    });
    // indicator_light_switch forwards to lightSwitchClick. The surrounding indicator_light_rl row
    // is bound separately without a listener.
    view = Utils.findRequiredView(source, R.id.indicator_light_switch, "field 'indicatorLightSwitch' and method 'lightSwitchClick'");
    target.indicatorLightSwitch = view;
    indicatorLightSwitchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lightSwitchClick();
      }
    });
    // The target field here is stop_record_switch, with underscores. The saved reference uses the
    // camel-case name stopRecordSwitchClick.
    view = Utils.findRequiredView(source, R.id.stop_record_switch, "field 'stop_record_switch' and method 'stopRecordSwitch'");
    target.stop_record_switch = view;
    stopRecordSwitchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.stopRecordSwitch();
      }
    });
    target.indicatorLightRl = Utils.findRequiredViewAsType(source, R.id.indicator_light_rl, "field 'indicatorLightRl'", RelativeLayout.class);
    target.tvLightControl = Utils.findRequiredViewAsType(source, R.id.tv_light_control, "field 'tvLightControl'", TextView.class);
    // The row rl_yellow_light_control carries the onLightControl click, and tv_light_control just
    // above is the text shown in it.
    view = Utils.findRequiredView(source, R.id.rl_yellow_light_control, "field 'rlYellowLightControl' and method 'onLightControl'");
    target.rlYellowLightControl = Utils.castView(view, R.id.rl_yellow_light_control, "field 'rlYellowLightControl'", LinearLayout.class);
    rlYellowLightControlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLightControl();
      }
    });
    target.tvLightModel = Utils.findRequiredViewAsType(source, R.id.tv_light_model, "field 'tvLightModel'", TextView.class);
    target.lightModelV = Utils.findRequiredView(source, R.id.light_model_v, "field 'lightModelV'");
    // rl_light_model is cast to ConstraintLayout, unlike the LinearLayout rows around it. Changing
    // the class of that layout element means changing this cast too.
    view = Utils.findRequiredView(source, R.id.rl_light_model, "field 'rlLightModel' and method 'onLightModel'");
    target.rlLightModel = Utils.castView(view, R.id.rl_light_model, "field 'rlLightModel'", ConstraintLayout.class);
    rlLightModelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLightModel();
      }
    });
    // A run of lookups with no listeners. Each id must still exist in the layout, because every
    // lookup here is required and throws if it finds nothing.
    target.vPirSetting = Utils.findRequiredView(source, R.id.v_pir_setting, "field 'vPirSetting'");
    target.rlPirSetting = Utils.findRequiredViewAsType(source, R.id.rl_pir_setting, "field 'rlPirSetting'", LinearLayout.class);
    target.vElectricSetting = Utils.findRequiredView(source, R.id.v_electric_setting, "field 'vElectricSetting'");
    target.rlElectricManage = Utils.findRequiredViewAsType(source, R.id.rl_electric_manage, "field 'rlElectricManage'", LinearLayout.class);
    target.rlDoorbellElectricManage = Utils.findRequiredViewAsType(source, R.id.rl_doorbell_electric_manage, "field 'rlDoorbellElectricManage'", LinearLayout.class);
    // rl_supper_low_battery is cast to RelativeLayout and tv_v_aov_mode to AppCompatTextView. The
    // layout must use these classes, or subclasses of them, at those ids.
    target.rl_supper_low_battery = Utils.findRequiredViewAsType(source, R.id.rl_supper_low_battery, "field 'rl_supper_low_battery'", RelativeLayout.class);
    target.tv_v_aov_mode = Utils.findRequiredViewAsType(source, R.id.tv_v_aov_mode, "field 'tv_v_aov_mode'", AppCompatTextView.class);
    target.vVoiceSetting = Utils.findRequiredView(source, R.id.v_voice_setting, "field 'vVoiceSetting'");
    target.rlVoiceSetting = Utils.findRequiredViewAsType(source, R.id.rl_voice_setting, "field 'rlVoiceSetting'", LinearLayout.class);
    target.llPir = Utils.findRequiredViewAsType(source, R.id.ll_pir, "field 'llPir'", LinearLayout.class);
    target.timeZoneV = Utils.findRequiredView(source, R.id.time_zone_v, "field 'timeZoneV'");
    target.timeZoneTv = Utils.findRequiredViewAsType(source, R.id.time_zone_tv, "field 'timeZoneTv'", TextView.class);
    target.rlTimeZone = Utils.findRequiredViewAsType(source, R.id.rl_time_zone, "field 'rlTimeZone'", LinearLayout.class);
    target.networkWifiSetV = Utils.findRequiredView(source, R.id.network_wifi_set_v, "field 'networkWifiSetV'");
    target.networkWifiSetTv = Utils.findRequiredViewAsType(source, R.id.network_wifi_set_tv, "field 'networkWifiSetTv'", TextView.class);
    target.rlNet = Utils.findRequiredViewAsType(source, R.id.rl_net, "field 'rlNet'", LinearLayout.class);
    target.llOnlineShow = Utils.findRequiredViewAsType(source, R.id.ll_online_show, "field 'llOnlineShow'", LinearLayout.class);
    target.vTrafficRechargeOffline = Utils.findRequiredView(source, R.id.v_traffic_recharge_offline, "field 'vTrafficRechargeOffline'");
    target.tvVTrafficRechargeOffline = Utils.findRequiredViewAsType(source, R.id.tv_v_traffic_recharge_offline, "field 'tvVTrafficRechargeOffline'", TextView.class);
    // Offline counterpart of rl_traffic_recharge: a distinct view with its own *Click field but
    // the same trafficRecharge handler. The handler takes no arguments, so it cannot tell from
    // them which row was tapped.
    view = Utils.findRequiredView(source, R.id.rl_traffic_recharge_offline, "field 'rlTrafficRechargeOffline' and method 'trafficRecharge'");
    target.rlTrafficRechargeOffline = Utils.castView(view, R.id.rl_traffic_recharge_offline, "field 'rlTrafficRechargeOffline'", LinearLayout.class);
    rlTrafficRechargeOfflineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.trafficRecharge();
      }
    });
    target.vCloundRecordOffline = Utils.findRequiredView(source, R.id.v_clound_record_offline, "field 'vCloundRecordOffline'");
    target.tvDeviceSettingBuyCloudOffline = Utils.findRequiredViewAsType(source, R.id.tv_device_setting_buy_cloud_offline, "field 'tvDeviceSettingBuyCloudOffline'", TextView.class);
    target.rlCloundLayoutOffline = Utils.findRequiredViewAsType(source, R.id.rl_clound_layout_offline, "field 'rlCloundLayoutOffline'", LinearLayout.class);
    // rl_device_time_syn forwards to deviceTimeSyn and is cast to LinearLayout like most clickable
    // rows.
    view = Utils.findRequiredView(source, R.id.rl_device_time_syn, "field 'rlDeviceTimeSyn' and method 'deviceTimeSyn'");
    target.rlDeviceTimeSyn = Utils.castView(view, R.id.rl_device_time_syn, "field 'rlDeviceTimeSyn'", LinearLayout.class);
    rlDeviceTimeSynClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deviceTimeSyn();
      }
    });
    // config_4g_item and tv_offline_null are plain lookups that unbind only has to null.
    target.config4gItem = Utils.findRequiredViewAsType(source, R.id.config_4g_item, "field 'config4gItem'", LinearLayout.class);
    target.tvOfflineNull = Utils.findRequiredViewAsType(source, R.id.tv_offline_null, "field 'tvOfflineNull'", TextView.class);
    // bt_delete is cast to AppCompatTextView rather than a button class, and it forwards to
    // removeCamera.
    view = Utils.findRequiredView(source, R.id.bt_delete, "field 'btDelete' and method 'removeCamera'");
    target.btDelete = Utils.castView(view, R.id.bt_delete, "field 'btDelete'", AppCompatTextView.class);
    btDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.removeCamera();
      }
    });
    target.rlPersonTracking = Utils.findRequiredViewAsType(source, R.id.rl_person_tracking, "field 'rlPersonTracking'", RelativeLayout.class);
    // The switch carries the click, while rl_person_tracking, bound just above, is only looked up
    // as a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.person_tracking_switch, "field 'personTrackingSwitch' and method 'personTrackClick'");
    target.personTrackingSwitch = view;
    personTrackingSwitchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.personTrackClick();
      }
    });
    // The description names the field bt_transfer_device, while the saved reference is
    // btTransferDeviceClick; both refer to this one view.
    view = Utils.findRequiredView(source, R.id.bt_transfer_device, "field 'bt_transfer_device' and method 'transferDevice'");
    target.bt_transfer_device = Utils.castView(view, R.id.bt_transfer_device, "field 'bt_transfer_device'", AppCompatTextView.class);
    btTransferDeviceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.transferDevice();
      }
    });
    // rl_add_sensor forwards to sensorClick. The field and the *Click reference are named
    // differently but hold the same view.
    view = Utils.findRequiredView(source, R.id.rl_add_sensor, "field 'rl_add_sensor' and method 'sensorClick'");
    target.rl_add_sensor = Utils.castView(view, R.id.rl_add_sensor, "field 'rl_add_sensor'", LinearLayout.class);
    rlAddSensorClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sensorClick();
      }
    });
    target.tx_traffic_recharge = Utils.findRequiredViewAsType(source, R.id.tx_traffic_recharge, "field 'tx_traffic_recharge'", TextView.class);
    target.tx_traffic_recharge_offline = Utils.findRequiredViewAsType(source, R.id.tx_traffic_recharge_offline, "field 'tx_traffic_recharge_offline'", TextView.class);
    target.tx_phone_reminder = Utils.findRequiredViewAsType(source, R.id.tx_phone_reminder, "field 'tx_phone_reminder'", TextView.class);
    // tx_phone_reminder, bound just above, is the text; the row rl_phone_reminder carries the
    // phoneReminder click.
    view = Utils.findRequiredView(source, R.id.rl_phone_reminder, "field 'rl_phone_reminder' and method 'phoneReminder'");
    target.rl_phone_reminder = Utils.castView(view, R.id.rl_phone_reminder, "field 'rl_phone_reminder'", LinearLayout.class);
    rlPhoneReminderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.phoneReminder();
      }
    });
    // rl_battery forwards to batteryStatus. The target field keeps the snake-case name rl_battery.
    view = Utils.findRequiredView(source, R.id.rl_battery, "field 'rl_battery' and method 'batteryStatus'");
    target.rl_battery = Utils.castView(view, R.id.rl_battery, "field 'rl_battery'", LinearLayout.class);
    rlBatteryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.batteryStatus();
      }
    });
    // rl_fw_update forwards to firmwareUpdateClick. iv_fw_new and firmware_version_tv below are
    // plain lookups.
    view = Utils.findRequiredView(source, R.id.rl_fw_update, "field 'rlFwUpdate' and method 'firmwareUpdateClick'");
    target.rlFwUpdate = Utils.castView(view, R.id.rl_fw_update, "field 'rlFwUpdate'", LinearLayout.class);
    rlFwUpdateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.firmwareUpdateClick();
      }
    });
    // ivFwNew is bound as a TextView despite its prefix, so the class at iv_fw_new must be
    // TextView or a subclass.
    target.ivFwNew = Utils.findRequiredViewAsType(source, R.id.iv_fw_new, "field 'ivFwNew'", TextView.class);
    target.firmwareVersionTv = Utils.findRequiredViewAsType(source, R.id.firmware_version_tv, "field 'firmwareVersionTv'", TextView.class);
    target.sdCardSetLayout = Utils.findRequiredViewAsType(source, R.id.sd_card_set_layout, "field 'sdCardSetLayout'", LinearLayout.class);
    // rl_intelligent_linkage forwards to intelligentLinkageClick.
    view = Utils.findRequiredView(source, R.id.rl_intelligent_linkage, "field 'rlIntelligentLinkage' and method 'intelligentLinkageClick'");
    target.rlIntelligentLinkage = Utils.castView(view, R.id.rl_intelligent_linkage, "field 'rlIntelligentLinkage'", LinearLayout.class);
    rlIntelligentLinkageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.intelligentLinkageClick();
      }
    });
    // The row rl_light_intensity carries the click, and tv_light_intensity below holds its text as
    // an AppCompatTextView.
    view = Utils.findRequiredView(source, R.id.rl_light_intensity, "field 'rl_light_intensity' and method 'lightIntensityClick'");
    target.rl_light_intensity = Utils.castView(view, R.id.rl_light_intensity, "field 'rl_light_intensity'", LinearLayout.class);
    rlLightIntensityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lightIntensityClick();
      }
    });
    target.tv_light_intensity = Utils.findRequiredViewAsType(source, R.id.tv_light_intensity, "field 'tv_light_intensity'", AppCompatTextView.class);
    // rl_nas_network_storage forwards to nasNetworkStorage. The field keeps the snake-case name
    // from the layout id.
    view = Utils.findRequiredView(source, R.id.rl_nas_network_storage, "field 'rl_nas_network_storage' and method 'nasNetworkStorage'");
    target.rl_nas_network_storage = Utils.castView(view, R.id.rl_nas_network_storage, "field 'rl_nas_network_storage'", LinearLayout.class);
    rlNasNetworkStorageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nasNetworkStorage();
      }
    });
    // rl_video_call forwards to setVideoCall; a tap invokes that method with no arguments.
    view = Utils.findRequiredView(source, R.id.rl_video_call, "field 'rl_video_call' and method 'setVideoCall'");
    target.rl_video_call = Utils.castView(view, R.id.rl_video_call, "field 'rl_video_call'", LinearLayout.class);
    rlVideoCallClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setVideoCall();
      }
    });
    // rl_screen_setting forwards to screenSetting. The lock-screen rows after it are only looked
    // up, with no listeners.
    view = Utils.findRequiredView(source, R.id.rl_screen_setting, "field 'rl_screen_setting' and method 'screenSetting'");
    target.rl_screen_setting = Utils.castView(view, R.id.rl_screen_setting, "field 'rl_screen_setting'", LinearLayout.class);
    rlScreenSettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.screenSetting();
      }
    });
    target.rl_lock_screen_setting = Utils.findRequiredViewAsType(source, R.id.rl_lock_screen_setting, "field 'rl_lock_screen_setting'", LinearLayout.class);
    target.tv_lock_screen_setting = Utils.findRequiredViewAsType(source, R.id.tv_lock_screen_setting, "field 'tv_lock_screen_setting'", TextView.class);
    target.rl_lock_out_door_remand = Utils.findRequiredViewAsType(source, R.id.rl_lock_out_door_remand, "field 'rl_lock_out_door_remand'", LinearLayout.class);
    target.tv_lock_out_door_remand = Utils.findRequiredViewAsType(source, R.id.tv_lock_out_door_remand, "field 'tv_lock_out_door_remand'", TextView.class);
    target.ll_wide_dynamic_range = Utils.findRequiredViewAsType(source, R.id.ll_wide_dynamic_range, "field 'll_wide_dynamic_range'", LinearLayout.class);
    target.lin_equipment_screen_flipping = Utils.findRequiredViewAsType(source, R.id.lin_equipment_screen_flipping, "field 'lin_equipment_screen_flipping'", LinearLayout.class);
    // equipment_tv is stored uncast and forwards to setLcdRotation. lin_equipment_screen_flipping
    // just above is its container, bound without a listener.
    view = Utils.findRequiredView(source, R.id.equipment_tv, "field 'equipment_tv' and method 'setLcdRotation'");
    target.equipment_tv = view;
    equipmentTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setLcdRotation();
      }
    });
    // The id gimbal_calibration fills the field ll_gimbal_calibration and is cast to FrameLayout;
    // the *Click field is named after the id instead.
    view = Utils.findRequiredView(source, R.id.gimbal_calibration, "field 'll_gimbal_calibration' and method 'gimbalCalibration'");
    target.ll_gimbal_calibration = Utils.castView(view, R.id.gimbal_calibration, "field 'll_gimbal_calibration'", FrameLayout.class);
    gimbalCalibrationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gimbalCalibration();
      }
    });
    // algorithm_layout forwards to algorithmLayout. The three algorithm_iv images below are looked
    // up separately and get no listeners.
    view = Utils.findRequiredView(source, R.id.algorithm_layout, "field 'algorithm_layout' and method 'algorithmLayout'");
    target.algorithm_layout = Utils.castView(view, R.id.algorithm_layout, "field 'algorithm_layout'", LinearLayout.class);
    algorithmLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.algorithmLayout();
      }
    });
    // Plain lookups for the ll_twecall row and its description text.
    target.ll_twecall = Utils.findRequiredViewAsType(source, R.id.ll_twecall, "field 'll_twecall'", LinearLayout.class);
    target.tv_desc_twecall = Utils.findRequiredViewAsType(source, R.id.tv_desc_twecall, "field 'tv_desc_twecall'", TextView.class);
    // Three images with numbered ids, each a separate required lookup. Each of the three ids must
    // be present in the layout.
    target.algorithm_iv1 = Utils.findRequiredViewAsType(source, R.id.algorithm_iv1, "field 'algorithm_iv1'", ImageView.class);
    target.algorithm_iv2 = Utils.findRequiredViewAsType(source, R.id.algorithm_iv2, "field 'algorithm_iv2'", ImageView.class);
    target.algorithm_iv3 = Utils.findRequiredViewAsType(source, R.id.algorithm_iv3, "field 'algorithm_iv3'", ImageView.class);
    target.rlCameraSwitch = Utils.findRequiredViewAsType(source, R.id.rl_camera_switch, "field 'rlCameraSwitch'", LinearLayout.class);
    target.rl_child_lock = Utils.findRequiredViewAsType(source, R.id.rl_child_lock, "field 'rl_child_lock'", LinearLayout.class);
    // child_lock_switch is stored uncast and forwards to childLockMode. The rl_child_lock row just
    // above has no listener.
    view = Utils.findRequiredView(source, R.id.child_lock_switch, "field 'child_lock_switch' and method 'childLockMode'");
    target.child_lock_switch = view;
    childLockSwitchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.childLockMode();
      }
    });
    // Plain lookups for the lock night-setting and volume rows; unbind only nulls them.
    target.rl_lock_night_setting = Utils.findRequiredViewAsType(source, R.id.rl_lock_night_setting, "field 'rl_lock_night_setting'", LinearLayout.class);
    target.tv_lock_night_setting = Utils.findRequiredViewAsType(source, R.id.tv_lock_night_setting, "field 'tv_lock_night_setting'", TextView.class);
    target.rl_volume_setting = Utils.findRequiredViewAsType(source, R.id.rl_volume_setting, "field 'rl_volume_setting'", LinearLayout.class);
    target.tv_volume_setting = Utils.findRequiredViewAsType(source, R.id.tv_volume_setting, "field 'tv_volume_setting'", TextView.class);
    // Last clickable binding: cl_fill_light_model is cast to ConstraintLayout and forwards to
    // blackLightModelClick, a handler whose name differs from the view's.
    view = Utils.findRequiredView(source, R.id.cl_fill_light_model, "field 'cl_fill_light_model' and method 'blackLightModelClick'");
    target.cl_fill_light_model = Utils.castView(view, R.id.cl_fill_light_model, "field 'cl_fill_light_model'", ConstraintLayout.class);
    clFillLightModelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.blackLightModelClick();
      }
    });
    // The id tv_fill_light_model fills the field tvFillLightMode. No lookup here depends on
    // another, so the order of these bindings does not change the result.
    target.tvFillLightMode = Utils.findRequiredViewAsType(source, R.id.tv_fill_light_model, "field 'tvFillLightMode'", TextView.class);
  }

  /**
   * Releases the bindings once. A second call throws IllegalStateException because this.target is
   * already null after the first. Any subclass that overrides this method must call super, as
   * CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so that the rest of the method can still null
    // the target's view fields.
    SettingUserInterface target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so that a repeated call fails at the null check even if a
    // later step here throws.
    this.target = null;

    // Nulls the target's view fields in the order the constructor set them, so the target no
    // longer holds the layout's views. The target must not read these fields after unbind.
    target.returnBack = null;
    target.titleTv = null;
    target.functionTv = null;
    target.functionFl = null;
    target.titleInclude = null;
    target.icLogoGray = null;
    target.nickNameTv = null;
    target.tvDeviceType = null;
    target.rlHead = null;
    target.rlShare = null;
    target.recordPlanFromSdV = null;
    target.recordPlanFromSdTv = null;
    target.rlSenseWarmLayout = null;
    target.tvSenseWarm = null;
    target.vTrafficRecharge = null;
    target.tvVTrafficRecharge = null;
    target.rlTrafficRecharge = null;
    target.rlPrivavyMask = null;
    target.vCloundRecord = null;
    target.tvDeviceSettingBuyCloud = null;
    target.rlCloundLayout = null;
    target.rlDoorbellSetting = null;
    target.tvDoorbellSetting = null;
    // Fields that received uncast views, such as vCloundSwitch, are nulled the same way as the
    // typed ones.
    target.vCloundSwitch = null;
    target.rlCloundSwitch = null;
    target.vRelaySwitch1 = null;
    target.rlRelaySwitch1 = null;
    target.vRelaySwitch2 = null;
    target.rlRelaySwitch2 = null;
    target.vAutoFocus = null;
    target.txAutoFocus = null;
    target.rlAutoFocus = null;
    target.buzzerAlarmSwitch = null;
    target.automaticTrackingView = null;
    target.rotationTv = null;
    target.hdrTv = null;
    target.imgFlip = null;
    target.rlIntercomSet = null;
    target.automaticTrackingSwitch = null;
    target.automaticTrackingRl = null;
    target.indicatorImgV = null;
    target.indicatorLightSwitch = null;
    target.stop_record_switch = null;
    target.indicatorLightRl = null;
    target.tvLightControl = null;
    target.rlYellowLightControl = null;
    target.tvLightModel = null;
    target.lightModelV = null;
    target.rlLightModel = null;
    target.vPirSetting = null;
    target.rlPirSetting = null;
    target.vElectricSetting = null;
    target.rlElectricManage = null;
    target.rlDoorbellElectricManage = null;
    target.rl_supper_low_battery = null;
    target.tv_v_aov_mode = null;
    target.vVoiceSetting = null;
    target.rlVoiceSetting = null;
    target.llPir = null;
    target.timeZoneV = null;
    target.timeZoneTv = null;
    target.rlTimeZone = null;
    target.networkWifiSetV = null;
    target.networkWifiSetTv = null;
    target.rlNet = null;
    target.llOnlineShow = null;
    target.vTrafficRechargeOffline = null;
    target.tvVTrafficRechargeOffline = null;
    target.rlTrafficRechargeOffline = null;
    target.vCloundRecordOffline = null;
    target.tvDeviceSettingBuyCloudOffline = null;
    target.rlCloundLayoutOffline = null;
    target.rlDeviceTimeSyn = null;
    target.config4gItem = null;
    target.tvOfflineNull = null;
    target.btDelete = null;
    target.rlPersonTracking = null;
    target.personTrackingSwitch = null;
    target.bt_transfer_device = null;
    target.rl_add_sensor = null;
    target.tx_traffic_recharge = null;
    target.tx_traffic_recharge_offline = null;
    target.tx_phone_reminder = null;
    target.rl_phone_reminder = null;
    target.rl_battery = null;
    target.rlFwUpdate = null;
    target.ivFwNew = null;
    target.firmwareVersionTv = null;
    target.sdCardSetLayout = null;
    target.rlIntelligentLinkage = null;
    target.rl_light_intensity = null;
    target.tv_light_intensity = null;
    target.rl_nas_network_storage = null;
    target.rl_video_call = null;
    target.rl_screen_setting = null;
    target.rl_lock_screen_setting = null;
    target.tv_lock_screen_setting = null;
    target.rl_lock_out_door_remand = null;
    target.tv_lock_out_door_remand = null;
    target.ll_wide_dynamic_range = null;
    target.lin_equipment_screen_flipping = null;
    target.equipment_tv = null;
    target.ll_gimbal_calibration = null;
    target.algorithm_layout = null;
    target.ll_twecall = null;
    target.tv_desc_twecall = null;
    target.algorithm_iv1 = null;
    target.algorithm_iv2 = null;
    target.algorithm_iv3 = null;
    target.rlCameraSwitch = null;
    target.rl_child_lock = null;
    target.child_lock_switch = null;
    target.rl_lock_night_setting = null;
    target.tv_lock_night_setting = null;
    target.rl_volume_setting = null;
    target.tv_volume_setting = null;
    target.cl_fill_light_model = null;
    target.tvFillLightMode = null;

    // Listener removal uses the *Click fields, because the target's fields were nulled above. Each
    // pair first removes the listener, which drops the captured reference to the target, and then
    // drops this object's reference to the view.
    returnBackClick.setOnClickListener(null);
    returnBackClick = null;
    rlTrafficRechargeClick.setOnClickListener(null);
    rlTrafficRechargeClick = null;
    rlPrivavyMaskClick.setOnClickListener(null);
    rlPrivavyMaskClick = null;
    rlDoorbellSettingClick.setOnClickListener(null);
    rlDoorbellSettingClick = null;
    vCloundSwitchClick.setOnClickListener(null);
    vCloundSwitchClick = null;
    vRelaySwitch1Click.setOnClickListener(null);
    vRelaySwitch1Click = null;
    vRelaySwitch2Click.setOnClickListener(null);
    vRelaySwitch2Click = null;
    rlAutoFocusClick.setOnClickListener(null);
    rlAutoFocusClick = null;
    buzzerAlarmSwitchClick.setOnClickListener(null);
    buzzerAlarmSwitchClick = null;
    rotationTvClick.setOnClickListener(null);
    rotationTvClick = null;
    hdrTvClick.setOnClickListener(null);
    hdrTvClick = null;
    rlIntercomSetClick.setOnClickListener(null);
    rlIntercomSetClick = null;
    automaticTrackingSwitchClick.setOnClickListener(null);
    automaticTrackingSwitchClick = null;
    imgIndicatorClick.setOnClickListener(null);
    imgIndicatorClick = null;
    indicatorLightSwitchClick.setOnClickListener(null);
    indicatorLightSwitchClick = null;
    stopRecordSwitchClick.setOnClickListener(null);
    stopRecordSwitchClick = null;
    rlYellowLightControlClick.setOnClickListener(null);
    rlYellowLightControlClick = null;
    rlLightModelClick.setOnClickListener(null);
    rlLightModelClick = null;
    // The offline traffic-recharge row has its own listener and is cleared separately from
    // rlTrafficRechargeClick, although both call the same handler.
    rlTrafficRechargeOfflineClick.setOnClickListener(null);
    rlTrafficRechargeOfflineClick = null;
    rlDeviceTimeSynClick.setOnClickListener(null);
    rlDeviceTimeSynClick = null;
    btDeleteClick.setOnClickListener(null);
    btDeleteClick = null;
    personTrackingSwitchClick.setOnClickListener(null);
    personTrackingSwitchClick = null;
    btTransferDeviceClick.setOnClickListener(null);
    btTransferDeviceClick = null;
    rlAddSensorClick.setOnClickListener(null);
    rlAddSensorClick = null;
    rlPhoneReminderClick.setOnClickListener(null);
    rlPhoneReminderClick = null;
    rlBatteryClick.setOnClickListener(null);
    rlBatteryClick = null;
    rlFwUpdateClick.setOnClickListener(null);
    rlFwUpdateClick = null;
    rlIntelligentLinkageClick.setOnClickListener(null);
    rlIntelligentLinkageClick = null;
    rlLightIntensityClick.setOnClickListener(null);
    rlLightIntensityClick = null;
    rlNasNetworkStorageClick.setOnClickListener(null);
    rlNasNetworkStorageClick = null;
    rlVideoCallClick.setOnClickListener(null);
    rlVideoCallClick = null;
    rlScreenSettingClick.setOnClickListener(null);
    rlScreenSettingClick = null;
    equipmentTvClick.setOnClickListener(null);
    equipmentTvClick = null;
    gimbalCalibrationClick.setOnClickListener(null);
    gimbalCalibrationClick = null;
    algorithmLayoutClick.setOnClickListener(null);
    algorithmLayoutClick = null;
    childLockSwitchClick.setOnClickListener(null);
    childLockSwitchClick = null;
    // Last pair. Each view given a listener in the constructor has a matching pair in this method,
    // so a new clickable binding needs a new *Click field, listener and pair together.
    clFillLightModelClick.setOnClickListener(null);
    clFillLightModelClick = null;
  }
}
