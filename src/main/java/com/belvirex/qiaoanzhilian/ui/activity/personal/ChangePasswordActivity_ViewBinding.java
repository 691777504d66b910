/*
 * Binds ChangePasswordActivity's views and click handlers for ButterKnife. The constructor finds
 * each required view in a root view and assigns the six annotated fields. It attaches debounced
 * listeners that call onChangePasswordButton and onBackClick. Only the two clicked views are kept
 * in this class, because unbind must detach their listeners. unbind nulls the target's fields,
 * removes those listeners and is meant to run once per binding.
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

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    private ChangePasswordActivity target;

    private View changeButtonView;
    private View backView;

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        // Searches the whole window, so the activity's layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
        this.target = target;

        View view;
        // These five views are only looked up and cast; a missing id or a wrong view type makes
        // the Utils call throw.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.et_input_phone = Utils.findRequiredViewAsType(source, R.id.et_clear_change_input_phone, "field 'et_input_phone'", TextView.class);
        target.et_old_password = Utils.findRequiredViewAsType(source, R.id.et_show_change_old_password, "field 'et_old_password'", ShowAndClearEditText.class);
        target.et_new_password = Utils.findRequiredViewAsType(source, R.id.et_show_change_new_password, "field 'et_new_password'", ShowAndClearEditText.class);
        target.confirm_new_password = Utils.findRequiredViewAsType(source, R.id.confirm_new_password, "field 'confirm_new_password'", ShowAndClearEditText.class);
        // tv_change_button is both a field and a click target, so it is found once, cast to
        // TextView and then given its listener.
        view = Utils.findRequiredView(source, R.id.tv_change_button, "field 'tv_change_button' and method 'onChangePasswordButton'");
        target.tv_change_button = Utils.castView(view, R.id.tv_change_button, "field 'tv_change_button'", TextView.class);
        changeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChangePasswordButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.return_back, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw rather than clearing the fields twice.
        this.target = null;

        target.titleTv = null;
        target.et_input_phone = null;
        target.et_old_password = null;
        target.et_new_password = null;
        target.confirm_new_password = null;
        target.tv_change_button = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // call into a finished target.
        changeButtonView.setOnClickListener(null);
        changeButtonView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
