/*
 * Lets the user set a new security password for one device and sends it by one of two routes,
 * chosen when the submit button is tapped. Local-mode devices go through AliLocalModeSettingsCtrl,
 * whose callback posts SUPPORT_SUCCESS or SUPPORT_FAIL to handler. Other devices go through
 * SettingHelp, which answers in setSecurityEnhancePwdResponse. For Ali-platform devices, a channel
 * listener registered between onResume and onPause also watches property pushes for
 * security_password and closes the page through handlers. The remote and push paths return the
 * updated device under DEVICE_INFO with RESULT_OK, and backing out returns RESULT_CANCELED with
 * the device and the fromAlert flag.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvirex.androidmysdk.cgi.bean.SetRtspKeyResult;
import com.belvirex.androidmysdk.setting.bean.setting.safety.ModifySecurityPasswordResp;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.biz_am.login.JooTextWatcher;
import com.belvirex.common.util.ZhengZeUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.local_mode.AliLocalModeSettingsCtrl;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * 修改设备安全密码页面
 */
public class ChangeCameraPasswordActivity extends BelvirexBaseActivity {
    private String TAG = "ChangeCameraPasswordActivity";
    /**
     * Message codes read only by handler; the value 1 used by handlers is a separate code on a
     * separate Handler.
     */
    public static final int SUPPORT_SUCCESS = 0;
    public static final int SUPPORT_FAIL = 2;
    /**
     * Last trimmed input, refreshed by the text watcher on every edit and again when the password
     * is submitted.
     */
    private String password;
    @BindView(R.id.title_tv)
    public TextView tv_title;
    @BindView(R.id.et_input_local_wifi_password)
    public EditText et_input_local_wifi_password;
    @BindView(R.id.password_delete)
    public ImageView password_delete;
    @BindView(R.id.tv_local_set_password_select)
    public TextView tv_local_set_password_select;

    /**
     * Taken from the intent's DEVICE_INFO extra in parseIntent and may be null if that extra is
     * absent; the lifecycle hooks check for null before touching the channel.
     */
    private NewDeviceInfo mDevice;
    private SettingHelp mSettingHelp;

    /**
     * Copied from the launching intent and echoed back only on the cancel path.
     */
    private boolean fromAlert = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_camera_password;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // parseIntent has to run before initView and the watcher, because the click handler and
        // the callbacks read mDevice and mSettingHelp.
        parseIntent();
        initView();
        et_input_local_wifi_password.addTextChangedListener(mTextWatcher);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only Ali-platform devices were registered in onResume, so only they are unregistered
        // here, and pushes stop while the page is paused.
        if (mDevice != null) {
            if (mDevice.isPlatformAli()) ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering on every resume pairs with the unregister in onPause, so the listener is
        // active only while the page is in the foreground.
        if (mDevice != null) {
            if (mDevice.isPlatformAli()) ChannelManager.getInstance().registerListener(iMobileMsgListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Carries the local-mode result back from the controller callback onto the thread that created
     * the activity. Success closes the page without setting a result; failure only shows a toast
     * and leaves the page open for another try.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUPPORT_SUCCESS:
                    ToastUtil.showShort(R.string.set_password_success);
                    finish();
                    break;
                case SUPPORT_FAIL:
                    ToastUtil.showShort(R.string.toast_set_password_failed);
                    break;
            }
        }
    };

    /**
     * Closes the push path: what == 1 is posted by iMobileMsgListener after it stores the pushed
     * password, and this returns the device with RESULT_OK. Any other what value is ignored.
     */
    public Handler handlers = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                //成功
                ToastUtil.showShort(R.string.set_password_success);
                Intent intent = new Intent();
                intent.putExtra("DEVICE_INFO", mDevice);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    };

    /**
     * Acts only on topic /thing/properties whose data has an items object with a security_password
     * key. Example: data {items:{security_password:{value:X}}} stores X on mDevice and posts what
     * = 1 to handlers. A security_password entry that is null shows a failure toast instead.
     */
    private ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {
        @Override
        public void onCommand(String topic, String data) {
            Log.e(TAG, "ChannelManager.IMobileMsgListener    topic:" + topic);
            if ("/thing/properties".equals(topic)) {
                // If the items key is missing, jsonObject is null and the whole push is ignored,
                // including the loading dismissal below.
                com.alibaba.fastjson.JSONObject jsonObject = (JSONObject) JSON.parseObject(data).get("items");
                if (jsonObject != null) {
                    if (jsonObject.containsKey("security_password")) {
                        JSONObject valueObj = (JSONObject) jsonObject.get("security_password");
                        Log.e(TAG, "valueObj received:" + (valueObj != null));
                        if (valueObj != null) {
                            String value = (String) valueObj.get("value");
                            Log.e(TAG, "value received");
                            mDevice.setSecurityEnhancePwd(value);
                            Message handlerMsg = new Message();
                            handlerMsg.what = 1;
                            handlers.sendMessage(handlerMsg);
                        } else {
                            ToastUtil.showToast(getString(R.string.set_fail));
                        }
                    }
                    // Runs for any payload that has items, even one without security_password.
                    if (mSettingHelp != null) {
                        mSettingHelp.dismissLoading();
                    }
                }
            }
        }
    };

    /**
     * Hands back the device and fromAlert so the caller can tell which flow was cancelled.
     */
    private void cancelSettingAndFinish() {
        Intent intent = new Intent();
        intent.putExtra("DEVICE_INFO", mDevice);
        intent.putExtra("fromAlert", fromAlert);
        setResult(RESULT_CANCELED, intent);
        this.finish();
    }


    private void parseIntent() {
        Intent intent = getIntent();
        fromAlert = intent.getBooleanExtra("fromAlert", false);
        mDevice = (NewDeviceInfo) intent.getSerializableExtra("DEVICE_INFO");
        // SettingHelp is given whatever device the intent holds, null included.
        mSettingHelp = new SettingHelp(mDevice);
    }

    private void initView() {
        tv_title.setText(R.string.security_settings);
        tv_local_set_password_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                password = et_input_local_wifi_password.getText().toString().trim();
                // Checks run in order: empty input first, then
                // ZhengZeUtil.isNumberLetterPassword6_20; the first one that fails shows its toast
                // and stops the submit.
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.showToast(getString(R.string.input_password));
                    return;
                }
                if (!ZhengZeUtil.isNumberLetterPassword6_20(password)) {
                    ToastUtil.showToast(R.string.input_no_illegal_characters, Toast.LENGTH_SHORT);
                    return;
                }
                // Only the local path shows a waiting dialog here, and the controller callback
                // dismisses it on both success and failure.
                if (mDevice.isLocalMode()) {
                    NormalDialog.getInstance().showWaitingDialog(ChangeCameraPasswordActivity.this, getResources().getString(R.string.set_password_please_wait), true);
                    setChangePassword(password);
                } else {
                    setSecurityEnhancePwd(password);
                }

            }
        });
        // The submit button starts unselected, and the text watcher toggles it as the field fills
        // or empties.
        tv_local_set_password_select.setSelected(false);
    }

    /**
     * 设置本地密码
     *
     * @param newPassword 新密码
     */
    private void setChangePassword(String newPassword) {
        AliLocalModeSettingsCtrl.getInstance().setChangePassword(mDevice.getUId(), newPassword, new AliLocalModeSettingsCtrl.OnChangePasswordCallBack() {
            @Override
            public void getChangePasswordFail() {
                NormalDialog.getInstance().dismissWaitingDialog();
                Message message = new Message();
                message.what = SUPPORT_FAIL;
                handler.sendMessage(message);
            }

            @Override
            public void getChangePasswordSuccess(SetRtspKeyResult setRtspKeyResult) {
                // On success the returned key is saved in shared prefs under the uid stored at
                // local_deviceID; if that stored uid is empty, the key is not saved.
                String uid = SharedPrefsManager.getString("local_deviceID", "");
                if (!TextUtils.isEmpty(uid)) {
                    SharedPrefsManager.putString(uid, setRtspKeyResult.getKey());
                }
                NormalDialog.getInstance().dismissWaitingDialog();
                Message message = new Message();
                message.what = SUPPORT_SUCCESS;
                handler.sendMessage(message);
            }
        });
    }


    /**
     * 设置设备安全密码
     */
    private void setSecurityEnhancePwd(String password) {
        // The method reference sends the SettingHelp reply to setSecurityEnhancePwdResponse.
        mSettingHelp.setSecurityEnhancePwd(password, this::setSecurityEnhancePwdResponse);
    }

    /**
     * 返回
     */
    @OnClick(R.id.return_back)
    public void onBack() {
        this.cancelSettingAndFinish();
    }

    /**
     * Keeps password, the delete icon and the submit button's selected state in step with the
     * trimmed input, so whitespace-only text counts as empty.
     */
    private TextWatcher mTextWatcher = new JooTextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            password = et_input_local_wifi_password.getText().toString().trim();
            if (password.length() > 0) {
                password_delete.setVisibility(View.VISIBLE);
                tv_local_set_password_select.setSelected(true);
            } else {
                password_delete.setVisibility(View.INVISIBLE);
                tv_local_set_password_select.setSelected(false);
            }
        }
    };

    @OnClick(R.id.password_delete)
    public void onSetUP() {
        // Clearing the text fires the watcher, which hides this icon and deselects the submit
        // button.
        et_input_local_wifi_password.setText("");
    }

    @Override
    public void onBackPressedSupport() {
        // cancelSettingAndFinish sets the cancel result before the superclass back handling runs.
        this.cancelSettingAndFinish();
        super.onBackPressedSupport();
    }

    /**
     * 设置设备安全密码回调
     */
    public void setSecurityEnhancePwdResponse(ModifySecurityPasswordResp resp) {
        // A null response is ignored with no feedback. Status 0 is success; any other status shows
        // the failure toast and keeps the page open.
        if (resp != null) {
            if (resp.status == 0) {
                Log.e("TAG", "修改设备安全密码关回调");
                mDevice.setSecurityEnhancePwd(resp.getSecurity_password());
                ToastUtil.showShort(R.string.set_password_success);
                Intent intent = new Intent();
                intent.putExtra("DEVICE_INFO", mDevice);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtil.showShort(R.string.toast_set_password_failed);
            }
        }
    }
}
