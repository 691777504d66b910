/*
 * Holds the camera detail screen's views, bound by resource id, and turns taps on them into calls.
 * The back button goes to the hosting activity's callback. Firmware update, reboot, timed restart
 * and the GB setting row each go to the interactor. setInteractor must run before the first tap,
 * because every handler dereferences the fields that it sets.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.basic.arch.ext.BaseInteractor;
import com.belvirex.basic.arch.ext.BaseUserInterface;
import com.belvirex.lib_common_ui.view.EnterItemView;
import com.belvirex.qiaoanzhilian.R;

public class CameraDetailInterface extends BaseUserInterface {
    private CameraDetailInteractor mInteractor;
    private DetailActivityCallback mCallback;
    /**
     * This class never assigns the dialog field; whatever uses it has to set it.
     */
    public ProgressDialog mProgressDialog;

    @BindView(R.id.return_back)
    public ImageView returnBack;
    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.function_tv)
    public TextView functionTv;
    @BindView(R.id.function_fl)
    public FrameLayout functionFl;
    @BindView(R.id.rl_name)
    public EnterItemView rlName;
    @BindView(R.id.iv_fw_new)
    public TextView ivFwNew;
    @BindView(R.id.firmware_version_tv)
    public TextView firmwareVersionTv;
    @BindView(R.id.rl_fw_update)
    public RelativeLayout rlFwUpdate;
    @BindView(R.id.camera_model_tv)
    public TextView cameraModelTv;
    @BindView(R.id.camera_id_tv)
    public TextView cameraIdTv;
    @BindView(R.id.rl_uuid)
    public RelativeLayout rlUuid;
    @BindView(R.id.ip_address_tv)
    public TextView ipAddressTv;
    @BindView(R.id.mac_address_tv)
    public TextView macAddressTv;
    @BindView(R.id.btn_reboot_device)
    public TextView btnRebootDevice;
    @BindView(R.id.rl_restart_device)
    public RelativeLayout rl_restart_device;
    @BindView(R.id.tv_changepwd_the)
    public TextView tv_changepwd_the;
    @BindView(R.id.rl_changepwd)
    public RelativeLayout rl_changepwd;
    @BindView(R.id.rl_gb_setting)
    public RelativeLayout rl_gb_setting;

    @BindView(R.id.tv_gbt_desc)
    public TextView tv_gbt_desc;

    @OnClick(R.id.return_back)
    public void returnBack() {
        // Leaving the screen goes to the activity, not the interactor.
        mCallback.returnBack();
    }

    @OnClick(R.id.rl_fw_update)
    public void firmwareUpdateClick() {
        // Reboot, timed restart and GB setting below follow this same pattern: the click only
        // forwards, and the interactor does the work.
        mInteractor.firmwareUpdateClick();
    }

    @OnClick(R.id.btn_reboot_device)
    public void rebootDevice() {
        mInteractor.rebootDevice();
    }

    @OnClick(R.id.rl_restart_device)
    public void restartDeviceClick() {
        mInteractor.timeRestartDevice();
    }

    @OnClick(R.id.rl_gb_setting)
    public void toGBTSetting() {
        mInteractor.toGBTSetting();
    }

    @Override
    public void setInteractor(Activity activity, BaseInteractor baseInteractor) {
        // Both casts throw ClassCastException if the interactor is not a CameraDetailInteractor or
        // the activity does not implement DetailActivityCallback.
        mInteractor = (CameraDetailInteractor) baseInteractor;
        mCallback = (DetailActivityCallback) activity;
    }

}
