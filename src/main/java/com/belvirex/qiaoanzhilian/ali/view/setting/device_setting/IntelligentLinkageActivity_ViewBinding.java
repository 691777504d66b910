/*
 * Binds the activity's title and switch views and routes clicks on the switch, the back button and
 * the correction entry to onButtonClick through debouncing listeners. unbind clears the fields and
 * listeners and may run only once.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.qiaoanzhilian.R;

public class IntelligentLinkageActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; this marks the binding as cleared.
     */
    private IntelligentLinkageActivity target;
    /**
     * Clicked views are kept so unbind can remove their listeners.
     */
    private View view7f090e7a;
    private View view7f091893;
    private View view7f091449;

    @UiThread
    public IntelligentLinkageActivity_ViewBinding(IntelligentLinkageActivity intelligentLinkageActivity) {
        // Uses the window decor view as the lookup root.
        this(intelligentLinkageActivity, intelligentLinkageActivity.getWindow().getDecorView());
    }

    @UiThread
    public IntelligentLinkageActivity_ViewBinding(final IntelligentLinkageActivity intelligentLinkageActivity, View view) {
        this.target = intelligentLinkageActivity;
        intelligentLinkageActivity.titleTv = Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'titleTv'", TextView.class);
        // findRequiredView throws when the id is absent, and the description string goes into that
        // error message.
        View findRequiredView = Utils.findRequiredView(view, R.id.switch_view, "field 'switchView' and method 'onButtonClick'");
        intelligentLinkageActivity.switchView = Utils.castView(findRequiredView, R.id.switch_view, "field 'switchView'", SwitchItemView.class);
        this.view7f091893 = findRequiredView;
        // The debouncing listener drops repeat clicks that come too close together before calling
        // onButtonClick.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                intelligentLinkageActivity.onButtonClick(view2);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.return_back, "method 'onButtonClick'");
        this.view7f091449 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                intelligentLinkageActivity.onButtonClick(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.linkage_correction_layout, "method 'onButtonClick'");
        this.view7f090e7a = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                intelligentLinkageActivity.onButtonClick(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IntelligentLinkageActivity intelligentLinkageActivity = this.target;
        if (intelligentLinkageActivity != null) {
            this.target = null;
            intelligentLinkageActivity.titleTv = null;
            intelligentLinkageActivity.switchView = null;
            // Clearing the listeners stops the views from keeping a reference to the activity.
            this.view7f091893.setOnClickListener(null);
            this.view7f091893 = null;
            this.view7f091449.setOnClickListener(null);
            this.view7f091449 = null;
            this.view7f090e7a.setOnClickListener(null);
            this.view7f090e7a = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
