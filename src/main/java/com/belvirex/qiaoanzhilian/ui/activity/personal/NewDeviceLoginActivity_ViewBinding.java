/*
 * Connects the get-code, next and back views in the activity's layout to the matching click
 * methods on NewDeviceLoginActivity. It keeps the target and each view so that unbind can detach
 * the listeners exactly once.
 */
package com.belvirex.qiaoanzhilian.ui.activity.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class NewDeviceLoginActivity_ViewBinding implements Unbinder {

    private NewDeviceLoginActivity target;

    private View getCodeView;
    private View nextButtonView;
    private View backView;

    @UiThread
    public NewDeviceLoginActivity_ViewBinding(NewDeviceLoginActivity target) {
        // Looks views up from the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewDeviceLoginActivity_ViewBinding(final NewDeviceLoginActivity target, View source) {
        this.target = target;
        View view;

        // Fails if the id is absent; the description names the method being bound.
        view = Utils.findRequiredView(source, R.id.tv_retrieve_get_code, "method 'onGetIdentifyingCodeClick'");
        this.getCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGetIdentifyingCodeClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_retrieve_next_button, "method 'onNext'");
        this.nextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNext();
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_click_back, "method 'onBack'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Removing the listeners drops the anonymous classes that still hold the activity.
        getCodeView.setOnClickListener(null);
        getCodeView = null;

        nextButtonView.setOnClickListener(null);
        nextButtonView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
