/*
 * Edits a device's GB28181 parameters. onViewCreated fills the form from the bean passed in the
 * intent. save checks both ports, writes every field back into that same bean and sends it through
 * SettingHelp. Only a device answer of status 0 returns the updated bean as the result and closes
 * the screen. Any other status keeps the form open and shows a failure toast.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;

import com.belvirex.androidmysdk.setting.bean.gbt.GbtDataBean;
import com.belvirex.basic.arch.mvp.AbstractSimpleActivity;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * GB28181 (国标) settings of the device ("DEVICE_INFO"), filled from the parameters the detail page
 * read ("GBT_DATA"); saving sends them to the device and hands them back as the result.
 */
public class CameraGBTSettingActivity extends AbstractSimpleActivity {

    CheckBox cbEnable;
    EditText etServerSipId;
    EditText etServerSipDomain;
    EditText etServerSipIp;
    EditText etServerSipPort;
    EditText etSipUserId;
    EditText etPassword;
    EditText etLocalSipPort;

    /**
     * The bean from the intent, edited in place by save and returned as the result on success.
     */
    private GbtDataBean mBean;
    private SettingHelp mSettingHelp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gbt_setting;
    }

    @Override
    public void onViewCreated() {
        NewDeviceInfo device = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        mBean = (GbtDataBean) getIntent().getSerializableExtra("GBT_DATA");
        // Both extras are required: the device builds SettingHelp, and the bean fills every field.
        if (device == null || mBean == null) {
            finish();
            return;
        }
        mSettingHelp = new SettingHelp(device);
        cbEnable = findViewById(R.id.cb_gbt_enable);
        etServerSipId = findViewById(R.id.et_gbt_server_sip_id);
        etServerSipDomain = findViewById(R.id.et_gbt_server_sip_domain);
        etServerSipIp = findViewById(R.id.et_gbt_server_sip_ip);
        etServerSipPort = findViewById(R.id.et_gbt_server_sip_port);
        etSipUserId = findViewById(R.id.et_gbt_sip_user_id);
        etPassword = findViewById(R.id.et_gbt_password);
        etLocalSipPort = findViewById(R.id.et_gbt_local_sip_port);
        findViewById(R.id.return_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_gbt_save).setOnClickListener(v -> save());
        cbEnable.setChecked(mBean.getEnable() == 1);
        etServerSipId.setText(mBean.getServersipid());
        etServerSipDomain.setText(mBean.getServersipdomain());
        etServerSipIp.setText(mBean.getServersipip());
        // Ports are ints in the bean, so they are shown as text here and parsed back by toPort on
        // save.
        etServerSipPort.setText(String.valueOf(mBean.getServersipport()));
        etSipUserId.setText(mBean.getSipuserid());
        etPassword.setText(mBean.getUserpassword());
        etLocalSipPort.setText(String.valueOf(mBean.getLocalsipport()));
    }

    public void save() {
        int serverPort = toPort(etServerSipPort.getText().toString());
        int localPort = toPort(etLocalSipPort.getText().toString());
        // Both ports are checked before any field is written, so a bad port leaves the bean
        // untouched.
        if (serverPort < 0 || localPort < 0) {
            ToastUtil.showToast(getString(R.string.gbt_port_invalid));
            return;
        }
        mBean.setEnable(cbEnable.isChecked() ? 1 : 0);
        mBean.setServersipid(etServerSipId.getText().toString().trim());
        mBean.setServersipdomain(etServerSipDomain.getText().toString().trim());
        mBean.setServersipip(etServerSipIp.getText().toString().trim());
        mBean.setServersipport(serverPort);
        mBean.setSipuserid(etSipUserId.getText().toString().trim());
        // The password goes into both the password and the confirmation, and unlike the other text
        // fields it is not trimmed.
        mBean.setUserpassword(etPassword.getText().toString());
        mBean.setPasswordconfirmation(etPassword.getText().toString());
        mBean.setLocalsipport(localPort);
        // The answer may arrive off the UI thread, so the toasts, the result and finish all run
        // through runOnUiThread.
        mSettingHelp.setGbtData(mBean, status -> runOnUiThread(() -> {
            if (status == 0) {
                ToastUtil.showToast(getString(R.string.gbt_saved));
                Intent data = new Intent();
                data.putExtra("GBT_DATA", mBean);
                setResult(RESULT_OK, data);
                finish();
            } else {
                ToastUtil.showToast(getString(R.string.set_fail));
            }
        }));
    }

    /**
     * A port from 0 to 65535, or -1.
     */
    private static int toPort(String text) {
        // Rejecting empty text, non-digits and more than five characters first keeps parseInt from
        // throwing. For example, "80" gives 80, while "65536", "123456" and "8a" each give -1.
        if (TextUtils.isEmpty(text) || !TextUtils.isDigitsOnly(text) || text.length() > 5) {
            return -1;
        }
        int port = Integer.parseInt(text);
        return port <= 65535 ? port : -1;
    }
}
