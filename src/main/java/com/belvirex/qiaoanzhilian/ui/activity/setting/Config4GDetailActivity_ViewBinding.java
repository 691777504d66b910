/*
 * Connects the activity's ButterKnife-annotated fields and click methods to views in its layout,
 * and undoes that link on unbind. The constructor finds six views by id as TextView and attaches
 * debounced click listeners that call returnBack and iccidCopyClick. The two clickable views are
 * kept so unbind can detach their listeners, and unbind clears every field it set.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class Config4GDetailActivity_ViewBinding implements Unbinder {
  private Config4GDetailActivity target;

  private View view7f091449;

  private View view7f091777;

  @UiThread
  public Config4GDetailActivity_ViewBinding(Config4GDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Config4GDetailActivity_ViewBinding(final Config4GDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view is not of the given
    // type.
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTV'", TextView.class);
    target.mTvIccid = Utils.findRequiredViewAsType(source, R.id.tv_iccid, "field 'mTvIccid'", TextView.class);
    target.mTvImei = Utils.findRequiredViewAsType(source, R.id.tv_imei, "field 'mTvImei'", TextView.class);
    target.mTv4GSig = Utils.findRequiredViewAsType(source, R.id.tv_4g_sig, "field 'mTv4GSig'", TextView.class);
    target.mTvCopyIccid = Utils.findRequiredViewAsType(source, R.id.tx_iccid_click_coply, "field 'mTvCopyIccid'", TextView.class);
    target.mTvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'mTvOperator'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_back, "method 'returnBack'");
    view7f091449 = view;
    // The debouncing listener ignores rapid repeat clicks before calling the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.returnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_high_modu_fl, "method 'iccidCopyClick'");
    view7f091777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iccidCopyClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Config4GDetailActivity target = this.target;
    // A second unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTV = null;
    target.mTvIccid = null;
    target.mTvImei = null;
    target.mTv4GSig = null;
    target.mTvCopyIccid = null;
    target.mTvOperator = null;

    // Clearing the listeners drops their references to the activity.
    view7f091449.setOnClickListener(null);
    view7f091449 = null;
    view7f091777.setOnClickListener(null);
    view7f091777 = null;
  }
}
