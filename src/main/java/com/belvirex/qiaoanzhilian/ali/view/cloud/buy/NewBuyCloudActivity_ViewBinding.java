/*
 * Connects NewBuyCloudActivity's annotated fields and click handlers to the views of its layout,
 * in the form Butter Knife generates. The constructor looks up each view under the given root,
 * fails if a required id is missing, assigns the four TextView fields and attaches debouncing
 * listeners that call onConfirmCloud, onShowContent, onCloudStorageClause and onClickBack. It
 * keeps each clicked view so unbind can detach the listeners and null the fields; unbind may run
 * only once.
 */
package com.belvirex.qiaoanzhilian.ali.view.cloud.buy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class NewBuyCloudActivity_ViewBinding implements Unbinder {
    private NewBuyCloudActivity target;

    /**
     * Views that carry listeners, kept so unbind can remove them.
     */
    private View viewBuyCloudConfirm;
    private View viewBuyCloudContent;
    private View viewCloudCause;
    private View viewReturnBack;

    @UiThread
    public NewBuyCloudActivity_ViewBinding(NewBuyCloudActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewBuyCloudActivity_ViewBinding(final NewBuyCloudActivity target, View source) {
        this.target = target;

        View view;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitle'", TextView.class);
        target.tv_buyCloudDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_buy_cloud_device_name, "field 'tv_buyCloudDeviceName'", TextView.class);
        // The confirm view is both a field and a click target, so it is looked up once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.tv_buy_cloud_confirm, "field 'tv_buyCloudConfirm' and method 'onConfirmCloud'");
        target.tv_buyCloudConfirm = Utils.castView(view, R.id.tv_buy_cloud_confirm, "field 'tv_buyCloudConfirm'", TextView.class);
        viewBuyCloudConfirm = view;
        // The debouncing listener drops a click that follows another before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmCloud();
            }
        });
        target.tv_cloudState = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'tv_cloudState'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_buy_cloud_content, "method 'onShowContent'");
        viewBuyCloudContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShowContent();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cloud_cause, "method 'onCloudStorageClause'");
        viewCloudCause = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloudStorageClause();
            }
        });
        view = Utils.findRequiredView(source, R.id.return_back, "method 'onClickBack'");
        viewReturnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewBuyCloudActivity target = this.target;
        // A second call throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields makes the activity's late callbacks see null, which they check for,
        // instead of a detached view.
        target.mTitle = null;
        target.tv_buyCloudDeviceName = null;
        target.tv_buyCloudConfirm = null;
        target.tv_cloudState = null;

        viewBuyCloudConfirm.setOnClickListener(null);
        viewBuyCloudConfirm = null;
        viewBuyCloudContent.setOnClickListener(null);
        viewBuyCloudContent = null;
        viewCloudCause.setOnClickListener(null);
        viewCloudCause = null;
        viewReturnBack.setOnClickListener(null);
        viewReturnBack = null;
    }
}
