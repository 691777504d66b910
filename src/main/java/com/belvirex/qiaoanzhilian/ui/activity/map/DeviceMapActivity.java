/*
 * Shows a device's last reported position on a web-view map with a marker, its address and its
 * distance from the phone, and offers to hand that position to an external navigation app.
 * onCreate reads the device from the intent, builds the map, then runs a chain: system location
 * switch, then runtime permission, then phone location updates. The device position comes from a
 * cloud query once the map is ready, or from the refresh button. Both paths store raw WGS-84
 * values and a GCJ-02 copy for display. Phone and device positions can arrive in either order, so
 * each side recomputes the distance only once the other is known.
 */
package com.belvirex.qiaoanzhilian.ui.activity.map;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.AMapWrapper;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.belvirex.basic.arch.PermissionDescriptionDialog;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.permission.PermissionConstant;
import com.belvirex.basic.permission.PermissionUtil;
import com.belvirex.basic.util.StatusBarUtil;
import com.belvirex.common.bean.device.DeviceLocation;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.MyBitmapUtil;
import com.belvirex.lib_common_ui.bean.BottomListBean;
import com.belvirex.lib_common_ui.dialog.BlePermissionsDialog;
import com.belvirex.lib_common_ui.dialog.BottomSelectDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.api.v2.CloudApiV2;
import com.belvirex.qiaoanzhilian.databinding.ActivityDeviceMapBinding;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerBaseNewActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The activity registers itself as the LocationListener, so onDestroy must unregister it from the
 * LocationManager.
 */
public class DeviceMapActivity extends PlayerBaseNewActivity implements LocationListener {
    private static String TAG = DeviceMapActivity.class.getSimpleName();
    private ActivityDeviceMapBinding binding;
    private NewDeviceInfo mDeviceInfo;
    private SettingHelp mSettingHelp;

    private BottomSelectDialog bottomDialog;

    private PermissionDescriptionDialog locationDialog;

    private AMap mAmap;
    /**
     * Raw WGS-84 coordinates from the last successful fetch; 0.0 means nothing fetched yet, which
     * the navigation dialog checks before launching.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    /**
     * GCJ-02 copy of the device position, used for the marker and the second navigation option; it
     * stays null until a fetch succeeds.
     */
    private LatLng mDeviceLatLng;
    /**
     * Address text with spaces removed, shown in the bottom panel and passed as the destination
     * label for navigation.
     */
    private String addressDesc = "";

    private LocationManager locationManager;
    //Android 系统的位置信息
    private LatLng phoneLatLng;
    /**
     * Becomes true on the first GPS-provider fix; after that, every later location callback is
     * ignored.
     */
    private boolean hasGotGpsLocation = false;

    @Override
    public boolean useEvenusetBus() {
        return false;
    }

    @Override
    public void netChange(boolean connected) {

    }

    @Override
    public void netLost() {

    }

    @Override
    public void netAvailable() {

    }

    /**
     * The binding is created first because every later step reaches views through it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(DeviceMapActivity.this, R.layout.activity_device_map);
        loadIntentData();
        initToolbar();
        initMapView();
        checkLocationOpen();
    }

    /**
     * Removing updates stops the LocationManager from calling back into a destroyed activity.
     * locationManager is null when requestCurrentLocation never ran, hence the check.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(bottomDialog != null){
            bottomDialog.dismiss();
            bottomDialog = null;
        }
        binding.mMapWebView.destroy();
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    /**
     * The toolbar's top margin is set to the status bar height so it sits below the status bar
     * area.
     */
    private void initToolbar() {
        StatusBarUtil.setStatusBarImage(this);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.rlToolbar.getLayoutParams();
        params.topMargin = StatusBarUtil.getStatusBarHeightNew(this) ;
        binding.returnBack.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * When system location is off, the right button opens location settings with request code
     * 0x304, and onActivityResult resumes with the permission check. The left button only stores
     * the "activity_stop" flag, and no location is requested.
     */
    private void checkLocationOpen() {
        if (!CommonUtil.checkGPSIsOpen(DeviceMapActivity.this)) {
            BlePermissionsDialog bleDialog = new BlePermissionsDialog(this);
            bleDialog.showDialog(getString(R.string.authorize_location_permissions),
                    getString(R.string.str_need_location),getString(R.string.cancel), getString(R.string.str_ble_open));
            bleDialog.setOnClickListener(new BlePermissionsDialog.onClickListener() {
                @Override
                public void onLeftBtnClick() {
                    SharedPrefsManager.putString("activity_stop", "1");
                }

                @Override
                public void onRightBtnClick() {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 0x304);
                }
            });
        } else {
            checkLocationPermission();
        }
    }

    /**
     * The "LOCATION_PERMISSION" preference holds "0" until a denial in onRequestPermissionsResult
     * sets it to "1". The first request shows a description dialog alongside the system prompt.
     * Later requests instead offer a shortcut to the app's details settings page, where the user
     * can grant the permission by hand.
     */
    private void checkLocationPermission() {
        //权限没有许可 包含统一弹出 定位同蓝牙
        if (!PermissionUtil.checkPermissions(DeviceMapActivity.this, PermissionConstant.LOCATION_PERMISSIONS)) {
            String isfirst = SharedPrefsManager.getString("LOCATION_PERMISSION", "0");
            if (isfirst.equals("0")) {//第一次请求
                locationDialog = new PermissionDescriptionDialog(this,getString(R.string.str_location_description3));
                Handler handler = new Handler();
                // The description dialog appears 300 ms after the system request is made and is
                // dismissed in onRequestPermissionsResult.
                handler.postDelayed(() -> locationDialog.show(), 300);
                ActivityCompat.requestPermissions(this, PermissionConstant.CONFIG_NETWORK_PERMISSIONS, 0x10003);
            } else {//拒绝授权  永久弹框授权
                    BlePermissionsDialog noCameraDialog = new BlePermissionsDialog(this);
                    noCameraDialog.showDialog(getString(R.string.str_unopened_location),
                            getString(R.string.str_need_location_permission),getString(R.string.cancel),
                            getString(R.string.Setting));
                    noCameraDialog.setOnClickListener(new BlePermissionsDialog.onClickListener() {
                        @Override
                        public void onLeftBtnClick() {
                            SharedPrefsManager.putString("activity_stop", "1");
                        }

                        @Override
                        public void onRightBtnClick() {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });
                }
            } else {
                // With permission already granted, phone location updates start at once.
                requestCurrentLocation();
            }
    }

    /**
     * 格式化距离
     *
     * @param distance 距离，米
     */

    public static String formatDistance(double distance) {
        if (distance % 1 == 0) {
            return String.format(Locale.US, "%.0f", distance);
        }
        return String.format(Locale.US, "%.1f", distance);
    }

    /**
     * Values below 1000 m are formatted in meters; others are divided by 1000 and formatted in
     * kilometers. For example, 999.6 gives "999.6" meters, and 1534 gives 1.534, shown as "1.5"
     * kilometers.
     */
    private String getDistance(float distance) {
        if (distance < 1000) {
            return getString(R.string.distance_meter, formatDistance(distance));
        } else {
            return getString(R.string.distance_kmeter, formatDistance(distance / 1000f));
        }
    }

    /**
     * The bottom panel stays hidden until a position is fetched. requestData runs inside the async
     * map callback so that mAmap is already set when initMarker is reached.
     */
    private void initMapView() {
        binding.rlBottomView.setVisibility(View.GONE);
        MAWebViewWrapper mapWebWrapper = new MAWebViewWrapper(this.binding.mMapWebView);
        AMapWrapper aMapWrapper = new AMapWrapper(this, mapWebWrapper);
        aMapWrapper.onCreate();
        aMapWrapper.getMapAsyn(aMap -> {
            mAmap = aMap;
            requestData();
            aMap.setMyLocationEnabled(false);
        });
        //设置底部刷新按钮为圆
        binding.rlLocation.post(() -> {
            // post runs after layout, so the measured size is real. Taking the larger side makes
            // the view square, for example 40x56 becomes 56x56.
            int diameter = Math.max(binding.rlLocation.getWidth(), binding.rlLocation.getHeight());
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.rlLocation.getLayoutParams();
            params.width = diameter;
            params.height = diameter;
            binding.rlLocation.setLayoutParams(params);
        });

        //刷新设备位置信息
        binding.rlLocation.setOnClickListener(v -> {
            refreshDevicePosition();
        });
        //导航
        binding.rlNavigation.setOnClickListener(v -> showNavigationDialog());
    }

    /**
     * Returns silently until both the map and the device position exist. Otherwise it adds a sized
     * marker icon and centers the camera on it at zoom level 16.
     */
    private void initMarker() {
        if (mAmap == null || mDeviceLatLng == null)
            return;
        mAmap.addMarker(new MarkerOptions()
                .position(mDeviceLatLng)
                .icon(BitmapDescriptorFactory.fromBitmap(MyBitmapUtil.decodeResourceWithSize(getResources(),
                        R.drawable.icon_device_location,
                        getResources().getDimensionPixelSize(R.dimen.dp_40),
                        getResources().getDimensionPixelSize(R.dimen.dp_50))))
                .title("")
                .snippet("")
        ).hideInfoWindow();
        mAmap.moveCamera(CameraUpdateFactory.newLatLngZoom(mDeviceLatLng, 16));
    }

    /**
     * 获取设备位置信息
     */

    private void refreshDevicePosition() {
        // isFastClick debounces repeated taps so only one position request starts at a time.
        if (CommonUtil.isFastClick())
            return;
        mSettingHelp.getMapPosition(event -> {
            LogUtil.d(DeviceMapActivity.class.getSimpleName(), "获取设备位置回调 event = " + new Gson().toJson(event));
            // Status 0 means success. Double.parseDouble throws if the returned strings are null
            // or not numeric.
            if (event.status == 0) {//获取位置成功
                ToastUtil.showSuccessToast(this, getString(R.string.get_location_success));
                binding.rlBottomView.setVisibility(View.VISIBLE);
                latitude = Double.parseDouble(event.getLatitude());
                longitude = Double.parseDouble(event.getLongitude());
                // Only mDeviceLatLng is converted; latitude and longitude keep the raw WGS-84
                // values used by the distance and the first navigation option.
                mDeviceLatLng = CoordTransformUtil.wgs84ToGCJ02(this, latitude, longitude);
                addressDesc = event.getDesc().replace(" ", "");
                binding.tvLocationDetail.setText(addressDesc);
                if (phoneLatLng != null) {
                    // The distance is measured from the phone fix to the raw device coordinates.
                    // It is skipped until the phone position is known; the location callbacks fill
                    // it in later.
                    float distance = AMapUtils.calculateLineDistance(phoneLatLng, new LatLng(latitude, longitude));
                    binding.tvDistance.setText(getDistance(distance));
                }
                initMarker();
            } else {//获取位置失败
                binding.rlBottomView.setVisibility(View.GONE);
                ToastUtil.showErrorIconToast(R.string.get_location_failed);
            }
        });

    }

    private void loadIntentData() {
        // The device comes from the serializable "DEVICE_INFO" extra. mSettingHelp is created only
        // when that extra is present.
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        if (mDeviceInfo == null) {
            finish();
        } else {
            mSettingHelp = new SettingHelp(mDeviceInfo);
        }

    }

    /**
     * The device UId is used both for the V3 header and as deviceId in the request body. The
     * success path mirrors refreshDevicePosition, but it takes the address from getLocation.
     */
    private void requestData() {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header3(mDeviceInfo.getUId()));
        params.put("deviceId", mDeviceInfo.getUId());

        RxRequestUtils.request(this, RequestUtils.createMainApi(CloudApiV2.class).queryDeviceLocation(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<DeviceLocation>() {
                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        binding.rlBottomView.setVisibility(View.GONE);
                        // Shows the server's message when it is non-empty, and the generic failure
                        // text otherwise.
                        ToastUtil.showToast(TextUtils.isEmpty(errorMessage) ? getString(R.string.get_location_failed) : errorMessage);
                    }

                    @Override
                    public void onSuccess(DeviceLocation data) {
                        // A null response or a null data payload counts as a failure and hides the
                        // bottom panel.
                        if (data != null && data.getData() != null) {
                            DeviceLocation.QueryDeviceLocationResponse deviceLocation = data.getData();
                            binding.rlBottomView.setVisibility(View.VISIBLE);
                            ToastUtil.showSuccessToast(DeviceMapActivity.this, getString(R.string.get_location_success));
                            latitude = Double.parseDouble(deviceLocation.getLatitude());
                            longitude = Double.parseDouble(deviceLocation.getLongitude());
                            mDeviceLatLng = CoordTransformUtil.wgs84ToGCJ02(DeviceMapActivity.this, latitude, longitude);
                            addressDesc = deviceLocation.getLocation().replace(" ", "");
                            binding.tvLocationDetail.setText(addressDesc);
                            if (phoneLatLng != null) {
                                float distance = AMapUtils.calculateLineDistance(phoneLatLng, new LatLng(latitude, longitude));
                                binding.tvDistance.setText(getDistance(distance));
                            }
                            initMarker();
                        } else {
                            ToastUtil.showToast(getString(R.string.get_location_failed));
                            binding.rlBottomView.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * The dialog is built once and reused. One that is already showing is dismissed, then shown
     * again. Taps are debounced, and nothing happens once the activity is finishing or destroyed.
     */
    private void showNavigationDialog() {
        if (CommonUtil.isFastClick())
            return;
        if (isFinishing() || isDestroyed())
            return;
        if (bottomDialog != null && bottomDialog.isShowing())
            bottomDialog.dismiss();
        if (bottomDialog == null) {
            ArrayList<BottomListBean> dataList = new ArrayList<>();
            dataList.add(new BottomListBean(1, getString(R.string.bd_map), false, 0));
            dataList.add(new BottomListBean(2, getString(R.string.gd_map), false, 0));

            bottomDialog = new BottomSelectDialog(this, dataList);
            bottomDialog.setonQuestionClickListener(information -> {
                if (information.getId() == 1) {//百度地图
                    // A zero latitude or longitude is treated as "no position fetched", since both
                    // fields start at 0.0.
                    if (latitude == 0 || longitude == 0) {
                        ToastUtil.showToast(getString(R.string.get_location_failed));
                        return;
                    }
                    // Option 1 converts the raw WGS-84 position to BD-09 before launching.
                    LatLng bdLatLon = CoordTransformUtil.wgs84ToBd09(longitude, latitude);
                    NavigationHelper.navigateWithBaiduMap(this, bdLatLon.latitude, bdLatLon.longitude, addressDesc);
                } else if (information.getId() == 2) {//高德地图
                    if (latitude == 0 || longitude == 0) {
                        ToastUtil.showToast(getString(R.string.get_location_failed));
                        return;
                    }
                    // Option 2 uses the GCJ-02 position already computed for the marker.
                    NavigationHelper.navigateWithGaodeMap(this, mDeviceLatLng.latitude, mDeviceLatLng.longitude, addressDesc);
                } else {
                    // Any id other than 1 or 2 only closes the dialog.
                    if (bottomDialog != null)
                        bottomDialog.dismiss();
                }

            });

        }

        bottomDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the location settings screen re-runs the permission check, whatever
        // resultCode holds.
        if (requestCode == 0x304) {  //GPS需要权限
            checkLocationPermission();
        }
    }

    //请求GPS定位
    private void requestCurrentLocation() {
        if (locationManager == null) {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        }
        // 检查定位权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            // 获取上次已知位置
            Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            Location lastLocation = (gpsLocation != null) ? gpsLocation : networkLocation;
            if (lastLocation != null) {
                double latitude = lastLocation.getLatitude();
                double longitude = lastLocation.getLongitude();
                phoneLatLng = new LatLng(latitude, longitude);
                if (mDeviceLatLng != null) {
                    // The phone fix is compared against the raw device fields, which are only
                    // meaningful once mDeviceLatLng is set.
                    float distance = AMapUtils.calculateLineDistance(phoneLatLng, new LatLng(this.latitude, this.longitude));
                    binding.tvDistance.setText(getDistance(distance));
                }
            }
            // 请求GPS位置更新
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        5000, // 更新间隔时间 (毫秒)
                        10,   // 更新最小距离 (米)
                        this,
                        Looper.getMainLooper()
                );
            }
            // 请求网络位置更新
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        5000,
                        10,
                        this,
                        Looper.getMainLooper()
                );
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        // Network fixes are applied until the first GPS fix. That GPS fix is still applied, but
        // removeUpdates stops both providers. For example, a network fix sets phoneLatLng, then a
        // GPS fix sets the flag, unregisters and updates phoneLatLng, and any fix still queued
        // after that returns here.
        if (hasGotGpsLocation) {
            // 已经获取过gps定位，后续再来获取到的非gps定位都不处理
            return;
        } else if (LocationManager.GPS_PROVIDER.equals(location.getProvider())) {
            hasGotGpsLocation = true;
            locationManager.removeUpdates(this);
        }
        //先使用普通定位
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        phoneLatLng = new LatLng(latitude, longitude);
        if (mDeviceLatLng != null) {
            float distance = AMapUtils.calculateLineDistance(phoneLatLng, new LatLng(this.latitude, this.longitude));
            binding.tvDistance.setText(getDistance(distance));
        }
    }

    /**
     * Calls the interface default and only logs; a disabled provider does not change the displayed
     * state.
     */
    @Override
    public void onProviderDisabled(@NonNull String s) {
        LocationListener.super.onProviderDisabled(s);
        LogUtil.d(TAG, "onProviderDisabled");
    }

    /**
     * Calls the interface default and only logs; updates are not re-requested when a provider
     * comes back.
     */
    @Override
    public void onProviderEnabled(@NonNull String s) {
        LocationListener.super.onProviderEnabled(s);
        LogUtil.d(TAG, "onProviderEnabled");
    }

    /**
     * Calls the interface default and only logs the status change.
     */
    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
        LocationListener.super.onStatusChanged(s, i, bundle);
        LogUtil.d(TAG, "onStatusChanged");
    }

    /**
     * Only request code 0x10003 is handled, and only the first grant result is checked. The
     * description dialog is dismissed either way. A denial stores "1" so the next check shows the
     * dialog that opens the app's details settings page.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0x10003://定位申请权限
                if (locationDialog != null)
                    locationDialog.dismiss();
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i("TAG", "--同意申请");
                    requestCurrentLocation();
                } else {
                    Log.i("TAG", "--拒绝申请");
                    SharedPrefsManager.putString("LOCATION_PERMISSION", "1");
                }
                break;
        }
    }
}
