/*
 * Binds SetPasswordActivity's views and click handlers to the layout and later releases them. The
 * constructor finds the submit button, the password field and the tip text, and throws when a
 * required view is missing or of the wrong type. It routes clicks on the submit button and the
 * back area through debouncing listeners to setPasswordClickBtn and onBack. unbind clears those
 * fields and listeners and works only once.
 */
package com.belvirex.qiaoanzhilian.ui.activity.personal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.ShowAndClearEditText;
import com.belvirex.qiaoanzhilian.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target marks the binding as released.
     */
    private SetPasswordActivity target;
    /**
     * Kept so unbind can remove the click listener attached here.
     */
    private View viewSettingButton;
    private View viewClickBack;

    @UiThread
    public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_setting_button, "field 'tv_setting_button' and method 'setPasswordClickBtn'");
        target.tv_setting_button = Utils.castView(view, R.id.tv_setting_button, "field 'tv_setting_button'", TextView.class);
        viewSettingButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setPasswordClickBtn();
            }
        });
        target.et_clear_setting_edittext = Utils.findRequiredViewAsType(source, R.id.et_clear_setting_edittext, "field 'et_clear_setting_edittext'", ShowAndClearEditText.class);
        target.rl_setting_password_tips = Utils.findRequiredViewAsType(source, R.id.rl_setting_password_tips, "field 'rl_setting_password_tips'", TextView.class);

        // The back area is bound only for its click and is not stored in a field of the activity.
        view = Utils.findRequiredView(source, R.id.rl_click_back, "method 'onBack'");
        viewClickBack = view;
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
        SetPasswordActivity target = this.target;
        // A second unbind fails at once instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_setting_button = null;
        target.et_clear_setting_edittext = null;
        target.rl_setting_password_tips = null;

        viewSettingButton.setOnClickListener(null);
        viewSettingButton = null;

        viewClickBack.setOnClickListener(null);
        viewClickBack = null;
    }
}
