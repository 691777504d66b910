/*
 * Shows a device's 4G details (ICCID, IMEI, carrier and signal strength). MiFi models also get a
 * hotspot switch, SSID and password, and devices that support it get a data-card switch. The
 * device object arrives in the launching intent, fills the screen through initView, and goes back
 * to the caller when the screen finishes. Belvirex devices send signal and setting requests
 * through SettingHelp, and Ali devices through IPCManager with iPanelCallback; the replies update
 * the views. mDeviceBean and mMiFiInfo are the shared state: the hotspot screen and switch replies
 * change them, and finish returns mDeviceBean.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean;
import com.belvirex.androidmysdk.setting.bean.setting.mifi.SetMiFiResp;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.AccountManager;
import com.belvirex.lib_common_ui.dialog.CommonOptionDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.lib_common_ui.view.SwitchViewCallBack;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.IPCManager;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.buy.BuyCloudModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerStatus;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.MiFiInfo;

public class Config4GDetailActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    public TextView mTitleTV;

    @BindView(R.id.tv_iccid)
    public TextView mTvIccid;

    @BindView(R.id.tv_imei)
    public TextView mTvImei;

    @BindView(R.id.tv_4g_sig)
    public TextView mTv4GSig;

    @BindView(R.id.tx_iccid_click_coply)
    public TextView mTvCopyIccid;

    @BindView(R.id.tv_operator)
    public TextView mTvOperator;

    /**
     * The device shown here. It comes from the "DEVICE_INFO" extra, is replaced by the hotspot
     * screen's result in onActivityResult, and is returned to the caller by finish.
     */
    private NewDeviceInfo mDeviceBean;

    /**
     * Built once in parseIntent around the first device object and not rebuilt when
     * onActivityResult replaces mDeviceBean; it sends the Belvirex signal, hotspot and card-switch
     * requests.
     */
    private SettingHelp mSettingHelp;

    /**
     * 热点信息
     */
    public AppCompatTextView tv_hot_spot_information;
    /**
     * 热点开关
     */
    public SwitchItemView rl_hot_spot_switch;
    /**
     * 热点开关子条目
     */
    public LinearLayout lin_hot_spot_name_pass;
    /**
     * 热点名称
     */
    public AppCompatTextView tv_hot_spot_name;
    /**
     * 热点密码
     */
    public AppCompatTextView tv_hot_spot_password;
    /**
     * 流量卡切换
     */
    public AppCompatTextView tv_data_card_switching;

    @Override
    public int getLayoutId() {
        return R.layout.config_4g_detail_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitleTV.setText(R.string.configuration_details_4g);
        // parseIntent must run first: initView and getG4Sig both read mDeviceBean, and getG4Sig
        // also needs mSettingHelp.
        parseIntent();
        initView();
        // Only starts the signal request; the value arrives later through get4GSignalResponse or
        // iPanelCallback.
        getG4Sig();
        DialogHelper.showToDismissDialog(this, getString(R.string.loading_please_wait));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void finish() {
        // Every close path reports RESULT_OK. The device extra is added to the same Intent object
        // that setResult stored, so it still reaches the caller with any hotspot change kept in
        // mDeviceBean.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        intent.putExtra("DEVICE_INFO", mDeviceBean);
        super.finish();
    }

    private void parseIntent() {
        // Expects extras holding a serializable NewDeviceInfo under "DEVICE_INFO".
        Bundle bundle = getIntent().getExtras();
        mDeviceBean = (NewDeviceInfo) bundle.getSerializable("DEVICE_INFO");
        // Writes a static field, so the value stays set for other code after this activity closes.
        PlayerStatus.devVersion = "mqtt";
        mSettingHelp = new SettingHelp(mDeviceBean);
    }

    @OnClick(R.id.return_back)
    public void returnBack() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from the hotspot name and password rows; the hotspot screen returns
        // the updated device, and getMifi redraws the hotspot rows from it.
        if (requestCode == 1) {
            mDeviceBean = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
            getMifi();
        }
    }

    /**
     * Looks up the hotspot and card views, fills the text rows from mDeviceBean, shows or hides
     * the MiFi and card-switch rows by device type, and wires their click handlers.
     */
    private void initView() {
        //流量卡切换
        tv_data_card_switching = findViewById(R.id.tv_data_card_switching);
        /*热点信息*/
        tv_hot_spot_information = findViewById(R.id.tv_hot_spot_information);
        rl_hot_spot_switch = findViewById(R.id.rl_hot_spot_switch);
        lin_hot_spot_name_pass = findViewById(R.id.lin_hot_spot_name_pass);
        tv_hot_spot_name = findViewById(R.id.tv_hot_spot_name);
        tv_hot_spot_password = findViewById(R.id.tv_hot_spot_password);
        //ICCID
        if (null != mTvIccid && null != mDeviceBean) {
            // trim turns "none" or empty into "". The fallback tests the raw value, so only an
            // empty or null ICCID switches to ICCIDNew, which is shown untrimmed.
            mTvIccid.setText(trim(mDeviceBean.getICCID()));
            if (TextUtils.isEmpty(mDeviceBean.getICCID())) {
                //ICCID为空 并且ICCIDNew也可能为空
                mTvIccid.setText(mDeviceBean.getICCIDNew());
            }
        }
        //IMEI
        if (null != mTvImei && null != mDeviceBean) {
            // Same rule as the ICCID: the trimmed IMEI first, IMeiNew only when the raw IMEI is
            // empty.
            mTvImei.setText(trim(mDeviceBean.getIMei()));
            if (TextUtils.isEmpty(mDeviceBean.getIMei())) {
                mTvImei.setText(mDeviceBean.getIMeiNew());
            }
        }
        //4G信号强度默认为空
        if (null != mTv4GSig) {
            mTv4GSig.setText("");
        }
        //运营商   卡类型
        if (null != mTvOperator && null != mDeviceBean) {

            // The carrier code comes from the first source that has one: the device's own field,
            // then the Ali property, then the Belvirex properties. When none has it, the operator
            // text stays as the layout set it.
            if (!TextUtils.isEmpty(mDeviceBean.getNetworkCarrier())) {//MQTT
                gteOperator(mDeviceBean.getNetworkCarrier());
            } else {
                if (mDeviceBean.isPlatformAli()) { //ALI
                    if (mDeviceBean.getAliInfo().getAliProperties().getNetwork_carrier() != null && !TextUtils.isEmpty(mDeviceBean.getAliInfo().getAliProperties().getNetwork_carrier().getValue())) {
                        gteOperator(mDeviceBean.getAliInfo().getAliProperties().getNetwork_carrier().getValue());
                    }
                } else if (mDeviceBean.isPlatformBelvirex()) {//BELVIREX
                    if (mDeviceBean.getBelvirexInfo().getProperties() != null) {
                        gteOperator(mDeviceBean.getBelvirexInfo().getProperties().getNetwork_carrier());
                    }
                }
            }
        }

        mTvCopyIccid.setText(getString(R.string.card_number));

        // MiFi models show the hotspot rows and load their state; other models hide the hotspot
        // header, switch and name/password rows.
        if (DeviceConfig.isMiFi(mDeviceBean)//MiFi
                || DeviceConfig.isMiFi17(mDeviceBean)) {//MiFi17
            tv_hot_spot_information.setVisibility(View.VISIBLE);
            rl_hot_spot_switch.setVisibility(View.VISIBLE);
            getMifi();
        } else {
            tv_hot_spot_information.setVisibility(View.GONE);
            rl_hot_spot_switch.setVisibility(View.GONE);
            lin_hot_spot_name_pass.setVisibility(View.GONE);
        }

        //流量卡切换
        if (DeviceConfig.supportDoubleFlowCardSoftSwitch(mDeviceBean)) {
            tv_data_card_switching.setVisibility(View.VISIBLE);
        } else {
            tv_data_card_switching.setVisibility(View.GONE);
        }

        // The switch does not change itself here. onSwitchStateChange is empty, and the shown
        // state is set only by getMifi and by setMiFiResponse after the device confirms.
        rl_hot_spot_switch.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void onSwitchStateChange(boolean isOpen) {
            }

            @Override
            public void clickCallBack(@NonNull View view) {
                // With no data left, the recharge prompt is shown instead and no request is sent.
                if (DeviceConfig.is4GDataRunsOut(mDeviceBean)) {//流量耗尽
                    optionDialog();
                    return;
                }
                // Only the Belvirex platform can toggle the hotspot. It needs mMiFiInfo to be loaded.
                // A switch value of 0 becomes 1, and any other value becomes 0. The SSID and
                // password are sent back unchanged.
                if (mDeviceBean.isPlatformBelvirex()) {
                    if (mMiFiInfo != null) {
                        int mifi_switch;
                        if (mMiFiInfo.getMifi_switch() == 0) {
                            mifi_switch = 1;
                        } else {
                            mifi_switch = 0;
                        }
                        mSettingHelp.setMiFi(mifi_switch, mMiFiInfo.getMifi_ssid(), mMiFiInfo.getMifi_pwd(), resp -> setMiFiResponse(resp));
                    }
                }
            }
        });

        // The name and password rows both open the hotspot screen with request code 1, after the
        // same out-of-data check as the switch.
        tv_hot_spot_name.setOnClickListener(view -> {
            if (DeviceConfig.is4GDataRunsOut(mDeviceBean)) {//流量耗尽
                optionDialog();
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putSerializable("DEVICE_INFO", mDeviceBean);
            Intent intent = new Intent(Config4GDetailActivity.this, HotspotManagmentActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1);
        });

        tv_hot_spot_password.setOnClickListener(view -> {
            if (DeviceConfig.is4GDataRunsOut(mDeviceBean)) {//流量耗尽
                optionDialog();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("DEVICE_INFO", mDeviceBean);
            Intent intent = new Intent(Config4GDetailActivity.this, HotspotManagmentActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1);
        });

        tv_data_card_switching.setOnClickListener(view -> {
            MainEventClsLogger.reportEvent("2", "devices_setting_data_card_cut", "devices_setting");
            // The Ali path stores the switch time, flag and both ICCIDs under the device id right
            // after sending the command, without waiting for a reply. The other path stores them
            // only when setCardSwitchResponse sees status 0.
            if (mDeviceBean.isPlatformAli()) {
                IPCManager.getInstance().getDevice(mDeviceBean.getUId()).setDataCardSwitching(iPanelCallback);
                dataCardSwitchingDialog();
                AccountManager.saveDoubleFlowCardSoftSwitchTime(mDeviceBean.getDeviceid(), System.currentTimeMillis());
                AccountManager.saveDoubleFlowCardSoftSwitch(mDeviceBean.getDeviceid());
                AccountManager.saveDoubleFlowCardSoftSwitchICCID(mDeviceBean.getDeviceid(), mDeviceBean.getICCID());
                AccountManager.saveDoubleFlowCardSoftSwitchICCIDNew(mDeviceBean.getDeviceid(), mDeviceBean.getICCIDNew());
            } else {
                mSettingHelp.setCardSwitch(resp -> setCardSwitchResponse(resp));
            }
        });
    }

    /**
     * Null replies are ignored. Status 0 stores the same switch records as the Ali path and shows
     * the switching dialog; any other status shows a failure toast.
     */
    public void setCardSwitchResponse(CommonPublicMqttRespBean resp) {
        if (resp != null) {
            if (resp.status == 0) {
                AccountManager.saveDoubleFlowCardSoftSwitchTime(mDeviceBean.getDeviceid(), System.currentTimeMillis());
                AccountManager.saveDoubleFlowCardSoftSwitch(mDeviceBean.getDeviceid());
                AccountManager.saveDoubleFlowCardSoftSwitchICCID(mDeviceBean.getDeviceid(), mDeviceBean.getICCID());
                AccountManager.saveDoubleFlowCardSoftSwitchICCIDNew(mDeviceBean.getDeviceid(), mDeviceBean.getICCIDNew());
                dataCardSwitchingDialog();
            } else {
                ToastUtil.showToast(getString(R.string.set_fail_try_again_later));
            }
        }
    }

    /**
     * Returns "" for null, empty or "none" in any letter case, and the input unchanged otherwise;
     * e.g. "NONE" gives "".
     */
    private String trim(String iccid) {
        if ("none".equalsIgnoreCase(iccid) || "None".equalsIgnoreCase(iccid) || TextUtils.isEmpty(iccid)) {
            return "";
        }

        return iccid;
    }

    /**
     * Shows a non-cancelable tip after a card switch. Its finish button is the only way out and
     * leads back to the device list.
     */
    private void dataCardSwitchingDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_wifi_switch_tip, null);
        try {
            dialog.setView(view);
            dialog.show();
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        AppCompatTextView tvTitle = view.findViewById(R.id.tv_cotent);
        tvTitle.setText(R.string.data_card_switching_cotent);
        view.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != dialog) {
                    dialog.dismiss();
                    Intent intent = new Intent(Config4GDetailActivity.this, NewMainDeviceListActivity.class);
                    //清空历史activity
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The device list receives this device's UId under "switchDataCard"; the
                    // following finish also hands the device back to this screen's caller.
                    intent.putExtra("switchDataCard", mDeviceBean.getUId());
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    /**
     * Shown when a hotspot action is blocked because the device's 4G data has run out; OK opens
     * the traffic recharge page for this device with its flow-card VAS type.
     */
    private void optionDialog() {
        final CommonOptionDialog optionDialog = new CommonOptionDialog(this);
        optionDialog.setTitle(getResources().getString(R.string.tips));
        optionDialog.setContent(getResources().getString(R.string.out_of_data_click_to_recharge_data));
        optionDialog.setOkClickListener(new CommonOptionDialog.OkClickListener() {
            @Override
            public void okClick() {
                optionDialog.dismissDialog();
                Bundle bundle = VasProvisionModelImpl.getBundle(mDeviceBean,
                        getString(R.string.traffic_recharge), "0", getString(R.string.traffic_recharge), mDeviceBean.getFlowCardVasType());
                BuyCloudModelImpl.getInstance().checkValueAddPage(bundle, Config4GDetailActivity.this, null);
            }
        });
        if (!optionDialog.isShowing()) {
            optionDialog.showDialog();
        }
    }

    /**
     * Acts only on replies with status 0. The reported switch value (1 is on, anything else is
     * off) sets the switch and the name/password rows. It is then written into mMiFiInfo and back
     * into mDeviceBean, so finish returns it.
     */
    private void setMiFiResponse(SetMiFiResp mSetMiFiResp) {
        if (mSetMiFiResp != null && mSetMiFiResp.status == 0) {
            if (mSetMiFiResp.getMiFi_switch() == 1) {
                rl_hot_spot_switch.open();
                lin_hot_spot_name_pass.setVisibility(View.VISIBLE);
            } else {
                rl_hot_spot_switch.close();
                lin_hot_spot_name_pass.setVisibility(View.GONE);
            }
            mMiFiInfo.setMifi_switch(mSetMiFiResp.getMiFi_switch());
            mDeviceBean.setMifiInfo(mMiFiInfo);
        }
    }

    /**
     * Reloads mMiFiInfo from mDeviceBean and redraws the hotspot rows; with no MiFi info the
     * switch shows off and the name/password rows are hidden.
     */
    private void getMifi() {
        mMiFiInfo = mDeviceBean.getMifiInfo();
        if (mMiFiInfo != null) {
            //0-off 1-on
            if (mMiFiInfo.getMifi_switch() == 1) {
                rl_hot_spot_switch.open();
                lin_hot_spot_name_pass.setVisibility(View.VISIBLE);
            } else {
                rl_hot_spot_switch.close();
                lin_hot_spot_name_pass.setVisibility(View.GONE);
            }
            // SSID and password are set even while the rows are hidden, so they are ready when the
            // switch turns on.
            tv_hot_spot_name.setText(mMiFiInfo.getMifi_ssid());
            tv_hot_spot_password.setText(mMiFiInfo.getMifi_pwd());
        } else {
            rl_hot_spot_switch.close();
            lin_hot_spot_name_pass.setVisibility(View.GONE);
        }
    }

    /**
     * Bound to select_high_modu_fl by the generated binding; asks for confirmation first and
     * copies only when OK is pressed.
     */
    @OnClick(R.id.select_high_modu_fl)
    public void iccidCopyClick() {
        MainEventClsLogger.reportEvent("2", "devices_setting_copy_card", "devices_setting");
        NormalDialog dialog = NormalDialog.getInstance();
        dialog.showFunctionDialog(this, getString(R.string.confirm_copy_iccid), getString(R.string.copy_icccid_more_convenient_share), getString(R.string.ok), getString(R.string.cancel), true);
        dialog.setOnButtonOkListener(new NormalDialog.OnButtonOkListener() {
            @Override
            public void onClick() {
                //调用系统复制工具类
                Object systemService = getSystemService(Context.CLIPBOARD_SERVICE);
                ClipboardManager clipboard = (ClipboardManager) systemService;
                // The copied text is the trimmed ICCID, or ICCIDNew when the raw ICCID is empty,
                // matching the value on screen.
                String iccid = TextUtils.isEmpty(mDeviceBean.getICCID()) ? mDeviceBean.getICCIDNew() : trim(mDeviceBean.getICCID());
                ClipData clip = ClipData.newPlainText(null, iccid);
                clipboard.setPrimaryClip(clip);
                ToastUtil.showShort(R.string.copy_iccid_success);
            }
        });
    }

    /**
     * @param networkCarrier 运营商代码 CM / CU / CT
     */
    private void gteOperator(String networkCarrier) {
        // Unknown or null codes leave the operator text unchanged. CT is tested in a separate if,
        // but the three codes exclude each other, so at most one text is set.
        if ("CM".equalsIgnoreCase(networkCarrier)) {
            mTvOperator.setText(getString(R.string.cm));
        } else if ("CU".equalsIgnoreCase(networkCarrier)) {
            mTvOperator.setText(getString(R.string.cu));
        }
        if ("CT".equalsIgnoreCase(networkCarrier)) {
            mTvOperator.setText(getString(R.string.ct));
        }
    }

    /**
     * Cancels a pending timeout, so a new showToDismissDialog call restarts the 5-second wait
     * instead of stacking a second one.
     */
    private void removeLinkageTimeOut() {
        if (null != handler) {
            handler.removeCallbacks(runnable);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            NormalDialog.getInstance().dismissWaitingDialog();
        }
    };

    /**
     * Posted by showToDismissDialog; when it runs 5000 ms later it shows a failure toast and
     * closes the waiting dialog.
     */
    public Runnable runnable = () -> {
        ToastUtil.showToast(getString(R.string.set_fail_try_again_later));
        NormalDialog.getInstance().dismissWaitingDialog();
    };

    /**
     * Shows a cancelable waiting dialog with msg and schedules the runnable 5000 ms later, after
     * clearing any earlier pending one.
     */
    private void showToDismissDialog(String msg) {
        NormalDialog.getInstance().showWaitingDialog(this, msg, true);
        removeLinkageTimeOut();
        if (null != handler) {
            handler.postDelayed(runnable, 5000);
        }
    }

    private void getG4Sig() {
        // Belvirex devices ask through SettingHelp and Ali devices through IPCManager; other
        // platforms send no request, and the signal row stays blank.
        if (mDeviceBean.isPlatformBelvirex()) {
            mSettingHelp.get4GSignal(resp -> get4GSignalResponse(resp));
        } else if (mDeviceBean.isPlatformAli()) {
            IPCManager.getInstance().getDevice(mDeviceBean.getUId()).get4GNetworkQuality(iPanelCallback);
        }
    }

    /**
     * A null reply is ignored and leaves the waiting dialog open. Otherwise the CSQ value is shown
     * as a percentage, e.g. 22 becomes 81%.
     */
    public void get4GSignalResponse(CommonPublicMqttRespBean mqttRespBean) {
        if (mqttRespBean != null) {
            LogUtil.i("获取到4G信息:" + mqttRespBean.value);
            final int g4Signal = csq2percentage(mqttRespBean.value);
            mTv4GSig.setText(g4Signal + "%");
            NormalDialog.getInstance().dismissWaitingDialog();
        }
    }

    /**
     * Maps a CSQ reading to a percentage in bands. 29 or more gives 100. 20 to 28 gives 75 plus 3
     * per step (25 gives 90). 15 to 19 gives 54 plus 5 per step (17 gives 64). 10 to 14 gives 10
     * per step (12 gives 20). Below 10, including negatives, gives 0.
     */
    private int csq2percentage(int csq) {
        //信号强度换算成百分比
        int percentage = 0;
        if (csq >= 29) {
            percentage = 100;
        } else if (csq >= 20) {
            percentage = 75 + (csq - 20) * 3;
        } else if (csq >= 15) {
            percentage = 54 + (csq - 15) * 5;
        } else if (csq >= 10) {
            percentage = (csq - 10) * 10;
        }
        return percentage;
    }

    /**
     * Hotspot settings loaded by getMifi; the switch handler reads it to build the toggle request,
     * and setMiFiResponse updates its switch value.
     */
    public MiFiInfo mMiFiInfo;//需要修改的Info
    /**
     * 物联网卡设备执行结果的回调
     */
    public IPanelCallback iPanelCallback = new IPanelCallback() {
        @Override
        public void onComplete(boolean success, @Nullable Object iData) {
            // Failed calls and null data are dropped without any message to the user.
            if (success) {
                if (iData != null) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(iData.toString());
                        JSONObject data = jsonObject.getJSONObject("data");
                        Log.e("TAG", "iPanelCallback data=" + data.toJSONString());
                        if (data.containsKey("G4Signal")) {
                            int g4Signal = data.getInteger("G4Signal");
                            // The dialog and text changes are posted through runOnUiThread, so
                            // they run on the UI thread whichever thread delivers the callback.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    NormalDialog.getInstance().dismissWaitingDialog();
                                    int srcCsq = csq2percentage(g4Signal);
                                    if (mTv4GSig != null) {
                                        mTv4GSig.setText(srcCsq + "%");
                                    }
                                }
                            });
                        } else if (data.containsKey("DoubleFlowCardSoftSwitch")) {
                            data.getString("DoubleFlowCardSoftSwitch");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

}
