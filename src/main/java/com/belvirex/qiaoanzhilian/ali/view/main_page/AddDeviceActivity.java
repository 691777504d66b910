/*
 * Offers three ways to add a device and handles the 4G case itself. The scan button opens the code
 * scanner. When a result for REQUEST_CODE_SCAN comes back, the code is parsed into a 4G
 * provisioning config and a Device4GProvisioningImpl run starts with this activity as its
 * callback. Most callbacks only log. A run ends in onDeviceBindSuccess, which opens the naming
 * page, or in onProvisioningFailed, which shows a failure toast; these two close the waiting
 * dialog opened at start. A running provisioning is cancelled before a new one starts and when the
 * page is destroyed.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belvirex.MYDeviceLinkCore.wifi.impl.Device4GProvisioningCallback;
import com.belvirex.MYDeviceLinkCore.wifi.impl.Device4GProvisioningConfig;
import com.belvirex.MYDeviceLinkCore.wifi.impl.Device4GProvisioningImpl;
import com.belvirex.MYDeviceLinkCore.wifi.impl.ProvisioningState;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network.ApConnectActivity;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.LanSearchActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.scan_qr.DeviceBindSuccessSetNameActivity;
import com.belvirex.service.device.BoundInfo;

import android.content.Intent;

/**
 * 添加设备: the entry of adding a device. The user scans the QR code on the device (the scanner picks the
 * way to add it from the code), lets the device scan a QR code shown on the phone, or searches the LAN for
 * a wired camera. The scanner hands a 4G camera's code back here, and the 4G camera is added from it.
 */
public class AddDeviceActivity extends BelvirexBaseActivity implements Device4GProvisioningCallback {
    private static final String TAG = "AddDeviceActivity";
    /**
     * Router.toQrCodeCaptureActivity 打开扫码页用的请求码
     */
    private static final int REQUEST_CODE_SCAN = 1;
    /**
     * DeviceBindSuccessSetNameActivity 的配网方式: 4G
     */
    private static final int DISTRIBUTION_NETWORK_4G = 4;

    /**
     * Holds the current provisioning run. It is null before the first 4G scan, is replaced on each
     * new scan result and is cancelled in onDestroy.
     */
    private Device4GProvisioningImpl m4GProvisioning;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_device;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        TextView title = findViewById(R.id.add_device_title);
        title.setText(R.string.home_add_device_title);
        findViewById(R.id.add_device_back).setOnClickListener(v -> finish());
        findViewById(R.id.add_device_scan).setOnClickListener(v -> Router.toQrCodeCaptureActivity(this));
        // 反向扫一扫: the Wi-Fi is chosen first, then the phone shows it to the camera as a QR code
        findViewById(R.id.add_device_phone_qr).setOnClickListener(v -> {
            Intent intent = new Intent(this, ApConnectActivity.class);
            intent.putExtra("add_type", ApConnectActivity.REVERSE_SCAN_CODE);
            startActivity(intent);
        });
        findViewById(R.id.add_device_lan).setOnClickListener(v -> startActivity(new Intent(this, LanSearchActivity.class)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫码页只把4G设备的码带回来, 其它码在扫码页里继续走各自的添加流程
        if (requestCode != REQUEST_CODE_SCAN || resultCode != RESULT_OK || data == null) {
            return;
        }
        // The scanned text is read from the "result" extra. A null config means the text could not
        // be parsed as a 4G device code, which ends the attempt with a toast.
        Device4GProvisioningConfig config = Device4GProvisioningImpl.parseQrCode(data.getStringExtra("result"));
        if (config == null) {
            ToastUtil.showShort(R.string.add_fail);
            return;
        }
        LogUtil.i(TAG, "4G device " + config.getUid());
        // The earlier run is cancelled first, so only the newest run is held in the field.
        if (m4GProvisioning != null) {
            m4GProvisioning.cancelProvisioning();
        }
        m4GProvisioning = new Device4GProvisioningImpl();
        // The waiting dialog opens before the run starts. It is closed only by onDeviceBindSuccess
        // or onProvisioningFailed.
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.device_certification_please_wait), true);
        m4GProvisioning.start4GProvisioning(config, this);
    }

    @Override
    public void onStateChanged(ProvisioningState state) {
        LogUtil.i(TAG, "4G provisioning " + state);
    }

    @Override
    public void onProgressUpdate(int progress, String message) {
        LogUtil.i(TAG, "4G provisioning " + progress + "% " + message);
    }

    @Override
    public void onAccessProgressUpdate(String progress, String message) {
        LogUtil.i(TAG, "access progress " + progress + " " + message);
    }

    @Override
    public void onQueryProgressFailed(String errorCode, String errorMessage) {
        LogUtil.e(TAG, "query progress failed " + errorCode + " " + errorMessage);
    }

    @Override
    public void onDeviceReadyForBinding(String tutkid, String id2Id) {
        // Only a toast at this step. The waiting dialog stays up until binding ends.
        ToastUtil.showShort(R.string.device_certification_completed_online);
    }

    @Override
    public void onDeviceBindSuccess(BoundInfo boundInfo) {
        NormalDialog.getInstance().dismissWaitingDialog();
        // The bound device's id, the 4G title and the 4G network type are passed to the naming
        // page.
        DeviceBindSuccessSetNameActivity.toDeviceBindSuccessSetName(this, boundInfo.getDeviceId(),
                getString(R.string.device_title_4g), DISTRIBUTION_NETWORK_4G);
    }

    @Override
    public void onDeviceBindFailed(String errorCode, String errorMessage) {
        LogUtil.e(TAG, "bind failed " + errorCode + " " + errorMessage);
    }

    @Override
    public void onProvisioningFailed(int errorCode, String errorMessage) {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(R.string.add_device_failed);
    }

    @Override
    public void onDestroy() {
        // Cancelled before super.onDestroy so the run stops along with the page.
        if (m4GProvisioning != null) {
            m4GProvisioning.cancelProvisioning();
        }
        super.onDestroy();
    }
}
