package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belvirex.basic.arch.ext.BaseInteractor;
import com.belvirex.basic.arch.ext.BaseUserInterface;
import com.belvirex.basic.arch.ext.NewBaseActivity;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.qiaoanzhilian.R;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * 设备设置 (native page): the settings of one device, laid out by SettingUserInterface, run by
 * DeviceSettingInteractor. The interactor is kept in mInteractor while the page lives, so the
 * firmware upgrade page it opens can hand its clicks back to it.
 */
public class NewDeviceSettingActivity extends NewBaseActivity implements SettingActivityCallback {

    public static final String EXTRA_ENTITY = "DEVICE_SETTING_ENTITY";

    static final String SCREEN_INTELLIGENT_LINKAGE = "com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.IntelligentLinkageActivity";
    static final String SCREEN_INTERCOM = "com.belvirex.qiaoanzhilian.ali.view.setting.IntercomSetActivity";
    static final String SCREEN_PRIVACY_MASK = "com.belvirex.qiaoanzhilian.ali.view.setting.privacy_mask.NewPrivacyModeActivity";
    static final String SCREEN_AUTO_FOCUS = "com.belvirex.qiaoanzhilian.ali.view.setting.auto_focus.NewAutoFocusActivity";
    static final String SCREEN_LIGHT_CONTROL = "com.belvirex.qiaoanzhilian.ali.view.setting.light_control.NewLightControlActivity";
    static final String SCREEN_LIGHT_MODEL = "com.belvirex.qiaoanzhilian.ali.view.setting.light_mode.NewLightModelActivity";

    public static DeviceSettingInteractor mInteractor;

    private DeviceSettingEntity mEntity;

    /**
     * Opens the settings of device (its place in the main list goes along for the list's refresh).
     */
    public static void toSettingActivity(Context context, NewDeviceInfo device) {
        if (context == null || device == null) {
            return;
        }
        DeviceSettingEntity entity = new DeviceSettingEntity(device);
        entity.mDeviceIndex = MainPageHelper.getPositionByUid(device.getUId());
        Intent intent = new Intent(context, NewDeviceSettingActivity.class);
        intent.putExtra(EXTRA_ENTITY, entity);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The entity, or a device ("DEVICE_INFO"), or the id of a device of the main list ("deviceId").
     */
    @Override
    public boolean initVariable(Intent intent) {
        mEntity = (DeviceSettingEntity) intent.getSerializableExtra(EXTRA_ENTITY);
        if (mEntity == null) {
            NewDeviceInfo device = (NewDeviceInfo) intent.getSerializableExtra("DEVICE_INFO");
            String deviceId = intent.getStringExtra("deviceId");
            if (device == null && !TextUtils.isEmpty(deviceId)) {
                device = MainPageHelper.getDeviceInfoById(deviceId);
            }
            if (device != null) {
                mEntity = new DeviceSettingEntity(device);
                mEntity.mDeviceIndex = MainPageHelper.getPositionByUid(device.getUId());
            }
        }
        if (mEntity == null || mEntity.mDevice == null) {
            finish();
            return false;
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_device_setting;
    }

    @Override
    public BaseUserInterface initUI() {
        return new SettingUserInterface();
    }

    @Override
    public BaseInteractor initInteractor() {
        mInteractor = new DeviceSettingInteractor(this, (SettingUserInterface) mInterface, mEntity);
        return mInteractor;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mInteractor != null) {
            mInteractor.setmActivity(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mInteractor != null) {
            mInteractor.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        if (mInteractor == mBaseInteractor) {
            mInteractor = null;
        }
        super.onDestroy();
    }

    /**
     * Leaving answers the page it was opened from for a result (the players close themselves on a
     * cancel) with the device as it now is, its id and time zone, as DeviceSettingHandle.setResult
     * answers ("DEVICE_INFO", "dev_uid", "deviceTimeZone").
     */
    @Override
    public void finish() {
        if (mEntity != null) {
            setResult(RESULT_OK, new Intent().putExtra("DEVICE_INFO", mEntity.mDevice)
                    .putExtra("dev_uid", mEntity.mDevice.getUId()).putExtra("deviceTimeZone", mEntity.timeZone));
        }
        super.finish();
    }

    private void openScreen(String className) {
        Intent intent = new Intent();
        intent.setClassName(this, className);
        intent.putExtra("DEVICE_INFO", mEntity.mDevice);
        intent.putExtra(EXTRA_ENTITY, mEntity);
        intent.putExtra("isLocalMonitor", mEntity.mLocalMode);
        startActivity(intent);
    }

    @Override
    public void exitActivity() {
        finish();
    }

    @Override
    public void intelligentLinkage() {
        openScreen(SCREEN_INTELLIGENT_LINKAGE);
    }

    @Override
    public void intercomSet() {
        openScreen(SCREEN_INTERCOM);
    }

    @Override
    public void privacyMask() {
        openScreen(SCREEN_PRIVACY_MASK);
    }

    @Override
    public void autoFocus() {
        openScreen(SCREEN_AUTO_FOCUS);
    }

    @Override
    public void onLightControl() {
        openScreen(SCREEN_LIGHT_CONTROL);
    }

    @Override
    public void onLightModel() {
        // the night vision page reads the settings entity under DEVICE_INFO (NewLightModelActivity.initData)
        Intent intent = new Intent();
        intent.setClassName(this, SCREEN_LIGHT_MODEL);
        intent.putExtra("DEVICE_INFO", mEntity);
        startActivity(intent);
    }
}
