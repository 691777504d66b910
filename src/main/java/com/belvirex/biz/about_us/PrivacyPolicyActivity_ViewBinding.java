/*
 * Binds PrivacyPolicyActivity's title view and back-button handler to its layout and releases them
 * in unbind, which may run only once.
 */
package com.belvirex.biz.about_us;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.biz.R;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
    private PrivacyPolicyActivity target;

    private View returnBackView;

    @UiThread
    public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivacyPolicyActivity_ViewBinding(final PrivacyPolicyActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // Fails, naming returnBack in the message, if the layout has no return_back view.
        view = Utils.findRequiredView(source, R.id.return_back, "method 'returnBack'");
        returnBackView = view;
        // Debounced, so rapid repeated taps call returnBack only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.returnBack();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PrivacyPolicyActivity target = this.target;
        // Throws on a second unbind, since the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;

        // Removing the listener releases the activity captured by the anonymous class.
        returnBackView.setOnClickListener(null);
        returnBackView = null;

    }
}
