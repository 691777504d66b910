/*
 * Connects the more-settings layout to MoreSettingActivity. The constructor looks up each required
 * view by id, stores some of them in the activity's fields, and attaches a debounced click
 * listener that calls one activity method per row. Views that only need a click handler are kept
 * in this binding's own fields and are never handed to the activity. unbind undoes this once: it
 * clears the activity's view fields and removes every click listener, and a second call throws.
 * Every lookup is required, so the binding must be built after the layout is on the activity.
 */
package com.belvirex.qiaoanzhilian.ali.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

/**
 * Binds the rows of the more-settings page (account, messages, system permissions, agreements, version, hotline, tools, cache, offline mode, sign out) to MoreSettingActivity.
 */
public class MoreSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private MoreSettingActivity target;

  /**
   * This field and the View fields below keep each view that gets a click listener, so unbind can
   * remove the listener without looking the id up again.
   */
  private View otherSetView;

  private View layoutToolsView;

  private View cacheSettingRlView;

  private View belvirexOfficialWebsiteView;

  private View ivReturnView;

  private View logoutRlView;

  private View rlDisclaimerView;

  private View personalInformationListView;

  private View thirdPersonalInformationListView;

  private View activityOtherSetUserAgreementRlView;

  private View serviceAgreementRlView;

  private View rlDevSecureView;

  private View appVersionRlView;

  private View personalInfoRlView;

  private View msgRlView;

  private View sysManagerRlView;

  private View offlineModeView;

  /**
   * Searches from the window's decor view, so every id below must already be in the activity's
   * content view or its lookup throws.
   */
  @UiThread
  public MoreSettingActivity_ViewBinding(MoreSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in order. Utils.findRequiredView throws when an id is missing, and the quoted
   * description names the field or method. Binding then stops partway, with the earlier fields
   * already set.
   */
  @UiThread
  public MoreSettingActivity_ViewBinding(final MoreSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable row follows the same steps: find the view, cast it into the activity field,
    // keep it here for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.cache_setting_rl, "field 'cacheSettingRL' and method 'toCacheSetting'");
    target.cacheSettingRL = Utils.castView(view, R.id.cache_setting_rl, "field 'cacheSettingRL'", RelativeLayout.class);
    cacheSettingRlView = view;
    // DebouncingOnClickListener shares one enabled flag across all of its instances and re-enables
    // it by posting to the main thread. A second tap on any bound row before that post runs is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCacheSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tools, "field 'layout_tools' and method 'onCommonToolsClick'");
    target.layout_tools = Utils.castView(view, R.id.layout_tools, "field 'layout_tools'", RelativeLayout.class);
    layoutToolsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommonToolsClick();
      }
    });
    // The version text views get no listener. findRequiredViewAsType does the lookup and the cast
    // to TextView in one call.
    target.tv_appVersion = Utils.findRequiredViewAsType(source, R.id.app_version_tv, "field 'tv_appVersion'", TextView.class);
    target.tv_softwareVersion = Utils.findRequiredViewAsType(source, R.id.software_version_tv, "field 'tv_softwareVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.belvirex_official_website, "field 'belvirex_official_website' and method 'aboutUsPage'");
    target.belvirex_official_website = Utils.castView(view, R.id.belvirex_official_website, "field 'belvirex_official_website'", RelativeLayout.class);
    belvirexOfficialWebsiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutUsPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_information_list, "field 'personal_information_list' and method 'personalInformationList'");
    target.personal_information_list = Utils.castView(view, R.id.personal_information_list, "field 'personal_information_list'", RelativeLayout.class);
    personalInformationListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.personalInformationList();
      }
    });
    view = Utils.findRequiredView(source, R.id.third_personal_information_list, "field 'third_personal_information_list' and method 'thirdPersonalInformationList'");
    target.third_personal_information_list = Utils.castView(view, R.id.third_personal_information_list, "field 'third_personal_information_list'", RelativeLayout.class);
    thirdPersonalInformationListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thirdPersonalInformationList();
      }
    });
    // The activity's rl_disclaimer field receives the view with id service_agreement_rl, and a
    // click on it calls ServiceAgreement. The view with id rl_disclaimer is bound further down,
    // with no field, to PrivacyPolicyRl.
    view = Utils.findRequiredView(source, R.id.service_agreement_rl, "field 'rl_disclaimer' and method 'ServiceAgreement'");
    target.rl_disclaimer = Utils.castView(view, R.id.service_agreement_rl, "field 'rl_disclaimer'", RelativeLayout.class);
    serviceAgreementRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ServiceAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.other_set, "field 'other_set' and method 'otherSet'");
    target.other_set = Utils.castView(view, R.id.other_set, "field 'other_set'", RelativeLayout.class);
    otherSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherSet();
      }
    });
    target.iv_showHasNew = Utils.findRequiredViewAsType(source, R.id.iv_show_hasnew, "field 'iv_showHasNew'", ImageView.class);
    target.tx_phone = Utils.findRequiredViewAsType(source, R.id.tx_phone, "field 'tx_phone'", TextView.class);
    // The hotline row is only stored; this binding attaches no click listener to it.
    target.rl_customer_service_hotline = Utils.findRequiredViewAsType(source, R.id.rl_customer_service_hotline, "field 'rl_customer_service_hotline'", RelativeLayout.class);
    // From here on, each view is wired only to a method. The activity gets no field for it, so the
    // binding's field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'ReturnBack'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ReturnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_rl, "method 'loginout'");
    logoutRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginout();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_disclaimer, "method 'PrivacyPolicyRl'");
    rlDisclaimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.PrivacyPolicyRl();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_other_set_user_agreement_rl, "method 'userAgreement'");
    activityOtherSetUserAgreementRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dev_secure, "method 'accountSecurityNew'");
    rlDevSecureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSecurityNew();
      }
    });
    view = Utils.findRequiredView(source, R.id.app_version_rl, "method 'appVersionRl'");
    appVersionRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appVersionRl();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_info_rl, "method 'personInfoPage'");
    personalInfoRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.personInfoPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_rl, "method 'msgSetPage'");
    msgRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.msgSetPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.sys_manager_rl, "method 'sysManagePage'");
    sysManagerRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sysManagePage();
      }
    });
    view = Utils.findRequiredView(source, R.id.offline_mode, "method 'offlineModeClick'");
    offlineModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.offlineModeClick();
      }
    });
  }

  /**
   * Clears in two passes: first the twelve activity fields, then the seventeen kept views and
   * their listeners. Each anonymous listener holds the final target, so a listener left on a view
   * that outlives the activity would keep the activity reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    MoreSettingActivity target = this.target;
    // this.target is nulled before any clearing starts. A second call therefore throws here, even
    // if the first call stopped partway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cacheSettingRL = null;
    target.layout_tools = null;
    target.tv_appVersion = null;
    target.tv_softwareVersion = null;
    target.belvirex_official_website = null;
    target.personal_information_list = null;
    target.third_personal_information_list = null;
    target.rl_disclaimer = null;
    target.other_set = null;
    target.iv_showHasNew = null;
    target.tx_phone = null;
    target.rl_customer_service_hotline = null;
    otherSetView.setOnClickListener(null);
    otherSetView = null;
    layoutToolsView.setOnClickListener(null);
    layoutToolsView = null;
    cacheSettingRlView.setOnClickListener(null);
    cacheSettingRlView = null;
    belvirexOfficialWebsiteView.setOnClickListener(null);
    belvirexOfficialWebsiteView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    logoutRlView.setOnClickListener(null);
    logoutRlView = null;
    rlDisclaimerView.setOnClickListener(null);
    rlDisclaimerView = null;
    personalInformationListView.setOnClickListener(null);
    personalInformationListView = null;
    thirdPersonalInformationListView.setOnClickListener(null);
    thirdPersonalInformationListView = null;
    activityOtherSetUserAgreementRlView.setOnClickListener(null);
    activityOtherSetUserAgreementRlView = null;
    serviceAgreementRlView.setOnClickListener(null);
    serviceAgreementRlView = null;
    rlDevSecureView.setOnClickListener(null);
    rlDevSecureView = null;
    appVersionRlView.setOnClickListener(null);
    appVersionRlView = null;
    personalInfoRlView.setOnClickListener(null);
    personalInfoRlView = null;
    msgRlView.setOnClickListener(null);
    msgRlView = null;
    sysManagerRlView.setOnClickListener(null);
    sysManagerRlView = null;
    offlineModeView.setOnClickListener(null);
    offlineModeView = null;
  }
}
