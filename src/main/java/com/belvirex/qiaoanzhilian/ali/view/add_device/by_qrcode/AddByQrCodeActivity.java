/*
 * Hosts the scan-to-add flow. The base class shows the fragment returned by setRootFragment, and
 * onCreate reads the Wi-Fi settings and the 4G flag from the launching intent. The fragment then
 * reads them back through the getters, and nothing here changes them after creation.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.belvirex.basic.arch.mvvm.BaseActivity;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.util.BrightnessTools;
import com.belvirex.common.wifi.WifiBean;
import com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.add_device.AddByQrCodeFragment;
import com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.add_device.AddByQrCodeViewModel;
import com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarViewModel;

/**
 * 扫二维码 界面管理Activity
 */
public class AddByQrCodeActivity extends BaseActivity<AddByQrCodeFragment, AddByQrCodeViewModel, ToolbarViewModel> {

    private WifiBean wifiBean;
    private boolean is4GAdd;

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
        // When the launcher omits the "is4GAdd" extra, the flow counts as a 4G add, because the
        // default passed here is true.
        is4GAdd = getIntent().getBooleanExtra("is4GAdd", true);
    }

    @Override
    public AddByQrCodeFragment setRootFragment() {
        return AddByQrCodeFragment.newInstance();
    }
}
