/*
 * Holds typed references to the light intensity screen's views, together with the binding of an
 * included title layout and one bindable int, mPowerSavingMode. Static factories either inflate
 * activity_light_intensity or bind a root of it that already exists. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and then delegate to the
 * deprecated ones. A new power-saving value is written through the abstract setter, which a
 * concrete subclass implements, and is read back through getPowerSavingMode.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding;
import com.belvirex.lib_common_ui.view.CardLinearLayout;
import com.belvirex.lib_common_ui.view.CheckItemView;
import com.belvirex.qiaoanzhilian.R;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class ActivityLightIntensityBinding extends ViewDataBinding {

  @Bindable
  public int mPowerSavingMode;

  @NonNull
  public final IndicatorSeekBar bottomSbLighting;

  @NonNull
  public final CheckItemView checkViewManualModel;

  /**
   * Not a View but the binding of the included title layout. The title's own views are reached
   * through this object.
   */
  @NonNull
  public final TitleIncludeWhiteBinding layoutHead;

  @NonNull
  public final LinearLayout linBinocularDoorbellMode;

  @NonNull
  public final LinearLayout linBottomModel;

  @NonNull
  public final CardLinearLayout linIntelligentLightingMode;

  @NonNull
  public final CheckItemView linIntelligentModel;

  @NonNull
  public final LinearLayout linManualModel;

  @NonNull
  public final LinearLayout linTopModel;

  @NonNull
  public final RelativeLayout rlBottomLighting;

  @NonNull
  public final RelativeLayout rlLighting;

  @NonNull
  public final RelativeLayout rlTopLighting;

  @NonNull
  public final IndicatorSeekBar sbLighting;

  @NonNull
  public final IndicatorSeekBar topSbLighting;

  @NonNull
  public final AppCompatTextView tvBottomLightingValue;

  @NonNull
  public final AppCompatTextView tvLightingValue;

  @NonNull
  public final AppCompatTextView tvTopLightingValue;

  /**
   * Parameters follow the alphabetical order of the field names. Three IndicatorSeekBar slots and
   * two CheckItemView slots share a type each, so a subclass that passes them out of order still
   * compiles but wires the wrong views. _localFieldCount goes unchanged to ViewDataBinding.
   */
  public ActivityLightIntensityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IndicatorSeekBar bottomSbLighting, CheckItemView checkViewManualModel,
      TitleIncludeWhiteBinding layoutHead, LinearLayout linBinocularDoorbellMode,
      LinearLayout linBottomModel, CardLinearLayout linIntelligentLightingMode,
      CheckItemView linIntelligentModel, LinearLayout linManualModel, LinearLayout linTopModel,
      RelativeLayout rlBottomLighting, RelativeLayout rlLighting, RelativeLayout rlTopLighting,
      IndicatorSeekBar sbLighting, IndicatorSeekBar topSbLighting,
      AppCompatTextView tvBottomLightingValue, AppCompatTextView tvLightingValue,
      AppCompatTextView tvTopLightingValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSbLighting = bottomSbLighting;
    this.checkViewManualModel = checkViewManualModel;
    this.layoutHead = layoutHead;
    this.linBinocularDoorbellMode = linBinocularDoorbellMode;
    this.linBottomModel = linBottomModel;
    this.linIntelligentLightingMode = linIntelligentLightingMode;
    this.linIntelligentModel = linIntelligentModel;
    this.linManualModel = linManualModel;
    this.linTopModel = linTopModel;
    this.rlBottomLighting = rlBottomLighting;
    this.rlLighting = rlLighting;
    this.rlTopLighting = rlTopLighting;
    this.sbLighting = sbLighting;
    this.topSbLighting = topSbLighting;
    this.tvBottomLightingValue = tvBottomLightingValue;
    this.tvLightingValue = tvLightingValue;
    this.tvTopLightingValue = tvTopLightingValue;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root's layout params are not
   * resolved against a container.
   */
  @NonNull
  public static ActivityLightIntensityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLightIntensityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLightIntensityBinding>inflateInternal(inflater, R.layout.activity_light_intensity, null, false, component);
  }

  /**
   * With attachToRoot true, the tree is added to root. With false, root only supplies layout
   * params. Root may be null.
   */
  @NonNull
  public static ActivityLightIntensityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLightIntensityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLightIntensityBinding>inflateInternal(inflater, R.layout.activity_light_intensity, root, attachToRoot, component);
  }

  /**
   * The view must be the root of activity_light_intensity, because binding looks up the result by
   * that layout id and then casts it to this type.
   */
  public static ActivityLightIntensityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLightIntensityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLightIntensityBinding)bind(component, view, R.layout.activity_light_intensity);
  }

  /**
   * The only method here that takes a new mode value. How the value is stored and rebound is up to
   * the concrete subclass.
   */
  public abstract void setPowerSavingMode(int powerSavingMode);

  /**
   * Returns the field as last written. It is 0 before any write, since that is Java's default for
   * int.
   */
  public int getPowerSavingMode() {
    return mPowerSavingMode;
  }
}
