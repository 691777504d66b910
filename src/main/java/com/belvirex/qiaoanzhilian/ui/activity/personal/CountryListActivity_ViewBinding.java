/*
 * Connects CountryListActivity to its layout by looking up required views by id in the source
 * view, assigning them to the activity's fields, and wiring the select and back buttons to
 * comfirm() and back() through debouncing click listeners. unbind clears the fields and detaches
 * both listeners, and may run only once.
 */
package com.belvirex.qiaoanzhilian.ui.activity.personal;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.country_view.OASiderBar;
import com.belvirex.qiaoanzhilian.R;

public class CountryListActivity_ViewBinding implements Unbinder {
  private CountryListActivity target;

  private View btnSelectCountryView;

  private View returnBackView;

  @UiThread
  public CountryListActivity_ViewBinding(CountryListActivity target) {
    // With no source view given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountryListActivity_ViewBinding(final CountryListActivity target, View source) {
    this.target = target;

    View view;
    target.mCountryList = Utils.findRequiredViewAsType(source, R.id.country_list, "field 'mCountryList'", ListView.class);
    // The same view supplies both the btnSelectCountry field and the comfirm click handler, so it
    // is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_select_country, "field 'btnSelectCountry' and method 'comfirm'");
    target.btnSelectCountry = Utils.castView(view, R.id.btn_select_country, "field 'btnSelectCountry'", Button.class);
    btnSelectCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comfirm();
      }
    });
    target.siderBar = Utils.findRequiredViewAsType(source, R.id.countryLetterListView, "field 'siderBar'", OASiderBar.class);
    view = Utils.findRequiredView(source, R.id.return_back, "method 'back'");
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryListActivity target = this.target;
    // A second unbind throws because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountryList = null;
    target.btnSelectCountry = null;
    target.siderBar = null;

    btnSelectCountryView.setOnClickListener(null);
    btnSelectCountryView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;
  }
}
