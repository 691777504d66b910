/*
 * Shows a device's security-enhancement switch and password, and lets the user toggle the switch
 * or go to the change-password screen. The device arrives as a serializable intent extra and is
 * wrapped in a SettingHelp. Toggle requests go out through SettingHelp with a callback. For
 * Ali-platform devices, a ChannelManager listener also picks up pushed property changes while the
 * screen is resumed and hands the UI update to a Handler. Both paths store the new switch value in
 * the field and the device, repaint the switch and recompute which password rows are visible. The
 * device travels back to the caller as the RESULT_OK extra when the user leaves.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvirex.androidmysdk.setting.bean.setting.safety.SecurityEnhancedSwitchResp;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.lib_common_ui.dialog.CommonDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.lib_common_ui.view.SwitchViewCallBack;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceListUtil;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

public class SecuritySettingsActivity extends BelvirexBaseActivity {
    private String  TAG = "SecuritySettingsActivity";
    private CommonDialog mDialog;

    @BindView(R.id.rl_change_security_pwd)
    public View rl_change_security_pwd;
    /**
     * Not bound by annotation: initView assigns it with findViewById, so it is null until initView
     * runs.
     */
    public TextView tv_security_pwd;
    @BindView(R.id.title_tv)
    public TextView tv_title;
    private NewDeviceInfo mDevice;
    private SettingHelp mSettingHelp;
    @BindView(R.id.refreshLayout2)
    public RelativeLayout refreshLayout2;
    @BindView(R.id.rl_security_pwd_switch)
    public SwitchItemView v_security_pwd_switch;
    /**
     * Latest switch value known here; -1 until a toggle, a toggle response or a pushed property
     * sets it.
     */
    private int SecurityEnhanceSwitch = -1;
    @BindView(R.id.eye_icon)
    public AppCompatImageView eyeIcon;
    /**
     * True means the password text is masked, matching the input type initView sets at start.
     */
    private boolean pwdHide = true;

    /**
     * In the shown code it only receives the delayed runnable from showToDismissDialog; any
     * message it handles just logs and closes the waiting dialog.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            Bundle data=msg.getData();
            data.getByteArray("data");
            int sessionChannel=data.getInt("sessionChannel");
            LogUtil.i("what=" + (msg.what) + ",channel:" + sessionChannel);

            // 关闭弹窗
            NormalDialog.getInstance().dismissWaitingDialog();

        }
    };

    /**
     * Back returns mDevice so the caller sees any switch or password change made here; the change
     * row opens the change screen with fromAlert false.
     */
    @OnClick({R.id.return_back, R.id.rl_change_security_pwd, R.id.eye_icon})
    public void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.return_back:
                // 返回
                Intent intent = new Intent();
                intent.putExtra("DEVICE_INFO", mDevice);
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.rl_change_security_pwd://修改安全增强密码
                toChangePwd(false);
                break;
            case R.id.eye_icon:
                // Flips between the visible-password and password input variations, swapping the
                // eye icon to match.
                if (pwdHide){
                    pwdHide = false;
                    eyeIcon.setImageResource(R.drawable.icon_login_pwd_open);
                    tv_security_pwd.setInputType(EditorInfo.TYPE_CLASS_TEXT| EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }else{
                    pwdHide = true;
                    eyeIcon.setImageResource(R.drawable.icon_login_pwd_hide);
                    tv_security_pwd.setInputType(EditorInfo.TYPE_CLASS_TEXT| EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
        }
    }


    /**
     * Must run before initView, because every later step reads mDevice; mSettingHelp is built once
     * here and is not rebuilt when onActivityResult replaces mDevice.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        mDevice = (NewDeviceInfo) intent.getSerializableExtra("DEVICE_INFO");
        mSettingHelp = new SettingHelp(mDevice);
    }

    /**
     * A null response or a non-zero status is ignored silently. Status 0 copies the confirmed
     * switch value into the field and the device, repaints the switch, shows a success toast and
     * recomputes row visibility.
     */
    public void setSecurityEnhanceSwitchResponse(SecurityEnhancedSwitchResp security_enhanced_pwdResp) {
        if (security_enhanced_pwdResp == null) return;
        if (security_enhanced_pwdResp.status == 0) {
            Log.e(TAG, "安全增强灯开关回调");
            SecurityEnhanceSwitch = security_enhanced_pwdResp.getSecurity_enhanced_switch();
            mDevice.setSecurityEnhanceSwitch(security_enhanced_pwdResp.getSecurity_enhanced_switch());
            DeviceListUtil.getInstance().setSwitchStatusBg4(SecurityEnhanceSwitch,v_security_pwd_switch);
            ToastUtil.showToast(getString(R.string.set_success));
            getSecurityEnhanceSwitchStates();
        }
    }

    private void setSecurityEnhanceSwitch() {
        // In lock power-save mode no request is sent and only a hint toast appears.
        if (mDevice.isLockSavePowerMode()){
            ToastUtil.showToast(getString(R.string.lock_power_save_model_hint));
            return;
        }
        // switchValues2 derives the requested value from the device's current one, and the field
        // holds it before any reply arrives.
        int switchValue = DeviceListUtil.getInstance().switchValues2(mDevice.getSecurityEnhanceSwitch());
        SecurityEnhanceSwitch = switchValue;
        mSettingHelp.setSecurityEnhanceSwitch(switchValue, this::setSecurityEnhanceSwitchResponse);
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // parseIntent then initView; the reverse order would read a null mDevice.
        parseIntent();
        initView();
    }

    private void initView() {
        tv_title.setText(R.string.security_settings);
        // 安全开关
        v_security_pwd_switch.setSwitchViewCallBack(new SwitchViewCallBack() {
            // Left empty, so switch changes go only through clickCallBack and the server request,
            // not through local state.
            @Override
            public void onSwitchStateChange(boolean state) {
            }

            @Override
            public void clickCallBack(@NonNull View v) {
                setSecurityEnhanceSwitch();
            }
        });
        // Paints the switch from the value passed in with the device.
        DeviceListUtil.getInstance().setSwitchStatusBg4(mDevice.getSecurityEnhanceSwitch(),v_security_pwd_switch);
        Log.e(TAG, "mDevice.getSecurityEnhancePwd() set:" + (mDevice.getSecurityEnhancePwd() != null));
        tv_security_pwd = findViewById(R.id.tv_security_pwd);
        // String concatenation shows the text "null" when the device has no password.
        tv_security_pwd.setText("" + mDevice.getSecurityEnhancePwd());
        getSecurityEnhanceSwitchStates();
        //一启动是隐藏的
        tv_security_pwd.setInputType(EditorInfo.TYPE_CLASS_TEXT| EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
    }

    /**
     * Switch value 1 or -1 hides both password rows, and 3 shows them; any other value leaves
     * visibility unchanged. For example, a push that sets 3 after a 1 reveals the rows.
     */
    private void getSecurityEnhanceSwitchStates() {
        if(noNeedPwdChange()) {
            refreshLayout2.setVisibility(View.GONE);
            rl_change_security_pwd.setVisibility(View.GONE);
        }else if(mDevice.getSecurityEnhanceSwitch() == 3){//已设置密码
            refreshLayout2.setVisibility(View.VISIBLE);
            rl_change_security_pwd.setVisibility(View.VISIBLE);
        }
    }

    private boolean noNeedPwdChange() {
        return mDevice.getSecurityEnhanceSwitch() == 1 || mDevice.getSecurityEnhanceSwitch() == -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_security_settings;
    }

    /**
     * Returns the device the same way as the back button in the title bar.
     */
    @Override
    public void onBackPressedSupport() {
        Intent intent = new Intent();
        intent.putExtra("DEVICE_INFO", mDevice);
        setResult(RESULT_OK,intent);
        finish();
        super.onBackPressedSupport();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Registered in onResume and removed here, so pushes only update this screen while it is
        // in the foreground.
        if (mDevice != null && mDevice.isPlatformAli()) {
            ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mDevice != null && mDevice.isPlatformAli()) {
            ChannelManager.getInstance().registerListener(iMobileMsgListener);
        }
            /* 非本地模式下，安全增强密码仍为默认密码 admin123 时弹出修改提示 */
        if (mDevice != null && !noNeedPwdChange() && !mDevice.isLocalMode()) {
            if ("admin123".equals(mDevice.getSecurityEnhancePwd())) {
                showAlertDialog();
            }
        }
    }

    private void showAlertDialog() {
        // Skips showing a dialog on an activity that is finishing or destroyed.
        if (isFinishing() || isDestroyed()) return;

        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();

        // Built once and reused on later resumes. One action closes the dialog and this screen;
        // the other opens the change screen with fromAlert true.
        if (mDialog == null) {
            mDialog = new CommonDialog(this,
                    getString(R.string.alert_origin_pwd),
                    getString(R.string.alert_origin_pwd_desc),
                    getString(R.string.ok),
                    getString(R.string.cancel),
                    false,
                    () -> {
                        mDialog.dismiss();
                        finish();
                    },
                    () -> toChangePwd(true));
            mDialog.setContextGravity(Gravity.START);

        }

        mDialog.show();
    }

    /**
     * Request code 0x20 and the fromAlert flag are read back in onActivityResult.
     */
    private void toChangePwd(boolean fromAlert) {// 修改安全增强密码
        Intent intent = new Intent();
        intent.setClass(this, ChangeCameraPasswordActivity.class);
        intent.putExtra("DEVICE_INFO", mDevice);
        intent.putExtra("fromAlert", fromAlert);
        startActivityForResult(intent, 0x20);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent is ignored even on RESULT_OK or RESULT_CANCELED.
        if (requestCode == 0x20 && data != null) {
            switch (resultCode) {
                case RESULT_OK:
                    NewDeviceInfo deviceInfo = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                    if (deviceInfo != null) {
                        // The returned device replaces mDevice, so later switch checks and the
                        // back result use its values.
                        mDevice = deviceInfo;
                        if (!mDevice.isLocalMode())
                        tv_security_pwd.setText(mDevice.getSecurityEnhancePwd());
                    }
                    break;
                case RESULT_CANCELED:
                    boolean fromAlert = data.getBooleanExtra("fromAlert", false);
                    // Cancelling a change that the default-password alert started, on a device not
                    // in local mode, closes this screen too.
                    if (!mDevice.isLocalMode() && fromAlert) {//公网且不修改密码就返回，finish
                        finish();
                    }
                    break;
            }
        }

    }

    /**
     * Shows a waiting dialog and posts a dismiss 5000 ms later, so the dialog closes even if no
     * reply comes.
     */
    private void showToDismissDialog(String loadingText){
        NormalDialog.getInstance().showWaitingDialog(this,loadingText,true);
        if(handler != null ){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    NormalDialog.getInstance().dismissWaitingDialog();
                }
            },5000);  //延时5秒运行
        }
    }
    private ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {
        @Override
        public void onCommand(String topic, String msg) {
            Log.e(TAG,"ChannelManager.IMobileMsgListener    topic:"+topic+"     msg:"+msg);
            // Example payload {"items":{"security_enhanced_switch":{"value":3}}} sets the value to
            // 3 and, through handlers, shows the password rows.
            if("/thing/properties".equals(topic)){
                JSONObject json = JSON.parseObject(msg);
                JSONObject items = (JSONObject) json.get("items");
                if (items != null && items.containsKey("security_enhanced_switch")) {//安全增强开灯
                    JSONObject valueObj = (JSONObject) items.get("security_enhanced_switch");
                    Log.e(TAG,"valueObj:"+valueObj);
                    // The loading indicator is closed as soon as the key is present, whether or
                    // not it carries a value object.
                    if(mSettingHelp != null)
                        mSettingHelp.dismissLoading();
                    if (valueObj != null){
                        // Assumes the value parses as an Integer; the unboxing cast depends on
                        // that.
                        int value = (Integer) valueObj.get("value");
                        Log.e(TAG,"value:"+value);
                        SecurityEnhanceSwitch = value;
                        mDevice.setSecurityEnhanceSwitch(SecurityEnhanceSwitch);

                        // Only the field and device are updated here; the switch repaint, toast
                        // and visibility update run in handlers.
                        Message message = new Message();
                        message.what = 1;
                        handlers.sendMessage(message);
                    }else {
                        ToastUtil.showToast(getString(R.string.set_fail));
                    }
                }
            }
        }
    };

    public Handler handlers = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Repeats the success steps of setSecurityEnhanceSwitchResponse using the value the
            // listener stored.
            if (msg.what == 1){
                DeviceListUtil.getInstance().setSwitchStatusBg4(SecurityEnhanceSwitch,v_security_pwd_switch);
                ToastUtil.showToast(getString(R.string.set_success));
                getSecurityEnhanceSwitchStates();

            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses and drops the reused alert so it does not outlive the activity.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

}
