/*
 * Lets the user switch a device's PIR on or off and choose a sensitivity level with a slider,
 * sends each change through SettingHelp, and hands the final values back to the caller when the
 * screen closes. Start values come from the intent extras, then are replaced by the device
 * object's pir_on and pir_strength when those are non-null. Both change paths, the switch tap and
 * the slider release, first copy the current values into the last* fields and then send the
 * request. The response callback either commits the new values into the device and redraws, or
 * restores the saved values. Sensitivity is kept as level 0, 1 or 2, shown on the slider as 0, 500
 * or 1000.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.pir_setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.florent37.androidslidr.Slidr;
import com.belvirex.androidmysdk.setting.bean.setting.pir.SetPirOnResp;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceListUtil;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

public class PirSettingActivity extends BaseActivity {

    private NewDeviceInfo mDevice = null;

    /**
     * Values sent with the next request and returned to the caller on exit; the PIR state is drawn
     * as off for 0 or -1 and on for 1.
     */
    private int currentPirValue;
    private int currentPirSensivetyValue;
    /**
     * Snapshot taken just before a request, used to roll back when the response status is not 0.
     */
    private int lastPirSensivetyValue;
    private int lastPirValue;
    private SettingHelp mSettingHelp;

    // pir开关
    @BindView(R.id.iv_pir_charge)
    public ImageView iv_pir_charge;

    // pir打开状态 才显示灵敏度
    @BindView(R.id.rl_sensity_switch)
    public RelativeLayout rl_sensity_switch;

    @Override
    public int getLayoutId() {
        return R.layout.layout_pir_setting;
    }

    private Slidr mBubbleSeekBar;
    /**
     * Latest raw slider position, written on every valueChanged and only turned into a level when
     * the finger lifts.
     */
    private float mSeekValues;

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // Extras keys must match the ones quit() writes back, so the caller can use one set of
        // names both ways.
        mDevice = (NewDeviceInfo) bundle.getSerializable("DEVICE_INFO");
        currentPirValue = bundle.getInt("currentPirValue");
        currentPirSensivetyValue = bundle.getInt("currentPirSensivetyValue");
    }

    private void initDeviceData() {
        if (mDevice != null) {
            // Device fields are parsed from their string form, so any boxed number type stored
            // there works; they override the extras read earlier.
            if (mDevice.getPir_on() != null) {
                currentPirValue = DeviceListUtil.getInstance().parseToInteger(String.valueOf(mDevice.getPir_on()));
            }
            if (mDevice.getPir_strength() != null) {
                currentPirSensivetyValue = DeviceListUtil.getInstance().parseToInteger(String.valueOf(mDevice.getPir_strength()));
            }
            // SettingHelp is created only when a device was passed in.
            mSettingHelp = new SettingHelp(mDevice);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        ((TextView) findViewById(R.id.title_tv)).setText(getString(R.string.pir_set));
        mBubbleSeekBar = findViewById(R.id.bsb_bubbleSeekBar);
        mBubbleSeekBar.setListener(new Slidr.Listener() {
            @Override
            public void valueChanged(Slidr slidr, float value) {
                mSeekValues = value;
            }

            @Override
            public void bubbleClicked(Slidr slidr) {

            }
        });
        // Sends the sensitivity once per gesture, when the finger lifts, rather than on each
        // valueChanged.
        mBubbleSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_POINTER_UP:
                        setCurrentSense();
                        break;
                }
                // Returning false leaves the event unconsumed, so the slider still handles the
                // drag itself.
                return false;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        // initView must run before setSensibilityValue, which needs mBubbleSeekBar, and
        // initDeviceData must run after initData so device values win over extras.
        initView();
        initDeviceData();
        setPirState(currentPirValue);
        setSensibilityValue(currentPirSensivetyValue);
    }

    @OnClick(R.id.iv_pir_charge)
    public void priSwitch() {
        // The switch icon is not redrawn here; it only changes once a status 0 response arrives.
        lastPirValue = currentPirValue;
        lastPirSensivetyValue = currentPirSensivetyValue;
        currentPirValue = DeviceListUtil.getInstance().switchValues(currentPirValue);
        setPirOn();
    }

    @OnClick(R.id.return_back)
    public void returnBack() {
        quit();
    }

    @Override
    public void onBackPressedSupport() {
        // quit() sets the result before super handles the back press, so the caller still receives
        // the values.
        quit();
        super.onBackPressedSupport();
    }

    //退出页面
    private void quit() {
        Intent intentData = new Intent();
        intentData.putExtra("currentPirValue", currentPirValue);
        intentData.putExtra("currentPirSensivetyValue", currentPirSensivetyValue);
        // Result code 9 carries the possibly changed PIR values; after a failed request they are
        // the restored last* values.
        setResult(9, intentData);
        finish();
    }

    /**
     * 设置灵敏度 注意当前页面返回页面的值
     */
    private void setCurrentSense() {
        lastPirSensivetyValue = currentPirSensivetyValue;
        lastPirValue = currentPirValue;
        updateValue();
        setPirOn();
    }

    private void setPirOn() {
        // The response arrives through the lambda and is handled in setPirOnResponse.
        mSettingHelp.setPirOn(currentPirValue, currentPirSensivetyValue, SetPirOnResp -> setPirOnResponse(SetPirOnResp));
    }

    /**
     * 设置pir状态
     */
    private void setPirState(int on) {
        // Values other than 0, -1 and 1 leave both views unchanged.
        if (on == 0 | on == -1) {
            if (iv_pir_charge != null) {
                iv_pir_charge.setBackgroundResource(R.drawable.show_off);
            }
            if (rl_sensity_switch != null) {
                rl_sensity_switch.setVisibility(View.GONE);
            }

        } else if (on == 1) {
            if (iv_pir_charge != null) {
                iv_pir_charge.setBackgroundResource(R.drawable.show_turn);
            }
            if (rl_sensity_switch != null) {
                rl_sensity_switch.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Maps level to slider position, e.g. level 1 moves it to 500; any other level leaves the
     * slider where it is.
     */
    private void setSensibilityValue(int sensity) {
        if (sensity == 0) {
            if (mBubbleSeekBar != null) {
                mBubbleSeekBar.setCurrentValue(0F);
            }
        } else if (sensity == 1) {
            if (mBubbleSeekBar != null) {
                mBubbleSeekBar.setCurrentValue(500F);
            }
        } else if (sensity == 2) {
            if (mBubbleSeekBar != null) {
                mBubbleSeekBar.setCurrentValue(1000F);
            }
        }
    }

    /**
     * Thirds of the 0 to 1000 range, with each upper edge included: 330 gives level 0, 400 gives
     * 1, 700 gives 2. A value above 1000 keeps the previous level.
     */
    private void updateValue() {
        if (mSeekValues <= 330F) {
            currentPirSensivetyValue = 0;
        } else if (mSeekValues <= 660F) {
            currentPirSensivetyValue = 1;
        } else if (mSeekValues <= 1000F) {
            currentPirSensivetyValue = 2;
        }
    }

    public void setPirOnResponse(SetPirOnResp SetPirOnResp) {
        // On status 0 the new values are written into the device object and the UI is redrawn. On
        // any other status the previous values are restored and the slider is moved back.
        if (SetPirOnResp.status == 0) {
            if (mDevice != null) {
                mDevice.setPir_on(currentPirValue);
                mDevice.setPir_strength(currentPirSensivetyValue);
            }
            setPirState(currentPirValue);
            setSensibilityValue(currentPirSensivetyValue);
        } else {
            ToastUtil.showToast(getString(R.string.operation_failed));
            currentPirValue = lastPirValue;
            currentPirSensivetyValue = lastPirSensivetyValue;
            // The PIR icon needs no reset because it was never redrawn before the response.
            setSensibilityValue(lastPirSensivetyValue);
        }
    }

}
