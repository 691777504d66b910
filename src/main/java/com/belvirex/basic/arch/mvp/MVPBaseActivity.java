/*
 * Activity base for MVP screens. It attaches mPresenter after the parent has set the layout and
 * bound the views, detaches it on destroy, and optionally registers with EventBus. Once the
 * privacy agreement preference is true, it runs an orientation-change listener that starts in
 * onResume and is torn down in onPause. Subclasses override isCanScreenChanged and screenChange to
 * decide when to react and how.
 */
package com.belvirex.basic.arch.mvp;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.util.ScreenChangeUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 封装activity的一些操作
 * <p>
 * 约定如果子类需要使用MVP模式开发，也即需要Presenter，那么应该声明所需的Presenter的名称必须命名为
 * mPresenter，这样才有这个基类直接使用到mPresenter，避免每次都需要在View创建和Destroy里面依次处理
 */
public abstract class MVPBaseActivity<T extends AbstractPresenter> extends AbstractSimpleActivity implements IBaseView {


    /**
     * Must be assigned before super.onCreate reaches onViewCreated, for example in onCreateStart;
     * a later assignment is never attached.
     */
    public T mPresenter;
    private ScreenChangeUtil screenChangeUtil;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must be paired with the unregister in onDestroy, so useEvenusetBus should
        // return the same value both times.
        if (useEvenusetBus()) {
            EventBus.getDefault().register(this);
        }
        // The helper is created only if agreement was already given at creation time. If agreement
        // comes later, the field stays null and the null checks skip all orientation work until
        // the activity is recreated.
        if(isAreePrivacyPolicy()){
            //初始化横竖屏切换监听
            screenChangeUtil = new ScreenChangeUtil(this);
        }
    }

    private void initScreenChange() {
        // A fresh listener is installed on every resume and removed by destroy on every pause, so
        // callbacks arrive only while the activity is in the foreground.
        screenChangeUtil.initScreenChange(new ScreenChangeUtil.ScreenChangeListener() {
            @Override
            public boolean isCanScreenChange() {
                return isCanScreenChanged();
            }

            @Override
            public void onScreenChangeListener(boolean isOrientation, int i) {
                screenChange(isOrientation,i);
            }
        });
    }

    public boolean isCanScreenChanged(){
        return true;
    }

    public void screenChange(boolean isOrientation, int screenOrientation){

    }

    @Override
    public void onDestroy() {
        // Detaching before super.onDestroy lets the presenter drop its view reference while the
        // activity is still intact.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (useEvenusetBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if(isAreePrivacyPolicy()){
            if(screenChangeUtil != null){
                screenChangeUtil.destroy();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(isAreePrivacyPolicy()) {
            if (screenChangeUtil != null) {
               initScreenChange();
            }
        }
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    public boolean useEvenusetBus() {
        return false;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showErrorMsg(String msg) {
    }

    /**
     * Requests landscape orientation; the argument does not affect the request.
     */
    public void setCustomRequestedOrientation(int i) {
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public static boolean isAreePrivacyPolicy() {
        // Reads a stored flag that defaults to false, so all gated orientation work stays off
        // until the flag is written as true.
        return SharedPrefsManager.getBoolean("is_read_agree_protocal", false);
    }

    public void setFullScreen(Activity activity) {
        // After the window flag changes, the helper is told the new orientation state along with
        // the current time, when it exists.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if(isAreePrivacyPolicy()) {
            if (screenChangeUtil != null) {
                screenChangeUtil.setCurrentOrientation(false);
                screenChangeUtil.updateLastTime(System.currentTimeMillis());
            }
        }
    }

    public void cancelFullScreen(Activity activity) {
        // Mirrors setFullScreen: clears the flag and passes true instead of false to the helper,
        // along with the current time.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if(isAreePrivacyPolicy()) {
            if (screenChangeUtil != null) {
                screenChangeUtil.setCurrentOrientation(true);
                screenChangeUtil.updateLastTime(System.currentTimeMillis());
            }
        }
    }
}
