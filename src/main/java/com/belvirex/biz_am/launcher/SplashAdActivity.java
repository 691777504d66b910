/*
 * Shows a full-screen splash ad from the fusion ad SDK and closes itself when the ad is closed or
 * fails to load. onCreate makes the status bar transparent, inflates the layout, finds its views,
 * reads the screen size in portrait order and then requests the ad sized from it. The SDK answers
 * through the listener methods, and a loaded ad is drawn into the container frame.
 */
package com.belvirex.biz_am.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.component.ActivityManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.QMUIStatusBarHelper;
import com.belvirex.basic.util.StatusBarUtil;
import com.belvirex.biz_am.R;
import com.belvirex.common.util.AppUtil;
import com.leyou.fusionsdk.FusionAdSDK;
import com.leyou.fusionsdk.ads.splash.SplashAd2;
import com.leyou.fusionsdk.ads.splash.SplashAd2Listener;
import com.leyou.fusionsdk.model.AdCode;

/**
 * @ClassName SplashAdActivity
 * @Description SplashActivity页面涉及到厂商的广告SDK。此Activity只跟广告有关联
 */
public class SplashAdActivity extends BaseActivity implements SplashAd2Listener {
    /**
     * Bottom logo group, made visible only once the ad is shown.
     */
    private Group mGroupBottom;
    private TextView mTvTime;
    private FrameLayout mFrameLayout;
    /**
     * At most one countdown is held at a time; it is cancelled on pause and on destroy.
     */
    private CountDownTimer mTimer;
    /**
     * Screen size in portrait order: after initWidthHeight, mWidth is never larger than mHeight.
     */
    private int mWidth, mHeight;
    private Group groupBg;

    private void countDownTimer() {
        // Cancelling the old timer first keeps two countdowns from both calling finish.
        if (mTimer != null) mTimer.cancel();
        // Four seconds with one-second ticks; millisUntilFinished / 1000 truncates, so a tick with
        // 3500 ms left shows 3, and onFinish shows 0 and then closes the screen.
        mTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvTime.setText(getString(R.string.skip) + " " + (millisUntilFinished / 1000));
                mTvTime.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                mTvTime.setText(getString(R.string.skip) + " " + 0);
                mTvTime.setVisibility(View.VISIBLE);
                finish();
            }
        };
        mTimer.start();
    }

    private void initWidthHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(dm);
        mWidth = dm.widthPixels;
        mHeight = dm.heightPixels;
        // Swapping makes width the short side: a 2340x1080 reading becomes 1080x2340, so the ad
        // request stays portrait-shaped in any rotation.
        if (mWidth > mHeight) {
            int temp = mHeight;
            mHeight = mWidth;
            mWidth = temp;
        }
        LogUtil.i("SplashActivity：" + mWidth + ",高:" + mHeight);
    }

    /**
     * 广告进行中，用户点击了广告，跳转详情页
     */
    @Override
    public void onAdClicked() {

    }

    /**
     * 广告已经曝光
     */
    @Override
    public void onAdExposure() {

    }

    /**
     * 广告展示，隐藏背景
     */
    @Override
    public void onAdShow() {
        // Hiding the background group uncovers the ad in the frame, and the bottom logo group
        // appears with it.
        groupBg.setVisibility(View.GONE);
        mGroupBottom.setVisibility(View.VISIBLE); //设置Logo为底部布局
    }

    /**
     * 广告已经关闭或者点击了跳过按钮
     */
    @Override
    public void onAdClosed() {
        finish();
    }

    /**
     * 加载到广告
     */
    @Override
    public void onSplashAdLoad(SplashAd2 splashAd2) {
        // The ad renders into the fl_container frame found in onCreate.
        splashAd2.showAd(mFrameLayout);
    }

    /**
     * 加载广告失败
     *
     * @param ecode  子错误码
     */
    @Override
    public void onError(int code, int ecode, String emsg) {
        // Any load failure closes the splash at once, whatever the codes say.
        finish();
    }

    @Override
    public int getLayoutId() {
        // Returns 0 and turns ButterKnife off because onCreate sets the layout and finds its views
        // itself.
        return 0;
    }

    @Override
    public boolean enableButter() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        setContentView(R.layout.activity_ad_splash);
        mTvTime = findViewById(R.id.tv_time);
        mFrameLayout = findViewById(R.id.fl_container);

        groupBg = findViewById(R.id.group_bg);
        mGroupBottom = findViewById(R.id.group_bottom);

        // initWidthHeight must run before loadAd, which sizes the request from mWidth and mHeight.
        initWidthHeight();
        loadAd();
    }

    private void loadAd() {
        // The image size takes 100 px off the height and the express view a further 100: on a
        // 1080x2340 screen these are 1080x2240 and 1080x2140.
        AdCode adCode = new AdCode.Builder().
                setCodeId("31038363").
                setImgAcceptedSize(mWidth, mHeight - 100).
                setExpressViewAcceptedSize(mWidth, mHeight - 100 - 100)
                .build();
        // Loads with the application context; results come back through this activity's listener
        // methods.
        FusionAdSDK.loadSplashAd2(AppUtil.getApplication(), adCode, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimer != null) mTimer.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the timer here keeps onFinish from closing a screen that is no longer in front.
        if (mTimer != null) mTimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public static void startActivity() {
        // Launches from whatever activity ActivityManager reports as current; a null current
        // activity would throw here.
        Activity topActivity = ActivityManager.getInstance().getCurrentActivity();
        topActivity.startActivity(new Intent(topActivity, SplashAdActivity.class));
    }
}
