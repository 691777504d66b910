/*
 * Shows a checkable list of time zones, marks the device's current zone, and sends the zone the
 * user taps. The current zone comes from the device record, or on old Belvirex firmware from a raw
 * reply to request 5024, read from the camera or passed in the intent. A tap stores the row index
 * in mPosition and hands the entry to SettingHelp. Any of three confirmations then copies that
 * row's time into the device and finishes with RESULT_OK: a SettingHelp response with status 0, a
 * 5041 camera message, or an Ali property report containing TimeZoneInfo.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.time_zone;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.androidmysdk.setting.bean.timeZone.TimeZoneResp;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.adapter.SingleCheckAdapter;
import com.belvirex.common.util.MainUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.DeviceUtil;
import com.belvirex.qiaoanzhilian.ali.FirmwareUtil;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.OtherUtil;
import com.raldatro.lib_common_data.bean.TimeZoneClass;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.Camera;
import com.tutk.IOTC.camera.InterfaceCtrl;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick a device time zone. Old firmware on the Belvirex platform is queried over the
 * camera channel, while newer firmware and Ali devices use the zone already stored on the device.
 * The choice is sent through SettingHelp, and the updated device is returned as the activity
 * result.
 */
public class NewTimeZoneActivity extends BelvirexBaseActivity<TimeZonePresenter> implements ITimeZoneView{

    private static final String TAG = "NewTimeZoneActivity";

    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.belvirex_setting_device_time_zone_lv)
    public ListView timeZoneLv;


    private MYCamera mCamera = null;
    private SingleCheckAdapter adapter;
    /**
     * Fixed 256-byte buffer that initComponent refills from the raw reply before decoding it as a
     * string.
     */
    private byte[] szTimeZoneString = new byte[256];

    private List<TimeZoneClass> zones = new ArrayList<>();

    private String timeZone = "";
    /**
     * Index of the tapped row, or -1 until a tap; the Ali listener ignores reports while it is
     * still negative.
     */
    private int mPosition = -1;
    private DeviceSettingEntity mEntity;
    private SettingHelp mSettingHelp;
    private TimeZonePresenter mTimeZonePresenter;

    /**
     * Raw time zone reply, taken from the intent extra or overwritten by a 5025 message.
     */
    private byte[] timeZoneData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_time_zone;
    }

    /**
     * Returns the time of the first entry whose name occurs anywhere in the device string, or ""
     * when nothing matches or the list is empty; e.g. a string "x Asia/Tokyo y" matches an entry
     * named "Asia/Tokyo".
     */
    private String findTimeZone(List<TimeZoneClass> dateEn,String time_zone){
        if(dateEn!=null&&!dateEn.isEmpty()){
            for(int i=0;i<dateEn.size();i++){
                TimeZoneClass timeZone = dateEn.get(i);
                if(time_zone.contains(timeZone.getName())){
                    return timeZone.getTime();
                }
            }
        }
        return "";
    }

    /**
     * Same name-containment search as findTimeZone but yields the index, falling back to row 0
     * rather than signalling a miss.
     */
    private int findTimeZonePosition(List<TimeZoneClass> dateEn,String time_zone){
        if(dateEn!=null&&!dateEn.isEmpty()){
            for(int i=0;i<dateEn.size();i++){
                TimeZoneClass timeZone = dateEn.get(i);
                if(time_zone.contains(timeZone.getName())){
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Matches on the entry's time value instead of its name, skips null zone strings and null
     * entry times, and falls back to 0.
     */
    private int findZonePosition(List<TimeZoneClass> dateEn,String time_zone){
        if(dateEn!=null&&!dateEn.isEmpty()){
            for(int i=0;i<dateEn.size();i++){
                TimeZoneClass timeZone = dateEn.get(i);
                if(time_zone!=null&&timeZone.getTime()!=null){
                    if(time_zone.contains(timeZone.getTime())){
                        return i;
                    }
                }
            }
        }
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTimeZonePresenter = new TimeZonePresenter(this);
        parseIntent();
        initData();
    }

    /**
     * Ignores its argument; initComponent reads the timeZoneData field, and any exception from
     * decoding a short reply is caught here.
     */
    private void getTimeZoneAnalysis(byte[] datas){
        try {
            initComponent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        titleTv.setText(R.string.modify_device_time_zone);
        // Belvirex devices look up the camera by UID and listen on it; old firmware then asks the
        // camera, or decodes the intent's bytes when there is no camera, while newer firmware
        // builds the list at once.
        if (mEntity != null && mEntity.mDevice != null && mEntity.mDevice.isPlatformBelvirex()) {
            if (!TextUtils.isEmpty(mEntity.mDevice.getUId())) {
                mCamera = DeviceUtil.getCamera(mEntity.mDevice.getUId());
            }

            mTimeZonePresenter.getTimeZone();

            if (mCamera != null) {
                mCamera.TK_registerIOTCListener(iRegisterIOTCListener);
            }
            if (FirmwareUtil.isOldVersion()) {
                if (mCamera != null) {
                    NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.getting), true);
                    // Sends request 5024 on channel 0; the 5025 case in mHandler treats the answer
                    // as the reply and builds the list.
                    mCamera.TK_sendIOCtrlToChannel(0, 5024, AVIOCTRLDEFs.SMsgAVIoctrlTimeZone.parseContent());
                } else if (timeZoneData != null) {
                    getTimeZoneAnalysis(timeZoneData);
                } else {
                    ToastUtil.showToast(R.string.get_time_zone_fail, Toast.LENGTH_SHORT);
                }
            } else {
                initComponent();
            }
        }else if(mEntity!=null&&mEntity.mDevice!=null&&mEntity.mDevice.isPlatformAli()){
            mTimeZonePresenter.getTimeZone();
            initComponent();
        }
        // Runs after the branches, so a missing device ends the screen without building any list.
        if (mEntity == null || mEntity.mDevice == null) {
            finish();
        }
    }

    private void parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            mEntity = (DeviceSettingEntity) intent.getSerializableExtra("DEVICE_SETTING_ENTITY");
            timeZoneData = intent.getByteArrayExtra("timeZoneData");

            // Dereferences mEntity, so the intent must carry DEVICE_SETTING_ENTITY.
            mSettingHelp = new SettingHelp(mEntity.mDevice);
        }
    }

    private void quit() {

        Intent intent = new Intent();
        // Leaving without a change returns result code 35 with no DEVICE_INFO extra.
        setResult(35, intent);
        finish();
    }

    public void setTimeZoneResponse(TimeZoneResp resp) {
        if (resp != null) {
            // Only status 0 counts as success; any other status leaves the screen open.
            if (resp.status == 0) {
                if (zones != null && zones.get(mPosition) !=null ) {
                    timeZone = zones.get(mPosition).getTime();
                    if (mEntity.mDevice != null) {
                        mEntity.mDevice.setTimeZone(timeZone);
                    }
                }

                setTimeZoneOK();
            }
        }
    }

    private void setTimeZoneOK() {
        ToastUtil.showToast(R.string.time_zone_set_sent_success, Toast.LENGTH_LONG);
        Intent intent = new Intent();
        intent.putExtra("DEVICE_INFO", mEntity.mDevice);
        setResult(RESULT_OK, intent);
        finish();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // Only receiveIOCtrlData puts "data", so session and channel messages arrive here with
            // data null.
            byte[] data = msg.getData().getByteArray("data");
            // msg.what is the avChannel value that the listener passed on.
            switch (msg.what) {
                case 5025:
                    // A reply of 3 bytes or fewer is rejected; longer ones are decoded from offset
                    // 12 in initComponent.
                    if (data != null && data.length > 3) {
                        timeZoneData = data;
                        getTimeZoneAnalysis(data);
                    } else {
                        ToastUtil.showToast(R.string.get_time_zone_fail, Toast.LENGTH_SHORT);
                    }
                    break;
                case 5041:
                    if (zones != null &&  zones.get(mPosition) !=null) {
                        timeZone = zones.get(mPosition).getTime();
                        if (mEntity.mDevice != null) {
                            mEntity.mDevice.setTimeZone(timeZone);
                        }
                    }
                    setTimeZoneOK();
                    break;
                default:
                    break;
            }
            // Dismisses the waiting dialog after every message, including unhandled codes.
            NormalDialog.getInstance().dismissWaitingDialog();
        }
    };

    /**
     * Forwards callbacks from mCamera to mHandler, so the handling runs on the handler's thread;
     * callbacks from other cameras, or after onDestroy has cleared mHandler, are dropped.
     */
    private InterfaceCtrl.SimpleIRegisterIOTCListener iRegisterIOTCListener = new InterfaceCtrl.SimpleIRegisterIOTCListener() {

        @Override
        public void receiveSessionInfo(Camera camera, int avChannel) {
            LogUtil.i("receiveSessionInfo" + avChannel);
            if (camera == mCamera && mHandler != null) {
                Bundle bd = new Bundle();
                Message msg = mHandler.obtainMessage();
                msg.what = avChannel;
                msg.setData(bd);
                mHandler.sendMessage(msg);
            }
        }

        @Override
        public void receiveChannelInfo(Camera camera, int sessionChannel, int avChannel) {
            LogUtil.i("receiveChannelInfo" + avChannel);
            if (mCamera == camera && mHandler != null) {
                Bundle bd = new Bundle();
                bd.putInt("sessionChannel", sessionChannel);
                Message msg = mHandler.obtainMessage();
                msg.what = avChannel;
                msg.setData(bd);
                mHandler.sendMessage(msg);
            }
        }

        @Override
        public void receiveIOCtrlData(Camera camera, int sessionChannel, int avChannel, byte[] data) {
            LogUtil.i("receiveIOCtrlData" + sessionChannel);
            if (mCamera == camera && mHandler != null) {
                Bundle bd = new Bundle();
                bd.putInt("sessionChannel", sessionChannel);
                bd.putByteArray("data", data);
                Message msg = mHandler.obtainMessage();
                msg.what = avChannel;
                msg.setData(bd);
                mHandler.sendMessage(msg);
            }
        }
    };

    @OnClick(R.id.return_back)
    public void returnBack(){
        quit();
    }

    @Override
    public void onBackPressedSupport() {
        quit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 注销监听
        if (mCamera != null) {
            if (iRegisterIOTCListener != null) {
                mCamera.TK_unregisterIOTCListener(iRegisterIOTCListener);
            }
        }

        if (mHandler != null) {
            // Drops pending messages and nulls the handler so the listener stops posting after
            // destroy.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public void getTimeZoneSuccess(List<TimeZoneClass> timeZoneClasses) {
        // Replaces the list that the tap handler and every success path index with mPosition.
        zones = timeZoneClasses;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The Ali report listener is registered in onResume and removed here, so reports are
        // handled only while the screen is in front.
        if (mEntity.mDevice.isPlatformAli()) {
            ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
        }else if(mEntity.mDevice.isPlatformBelvirex()){

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mEntity.mDevice.isPlatformAli()) {
            //注册实时信息
            ChannelManager.getInstance().registerListener(iMobileMsgListener);
        }else if(mEntity.mDevice.isPlatformBelvirex()){

        }
    }

    private ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {
        @Override
        public void onCommand(String topic, String data) {
            LogUtil.d(TAG, "ChannelManager.IMobileMsgListener    topic:" + topic + "     msg:" + data);
            // Reports are handled on the UI thread because the success path shows a toast and
            // finishes the activity.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("/thing/properties".equals(topic)) {
                        // Only the "items" object of a /thing/properties message is inspected; a
                        // message without it is ignored.
                        JSONObject jsonObject = (JSONObject) JSON.parseObject(data).get("items");
                        if (jsonObject == null) {
                            return;
                        }
                        // Once a row is tapped, any report containing TimeZoneInfo counts as
                        // confirmation. Its contents are not compared with the chosen zone.
                        if (mPosition >= 0 && jsonObject.containsKey("TimeZoneInfo") && (JSONObject) jsonObject.get("TimeZoneInfo") != null) {
                            if (zones != null && zones.get(mPosition) !=null ) {
                                timeZone = zones.get(mPosition).getTime();
                                if (mEntity.mDevice != null) {
                                    mEntity.mDevice.setTimeZone(timeZone);
                                }
                            }

                            setTimeZoneOK();
                            // Dismisses the SettingHelp loading indicator after the result has
                            // been set.
                            mSettingHelp.dismissLoading();
                        }
                    }
                }
            });
        }
    };

    /**
     * Picks the initial row and builds the list; on old Belvirex firmware timeZoneData must hold
     * at least 268 bytes for the 256-byte copy from offset 12.
     */
    public void initComponent() {
        int selectPosition = 0;
        if (mEntity.mDevice.isPlatformBelvirex()) {
            if (FirmwareUtil.isOldVersion()) {
                System.arraycopy(timeZoneData, 12, szTimeZoneString, 0, 256);
                String time_zone = MainUtil.getString(szTimeZoneString);
                timeZone = findTimeZone(OtherUtil.getDateEn(), time_zone);
                selectPosition = findTimeZonePosition(OtherUtil.getDateEn(), time_zone);
            } else {
                timeZone = mEntity.mDevice.getTimeZone();
                // Newer firmware and Ali devices store the zone's time value, so they use the
                // time-based search.
                selectPosition = findZonePosition(OtherUtil.getDateEn(), timeZone);
            }
        }else if(mEntity.mDevice.isPlatformAli()){
            timeZone = mEntity.mDevice.getTimeZone();
            selectPosition = findZonePosition(OtherUtil.getDateEn(), timeZone);
        }

        // selectPosition is an index into OtherUtil.getDateEn(), but the adapter shows zones.
        adapter = new SingleCheckAdapter(this, zones, selectPosition);
        timeZoneLv.setAdapter(adapter);
        //初始化滑动
        timeZoneLv.smoothScrollToPosition(selectPosition);
        timeZoneLv.postInvalidate();
        timeZoneLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int j, long l) {
                // mPosition is set before the request goes out because every confirmation path
                // reads zones.get(mPosition).
                adapter.setSelectItem(j);
                mPosition = j;
                TimeZoneClass timeZoneClass = zones.get(j);
                mSettingHelp.setTimeZone(timeZoneClass, (resp) -> {
                    setTimeZoneResponse(resp);
                });
            }
        });
    }
}
