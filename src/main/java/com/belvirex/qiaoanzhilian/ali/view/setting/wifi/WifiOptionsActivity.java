/*
 * A Wi-Fi settings menu for one device. It reads the device and a device-setting entity from the
 * intent and shows the device's SSID on the switch row. A tap on either row logs an analytics
 * event, then opens NewWifiListActivity with both extras, or WifiDetectionActivity with the device
 * only. parseIntent must run before initView, because initView reads mDevice.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.wifi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.lib_common_ui.view.EnterItemView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

public class WifiOptionsActivity extends BaseActivity{
   @BindView(R.id.title_tv)
   public TextView titleTv;
   @BindView(R.id.rl_wifi_switch)
   public EnterItemView rl_wifi_switch;


   private NewDeviceInfo mDevice;
   private DeviceSettingEntity mEntity;

   private String TAG = "WifiOptionsActivity";

   private void initView(){
      titleTv.setText(getResources().getString(R.string.str_wifi_network));
      // The SSID comes from the device passed in the intent, not from the phone's own Wi-Fi.
      rl_wifi_switch.setRightArrowText(mDevice.getSSID());
   }

   private void parseIntent() {
      Intent intent = getIntent();
      if (intent != null) {
         // Both extras use string keys. WifiDetectionActivity reads "DEVICE_INFO" under the same
         // key.
         mEntity = (DeviceSettingEntity) intent.getSerializableExtra("DEVICE_SETTING_ENTITY");
         mDevice = (NewDeviceInfo) intent.getSerializableExtra("DEVICE_INFO");
      }
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      parseIntent();
      initView();

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
   }

   @OnClick(R.id.return_back)
   public void returnBack(){
      finish();
   }

   @OnClick(R.id.rl_wifi_switch)
   public void wifiSwitch(){
      // The event is reported before navigation, so it is logged even if the next screen fails to
      // open.
      MainEventClsLogger.reportEvent("2","devices_setting_wifi_switching","devices_setting");
      Intent intent = new Intent(this, NewWifiListActivity.class);
      // The setting entity is forwarded unchanged for the network-list screen.
      intent.putExtra("DEVICE_SETTING_ENTITY", mEntity);
      intent.putExtra("DEVICE_INFO", mDevice);
      startActivity(intent);
   }

   @OnClick(R.id.rl_wifi_detection)
   public void wifiDetection(){

      MainEventClsLogger.reportEvent("2","devices_setting_wifi_detection","devices_setting");
      Intent intent = new Intent(this, WifiDetectionActivity.class);
      // The detection screen needs only the device. Its parseIntent reads this extra and builds
      // its SettingHelp from it.
      intent.putExtra("DEVICE_INFO", mDevice);
      startActivity(intent);
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_wifi_options;
   }
}
