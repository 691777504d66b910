/*
 * Lets the user choose how a device records to its storage card: all-day, motion detection, smart,
 * or a timed plan set on a separate screen. The device info comes from the launching intent, and
 * the three check items mirror its record type. A choice is sent through the setting helper. Its
 * result comes back to setRecordTypeResponse or, for Ali-platform devices, as a property push to
 * the channel listener. Smart mode goes through SmartRecordDetectHandle, which calls back into
 * setDetectSuccess and saveSmartRecordType. On leaving, the current device info is returned to the
 * caller as the activity result.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.sdcard_record_mode;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_dm.config.NewDeviceConfig;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.CheckItemView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity;
import com.belvirex.qiaoanzhilian.ali.view.setting.sdcard_record_plan.NewRecordPlanActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.time_period_set.ui.TimePeriodPlanSetActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.TimePlanSetActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

public class RecordModeSetActivity extends BaseActivity implements SmartRecordDetectListener {

    private static final String TAG = "RecordModeSetActivity";
    private DeviceSettingEntity mEntity;
    private SmartRecordDetectHandle mSmartHandler;
    @BindView(R.id.title_tv)
    public TextView mTxTitle;
    @BindView(R.id.vselect_all_day_video)
    public CheckItemView vselect_all_day_video;
    @BindView(R.id.vselect_detect_video)
    public CheckItemView vselect_detect_video;
    @BindView(R.id.vselect_smart_video)
    public CheckItemView vselect_smart_video;

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_mode_set;
    }

    public NewDeviceInfo mDeviceInfo;
    private SettingHelp mSettingHelp;
    /**
     * Starts true. The all-day, detect and smart choices set it false, and opening the timed plan
     * sets it true again. The channel listener ignores property pushes while it is true, so
     * record-mode pushes are acted on only after a direct mode choice.
     */
    private boolean isVideoStates = true;

    /**
     * Type 3 unchecks all three items because the timed plan has no check item here. A value
     * outside 1 to 4 leaves the items as they were.
     */
    private void initRecordType() {
        if (mDeviceInfo.getRecordType() == 1) {//detect video
            vselect_all_day_video.unCheck();
            vselect_detect_video.check();
            vselect_smart_video.unCheck();
        } else if (mDeviceInfo.getRecordType() == 2) {//all day video
            vselect_all_day_video.check();
            vselect_detect_video.unCheck();
            vselect_smart_video.unCheck();
        } else if (mDeviceInfo.getRecordType() == 3) {//time plan
            vselect_all_day_video.unCheck();
            vselect_detect_video.unCheck();
            vselect_smart_video.unCheck();
        } else if (mDeviceInfo.getRecordType() == 4) {//smart record
            vselect_all_day_video.unCheck();
            vselect_detect_video.unCheck();
            vselect_smart_video.check();
        }
    }

    private void initView() {
        // Must run after parseIntent. Without device info the screen closes at once, and onCreate
        // then returns before registering the listener or creating the smart handler.
        if (mDeviceInfo == null) {
            finish();
            return;
        }

        mTxTitle.setText(R.string.vsaas_txt_recording_mode);
        // The smart item shows only when both the app-wide switch and this device's config allow
        // smart recording.
        if (ControlFunctionsHelp.supportSmartRecord() && NewDeviceConfig.getSupportSmartRecord(mDeviceInfo)) {
            vselect_smart_video.setVisibility(View.VISIBLE);
        } else {
            vselect_smart_video.setVisibility(View.GONE);
        }
        initRecordType();
    }

    private void parseIntent() {
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        mEntity = (DeviceSettingEntity) getIntent().getSerializableExtra("DEVICE_SETTING_ENTITY");
        // The helper is built from whatever was read, which may be null; in that case initView
        // closes the screen.
        mSettingHelp = new SettingHelp(mDeviceInfo);
    }

    @OnClick(R.id.return_back)
    public void back() {
        quit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every timed-plan launch in timeVideoRecord uses request code 103, so any device info
        // returned is taken as the new state and forced to type 3, the time plan.
        if (data != null && requestCode == 103) {
            NewDeviceInfo deviceInfo = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
            if (deviceInfo != null) {
                mDeviceInfo = deviceInfo;
                mDeviceInfo.setRecordType(3);
                initRecordType();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseIntent();
        initView();
        if (mDeviceInfo == null) {
            return;
        }
        // Only Ali-platform devices get the property listener, and onDestroy checks the same
        // condition before unregistering it.
        if (mDeviceInfo.isPlatformAli()) {
            ChannelManager.getInstance().registerListener(iMobileMsgListener);
        }
        // The activity is passed both as the context and as the SmartRecordDetectListener that
        // receives the handler's callbacks.
        mSmartHandler = new SmartRecordDetectHandle(this, mSettingHelp, mEntity, mDeviceInfo, this);
    }

    private ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {
        @Override
        public void onCommand(String method, String message) {
            // The work is posted to the UI thread because it updates the check items and shows
            // toasts.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("/thing/properties".equals(method)) {
                        JSONObject obj = JSON.parseObject(message);
                        JSONObject values = (JSONObject) obj.get("items");
                        // Example: after tapping detect video, a push with
                        // items.StorageRecordMode.value = 1 sets type 1, checks the detect item
                        // and shows success. A StorageRecordMode key with a null value shows
                        // failure instead.
                        if (values != null && !isVideoStates) {
                            if (values.containsKey("StorageRecordMode")) {
                                mSettingHelp.dismissLoading();
                                JSONObject videoSet = (JSONObject) values.get("StorageRecordMode");
                                if (videoSet != null) {
                                    int type = videoSet.getIntValue("value");
                                    mDeviceInfo.setRecordType(type);
                                    initRecordType();
                                    ToastUtil.showToast(getString(R.string.set_success));
                                } else {
                                    ToastUtil.showToast(getString(R.string.set_fail));
                                }
                            }
                        }
                    }
                }
            });
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDeviceInfo != null && mDeviceInfo.isPlatformAli()) {
            ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
        }
        // mSmartHandler stays null when onCreate returned early for missing device info.
        if (mSmartHandler != null) {
            mSmartHandler.onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /**
         * Close.
         */
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // quit sets the result and finishes before the default handling runs, so the caller
            // gets the current device info on the back key too.
            quit();
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Quit
     */
    private void quit() {
        // The launching intent is reused as the result, so its original extras go back together
        // with the updated DEVICE_INFO.
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DEVICE_INFO", mDeviceInfo);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Set to all-day video
     */
    @OnClick(R.id.vselect_all_day_video)
    public void setAllDayVideo() {
        // The marks change at once, before the device answers. setRecordTypeResponse redraws them
        // from the confirmed value, and on a failure status it leaves them as set here.
        isVideoStates = false;
        vselect_all_day_video.check();
        vselect_detect_video.unCheck();
        vselect_smart_video.unCheck();
        saveRecordType(2);
        MainEventClsLogger.reportEvent("2", "devices_setting_full_day_video", "devices_setting");
    }

    /**
     * Set motion detection video
     */
    @OnClick(R.id.vselect_detect_video)
    public void setDetectVideo() {
        isVideoStates = false;
        vselect_all_day_video.unCheck();
        vselect_detect_video.check();
        vselect_smart_video.unCheck();
        saveRecordType(1);
        MainEventClsLogger.reportEvent("2", "devices_setting_fense_video", "devices_setting");
    }

    @OnClick(R.id.vselect_smart_video)
    public void setSmartVideo() {
        // Tapping smart while already in smart mode does nothing. Otherwise the handler takes
        // over, and its saveSmartRecordType callback reaches the same save path as the other
        // modes.
        if (mDeviceInfo.getRecordType() == 4) {
            return;
        }
        isVideoStates = false;
        mSmartHandler.toSetSmartRecord();
    }

    @OnClick(R.id.fl_time_video_record)
    public void timeVideoRecord() {
        // The plan result arrives through onActivityResult, so property pushes are ignored from
        // here on.
        isVideoStates = true;
        // The newer time-period screen is preferred, then the multi-period plan screen, then the
        // older plan screen. The older screen receives the settings entity instead of the device
        // info.
        if (DeviceConfig.supportNewVideoTimePeriodSet(mDeviceInfo)) {
            Intent intent = new Intent();
            intent.setClass(this, TimePeriodPlanSetActivity.class);
            intent.putExtra("DEVICE_INFO", mDeviceInfo);
            intent.putExtra("title_name", 9);
            intent.putExtra("type", 2);
            startActivityForResult(intent, 103);
        } else if (DeviceConfig.supportRecordMultiTimePeroidSet(mDeviceInfo)) {
            Intent intent = new Intent();
            intent.setClass(this, TimePlanSetActivity.class);
            intent.putExtra("DEVICE_INFO", mDeviceInfo);
            intent.putExtra("schedule_type", 0);
            startActivityForResult(intent, 103);
        } else {
            Intent intent = new Intent(this, NewRecordPlanActivity.class);
            intent.putExtra("DEVICE_SETTING_ENTITY", mEntity);
            startActivityForResult(intent, 103);
        }
        MainEventClsLogger.reportEvent("2", "devices_setting_timed_video", "devices_setting");
    }

    private void saveRecordType(int recordType) {
        mSettingHelp.setRecordType(recordType, this::setRecordTypeResponse);
    }

    /**
     * The response value, not the requested type, becomes the stored record type. For example,
     * status 0 with value 2 checks the all-day item. A null response shows nothing. The smart
     * handler is then given the updated info.
     */
    public void setRecordTypeResponse(CommonPublicMqttRespBean respBean) {
        if (respBean != null) {
            if (respBean.status == 0) {
                if (mDeviceInfo != null) {
                    mDeviceInfo.setRecordType(respBean.value);
                }
                initRecordType();
                mSmartHandler.updateDeviceInfo(mDeviceInfo);
                ToastUtil.showToast(getString(R.string.set_success));
            } else {
                ToastUtil.showToast(getString(R.string.set_fail));
            }
        }
    }

    @Override
    public void setDetectSuccess(NewDeviceInfo deviceInfo) {
        // Stores the handler's updated device info without redrawing the check items.
        this.mDeviceInfo = deviceInfo;
    }

    @Override
    public void saveSmartRecordType(int recordType) {
        saveRecordType(recordType);
    }
}
