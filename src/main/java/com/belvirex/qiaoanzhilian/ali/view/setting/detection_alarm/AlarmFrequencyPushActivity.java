/*
 * Shows an alarm push-rate picker for one device and sends each chosen rate to the backend through
 * SettingViewModel. onCreateStart parses the device and its settings (JSON) from the intent and
 * creates the view model; onCreate then draws the current rate with setChoose. A tapped row calls
 * getReportDevicePushRate, which sends the full warn-push setting with only the rate replaced and,
 * on success, updates the local copy and moves the check. Leaving by the back button or back key
 * returns the device object with RESULT_OK. The rate value doubles as the key of the check switch,
 * so rates outside 0, -1, 1, 5, 10, 30 and 60 draw nothing.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.Check;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.ResUtils;
import com.belvirex.lib_common_ui.view.CheckItemView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.SettingViewModel;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceSettingResponse;

public class AlarmFrequencyPushActivity extends BelvirexBaseActivity {
    @BindView(R.id.rl_always)
    public CheckItemView iv_always;
    @BindView(R.id.rl_push_1_minute)
    public CheckItemView iv_push_1_minute;
    @BindView(R.id.rl_push_5_minute)
    public CheckItemView iv_push_5_minute;
    @BindView(R.id.rl_push_10_minute)
    public CheckItemView iv_push_10_minute;
    @BindView(R.id.rl_push_30_minute)
    public CheckItemView iv_push_30_minute;
    @BindView(R.id.rl_push_1_hour)
    public CheckItemView iv_push_1_hour;


    private NewDeviceInfo deviceBean;
    private DeviceSettingResponse.DataBean deviceSettingInfo;
    private SettingViewModel settingViewModel;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            byte[] data = bundle.getByteArray("data");
            int channel = bundle.getInt("sessionChannel");
            LogUtil.i("what=" + msg.what + ",channel:" + channel);
            NormalDialog.getInstance().dismissWaitingDialog();
        }

    };

    private void initview() {
        TextView txTitle = findViewById(R.id.title_tv);
        txTitle.setText(getString(R.string.alarm_push_rate));
        // Depends on parseIntent, called from onCreateStart, having filled deviceSettingInfo;
        // while it or its push setting is null, no row gets checked.
        if (deviceSettingInfo != null && deviceSettingInfo.getWarnMsgPushSetting() != null) {
            if (DeviceConfig.isLing(deviceBean)) {
                iv_always.setVisibility(View.GONE);
                // For a Ling device the "always" row is hidden, so a stored rate of -1 is shown as
                // the 1-minute row instead, e.g. rate -1 calls setChoose(1).
                if (deviceSettingInfo.getWarnMsgPushSetting().getMsgPushRate() == -1) {
                    setChoose(1);
                } else {
                    setChoose(deviceSettingInfo.getWarnMsgPushSetting().getMsgPushRate());
                }
            }else {
                setChoose(deviceSettingInfo.getWarnMsgPushSetting().getMsgPushRate());
            }
        }
    }

    private void parseIntent() {
        deviceBean = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        // The settings arrive as a JSON string and are decoded with Gson only when non-empty;
        // otherwise deviceSettingInfo stays null and both initview and getReportDevicePushRate do
        // nothing.
        String string = getIntent().getStringExtra("deviceSettingInfo");
        if (Check.isNotEmpty(string)) {
            deviceSettingInfo = new Gson().fromJson(string, DeviceSettingResponse.DataBean.class);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_frequency_push;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads deviceSettingInfo and deviceBean, which are set by parseIntent inside
        // onCreateStart.
        initview();

    }

    @Override
    public void onCreateStart() {
        super.onCreateStart();
        parseIntent();
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent arg) {

        // The back key sets the same result as the return_back button, then the event still goes
        // to super.onKeyDown.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Intent intent = new Intent();
                intent.putExtra("DEVICE_INFO", deviceBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, arg);
    }

    /**
     * 设置点击状态
     *
     * @param position push rate in minutes (1, 5, 10, 30, 60); 0 or -1 means always push
     */
    private void setChoose(int position) {
        // Returns before binding, when the views are still null.
        if (iv_always == null)
            return;
        // Each listed case checks one row and unchecks the other five; 0 and -1 both mean the
        // "always" row, and any other value leaves all rows unchanged.
        switch (position) {
            case 0:
                iv_always.check();
                iv_push_1_minute.unCheck();
                iv_push_5_minute.unCheck();
                iv_push_10_minute.unCheck();
                iv_push_30_minute.unCheck();
                iv_push_1_hour.unCheck();
                break;
            case -1:
                iv_always.check();
                iv_push_1_minute.unCheck();
                iv_push_5_minute.unCheck();
                iv_push_10_minute.unCheck();
                iv_push_30_minute.unCheck();
                iv_push_1_hour.unCheck();
                break;
            case 1:
                iv_always.unCheck();
                iv_push_1_minute.check();
                iv_push_5_minute.unCheck();
                iv_push_10_minute.unCheck();
                iv_push_30_minute.unCheck();
                iv_push_1_hour.unCheck();
                break;
            case 5:
                iv_always.unCheck();
                iv_push_1_minute.unCheck();
                iv_push_5_minute.check();
                iv_push_10_minute.unCheck();
                iv_push_30_minute.unCheck();
                iv_push_1_hour.unCheck();
                break;
            case 10:
                iv_always.unCheck();
                iv_push_1_minute.unCheck();
                iv_push_5_minute.unCheck();
                iv_push_10_minute.check();
                iv_push_30_minute.unCheck();
                iv_push_1_hour.unCheck();

                break;
            case 30:
                iv_always.unCheck();
                iv_push_1_minute.unCheck();
                iv_push_5_minute.unCheck();
                iv_push_10_minute.unCheck();
                iv_push_30_minute.check();
                iv_push_1_hour.unCheck();
                break;
            case 60:
                iv_always.unCheck();
                iv_push_1_minute.unCheck();
                iv_push_5_minute.unCheck();
                iv_push_10_minute.unCheck();
                iv_push_30_minute.unCheck();
                iv_push_1_hour.check();
                break;
            default:
                break;
        }
    }

    /*显示加载框*/
    private void showToDismissDialog(String text) {
        // Shows a waiting dialog and posts a dismissal 5000 ms later, so the dialog closes even if
        // no response message arrives.
        NormalDialog.getInstance().showWaitingDialog(AlarmFrequencyPushActivity.this, text, true);
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                public void run() {
                    NormalDialog.getInstance().dismissWaitingDialog();
                }
            }, 5000);
        }
    }

    /**
     * 上报设备推送频率
     *
     * @param rate push rate in minutes, "-1" for always
     */
    public void getReportDevicePushRate(String rate) {
        // rate must be a decimal integer string; Integer.parseInt below throws
        // NumberFormatException otherwise, and every caller passes a numeric literal.
        if (TextUtils.isEmpty(rate)) return;
        // Nothing is sent and no dialog appears when the current settings are absent.
        if (deviceSettingInfo != null && deviceSettingInfo.getWarnMsgPushSetting() != null) {
            NormalDialog.getInstance().showWaitingDialog(this, ResUtils.getString(R.string.setting), true);
            // The push-enable flag and the seven weekday values are copied from the current
            // settings, so only the rate changes on the backend.
            settingViewModel.setWarnMsgPutInfo(deviceBean.getDeviceid(),
                    deviceSettingInfo.getWarnMsgPushSetting().getPushEnable(),
                    Integer.parseInt(rate),
                    deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek1(),
                    deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek2(),
                    deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek3(),
                    deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek4(),
                    deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek5(),
                    deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek6(),
                    deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek7())
                    .observe(this, b -> {
                        // The check moves only after the backend confirms: tapping "5" sends 5
                        // and, if b is true, sets msgPushRate to 5 and checks only the 5-minute
                        // row; on failure the old row stays checked.
                        NormalDialog.getInstance().dismissWaitingDialog();
                        if (b) {
                            deviceSettingInfo.getWarnMsgPushSetting().setMsgPushRate(Integer.parseInt(rate));
                            setChoose(Integer.parseInt(rate));
                            ToastUtil.showToast(getString(R.string.set_success));
                        } else {
                            ToastUtil.showToast(ResUtils.getString(R.string.set_fail));
                        }
                    });
        }
    }

    @OnClick({R.id.return_back, R.id.rl_always, R.id.rl_push_1_minute, R.id.rl_push_5_minute, R.id.rl_push_10_minute, R.id.rl_push_30_minute, R.id.rl_push_1_hour})
    public void onButtonClick(View view) {
        // Row ids map to rates in minutes, with "always" sent as -1; return_back returns the
        // device object the same way the back key does.
        switch (view.getId()) {
            case R.id.return_back:
                Intent intent = new Intent();
                intent.putExtra("DEVICE_INFO", deviceBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.rl_always:
                getReportDevicePushRate("-1");
                break;
            case R.id.rl_push_1_minute:
                getReportDevicePushRate("1");
                break;
            case R.id.rl_push_5_minute:
                getReportDevicePushRate("5");

                break;
            case R.id.rl_push_10_minute:
                getReportDevicePushRate("10");
                break;
            case R.id.rl_push_30_minute:
                getReportDevicePushRate("30");

                break;
            case R.id.rl_push_1_hour:
                getReportDevicePushRate("60");

                break;
        }
    }
}
