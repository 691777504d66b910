/*
 * Wires clicks on CloudToH5Activity's layout: the two back buttons both call back(v), and the
 * function button calls enterCardPasswordPage(v), each through a debounced listener that passes on
 * the clicked view. No activity fields are set. The three views are kept only so that unbind can
 * remove their listeners, and a second unbind throws IllegalStateException.
 */
package com.belvirex.qiaoanzhilian.ali.view.cloud;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class CloudToH5Activity_ViewBinding implements Unbinder {
    private CloudToH5Activity target;

    private View viewReturnBack;
    private View viewIvBack;
    private View viewFunction;

    @UiThread
    public CloudToH5Activity_ViewBinding(CloudToH5Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CloudToH5Activity_ViewBinding(final CloudToH5Activity target, View source) {
        this.target = target;

        View view;
        // return_back and iv_back share one handler, yet both are required, so a layout lacking
        // either id makes this constructor throw.
        view = Utils.findRequiredView(source, R.id.return_back, "method 'back'");
        viewReturnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.function_tv, "method 'enterCardPasswordPage'");
        viewFunction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.enterCardPasswordPage(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CloudToH5Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the listeners are removed, which marks the binding as used
        // before the rest of the cleanup runs.
        this.target = null;

        viewReturnBack.setOnClickListener(null);
        viewReturnBack = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewFunction.setOnClickListener(null);
        viewFunction = null;
    }
}
