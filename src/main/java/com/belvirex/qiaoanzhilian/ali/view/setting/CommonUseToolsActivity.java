/*
 * Shows a tools page with a title, a back button and a diagnosis-mode entry that opens
 * DiagnosisModeIndexActivity and logs a settings event.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.diagnosis.DiagnosisModeIndexActivity;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;

/**
 * 常用工具
 */
public class CommonUseToolsActivity extends BelvirexBaseActivity {

    @BindView(R.id.title_tv)
    public TextView tvTitle;

    /**
     * Static entry point; the page reads no extras, so none are passed.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CommonUseToolsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        tvTitle.setText(R.string.common_tools);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_use_tools;
    }

    @Override
    public boolean enableButter() {
        return true;
    }

    @OnClick(R.id.return_back)
    public void onBackClick() {
        // Sends the on-screen back button through the same path as the system back key.
        onBackPressed();
    }

    /**
     * 诊断模式
     */
    @OnClick(R.id.layout_diagnosis_mode)
    public void onDiagnosisModeClick() {
        // The analytics event is reported after the launch call, from the same click.
        DiagnosisModeIndexActivity.start(this);
        //BI
        MainEventClsLogger.reportEvent("2", "settings_tools_diagnose", "settings");
    }
}
