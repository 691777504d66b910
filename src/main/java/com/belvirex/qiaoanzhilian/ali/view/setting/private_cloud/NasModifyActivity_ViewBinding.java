/*
 * Binds NasModifyActivity's eight view fields to views under the given source, which defaults to
 * the activity's window decor view. tx_cancel and return_back are wired to back(), and tx_save to
 * modifySave(), through debouncing click listeners. Every lookup is required, so a missing id or a
 * view of another type fails during binding. unbind releases the target, nulls each field and
 * removes the three listeners; calling it twice throws IllegalStateException.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.private_cloud;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.ShowAndClearEditText;
import com.belvirex.qiaoanzhilian.R;

public class NasModifyActivity_ViewBinding implements Unbinder {
    private NasModifyActivity target;

    /**
     * Holds return_back, assigned below, so unbind can remove its click listener.
     */
    private View view2131298190;

    /**
     * Holds tx_cancel so unbind can remove its click listener.
     */
    private View view2131299957;

    /**
     * Holds tx_save so unbind can remove its click listener.
     */
    private View view2131298604;

    @UiThread
    public NasModifyActivity_ViewBinding(NasModifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NasModifyActivity_ViewBinding(final NasModifyActivity target, View source) {
        this.target = target;

        View view;
        target.tx_title = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'tx_title'", TextView.class);
        // Looked up once as a plain View so it can be cast into the field and also receive the
        // listener; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.tx_cancel, "field 'tx_cancel' and method 'back'");
        target.tx_cancel = Utils.castView(view, R.id.tx_cancel, "field 'tx_cancel'", TextView.class);
        view2131299957 = view;
        // DebouncingOnClickListener ignores clicks that come too soon after an accepted one, so a
        // double tap does not run back() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_save, "field 'tx_save' and method 'modifySave'");
        target.tx_save = Utils.castView(view, R.id.tx_save, "field 'tx_save'", TextView.class);
        view2131298604 = view;
        // The debounce keeps a quick double tap on save from sending the modify request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.modifySave();
            }
        });
        target.tx_confirm = Utils.findRequiredViewAsType(source, R.id.tx_confirm, "field 'tx_confirm'", TextView.class);
        // return_back is also bound to back(), even though initView hides it.
        view = Utils.findRequiredView(source, R.id.return_back, "field 'return_back' and method 'back'");
        target.return_back = Utils.castView(view, R.id.return_back, "field 'return_back'", ImageView.class);
        view2131298190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        target.et_storage_name = Utils.findRequiredViewAsType(source, R.id.et_storage_name, "field 'et_storage_name'", EditText.class);
        target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditText.class);
        target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", ShowAndClearEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NasModifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tx_title = null;
        target.tx_cancel = null;
        target.tx_save = null;
        target.tx_confirm = null;
        target.return_back = null;
        target.et_storage_name = null;
        target.et_user_name = null;
        target.et_pwd = null;

        // Listeners are removed so the views stop holding the activity through these anonymous
        // listeners, which capture target.
        view2131299957.setOnClickListener(null);
        view2131299957 = null;
        view2131298604.setOnClickListener(null);
        view2131298604 = null;
        view2131298190.setOnClickListener(null);
        view2131298190 = null;
    }
}
