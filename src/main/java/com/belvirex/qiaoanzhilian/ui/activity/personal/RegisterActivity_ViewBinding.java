/*
 * Connects the register screen's clickable views to RegisterActivity's handlers. The constructor
 * finds the next button, the back area, the tick icon and the agreement row in the given root
 * view, sets debouncing click listeners on them that call clickRegister, clickBack or agree, and
 * keeps each view in a field. unbind clears the target and removes all four listeners, and it may
 * be called only once.
 */
package com.belvirex.qiaoanzhilian.ui.activity.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null target marks the bindings as already cleared.
     */
    private RegisterActivity target;

    private View view7f091c91;
    private View view7f0914c1;
    private View view7f090a1b;
    private View view7f0900ea;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, so every id here must
        // exist in activity_belvirex_register_activity.
        view = Utils.findRequiredView(source, R.id.tv_register_next_button, "method 'clickRegister'");
        view7f091c91 = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before the previous one
        // has been handled, so a quick double tap starts a single registration check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickRegister();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_click_back, "method 'clickBack'");
        view7f0914c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBack();
            }
        });
        // The tick icon and the surrounding agreement row both call agree, so a tap on either
        // toggles the tick.
        view = Utils.findRequiredView(source, R.id.iv_select, "method 'agree'");
        view7f090a1b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.agree();
            }
        });
        view = Utils.findRequiredView(source, R.id.agree_layout, "method 'agree'");
        view7f0900ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.agree();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Calling unbind a second time throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listeners lets go of the anonymous classes that reach the activity through
        // target.
        view7f091c91.setOnClickListener(null);
        this.view7f091c91 = null;
        view7f0914c1.setOnClickListener(null);
        this.view7f0914c1 = null;
        view7f090a1b.setOnClickListener(null);
        this.view7f090a1b = null;
        view7f0900ea.setOnClickListener(null);
        this.view7f0900ea = null;
    }
}
