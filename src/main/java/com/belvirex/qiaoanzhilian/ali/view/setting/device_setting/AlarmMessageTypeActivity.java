/*
 * Shows one switch per alarm push-message type for a device and changes the device's push mask
 * when a switch is tapped. The mask is an int whose bit n belongs to the EventType with code n.
 * parseIntent reads the mask from the passed device, showViewByFeatures hides rows whose bit is
 * missing from the device's supported mask, and initStatus copies each bit into a flag and a
 * switch. A tap records clickType, getPushAlarmValue flips that type's bit in a 23-character
 * binary string, and setPushAlarmType sends the result through SettingHelp. Only a reply with
 * status 0 makes the value the new mask, redraws the switches and posts the device on EventBus.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import static com.belvirex.qiaoanzhilian.ali.original.enums.EventType.FACE_DETECTION;
import static com.belvirex.qiaoanzhilian.ali.original.enums.EventType.MOVE_DETECTION;
import static com.belvirex.qiaoanzhilian.ali.original.enums.EventType.PACKAGE_DETECTION;
import static com.belvirex.qiaoanzhilian.ali.original.enums.EventType.PERSON_DETECTION;
import static com.belvirex.qiaoanzhilian.ali.original.enums.EventType.PET_DETECTION;
import static com.belvirex.qiaoanzhilian.ali.original.enums.EventType.SOMEONE_APPEARS;
import static com.belvirex.qiaoanzhilian.ali.original.enums.EventType.SOMEONE_IS_STAYING;
import static com.belvirex.qiaoanzhilian.ali.original.enums.EventType.SOMEONE_RINGS_THE_DOORBELL;
import static com.belvirex.qiaoanzhilian.ali.original.enums.EventType.SOUND_DETECTION;
import static com.belvirex.qiaoanzhilian.ali.original.enums.EventType.VEHICLE_DETECTION;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.belvirex.androidmysdk.setting.bean.messagePush.SetMessagePushTypeResp;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.lib_common_ui.view.SwitchViewCallBack;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.enums.EventType;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import org.greenrobot.eventbus.EventBus;

public class AlarmMessageTypeActivity extends BelvirexBaseActivity {
    private String TAG = "AlarmMessageTypeActivity";
    @BindView(R.id.return_back)
    public ImageView return_back;
    @BindView(R.id.title_tv)
    public TextView title_tv;
    @BindView(R.id.lin_appear)
    public SwitchItemView lin_appear;//有人在
    @BindView(R.id.lin_stay)
    public SwitchItemView lin_stay;//有人逗留
    @BindView(R.id.lin_ring_a_doorbell)
    public SwitchItemView lin_ring_a_doorbell;//有人按门铃
    @BindView(R.id.linear_forced_demolition_alarm)
    public SwitchItemView linear_forced_demolition_alarm;//强拆告警
    @BindView(R.id.linear_low_battery)
    public SwitchItemView linear_low_battery;//低电量
    @BindView(R.id.lin_face_detection)
    public SwitchItemView lin_face_detection;//人形检测
    @BindView(R.id.lin_motion_detection)
    public SwitchItemView lin_motion_detection;//移动侦测
    @BindView(R.id.lin_sound_detection)
    public SwitchItemView lin_sound_detection;//声音侦测
    @BindView(R.id.lin_vehicle_detection)
    public SwitchItemView lin_vehicle_detection;//车辆侦测
    @BindView(R.id.lin_pet_detection)
    public SwitchItemView lin_pet_detection;//宠物侦测
    @BindView(R.id.lin_face1_detection)
    public SwitchItemView linFace1Detection;//人脸侦测
    @BindView(R.id.lin_parcel_detection)
    public SwitchItemView linParcelDetection;//包裹侦测
    /**
     * Confirmed push mask: bit n set means pushes for the EventType with code n are on. It is read
     * from the device in parseIntent and replaced only on a successful reply.
     */
    private int pushAlarmType;
    /**
     * Number of the switch tapped last, 1 to 10, as assigned by the callbacks in initView. It
     * stays -1 until the first tap, and with that value getPushAlarmValue changes no bit.
     */
    private int clickType=-1;
    private NewDeviceInfo deviceBean;
    private SettingHelp mSettingHelp;

    /**
     * Per-switch on states, numbered like clickType and copied from pushAlarmType by initStatus.
     * getPushAlarmValue reads them to decide whether the tapped bit is cleared or set.
     */
    public boolean pushAlarmType1Open = false;
    public boolean pushAlarmType2Open = false;
    public boolean pushAlarmType3Open = false;
    public boolean pushAlarmType4Open = false;
    public boolean pushAlarmType5Open = false;
    public boolean pushAlarmType6Open = false;
    public boolean pushAlarmType7Open = false;
    public boolean pushAlarmType8Open = false;
    public boolean pushAlarmType9Open = false;
    public boolean pushAlarmType10Open = false;

    /**
     * 获取推送消息类型
     */
    private int getPushAlarmValue() {
        // Starts from the confirmed mask, or from the last requested one while a reply is still
        // pending, and inverts only the clicked type's bit: an open flag
        // clears it, a closed one sets it. Example: with mask 10 (binary 1010) and a clicked type
        // of code 3 that is open, the result is 2.
        StringBuilder value = initPushAlarmValue();
        // Each branch pairs one clickType with its EventType, and +1 turns the bit code into
        // setPosValue's 1-based position. Type 4 uses PERSON_DETECTION, which belongs to
        // lin_face_detection, while type 9 uses FACE_DETECTION on linFace1Detection.
        if (clickType==1){
            if (pushAlarmType1Open) {
                value = setPosValue(SOMEONE_APPEARS.getCode()+1, value, false);
            } else {
                value = setPosValue(EventType.SOMEONE_APPEARS.getCode()+1, value, true);
            }
        }
        if (clickType==2){
            if (pushAlarmType2Open) {
                value = setPosValue(EventType.SOMEONE_IS_STAYING.getCode()+1, value, false);
            } else {
                value = setPosValue(EventType.SOMEONE_IS_STAYING.getCode()+1, value, true);
            }
        }
        if (clickType==3){
            if (pushAlarmType3Open) {
                value = setPosValue(EventType.SOMEONE_RINGS_THE_DOORBELL.getCode()+1, value, false);
            } else {
                value = setPosValue(EventType.SOMEONE_RINGS_THE_DOORBELL.getCode()+1, value, true);
            }
        }
        if (clickType==4){
            if (pushAlarmType4Open) {
                value = setPosValue(PERSON_DETECTION.getCode()+1, value, false);
            } else {
                value = setPosValue(PERSON_DETECTION.getCode()+1, value, true);
            }
        }
        if (clickType==5){
            if (pushAlarmType5Open) {
                value = setPosValue(EventType.MOVE_DETECTION.getCode()+1, value, false);
            } else {
                value = setPosValue(EventType.MOVE_DETECTION.getCode()+1, value, true);
            }
        }
        if (clickType==6){
            if (pushAlarmType6Open) {
                value = setPosValue(EventType.SOUND_DETECTION.getCode()+1, value, false);
            } else {

                value = setPosValue(EventType.SOUND_DETECTION.getCode()+1, value, true);
            }
        }
        if (clickType==7){
            if (pushAlarmType7Open) {
                value = setPosValue(EventType.VEHICLE_DETECTION.getCode()+1, value, false);
            } else {
                value = setPosValue(EventType.VEHICLE_DETECTION.getCode()+1, value, true);
            }
        }
        if (clickType==8){
            if (pushAlarmType8Open) {
                value = setPosValue(EventType.PET_DETECTION.getCode()+1, value, false);
            } else {
                value = setPosValue(EventType.PET_DETECTION.getCode()+1, value, true);
            }
        }
        if (clickType==9){
            if (pushAlarmType9Open) {
                value = setPosValue(EventType.FACE_DETECTION.getCode()+1, value, false);
            } else {
                value = setPosValue(EventType.FACE_DETECTION.getCode()+1, value, true);
            }
        }
        if (clickType==10){
            if (pushAlarmType10Open) {
                value = setPosValue(EventType.PACKAGE_DETECTION.getCode()+1, value, false);
            } else {
                value = setPosValue(EventType.PACKAGE_DETECTION.getCode()+1, value, true);
            }
        }
        Log.i(TAG,"value.toString():"+value.toString());
        // The string holds the most significant bit first and is passed to CommonUtil.binaryToInt
        // to give the mask that is sent. With no matching clickType, the base mask goes out
        // unchanged.
        return CommonUtil.binaryToInt(value.toString());
    }

    /**
     * 根据当前推送类型生成二进制串
     */
    private StringBuilder initPushAlarmValue() {
        // Twenty-three zeros give one character per bit 0 to 22, most significant first. Every bit
        // 0 to 22 of the base mask is copied in, including types not shown on this screen.
        StringBuilder sb = new StringBuilder("00000000000000000000000");
        Log.i(TAG, "code = " + SOMEONE_APPEARS.getCode());
        if (decimalConversion(pushAlarmType, SOMEONE_APPEARS.getCode())) {
            sb = setPosValue(EventType.SOMEONE_APPEARS.getCode()+1, sb, true);
        }
        if (decimalConversion(pushAlarmType, SOMEONE_IS_STAYING.getCode())) {
            sb = setPosValue(EventType.SOMEONE_IS_STAYING.getCode()+1, sb, true);
        }
        if (decimalConversion(pushAlarmType, SOMEONE_RINGS_THE_DOORBELL.getCode())) {
            sb = setPosValue(SOMEONE_RINGS_THE_DOORBELL.getCode()+1, sb, true);
        }
        if (decimalConversion(pushAlarmType, PERSON_DETECTION.getCode())) {
            sb = setPosValue(PERSON_DETECTION.getCode()+1, sb, true);
        }
        if (decimalConversion(pushAlarmType, MOVE_DETECTION.getCode())) {
            sb = setPosValue(EventType.MOVE_DETECTION.getCode()+1, sb, true);
        }
        if (decimalConversion(pushAlarmType, SOUND_DETECTION.getCode())) {
            sb = setPosValue(EventType.SOUND_DETECTION.getCode()+1, sb, true);
        }
        if (decimalConversion(pushAlarmType, VEHICLE_DETECTION.getCode())) {
            sb = setPosValue(EventType.VEHICLE_DETECTION.getCode()+1, sb, true);
        }
        if (decimalConversion(pushAlarmType, PET_DETECTION.getCode())) {
            sb = setPosValue(EventType.PET_DETECTION.getCode()+1, sb, true);
        }
        if (decimalConversion(pushAlarmType, EventType.FACE_DETECTION.getCode())) {
            sb = setPosValue(EventType.FACE_DETECTION.getCode()+1, sb, true);
        }
        if (decimalConversion(pushAlarmType, PACKAGE_DETECTION.getCode())) {
            sb = setPosValue(EventType.PACKAGE_DETECTION.getCode()+1, sb, true);
        }
        // While any request is unanswered, the base is the last value sent, so a second tap before
        // the reply builds on the first tap's change instead of losing it. Example: with confirmed
        // mask 0, a tap on code 0 sends 1; a tap on code 2 before the reply starts from 1 and
        // sends 5.
        int base = pendingPushAlarmCount > 0 ? pendingPushAlarmValue : pushAlarmType;
        for (int code = 0; code < 23; code++) {
            sb = setPosValue(code + 1, sb, decimalConversion(base, code));
        }

        return sb;
    }

    /**
     * 把二进制串中指定位置设置为1或0
     */
    private StringBuilder setPosValue(int pos, StringBuilder sb, boolean isSet) {
        // Maps the 1-based position to a string index counted from the left: position 1 (bit 0) is
        // index 22, the last character, and position 23 (bit 22) is index 0. Example: pos 4 gives
        // index 19. Valid positions are 1 to 23.
        pos = 23 - pos;
        String value;
        if (isSet) {
            value = "1";
        } else {
            value = "0";
        }

        // replace edits sb in place and returns it, so the caller's reassignment keeps the same
        // builder.
        return sb.replace(pos, pos + 1, value);
    }

    /**
     * 判断pos位上是否为1
     */
    public boolean decimalConversion(int decimal, int pos) {
        // Tests bit pos by masking with 2^pos. Example: decimal 10 (1010) with pos 1 gives mask 2
        // and true; with pos 2 it gives mask 4 and false. The double-to-int cast keeps the mask
        // exact for pos 0 to 30.
        int result = (int) Math.pow(2, pos);
        return (decimal & result) == result;
    }
    /**
     * 初始化消息推送状态
     */
    private void initStatus() {
        // Reads the confirmed mask, not the pending one, so the switches show only states the
        // device accepted. It is called from onCreate and after each successful reply.
        pushAlarmType1Open = decimalConversion(pushAlarmType, SOMEONE_APPEARS.getCode());
        lin_appear.setIsOpen(pushAlarmType1Open);
        pushAlarmType2Open = decimalConversion(pushAlarmType, SOMEONE_IS_STAYING.getCode());
        lin_stay.setIsOpen(pushAlarmType2Open);
        pushAlarmType3Open = decimalConversion(pushAlarmType, SOMEONE_RINGS_THE_DOORBELL.getCode());
        lin_ring_a_doorbell.setIsOpen(pushAlarmType3Open);
        pushAlarmType4Open = decimalConversion(pushAlarmType, PERSON_DETECTION.getCode());
        Log.e(TAG, "pushAlarmType4Open:" + pushAlarmType4Open);
        lin_face_detection.setIsOpen(pushAlarmType4Open);
        pushAlarmType5Open = decimalConversion(pushAlarmType, EventType.MOVE_DETECTION.getCode());
        lin_motion_detection.setIsOpen(pushAlarmType5Open);
        pushAlarmType6Open = decimalConversion(pushAlarmType, EventType.SOUND_DETECTION.getCode());
        lin_sound_detection.setIsOpen(pushAlarmType6Open);

        pushAlarmType7Open = decimalConversion(pushAlarmType, EventType.VEHICLE_DETECTION.getCode());
        lin_vehicle_detection.setIsOpen(pushAlarmType7Open);
        pushAlarmType8Open = decimalConversion(pushAlarmType, EventType.PET_DETECTION.getCode());
        lin_pet_detection.setIsOpen(pushAlarmType8Open);
        pushAlarmType9Open = decimalConversion(pushAlarmType, EventType.FACE_DETECTION.getCode());
        linFace1Detection.setIsOpen(pushAlarmType9Open);
        pushAlarmType10Open = decimalConversion(pushAlarmType, EventType.PACKAGE_DETECTION.getCode());
        linParcelDetection.setIsOpen(pushAlarmType10Open);
        Log.e(TAG, "pushAlarmType5Open:" + pushAlarmType5Open);
    }
    private void initView(){
        return_back.setOnClickListener(v->finish());
        title_tv.setText(getString(R.string.alarm_message_type));

        // Without a device, rows keep the visibility set by the layout, because the supported mask
        // needs deviceBean.
        if (deviceBean!=null) {
            showViewByFeatures(lin_appear,SOMEONE_APPEARS.getCode());
            showViewByFeatures(lin_stay,SOMEONE_IS_STAYING.getCode());
            showViewByFeatures(lin_ring_a_doorbell,SOMEONE_RINGS_THE_DOORBELL.getCode());
            showViewByFeatures(lin_face_detection,PERSON_DETECTION.getCode());
            showViewByFeatures(lin_motion_detection,MOVE_DETECTION.getCode());
            showViewByFeatures(lin_sound_detection,SOUND_DETECTION.getCode());
            showViewByFeatures(lin_vehicle_detection,VEHICLE_DETECTION.getCode());
            showViewByFeatures(lin_pet_detection,PET_DETECTION.getCode());
            showViewByFeatures(linFace1Detection,FACE_DETECTION.getCode());
            showViewByFeatures(linParcelDetection,PACKAGE_DETECTION.getCode());
        }
        // Each row ignores onSwitchStateChange and acts only on clicks: it records its number in
        // clickType and then sends. initStatus sets the switch from the mask after a successful
        // reply.
        lin_appear.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void onSwitchStateChange(boolean isOpen) {}
            @Override
            public void clickCallBack(@NonNull View clickView) {
                clickType=1;
                setPushAlarmType();
            }
        });
        lin_stay.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void onSwitchStateChange(boolean isOpen) {}

            @Override
            public void clickCallBack(@NonNull View clickView) {
                clickType=2;
                setPushAlarmType();
            }
        });
        lin_ring_a_doorbell.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void onSwitchStateChange(boolean isOpen) {}

            @Override
            public void clickCallBack(@NonNull View clickView) {
                clickType=3;
                setPushAlarmType();
            }
        });
        lin_face_detection.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void onSwitchStateChange(boolean isOpen) {}

            @Override
            public void clickCallBack(@NonNull View clickView) {
                clickType=4;
                setPushAlarmType();
            }
        });

        lin_motion_detection.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void onSwitchStateChange(boolean isOpen) {}

            @Override
            public void clickCallBack(@NonNull View clickView) {
                clickType=5;
                setPushAlarmType();
            }
        });
        lin_sound_detection.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void onSwitchStateChange(boolean isOpen) {}

            @Override
            public void clickCallBack(@NonNull View clickView) {
                clickType=6;
                setPushAlarmType();
            }
        });
        lin_vehicle_detection.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void onSwitchStateChange(boolean isOpen) {}

            @Override
            public void clickCallBack(@NonNull View clickView) {
                clickType=7;
                setPushAlarmType();
            }
        });
        lin_pet_detection.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void onSwitchStateChange(boolean isOpen) {}

            @Override
            public void clickCallBack(@NonNull View clickView) {
                clickType=8;
                setPushAlarmType();
            }
        });
        linFace1Detection.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void onSwitchStateChange(boolean isOpen) {}

            @Override
            public void clickCallBack(@NonNull View clickView) {
                clickType=9;
                setPushAlarmType();
            }
        });
        linParcelDetection.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void onSwitchStateChange(boolean isOpen) {}

            @Override
            public void clickCallBack(@NonNull View clickView) {
                clickType=10;
                setPushAlarmType();
            }
        });
    }

    /**
     * 设置推送消息类型
     */
    private void setPushAlarmType() {
        // Needs mSettingHelp, which parseIntent creates only when a device was passed. The value
        // is stored as pending before the request, so taps made while waiting start from it.
        int pushAlarmValue = getPushAlarmValue();
        tempPushAlarmValue = pushAlarmValue;
        pendingPushAlarmValue = pushAlarmValue;
        pendingPushAlarmCount++;
        mSettingHelp.setPushAlarmType(pushAlarmValue, response -> {
            // Each reply lowers the count and sets tempPushAlarmValue back to the value its own
            // request sent, captured here. A success then commits that value even if later taps
            // changed tempPushAlarmValue in the meantime.
            pendingPushAlarmCount--;
            tempPushAlarmValue = pushAlarmValue;
            setPushAlarmTypeResponse(response);
        });
    }

    /**
     * Value that a successful reply writes into pushAlarmType.
     */
    public int tempPushAlarmValue ;
    /**
     * Last value sent. New taps use it as their base while pendingPushAlarmCount is above zero.
     */
    private int pendingPushAlarmValue;
    /**
     * Count of requests sent minus replies received.
     */
    private int pendingPushAlarmCount;

    public void setPushAlarmTypeResponse(SetMessagePushTypeResp response) {

        Log.i(TAG, "设置成功");
        // Status 0 counts as success: the sent value becomes the mask, the switches are redrawn,
        // and the updated device is posted on EventBus. Any other status leaves pushAlarmType as
        // it was. Once no request is pending, later taps start again from pushAlarmType.
        if (response.status == 0) {
            ToastUtil.showToast(getString(R.string.set_success));
            pushAlarmType = tempPushAlarmValue;
            initStatus();
            deviceBean.setPushAlarmType(pushAlarmType);
            EventBus.getDefault().post(deviceBean);
        } else {
            ToastUtil.showShort(R.string.set_fail);
        }
    }
    /**
     * 根据设备能力显示隐藏选项
     */
    private void showViewByFeatures(View view, int code) {
        // The supported-types mask uses the same bit layout as the push mask. Example: a supported
        // mask of 5 shows the rows for codes 0 and 2 and hides the others with GONE, so they take
        // no space.
        Log.e(TAG, "DeviceConfig.SupportPushMessageType(deviceBean):" + DeviceConfig.SupportPushMessageType(deviceBean));
        if (decimalConversion(DeviceConfig.SupportPushMessageType(deviceBean), code)) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
    private void parseIntent(){
        // A missing extra leaves deviceBean null, pushAlarmType 0 and mSettingHelp unset, so every
        // switch starts off.
        NewDeviceInfo tempBean = (NewDeviceInfo)getIntent().getSerializableExtra("DEVICE_INFO");
        deviceBean =tempBean ;
        if (deviceBean!=null){
            pushAlarmType = deviceBean.getPushAlarmType();
            LogUtil.d(TAG,"pushAlarmType:"+pushAlarmType);
            mSettingHelp = new SettingHelp(deviceBean);
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_alarm_message_type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parseIntent runs first because initView needs deviceBean for row visibility and
        // initStatus needs pushAlarmType.
        parseIntent();
        initView();
        initStatus();

    }
    @Override
    public void finish(){
        // Every exit, including the back arrow, returns the device under DEVICE_INFO with
        // RESULT_OK, carrying any mask changed by successful replies.
        Intent intent = new Intent();
        intent.putExtra("DEVICE_INFO",deviceBean);
        setResult(RESULT_OK,intent);
        super.finish();
    }
}
