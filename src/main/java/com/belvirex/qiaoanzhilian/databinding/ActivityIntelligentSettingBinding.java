/*
 * Declares the view references and three nullable Boolean variables of the algorithm settings
 * screen, and leaves the setters to the generated subclass. The protected constructor receives
 * each view already resolved by that subclass and stores it once in a final field. The included
 * title bar arrives as its own data binding, and the included page as a plain view binding.
 * Callers get an instance through inflate or bind and then call setSwitchOpen,
 * setSupportSensitivity and setSupportArea. Each setter stores its value and schedules a rebind,
 * and each getter reads the stored field back.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding;
import com.belvirex.qiaoanzhilian.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for R.layout.activity_intelligent_setting, the settings of one installed AI algorithm:
 * switchOpen selects the detection switch, supportSensitivity and supportArea show their rows.
 */
public abstract class ActivityIntelligentSettingBinding extends ViewDataBinding {
  @NonNull
  public final TitleIncludeWhiteBinding titleInclude;

  @NonNull
  public final LayoutNetworkErrorBinding networkErrorLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView noDataTopIv;

  @NonNull
  public final ImageView nameIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView validityTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView extendedUseTv;

  @NonNull
  public final TextView openSwitchTv;

  @NonNull
  public final ImageView openSwitchIv;

  @NonNull
  public final LinearLayout sensitivitySetLayout;

  @NonNull
  public final TextView sensitivitySetTv;

  @NonNull
  public final LinearLayout detectionAreaSetLayout;

  @NonNull
  public final TextView detectionAreaSetTv;

  @NonNull
  public final TextView algorithmVersion;

  @NonNull
  public final LinearLayout upgradeLayout;

  @NonNull
  public final TextView upgradeTv;

  @NonNull
  public final ConstraintLayout clFace;

  @NonNull
  public final LinearLayout layoutFace;

  @NonNull
  public final RoundedImageView rivFace;

  @NonNull
  public final LinearLayout layoutFacePush;

  @NonNull
  public final TextView tvFacePush;

  @NonNull
  public final TextView tvFaceTips;

  @NonNull
  public final LinearLayout llGesture;

  @NonNull
  public final TextView uninstallAlgorithmTv;

  @Bindable
  protected Boolean mSwitchOpen;

  @Bindable
  protected Boolean mSupportSensitivity;

  @Bindable
  protected Boolean mSupportArea;

  /**
   * Views must arrive in the order declared here, and the subclass has to match it argument by
   * argument; swapping two views of the same type would still compile but bind the wrong widget.
   */
  protected ActivityIntelligentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleIncludeWhiteBinding titleInclude,
      LayoutNetworkErrorBinding networkErrorLayout,
      LinearLayout contentLayout,
      ImageView noDataTopIv,
      ImageView nameIv,
      TextView nameTv,
      TextView validityTv,
      TextView stateTv,
      TextView extendedUseTv,
      TextView openSwitchTv,
      ImageView openSwitchIv,
      LinearLayout sensitivitySetLayout,
      TextView sensitivitySetTv,
      LinearLayout detectionAreaSetLayout,
      TextView detectionAreaSetTv,
      TextView algorithmVersion,
      LinearLayout upgradeLayout,
      TextView upgradeTv,
      ConstraintLayout clFace,
      LinearLayout layoutFace,
      RoundedImageView rivFace,
      LinearLayout layoutFacePush,
      TextView tvFacePush,
      TextView tvFaceTips,
      LinearLayout llGesture,
      TextView uninstallAlgorithmTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleInclude = titleInclude;
    this.networkErrorLayout = networkErrorLayout;
    this.contentLayout = contentLayout;
    this.noDataTopIv = noDataTopIv;
    this.nameIv = nameIv;
    this.nameTv = nameTv;
    this.validityTv = validityTv;
    this.stateTv = stateTv;
    this.extendedUseTv = extendedUseTv;
    this.openSwitchTv = openSwitchTv;
    this.openSwitchIv = openSwitchIv;
    this.sensitivitySetLayout = sensitivitySetLayout;
    this.sensitivitySetTv = sensitivitySetTv;
    this.detectionAreaSetLayout = detectionAreaSetLayout;
    this.detectionAreaSetTv = detectionAreaSetTv;
    this.algorithmVersion = algorithmVersion;
    this.upgradeLayout = upgradeLayout;
    this.upgradeTv = upgradeTv;
    this.clFace = clFace;
    this.layoutFace = layoutFace;
    this.rivFace = rivFace;
    this.layoutFacePush = layoutFacePush;
    this.tvFacePush = tvFacePush;
    this.tvFaceTips = tvFaceTips;
    this.llGesture = llGesture;
    this.uninstallAlgorithmTv = uninstallAlgorithmTv;
  }

  public abstract void setSwitchOpen(@Nullable Boolean switchOpen);

  @Nullable
  public Boolean getSwitchOpen() {
    // Returns the last value passed to setSwitchOpen, or null if none was passed; it never reads
    // the state of the view.
    return mSwitchOpen;
  }

  public abstract void setSupportSensitivity(@Nullable Boolean supportSensitivity);

  @Nullable
  public Boolean getSupportSensitivity() {
    return mSupportSensitivity;
  }

  public abstract void setSupportArea(@Nullable Boolean supportArea);

  @Nullable
  public Boolean getSupportArea() {
    return mSupportArea;
  }

  @NonNull
  public static ActivityIntelligentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set on DataBindingUtil, which is null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntelligentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_intelligent_setting and returns the binding
    // created for it; the view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityIntelligentSettingBinding>inflateInternal(inflater, R.layout.activity_intelligent_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntelligentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntelligentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root is left detached and its XML layout params are not resolved
    // against a container.
    return ViewDataBinding.<ActivityIntelligentSettingBinding>inflateInternal(inflater, R.layout.activity_intelligent_setting, null, false, component);
  }

  public static ActivityIntelligentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntelligentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast assumes the view came from
    // R.layout.activity_intelligent_setting.
    return (ActivityIntelligentSettingBinding)bind(component, view, R.layout.activity_intelligent_setting);
  }
}
