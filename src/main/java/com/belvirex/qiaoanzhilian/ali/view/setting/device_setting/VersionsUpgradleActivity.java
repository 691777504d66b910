/*
 * Shows a device's firmware version, whether an update is pending, and a two-column grid of
 * per-module versions, and lets the user start the update. getLayoutId reads the device from the
 * intent. onCreate then binds the views, builds the grid and fills it from the upgrade task passed
 * in the intent. The update button is blocked in the lock power-saving modes; otherwise it hands
 * off to a shared interactor on NewDeviceSettingActivity, or to MixStacksManager's handle when
 * that interactor is null. onPause and onResume pass the lifecycle on to that same static
 * interactor.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.bean.FirmwareUpdateResponse;
import com.belvirex.common.util.VersionCompareUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.raldatro.lib_common_data.bean.SubVersionBean;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class VersionsUpgradleActivity extends BelvirexBaseActivity {

    private TextView tvDeviceName;
    private TextView tvFwVersion;
    private TextView tvFwIsNew;
    private TextView tvUpdate;
    private TextView tvTitle;
    private ImageView ivReturn;
    private RecyclerView rvVersion;
    /**
     * Read from the intent in initData. When the device bean has no sub-version data, its
     * sub_versions list is replaced with placeholder entries.
     */
    private FirmwareUpdateResponse.UpgradeTaskBean upgradeTaskBean;
    /**
     * Assigned only in getLayoutId. initVersionRecyclerView and initData both read it, so they
     * rely on getLayoutId having run first.
     */
    private NewDeviceInfo deviceInfo;
    /**
     * Created in initVersionRecyclerView and filled once at the end of initData.
     */
    private FwVersionAdapter<FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean> fwVersionAdapter;

    @Override
    public int getLayoutId() {
        // The layout choice depends on the device, so the device extra is read here rather than in
        // initData. MA2 lock doors get their own layout, and the grid adapter is built with the
        // same flag.
        Intent intent = getIntent();
        deviceInfo = (NewDeviceInfo) intent.getSerializableExtra("DEVICE_INFO");
        if(DeviceConfig.isLockDoorMA2(deviceInfo)){
            return R.layout.activity_lock_versions_upgradle;
        }else{
            return R.layout.activity_versions_upgradle;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters: the grid needs rvVersion from initViews, and initData writes into
        // fwVersionAdapter, which initVersionRecyclerView creates.
        super.onCreate(savedInstanceState);
        // 初始化组件
        initViews();
        // 初始化recyclerview
        initVersionRecyclerView();
        // 初始化数据
        initData();
    }


    @Override
    public void onPause() {
        super.onPause();
        LogUtil.d("VersionsUpgradleActivity", "onPause");
        // The interactor is a static shared with NewDeviceSettingActivity and may be null, so each
        // lifecycle call is guarded.
        if (NewDeviceSettingActivity.mInteractor != null)
            NewDeviceSettingActivity.mInteractor.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("VersionsUpgradleActivity", "onResume");
        if (NewDeviceSettingActivity.mInteractor != null) {
            // Points the shared interactor at this screen before resuming it, so its later
            // callbacks target the activity now in front.
            NewDeviceSettingActivity.mInteractor.setmActivity(this);
            NewDeviceSettingActivity.mInteractor.onResume();
        }

    }

    private void initData() {
        Intent intent = getIntent();
        upgradeTaskBean = (FirmwareUpdateResponse.UpgradeTaskBean) intent.getSerializableExtra("INTENT_UPGRADLE_TASK");
        // Both extras are required. If either is missing, the screen closes before any view is
        // filled.
        if (upgradeTaskBean == null || deviceInfo == null) {
            finish();
            return;
        }
        tvDeviceName.setText(deviceInfo.getNickName());
        // versionname 有可能返回的值是0，这里需要过滤
        String fwVersion = VersionCompareUtil.versionFormat(deviceInfo.getDeviceVersion());
        // A formatted version of "0" shows the label with no number after it. For example, a
        // versionFormat result of "0" gives just the firmware_version_number2 string.
        tvFwVersion.setText(getResources().getString(R.string.firmware_version_number2) + ("0".equals(fwVersion) ? "" : fwVersion));
        if (fwNeedUpdate()) {
            tvFwIsNew.setText(getString(R.string.fw_need_update));
            tvFwIsNew.setTextColor(getResources().getColor(R.color.color_0199FB));
            // INVISIBLE, not GONE, so the button's space stays in the layout when no update is
            // needed.
            tvUpdate.setVisibility(View.VISIBLE);
        } else {
            tvFwIsNew.setText(getString(R.string.fw_all_new));
            tvFwIsNew.setTextColor(getResources().getColor(R.color.color_999999));
            tvUpdate.setVisibility(View.INVISIBLE);
        }

        // Only the background changes here. The click handler is what actually refuses the update
        // in these modes.
        if(deviceInfo.isLockLowPowerMode() || deviceInfo.isLockSavePowerMode()){
            //门锁低能量模式或省电模式
            tvUpdate.setBackground(getResources().getDrawable(R.drawable.bg_0099ff_50_r22));
        }

        List<FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean> subVersionList = new ArrayList<>();
        // There are three sources for the grid. With no reported sub-versions, it shows
        // placeholders with empty versions, which are also written back into the task. With an
        // update pending and a server list present, it shows server entries that have a non-empty
        // device_version. Otherwise it shows the versions the device reports.
        if(deviceInfo.getBelvirexDeviceBean().getSub_version() == null){
            subVersionList.addAll(initSubVersionData());
            upgradeTaskBean.setSub_versions(subVersionList);
        }else{
            if(fwNeedUpdate() && upgradeTaskBean.getSub_versions() != null){
                subVersionList = new ArrayList<>();
                for(FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean subVersion : upgradeTaskBean.getSub_versions()){
                    if(!TextUtils.isEmpty(subVersion.getDevice_version())){
                        subVersionList.add(subVersion);
                    }
                }
            }else{
                subVersionList = initSubVersionData(deviceInfo.getBelvirexDeviceBean().getSub_version());
            }
        }

        fwVersionAdapter.setList(subVersionList);
        fwVersionAdapter.notifyDataSetChanged();

    }

    private boolean fwNeedUpdate() {
        // The top-level flag wins outright. Otherwise any single sub-version flagged "Y" counts.
        // For example, top "N" with subs [N, Y] returns true. A null or empty sub list with top
        // "N" returns false.
        if ("Y".equals(upgradeTaskBean.getNeed_update())) {
            return true;
        }
        if (upgradeTaskBean.getSub_versions() == null || upgradeTaskBean.getSub_versions().isEmpty()) {
            return false;
        }
        for (FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean bean : upgradeTaskBean.getSub_versions()) {
            if ("Y".equals(bean.getNeed_update())) {
                return true;
            }
        }
        return false;
    }

    private void initVersionRecyclerView() {
        // Two columns, so the MA2 list of six entries fills three rows and the other list of two
        // entries fills one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvVersion.setLayoutManager(gridLayoutManager);

        fwVersionAdapter = new FwVersionAdapter<>(this, DeviceConfig.isLockDoorMA2(deviceInfo));

        rvVersion.setAdapter(fwVersionAdapter);
    }

    private void initViews() {
        tvDeviceName = findViewById(R.id.tv_device_name);
        tvFwVersion = findViewById(R.id.tv_fw_version);
        tvFwIsNew = findViewById(R.id.tv_fw_isnew);
        tvUpdate = findViewById(R.id.tv_update);
        tvTitle = findViewById(R.id.title_tv);
        ivReturn = findViewById(R.id.return_back);
        rvVersion = findViewById(R.id.rv_version);

        tvTitle.setText(getResources().getString(R.string.firmware_version_number));
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save-power mode is checked before low-power mode, so a lock in both modes shows
                // the save-power tip.
                if(deviceInfo.isLockSavePowerMode()){
                    ToastUtil.showToast(getResources().getString(R.string.lock_power_save_click_tip2));
                }else if(deviceInfo.isLockLowPowerMode()){
                    ToastUtil.showToast(getResources().getString(R.string.lock_low_power_mode2));
                }else{
                    if (NewDeviceSettingActivity.mInteractor != null) {
                        // The false argument is passed unchanged to both handlers. If neither the
                        // interactor nor the MixStacksManager handle exists, the tap does nothing.
                        NewDeviceSettingActivity.mInteractor.firmwareUpdateClick(false);
                    } else {
                        MixStacksManager manager = MixStacksManager.INSTANCE;
                        if (manager.getMDeviceSettingHandle() != null) {
                            manager.getMDeviceSettingHandle().firmwareUpdateClick(false);
                        }
                    }
                }
            }
        });
    }

    private List<FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean> initSubVersionData(){
        // Builds placeholder entries with empty version strings. The add order is the order handed
        // to the adapter. The second constructor argument is a type code. MA2 doors use "2", "3",
        // "4", "-2", "5", "6"; other devices use "-1" and "1".
        List<FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean> subVersionBeans = new ArrayList<>();
        if(DeviceConfig.isLockDoorMA2(deviceInfo)){
            FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean front_sub_version = new FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean("","2",true);
            FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean rear_sub_version = new FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean("","3",true);
            FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean wifi_sub_version = new FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean("","4",true);
            // This entry and the "-1" entry below are the only ones built with false as the third
            // argument.
            FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean bt_sub_version = new FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean("","-2",false);
            FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean camera_sub_version = new FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean("","5",true);
            FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean facePam_sub_version = new FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean("","6",true);
            subVersionBeans.add(front_sub_version);
            subVersionBeans.add(rear_sub_version);
            subVersionBeans.add(wifi_sub_version);
            subVersionBeans.add(bt_sub_version);
            subVersionBeans.add(camera_sub_version);
            subVersionBeans.add(facePam_sub_version);
        }else{
            FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean bt_sub_version = new FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean("","-1",false);
            FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean mcu_sub_version = new FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean("","1",true);
            subVersionBeans.add(bt_sub_version);
            subVersionBeans.add(mcu_sub_version);
        }

        return subVersionBeans;
    }

    private List<FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean> initSubVersionData(SubVersionBean subVersion){
        // Same codes, order and third arguments as the placeholder builder, but versions come from
        // the device's reported sub-version fields. The "-2" or "-1" entry uses the formatted main
        // device version, and unlike the header label, a "0" is not blanked here.
        List<FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean> subVersionBeans = new ArrayList<>();
        if(DeviceConfig.isLockDoorMA2(deviceInfo)){
            FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean front_sub_version = new FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean(subVersion.getFrontlock_version(),"2",true);
            FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean rear_sub_version = new FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean(subVersion.getRearlock_version(),"3",true);
            FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean wifi_sub_version = new FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean(subVersion.getWifi_version(),"4",true);
            FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean bt_sub_version = new FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean(VersionCompareUtil.versionFormat(deviceInfo.getDeviceVersion()),"-2",false);
            FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean camera_sub_version = new FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean(subVersion.getCamera_version(),"5",true);
            FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean facePam_sub_version = new FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean(subVersion.getFacepalmvein_version(),"6",true);
            subVersionBeans.add(front_sub_version);
            subVersionBeans.add(rear_sub_version);
            subVersionBeans.add(wifi_sub_version);
            subVersionBeans.add(bt_sub_version);
            subVersionBeans.add(camera_sub_version);
            subVersionBeans.add(facePam_sub_version);
        }else{
            FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean bt_sub_version = new FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean(VersionCompareUtil.versionFormat(deviceInfo.getDeviceVersion()),"-1",false);
            // For non-MA2 devices, only the MCU field of the reported sub-version is used. The
            // other fields are ignored.
            FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean mcu_sub_version = new FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean(subVersion.getMcu_version(),"1",true);
            subVersionBeans.add(bt_sub_version);
            subVersionBeans.add(mcu_sub_version);
        }

        return subVersionBeans;
    }

}
