/*
 * Shows three switches, for person, child and package detection, whose states are bits of the
 * device's pushAlarmType mask, and sends a new mask when one is tapped. A tap is accepted only
 * when mDeviceInfo.selfDevice() is true. It records which switch was tapped in clickType, and
 * sendCmd builds a 20-character binary string from the current mask, sets that switch's bit to the
 * opposite of its current state, converts the string to an int and passes it to mSettingHelp. On a
 * status 0 reply, the returned mask replaces pushAlarmType, the switches are redrawn, and the
 * updated device info is posted on the default EventBus.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belvirex.androidmysdk.setting.bean.messagePush.SetMessagePushTypeResp;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.enums.EventType;
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceListUtil;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.StringsUtil;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * 智能算法
 */
public class LockIntelligentAlgorithmActivity extends LockBaseActivity {

    private String TAG = "xsh";

    private NewDeviceInfo mDeviceInfo;

    /**
     * LockIntelligentAlgorithmActivity_ViewBinding assigns these fields directly, so they cannot
     * be private.
     */
    @BindView(R.id.v_people_detection)
    public View peopleDetectionView;

    @BindView(R.id.v_child_detection)
    public View childDetectionView;

    @BindView(R.id.v_package_detection)
    public View packageDetectionView;

    /**
     * Current on/off state of each switch, read from pushAlarmType by setChildAndPackageUI; a tap
     * sends the inverse of the matching value.
     */
    private boolean personSwitch = false;

    private boolean childSwitch = false;

    private boolean packageSwitch = false;
    /**
     * 推送报警类型
     */
    private int pushAlarmType;
    /**
     * 人像识别详细
     */
    private int humanValue = 0;
    /***
     *  1 人像
     *  2 儿童
     *  3 包裹
     */
    private int clickType = 0;


    @Override
    public int getLayoutId() {
        return (R.layout.activity_lock_intelligent_algorithm);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        // pushAlarmType is seeded from the device, and mSettingHelp is built for it, only when
        // device info was passed.
        if (mDeviceInfo != null) {
            pushAlarmType =  mDeviceInfo.getPushAlarmType();
            mSettingHelp = new SettingHelp(mDeviceInfo);
        }
        initView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        findViewById(R.id.return_back).setOnClickListener(v -> finish());
        TextView textView = (TextView) findViewById(R.id.title_tv);
        textView.setText(getResources().getString(R.string.lock_intelligent_algorithm));
        // setChildAndPackageUI runs afterwards and sets the people view again from its
        // pushAlarmType bit.
        setPersonMode(mDeviceInfo.getPersonSwitch());
        setChildAndPackageUI();

        peopleDetectionView.setOnClickListener(v -> {
            // Taps on a device not owned by this account only show a no-permission toast.
            if (!mDeviceInfo.selfDevice()) {
                ToastUtil.showToast(getString(R.string.lock_account_no_permission));
                return;
            }
            clickType = 1;
            sendCmd();
        });

        childDetectionView.setOnClickListener(v -> {
            if (!mDeviceInfo.selfDevice()) {
                ToastUtil.showToast(getString(R.string.lock_account_no_permission));
                return;
            }
            clickType = 2;
            sendCmd();
        });

        packageDetectionView.setOnClickListener(v -> {
            if (!mDeviceInfo.selfDevice()) {
                ToastUtil.showToast(getString(R.string.lock_account_no_permission));
                return;
            }
            clickType = 3;
            sendCmd();

        });
    }

    private void sendCmd() {
        if (!NetworkUtil.isAvailable()) {
            ToastUtil.showShort(R.string.no_network_click);
            return;
        }

        // Only the tapped switch's bit is flipped; every other bit keeps its current value from
        // pushAlarmType.
        int tempPushAlarmValue = getPushAlarmValue();

        Log.i(TAG, "tempPushAlarmValue = " + tempPushAlarmValue);
        mSettingHelp.setPushAlarmType(tempPushAlarmValue,this::setPushAlarmTypeResponse);
    }

    private int getPushAlarmValue() {

        // clickType 0, the state before any tap, leaves the copied mask unchanged.
        StringBuilder value = initPushAlarmValue();
        if (clickType == 1) {//人像被点击
            if (personSwitch) {
                // Positions are the event code + 1 because setPosValue counts from 1 at the right
                // end.
                value = setPosValue(EventType.PERSON_DETECTION.getCode() + 1, value, false);
            } else {
                value = setPosValue(EventType.PERSON_DETECTION.getCode() + 1, value, true);
            }
        }
        if (clickType == 2) {
            if (childSwitch) {
                value = setPosValue(EventType.CHILD_DETECTION.getCode() + 1, value, false);
            } else {
                value = setPosValue(EventType.CHILD_DETECTION.getCode() + 1, value, true);
            }
        }
        if (clickType == 3) {
            if (packageSwitch) {
                value = setPosValue(EventType.PACKAGE_DETECTION.getCode() + 1, value, false);
            } else {
                value = setPosValue(EventType.PACKAGE_DETECTION.getCode() + 1, value, true);
            }
        }
        Log.i(TAG, "value.toString():" + value.toString());
        // Example: mask 5 is copied as ...00101; if the tapped switch has code 0 and is on, its
        // character becomes 0, and the string ...00100 is converted to 4.
        return CommonUtil.binaryToInt(value.toString());

    }

    private StringBuilder initPushAlarmValue() {
        // The string has twenty characters, so event codes must be 0 to 19. Every bit from 0 to 19
        // is carried over from pushAlarmType.
        StringBuilder value = new StringBuilder("00000000000000000000");//20 0
        for (int i = 0; i < 20; i++) {
            if (StringsUtil.decimalConversion(pushAlarmType, i)) {
                value = setPosValue(i + 1, value, true);
            }
        }

        Log.i(TAG,"code = " + EventType.CHILD_DETECTION.getCode());

        if (StringsUtil.decimalConversion(pushAlarmType, EventType.PERSON_DETECTION.getCode())) {//人像识别
            value = setPosValue(EventType.PERSON_DETECTION.getCode() + 1, value, true);
        }
        if (StringsUtil.decimalConversion(pushAlarmType, EventType.CHILD_DETECTION.getCode())) {//儿童被选中
            value = setPosValue(EventType.CHILD_DETECTION.getCode()+ 1, value, true);
        }
        if (StringsUtil.decimalConversion(pushAlarmType, EventType.PACKAGE_DETECTION.getCode())) {//包裹被选中
            value = setPosValue(EventType.PACKAGE_DETECTION.getCode() + 1, value, true);
        }

        LogUtil.d("xsh", " initPushAlarmValue StringBuilder==> " + value);

        return value;
    }

    private void setChildAndPackageUI() {
        // Each switch is on when decimalConversion reports its event code's bit as set in
        // pushAlarmType, and its view background follows that state.
        personSwitch = StringsUtil.decimalConversion(pushAlarmType, EventType.PERSON_DETECTION.getCode());
        DeviceListUtil.getInstance().setCheckBoxBg(peopleDetectionView, personSwitch);
        childSwitch = StringsUtil.decimalConversion(pushAlarmType, EventType.CHILD_DETECTION.getCode());
        DeviceListUtil.getInstance().setCheckBoxBg(childDetectionView, childSwitch);
        packageSwitch = StringsUtil.decimalConversion(pushAlarmType, EventType.PACKAGE_DETECTION.getCode());
        DeviceListUtil.getInstance().setCheckBoxBg(packageDetectionView, packageSwitch);
    }

    /**
     * 设置指定位置的值（从右往左数）
     *
     * @param position 位置
     */
    private StringBuilder setPosValue(int position, StringBuilder stringBuilder, boolean isOpen) {
        // Position 1 is the last character (index 19) and position 20 is the first (index 0); a
        // position outside 1 to 20 makes replace throw. Example: event code 3 gives position 4 and
        // index 16.
        int tempPosition = 20 - position;//20 0
        return stringBuilder.replace(tempPosition, tempPosition + 1, isOpen ? "1" : "0");
    }

    private void setPersonMode(int personMode) {
        // Only a value of 1 shows the on image.
        if (personMode == 1) {
            peopleDetectionView.setBackgroundResource(R.drawable.icon_turn_on_blue);
        } else{
            peopleDetectionView.setBackgroundResource(R.drawable.icon_turn_off_blue);
        }
    }

    public void setPushAlarmTypeResponse(SetMessagePushTypeResp resp) {
        Log.i(TAG, "设置成功");
        // Only status 0 counts as success; any other status leaves pushAlarmType and the switches
        // as they were.
        if (resp.status == 0) {
            ToastUtil.showToast(getString(R.string.set_success));
            pushAlarmType = resp.getPush_alarm_type();
            setChildAndPackageUI();
            // The device object is updated before it is posted, so subscribers receive the new
            // mask.
            mDeviceInfo.setPushAlarmType(pushAlarmType);
            EventBus.getDefault().post(mDeviceInfo);
        } else {
            ToastUtil.showShort(R.string.set_fail);
        }

    }
}
