package com.belvirex.biz_am.launcher;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.biz_am.R;
import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.router.Router;

/**
 * 启动页 of the account module: shows the launch picture for a few seconds (skippable with the
 * time button), then opens the main page when a session is stored, else the login page.
 */
public class SplashActivity extends BaseActivity implements IStartupView {

    private static final long SHOW_MILLIS = 3000;

    public TextView tx_content;
    public FrameLayout fl_ad;
    public ImageView iv_backgound;
    public TextView tx_time;
    public RelativeLayout rl_bottom_logo;

    private CountDownTimer mTimer;
    /**
     * Set once the screen has left, so the timer and the skip button cannot open a second page.
     */
    private boolean mLeft = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_am;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setTheme(R.style.SplashTheme);
        super.onCreate(savedInstanceState);
        tx_time.setOnClickListener(v -> toNewLoginActivity());
        mTimer = new CountDownTimer(SHOW_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tx_time.setVisibility(View.VISIBLE);
                tx_time.setText((millisUntilFinished / 1000 + 1) + "s  " + getString(R.string.skip));
            }

            @Override
            public void onFinish() {
                toNewLoginActivity();
            }
        }.start();
    }

    @Override
    public void toNewLoginActivity() {
        if (mLeft) {
            return;
        }
        mLeft = true;
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (TextUtils.isEmpty(AccountManager.getToken())) {
            if (CommonManager.isLenovoApp()) {
                Router.toLenovoLoginActivity(this);
            } else {
                Router.toLoginActivity(this);
            }
        } else {
            Router.toNewMainActivity(this);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }
}
