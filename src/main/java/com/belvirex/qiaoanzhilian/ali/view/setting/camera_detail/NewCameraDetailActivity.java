package com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.belvirex.androidmysdk.setting.bean.gbt.GbtDataBean;
import com.belvirex.basic.arch.ext.BaseInteractor;
import com.belvirex.basic.arch.ext.BaseUserInterface;
import com.belvirex.basic.arch.ext.NewBaseActivity;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.common.util.VersionCompareUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.setting.SecuritySettingsActivity;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * 设备信息 (camera detail): name, model, id, firmware (check and upgrade), network, reboot and
 * GB28181, laid out by CameraDetailInterface and run by CameraDetailInteractor. Opened with the
 * device ("DEVICE_INFO", or its id as "dev_uid"); "GUARD_FIRMWARE_UPDATE" offers a found upgrade
 * at once, "isLocalMonitor" reads everything from the device itself.
 */
public class NewCameraDetailActivity extends NewBaseActivity implements DetailActivityCallback {

    static final int REQUEST_GBT_SETTING = 41;
    private static final int REQUEST_SECURITY_SETTING = 42;

    private CameraDetailEntity mEntity;
    private CameraDetailInteractor mInteractor;

    @Override
    public boolean initVariable(Intent intent) {
        NewDeviceInfo device = (NewDeviceInfo) intent.getSerializableExtra("DEVICE_INFO");
        String uid = intent.getStringExtra("dev_uid");
        if (device == null && !TextUtils.isEmpty(uid)) {
            device = MainPageHelper.getDeviceInfoById(uid);
        }
        if (device == null) {
            finish();
            return false;
        }
        mEntity = new CameraDetailEntity(device);
        mEntity.isLocalMonitor = intent.getBooleanExtra("isLocalMonitor", false);
        mEntity.mGuardFirmwareUpdate = intent.getBooleanExtra("GUARD_FIRMWARE_UPDATE", false);
        // the version the device reported, for callers that did not pass the one they read
        if (!intent.hasExtra("deviceFirmwareVersion")) {
            intent.putExtra("deviceFirmwareVersion", VersionCompareUtil.versionFormat(device.getDeviceVersion()));
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_camera_detail;
    }

    @Override
    public BaseUserInterface initUI() {
        return new CameraDetailInterface();
    }

    @Override
    public BaseInteractor initInteractor() {
        mInteractor = new CameraDetailInteractor(this, (CameraDetailInterface) mInterface, mEntity);
        return mInteractor;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mInteractor == null) {
            return;
        }
        mInteractor.initView();
        mInteractor.initData(getIntent());
        mInteractor.getFirmwareStates(this, mEntity, null);
        // the password row (shown by the device's features) opens the security settings with the device
        ((CameraDetailInterface) mInterface).rl_changepwd.setOnClickListener(v -> startActivityForResult(
                new Intent(this, SecuritySettingsActivity.class).putExtra("DEVICE_INFO", mEntity.mDevice), REQUEST_SECURITY_SETTING));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GBT_SETTING && resultCode == RESULT_OK && data != null && mInteractor != null) {
            mInteractor.setGbtBean((GbtDataBean) data.getSerializableExtra("GBT_DATA"));
        }
        if (requestCode == REQUEST_SECURITY_SETTING && resultCode == RESULT_OK && data != null && data.getSerializableExtra("DEVICE_INFO") != null) {
            mEntity.mDevice = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
        }
    }

    @Override
    public void returnBack() {
        finish();
    }
}
