/*
 * Edits a NAS storage entry. The form is filled from the GetSambaStoreConfigResp passed in the
 * intent, and three non-empty trimmed values are required. They go to the device through
 * SettingHelp or through the device's IPCManager entry, chosen by platform. Both replies meet in
 * modifySambaServiceResponse. On status 0 it copies the entered values into nasStorageConfig,
 * clears its node and opens NasModifyStorageLocationActivity with request code 3. When that screen
 * returns a config, this activity hands it back to its own caller with RESULT_OK; cancel, the back
 * arrow and the back key also return the current config.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.private_cloud;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.google.gson.Gson;
import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean;
import com.belvirex.androidmysdk.setting.bean.samba.GetSambaStoreConfigResp;
import com.belvirex.androidmysdk.setting.bean.samba.SambaListBean;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.ShowAndClearEditText;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.IPCManager;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 *  修改内网存储设备
 */
public class NasModifyActivity extends BaseActivity {

    @BindView(R.id.return_back)
    public ImageView return_back;
    @BindView(R.id.tx_title)
    public TextView tx_title;
    @BindView(R.id.tx_cancel)
    public TextView tx_cancel;
    @BindView(R.id.tx_save)
    public TextView tx_save;
    @BindView(R.id.tx_confirm)
    public TextView tx_confirm;
    @BindView(R.id.et_storage_name)
    public EditText et_storage_name;
    @BindView(R.id.et_user_name)
    public EditText et_user_name;
    @BindView(R.id.et_pwd)
    public ShowAndClearEditText et_pwd;

    /**
     *  设备详细信息
     */
    private SambaListBean mSambaListBean;
    /**
     * The config being edited; it is the value put into every result this activity sets.
     */
    private GetSambaStoreConfigResp nasStorageConfig;
    /**
     * Set from the trimmed inputs in modifySave and read again when a successful reply arrives, so
     * the reply applies whatever was last submitted.
     */
    public String storageName,userName,pwd;

    /**
     *
     * 设备信息
     */
    private NewDeviceInfo mDevice;

    @Override
    public int getLayoutId() {
        // initView adapts this layout for editing by showing cancel and save and hiding confirm
        // and the back arrow.
        return R.layout.fragment_nas_add;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run first, because initView reads nasStorageConfig to fill the fields.
        initData();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initData() {
        // Extras are read by key; a missing key leaves the field null, and a null nasStorageConfig
        // just leaves the form empty.
        mDevice = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        mSambaListBean = (SambaListBean) getIntent().getSerializableExtra("SambaListBean");
        nasStorageConfig = (GetSambaStoreConfigResp)getIntent().getSerializableExtra("NasStorageConfig");
    }

    private void initView() {

        et_storage_name.setEnabled(true);
        et_storage_name.requestFocus();
        tx_title.setText(R.string.nas_modify_memory);
        tx_cancel.setVisibility(View.VISIBLE);
        tx_save.setVisibility(View.VISIBLE);
        tx_confirm.setVisibility(View.GONE);
        return_back.setVisibility(View.GONE);

        if (nasStorageConfig!=null){
            et_storage_name.setText(nasStorageConfig.getSamba_name());
            et_user_name.setText(nasStorageConfig.getSamba_user_name());
            et_pwd.setText(nasStorageConfig.getSamba_user_passwd());
        }
    }

    /**
     * Returns the config as it stands with RESULT_OK, even when nothing was saved.
     */
    @OnClick({R.id.tx_cancel, R.id.return_back})
    public void back(){
        Intent intent = new Intent();
        intent.putExtra("NasStorageConfig", nasStorageConfig);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.tx_save)
    public void modifySave(){

        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The input manager can be null, so the keyboard is hidden only when one is available.
        if (manager != null) manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

        // Inputs are trimmed, so a value of only spaces counts as empty and is rejected below.
        storageName = et_storage_name.getText().toString().trim();
        userName = et_user_name.getText().toString().trim();
        pwd = et_pwd.getText().toString().trim();

        // Checks run in field order and stop at the first empty field, so only one toast is shown.
        if (TextUtils.isEmpty(storageName)) {
            ToastUtil.showShort(R.string.nas_please_input_storage_name);
            return;
        }
        if (TextUtils.isEmpty(userName)){
            ToastUtil.showShort(R.string.nas_please_input_user_name);
            return;
        }
        if (TextUtils.isEmpty(pwd)){
            ToastUtil.showShort(R.string.input_password);
            return;
        }

        // When the device is neither platform, no request is sent and no message is shown.
        if (mDevice.isPlatformBelvirex()) {
            SettingHelp mSettingHelp = new SettingHelp(mDevice);
            mSettingHelp.modifySambaService(storageName, userName, pwd, bean-> modifySambaServiceResponse(bean));
        } else if (mDevice.isPlatformAli()){
            // The waiting dialog is shown only on this path; iPanelCallback dismisses it.
            NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.adding_please_wait), true);
            IPCManager.getInstance().getDevice(mDevice.getUId())
                    .modifyStorage(storageName, userName, pwd, iPanelCallback);
        }

    }

    private void modifySambaServiceResponse(CommonPublicMqttRespBean bean) {

        // 0 moves on to the storage-location step; -1 and -2 each show their own toast; any other
        // value shows the generic failure toast.
        int status = bean.status;
        if (status == 0) {
            // The local copy changes only after the device accepts the change; node is reset to an
            // empty string before the config goes to NasModifyStorageLocationActivity.
            nasStorageConfig.setSamba_name(storageName);
            nasStorageConfig.setSamba_user_name(userName);
            nasStorageConfig.setSamba_user_passwd(pwd);
            nasStorageConfig.setNode("");

            Intent intent = new Intent(this,NasModifyStorageLocationActivity.class);
            intent.putExtra("DEVICE_INFO", mDevice);
            intent.putExtra("NasStorageConfig", nasStorageConfig);
            // Request code 3 is the one matched in onActivityResult.
            startActivityForResult(intent,3);

        } else if (status == -1){
            ToastUtil.showShort(R.string.nas_memory_not_exist);
        } else if (status == -2){
            ToastUtil.showShort(R.string.nas_user_name_or_password_error);
        } else {
            ToastUtil.showShort(R.string.set_fail);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply carrying a non-null config finishes this screen; any other result
        // keeps the user here.
        if (requestCode == 3 && resultCode == RESULT_OK){
            if (data!=null){
                GetSambaStoreConfigResp nas = (GetSambaStoreConfigResp)data.getSerializableExtra("NasStorageConfig");
                if (nas!=null){
                    nasStorageConfig = nas;
                    quit();
                }
            }
        }
    }

    /**
     * Sends the current config back with RESULT_OK and closes; also used by the back key.
     */
    private void quit(){
        Intent intent = new Intent();
        intent.putExtra("NasStorageConfig",nasStorageConfig);
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * Parses the response as {"data":{...}} and reads the data object as a
     * CommonPublicMqttRespBean, so its status decides the outcome. The dialog is dismissed only
     * after modifySambaServiceResponse has returned.
     */
    public IPanelCallback iPanelCallback = new IPanelCallback() {
        @Override
        public void onComplete(boolean success, @Nullable Object response) {
            if (success && response != null) {
                try {
                    JSONObject comData = JSON.parseObject(response.toString());
                    JSONObject data = comData.getJSONObject("data");
                    CommonPublicMqttRespBean bean = new Gson().fromJson(data.toJSONString(), CommonPublicMqttRespBean.class);
                    modifySambaServiceResponse(bean);
                    NormalDialog.getInstance().dismissWaitingDialog();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // A failed call or a null response closes the dialog and shows the generic failure
                // toast.
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showShort(R.string.set_fail);
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns the current config through quit before the default key handling
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            quit();
        }
        return super.onKeyDown(keyCode, event);
    }

}
