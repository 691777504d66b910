package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.qiaoanzhilian.R;

/**
 * Adding a lock found over Bluetooth: tells the user to wake the lock and read its pairing code,
 * then hands the found lock (and the phone's Wi-Fi, for a lock that joins it) on to the code entry.
 */
public class LockAddDeviceActivity extends BaseActivity {
    private static final String TAG = "LockAddDeviceActivity";

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_lock_device;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int deviceType = getIntent().getIntExtra("deviceType", 0);
        LogUtil.d(TAG, "deviceType:" + deviceType + ", ap_ssid:" + getIntent().getStringExtra("ap_ssid"));
        ((TextView) findViewById(R.id.title_tv)).setText(R.string.lock_add_lock);
        findViewById(R.id.return_back).setOnClickListener(v -> finish());
        findViewById(R.id.lock_add_next_tv).setOnClickListener(v -> {
            Intent intent = new Intent().setClassName(this, "com.belvirex.qiaoanzhilian.ui.activity.lock.LockAddInputCodeActivity");
            // ap_ssid, connect_wifi_info, bluetoothDevice and deviceType go on unchanged.
            intent.putExtras(getIntent());
            startActivity(intent);
            finish();
        });
    }
}
