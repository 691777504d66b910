/*
 * Declares the data-binding base for the activity_main_device_list_layout layout: final references
 * to its views, five bindable fields, and static factories that inflate or bind that layout. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_main_device_list_layout, and each bind overload ends in ViewDataBinding.bind
 * with the same id; both use the default component when none is passed. The setters are abstract,
 * so a concrete subclass decides how a new value reaches the views, while the getters here only
 * read the fields that the subclass writes.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belvirex.lib_common_ui.view.CustomRadioButton;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.HomeTabLayout;

public abstract class ActivityMainDeviceListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conTitle;

  @NonNull
  public final CardView flBottom;

  @NonNull
  public final AppCompatImageView imgFourPic;

  @NonNull
  public final AppCompatImageView imgMessage;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final RadioButton radioButtonDiscover;

  @NonNull
  public final RadioButton radioButtonHome;

  @NonNull
  public final RadioButton radioButtonMine;

  @NonNull
  public final CustomRadioButton radioButtonMsg;

  @NonNull
  public final RadioGroup radioGroupMain;

  @NonNull
  public final HomeTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * These public fields are written by the subclass setters, and the getters return them
   * unchanged, so until a setter runs a getter yields the Java default of 0 or false.
   */
  @Bindable
  public int mCurrentIndex;

  @Bindable
  public boolean mIsDuyan;

  @Bindable
  public boolean mIsMiaoyan;

  @Bindable
  public boolean mIsShowBottomTab;

  @Bindable
  public boolean mIsZhilian;

  public ActivityMainDeviceListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout conTitle, CardView flBottom,
      AppCompatImageView imgFourPic, AppCompatImageView imgMessage, AppCompatImageView imgMore,
      AppCompatImageView imgSearch, LinearLayout linTitle, RadioButton radioButtonDiscover,
      RadioButton radioButtonHome, RadioButton radioButtonMine, CustomRadioButton radioButtonMsg,
      RadioGroup radioGroupMain, HomeTabLayout tabLayout, AppCompatTextView tvHome, View viewBg,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conTitle = conTitle;
    this.flBottom = flBottom;
    this.imgFourPic = imgFourPic;
    this.imgMessage = imgMessage;
    this.imgMore = imgMore;
    this.imgSearch = imgSearch;
    this.linTitle = linTitle;
    this.radioButtonDiscover = radioButtonDiscover;
    this.radioButtonHome = radioButtonHome;
    this.radioButtonMine = radioButtonMine;
    this.radioButtonMsg = radioButtonMsg;
    this.radioGroupMain = radioGroupMain;
    this.tabLayout = tabLayout;
    this.tvHome = tvHome;
    this.viewBg = viewBg;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainDeviceListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component from DataBindingUtil, which may be null when none
    // has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainDeviceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates into parent; as with LayoutInflater, attachToParent decides whether the new root is
    // added to that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainDeviceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainDeviceListLayoutBinding>inflateInternal(inflater, R.layout.activity_main_device_list_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainDeviceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is inflated without being attached
    // anywhere and gets no layout params from a parent.
    return ViewDataBinding.<ActivityMainDeviceListLayoutBinding>inflateInternal(inflater, R.layout.activity_main_device_list_layout, null, false, component);
  }

  /**
   * Meant for a view that was already inflated from this layout; it binds using the default
   * component.
   */
  public static ActivityMainDeviceListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainDeviceListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on view having come from activity_main_device_list_layout, because the
    // binding is built for that layout id.
    return (ActivityMainDeviceListLayoutBinding)bind(component, view, R.layout.activity_main_device_list_layout);
  }

  /**
   * The subclass decides whether a new index is stored in mCurrentIndex and pushed to the views;
   * getCurrentIndex only returns that field, and the other four setter and getter pairs work the
   * same way.
   */
  public abstract void setCurrentIndex(int currentIndex);

  public int getCurrentIndex() {
    return mCurrentIndex;
  }

  public abstract void setIsDuyan(boolean isDuyan);

  public boolean getIsDuyan() {
    return mIsDuyan;
  }

  public abstract void setIsMiaoyan(boolean isMiaoyan);

  public boolean getIsMiaoyan() {
    return mIsMiaoyan;
  }

  public abstract void setIsShowBottomTab(boolean isShowBottomTab);

  public boolean getIsShowBottomTab() {
    return mIsShowBottomTab;
  }

  public abstract void setIsZhilian(boolean isZhilian);

  public boolean getIsZhilian() {
    return mIsZhilian;
  }
}
