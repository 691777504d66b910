/*
 * Binds AccountSecurityActivity's views and click handlers for ButterKnife. The constructor looks
 * up each required view in a root view and assigns the annotated fields. It also attaches
 * debounced listeners that call loginRecord, logOut and back. Each clicked view is kept in a field
 * so that unbind can later detach its listener. unbind clears the target's fields and listeners
 * and is meant to run once.
 */
package com.belvirex.qiaoanzhilian.ui.activity.personal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.EnterItemView;
import com.belvirex.qiaoanzhilian.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
    private AccountSecurityActivity target;

    private View logOutView;
    private View loginRecordView;
    private View backView;

    @UiThread
    public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
        this.target = target;

        View view;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        // rl_login_record is both a field and a click target, so it is found once and then cast to
        // EnterItemView; findRequiredView throws if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.rl_login_record, "field 'rl_login_record' and method 'loginRecord'");
        target.rl_login_record = Utils.castView(view, R.id.rl_login_record, "field 'rl_login_record'", EnterItemView.class);
        loginRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loginRecord();
            }
        });
        // rl_log_out and return_back only get click handlers, so their views are kept just for
        // unbinding.
        view = Utils.findRequiredView(source, R.id.rl_log_out, "method 'logOut'");
        logOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.logOut();
            }
        });
        view = Utils.findRequiredView(source, R.id.return_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountSecurityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind fail with IllegalStateException instead of
        // touching fields that are already cleared.
        this.target = null;

        target.title_tv = null;
        target.rl_login_record = null;

        loginRecordView.setOnClickListener(null);
        loginRecordView = null;
        logOutView.setOnClickListener(null);
        logOutView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
