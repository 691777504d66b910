package com.belvirex.basic.arch;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.belvirex.basic.component.ActivityManager;

/**
 * Plain base of screens without a layout of their own (relay screens): it only keeps the screen in
 * the ActivityManager stack.
 */
public abstract class KtBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
