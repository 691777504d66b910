/*
 * Binds twenty-two views from LockDetailActivity's layout into that activity's fields. The
 * constructor looks up each id under the given root and assigns the result straight to the
 * target's field. unbind later sets every one of those fields back to null. No listeners are
 * attached, so there is nothing to detach. The layout must already be inflated when the binding is
 * created, because each lookup is required and fails if its view is missing.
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

public class LockDetailActivity_ViewBinding implements Unbinder {
    private LockDetailActivity target;

    @UiThread
    public LockDetailActivity_ViewBinding(LockDetailActivity target) {
        // Searches from the window's decor view, which covers the whole content set by the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LockDetailActivity_ViewBinding(LockDetailActivity target, View source) {
        this.target = target;

        // Each required lookup also checks the view's class. A missing id, or a view that is not
        // an AppCompatImageView, throws an IllegalStateException that quotes the field name, here
        // 'monitoringImg'.
        target.monitoringImg = Utils.findRequiredViewAsType(source, R.id.real_time_monitoring_img,
                "field 'monitoringImg'", AppCompatImageView.class);
        target.monitoringTv = Utils.findRequiredViewAsType(source, R.id.real_time_monitoring_tv,
                "field 'monitoringTv'", AppCompatTextView.class);
        // Fields come in image-and-label pairs. Each pair shares an id prefix, such as
        // temp_pwd_img and temp_pwd_tv.
        target.tempPwdImg = Utils.findRequiredViewAsType(source, R.id.temp_pwd_img,
                "field 'tempPwdImg'", AppCompatImageView.class);
        target.tempPwdTv = Utils.findRequiredViewAsType(source, R.id.temp_pwd_tv,
                "field 'tempPwdTv'", AppCompatTextView.class);
        target.intelligentAlgorithmImg = Utils.findRequiredViewAsType(source,
                R.id.intelligent_algorithm_img, "field 'intelligentAlgorithmImg'",
                AppCompatImageView.class);
        target.intelligentAlgorithmTv = Utils.findRequiredViewAsType(source,
                R.id.intelligent_algorithm_tv, "field 'intelligentAlgorithmTv'",
                AppCompatTextView.class);
        target.cloudyStorageImg = Utils.findRequiredViewAsType(source, R.id.cloudy_storage_img,
                "field 'cloudyStorageImg'", AppCompatImageView.class);
        target.cloudyStorageTv = Utils.findRequiredViewAsType(source, R.id.cloudy_storage_tv,
                "field 'cloudyStorageTv'", AppCompatTextView.class);
        // Here the ids lock_cloudy_img and lock_cloudy_tv fill cloudyTelImg and cloudyTelTv, so
        // these field names do not follow their ids the way the other pairs do.
        target.cloudyTelImg = Utils.findRequiredViewAsType(source, R.id.lock_cloudy_img,
                "field 'cloudyTelImg'", AppCompatImageView.class);
        target.cloudyTelTv = Utils.findRequiredViewAsType(source, R.id.lock_cloudy_tv,
                "field 'cloudyTelTv'", AppCompatTextView.class);
        // From here on, the status pairs bind the text view first and then the image. This
        // ordering has no effect, because each lookup is independent.
        target.mWifiStatusTv = Utils.findRequiredViewAsType(source, R.id.wifi_status_tv,
                "field 'mWifiStatusTv'", AppCompatTextView.class);
        target.mWifiStatusImg = Utils.findRequiredViewAsType(source, R.id.wifi_status_img,
                "field 'mWifiStatusImg'", AppCompatImageView.class);
        target.mBleStatusTv = Utils.findRequiredViewAsType(source, R.id.ble_status_tv,
                "field 'mBleStatusTv'", AppCompatTextView.class);
        target.mBleStatusImg = Utils.findRequiredViewAsType(source, R.id.ble_status_img,
                "field 'mBleStatusImg'", AppCompatImageView.class);
        target.mLockChildTv = Utils.findRequiredViewAsType(source, R.id.lock_child_status_tv,
                "field 'mLockChildTv'", AppCompatTextView.class);
        target.mLockChildImg = Utils.findRequiredViewAsType(source, R.id.lock_child_status_img,
                "field 'mLockChildImg'", AppCompatImageView.class);
        target.mDoorLockStatusImg = Utils.findRequiredViewAsType(source, R.id.door_lock_status_img,
                "field 'mDoorLockStatusImg'", AppCompatImageView.class);
        target.mDoorLockStatusTv = Utils.findRequiredViewAsType(source, R.id.door_lock_status_tv,
                "field 'mDoorLockStatusTv'", AppCompatTextView.class);
        // The id today_msg_date_tv is assigned to mTodayMsgDataTv. Both names are kept as they
        // stand, since they must match the layout and the activity's field.
        target.mTodayMsgDataTv = Utils.findRequiredViewAsType(source, R.id.today_msg_date_tv,
                "field 'mTodayMsgDataTv'", AppCompatTextView.class);
        // Unlike the other fields, this one is typed ConstraintLayout. The layout's
        // lock_no_msg_layout must therefore be a ConstraintLayout, or this lookup throws.
        target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.lock_no_msg_layout,
                "field 'mNoDataLayout'", ConstraintLayout.class);
        target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'",
                AppCompatTextView.class);
        target.noMsgImg = Utils.findRequiredViewAsType(source, R.id.lock_today_no_msg_img,
                "field 'noMsgImg'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target into a local first, so its fields can still be cleared after
        // this.target is set to null. This also marks the binding as used, so a second unbind call
        // throws.
        LockDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all twenty-two fields set in the constructor, so the activity no longer holds
        // views after unbinding. A field added to the constructor needs a matching line here.
        target.monitoringImg = null;
        target.monitoringTv = null;
        target.tempPwdImg = null;
        target.tempPwdTv = null;
        target.intelligentAlgorithmImg = null;
        target.intelligentAlgorithmTv = null;
        target.cloudyStorageImg = null;
        target.cloudyStorageTv = null;
        target.cloudyTelImg = null;
        target.cloudyTelTv = null;
        target.mWifiStatusTv = null;
        target.mWifiStatusImg = null;
        target.mBleStatusTv = null;
        target.mBleStatusImg = null;
        target.mLockChildTv = null;
        target.mLockChildImg = null;
        target.mDoorLockStatusImg = null;
        target.mDoorLockStatusTv = null;
        target.mTodayMsgDataTv = null;
        target.mNoDataLayout = null;
        target.noDataTv = null;
        target.noMsgImg = null;
    }
}
