/*
 * Shows the account-security settings screen and sends each of its entries to a follow-up screen.
 * The login-record item opens UseRecordActivity. The account-deletion item first reports an
 * analytics event. It then takes one of two deletion flows, chosen from the package name. Views
 * and clicks are bound by the ButterKnife binding class, and title_tv must be bound by the time
 * super.onCreate returns, since it is used right after.
 */
package com.belvirex.qiaoanzhilian.ui.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.common.CommonManager;
import com.belvirex.lib_common_ui.view.EnterItemView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;

public class AccountSecurityActivity extends BelvirexBaseActivity {

    @BindView(R.id.title_tv)
    public TextView title_tv;

    @BindView(R.id.rl_login_record)
    public EnterItemView rl_login_record;

    @OnClick(R.id.return_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.rl_log_out)
    public void logOut() {
        MainEventClsLogger.reportEvent("2","settings_account_security_logout","settings");
        // The vendor-customized build deletes the account through a web page in
        // LenovoDeleteAccountActivity; every other build uses LogoffAccountActivity.
        if (CommonManager.isLenovoApp(getPackageName())){
            signOut();
        }else{
            startActivity(new Intent(this, LogoffAccountActivity.class));
        }
    }

    /**
     * 厂商定制版注销账户
     */
    private void signOut() {
        // The page address and the localized title go in the 'url' and 'title' extras.
        Intent intent = new Intent(this, LenovoDeleteAccountActivity.class);
        intent.putExtra("url", "https://iot-static.example/unregister/index.html#/");
        intent.putExtra("title", getResources().getString(R.string.account_cancellation));
        startActivity(intent);
        // Finishing here removes this screen from the back stack, unlike the other branch of
        // logOut.
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title_tv.setText(R.string.account_security);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @OnClick(R.id.rl_login_record)
    public void loginRecord() {
        MainEventClsLogger.reportEvent("2","settings_account_security_record","settings");
        startActivity(new Intent(this, UseRecordActivity.class));
    }
}
