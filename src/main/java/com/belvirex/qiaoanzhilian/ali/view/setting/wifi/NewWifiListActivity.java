/*
 * Drives a request and answer exchange through SettingHelp. updateWifi asks for the list and arms
 * a timeout, getWifiListResponse filters the answer into mWifiList, and showList rebuilds the
 * adapter from it. Tapping a row either rejects the current network, sends an open network at
 * once, or asks for a password first; switchWifi then waits for setWifiResponse. mWifiList, the
 * adapter rows and mDevice's SSID must stay in step, since rows are looked up by position and the
 * connected mark comes from that SSID.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.wifi;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.androidmysdk.setting.bean.wifiSetting.SetWifiResp;
import com.belvirex.androidmysdk.setting.bean.wifiSetting.WifiListResp;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Wi-Fi switch screen. It asks the device for the networks it can see, and a tapped network (with
 * its password when it is encrypted) is sent to the device. A successful switch returns
 * "connected_WiFi" with RESULT_OK, which the settings hub shows as the new SSID.
 */
public class NewWifiListActivity extends BelvirexBaseActivity {

    private static final String TAG = "NewWifiListActivity";
    /** The device answers the list request within this time or the prompt is shown. */
    private static final long LIST_TIMEOUT_MS = 20_000L;

    @BindView(R.id.title_tv)
    public TextView titleTv;

    @BindView(R.id.listview)
    public ListView listView;

    @BindView(R.id.not_wifi_prompt_tv)
    public TextView notWifiPromptTv;

    private NewDeviceInfo mDevice;
    private SettingHelp mSettingHelp;
    /**
     * Filtered networks in display order; adapter row n shows mWifiList.get(n).
     */
    private final List<WifiListResp.WifiBean> mWifiList = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    /**
     * The SSID of the switch in progress, read back when the device confirms it.
     */
    private String mSwitchingSsid;
    /**
     * Runs the list timeout on the UI thread, where the dialogs and views it touches live.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * If the device never answers, the dialogs close and the last known list, or the no-Wi-Fi
     * prompt, is shown.
     */
    private final Runnable mListTimeout = new Runnable() {
        @Override
        public void run() {
            NormalDialog.getInstance().dismissWaitingDialog();
            mSettingHelp.dismissLoading();
            showList();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_wifi_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDevice = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        titleTv.setText(R.string.str_wifi_network);
        // text1 holds the name row built in showList, and getView fills text2 from the matching
        // bean. For example, enctype 0 with signal 72 gives the open-network label followed by "
        // 72%".
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_2, android.R.id.text1, new ArrayList<>()) {
            @Override
            public View getView(int position, View convertView, android.view.ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                WifiListResp.WifiBean bean = mWifiList.get(position);
                TextView sub = view.findViewById(android.R.id.text2);
                sub.setText(getString(bean.getEnctype() == 0 ? R.string.wifi_open_network : R.string.wifi_encrypted_network)
                        + "  " + bean.getSignal() + "%");
                return view;
            }
        };
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onWifiClick(mWifiList.get(position)));
        if (mDevice == null) {
            finish();
            return;
        }
        mSettingHelp = new SettingHelp(mDevice);
        updateWifi();
    }

    /** Asks the device for the networks around it again. */
    public void updateWifi() {
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), true);
        // Removing before posting restarts the timer, so repeated refreshes leave one pending
        // timeout.
        mHandler.removeCallbacks(mListTimeout);
        mHandler.postDelayed(mListTimeout, LIST_TIMEOUT_MS);
        mSettingHelp.getWifiList(this::getWifiListResponse);
    }

    /** Only a success answer from this device replaces the list. */
    public void getWifiListResponse(WifiListResp resp) {
        // Ignored answers leave the timeout running; an answer with no from_id is accepted as this
        // device's.
        if (resp == null || resp.status != 0 || (resp.from_id != null && !resp.from_id.equals(mDevice.getDeviceid()))) {
            return;
        }
        // From here the answer is accepted, so the timeout is cancelled and both loading
        // indicators close.
        mHandler.removeCallbacks(mListTimeout);
        NormalDialog.getInstance().dismissWaitingDialog();
        mSettingHelp.dismissLoading();
        // The old list is replaced, not merged; for example, entries "Home", "", "Home" keep only
        // the first "Home".
        mWifiList.clear();
        if (resp.getWifilist() != null) {
            for (WifiListResp.WifiBean bean : resp.getWifilist()) {
                // Hidden networks have no name to pick, and the device lists one SSID per band.
                if (!TextUtils.isEmpty(bean.getSsid()) && !containsSsid(bean.getSsid())) {
                    mWifiList.add(bean);
                }
            }
        }
        // Keeping the device's SSID current lets showList and onWifiClick recognise the connected
        // network.
        if (!TextUtils.isEmpty(resp.getCurrent_ssid())) {
            mDevice.setSSID(resp.getCurrent_ssid());
        }
        showList();
    }

    /**
     * Linear scan of the networks kept so far; order is preserved, so the first entry for a name
     * wins.
     */
    private boolean containsSsid(String ssid) {
        for (WifiListResp.WifiBean bean : mWifiList) {
            if (ssid.equals(bean.getSsid())) {
                return true;
            }
        }
        return false;
    }

    private void showList() {
        List<String> names = new ArrayList<>();
        for (WifiListResp.WifiBean bean : mWifiList) {
            // If the device's SSID is "Home", that row reads "Home  (" plus the connected text and
            // ")".
            names.add(bean.getSsid().equals(mDevice.getSSID())
                    ? bean.getSsid() + "  (" + getString(R.string.wifi_connected_now) + ")" : bean.getSsid());
        }
        mAdapter.clear();
        mAdapter.addAll(names);
        notWifiPromptTv.setVisibility(mWifiList.isEmpty() ? View.VISIBLE : View.GONE);
        listView.setVisibility(mWifiList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void onWifiClick(WifiListResp.WifiBean bean) {
        if (bean.getSsid().equals(mDevice.getSSID())) {
            ToastUtil.showShort(R.string.wifi_connected_now);
            return;
        }
        if (bean.getEnctype() == 0) {
            // Open networks skip the dialog and send an empty password.
            switchWifi(bean, "");
            return;
        }
        EditText input = new EditText(this);
        input.setId(R.id.et_wifi_password);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        input.setHint(R.string.wifi_input_password);
        new AlertDialog.Builder(this)
                .setTitle(bean.getSsid())
                .setView(input)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    String password = input.getText().toString();
                    // WPA passwords are 8 to 63 characters; the device refuses anything shorter.
                    if (password.length() < 8) {
                        // The dialog has already closed, so after a short entry the user taps the
                        // row again to retry.
                        ToastUtil.showShort(R.string.wifi_password_too_short);
                        return;
                    }
                    switchWifi(bean, password);
                })
                .show();
    }

    private void switchWifi(WifiListResp.WifiBean bean, String password) {
        // Stored so setWifiResponse can report the network that was requested.
        mSwitchingSsid = bean.getSsid();
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), true);
        mSettingHelp.setWifiWithSSID(bean.getEnctype(), bean.getSsid(), password, this::setWifiResponse);
    }

    /**
     * The device drops off MQTT while it joins the new network, so its success answer is the
     * last word; the new SSID goes back to the caller.
     */
    public void setWifiResponse(SetWifiResp resp) {
        NormalDialog.getInstance().dismissWaitingDialog();
        mSettingHelp.dismissLoading();
        // On failure the screen stays open with its list so another network can be tried.
        if (resp == null || resp.status != 0) {
            ToastUtil.showShort(R.string.set_fail);
            return;
        }
        ToastUtil.showToast(getString(R.string.set_success));
        // The device keeps the new SSID and is returned with it, so the caller sees the switch
        // without another query.
        mDevice.setSSID(mSwitchingSsid);
        Intent intent = new Intent();
        intent.putExtra("connected_WiFi", mSwitchingSsid);
        intent.putExtra("DEVICE_INFO", mDevice);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Closes with no result set, so the caller gets RESULT_CANCELED and no new SSID.
     */
    public void ReturnBack() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Drops a pending list timeout so it cannot touch views after the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
