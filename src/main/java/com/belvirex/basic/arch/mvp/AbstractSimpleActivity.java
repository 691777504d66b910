/*
 * Base activity that sets the status bar color before creation, inflates the subclass layout,
 * binds its views with ButterKnife, and registers itself with ActivityManager for its lifetime.
 * Subclass hooks run in a fixed order inside onCreate: onCreateStart, then
 * setContentView(getLayoutId()), then binding, then onViewCreated. The firstResume hook runs once
 * per instance, on the first onResume.
 */
package com.belvirex.basic.arch.mvp;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belvirex.basic.R;
import com.belvirex.basic.component.ActivityManager;
import com.belvirex.basic.util.BasicConstants;
import com.belvirex.basic.util.QMUIStatusBarHelper;
import com.belvirex.basic.util.StatusBarUtil;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * activity基类
 */

@SuppressLint("RestrictedApi")
public abstract class AbstractSimpleActivity extends SupportActivity {
    private Unbinder unBinder;

    @SuppressLint("RestrictedApi") @Override public void onCreate(@Nullable Bundle savedInstanceState) {

        // A fixed list of package names gets a white status bar with light mode (dark icons);
        // every other package uses the main theme color.
        if (getPackageName().equals("com.belvirex.qiaoanzhilian")
        || getPackageName().equals("com.belvirex.taisiwei")
        || getPackageName().equals("com.belvirex.smarteye.lenovo")
        || getPackageName().equals( "com.belvirex.leanfu")
        || getPackageName().equals("com.belvirex.cowelf")
        || BasicConstants.PKG_NAME_TCLCAMERA.equals(getPackageName())){
            StatusBarUtil.setStatusBarColor(this, R.color.white);
            QMUIStatusBarHelper.setStatusBarLightMode(AbstractSimpleActivity.this);

        }else {
            StatusBarUtil.setStatusBarColor(this, R.color.mainThemeColor);
        }
        super.onCreate(savedInstanceState);
        // When enableButter returns false, no layout is set, no hooks run and nothing is bound. It
        // must return the same value in onDestroy, which otherwise calls unbind on a null binder.
        if (enableButter()) {
            onCreateStart();
            setContentView(getLayoutId());
            unBinder = ButterKnife.bind(this);
            onViewCreated();
        }

        ActivityManager.getInstance().addActivity(this);

    }

    @Override public void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().removeActivity(this);
        if (enableButter()) {
            unBinder.unbind();
        }
    }

    @Override public void onResume() {
        super.onResume();
        // The flag lives on the instance, so an activity recreated after a configuration change
        // runs firstResume again.
        if (firstResume) {
            firstResume = false;
            firstResume();
        }
    }

    public void onCreateStart() {
    }

    public void onViewCreated() {
    }

    public void firstResume() {
    }

    public abstract int getLayoutId();

    private boolean firstResume = true;

    public boolean enableButter() {
        return true;
    }
}
