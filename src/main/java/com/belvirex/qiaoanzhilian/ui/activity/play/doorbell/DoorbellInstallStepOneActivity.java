package com.belvirex.qiaoanzhilian.ui.activity.play.doorbell;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.databinding.ActivityDoorbellInstallStepOneBinding;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.DoorbellCloudPlayBackTransitionActivity;

/**
 * 门铃安装引导: shown once a doorbell was just bound. The user reads how to mount it, then goes on to
 * the doorbell's page with the same extras (DEVICE_ID, isBindDevice, ptz_calibrate).
 */
public class DoorbellInstallStepOneActivity extends BelvirexBaseActivity {

    public ActivityDoorbellInstallStepOneBinding binding;

    @Override
    public boolean enableButter() {
        return false;
    }

    @Override
    public int getLayoutId() {
        // onCreate sets the layout itself through DataBindingUtil.
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doorbell_install_step_one);
        binding.includeTitle.titleTv.setText(R.string.home_doorbell_install_title);
        binding.includeTitle.returnBack.setOnClickListener(v -> toDoorbellPage());
        binding.tvNext.setOnClickListener(v -> toDoorbellPage());
    }

    @Override
    public void onBackPressed() {
        // Back does not just close the guide; it goes on to the doorbell page like the next
        // button.
        toDoorbellPage();
    }

    private void toDoorbellPage() {
        Intent intent = new Intent(getIntent());
        // Only the target changes; the copy keeps the extras of the intent that opened this page.
        intent.setClass(this, DoorbellCloudPlayBackTransitionActivity.class);
        startActivity(intent);
        // Finishing removes the guide, so backing out of the doorbell page does not return here.
        finish();
    }
}
