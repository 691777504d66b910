/*
 * Offers final, typed references to the fill-light page, with the title bar held as its own
 * TitleIncludeWhiteBinding. No variable is declared, so there are no @Bindable fields, setters or
 * getters. Every static entry point ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_fill_light_setting and returns the generated subclass cast to this type.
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
 * Holds the views of activity_fill_light_setting: the title bar and the three fill-light modes (auto, detect, off) with their check icons.
 */
public abstract class ActivityFillLightSettingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFillLightModeAuto;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFillLightModeClose;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFillLightModeDetect;

  /**
   * This name, imageView21 and imageView211 follow the layout ids R.id.imageView2,
   * R.id.imageView21 and R.id.imageView211.
   */
  @NonNull
  public final android.widget.ImageView imageView2;

  @NonNull
  public final android.widget.ImageView imageView21;

  @NonNull
  public final android.widget.ImageView imageView211;

  /**
   * A nested binding rather than a view. The subclass observes it as local field 0 and passes
   * invalidation and the lifecycle owner through to it.
   */
  @NonNull
  public final com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding include2;

  /**
   * Parameters follow field-name order (auto, close, detect), which differs from the slot order 1,
   * 5, 3 used by the subclass. Arguments must be matched to parameters by name, not by slot.
   */
  protected ActivityFillLightSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clFillLightModeAuto,
      androidx.constraintlayout.widget.ConstraintLayout clFillLightModeClose,
      androidx.constraintlayout.widget.ConstraintLayout clFillLightModeDetect,
      android.widget.ImageView imageView2,
      android.widget.ImageView imageView21,
      android.widget.ImageView imageView211,
      com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding include2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFillLightModeAuto = clFillLightModeAuto;
    this.clFillLightModeClose = clFillLightModeClose;
    this.clFillLightModeDetect = clFillLightModeDetect;
    this.imageView2 = imageView2;
    this.imageView21 = imageView21;
    this.imageView211 = imageView211;
    this.include2 = include2;
  }

  @NonNull
  public static ActivityFillLightSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated view is added to root;
    // otherwise root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFillLightSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root is left unattached until the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFillLightSettingBinding bind(@NonNull View view) {
    // For a view already inflated from activity_fill_light_setting, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFillLightSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the work for the three-argument overload. inflateInternal inflates the layout and
    // returns the generated binding.
    return ViewDataBinding.<ActivityFillLightSettingBinding>inflateInternal(inflater, R.layout.activity_fill_light_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFillLightSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFillLightSettingBinding>inflateInternal(inflater, R.layout.activity_fill_light_setting, null, false, component);
  }

  @Deprecated
  public static ActivityFillLightSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from this layout.
    return (ActivityFillLightSettingBinding)bind(component, view, R.layout.activity_fill_light_setting);
  }
}
