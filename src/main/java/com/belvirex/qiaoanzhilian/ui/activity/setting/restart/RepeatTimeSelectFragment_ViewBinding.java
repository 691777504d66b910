/*
 * Binds RepeatTimeSelectFragment's week list and routes its cancel and confirm buttons to cancle
 * and confirm. unbind clears the list field and detaches both listeners, and throws if called a
 * second time.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.restart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class RepeatTimeSelectFragment_ViewBinding implements Unbinder {
    private RepeatTimeSelectFragment target;

    private View view7f091dbe;
    private View view7f091ddb;

    /**
     * Both buttons are required; a layout without tx_cancle or tx_confirm fails here with the
     * method name in the message.
     */
    @UiThread
    public RepeatTimeSelectFragment_ViewBinding(final RepeatTimeSelectFragment target, View source) {
        this.target = target;

        View view;
        // Only the RecyclerView is stored on the fragment; the two buttons are kept here just for
        // unbinding.
        target.rv_week = Utils.findRequiredViewAsType(source, R.id.rv_week, "field 'rv_week'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tx_cancle, "method 'cancle'");
        view7f091dbe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancle();
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_confirm, "method 'confirm'");
        view7f091ddb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RepeatTimeSelectFragment target = this.target;
        // target is nulled before the cleanup, so a repeated unbind throws rather than touching
        // views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_week = null;

        view7f091dbe.setOnClickListener(null);
        view7f091dbe = null;
        view7f091ddb.setOnClickListener(null);
        view7f091ddb = null;
    }
}
