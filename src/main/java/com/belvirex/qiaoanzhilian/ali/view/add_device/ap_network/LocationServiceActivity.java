/*
 * Asks the user to grant location or camera permission and, for location, to turn on location
 * service, before device setup continues. The permissionType extra read in onCreate picks the
 * branch: 1 for location, 2 for camera. If the extra is missing it defaults to -1, and then only
 * the close buttons do anything. onResume checks again each time the user comes back from system
 * settings. For location it updates the prompt or moves on through toApConnect. For camera, once
 * permission is granted, it finishes with RESULT_OK and a permissionType extra of 2.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.permission.PermissionConstant;
import com.belvirex.basic.permission.PermissionUtil;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.wifi.WifiUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.WifiListBean;

public class LocationServiceActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    public TextView mTitle;
    @BindView(R.id.location_im)
    public ImageView ivIcon;
    @BindView(R.id.tips)
    public TextView txTips;

    /**
     * Request codes matched in onRequestPermissionsResult to tell a location grant from a camera
     * grant.
     */
    private static int LOCATION_REQUEST_CODE = 10;
    private static int CAMERA_REQUEST_CODE = 11;

    /**
     * Values for the permissionType extra. CAMERA_PERMISSION is also written into the result
     * Intent.
     */
    public static final int LOCATION_PERMISSION = 1;
    public static final int CAMERA_PERMISSION = 2;

    private int permissionType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_location_service;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 matches neither type, so initView changes nothing and the layout's own text and image
        // stay.
        permissionType = getIntent().getIntExtra("permissionType",-1);
        initView();
    }

    private void initView() {
        if(permissionType==LOCATION_PERMISSION) {
            // If permission and location service are both already on, this reaches toApConnect and
            // finishes during onCreate.
            updateLocationStatus();
        }
        else if (permissionType == CAMERA_PERMISSION){
            mTitle.setText(R.string.please_enable_camera_permission);
            ivIcon.setImageResource(R.drawable.icon_camera);
            txTips.setText(R.string.camera_permission_tips);
        }
    }

    /**
     * Finishes without setResult, so the caller of toLocationServiceActivity receives
     * RESULT_CANCELED.
     */
    @OnClick({R.id.not_now, R.id.return_back})
    public void notNow() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Catches changes the user made in system settings while this screen was in the
        // background.
        if(permissionType==LOCATION_PERMISSION)
        updateLocationStatus();
        else if(permissionType == CAMERA_PERMISSION){
            // Until camera permission is granted the screen stays as initView set it; once
            // granted, it returns RESULT_OK and finishes.
            if(PermissionUtil.checkPermissions(this, PermissionConstant.CAMERA_PERMISSIONS)) {
                Intent intent = new Intent();
                intent.putExtra("permissionType",CAMERA_PERMISSION);
                setResult(RESULT_OK,intent);
                finish();
            }
        }
    }

    @OnClick({R.id.open_now})
    public void openNow() {
        if(permissionType == LOCATION_PERMISSION) {
            // Example: permission granted but location service off opens the location settings.
            // When the user returns, onResume calls updateLocationStatus, which reaches
            // toApConnect.
            if (!PermissionUtil.checkPermissions(this, PermissionConstant.LOCATION_PERMISSIONS)) {
                goToPermissionSet();
            } else {
                if (!CommonUtil.checkGPSIsOpen(this)) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                } else {
                    toApConnect();
                }
            }
        }else if(permissionType == CAMERA_PERMISSION) goToPermissionSet();
    }

    /**
     * Opens this app's details page in system settings, where permissions can be granted by hand.
     * The "package" URI selects this app, and the flag starts that page in a new task.
     */
    private void goToPermissionSet() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Three outcomes: no permission shows the permission tips, permission without location service
     * shows the switch tips, and both present continue to toApConnect.
     */
    private void updateLocationStatus() {
        //定位权限
        if (!PermissionUtil.checkPermissions(this, PermissionConstant.LOCATION_PERMISSIONS)) {
            //定位未授权
            mTitle.setText(R.string.please_open_location);
            ivIcon.setImageResource(R.drawable.location);
            txTips.setText(R.string.open_location_permission_tips);
        } else {
            if (!CommonUtil.checkGPSIsOpen(this)) {
                //定位开关未开启
                mTitle.setText(R.string.please_open_location);
                ivIcon.setImageResource(R.drawable.location);
                txTips.setText(R.string.open_location_switch_tips);
            } else {
                toApConnect();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Settings screens are opened with startActivity, not for a result, so their return is
        // handled in onResume; this only logs.
        LogUtil.d("onActivityResult, requestCode = " + requestCode + ", resultCode = " + resultCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_REQUEST_CODE) {
            // Only the first grant result is read; an empty array, as from a cancelled request,
            // counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                updateLocationStatus();
            }
        }else if (requestCode == CAMERA_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Checks the whole CAMERA_PERMISSIONS set again, since grantResults[0] covers only
                // the first requested permission.
                if(PermissionUtil.checkPermissions(this, PermissionConstant.CAMERA_PERMISSIONS)) {
                    Intent intent = new Intent();
                    intent.putExtra("permissionType",CAMERA_PERMISSION);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        }
    }

    private void toApConnect() {
        Activity activity = this;
        WifiUtil wifiUtil = new WifiUtil(activity);
        String ssid = wifiUtil.getCurrentSSID();
        // If isBelvirexAp accepts the current SSID, it connects through ApConnectActivity with
        // add_type 1. Otherwise the current Wi-Fi, with its 5G flag, is handed to
        // WaitingForVoiceTipsActivity.
        if (CommonUtil.isBelvirexAp(ssid)) {
            Intent intent = new Intent(activity, ApConnectActivity.class);
            intent.putExtra("ap_ssid", ssid);
            intent.putExtra("add_type", 1);
            startActivity(intent);
        } else {
            boolean isWifi5G = CommonUtil.isWifi5G(activity);
            WifiListBean currentWifi = new WifiListBean(ssid, isWifi5G);
            Intent intent = new Intent(activity, WaitingForVoiceTipsActivity.class);
            intent.putExtra("connect_wifi_info", currentWifi);
            startActivity(intent);
        }
        // Finishes after either branch, so going back from the next screen skips this one. No
        // result is set, so the caller gets RESULT_CANCELED.
        finish();
    }

    /**
     * Uses request code 770; the caller gets RESULT_OK only from the camera path.
     */
    public static void toLocationServiceActivity(Activity activity, int permissionType) {
        Intent intent = new Intent(activity, LocationServiceActivity.class);
        intent.putExtra("permissionType", permissionType);
        activity.startActivityForResult(intent,770);
    }
}
