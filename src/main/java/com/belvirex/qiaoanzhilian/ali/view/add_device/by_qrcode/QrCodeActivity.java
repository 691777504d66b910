/*
 * Hosts the full-screen view of a pairing QR code. onCreate copies the Wi-Fi settings, the 4G flag
 * and the encoded QR text from the launching intent, and the fragment from setRootFragment reads
 * them back through the getters. The extras are read after super.onCreate and are not changed
 * afterwards.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.belvirex.basic.arch.mvvm.BaseActivity;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.util.BrightnessTools;
import com.belvirex.common.wifi.WifiBean;
import com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.show_qrcode.QrCodeFragment;
import com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.show_qrcode.QrCodeViewModel;
import com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarViewModel;

/**
 * 二维码管理界面Activity
 */
public class QrCodeActivity extends BaseActivity<QrCodeFragment, QrCodeViewModel, ToolbarViewModel> {

    private WifiBean wifiBean;

    private String qrcode = "";

    private boolean is4GAdd;


    public String getQrcode() {
        return qrcode;
    }

    public WifiBean getWifiBean() {
        return wifiBean;
    }

    public boolean isIs4GAdd() {
        return is4GAdd;
    }

    private void initBrightness() {
        LogUtil.i("initBrightness: " + BrightnessTools.getScreenBrightness(this));
        BrightnessTools.setBrightness(this, 50);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wifiBean = (WifiBean) getIntent().getSerializableExtra("WIFI_BEAN");
        is4GAdd = getIntent().getBooleanExtra("is4GAdd", true);
        // getStringExtra returns null when the "qrcode" extra is missing, so in that case the
        // empty-string initial value is replaced and getQrcode returns null.
        qrcode = getIntent().getStringExtra("qrcode");
    }

    @Override
    public QrCodeFragment setRootFragment() {
        return QrCodeFragment.newInstance();
    }
}
