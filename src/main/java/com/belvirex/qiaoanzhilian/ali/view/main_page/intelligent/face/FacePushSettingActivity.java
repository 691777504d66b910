package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.face;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.databinding.DataBindingUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.databinding.ActivityFacePushSettingBinding;

/**
 * 人脸推送设置: which faces a device's face recognition notifies about. Its layout binds no view; the page carries the device it was opened for.
 */
public class FacePushSettingActivity extends BelvirexBaseActivity {

    private static final String EXTRA_DEVICE_ID = "DEVICE_ID";

    private ActivityFacePushSettingBinding binding;
    private String mDeviceId;

    public static void start(Activity activity, String deviceId) {
        Intent intent = new Intent(activity, FacePushSettingActivity.class);
        intent.putExtra(EXTRA_DEVICE_ID, deviceId);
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_face_push_setting);
        mDeviceId = getIntent().getStringExtra(EXTRA_DEVICE_ID);
    }
}
