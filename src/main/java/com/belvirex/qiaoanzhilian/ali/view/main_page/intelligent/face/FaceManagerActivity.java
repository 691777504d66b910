package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.face;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.databinding.DataBindingUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.databinding.ActivityFaceManagerBinding;

/**
 * 人脸管理: the face library of a device's face recognition. Its layout binds no view; the page carries the device and the package it was opened for.
 */
public class FaceManagerActivity extends BelvirexBaseActivity {

    private static final String EXTRA_DEVICE_ID = "DEVICE_ID";
    private static final String EXTRA_BUZ_SN = "BUZ_SN";

    private ActivityFaceManagerBinding binding;
    private String mDeviceId;
    private String mBuzSn;

    public static void start(Activity activity, String deviceId, String buzSn) {
        Intent intent = new Intent(activity, FaceManagerActivity.class);
        intent.putExtra(EXTRA_DEVICE_ID, deviceId);
        intent.putExtra(EXTRA_BUZ_SN, buzSn);
        activity.startActivity(intent);
    }

    @Override
    public boolean enableButter() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_face_manager);
        mDeviceId = getIntent().getStringExtra(EXTRA_DEVICE_ID);
        mBuzSn = getIntent().getStringExtra(EXTRA_BUZ_SN);
    }
}
