/*
 * Gives typed access to the activity_video_call_setting layout: eleven final views, among them an
 * included title bar held as a nested binding, two ListViews and a ScrollView, plus one bindable
 * boolean. The protected constructor receives the views from a subclass; setIsDeviceList is
 * abstract and left to that subclass, while getIsDeviceList reads the protected field. The static
 * inflate and bind overloads resolve R.layout.activity_video_call_setting through ViewDataBinding,
 * with DataBindingUtil's default component unless one is passed.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvirex.qiaoanzhilian.R;

/**
 * Holds the views of activity_video_call_setting and isDeviceList, which shows the calling-device block instead of the accounts block.
 */
public abstract class ActivityVideoCallSettingBinding extends ViewDataBinding {
  /**
   * Nested binding for the included title bar; its views are reached through it.
   */
  @NonNull
  public final com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding layoutHead;

  @NonNull
  public final android.widget.LinearLayout linAddOtherAccounts;

  @NonNull
  public final android.widget.LinearLayout linAddOtherDevice;

  @NonNull
  public final android.widget.LinearLayout linBottom;

  @NonNull
  public final android.widget.ListView listviewAccounts;

  @NonNull
  public final android.widget.ListView listviewDevices;

  /**
   * Held so code can scroll the page, e.g. scrollview.smoothScrollTo(0, 0); this class never moves
   * it.
   */
  @NonNull
  public final android.widget.ScrollView scrollview;

  @NonNull
  public final android.widget.TextView tvCallAccount;

  @NonNull
  public final android.widget.TextView tvCallingDevice;

  /**
   * AppCompatTextView extends TextView, so TextView methods work on tvSave as on the plain labels.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSave;

  @NonNull
  public final android.widget.TextView tvSyn;

  @Bindable
  protected boolean mIsDeviceList;

  /**
   * Arguments are positional: swapping linAddOtherAccounts and linAddOtherDevice would compile and
   * bind each field to the other view.
   */
  protected ActivityVideoCallSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding layoutHead,
      android.widget.LinearLayout linAddOtherAccounts,
      android.widget.LinearLayout linAddOtherDevice,
      android.widget.LinearLayout linBottom,
      android.widget.ListView listviewAccounts,
      android.widget.ListView listviewDevices,
      android.widget.ScrollView scrollview,
      android.widget.TextView tvCallAccount,
      android.widget.TextView tvCallingDevice,
      androidx.appcompat.widget.AppCompatTextView tvSave,
      android.widget.TextView tvSyn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHead = layoutHead;
    this.linAddOtherAccounts = linAddOtherAccounts;
    this.linAddOtherDevice = linAddOtherDevice;
    this.linBottom = linBottom;
    this.listviewAccounts = listviewAccounts;
    this.listviewDevices = listviewDevices;
    this.scrollview = scrollview;
    this.tvCallAccount = tvCallAccount;
    this.tvCallingDevice = tvCallingDevice;
    this.tvSave = tvSave;
    this.tvSyn = tvSyn;
  }

  public abstract void setIsDeviceList(boolean isDeviceList);

  public boolean getIsDeviceList() {
    return mIsDeviceList;
  }

  /**
   * Passes DataBindingUtil's default component, null unless the app set one.
   */
  @NonNull
  public static ActivityVideoCallSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoCallSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoCallSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true also adds the view to root; false uses root only for layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoCallSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoCallSettingBinding>inflateInternal(inflater, R.layout.activity_video_call_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCallSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoCallSettingBinding>inflateInternal(inflater, R.layout.activity_video_call_setting, null, false, component);
  }

  @Deprecated
  public static ActivityVideoCallSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the mapper builds for view; the cast then takes it as
    // this type.
    return (ActivityVideoCallSettingBinding)bind(component, view, R.layout.activity_video_call_setting);
  }
}
