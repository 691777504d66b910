/*
 * Binds LockShareDetailActivity's status, monitoring and empty-message views by id from a root
 * view, then clears them again on unbind. Binding happens once in a constructor; unbind may be
 * called only once after that.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class LockShareDetailActivity_ViewBinding implements Unbinder {
    private LockShareDetailActivity target;

    @UiThread
    public LockShareDetailActivity_ViewBinding(LockShareDetailActivity target) {
        // With no root given, the activity's decor view is searched, so the layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LockShareDetailActivity_ViewBinding(LockShareDetailActivity target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing or the view has another type; the quoted
        // text names the field in that error.
        target.monitoringImg = Utils.findRequiredViewAsType(source, R.id.real_time_monitoring_img, "field 'monitoringImg'", AppCompatImageView.class);
        target.monitoringTv = Utils.findRequiredViewAsType(source, R.id.real_time_monitoring_tv, "field 'monitoringTv'", AppCompatTextView.class);

        target.mWifiStatusTv = Utils.findRequiredViewAsType(source, R.id.wifi_status_tv, "field 'mWifiStatusTv'", AppCompatTextView.class);
        target.mWifiStatusImg = Utils.findRequiredViewAsType(source, R.id.wifi_status_img, "field 'mWifiStatusImg'", AppCompatImageView.class);

        target.mLockChildTv = Utils.findRequiredViewAsType(source, R.id.lock_child_status_tv, "field 'mLockChildTv'", AppCompatTextView.class);
        target.mLockChildImg = Utils.findRequiredViewAsType(source, R.id.lock_child_status_img, "field 'mLockChildImg'", AppCompatImageView.class);

        target.mDoorLockStatusTv = Utils.findRequiredViewAsType(source, R.id.door_lock_status_tv, "field 'mDoorLockStatusTv'", AppCompatTextView.class);

        target.mTodayMsgDataTv = Utils.findRequiredViewAsType(source, R.id.today_msg_date_tv, "field 'mTodayMsgDataTv'", AppCompatTextView.class);
        // The empty-message layout, its text and its image are bound together for the no-message
        // state of the day.
        target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.lock_no_msg_layout, "field 'mNoDataLayout'", ConstraintLayout.class);
        target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", AppCompatTextView.class);
        target.noMsgImg = Utils.findRequiredViewAsType(source, R.id.lock_today_no_msg_img, "field 'noMsgImg'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LockShareDetailActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so any later call is caught by the check above.
        this.target = null;

        // Nulling every field releases the views so the activity no longer holds them after
        // unbinding.
        target.monitoringImg = null;
        target.monitoringTv = null;
        target.mWifiStatusTv = null;
        target.mWifiStatusImg = null;
        target.mLockChildTv = null;
        target.mLockChildImg = null;
        target.mDoorLockStatusTv = null;
        target.mTodayMsgDataTv = null;
        target.mNoDataLayout = null;
        target.noDataTv = null;
        target.noMsgImg = null;
    }
}
