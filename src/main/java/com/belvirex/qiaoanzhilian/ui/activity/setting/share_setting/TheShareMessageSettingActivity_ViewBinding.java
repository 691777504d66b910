/*
 * Connects only the return button of TheShareMessageSettingActivity to its onSwitchClick handler,
 * using a debounced click listener on a view found under the given root. unbind removes that
 * listener and clears the target; calling it again throws.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.share_setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class TheShareMessageSettingActivity_ViewBinding implements Unbinder {

    private TheShareMessageSettingActivity target;
    private View returnBackView;

    @UiThread
    public TheShareMessageSettingActivity_ViewBinding(TheShareMessageSettingActivity target) {
        // The window's decor view is the root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TheShareMessageSettingActivity_ViewBinding(final TheShareMessageSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if return_back is not in the layout.
        view = Utils.findRequiredView(source, R.id.return_back, "method 'onSwitchClick'");
        returnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSwitchClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TheShareMessageSettingActivity target = this.target;
        // A repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        returnBackView.setOnClickListener(null);
        returnBackView = null;
    }
}
