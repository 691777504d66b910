/*
 * Binds LockPowerManagerActivity's mode views by id and connects the standard and save power rows
 * to clickStandMode and clickSavePowerMode. Both click paths use debouncing listeners, and unbind
 * clears every bound field and listener. The low power container and tip texts are not handled
 * here; the activity finds them itself.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class LockPowerManagerActivity_ViewBinding implements Unbinder {

    private LockPowerManagerActivity target;

    private View viewStandardMode;

    private View viewSavePowerMode;

    @UiThread
    public LockPowerManagerActivity_ViewBinding(LockPowerManagerActivity target) {
        // Uses the window's decor view as the root for every lookup below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LockPowerManagerActivity_ViewBinding(final LockPowerManagerActivity target, View source) {
        this.target = target;

        View view;
                    // One lookup gives both the standard row field and its click target.
                    view = Utils.findRequiredView(source, R.id.rl_standard_mode, "field 'rlStandardMode' and method 'clickStandMode'");
                    target.rlStandardMode = Utils.castView(view, R.id.rl_standard_mode, "field 'rlStandardMode'", ConstraintLayout.class);
                // Kept so unbind can remove this listener.
                viewStandardMode = view;
                    // Repeated taps in quick succession are dropped, so one tap sends one mode
                    // request.
                    view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                            target.clickStandMode();
                        }
                    });
                    // Each of these fields is required and must match its declared type, or
                    // binding throws.
                    target.tvStandardMode = Utils.findRequiredViewAsType(source, R.id.tv_standard_mode, "field 'tvStandardMode'", TextView.class);
                    target.vStandMode = Utils.findRequiredViewAsType(source, R.id.v_standard_mode, "field 'vStandMode'", AppCompatImageView.class);
                    target.vSavePowerMode = Utils.findRequiredViewAsType(source, R.id.v_save_power_mode, "field 'vSavePowerMode'", AppCompatImageView.class);
                    target.tvSavePowerMode = Utils.findRequiredViewAsType(source, R.id.tv_save_power_mode, "field 'tvSavePowerMode'", TextView.class);
                    target.vLowPowerMode = Utils.findRequiredViewAsType(source, R.id.v_low_power_mode, "field 'vLowPowerMode'", AppCompatImageView.class);
        // The save power row is only a click target; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.rl_save_power_mode, "method 'clickSavePowerMode'");
                // Kept so unbind can remove this listener.
                viewSavePowerMode = view;
                    view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                            target.clickSavePowerMode();
                        }
                    });
            }

    @CallSuper
    @Override
    public void unbind() {
        LockPowerManagerActivity target = this.target;
        // Calling unbind twice throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

                    // These fields are null after unbind, so the activity's click and response
                    // methods must not run later.
                    target.rlStandardMode = null;
                    target.tvStandardMode = null;
                    target.vStandMode = null;
                    target.vSavePowerMode = null;
                    target.tvSavePowerMode = null;
                    target.vLowPowerMode = null;

                // Removing both listeners stops the rows from calling into the activity after
                // unbinding.
                viewStandardMode.setOnClickListener(null);
        viewStandardMode = null;
                viewSavePowerMode.setOnClickListener(null);
        viewSavePowerMode = null;

    }
}
