/*
 * Screen shown after a device is bound. It sets the title and keeps the device read from the
 * "DEVICE_INFO" extra. Share passes that same device, under the same key, to
 * NewShareDeviceActivity and closes this screen, while back and ignore only close it.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.NewShareDeviceActivity;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

public class AddDeviceBindSuccessActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    public TextView txTitle;

    private NewDeviceInfo mDevice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_device_bind_success;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txTitle.setText(R.string.bind_success);
        // If the extra is absent, mDevice stays null and share forwards null.
        mDevice = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
    }

    @OnClick(R.id.iv_return_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tx_share)
    public void share() {
        Intent intent = new Intent(this, NewShareDeviceActivity.class);
        intent.putExtra("DEVICE_INFO", mDevice);
        startActivity(intent);
        // Finishing after the share screen starts keeps this screen out of the back stack.
        finish();
    }

    @OnClick(R.id.tx_ignore)
    public void ignore() {
        finish();
    }

}
