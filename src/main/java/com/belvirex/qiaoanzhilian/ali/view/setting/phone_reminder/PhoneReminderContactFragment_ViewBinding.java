/*
 * Connects the fragment's six text views to their layout ids and routes clicks on the four add and
 * delete views to add1, add2, delete1 and tx_delete2. The constructor does every lookup at bind
 * time. unbind undoes this by nulling the fragment's fields and removing the listeners; the
 * fragment calls it from onDestroyView.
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

public class PhoneReminderContactFragment_ViewBinding implements Unbinder {
  private PhoneReminderContactFragment target;

  private View tx_add1View;

  private View tx_add2View;

  private View tx_delete1View;

  private View tx_delete2View;

  @UiThread
  public PhoneReminderContactFragment_ViewBinding(final PhoneReminderContactFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or is not a TextView, so the layout and
    // these fields must match.
    target.tx_phone1 = Utils.findRequiredViewAsType(source, R.id.tx_phone1, "field 'tx_phone1'", TextView.class);
    target.tx_phone2 = Utils.findRequiredViewAsType(source, R.id.tx_phone2, "field 'tx_phone2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_add1, "field 'tx_add1' and method 'add1'");
    target.tx_add1 = Utils.castView(view, R.id.tx_add1, "field 'tx_add1'", TextView.class);
    // Each clickable view is kept here so unbind can detach its listener after the fragment's
    // fields are cleared.
    tx_add1View = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession, which limits
    // double taps that would otherwise start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_add2, "field 'tx_add2' and method 'add2'");
    target.tx_add2 = Utils.castView(view, R.id.tx_add2, "field 'tx_add2'", TextView.class);
    tx_add2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_delete1, "field 'tx_delete1' and method 'delete1'");
    target.tx_delete1 = Utils.castView(view, R.id.tx_delete1, "field 'tx_delete1'", TextView.class);
    tx_delete1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_delete2, "field 'tx_delete2' and method 'tx_delete2'");
    target.tx_delete2 = Utils.castView(view, R.id.tx_delete2, "field 'tx_delete2'", TextView.class);
    tx_delete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tx_delete2();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneReminderContactFragment target = this.target;
    // A second unbind throws, so it must run once per binding; each ButterKnife.bind call in
    // onCreateView creates a new binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tx_phone1 = null;
    target.tx_phone2 = null;
    target.tx_add1 = null;
    target.tx_add2 = null;
    target.tx_delete1 = null;
    target.tx_delete2 = null;

    // The listeners are removed so the views no longer call into the fragment.
    tx_add1View.setOnClickListener(null);
    tx_add1View = null;
    tx_add2View.setOnClickListener(null);
    tx_add2View = null;
    tx_delete1View.setOnClickListener(null);
    tx_delete1View = null;
    tx_delete2View.setOnClickListener(null);
    tx_delete2View = null;
  }
}
