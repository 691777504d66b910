/*
 * Binds NasStorageConfigActivity's text, image and progress views to its fields, sends taps on
 * seven views to its single onClick(View) handler, and undoes all of this on unbind. Construction
 * looks up every view under one root, which is the window's decor view by default. Typed views go
 * straight into the activity's fields, and the clickable views are also kept in private fields so
 * their listeners can be removed later. Because every tap reaches the same method, the activity
 * has to tell the sources apart itself, for example by view id. unbind may run only once, and
 * afterwards the activity's bound fields are null.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.private_cloud;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class NasStorageConfigActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills; unbind sets it to null, which also marks the
     * binding as cleared.
     */
    private NasStorageConfigActivity target;

    /**
     * Each clickable view is held here only so unbind can detach its listener.
     */
    private View view7f091449;
    private View view7f091892;
    private View view7f0903ee;
    private View view7f09043b;
    private View view7f091dbf;
    private View view7f09040b;
    private View view7f091df0;

    @UiThread
    public NasStorageConfigActivity_ViewBinding(NasStorageConfigActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NasStorageConfigActivity_ViewBinding(final NasStorageConfigActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the quoted description when the id is
        // missing or the view has another type, so a layout mismatch fails at bind time rather
        // than as a null later.
        target.tx_title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tx_title'", TextView.class);
        target.tx_transmission_status = Utils.findRequiredViewAsType(source, R.id.tx_transmission_status, "field 'tx_transmission_status'", TextView.class);
        target.tx_duration_value = Utils.findRequiredViewAsType(source, R.id.tx_duration_value, "field 'tx_duration_value'", TextView.class);
        target.tx_upload_time_interval_value = Utils.findRequiredViewAsType(source, R.id.tx_upload_time_interval_value, "field 'tx_upload_time_interval_value'", TextView.class);
        // switch_video_storage is both a field and a click source, so it is stored twice: on the
        // activity and in view7f091892.
        view = Utils.findRequiredView(source, R.id.switch_video_storage, "field 'switch_video_storage' and method 'onClick'");
        target.switch_video_storage = view;
        view7f091892 = view;
        // DebouncingOnClickListener filters out rapid repeated taps before calling doClick, so a
        // quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.pb_switch_storagel = Utils.findRequiredViewAsType(source, R.id.pb_switch_storage, "field 'pb_switch_storagel'", ProgressBar.class);
        target.tx_nas_name = Utils.findRequiredViewAsType(source, R.id.tx_nas_name, "field 'tx_nas_name'", TextView.class);
        target.iv_nas_offline = Utils.findRequiredViewAsType(source, R.id.iv_nas_offline, "field 'iv_nas_offline'", ImageView.class);
        // return_back has no field on the activity; it is looked up only to receive the click
        // listener.
        view = Utils.findRequiredView(source, R.id.return_back, "method 'onClick'");
        view7f091449 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_duration_set, "method 'onClick'");
        view7f0903ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_upload_time_interval, "method 'onClick'");
        view7f09043b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_clear_historical_video, "method 'onClick'");
        view7f091dbf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_delete_network_storage, "method 'onClick'");
        view7f091df0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_nas_memory_set, "method 'onClick'");
        view7f09040b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NasStorageConfigActivity target = this.target;
        // A second unbind fails here because this.target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields drops its references to the views once bindings are
        // released.
        target.tx_title = null;
        target.tx_transmission_status = null;
        target.tx_duration_value = null;
        target.tx_upload_time_interval_value = null;
        target.switch_video_storage = null;
        target.pb_switch_storagel = null;
        target.tx_nas_name = null;
        target.iv_nas_offline = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // anonymous listeners that capture the activity.
        view7f091892.setOnClickListener(null);
        view7f091892 = null;
        view7f091449.setOnClickListener(null);
        view7f091449 = null;
        view7f0903ee.setOnClickListener(null);
        view7f0903ee = null;
        view7f09043b.setOnClickListener(null);
        view7f09043b = null;
        view7f091dbf.setOnClickListener(null);
        view7f091dbf = null;
        view7f091df0.setOnClickListener(null);
        view7f091df0 = null;
        view7f09040b.setOnClickListener(null);
        view7f09040b = null;
    }
}
