/*
 * Shows one door lock's push-notification switches and sends a new bitmask to the server when a
 * switch is tapped. Startup reads the device and its settings from the intent, then draws every
 * switch from the device's dl_subdivide_push_type bitmask. A tap converts the switch's cached
 * state into a new mask value with SettingUtils and posts it through SettingViewModel. A
 * successful reply replaces the shared mask, redraws all switches and posts the updated device on
 * the EventBus. When the server asks for it, the same value also goes to the lock through
 * SettingHelp, whose reply can redraw the switches again.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.belvirex.androidmysdk.setting.bean.doorlock.LockMessagePushTypeEnum;
import com.belvirex.androidmysdk.setting.bean.doorlock.SetLockPushTypeResp;
import com.belvirex.androidmysdk.util.SettingUtils;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.Check;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.ResUtils;
import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.lib_common_ui.view.SwitchViewCallBack;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceListUtil;
import com.belvirex.qiaoanzhilian.ali.view.setting.SettingViewModel;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.StringsUtil;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceSettingResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.SetWarnMsgSwitchResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * 门锁推送类型设置
 */
public class LockPushTypeActivity extends LockBaseActivity {

    private final String TAG = "LockPushTypeActivity";

    /**
     * Device from the "DEVICE_INFO" extra; its push mask is kept in step with
     * dl_subdivide_push_type and it is posted on the EventBus after each change.
     */
    private NewDeviceInfo mDeviceInfo;

    /**
     * 开关状态
     */
    private int openDoorSwitch, lingSwitch, staySwitch, childSwitch;
    /**
     * Each field is refilled by setPushSwitchUI from the current mask and read by its item's click
     * handler to build the next request.
     */
    private int packSwitch, pickProofSwitch, systemSwitch;
    /**
     * 推送开关
     */
    private SwitchItemView mOpenDoorView, mLingView, mStayView, mChildView;
    private SwitchItemView mPackView, mPickProofView, mSystemView;

    private ImageView ivBack;
    private TextView tvTitle;

    /**
     * Current push bitmask shared by every switch; a tap always builds its new value from this
     * mask, so it must be replaced after each successful change or the next tap would undo it.
     */
    private int dl_subdivide_push_type;
    /**
     * Settings parsed from the "deviceSettingInfo" JSON extra; its properties get the new mask
     * after each successful change.
     */
    private DeviceSettingResponse.DataBean deviceSettingInfo;

    private SettingViewModel settingViewModel;
    private SettingHelp mSettingHelp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_push_type;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        // initView must run before initData, because initData calls setPushSwitchUI, which writes
        // into the views found here.
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }


    /**
     * Callback for the lock-side write started from operateReportSwitch; a null reply or a status
     * other than 0 leaves the mask, the UI and the device untouched.
     */
    public void setLockPushTypeResponse(SetLockPushTypeResp lockPushTypeResp) {
        LogUtil.d(TAG, "setLockPushTypeResponse");
        if (null != lockPushTypeResp && lockPushTypeResp.status == 0) {
            dl_subdivide_push_type = lockPushTypeResp.getDl_subdivide_push_type();
            setPushSwitchUI(dl_subdivide_push_type);
            mDeviceInfo.setDlSubdividePushType(dl_subdivide_push_type);
            EventBus.getDefault().post(mDeviceInfo);
        }
    }

    /**
     * Builds the value to send from the current mask, the item's enum code and whether its state
     * equals 1; any other state, such as 0, passes false.
     */
    private int alarmTypeTranValue(int type, int swicthState) {
        return SettingUtils.INSTANCE.alarmTypeTran(dl_subdivide_push_type, type, swicthState == 1);
    }

    private void initData() {
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        String deviceSettingInfoStr = getIntent().getStringExtra("deviceSettingInfo");
        if (Check.isNotEmpty(deviceSettingInfoStr)) {
            deviceSettingInfo = new Gson().fromJson(deviceSettingInfoStr, DeviceSettingResponse.DataBean.class);
        }
        // Every later step relies on both objects, so the screen closes at once without them and
        // mSettingHelp is never created.
        if (mDeviceInfo == null || deviceSettingInfo == null) {
            finish();
            return;
        }

        mSettingHelp = new SettingHelp(mDeviceInfo, false);

        dl_subdivide_push_type = mDeviceInfo.getDlSubdividePushType();
        LogUtil.d(TAG, "init dl_subdivide_push_type:" + dl_subdivide_push_type);
        setPushSwitchUI(dl_subdivide_push_type);

    }


    private void initView() {
        mOpenDoorView = findViewById(R.id.cl_open_door);
        mLingView = findViewById(R.id.cl_ling);
        mStayView = findViewById(R.id.cl_stay);

        mChildView = findViewById(R.id.cl_child);
        mPackView = findViewById(R.id.cl_pack);
        mPickProofView = findViewById(R.id.cl_pick_proof);
        mSystemView = findViewById(R.id.cl_system);

        tvTitle = findViewById(R.id.title_tv);
        tvTitle.setText(getResources().getString(R.string.lock_push_type));
        ivBack = findViewById(R.id.return_back);
        ivBack.setOnClickListener(v -> {
            finish();
        });

        // Each item follows the same path: with a network it reads its cached state, turns it into
        // a mask value and sends it; offline it only shows a toast and sends nothing.
        mOpenDoorView.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void clickCallBack(@NonNull View v) {
                if (NetworkUtil.isAvailable()) {
                    int swicthState = DeviceListUtil.getInstance().switchValues(openDoorSwitch);
                    int alarmType = alarmTypeTranValue(LockMessagePushTypeEnum.OPEN_DOOR.getCode(), swicthState);
                    operateReportSwitch(alarmType);
                } else {
                    ToastUtil.showToast(LockPushTypeActivity.this.getString(R.string.no_network_click));
                }
            }

            // Nothing changes here; the switch is redrawn only by setPushSwitchUI after a reply.
            @Override
            public void onSwitchStateChange(boolean b) {
            }

        });

        // Doorbell item, using lingSwitch and the DOOR_LING code.
        mLingView.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void clickCallBack(@NonNull View v) {
                if (NetworkUtil.isAvailable()) {
                    int swicthState = DeviceListUtil.getInstance().switchValues(lingSwitch);
                    int alarmType = alarmTypeTranValue(LockMessagePushTypeEnum.DOOR_LING.getCode(), swicthState);
                    operateReportSwitch(alarmType);
                } else {
                    ToastUtil.showToast(LockPushTypeActivity.this.getString(R.string.no_network_click));
                }
            }

            @Override
            public void onSwitchStateChange(boolean b) {

            }

        });

        // Person-appearing item, using staySwitch and the APPEAR_PEOPLE code.
        mStayView.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void clickCallBack(@NonNull View v) {
                if (NetworkUtil.isAvailable()) {
                    int swicthState = DeviceListUtil.getInstance().switchValues(staySwitch);
                    int alarmType = alarmTypeTranValue(LockMessagePushTypeEnum.APPEAR_PEOPLE.getCode(), swicthState);
                    operateReportSwitch(alarmType);
                } else {
                    ToastUtil.showToast(LockPushTypeActivity.this.getString(R.string.no_network_click));
                }
            }

            @Override
            public void onSwitchStateChange(boolean b) {
            }

        });

        // Child item, using childSwitch and the APPEAR_CHILD code.
        mChildView.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void clickCallBack(@NonNull View v) {
                if (NetworkUtil.isAvailable()) {
                    int swicthState = DeviceListUtil.getInstance().switchValues(childSwitch);
                    int alarmType = alarmTypeTranValue(LockMessagePushTypeEnum.APPEAR_CHILD.getCode(), swicthState);
                    operateReportSwitch(alarmType);

                } else {
                    ToastUtil.showToast(LockPushTypeActivity.this.getString(R.string.no_network_click));
                }
            }

            @Override
            public void onSwitchStateChange(boolean b) {

            }

        });

        // Package item, using packSwitch and the APPEAR_PACKAGE code.
        mPackView.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void clickCallBack(@NonNull View v) {
                if (NetworkUtil.isAvailable()) {
                    int swicthState = DeviceListUtil.getInstance().switchValues(packSwitch);
                    int alarmType = alarmTypeTranValue(LockMessagePushTypeEnum.APPEAR_PACKAGE.getCode(), swicthState);
                    operateReportSwitch(alarmType);

                } else {
                    ToastUtil.showToast(LockPushTypeActivity.this.getString(R.string.no_network_click));
                }
            }

            @Override
            public void onSwitchStateChange(boolean b) {

            }

        });

        // Anti-pry item, using pickProofSwitch and the PICK_PROOF_ALARM code.
        mPickProofView.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void clickCallBack(@NonNull View v) {
                if (NetworkUtil.isAvailable()) {
                    int swicthState = DeviceListUtil.getInstance().switchValues(pickProofSwitch);
                    int alarmType = alarmTypeTranValue(LockMessagePushTypeEnum.PICK_PROOF_ALARM.getCode(), swicthState);
                    operateReportSwitch(alarmType);

                } else {
                    ToastUtil.showToast(LockPushTypeActivity.this.getString(R.string.no_network_click));
                }
            }

            @Override
            public void onSwitchStateChange(boolean b) {

            }

        });

        // System alarm item, using systemSwitch and the TRY_MAX_WRONG code.
        mSystemView.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void clickCallBack(@NonNull View v) {
                if (NetworkUtil.isAvailable()) {
                    int swicthState = DeviceListUtil.getInstance().switchValues(systemSwitch);
                    int alarmType = alarmTypeTranValue(LockMessagePushTypeEnum.TRY_MAX_WRONG.getCode(), swicthState);
                    operateReportSwitch(alarmType);

                } else {
                    ToastUtil.showToast(LockPushTypeActivity.this.getString(R.string.no_network_click));
                }
            }

            @Override
            public void onSwitchStateChange(boolean b) {

            }

        });
    }

    /**
     * Sends one new mask value and applies the server's reply; the waiting dialog covers the
     * request until the first reply arrives.
     */
    private void operateReportSwitch(int value) {
        NormalDialog.getInstance().showWaitingDialog(this, ResUtils.getString(R.string.setting), true);
        // The LiveData is observed with this activity as owner, so the reply is dropped once the
        // activity is destroyed.
        settingViewModel.setIsWarnMsgReport(mDeviceInfo.getDeviceid(), 3, null, value)
                .observe(this, new Observer<SetWarnMsgSwitchResponse>() {
                    @Override
                    public void onChanged(SetWarnMsgSwitchResponse response) {
                        // The dialog is dismissed before any check, so it closes on success and
                        // failure alike.
                        NormalDialog.getInstance().dismissWaitingDialog();
                        if (response != null) {
                            // Success needs error code "0" and a data body; a non-zero code or
                            // missing data falls through to the failure toast.
                            if ("0".equals(response.getError_code()) && response.getData() != null) {
                                // When the server reports 1 here, the same value is also written
                                // to the lock, and setLockPushTypeResponse handles that reply.
                                if (response.getData().getNeedSendReportCommand() == 1) {
                                    mSettingHelp.setLockPushTypeSwitch(value, LockPushTypeActivity.this::setLockPushTypeResponse, false);
                                }
                                // The mask from the server, not the value sent, becomes the new
                                // state and is copied to the UI, the device and the settings
                                // object in turn.
                                dl_subdivide_push_type = response.getData().getDlSubdividePushType();
                                setPushSwitchUI(dl_subdivide_push_type);
                                mDeviceInfo.setDlSubdividePushType(dl_subdivide_push_type);
                                deviceSettingInfo.getProperties().setDl_subdivide_push_type(dl_subdivide_push_type);
                                ToastUtil.showToast(LockPushTypeActivity.this.getString(R.string.set_success));
                                // Posted last, after every local copy is updated, so subscribers
                                // see the new mask.
                                EventBus.getDefault().post(mDeviceInfo);
                            } else {
                                ToastUtil.showToast(ResUtils.getString(R.string.set_fail));
                            }
                        } else {
                            // A null response also counts as a failure; the mask and switches stay
                            // as they were.
                            ToastUtil.showToast(ResUtils.getString(R.string.set_fail));
                        }
                    }
                });
    }

    /**
     * Each switch is read from the bitmask at its LockMessagePushTypeEnum code, the same position
     * its click writes.
     */
    private void setPushSwitchUI(int dl_subdivide_push_type) {
        // Each result below is both kept in its field for the next click and pushed to its view,
        // so field and view always show the same state.
        openDoorSwitch = StringsUtil.decimalConversionInt(dl_subdivide_push_type, 0);

        openDoorSwitch = StringsUtil.decimalConversionInt(dl_subdivide_push_type, LockMessagePushTypeEnum.OPEN_DOOR.getCode());// 开门提醒
        lingSwitch = StringsUtil.decimalConversionInt(dl_subdivide_push_type, LockMessagePushTypeEnum.DOOR_LING.getCode());// 门铃提醒设置
        staySwitch = StringsUtil.decimalConversionInt(dl_subdivide_push_type, LockMessagePushTypeEnum.APPEAR_PEOPLE.getCode());// 有人出现提醒设置

        childSwitch = StringsUtil.decimalConversionInt(dl_subdivide_push_type, LockMessagePushTypeEnum.APPEAR_CHILD.getCode());// 小孩提醒设置
        packSwitch = StringsUtil.decimalConversionInt(dl_subdivide_push_type, LockMessagePushTypeEnum.APPEAR_PACKAGE.getCode());// 提醒取件提醒设置

        pickProofSwitch = StringsUtil.decimalConversionInt(dl_subdivide_push_type, LockMessagePushTypeEnum.PICK_PROOF_ALARM.getCode());// 防撬提醒设置
        systemSwitch = StringsUtil.decimalConversionInt(dl_subdivide_push_type, LockMessagePushTypeEnum.TRY_MAX_WRONG.getCode());// 系统报警提醒设置

        // DeviceListUtil turns each stored value into the on or off look of its item.
        DeviceListUtil.getInstance().setSwitchItemViewState(openDoorSwitch, mOpenDoorView);
        DeviceListUtil.getInstance().setSwitchItemViewState(lingSwitch, mLingView);
        DeviceListUtil.getInstance().setSwitchItemViewState(staySwitch, mStayView);

        DeviceListUtil.getInstance().setSwitchItemViewState(childSwitch, mChildView);
        DeviceListUtil.getInstance().setSwitchItemViewState(packSwitch, mPackView);
        DeviceListUtil.getInstance().setSwitchItemViewState(pickProofSwitch, mPickProofView);

        DeviceListUtil.getInstance().setSwitchItemViewState(systemSwitch, mSystemView);

    }
}
