/*
 * Finds the views of an AliCloudVideoListActivity layout by resource id, stores them in the
 * activity's fields and attaches click listeners that call the activity's handler methods. The
 * constructor does all lookups and wiring once, on the UI thread, from a single root view. unbind
 * later reverses this by nulling the activity's view fields and removing the listeners from the
 * views kept in this object. An instance is meant to be bound once and unbound once.
 */
package com.belvirex.qiaoanzhilian.ali.view.cloud.video_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

/**
 * Implements Unbinder so the owner can release every bound view through one unbind call.
 */
public class AliCloudVideoListActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind. A null value marks the binding as already
     * cleared, which is how a second unbind is detected.
     */
    private AliCloudVideoListActivity target;

    /**
     * Each field keeps a view that got a click listener in the constructor, so unbind can detach
     * that listener later.
     */
    private View view7f09178b;
    private View view7f090965;
    private View view7f09093f;
    private View view7f091e29;
    private View view7f091e7d;
    private View view7f091449;
    private View view7f0907e0;

    @UiThread
    public AliCloudVideoListActivity_ViewBinding(AliCloudVideoListActivity target) {
        // Uses the window's decor view as the root, so every lookup searches the whole window
        // content. The activity must have set its content view before this runs, or the required
        // lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AliCloudVideoListActivity_ViewBinding(final AliCloudVideoListActivity target, View source) {
        this.target = target;

        View view;
        target.rv_cloud_video_list = Utils.findRequiredViewAsType(source, R.id.rv_cloud_video_list, "field 'rv_cloud_video_list'", RecyclerView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitle'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_cloud_video_time, "field 'tv_time'", TextView.class);
        // Uses findRequiredView followed by castView where one view is both a field and a click
        // target. The untyped View can then be kept for unbind while the field gets the typed
        // view.
        view = Utils.findRequiredView(source, R.id.selector_time_iv, "field 'iv_calendar' and method 'onCalendarClick'");
        target.iv_calendar = Utils.castView(view, R.id.selector_time_iv, "field 'iv_calendar'", ImageView.class);
        view7f09178b = view;
        // DebouncingOnClickListener suppresses rapid repeated taps, so a quick double tap calls
        // onCalendarClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCalendarClick();
            }
        });
        target.rl_internet_error_include = Utils.findRequiredViewAsType(source, R.id.rl_internet_error_include, "field 'rl_internet_error_include'", RelativeLayout.class);
        target.mRlNoCloudVideo = Utils.findRequiredViewAsType(source, R.id.rl_data_error_include, "field 'mRlNoCloudVideo'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_internet_error, "field 'iv_internet_error' and method 'errorClick'");
        target.iv_internet_error = Utils.castView(view, R.id.iv_internet_error, "field 'iv_internet_error'", ImageView.class);
        view7f090965 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.errorClick();
            }
        });
        target.iv_data_error = Utils.findRequiredViewAsType(source, R.id.iv_data_error, "field 'iv_data_error'", ImageView.class);
        target.tv_data_retry = Utils.findRequiredViewAsType(source, R.id.tv_data_retry, "field 'tv_data_retry'", TextView.class);
        target.tv_internet_retry = Utils.findRequiredViewAsType(source, R.id.tv_internet_retry, "field 'tv_internet_retry'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_edit, "field 'iv_edit' and method 'editClick'");
        target.iv_edit = Utils.castView(view, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
        view7f09093f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editClick();
            }
        });
        // This fetches the raw tx_delete view only to attach its listener. The typed tx_delete
        // field is filled further down by a second lookup of the same id, and both lookups return
        // the same view.
        view = Utils.findRequiredView(source, R.id.tx_delete, "field 'tx_delete' and method 'deleteClick'");
        target.tx_mask = Utils.findRequiredViewAsType(source, R.id.tx_mask, "field 'tx_mask'", ConstraintLayout.class);
        view7f091e29 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteClick();
            }
        });
        target.tx_delete = Utils.findRequiredViewAsType(source, R.id.tx_delete, "field 'tx_delete'", TextView.class);
        target.tx_download = Utils.findRequiredViewAsType(source, R.id.tx_download, "field 'tx_download'", TextView.class);
        // This listener is attached through the typed field itself rather than through a view kept
        // in this object.
        target.tx_download.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_select_all, "field 'tx_select_all' and method 'selectAll'");
        target.tx_select_all = Utils.castView(view, R.id.tx_select_all, "field 'tx_select_all'", TextView.class);
        view7f091e7d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectAll();
            }
        });
        view = Utils.findRequiredView(source, R.id.return_back, "field 'return_back' and method 'backClick'");
        target.return_back = Utils.castView(view, R.id.return_back, "field 'return_back'", ImageView.class);
        view7f091449 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
        // img_cancel calls editClick, the same handler as iv_edit, so the cancel icon and the edit
        // icon run identical logic.
        view = Utils.findRequiredView(source, R.id.img_cancel, "field 'img_cancel' and method 'editClick'");
        target.img_cancel = Utils.castView(view, R.id.img_cancel, "field 'img_cancel'", ImageView.class);
        view7f0907e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editClick();
            }
        });
        target.tvCloudeTitle = Utils.findRequiredViewAsType(source, R.id.tv_cloude_title, "field 'tvCloudeTitle'", TextView.class);
        target.tvCloudContent = Utils.findRequiredViewAsType(source, R.id.tv_cloud_content, "field 'tvCloudContent'", TextView.class);
        target.tvRenewNow = Utils.findRequiredViewAsType(source, R.id.tv_renew_now, "field 'tvRenewNow'", TextView.class);
        target.tvExpire = Utils.findRequiredViewAsType(source, R.id.tv_expire, "field 'tvExpire'", TextView.class);
        target.tvRenew = Utils.findRequiredViewAsType(source, R.id.tv_renew, "field 'tvRenew'", TextView.class);
        target.ivRenewNow = Utils.findRequiredViewAsType(source, R.id.iv_renew_now, "field 'ivRenewNow'", ImageView.class);
        // These three views are bound as plain View with no class check, so any view type placed
        // at these ids in the layout is accepted.
        target.llExpiredTimer = Utils.findRequiredView(source, R.id.ll_expired_timer, "field 'llExpiredTimer'");
        target.linCloudBg = Utils.findRequiredView(source, R.id.lin_cloud_bg, "field 'linCloudBg'");
        target.clRenewNow = Utils.findRequiredView(source, R.id.cl_renew_now, "field 'clRenewNow'");
    }

    @Override
    @CallSuper
    public void unbind() {
        AliCloudVideoListActivity target = this.target;
        // A second call throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is nulled before the fields are cleared, so the state check above rejects any
        // later call.
        this.target = null;

        // Nulling the activity's view fields drops its references to the view tree, so the views
        // can be collected even if the activity object is kept.
        target.rv_cloud_video_list = null;
        target.mTitle = null;
        target.tv_time = null;
        target.iv_calendar = null;
        target.rl_internet_error_include = null;
        target.mRlNoCloudVideo = null;
        target.iv_internet_error = null;
        target.iv_data_error = null;
        target.tv_data_retry = null;
        target.tv_internet_retry = null;
        target.iv_edit = null;
        target.tx_mask = null;
        target.tx_delete = null;
        target.tx_download = null;
        target.tx_select_all = null;
        target.return_back = null;
        target.img_cancel = null;
        target.tvCloudeTitle = null;
        target.tvCloudContent = null;
        target.tvRenewNow = null;
        target.tvExpire = null;
        target.tvRenew = null;
        target.ivRenewNow = null;
        target.llExpiredTimer = null;
        target.linCloudBg = null;
        target.clRenewNow = null;

        // Removing each listener drops the anonymous listener, which holds the captured target. A
        // view that outlives the activity then no longer keeps the activity reachable.
        view7f09178b.setOnClickListener(null);
        view7f09178b = null;
        view7f090965.setOnClickListener(null);
        view7f090965 = null;
        view7f09093f.setOnClickListener(null);
        view7f09093f = null;
        view7f091e29.setOnClickListener(null);
        view7f091e29 = null;
        view7f091e7d.setOnClickListener(null);
        view7f091e7d = null;
        view7f091449.setOnClickListener(null);
        view7f091449 = null;
        view7f0907e0.setOnClickListener(null);
        view7f0907e0 = null;
    }
}
