/*
 * Shows the preparation step for a wired device and moves the user on once they confirm it is
 * done. It builds its layout with data binding in onCreate rather than through getLayoutId, reads
 * an optional scanQrData extra, and keeps the next button disabled until the finished toggle is
 * selected. Next logs a click event, then opens the LAN binding wait page when the scanned data
 * marks a LAN device, otherwise the LAN search page, and closes this page.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.local_connection;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.LanSearchActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.lan.LanWaitingForBindingActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.scan_qr.ScanQrData;
import com.belvirex.qiaoanzhilian.databinding.ActivityWiredPrepareBinding;

/**
 * * Description: 有线的准备设备
 **/
public class WiredPrepareActivity extends BelvirexBaseActivity {

    public ActivityWiredPrepareBinding binding;

    // 二维码扫描的数据类
    private ScanQrData scanQrData;


    @Override
    public boolean enableButter() {
        // Returning false together with a layout id of 0 leaves view setup to DataBindingUtil in
        // onCreate.
        return false;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wired_prepare);
        scanQrData = (ScanQrData) getIntent().getSerializableExtra("scanQrData");
        initView();
        initEvent();
    }

    private void initEvent() {
        //返回
        binding.includeTitle.returnBack.setOnClickListener(v -> {
            finish();
        });

        //切换已完成状态
        binding.finishedStepTv.setOnClickListener(v -> {
            // Keeps finished and next in step: one tap selects both and enables next, a second tap
            // undoes all three.
            if (binding.finishedStepTv.isSelected()) {
                binding.finishedStepTv.setSelected(false);
                binding.nextStepTv.setSelected(false);
                binding.nextStepTv.setEnabled(false);
            } else {
                binding.finishedStepTv.setSelected(true);
                binding.nextStepTv.setSelected(true);
                binding.nextStepTv.setEnabled(true);
            }
        });
        //下一步
        binding.nextStepTv.setOnClickListener(v -> {
            MainEventClsLogger.reportEvent("2", "wired_button_next_step_click_prepare", "wired");
            // A missing extra counts as not LAN, so the search page opens and no scan data is
            // passed on.
            if (scanQrData != null && scanQrData.isLan()) {
                toLanWaitingForBindingActivity();
            } else {
                startActivity(new Intent(this, LanSearchActivity.class));
            }
            finish();
        });
    }

    private void initView() {
        binding.includeTitle.titleTv.setText(R.string.wire_connection);
        binding.nextStepTv.setEnabled(false);
    }

    /**
     * 二维码扫描的数据跳转
     */
    private void toLanWaitingForBindingActivity() {
        Intent intent = new Intent(this, LanWaitingForBindingActivity.class);
        intent.putExtra("scanQrData", scanQrData);
        startActivity(intent);
    }

}
