/*
 * Connects PhoneReminderSetFragment to its inflated layout: the constructor fills the five view
 * fields and attaches click handlers that call the fragment's methods, and unbind undoes both. The
 * fragment keeps the returned Unbinder and calls unbind in onDestroyView, after which this binding
 * cannot be used again.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.phone_reminder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class PhoneReminderSetFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the binding as already released.
     */
    private PhoneReminderSetFragment target;

    /**
     * Each clickable view is kept, including those with no fragment field, so unbind can remove
     * its listener.
     */
    private View viewReminderSwitch;
    private View viewPhone;
    private View viewTime;
    private View viewServiceDescription;
    private View viewServiceIntroduction;
    private View viewCallPackage;
    private View viewPhoneReminderPkg;
    private View viewPhoneArrow;
    private View viewExtendedUse;
    private View viewTimeArrow;

    /**
     * Runs on the main thread with the fragment's root view as source. Each lookup throws if the
     * layout lacks the id, and each cast throws if the view is not a TextView.
     */
    @UiThread
    public PhoneReminderSetFragment_ViewBinding(final PhoneReminderSetFragment target, View source) {
        this.target = target;

        View view;
        target.tx_remaining_number_calls = Utils.findRequiredViewAsType(source, R.id.tx_remaining_number_calls, "field 'tx_remaining_number_calls'", TextView.class);
        target.tx_expire_time = Utils.findRequiredViewAsType(source, R.id.tx_expire_time, "field 'tx_expire_time'", TextView.class);
        // The switch is bound as a plain View, so no cast is needed.
        view = Utils.findRequiredView(source, R.id.v_reminder_switch, "field 'v_reminder_switch' and method 'reminderSwitch'");
        target.v_reminder_switch = view;
        viewReminderSwitch = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it
        // after the first, so a quick repeat tap does not send a second switch request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reminderSwitch();
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_phone, "field 'tx_phone' and method 'phoneSet'");
        // Found once and then cast, so the same view serves as both field and click source.
        target.tx_phone = Utils.castView(view, R.id.tx_phone, "field 'tx_phone'", TextView.class);
        viewPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.phoneSet();
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_time, "field 'tx_time' and method 'timeSet'");
        target.tx_time = Utils.castView(view, R.id.tx_time, "field 'tx_time'", TextView.class);
        viewTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.timeSet();
            }
        });
        // Views that only have a click handler get no fragment field.
        view = Utils.findRequiredView(source, R.id.tx_service_description, "method 'serviceSescription'");
        viewServiceDescription = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.serviceSescription();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_service_introduction, "method 'serviceIntroductionH5'");
        viewServiceIntroduction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.serviceIntroductionH5();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_call_package, "method 'callPackageH5'");
        viewCallPackage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callPackageH5();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_phone_reminder_pkg, "method 'phoneReminderPkg'");
        viewPhoneReminderPkg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.phoneReminderPkg();
            }
        });
        // The arrow shares phoneSet with tx_phone, and tx_time_arrow below shares timeSet with
        // tx_time.
        view = Utils.findRequiredView(source, R.id.tx_phone_arrow, "method 'phoneSet'");
        viewPhoneArrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.phoneSet();
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_extended_use, "method 'phoneReminderBuy'");
        viewExtendedUse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.phoneReminderBuy();
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_time_arrow, "method 'timeSet'");
        viewTimeArrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.timeSet();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PhoneReminderSetFragment target = this.target;
        // A second call throws, since the first nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the check above catches any repeat call.
        this.target = null;

        // Nulling the fragment's fields stops it holding on to the destroyed views.
        target.tx_remaining_number_calls = null;
        target.tx_expire_time = null;
        target.v_reminder_switch = null;
        target.tx_phone = null;
        target.tx_time = null;

        // Each listener captures target, so removing them lets the views drop their reference to
        // the fragment.
        viewReminderSwitch.setOnClickListener(null);
        viewReminderSwitch = null;
        viewPhone.setOnClickListener(null);
        viewPhone = null;
        viewTime.setOnClickListener(null);
        viewTime = null;
        viewServiceDescription.setOnClickListener(null);
        viewServiceDescription = null;
        viewServiceIntroduction.setOnClickListener(null);
        viewServiceIntroduction = null;
        viewCallPackage.setOnClickListener(null);
        viewCallPackage = null;
        viewPhoneReminderPkg.setOnClickListener(null);
        viewPhoneReminderPkg = null;
        viewPhoneArrow.setOnClickListener(null);
        viewPhoneArrow = null;
        viewExtendedUse.setOnClickListener(null);
        viewExtendedUse = null;
        viewTimeArrow.setOnClickListener(null);
        viewTimeArrow = null;
    }
}
