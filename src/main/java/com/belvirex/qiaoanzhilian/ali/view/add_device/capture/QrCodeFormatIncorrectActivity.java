/*
 * Shows an "add failed" screen with a back button, and a second button that opens the QR-code add
 * flow again with a fixed WifiBean and the flag true; both buttons close this screen.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.capture;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.common.wifi.WifiBean;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.router.Router;

public class QrCodeFormatIncorrectActivity extends BaseActivity {


    @BindView(R.id.title_tv)
    public TextView title_tv;


    @OnClick(R.id.iv_return_back)
    public void back(){
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Relies on title_tv having been bound during super.onCreate; if it was not, this call
        // hits a null field.
        title_tv.setText(R.string.add_fail);
    }

    @OnClick(R.id.tx_use_reverse_scan)
    public void reverseScan(){
        WifiBean wifiBean = new WifiBean();
        // The SSID, password and MAC are fixed literals, not values read from the device's Wi-Fi.
        wifiBean.setSsid("phoneWiFiSsid");
        wifiBean.setPwd("wifiPwd");
        wifiBean.setMac("wifiMac");
        Router.toAddByQrCodeActivity(this,wifiBean,true);

        // Finishing after starting the next screen removes this failure screen from the back
        // stack.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_code_format_incorrect;
    }
}
