/*
 * Connects the failure screen's back button to clickBackBtn and its home icon to backToMainClick
 * through ButterKnife debouncing click listeners. The one-argument constructor searches from the
 * window's decor view. The views are kept so that unbind can detach the listeners and release
 * them.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class NetworkStatusActivity_ViewBinding implements Unbinder {
    private NetworkStatusActivity target;

    private View returnBackView;
    private View ivGoToMain2View;

    @UiThread
    public NetworkStatusActivity_ViewBinding(NetworkStatusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NetworkStatusActivity_ViewBinding(final NetworkStatusActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws when the id is missing from the layout, and the quoted text
        // names the method in that error.
        view = Utils.findRequiredView(source, R.id.return_back, "method 'clickBackBtn'");
        returnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBackBtn();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_go_to_main2Activity, "method 'backToMainClick'");
        ivGoToMain2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backToMainClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind call throw instead of detaching twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        returnBackView.setOnClickListener(null);
        returnBackView = null;
        ivGoToMain2View.setOnClickListener(null);
        ivGoToMain2View = null;
    }
}
