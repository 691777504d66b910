/*
 * Gives typed access to the activity_video_call layout through seven final view fields and one
 * bindable boolean. The protected constructor receives the views from a subclass, and the included
 * title bar arrives as its own nested binding rather than a View. setIsCustomImages is abstract
 * and left to the concrete binding, while getIsCustomImages reads the protected field. The static
 * inflate and bind overloads resolve R.layout.activity_video_call through ViewDataBinding.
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
 * Holds the views of activity_video_call: the white title bar and two account lists, each with its key label
 * and modify label, and isCustomImages.
 */
public abstract class ActivityVideoCallBinding extends ViewDataBinding {
  /**
   * Its views are reached through layoutHead's own fields, not through this class.
   */
  @NonNull
  public final com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding layoutHead;

  @NonNull
  public final android.widget.ListView listviewAccounts1;

  @NonNull
  public final android.widget.ListView listviewAccounts2;

  @NonNull
  public final android.widget.TextView tvKey1;

  @NonNull
  public final android.widget.TextView tvKey2;

  @NonNull
  public final android.widget.TextView tvModify1;

  @NonNull
  public final android.widget.TextView tvModify2;

  @Bindable
  protected boolean mIsCustomImages;

  /**
   * Arguments are positional: swapping tvKey1 and tvKey2, or any two same-typed views, would
   * compile and bind the wrong view.
   */
  protected ActivityVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding layoutHead,
      android.widget.ListView listviewAccounts1,
      android.widget.ListView listviewAccounts2,
      android.widget.TextView tvKey1,
      android.widget.TextView tvKey2,
      android.widget.TextView tvModify1,
      android.widget.TextView tvModify2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHead = layoutHead;
    this.listviewAccounts1 = listviewAccounts1;
    this.listviewAccounts2 = listviewAccounts2;
    this.tvKey1 = tvKey1;
    this.tvKey2 = tvKey2;
    this.tvModify1 = tvModify1;
    this.tvModify2 = tvModify2;
  }

  public abstract void setIsCustomImages(boolean isCustomImages);

  public boolean getIsCustomImages() {
    return mIsCustomImages;
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as Object; the ones above pass DataBindingUtil's
   * default component, null unless the app set one.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityVideoCallBinding>inflateInternal(inflater, R.layout.activity_video_call, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoCallBinding>inflateInternal(inflater, R.layout.activity_video_call, null, false, component);
  }

  /**
   * The layout id tells the mapper which binding to build for view, and the cast takes the result
   * as this type.
   */
  @Deprecated
  public static ActivityVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoCallBinding)bind(component, view, R.layout.activity_video_call);
  }
}
