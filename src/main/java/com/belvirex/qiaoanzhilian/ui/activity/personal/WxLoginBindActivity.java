/*
 * Chooser shown to a WeChat user whose account has no linked phone account. It reads the auth code
 * from the "wx_auth_code" extra. It forwards the code under the same key to
 * WxBindOldAccountAcitvity to link an existing account, or to RegisterActivity to create a new
 * one. Back simply finishes this screen.
 */
package com.belvirex.qiaoanzhilian.ui.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.basic.arch.mvp.MVPBaseActivity;
import com.belvirex.qiaoanzhilian.R;

public class WxLoginBindActivity extends MVPBaseActivity {
    @BindView(R.id.title_tv)
    public TextView tx_title;

    private String authCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_login_bind;
    }

    /**
     * One handler serves three view ids and dispatches on getId. This screen stays on the back
     * stack after either forward navigation.
     */
    @OnClick({R.id.return_back, R.id.tx_exist_account, R.id.tx_register_new_account})
    public void onClick(View view){
        if(view.getId() == R.id.return_back){
            finish();
        }else if(view.getId() == R.id.tx_exist_account){
            Intent intent = new Intent(this,WxBindOldAccountAcitvity.class);
            intent.putExtra("wx_auth_code",authCode);
            startActivity(intent);
        }else if(view.getId() == R.id.tx_register_new_account){
            Intent intent = new Intent(this,RegisterActivity.class);
            intent.putExtra("wx_auth_code",authCode);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authCode = getIntent().getStringExtra("wx_auth_code");
        tx_title.setText(R.string.bind_account);
    }
}
