/*
 * Shows a list of time zones for one camera and sends the chosen zone to the device. onCreate
 * builds the presenter and reads the device and any saved reply bytes from the intent. initData
 * then finds the camera, asks the presenter for the zone list (which arrives in
 * getTimeZoneSuccess) and registers the IOTC listener. When FirmwareUtil.isOldVersion() is true,
 * the current zone is requested with message 5024, and the reply reaches initComponent through the
 * listener and mHandler; otherwise initComponent runs at once from the device's stored zone. A
 * list click sends the zone through SettingHelp, and either a 5041 message or a zero-status
 * response closes the screen with the chosen zone as the result.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.time_zone;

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

import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.androidmysdk.setting.bean.timeZone.TimeZoneResp;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.adapter.SingleCheckAdapter;
import com.belvirex.qiaoanzhilian.ali.view.setting.time_zone.ITimeZoneView;
import com.belvirex.qiaoanzhilian.ali.view.setting.time_zone.TimeZonePresenter;
import com.belvirex.common.util.MainUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.DeviceUtil;
import com.belvirex.qiaoanzhilian.ali.FirmwareUtil;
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
 * Description: 时区
 */

public class TimeZoneActivity extends BaseActivity<TimeZonePresenter> implements ITimeZoneView {

    @BindView(R.id.title_tv)
    public TextView titleTv;

    @BindView(R.id.belvirex_setting_device_time_zone_lv)
    public ListView timeZoneLv;

    private MYCamera mCamera = null;
    private NewDeviceInfo mDevice = null;
    /**
     * Buffer that initComponent fills with 256 bytes copied from the device reply; it is reused on
     * each parse.
     */
    private byte[] szTimeZoneString = new byte[256];
    private SingleCheckAdapter adapter;
    /**
     * getTimeZoneSuccess replaces this list, and the adapter shows whatever it holds when
     * initComponent runs.
     */
    private List<TimeZoneClass> zones = new ArrayList<>();//时区列表
    /**
     * setTimeZoneOK returns this value under "getTime". It is set from the device reply, from the
     * device's stored zone or from the clicked entry.
     */
    private String timeZone = "";

    private SettingHelp mSettingHelp;
    /**
     * Raw reply bytes, taken from the intent's "timeZoneData" extra or from a 5025 message;
     * initComponent reads the zone string from them.
     */
    private byte[] timeZoneData;
    private TimeZonePresenter mTimeZonePresenter;

    /**
     * Index of the last clicked entry; it stays -1 until the user picks one.
     */
    private int mPosition = -1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            Bundle data = msg.getData();
            byte[] buf = data.getByteArray("data");
            switch (msg.what) {
                case 5025:    //5025 时区数据返回
                    // A reply of three bytes or fewer counts as a failure; a longer one is stored
                    // and parsed.
                    if (buf == null || buf.length <= 3) {
                        ToastUtil.showToast(R.string.get_time_zone_fail, Toast.LENGTH_SHORT);
                    } else {
                        timeZoneData = buf;
                        getTimeZoneAnalysis(buf);
                    }
                    break;
                //5041 设备响应设置时区结果
                case 5041:

                    if (zones != null && zones.get(mPosition) != null) {
                        timeZone = zones.get(mPosition).getTime();
                    }

                    TimeZoneActivity.this.setTimeZoneOK();
                    break;

            }
            //取消等待
            NormalDialog.getInstance().dismissWaitingDialog();
        }

    };
    //获取从设备端返回的时区信息
    private void getTimeZoneAnalysis(byte[] buf) {
        // The buf argument is not read here: initComponent parses timeZoneData, which the caller
        // has just set to the same array. Any exception from that parse is only printed.
        try {
            initComponent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * All three callbacks ignore other cameras and forward only while mHandler exists; onDestroy
     * nulls the handler, so late callbacks are dropped.
     */
    private InterfaceCtrl.SimpleIRegisterIOTCListener iRegisterIOTCListener = new InterfaceCtrl.SimpleIRegisterIOTCListener() {

        @Override
        public void receiveSessionInfo(Camera camera, int resultCode) {
            LogUtil.i("receiveSessionInfo" + resultCode);
            if (camera == mCamera && mHandler != null) {
                Bundle bundle = new Bundle();

                Message msg = mHandler.obtainMessage();
                // Session callbacks use their result code as the message type, so it is checked
                // against the same switch cases as IO control types.
                msg.what = resultCode;
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            }
        }

        @Override
        public void receiveChannelInfo(Camera camera, int avChannel, int resultCode) {
            LogUtil.i("receiveChannelInfo" + resultCode);

            if (mCamera == camera && mHandler != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("sessionChannel", avChannel);
                Message msg = mHandler.obtainMessage();
                msg.what = resultCode;
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            }
        }

        @Override
        public void receiveIOCtrlData(Camera camera, int avChannel, int avIOCtrlMsgType, byte[] data) {
            LogUtil.i("receiveIOCtrlData" + avChannel);
            if (mCamera == camera && mHandler != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("sessionChannel", avChannel);
                bundle.putByteArray("data", data);

                Message msg = mHandler.obtainMessage();
                msg.what = avIOCtrlMsgType;
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            }
        }
    };

    /**
     * 根据时区的显示找到上报时区
     */
    private String findTimeZone(List<TimeZoneClass> zones,String time){
        if(zones == null || zones.isEmpty())return "";
        for (int i = 0;i < zones.size();i++){
            TimeZoneClass zone = zones.get(i);
            if(time.contains(zone.getName())){
                return zone.getTime();
            }
        }
        return "";
    }

    /**
     * 根据时区的显示找到时区顺序
     */
    private int findTimeZonePosition(List<TimeZoneClass> zones,String time){
        // Uses the same name-in-string scan as findTimeZone but returns the index; no match and an
        // empty list both give 0, so the first entry is preselected.
        if(zones == null || zones.isEmpty())return 0;
        for (int i = 0;i < zones.size();i++){
            TimeZoneClass zone = zones.get(i);
            if(time.contains(zone.getName())){
                return i;
            }
        }
        return 0;
    }

    /**
     * 根据上报的时区找到时区的顺序
     */
    private int findZonePosition(List<TimeZoneClass> zones,String time){
        // Matches the stored zone against each entry's getTime value instead of its name and skips
        // null values; a null time or no match gives 0.
        if(zones == null || zones.isEmpty())return 0;
        for (int i = 0;i < zones.size();i++){
            TimeZoneClass zone = zones.get(i);
            if(time != null && zone.getTime() != null){
                if(time.contains(zone.getTime())){
                    return i;
                }
            }
        }
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_time_zone;
    }

    @Override
    public void getTimeZoneSuccess(List<TimeZoneClass> timeZoneClasses) {
        // initComponent reads this reference when it builds the adapter.
        zones = timeZoneClasses;
    }

    @Override
    public void onBackPressedSupport() {
        quit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before initData calls getTimeZone, and parseIntent must run
        // first so that mDevice is set.
        mTimeZonePresenter = new TimeZonePresenter(this);
        parseIntent();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if ((mCamera != null) && (iRegisterIOTCListener != null))
            mCamera.TK_unregisterIOTCListener(iRegisterIOTCListener);

        if (mHandler != null) {
            // Removing queued messages and nulling the handler stops a pending reply from running
            // UI work after the activity is destroyed.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    private void initData() {

        titleTv.setText(R.string.modify_device_time_zone1);

        // The camera is looked up by the device UID. Without a device or a matching camera, the
        // screen closes at once.
        if (mDevice != null && !TextUtils.isEmpty(mDevice.getUId())) {
            mCamera = DeviceUtil.getCamera(mDevice.getUId());
        }

        if (mDevice == null || mCamera == null) {
            finish();
            return;
        }

        mTimeZonePresenter.getTimeZone();
        // The listener is registered before the 5024 request is sent, so its reply is not missed.
        mCamera.TK_registerIOTCListener(iRegisterIOTCListener);


        if (FirmwareUtil.isOldVersion()) {
            NormalDialog.getInstance().showWaitingDialog(TimeZoneActivity.this, TimeZoneActivity.this.getString(R.string.getting), true);
            // Sent on channel 0; mHandler dismisses the waiting dialog after every message it
            // handles.
            mCamera.TK_sendIOCtrlToChannel(0,
                    5024,
                    AVIOCTRLDEFs.SMsgAVIoctrlTimeZone.parseContent());
        } else {
            initComponent();
        }
    }

    @OnClick(R.id.return_back)
    public void returnBack() {
        quit();
    }

    private void quit() {
        // Back exits with result code 35 and an empty intent, which differs from the RESULT_OK
        // path in setTimeZoneOK.
        setResult(35, new Intent());
        finish();
    }

    private void parseIntent() {
        Intent intent = getIntent();
        if (null != intent) {
            this.mDevice = (com.raldatro.lib_common_data.bean.ali.NewDeviceInfo) intent.getSerializableExtra("DEVICE_INFO");
            this.timeZoneData = intent.getByteArrayExtra("timeZoneData");
        }
        // SettingHelp is built even when mDevice is null; in that case initData finishes the
        // activity before SettingHelp is used.
        mSettingHelp = new SettingHelp(mDevice);
    }

    public void initComponent() {
        int position = 0;
        if (FirmwareUtil.isOldVersion()) {
            

            // Takes 256 bytes from offset 12, so timeZoneData must hold at least 268 bytes; a null
            // or shorter array throws here.
            System.arraycopy(timeZoneData, 12, szTimeZoneString, 0, 256);
            String timezone = MainUtil.getString(szTimeZoneString);

            // Both lookups search OtherUtil.getDateEn() by name, and the resulting index is then
            // preselected in the adapter built over zones.
            timeZone = findTimeZone(OtherUtil.getDateEn(),timezone);
            LogUtil.i("timeZone:" + timeZone);
            position = findTimeZonePosition(OtherUtil.getDateEn(),timezone);

        } else {

            timeZone = mDevice.getTimeZone();
            position = findZonePosition(OtherUtil.getDateEn(),timeZone);
        }

        adapter = new SingleCheckAdapter(TimeZoneActivity.this, zones, position);
        timeZoneLv.setAdapter(adapter);

        // The matched entry, or entry 0 when nothing matches, is checked and scrolled into view.
        timeZoneLv.smoothScrollToPosition(position);
        timeZoneLv.postInvalidate();

        timeZoneLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The check mark moves before the request is sent, and mPosition lets both
                // response paths read the same entry.
                adapter.setSelectItem(position);
                mPosition = position;

                TimeZoneClass zoneClass = zones.get(position);
                if (zoneClass != null) {
                    // The reply arrives in setTimeZoneResponse; nothing is sent when the entry is
                    // null.
                    mSettingHelp.setTimeZone(zoneClass, TimeZoneActivity.this::setTimeZoneResponse);
                }
            }
        });
    }


    public void setTimeZoneResponse(TimeZoneResp timeZoneResp) {
        // Only status 0 counts as success. Any other status, or a null response, leaves the screen
        // open with no message.
        if (timeZoneResp != null && timeZoneResp.status == 0) {

            if (zones != null && zones.get(mPosition) != null) {
                timeZone = zones.get(mPosition).getTime();
                if (mDevice != null) {
                    // The cached device record is updated so it holds the new zone.
                    mDevice.setTimeZone(timeZone);
                }
            }

            TimeZoneActivity.this.setTimeZoneOK();
        }
    }

    private void setTimeZoneOK() {
        ToastUtil.showToast(R.string.time_zone_set_sent_success, Toast.LENGTH_LONG);
        int result = RESULT_OK;
        Intent intent = new Intent();
        // The caller receives the selected zone's getTime value under the key "getTime".
        intent.putExtra("getTime", timeZone);
        setResult(result, intent);
        finish();
    }
}
