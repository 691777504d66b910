/*
 * Binds RebootSetFragment's title, restart switch and the two entry rows from the fragment's view,
 * and routes four clicks to its handlers: time setting, weekly repeat, back and immediate restart.
 * The time and week rows are both stored in fields and clickable, while the back button and the
 * immediate restart text only get listeners. unbind clears the four fields, detaches all four
 * listeners and can run once only.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.restart;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.EnterItemView;
import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.qiaoanzhilian.R;

public class RebootSetFragment_ViewBinding implements Unbinder {
    private RebootSetFragment target;

    /**
     * One field per clickable view, kept only so unbind can detach its listener.
     */
    private View view7f09041e;
    private View view7f09041f;
    private View view7f091449;
    private View view7f091e75;

    /**
     * Each required lookup fails with its description string if the layout lacks that id, so all
     * six ids must exist in the fragment's layout.
     */
    @UiThread
    public RebootSetFragment_ViewBinding(final RebootSetFragment target, View source) {
        this.target = target;

        View view;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.restart_switch = Utils.findRequiredViewAsType(source, R.id.cl_restart_switch, "field 'restart_switch'", SwitchItemView.class);
        // One lookup both fills cl_restart_time and serves as the click source for timeRestartSet.
        view = Utils.findRequiredView(source, R.id.cl_restart_time, "field 'cl_restart_time' and method 'timeRestartSet'");
        target.cl_restart_time = Utils.castView(view, R.id.cl_restart_time, "field 'cl_restart_time'", EnterItemView.class);
        view7f09041e = view;
        // Clicks pass through DebouncingOnClickListener before doClick calls the fragment method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.timeRestartSet();
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_restart_week, "field 'cl_restart_week' and method 'restartWeek'");
        target.cl_restart_week = Utils.castView(view, R.id.cl_restart_week, "field 'cl_restart_week'", EnterItemView.class);
        view7f09041f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.restartWeek();
            }
        });
        // The back button and tx_restart_immediately are not stored on the fragment, only kept
        // here for unbinding.
        view = Utils.findRequiredView(source, R.id.return_back, "method 'back'");
        view7f091449 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_restart_immediately, "method 'restartImmediately'");
        view7f091e75 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.restartImmediately();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RebootSetFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.restart_switch = null;
        target.cl_restart_time = null;
        target.cl_restart_week = null;

        // Each listener is removed before its reference is nulled.
        view7f09041e.setOnClickListener(null);
        view7f09041e = null;
        view7f09041f.setOnClickListener(null);
        view7f09041f = null;
        view7f091449.setOnClickListener(null);
        view7f091449 = null;
        view7f091e75.setOnClickListener(null);
        view7f091e75 = null;
    }
}
