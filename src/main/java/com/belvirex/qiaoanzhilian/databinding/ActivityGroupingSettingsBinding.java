/*
 * Declares the typed view holder for the grouping-settings layout. It exposes the inflated views
 * as final fields and holds an edit-sort flag, which the subclass writes through setIsEditSort.
 * The static inflate and bind methods create an instance from, or attach one to, the layout
 * R.layout.activity_grouping_settings. Each passes either the caller's binding component or, in
 * the shorter overloads, the default one from DataBindingUtil.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.qiaoanzhilian.R;

public abstract class ActivityGroupingSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final AppCompatImageView imgConfirm;

  @NonNull
  public final AppCompatImageView imgEditSort;

  @NonNull
  public final AppCompatImageView returnBack;

  @NonNull
  public final RelativeLayout rlAddGroups;

  @NonNull
  public final RecyclerView rvGroupsNameList;

  @NonNull
  public final RelativeLayout titleInclude;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Backing field that getIsEditSort reads; the shown subclass assigns it in setIsEditSort before
   * scheduling a rebind.
   */
  @Bindable
  public boolean mIsEditSort;

  public ActivityGroupingSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCancel, AppCompatImageView imgConfirm, AppCompatImageView imgEditSort,
      AppCompatImageView returnBack, RelativeLayout rlAddGroups, RecyclerView rvGroupsNameList,
      RelativeLayout titleInclude, AppCompatTextView titleTv) {
    // _localFieldCount is the number of observed fields that the parent tracks; the subclass below
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.imgConfirm = imgConfirm;
    this.imgEditSort = imgEditSort;
    this.returnBack = returnBack;
    this.rlAddGroups = rlAddGroups;
    this.rvGroupsNameList = rvGroupsNameList;
    this.titleInclude = titleInclude;
    this.titleTv = titleTv;
  }

  /**
   * In ActivityGroupingSettingsBindingImpl, this stores the flag, sets a dirty bit and requests a
   * rebind, which toggles the edit-sort image's visibility.
   */
  public abstract void setIsEditSort(boolean isEditSort);

  /**
   * Returns the last value stored in mIsEditSort; it stays false until a setter runs.
   */
  public boolean getIsEditSort() {
    return mIsEditSort;
  }

  @NonNull
  public static ActivityGroupingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so with attachToRoot true the inflated layout is
    // added to root.
    return ViewDataBinding.<ActivityGroupingSettingsBinding>inflateInternal(inflater, R.layout.activity_grouping_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the root
    // view itself.
    return ViewDataBinding.<ActivityGroupingSettingsBinding>inflateInternal(inflater, R.layout.activity_grouping_settings, null, false, component);
  }

  public static ActivityGroupingSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupingSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that already exists; the cast assumes the view was inflated
    // from this layout.
    return (ActivityGroupingSettingsBinding)bind(component, view, R.layout.activity_grouping_settings);
  }
}
