/*
 * Connects NasAddFragment's view fields and click handlers to the views inflated from its layout,
 * and removes that wiring on unbind. The constructor looks up each id in source and fails if a
 * required view is missing or has the wrong type. It assigns each view to the matching public
 * field on the fragment and attaches debounced click listeners: tx_cancel and return_back call
 * back, and tx_confirm calls add. The three clicked views are also kept in private fields, so
 * unbind can detach their listeners after it clears every field on the fragment.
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

public class NasAddFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind. A null value means the bindings have already been cleared.
     */
    private NasAddFragment target;

    /**
     * view7f091dbd holds tx_cancel, view7f091449 holds return_back and view7f091ddb holds
     * tx_confirm. Each is kept only so unbind can remove its click listener.
     */
    private View view7f091dbd;
    private View view7f091449;
    private View view7f091ddb;

    @UiThread
    public NasAddFragment_ViewBinding(final NasAddFragment target, View source) {
        this.target = target;

        View view;
        target.tx_title = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'tx_title'", TextView.class);
        // The view is fetched untyped first because it is also needed as a plain View for its
        // listener. The description string appears in the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.tx_cancel, "field 'tx_cancel' and method 'back'");
        target.tx_cancel = Utils.castView(view, R.id.tx_cancel, "field 'tx_cancel'", TextView.class);
        view7f091dbd = view;
        // ButterKnife's DebouncingOnClickListener drops further clicks on bound views until the
        // main thread's next pass, so a quick double tap calls back or add only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        target.tx_save = Utils.findRequiredViewAsType(source, R.id.tx_save, "field 'tx_save'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tx_confirm, "field 'tx_confirm' and method 'add'");
        target.tx_confirm = Utils.castView(view, R.id.tx_confirm, "field 'tx_confirm'", TextView.class);
        view7f091ddb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add();
            }
        });
        view = Utils.findRequiredView(source, R.id.return_back, "field 'return_back' and method 'back'");
        target.return_back = Utils.castView(view, R.id.return_back, "field 'return_back'", ImageView.class);
        view7f091449 = view;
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
        NasAddFragment target = this.target;
        // A second unbind throws here. NasAddFragment calls it once, from onDestroyView.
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

        // Removing the listeners stops these views from holding the fragment through the anonymous
        // listeners after the fields are cleared.
        view7f091dbd.setOnClickListener(null);
        view7f091dbd = null;
        view7f091ddb.setOnClickListener(null);
        view7f091ddb = null;
        view7f091449.setOnClickListener(null);
        view7f091449 = null;
    }
}
