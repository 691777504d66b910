/*
 * Shows the WiFi-password help page from activity_forget_wifi_desc. Its only wired control,
 * return_back, closes the page with finish().
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network;

import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.qiaoanzhilian.R;

/**
 * 忘记WiFi密码时怎么找回的说明
 */
public class ForgetWifiDescActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_wifi_desc;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        findViewById(R.id.return_back).setOnClickListener(v -> finish());
    }
}
