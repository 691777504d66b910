/*
 * Holds eleven view references and two bindable flags for the cloud-events screen, with static
 * factories that inflate or bind activity_doorbell_cloud_play_back_transition.
 * ActivityDoorbellCloudPlayBackTransitionBindingImpl, the concrete subclass, supplies the
 * constructor arguments from its view array and implements both setters. Its setters set dirty
 * bits and rebind the visibility of tvDeviceShare and ivMessageNotification, and every other view
 * is only handed over for callers to use directly.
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
 * Binding for R.layout.activity_doorbell_cloud_play_back_transition (the doorbell's day of cloud events): title bar,
 * battery, day picker and the event list; isSelfDevice shows the share button, isMessageNotice the
 * do-not-disturb button of a shared device.
 */
public abstract class ActivityDoorbellCloudPlayBackTransitionBinding extends ViewDataBinding {
  /**
   * Mapped from slot 6 through R.id.capacity_layout in the Impl's id table, like the other id-only
   * views here; no binding expression drives it.
   */
  @NonNull
  public final android.widget.LinearLayout capacityLayout;

  @NonNull
  public final com.belvirex.lib_common_ui.view.datepicker.DatePickerViewSmall datePickerSmall;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCapacity;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDeviceSetting;

  /**
   * Comes from slot 2, located by its binding tag; its visibility follows mIsMessageNotice
   * whenever executeBindings runs with bit 0x2 or 0x4 set.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMessageNotification;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcyEvent;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView returnBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCapacity;

  /**
   * Comes from slot 1, located by its binding tag; executeBindings sets its visibility from
   * mIsSelfDevice when bit 0x1 or 0x4 is set.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView tvDeviceShare;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  /**
   * BR id 84; the Impl's setVariable dispatches that id to setIsSelfDevice.
   */
  @Bindable
  protected boolean mIsSelfDevice;

  /**
   * BR id 65; setVariable routes it to setIsMessageNotice.
   */
  @Bindable
  protected boolean mIsMessageNotice;

  /**
   * The Impl passes 0 for _localFieldCount because this layout watches no observable fields; only
   * the two plain booleans trigger updates.
   */
  protected ActivityDoorbellCloudPlayBackTransitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout capacityLayout, com.belvirex.lib_common_ui.view.datepicker.DatePickerViewSmall datePickerSmall, androidx.appcompat.widget.AppCompatImageView ivCapacity, androidx.appcompat.widget.AppCompatImageView ivDeviceSetting, androidx.appcompat.widget.AppCompatImageView ivMessageNotification, androidx.recyclerview.widget.RecyclerView rcyEvent, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, androidx.appcompat.widget.AppCompatImageView returnBack, androidx.appcompat.widget.AppCompatTextView tvCapacity, androidx.appcompat.widget.AppCompatImageView tvDeviceShare, androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.capacityLayout = capacityLayout;
    this.datePickerSmall = datePickerSmall;
    this.ivCapacity = ivCapacity;
    this.ivDeviceSetting = ivDeviceSetting;
    this.ivMessageNotification = ivMessageNotification;
    this.rcyEvent = rcyEvent;
    this.refreshLayout = refreshLayout;
    this.returnBack = returnBack;
    this.tvCapacity = tvCapacity;
    this.tvDeviceShare = tvDeviceShare;
    this.tvTitle = tvTitle;
  }

  public abstract void setIsSelfDevice(boolean isSelfDevice);

  /**
   * Returns false until setIsSelfDevice runs; reading it never triggers a rebind.
   */
  public boolean getIsSelfDevice() {
    return this.mIsSelfDevice;
  }

  public abstract void setIsMessageNotice(boolean isMessageNotice);

  public boolean getIsMessageNotice() {
    return this.mIsMessageNotice;
  }

  /**
   * Forwards to the four-argument form with DataBindingUtil's default component, which is null
   * unless one has been set.
   */
  @NonNull
  public static ActivityDoorbellCloudPlayBackTransitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoorbellCloudPlayBackTransitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoorbellCloudPlayBackTransitionBinding>inflateInternal(inflater, R.layout.activity_doorbell_cloud_play_back_transition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoorbellCloudPlayBackTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoorbellCloudPlayBackTransitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoorbellCloudPlayBackTransitionBinding>inflateInternal(inflater, R.layout.activity_doorbell_cloud_play_back_transition, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; that view must be the layout's root for the
   * cast in the two-argument form to succeed.
   */
  public static ActivityDoorbellCloudPlayBackTransitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoorbellCloudPlayBackTransitionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDoorbellCloudPlayBackTransitionBinding)bind(component, view, R.layout.activity_doorbell_cloud_play_back_transition);
  }
}
