/*
 * Shows a fixed page for devices that cannot use local network mode: it inflates
 * activity_nonsupport_local_wifi and closes itself when return_back is tapped, via the binding's
 * listener.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.local_connection;

import butterknife.OnClick;

import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.qiaoanzhilian.R;

/**
 * * Description: 不支持局域网模式
 **/
public class NonsupportLocalWifiActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_nonsupport_local_wifi;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initView();
    }

    private void initView() {

    }


    @OnClick(R.id.return_back)
    public void back() {
        finish();
    }
}
