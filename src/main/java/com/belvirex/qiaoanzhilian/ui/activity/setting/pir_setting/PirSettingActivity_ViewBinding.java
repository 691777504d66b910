/*
 * Wires PirSettingActivity's views and click handlers from the inflated layout and clears them
 * again on unbind. The PIR switch image is both stored in a field and given a click handler, the
 * sensitivity row is only stored, and the back button only gets a click handler.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.pir_setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class PirSettingActivity_ViewBinding implements Unbinder {
    private PirSettingActivity target;

    /**
     * Clicked views are held here so unbind can remove their listeners.
     */
    private View view7f0909d1;
    private View view7f091449;

    @UiThread
    public PirSettingActivity_ViewBinding(PirSettingActivity target) {
        // Looks views up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PirSettingActivity_ViewBinding(final PirSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is missing, so a layout
        // without this view stops binding here.
        view = Utils.findRequiredView(source, R.id.iv_pir_charge, "field 'iv_pir_charge' and method 'priSwitch'");
        target.iv_pir_charge = Utils.castView(view, R.id.iv_pir_charge, "field 'iv_pir_charge'", ImageView.class);
        view7f0909d1 = view;
        // DebouncingOnClickListener forwards the click to doClick, here calling priSwitch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.priSwitch();
            }
        });
        target.rl_sensity_switch = Utils.findRequiredViewAsType(source, R.id.rl_sensity_switch, "field 'rl_sensity_switch'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.return_back, "method 'returnBack'");
        view7f091449 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.returnBack();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PirSettingActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_pir_charge = null;
        target.rl_sensity_switch = null;

        // Listeners are removed before the references are dropped, while the views are still
        // reachable.
        view7f0909d1.setOnClickListener(null);
        view7f0909d1 = null;
        view7f091449.setOnClickListener(null);
        view7f091449 = null;
    }
}
