/*
 * Gives typed access to the activity_face_remark views (a CircleImageView, a RecyclerView, the
 * TitleBar and two text views) and holds three @Bindable booleans whose setters a subclass must
 * supply. Callers get an instance from the static inflate or bind methods. Each path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_face_remark, and the result is
 * cast to this type. The getters only read the protected fields, so what they return depends on
 * how the subclass setters write them.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.lib_common_ui.view.CircleImageView;
import com.belvirex.lib_common_ui.view.TitleBar;
import com.belvirex.qiaoanzhilian.R;

public abstract class ActivityFaceRemarkBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivFace;

  @NonNull
  public final RecyclerView rvFace;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvNewRemark;

  @NonNull
  public final AppCompatTextView tvTip;

  @Bindable
  protected boolean mEnableDelete;

  @Bindable
  protected boolean mNetworkError;

  @Bindable
  protected boolean mIsEdit;

  /**
   * The views arrive already located by the subclass, and the constructor only stores them in the
   * final fields. _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityFaceRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivFace, RecyclerView rvFace, TitleBar titleBar, AppCompatTextView tvNewRemark,
      AppCompatTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFace = ivFace;
    this.rvFace = rvFace;
    this.titleBar = titleBar;
    this.tvNewRemark = tvNewRemark;
    this.tvTip = tvTip;
  }

  public abstract void setEnableDelete(boolean enableDelete);

  /**
   * Reads the field directly with no lookup or default, so it mirrors whatever the subclass setter
   * last stored.
   */
  public boolean getEnableDelete() {
    return mEnableDelete;
  }

  public abstract void setNetworkError(boolean networkError);

  public boolean getNetworkError() {
    return mNetworkError;
  }

  public abstract void setIsEdit(boolean isEdit);

  public boolean getIsEdit() {
    return mIsEdit;
  }

  @NonNull
  public static ActivityFaceRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With a non-null root and attachToRoot false, root
    // only supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceRemarkBinding>inflateInternal(inflater, R.layout.activity_face_remark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is neither attached nor given a parent's layout
    // parameters.
    return ViewDataBinding.<ActivityFaceRemarkBinding>inflateInternal(inflater, R.layout.activity_face_remark, null, false, component);
  }

  public static ActivityFaceRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds only if view was inflated from
    // activity_face_remark.
    return (ActivityFaceRemarkBinding)bind(component, view, R.layout.activity_face_remark);
  }
}
