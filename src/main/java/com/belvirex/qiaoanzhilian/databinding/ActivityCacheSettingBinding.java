/*
 * Holds the cache-setting layout's views: an included white title bar kept as its own binding, the
 * clear-cache row and the cache size text. All three are final fields, set once through the
 * constructor. The static inflate and bind overloads all end in ViewDataBinding with
 * R.layout.activity_cache_setting, and they use DataBindingUtil's default component when none is
 * given.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding;
import com.belvirex.qiaoanzhilian.R;

public abstract class ActivityCacheSettingBinding extends ViewDataBinding {
  /**
   * A binding object, not a View: reach the title bar's views through its fields and its root
   * through getRoot().
   */
  @NonNull
  public final TitleIncludeWhiteBinding includeTitle;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final TextView tvCacheSize;

  /**
   * Unlike the other bindings in this package, this constructor is public. The three views are
   * matched by position to the final fields and assigned once, so the argument order must follow
   * the parameters.
   */
  public ActivityCacheSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleIncludeWhiteBinding includeTitle, RelativeLayout rlClearCache, TextView tvCacheSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rlClearCache = rlClearCache;
    this.tvCacheSize = tvCacheSize;
  }

  /**
   * A false attachToRoot leaves the new tree detached, and root only provides layout parameters.
   */
  @NonNull
  public static ActivityCacheSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCacheSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCacheSettingBinding>inflateInternal(inflater, R.layout.activity_cache_setting, root, attachToRoot, component);
  }

  /**
   * Ends as inflateInternal with a null parent and no attachment.
   */
  @NonNull
  public static ActivityCacheSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCacheSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCacheSettingBinding>inflateInternal(inflater, R.layout.activity_cache_setting, null, false, component);
  }

  /**
   * Binds with the fixed activity_cache_setting id; the id is not read from the view.
   */
  public static ActivityCacheSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCacheSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCacheSettingBinding)bind(component, view, R.layout.activity_cache_setting);
  }
}
