/*
 * Shows Wi-Fi diagnostics for one device: the SSID with its online state, a signal class derived
 * from RSSI, packet loss, and a delay class. onCreate reads the device from the intent and fills
 * the title. If the device is online, it asks SettingHelp for the data and arms a 30-second
 * timeout runnable that shows a failure toast; any non-null reply cancels that timeout.
 * Ali-platform devices can also push results as a "/thing/properties" channel message, which goes
 * to updateUI. That listener is registered in parseIntent and removed in onDestroy, both under the
 * same platform check.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.wifi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belvirex.androidmysdk.setting.bean.wifiSetting.GetWifiInfoResp;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.IPCMessageData;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.Map;

public class WifiDetectionActivity extends BaseActivity {
   private NewDeviceInfo mDevice;
   private SettingHelp mSettingHelp;
   @BindView(R.id.title_tv)
   public TextView titleTv;

   @BindView(R.id.tv_wifi_name)
   public TextView tv_wifi_name;
   @BindView(R.id.tv_signal_strength)
   public TextView tv_signal_strength;
   @BindView(R.id.tv_rssi)
   public TextView tv_rssi;
   @BindView(R.id.tv_retest)
   public TextView tv_retest;
   @BindView(R.id.tv_packet_loss_rate) //值
   public TextView tv_packet_loss_rate;
   @BindView(R.id.tv_network_delay) //值
   public TextView tv_network_delay;

   private String TAG = "WifiDetectionActivity";
   /**
    * The callback may arrive off the main thread, so all view work is posted to the UI thread.
    * Topics other than "/thing/properties" are ignored and leave the loading indicator showing.
    */
   public ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {

      @Override
      public void onCommand(String topic, String msg) {
         LogUtil.e(TAG, "阿里--topic=" + topic + "msg=" + msg);
         runOnUiThread(new Runnable() {
            @Override
            public void run() {
               if ("/thing/properties".equals(topic)) {
                  //属性上报回调
                  IPCMessageData messageData = JSON.parseObject(msg, IPCMessageData.class);
                  if (messageData != null && messageData.getItems() != null
                        && messageData.getItems().getWIFIDetect() != null) {
                     // The WIFIDetect value is itself a JSON string nested in the message, so it
                     // is parsed a second time into a map keyed by WIFISsid, WIFIRssi,
                     // PacketLossRate, NetDelayTime and status.
                     Map map = JSON.parseObject(messageData.getItems().getWIFIDetect().getValue());
                     String wifiName = map.get("WIFISsid").toString();
                     int wifiRssi = Integer.parseInt(map.get("WIFIRssi").toString());
                     String wifiPacketLossRate = map.get("PacketLossRate").toString();
                     String wifiDelayTime = map.get("NetDelayTime").toString();
                     String netStatus = map.get("status").toString();
                     updateUI( wifiRssi, wifiPacketLossRate, wifiDelayTime, netStatus);
                  }
                  // Loading is dismissed for every properties message, including one that carries
                  // no WIFIDetect item.
                  mSettingHelp.dismissLoading();
               }
            }
         });
      }
   };
   /**
    * Created together with the activity, so it posts to the main looper. It runs the timeout
    * runnable.
    */
   public Handler handler = new Handler();


   private void getWifiInfo(){
      // request到数据后修改UI
      mSettingHelp.getWifiInfo(this::getWifiInfoResponse);
   }

   /**
    * Any non-null reply cancels the pending timeout, but the views change only when status is 0. A
    * null reply leaves the timeout to fire.
    */
   public void getWifiInfoResponse(GetWifiInfoResp resp) {
      if (resp != null ) {
         if (handler != null) {
            handler.removeCallbacks(runnable);
         }
         if (resp.status == 0){
            // Classes: -60 dBm and above is strong, -61 to -75 is same_as, and below -75 is
            // differ_from. A value of -75 matches the middle branch because it is tested first.
            // For example, -70 gives same_as.
            if (resp.getWifirssi() >= -60){//强
               tv_signal_strength.setText(getString(R.string.strong));
            }else if (resp.getWifirssi() <= -60 && resp.getWifirssi() >= -75){//相同
               tv_signal_strength.setText(getString(R.string.same_as));
            }else if (resp.getWifirssi() <= -75){//差
               tv_signal_strength.setText(getString(R.string.differ_from));
            }
            tv_rssi.setText(resp.getWifirssi()+"dBm");
            tv_packet_loss_rate.setText(resp.getPacket_loss_rate());

            // The delay string is parsed as a double and truncated, so "150.8" becomes 150, which
            // falls in the poor_network band.
            int networkDelay =Double.valueOf(resp.getNet_delay()).intValue() ;
            Log.e(TAG, "networkDelay:"+networkDelay);

            String delayResult = "";
            // Bands: under 100 is normal, 100–199 is poor_network, 200–499 is poor_network1, and
            // 500 and over is network_range.
            if (networkDelay < 100){
               delayResult = getString(R.string.network_is_normal);
            }else if (networkDelay >=100 &&networkDelay <200 ){
               delayResult = getString(R.string.poor_network);
            }else if (networkDelay >= 200 &&networkDelay <500 ){
               delayResult = getString(R.string.poor_network1);
            }else if (networkDelay >=500 ){
               delayResult = getString(R.string.network_range);
            }
            // The raw string is shown rather than the truncated int, so "150.8" displays as
            // "150.8ms(…)".
            tv_network_delay.setText(resp.getNet_delay()+"ms("+delayResult+")");
         }
      }
   }



   private void initView(){
      titleTv.setText(getResources().getString(R.string.str_wifi_detection));
      // The "connection normal" text is written first and then replaced by the offline text when
      // the device reports offline.
      tv_wifi_name.setText(mDevice.getSSID() + getString(R.string.connection_is_normal));
      if (mDevice != null && !mDevice.isDeviceOnline()) {
         tv_wifi_name.setText(mDevice.getSSID()+ getString(R.string.device_has_been_offline));
      }
      tv_retest.setSelected(true);
   }



   private void parseIntent(){
      Intent intent = getIntent();
      if (intent != null) {
         mDevice = (NewDeviceInfo) intent.getSerializableExtra("DEVICE_INFO");
         mSettingHelp = new SettingHelp(mDevice);
      }
      // Only Ali-platform devices listen on the channel. onDestroy tests the same flag, so
      // registration and removal stay paired.
      if (mDevice.isPlatformAli()) {
         ChannelManager.getInstance().registerListener(iMobileMsgListener);
      }

   }

   /**
    * Uses the same RSSI and delay bands as getWifiInfoResponse, for values pushed over the
    * channel.
    */
   private void updateUI(int wifirssi , String packet_loss_rate , String net_delay ,  String status){
      if (wifirssi >= -60){//强
         tv_signal_strength.setText(getString(R.string.strong));
      }else if (wifirssi <= -60 && wifirssi >= -75){//相同
         tv_signal_strength.setText(getString(R.string.same_as));
      }else if (wifirssi <= -75){//差
         tv_signal_strength.setText(getString(R.string.differ_from));
      }
      tv_rssi.setText(wifirssi+"dBm");
      tv_packet_loss_rate.setText(packet_loss_rate);
      int networkDelay = -1  ;
      // An empty delay leaves -1, which lands in the normal band, so the text reads "ms(" followed
      // by the normal label and ")".
      if (!TextUtils.isEmpty(net_delay)){
         networkDelay = Double.valueOf(net_delay).intValue() ;
      }

      Log.e(TAG, "networkDelay:"+networkDelay);

      String delayResult = "";
      if (networkDelay < 100){
         delayResult = getString(R.string.network_is_normal);
      }else if (networkDelay >=100 &&networkDelay <200 ){
         delayResult = getString(R.string.poor_network);
      }else if (networkDelay >= 200 &&networkDelay <500 ){
         delayResult = getString(R.string.poor_network1);
      }else if (networkDelay >=500 ){
         delayResult = getString(R.string.network_range);
      }
      tv_network_delay.setText(net_delay+"ms("+delayResult+")");
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      parseIntent();
      initView();
      NewDeviceInfo device = mDevice;
      if (device != null) {
         if (device.isDeviceOnline()) {
            getWifiInfo();
            if (handler != null){
               // The 30-second countdown starts right after the request. If no reply arrives in
               // time, the runnable shows the failure toast.
               handler.postDelayed(runnable,  30 * 1000);
            }

         }else {
            // When the device is offline, no request or timeout is started. Posting to the view
            // shows the toast once the view is attached.
            tv_wifi_name.post(() -> ToastUtil.showToast(getString(R.string.device_has_been_offline)));
         }
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Removing the pending timeout stops its failure toast from appearing after the screen has
      // closed.
      if (handler != null && runnable != null) {
         handler.removeCallbacks(runnable);
      }
      if (mDevice.isPlatformAli()) {
         ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
      }

   }

   /**
    * Fires only if no reply has cancelled it first. It shows a failure toast and dismisses the
    * shared waiting dialog.
    */
   public Runnable runnable = new Runnable() {
      @Override
      public void run() {
         ToastUtil.showToast(getString(R.string.request_fail));
         NormalDialog.getInstance().dismissWaitingDialog();

      }
   };

   @OnClick(R.id.tv_retest)
   public void  retest(){
      if (mDevice == null) {
         ToastUtil.showToast(getString(R.string.unknown_error));
         return;
      }
      if (!mDevice.isDeviceOnline()) {
         ToastUtil.showToast(getString(R.string.device_has_been_offline));
         return;
      }
      if (handler != null){
         handler.removeCallbacks(runnable);
         // Removing the callback before posting restarts the 30-second countdown, so repeated taps
         // never leave two timeouts queued.
         handler.postDelayed(runnable,  30 * 1000);
      }
      getWifiInfo();
   }

   @OnClick(R.id.return_back)
   public void returnBack(){
      finish();
   }
   @Override
   public int getLayoutId() {
      return R.layout.activity_wifi_detection;
   }
}
