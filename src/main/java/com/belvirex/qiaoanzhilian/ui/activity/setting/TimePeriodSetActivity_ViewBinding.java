/*
 * Connects TimePeriodSetActivity to its layout. It looks up the two time labels, the title and the
 * day list by id and stores them in the activity's fields. Clicks on both time labels, the save
 * button and the back button are routed to the activity's onClick through debouncing listeners.
 * unbind reverses this: it clears the fields and listeners, and it may run only once.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class TimePeriodSetActivity_ViewBinding implements Unbinder {
    private TimePeriodSetActivity target;

    private View viewTxStartTime;
    private View viewTxEndTime;
    private View viewBtnSave;
    private View viewReturnBack;

    @UiThread
    public TimePeriodSetActivity_ViewBinding(TimePeriodSetActivity target) {
        // Searches the activity's whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TimePeriodSetActivity_ViewBinding(final TimePeriodSetActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with the given description if the id is not present in the
        // layout. Each time label is stored both as a field and for unbinding later.
        view = Utils.findRequiredView(source, R.id.tx_start_time, "field 'tx_start_time' and method 'onClick'");
        target.tx_start_time = Utils.castView(view, R.id.tx_start_time, "field 'tx_start_time'", TextView.class);
        viewTxStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_end_time, "field 'tx_end_time' and method 'onClick'");
        target.tx_end_time = Utils.castView(view, R.id.tx_end_time, "field 'tx_end_time'", TextView.class);
        viewTxEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.recyclerview_week_select = Utils.findRequiredViewAsType(source, R.id.recyclerview_week_select, "field 'recyclerview_week_select'", RecyclerView.class);
        // The save and back buttons get only click listeners. No activity field holds them.
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        viewBtnSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.return_back, "method 'onClick'");
        viewReturnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TimePeriodSetActivity target = this.target;
        // A second call to unbind throws, because the target was already cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tx_start_time = null;
        target.tx_end_time = null;
        target.title_tv = null;
        target.recyclerview_week_select = null;

        // Detaching each listener stops clicks from reaching the activity after unbinding.
        viewTxStartTime.setOnClickListener(null);
        viewTxStartTime = null;
        viewTxEndTime.setOnClickListener(null);
        viewTxEndTime = null;
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
        viewReturnBack.setOnClickListener(null);
        viewReturnBack = null;
    }
}
