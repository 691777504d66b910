package com.belvirex.basic.arch.ext;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.belvirex.basic.arch.BaseActivity;

/**
 * A screen split in three: the variables read from the intent (initVariable), the views bound by
 * a BaseUserInterface (initUI, inflated from getLayoutId) and the logic of a BaseInteractor
 * (initInteractor, which may use both). All three are ready when super.onCreate returns; the
 * interactor then follows the screen's lifecycle. What initVariable returns does not close the
 * screen (the SD-card screen returns false and still runs); a screen whose intent is unusable
 * calls finish() there and is not built.
 */
public abstract class NewBaseActivity extends BaseActivity {

    public BaseUserInterface mInterface;
    public BaseInteractor mBaseInteractor;

    public abstract boolean initVariable(Intent intent);

    public abstract BaseUserInterface initUI();

    public abstract BaseInteractor initInteractor();

    @Override
    public boolean enableButter() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVariable(getIntent());
        if (isFinishing()) {
            return;
        }
        mInterface = initUI();
        View content = mInterface.bind(this, getLayoutId());
        setContentView(content);
        mBaseInteractor = initInteractor();
        if (mBaseInteractor != null) {
            mInterface.setInteractor(this, mBaseInteractor);
            mBaseInteractor.onCreate();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mBaseInteractor != null) {
            mBaseInteractor.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBaseInteractor != null) {
            mBaseInteractor.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBaseInteractor != null) {
            mBaseInteractor.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mBaseInteractor != null) {
            mBaseInteractor.onStop();
        }
    }

    @Override
    public void onDestroy() {
        if (mBaseInteractor != null) {
            mBaseInteractor.onDestroy();
            mBaseInteractor = null;
        }
        if (mInterface != null && mInterface.mBinder != null) {
            mInterface.unbind();
        }
        super.onDestroy();
    }
}
