/*
 * Connects three clickable views in the activity's layout to its handler methods, and detaches
 * them again later. The constructor finds each view by id under a root view, keeps it in a field
 * and installs a debouncing listener that calls the matching method on the activity. unbind
 * reverses this and may run only once.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class LanSearchActivity_ViewBinding implements Unbinder {
    private LanSearchActivity target;

    private View returnBackView;
    private View returnIvView;
    private View otherWayBtnView;

    @UiThread
    public LanSearchActivity_ViewBinding(LanSearchActivity target) {
        // Uses the window's decor view as the lookup root, so the activity must have set its
        // content before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LanSearchActivity_ViewBinding(final LanSearchActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id; the quoted text names the handler in that
        // error.
        view = Utils.findRequiredView(source, R.id.return_back, "method 'Return'");
        returnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Return();
            }
        });
        view = Utils.findRequiredView(source, R.id.return_iv, "method 'return_iv'");
        returnIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.return_iv();
            }
        });
        view = Utils.findRequiredView(source, R.id.other_way_btn, "method 'btnOtherWayClick'");
        otherWayBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnOtherWayClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind fails here, because target is already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        returnBackView.setOnClickListener(null);
        returnBackView = null;
        returnIvView.setOnClickListener(null);
        returnIvView = null;
        otherWayBtnView.setOnClickListener(null);
        otherWayBtnView = null;
    }
}
