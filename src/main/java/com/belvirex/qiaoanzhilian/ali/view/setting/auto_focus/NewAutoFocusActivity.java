/*
 * Shows and changes a camera's auto-focus switch. The device arrives as the "DEVICE_INFO" extra.
 * Its stored zoom value decides which of the open and close rows shows its tick image; clicking a
 * row only moves the tick, and save sends the ticked choice through SettingHelp. A success comes
 * back either through setAutoFocusResponse or, for Ali devices, through the channel listener,
 * which is registered only between onResume and onPause. Either way the new value is stored, the
 * device is returned as RESULT_OK and the screen closes.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.auto_focus;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

public class NewAutoFocusActivity extends BelvirexBaseActivity {

    private static final String TAG = "NewAutoFocusActivity";

    @BindView(R.id.iv_open)
    public ImageView iv_open;

    @BindView(R.id.iv_close)
    public ImageView iv_close;

    @BindView(R.id.title_tv)
    public TextView title_tv;

    private NewDeviceInfo mDevice;

    private SettingHelp mSettingHelp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_auto_focus_set;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initData();
        // initData has already called finish when the extra is missing; returning here keeps
        // initView from reading a null device.
        if (mDevice == null) {
            return;
        }
        initView();
    }

    private void initData() {
        mDevice = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        if (mDevice == null) {
            finish();
            return;
        }
        mSettingHelp = new SettingHelp(mDevice);
        // Ali devices start with a zoom value of 1 before any reply, so the save check below finds
        // a stored value to act on.
        if (mDevice.isPlatformAli()) {
            mDevice.setVariableZoom(1);
        } else if (mDevice.isPlatformBelvirex()) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs with the registration in onResume, so channel messages reach
        // this screen only while it is in the foreground.
        if (mDevice.isPlatformAli()) {
            ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
        } else if (mDevice.isPlatformBelvirex()) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mDevice.isPlatformAli()) {
            ChannelManager.getInstance().registerListener(iMobileMsgListener);
        } else if (mDevice.isPlatformBelvirex()) {
        }
    }

    private ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {

        @Override
        public void onCommand(String topic, String msg) {
            LogUtil.i(TAG, "topic = " + topic + "msg = " + msg);
            // The handling below changes views and shows toasts, so it moves to the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only property reports are read. A report whose items lack AutoFocusCtrl is
                    // ignored: no toast is shown and the loading indicator stays up.
                    if ("/thing/properties".equals(topic)) {
                        JSONObject jsonObject = JSON.parseObject(msg);
                        JSONObject items = (JSONObject) jsonObject.get("items");
                        if (items != null && items.containsKey("AutoFocusCtrl")) {
                            JSONObject autoFocusCtrl = (JSONObject) items.get("AutoFocusCtrl");
                            if (autoFocusCtrl != null) {
                                // The reported value replaces the device's value before the switch
                                // is redrawn, so the device handed back by setSuccess carries it.
                                int value = (int) autoFocusCtrl.get("value");
                                mDevice.setVariableZoom(value);
                                setAutoFocusSwitch();
                                ToastUtil.showToast(getString(R.string.set_success));
                                setSuccess();
                            } else {
                                ToastUtil.showToast(getString(R.string.set_fail));
                            }
                            mSettingHelp.dismissLoading();
                        }

                    }
                }
            });
        }
    };

    private void initView() {
        title_tv.setText(R.string.focus_set);

        setAutoFocusSwitch();
    }

    /**
     * 设置自动聚焦
     */
    private void setAutoFocus(int value) {
        // SettingHelp is given setAutoFocusResponse as the callback for the device's reply.
        mSettingHelp.setAutoFocus(value, this::setAutoFocusResponse);
    }

    private void setAutoFocusSwitch() {
        //根据当前自动聚焦状态显示开关
        if (!TextUtils.isEmpty(mDevice.getVariableZoom())) {
            // Only "1" counts as open; any other non-empty value, such as "0", shows the close
            // row.
            if ("1".equals(mDevice.getVariableZoom())) {
                iv_close.setVisibility(View.GONE);
                iv_open.setVisibility(View.VISIBLE);
            } else {
                iv_close.setVisibility(View.VISIBLE);
                iv_open.setVisibility(View.GONE);
            }
        }
    }

    private void setSuccess() {
        // The updated device goes back to the caller under the same "DEVICE_INFO" key it came in
        // under.
        Intent intent = new Intent();
        intent.putExtra("DEVICE_INFO", mDevice);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.return_back, R.id.rl_open, R.id.rl_close, R.id.tx_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_back:
                finish();
                break;
            case R.id.rl_close:
                // Row clicks only move the tick; nothing is sent until save.
                iv_close.setVisibility(View.VISIBLE);
                iv_open.setVisibility(View.GONE);
                break;
            case R.id.rl_open:
                iv_close.setVisibility(View.GONE);
                iv_open.setVisibility(View.VISIBLE);
                break;
            case R.id.tx_save:
                // Save sends the selected row: open sends 1, close sends 0.
                // An empty stored value sends nothing.
                if (!TextUtils.isEmpty(mDevice.getVariableZoom())) {
                    // The tick image's visibility is the only record of which row was chosen.
                    if (iv_open.getVisibility() == View.VISIBLE) {
                        setAutoFocus(1);
                    } else {
                        setAutoFocus(0);
                    }
                }
                break;
            default:
                break;
        }
    }

    public void setAutoFocusResponse(CommonPublicMqttRespBean responseBean) {
        // A null reply or a non-zero status does nothing, leaving the screen open with no message.
        if (responseBean != null && responseBean.status == 0) {
            ToastUtil.showShort(R.string.set_success);
            //更新界面
            mDevice.setVariableZoom(responseBean.value);
            setAutoFocusSwitch();
            setSuccess();


        }
    }


}
