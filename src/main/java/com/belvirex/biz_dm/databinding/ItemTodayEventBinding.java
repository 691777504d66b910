/*
 * Declares the data-binding class for the item_today_event layout: it holds the nine views that
 * carry ids, the four bindable variables a row is fed, and static factories that inflate or bind
 * the layout, while the subclass implements the setters and the view updates.
 */
package com.belvirex.biz_dm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvirex.biz_dm.R;
import com.belvirex.biz_vas.bean.CloudThumbnailListRsp;

/**
 * Binding of item_today_event: one event row (thumbnail, type, title, time, favourite, download,
 * check and delete marks).
 */
public abstract class ItemTodayEventBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linEvent;
  @NonNull
  public final ImageView ivThumb;
  @NonNull
  public final ImageView ivType;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final ImageView ivCollection;
  @NonNull
  public final ImageView ivDownload;
  @NonNull
  public final ImageView ivCheck;
  @NonNull
  public final ImageView ivDelete;

  /**
   * These variables are written only by the subclass setters; the getters below just return them,
   * so they stay null until a setter runs.
   */
  @Bindable
  protected CloudThumbnailListRsp.EventImageInfo mEventBean;
  @Bindable
  protected Boolean mIsFavorite;
  @Bindable
  protected Boolean mIsSelfDevice;
  @Bindable
  protected Boolean mIsLockDevice;

  /**
   * The views arrive already resolved by the subclass, which reads them from its binding array in
   * the order listed here.
   */
  protected ItemTodayEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linEvent, ImageView ivThumb, ImageView ivType, TextView tvTitle, TextView tvTime,
      ImageView ivCollection, ImageView ivDownload, ImageView ivCheck, ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linEvent = linEvent;
    this.ivThumb = ivThumb;
    this.ivType = ivType;
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
    this.ivCollection = ivCollection;
    this.ivDownload = ivDownload;
    this.ivCheck = ivCheck;
    this.ivDelete = ivDelete;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setEventBean(@Nullable CloudThumbnailListRsp.EventImageInfo eventBean);

  @Nullable
  public CloudThumbnailListRsp.EventImageInfo getEventBean() {
    return mEventBean;
  }

  public abstract void setIsFavorite(@Nullable Boolean isFavorite);

  @Nullable
  public Boolean getIsFavorite() {
    return mIsFavorite;
  }

  public abstract void setIsSelfDevice(@Nullable Boolean isSelfDevice);

  @Nullable
  public Boolean getIsSelfDevice() {
    return mIsSelfDevice;
  }

  public abstract void setIsLockDevice(@Nullable Boolean isLockDevice);

  @Nullable
  public Boolean getIsLockDevice() {
    return mIsLockDevice;
  }

  /**
   * Uses the default binding component; the four-argument form inflates R.layout.item_today_event
   * and returns the subclass created for that layout.
   */
  @NonNull
  public static ItemTodayEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTodayEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTodayEventBinding>inflateInternal(inflater, R.layout.item_today_event, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from item_today_event using the default component; the cast
   * relies on the view coming from that layout.
   */
  public static ItemTodayEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTodayEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTodayEventBinding)bind(component, view, R.layout.item_today_event);
  }
}
