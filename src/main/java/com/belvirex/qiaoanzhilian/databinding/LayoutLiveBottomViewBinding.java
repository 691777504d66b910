/*
 * Holds the binding for the live-view bottom layout: final references to that layout's views, plus
 * thirteen bindable boolean flags and one int style value that the layout reads. Instances come
 * only from the static inflate or bind methods. Every one of these routes to ViewDataBinding with
 * the R.layout.layout_live_bottom_view id, and uses the default binding component unless a
 * component is passed. The flag setters are abstract, so a concrete subclass decides how a new
 * value reaches the views; each getter only reads its matching field back.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvirex.lib_common_ui.view.VerticalTextImgView;
import com.belvirex.qiaoanzhilian.R;

/**
 * Abstract because no setter has a body here; by Java rules, the object returned by inflate or
 * bind must be an instance of some concrete subclass.
 */
public abstract class LayoutLiveBottomViewBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and marked NonNull. Callers can use these
   * fields directly once inflate or bind has returned.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final AppCompatImageView ivCloudActivity;

  @NonNull
  public final AppCompatImageView ivMessageActivity;

  @NonNull
  public final AppCompatImageView ivVoiceIntercom2;

  @NonNull
  public final ConstraintLayout linCloudPlayback;

  @NonNull
  public final ConstraintLayout linMessage;

  @NonNull
  public final LinearLayout linVoiceIntercom2;

  @NonNull
  public final AppCompatTextView tvCardPlayback;

  @NonNull
  public final VerticalTextImgView tvCloud;

  @NonNull
  public final AppCompatTextView tvCloudPlayback;

  @NonNull
  public final AppCompatTextView tvCruiseSet;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvPreset;

  @NonNull
  public final AppCompatTextView tvVoiceIntercom2;

  @NonNull
  public final ConstraintLayout vclMessage;

  @NonNull
  public final HorizontalScrollView viewHorizontal;

  @NonNull
  public final LinearLayout viewPtz;

  @NonNull
  public final Flow viewStyle1;

  @NonNull
  public final AppCompatImageView vivCloudActivity;

  @NonNull
  public final AppCompatImageView vivMessageActivity;

  @NonNull
  public final ConstraintLayout vtvCloud;

  @NonNull
  public final VerticalTextImgView vtvCruiseSet;

  @NonNull
  public final VerticalTextImgView vtvMessage;

  @NonNull
  public final VerticalTextImgView vtvPreset;

  @NonNull
  public final VerticalTextImgView vtvSdPlayback;

  @NonNull
  public final VerticalTextImgView wipers;

  /**
   * The bindable fields start at Java defaults (false, and 0 for mViewStyle) and this class never
   * assigns them. Because they are public, writing one directly skips the abstract setter and
   * whatever the subclass does there.
   */
  @Bindable
  public boolean mEnableLive;

  @Bindable
  public boolean mHasPromotion;

  @Bindable
  public boolean mIntercom;

  @Bindable
  public boolean mOnePlusTwoMode;

  @Bindable
  public boolean mPtzShow;

  @Bindable
  public boolean mShowAICornerMarker;

  @Bindable
  public boolean mShowCloud;

  @Bindable
  public boolean mShowCruiseSet;

  @Bindable
  public boolean mShowIndicator;

  @Bindable
  public boolean mShowInterCom;

  @Bindable
  public boolean mShowMessage;

  @Bindable
  public boolean mShowPreset;

  @Bindable
  public boolean mShowSdPlayback;

  /**
   * The only non-boolean state. Any int is accepted, since nothing in this class checks its range.
   */
  @Bindable
  public int mViewStyle;

  public LayoutLiveBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View indicator, LinearLayout indicatorLayout, AppCompatImageView ivCloudActivity,
      AppCompatImageView ivMessageActivity, AppCompatImageView ivVoiceIntercom2,
      ConstraintLayout linCloudPlayback, ConstraintLayout linMessage,
      LinearLayout linVoiceIntercom2, AppCompatTextView tvCardPlayback, VerticalTextImgView tvCloud,
      AppCompatTextView tvCloudPlayback, AppCompatTextView tvCruiseSet,
      AppCompatTextView tvMessage, AppCompatTextView tvPreset, AppCompatTextView tvVoiceIntercom2,
      ConstraintLayout vclMessage, HorizontalScrollView viewHorizontal, LinearLayout viewPtz,
      Flow viewStyle1, AppCompatImageView vivCloudActivity, AppCompatImageView vivMessageActivity,
      ConstraintLayout vtvCloud, VerticalTextImgView vtvCruiseSet, VerticalTextImgView vtvMessage,
      VerticalTextImgView vtvPreset, VerticalTextImgView vtvSdPlayback,
      VerticalTextImgView wipers) {
    // Java requires super to run before the fields are stored. Many parameters share a type, so
    // passing two views in swapped order would still compile but would wire the wrong view to a
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.indicatorLayout = indicatorLayout;
    this.ivCloudActivity = ivCloudActivity;
    this.ivMessageActivity = ivMessageActivity;
    this.ivVoiceIntercom2 = ivVoiceIntercom2;
    this.linCloudPlayback = linCloudPlayback;
    this.linMessage = linMessage;
    this.linVoiceIntercom2 = linVoiceIntercom2;
    this.tvCardPlayback = tvCardPlayback;
    this.tvCloud = tvCloud;
    this.tvCloudPlayback = tvCloudPlayback;
    this.tvCruiseSet = tvCruiseSet;
    this.tvMessage = tvMessage;
    this.tvPreset = tvPreset;
    this.tvVoiceIntercom2 = tvVoiceIntercom2;
    this.vclMessage = vclMessage;
    this.viewHorizontal = viewHorizontal;
    this.viewPtz = viewPtz;
    this.viewStyle1 = viewStyle1;
    this.vivCloudActivity = vivCloudActivity;
    this.vivMessageActivity = vivMessageActivity;
    this.vtvCloud = vtvCloud;
    this.vtvCruiseSet = vtvCruiseSet;
    this.vtvMessage = vtvMessage;
    this.vtvPreset = vtvPreset;
    this.vtvSdPlayback = vtvSdPlayback;
    this.wipers = wipers;
  }

  /**
   * The getter below returns mEnableLive. Since this class never writes that field, the value seen
   * depends on the subclass setter or on a direct write.
   */
  public abstract void setEnableLive(boolean enableLive);

  public boolean getEnableLive() {
    return this.mEnableLive;
  }

  public abstract void setHasPromotion(boolean hasPromotion);

  public boolean getHasPromotion() {
    return this.mHasPromotion;
  }

  public abstract void setIntercom(boolean intercom);

  public boolean getIntercom() {
    return this.mIntercom;
  }

  public abstract void setOnePlusTwoMode(boolean onePlusTwoMode);

  public boolean getOnePlusTwoMode() {
    return this.mOnePlusTwoMode;
  }

  public abstract void setPtzShow(boolean ptzShow);

  public boolean getPtzShow() {
    return this.mPtzShow;
  }

  public abstract void setShowAICornerMarker(boolean showAICornerMarker);

  public boolean getShowAICornerMarker() {
    return this.mShowAICornerMarker;
  }

  public abstract void setShowCloud(boolean showCloud);

  public boolean getShowCloud() {
    return this.mShowCloud;
  }

  public abstract void setShowCruiseSet(boolean showCruiseSet);

  public boolean getShowCruiseSet() {
    return this.mShowCruiseSet;
  }

  public abstract void setShowIndicator(boolean showIndicator);

  public boolean getShowIndicator() {
    return this.mShowIndicator;
  }

  public abstract void setShowInterCom(boolean showInterCom);

  public boolean getShowInterCom() {
    return this.mShowInterCom;
  }

  public abstract void setShowMessage(boolean showMessage);

  public boolean getShowMessage() {
    return this.mShowMessage;
  }

  public abstract void setShowPreset(boolean showPreset);

  public boolean getShowPreset() {
    return this.mShowPreset;
  }

  public abstract void setShowSdPlayback(boolean showSdPlayback);

  public boolean getShowSdPlayback() {
    return this.mShowSdPlayback;
  }

  /**
   * Until a value is stored by some means, getViewStyle returns 0.
   */
  public abstract void setViewStyle(int viewStyle);

  public int getViewStyle() {
    return this.mViewStyle;
  }

  @NonNull
  public static LayoutLiveBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. For the same root and attach flag, this overload behaves
    // exactly like the four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLiveBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false. The root therefore gets no parent-generated layout params, and the caller must add it
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, which is the detached case of the four-argument method.
    return ViewDataBinding.<LayoutLiveBottomViewBinding>inflateInternal(inflater, R.layout.layout_live_bottom_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLiveBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. inflateInternal inflates the layout resource against root,
    // attaching only when attachToRoot is true, and returns the binding created with the given
    // component.
    return ViewDataBinding.<LayoutLiveBottomViewBinding>inflateInternal(inflater, R.layout.layout_live_bottom_view, root, attachToRoot, component);
  }

  public static LayoutLiveBottomViewBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component instead
    // of inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveBottomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is looked up by layout id and returns a general ViewDataBinding. The cast
    // throws ClassCastException if the returned object is not a LayoutLiveBottomViewBinding.
    return (LayoutLiveBottomViewBinding)bind(component, view, R.layout.layout_live_bottom_view);
  }
}
