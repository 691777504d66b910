package com.belvirex.qiaoanzhilian.ali.view.main_page;

import android.widget.TextView;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.LanSearchActivity;

import android.content.Intent;

/**
 * 添加设备: the entry of adding a device. The user scans the QR code on the device (the scanner picks the
 * way to add it from the code), lets the device scan a QR code shown on the phone, or searches the LAN for
 * a wired camera.
 */
public class AddDeviceActivity extends BelvirexBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_device;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        TextView title = findViewById(R.id.add_device_title);
        title.setText(R.string.home_add_device_title);
        findViewById(R.id.add_device_back).setOnClickListener(v -> finish());
        findViewById(R.id.add_device_scan).setOnClickListener(v -> Router.toQrCodeCaptureActivity(this));
        findViewById(R.id.add_device_phone_qr).setOnClickListener(v -> Router.toAddByQrCodeActivity(this, null, false));
        findViewById(R.id.add_device_lan).setOnClickListener(v -> startActivity(new Intent(this, LanSearchActivity.class)));
    }
}
