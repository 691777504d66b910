/*
 * Types access to the views of layout activity_electric_manage_doorbell and holds six @Bindable
 * values that decide which of its sections the layout shows. The constructor stores each view
 * reference once, in the final fields. Each value has a getter here and an abstract setter that
 * ActivityElectricManageDoorbellBindingImpl implements: the setter stores the value, marks it
 * dirty and schedules a rebind. Callers get an instance through the static inflate or bind
 * methods. Those pass the layout id and the data binding component (the default one unless given)
 * to ViewDataBinding, which builds the instance.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding;
import com.belvirex.qiaoanzhilian.R;

public abstract class ActivityElectricManageDoorbellBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.ElectricBackgroundView electricBgView;
  @NonNull
  public final com.belvirex.lib_common_ui.view.CardLinearLayout flashAlarmRl;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPower;
  /**
   * Unlike the fields around it, this is a nested binding for the included header layout, not a
   * View. Its own bindings run as part of this binding's pass, in executeBindings of the subclass.
   */
  @NonNull
  public final TitleIncludeWhiteBinding layoutHead;
  @NonNull
  public final com.belvirex.lib_common_ui.view.EnterItemView linAovCaptureInterval;
  @NonNull
  public final com.belvirex.lib_common_ui.view.EnterItemView linAovCaptureIntervalSuperSave;
  @NonNull
  public final com.belvirex.lib_common_ui.view.EnterItemView linAovEventRecordingDuration;
  @NonNull
  public final com.belvirex.lib_common_ui.view.EnterItemView linAovEventTriggerInterval;
  @NonNull
  public final com.belvirex.lib_common_ui.view.EnterItemView linAovEventTriggerIntervalSuperSave;
  @NonNull
  public final com.belvirex.lib_common_ui.view.CheckItemView linAovFullTime;
  @NonNull
  public final com.belvirex.lib_common_ui.view.CheckItemView linAovStandbyMode;
  @NonNull
  public final com.belvirex.lib_common_ui.view.CheckItemView linAovSuperPowerSavingMode;
  @NonNull
  public final android.widget.LinearLayout linAovSuperPowerSavingModeView;
  @NonNull
  public final com.belvirex.lib_common_ui.view.CheckItemView linIntelligentPowerSavingMode;
  @NonNull
  public final com.belvirex.lib_common_ui.view.EnterItemView linL2CaptureIntervalSuperSave;
  @NonNull
  public final com.belvirex.lib_common_ui.view.EnterItemView linL2EventTriggerIntervalSuperSave;
  @NonNull
  public final com.belvirex.lib_common_ui.view.CheckItemView linPerformanceMode;
  @NonNull
  public final com.belvirex.lib_common_ui.view.CheckItemView linPowerSavingMode;
  @NonNull
  public final com.belvirex.lib_common_ui.view.EnterItemView linSuperEventRecordingDuration;
  @NonNull
  public final com.belvirex.lib_common_ui.view.EnterItemView linSuperEventTriggerInterval;
  @NonNull
  public final com.belvirex.lib_common_ui.view.CardLinearLayout linSuperIntervalSetting;
  @NonNull
  public final com.belvirex.lib_common_ui.view.CheckItemView linSuperPowerSavingMode;
  @NonNull
  public final com.belvirex.lib_common_ui.view.CheckItemView linUltraPowerSavingMode;
  @NonNull
  public final com.google.android.material.tabs.TabLayout mTabLayout;
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 mViewPager;
  @NonNull
  public final android.widget.LinearLayout powerLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView powerLowerTv;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView powerTitleTv;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBattery;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPower;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPower100;
  @Bindable
  public boolean mIsS3;
  @Bindable
  public boolean mIsAov;
  /**
   * Read as a code, not a quantity. executeBindings only checks it for equality with 3, 6 and 10,
   * each of which shows a different section of the layout. Any other value, 0 included, leaves all
   * three of those comparisons false.
   */
  @Bindable
  public int mPowerSavingMode;
  @Bindable
  public boolean mIsL2;
  @Bindable
  public boolean mIsPowerCensus;
  /**
   * Its only use in executeBindings is to decide the visibility of ivPower.
   */
  @Bindable
  public boolean mChargingStatus;

  /**
   * Receives the views already looked up by the subclass constructor, which takes them from its
   * bindings array. _localFieldCount tells the base class how many observable sources it tracks;
   * the subclass passes 1, for the included header. The argument order must match the parameter
   * order exactly, because several parameters share a type and a swap would still compile.
   */
  public ActivityElectricManageDoorbellBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.ElectricBackgroundView electricBgView,
        com.belvirex.lib_common_ui.view.CardLinearLayout flashAlarmRl,
        androidx.appcompat.widget.AppCompatImageView ivPower, TitleIncludeWhiteBinding layoutHead,
        com.belvirex.lib_common_ui.view.EnterItemView linAovCaptureInterval,
        com.belvirex.lib_common_ui.view.EnterItemView linAovCaptureIntervalSuperSave,
        com.belvirex.lib_common_ui.view.EnterItemView linAovEventRecordingDuration,
        com.belvirex.lib_common_ui.view.EnterItemView linAovEventTriggerInterval,
        com.belvirex.lib_common_ui.view.EnterItemView linAovEventTriggerIntervalSuperSave,
        com.belvirex.lib_common_ui.view.CheckItemView linAovFullTime,
        com.belvirex.lib_common_ui.view.CheckItemView linAovStandbyMode,
        com.belvirex.lib_common_ui.view.CheckItemView linAovSuperPowerSavingMode,
        android.widget.LinearLayout linAovSuperPowerSavingModeView,
        com.belvirex.lib_common_ui.view.CheckItemView linIntelligentPowerSavingMode,
        com.belvirex.lib_common_ui.view.EnterItemView linL2CaptureIntervalSuperSave,
        com.belvirex.lib_common_ui.view.EnterItemView linL2EventTriggerIntervalSuperSave,
        com.belvirex.lib_common_ui.view.CheckItemView linPerformanceMode,
        com.belvirex.lib_common_ui.view.CheckItemView linPowerSavingMode,
        com.belvirex.lib_common_ui.view.EnterItemView linSuperEventRecordingDuration,
        com.belvirex.lib_common_ui.view.EnterItemView linSuperEventTriggerInterval,
        com.belvirex.lib_common_ui.view.CardLinearLayout linSuperIntervalSetting,
        com.belvirex.lib_common_ui.view.CheckItemView linSuperPowerSavingMode,
        com.belvirex.lib_common_ui.view.CheckItemView linUltraPowerSavingMode,
        com.google.android.material.tabs.TabLayout mTabLayout,
        androidx.viewpager2.widget.ViewPager2 mViewPager,
        android.widget.LinearLayout powerLayout,
        androidx.appcompat.widget.AppCompatTextView powerLowerTv,
        androidx.appcompat.widget.AppCompatTextView powerTitleTv,
        androidx.appcompat.widget.AppCompatTextView tvBattery,
        androidx.appcompat.widget.AppCompatTextView tvPower,
        androidx.appcompat.widget.AppCompatTextView tvPower100) {
    super(_bindingComponent, _root, _localFieldCount);
    this.electricBgView = electricBgView;
    this.flashAlarmRl = flashAlarmRl;
    this.ivPower = ivPower;
    this.layoutHead = layoutHead;
    this.linAovCaptureInterval = linAovCaptureInterval;
    this.linAovCaptureIntervalSuperSave = linAovCaptureIntervalSuperSave;
    this.linAovEventRecordingDuration = linAovEventRecordingDuration;
    this.linAovEventTriggerInterval = linAovEventTriggerInterval;
    this.linAovEventTriggerIntervalSuperSave = linAovEventTriggerIntervalSuperSave;
    this.linAovFullTime = linAovFullTime;
    this.linAovStandbyMode = linAovStandbyMode;
    this.linAovSuperPowerSavingMode = linAovSuperPowerSavingMode;
    this.linAovSuperPowerSavingModeView = linAovSuperPowerSavingModeView;
    this.linIntelligentPowerSavingMode = linIntelligentPowerSavingMode;
    this.linL2CaptureIntervalSuperSave = linL2CaptureIntervalSuperSave;
    this.linL2EventTriggerIntervalSuperSave = linL2EventTriggerIntervalSuperSave;
    this.linPerformanceMode = linPerformanceMode;
    this.linPowerSavingMode = linPowerSavingMode;
    this.linSuperEventRecordingDuration = linSuperEventRecordingDuration;
    this.linSuperEventTriggerInterval = linSuperEventTriggerInterval;
    this.linSuperIntervalSetting = linSuperIntervalSetting;
    this.linSuperPowerSavingMode = linSuperPowerSavingMode;
    this.linUltraPowerSavingMode = linUltraPowerSavingMode;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
    this.powerLayout = powerLayout;
    this.powerLowerTv = powerLowerTv;
    this.powerTitleTv = powerTitleTv;
    this.tvBattery = tvBattery;
    this.tvPower = tvPower;
    this.tvPower100 = tvPower100;
  }

  /**
   * The setters stay abstract here so that the subclass can pair each stored value with its own
   * dirty bit and property id.
   */
  public abstract void setIsS3(boolean IsS3);

  /**
   * Returns the last stored value; false until setIsS3 is called.
   */
  public boolean getIsS3() {
    return this.mIsS3;
  }

  public abstract void setIsAov(boolean IsAov);

  public boolean getIsAov() {
    return this.mIsAov;
  }

  /**
   * Any int is accepted. Values other than 3, 6 and 10 only hide the sections that depend on this
   * mode.
   */
  public abstract void setPowerSavingMode(int PowerSavingMode);

  /**
   * Returns the last stored mode; 0 until a value is set.
   */
  public int getPowerSavingMode() {
    return this.mPowerSavingMode;
  }

  public abstract void setIsL2(boolean IsL2);

  public boolean getIsL2() {
    return this.mIsL2;
  }

  public abstract void setIsPowerCensus(boolean IsPowerCensus);

  public boolean getIsPowerCensus() {
    return this.mIsPowerCensus;
  }

  public abstract void setChargingStatus(boolean ChargingStatus);

  public boolean getChargingStatus() {
    return this.mChargingStatus;
  }

  /**
   * Convenience overload. It supplies the default binding component and delegates to the
   * component-taking inflate.
   */
  @NonNull
  public static ActivityElectricManageDoorbellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_electric_manage_doorbell into root. With attachToRoot false, root only
   * supplies layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityElectricManageDoorbellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the two-argument variant below. Each hands the fixed
   * layout id to inflateInternal, so this class can only wrap that layout.
   */
  @Deprecated
  @NonNull
  public static ActivityElectricManageDoorbellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityElectricManageDoorbellBinding>inflateInternal(inflater, R.layout.activity_electric_manage_doorbell, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the inflated view has no parent and no parent layout
   * parameters until it is added somewhere.
   */
  @Deprecated
  @NonNull
  public static ActivityElectricManageDoorbellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityElectricManageDoorbellBinding>inflateInternal(inflater, R.layout.activity_electric_manage_doorbell, null, false, component);
  }

  /**
   * Wraps a view hierarchy that already exists instead of inflating a new one, using the default
   * component.
   */
  public static ActivityElectricManageDoorbellBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view being the root of activity_electric_manage_doorbell;
   * ViewDataBinding.bind looks up the binding class by the layout id given here.
   */
  @Deprecated
  public static ActivityElectricManageDoorbellBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityElectricManageDoorbellBinding)bind(component, view, R.layout.activity_electric_manage_doorbell);
  }
}
