/*
 * Shows the signed-in user's personal-information screen: it displays the stored phone number,
 * opens the change-password and third-party binding screens, shows the user's QR code in a dialog
 * and handles logging out. Clicks arrive through ButterKnife bindings. QR and logout work is
 * handed to presenters that take this activity as their view, and the results come back through
 * the onQrCodeShow, onQrCodeShowFailed, onLogoutSuccess and onLogoutFailed callbacks. mUsername is
 * the shared state: onStart fills it, and the QR request and QR dialog read it.
 */
package com.belvirex.qiaoanzhilian.ui.activity.personal;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.component.ActivityManager;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_am.ali.AliAccountHelper;
import com.belvirex.biz_am.person_info.PersonalInformationPresenter;
import com.belvirex.biz_am.person_info.PersonalInformationView;
import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.config.PathConfig;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.EnterItemView;
import com.belvirex.p2p.P2PManager;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.repo.PersonInformationPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceListUtil;
import com.belvirex.qiaoanzhilian.ui.activity.LenovoLoginActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper;
import com.m7.imkfsdk.utils.NotificationUtils;
import com.tutk.kalay.camera.CameraAllChannel;

import java.io.File;
import java.util.List;

/**
 * Implements PersonalInformationView so the presenters created here can report QR-code and logout
 * results back to this screen.
 */
public class PersonalInformationActivity extends BelvirexBaseActivity implements PersonalInformationView {

    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.rl_email_number)
    public EnterItemView rlEmailNumber;
    @BindView(R.id.iv_qr_code_img)
    public ImageView ivQrCodeImg;
    @BindView(R.id.iv_qr_code_right)
    public ImageView ivQrCodeRight;
    @BindView(R.id.exit_app_btn)
    public TextView exit_app_btn;
    @BindView(R.id.rl_third_party_login)
    public EnterItemView rl_third_party_login;


    /**
     * Holds the phone number that onStart reads from AccountManager. It stays empty until then, so
     * a QR click before onStart would send an empty name.
     */
    private String mUsername="";
    private final int REQUEST_CHANGE_PWD = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_information;
    }

    @OnClick(R.id.return_back)
    public void Return_back(){
        finish();
    }

    @OnClick(R.id.exit_app_btn)
    public void exit(){
        exitApp(getString(R.string.tips),getString(R.string.vsaas_tips_log_out), true);
    }

    /**
     * Shows a confirm dialog, and only the OK button starts the logout. The exit button passes
     * isShowCancel as true, so a Cancel button is offered as well.
     */
    private void exitApp(String title,String message,boolean isShowCancel) {
        NormalDialog instance = NormalDialog.getInstance();
        instance.showFunctionDialog(this,title,message, getString(R.string.ok), getString(R.string.cancel), isShowCancel);
        instance.setOnButtonOkListener(new NormalDialog.OnButtonOkListener() {
            @Override
            public void onClick() {
                //非该定制版时，退出阿里账号
                if (!CommonManager.isLenovoApp(getPackageName()) ) {
                    AliAccountHelper.logout();
                }
                //退出vsaas
                PersonalInformationPresenter mPresenter = new PersonalInformationPresenter(PersonalInformationActivity.this);
                mPresenter.logout(AccountManager.getUserId(), AccountManager.getToken());
            }
        });
    }

    @OnClick(R.id.rl_change_password)
    public void onChangePasswordClick() {
        startActivity(new Intent(this, ChangePasswordActivity.class));
        MainEventClsLogger.reportEvent("2", "settings_data_change_psd", "settings");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These visibility changes need the bound views, so they must run after super.onCreate.
        // The third-party row is hidden when WeChat login is off, and the exit button is hidden
        // when the feature switch says so.
        if (!CommonManager.isOpenWeChatLogin()) {
            rl_third_party_login.setVisibility(View.GONE);
        }
        if (ControlFunctionsHelp.hideLoginoutBtnPersonalInformationPage()) {
            exit_app_btn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLogoutSuccess() {
        logoutSuccess();
    }

    @Override
    public void onLogoutFailed(String code) {
        // Writing the constant first makes a null code safe. A null or any other code falls to the
        // generic error toast, and only E_000_003 goes to the token-error login flow.
        if ("E_000_003".equals(code)) {
            tokenErrorToLogin();
        } else {
            ToastUtil.showToast(getString(R.string.logout_error));
        }
    }

    /**
     * 退出登录成功后清理数据并跳转登录页
     */

    private void logoutSuccess() {

        // Closes push notifications and drops every P2P connection before the device and channel
        // lists are cleared, so no open session keeps pointing at cleared entries.
        DeviceListUtil.getInstance().closeAllNotification(this);//关闭所有推送
        P2PManager.getInstance().disConnectAllDisconnect();
        MainPageHelper.getDeviceListData().clear();
        List<CameraAllChannel> mAllChannelArrayList = P2PManager.mAllChannelArrayList;
        // The shared static channel list may not exist yet, so it is cleared only when non-null.
        if (mAllChannelArrayList!=null){
            mAllChannelArrayList.clear();
        }
        MainPageHelper.getDeviceListData().clear();

        //清空mqtt地址列表
        SharedPrefsManager.remove("mqtt_url_list");

        // The token is overwritten with an empty string rather than removed. The password, region,
        // camera-off flag and no-device marker are reset too, so the next account starts clean.
        SharedPrefsManager.putString("login_token", "");
        AccountManager.clearPwd();
        SharedPrefsManager.putBoolean("cameraTurnedOff", false);
        AccountManager.setRegion("");
        SharedPrefsManager.remove("no_device");
        // Resets the global record path to the local folder under the DCIM directory. For example,
        // a DCIM path of /sdcard/DCIM gives /sdcard/DCIM/local/Record/.
        String recordPath = PathConfig.getDcimDir(this).getAbsolutePath() + File.separator + "local/Record/";
        PathConfig.PATH_RECORD = recordPath;

        ComponentManager.room_type = true;

        // The login screen is started before finishAllActivity so the app still has a screen to
        // show. The custom build gets its own login activity.
        if (CommonManager.isLenovoApp(getPackageName())){
            Intent intent = new Intent(PersonalInformationActivity.this, LenovoLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }else {
            Intent intent = new Intent(PersonalInformationActivity.this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        //清空通知信息
        NotificationUtils.getInstance(PersonalInformationActivity.this).clearNotification();
        ActivityManager.getInstance().finishAllActivity();
    }

    /**
     * Runs every time the screen becomes visible, so the phone number is read again after
     * returning from other screens such as change password.
     */
    @Override
    public void onStart() {
        super.onStart();

        titleTv.setText(getResources().getString(R.string.personal_information));
        mUsername = AccountManager.getPhone();
        // With no stored phone the login screen is opened, but this activity is not finished.
        if (TextUtils.isEmpty(mUsername)) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            rlEmailNumber.setRightArrowText(mUsername);
            // Passes a null drawable as the row's end image, so the row only shows the phone text.
            rlEmailNumber.setEnterDrawableEnd(null, 0, 0);
        }
    }

    @OnClick(R.id.rl_third_party_login)
    public void thirdPartyLoginAccountBind() {
        startActivity(new Intent(this, ThirdLoginAccountBindInfoActivity.class));
    }

    @OnClick(R.id.rl_qr_code_img)
    public void onQrCodeClick() {
        // When the click helper returns false the click is dropped, which keeps repeated taps from
        // starting several QR requests.
        if (!CommonUiHelper.interruptOverClick()) {
            return;
        }
        new PersonInformationPresenterImpl(PersonalInformationActivity.this).onQrCodeClick(mUsername,PersonalInformationActivity.this);

    }

    @Override
    public void onQrCodeShow(final Bitmap bitmap) {
        // The bitmap callback may arrive off the main thread, so the dialog is built inside
        // runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bitmap != null) {
                    // 加载 Dialog 视图
                    View mView = getLayoutInflater().inflate(R.layout.create_qr_code_dialog, null);
                    Dialog dialog = new Dialog(PersonalInformationActivity.this, R.style.Bottom_Dialog);
                    TextView tvUserId = mView.findViewById(R.id.user_id_tv);
                    tvUserId.setText(getString(R.string.user_id) + mUsername);
                    ImageView ivQrCode = mView.findViewById(R.id.iv_qr_code);
                    ivQrCode.setImageBitmap(bitmap);
                    // 设置内容视图
                    dialog.setContentView(mView);
                    Window window = dialog.getWindow();
                    window.setGravity( Gravity.CENTER);
            /* 可以通过 windowLayoutParams 改变窗口的布局及样式等 */
                    final WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
                    windowLayoutParams.x = 0;
                    windowLayoutParams.y = 0;
                    // The dialog takes 80% of the screen width. For example, a 1080 px wide screen
                    // gives int(864.0) = 864 px.
                    windowLayoutParams.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.8);
                    // 获取内容视图的高度并设置给窗口布局参数
                    mView.measure(0, 0);
                    windowLayoutParams.height = mView.getMeasuredHeight();
                    windowLayoutParams.alpha = 1f;
                    window.setAttributes(windowLayoutParams);
                    // 设置点外部是否可关闭
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                } else {
                    // A null bitmap is treated as a failure and shown as a long toast, unlike the
                    // short toast in onQrCodeShowFailed.
                    ToastUtil.showToast(getResources().getString(R.string.toast_generate_qr_code_failed),Toast.LENGTH_LONG);
                }
            }
        });
    }

    @Override
    public void onQrCodeShowFailed() {
        ToastUtil.showShort(getResources().getString(R.string.toast_generate_qr_code_failed));
    }


}
