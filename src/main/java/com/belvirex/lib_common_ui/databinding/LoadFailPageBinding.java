/*
 * Abstract data-binding base for the page shown when loading fails. It holds the error image, the
 * description and title text views, and one bindable boolean. The boolean is changed through
 * setErrorShowTitle, which LoadFailPageBindingImpl implements, and read through getErrorShowTitle.
 * The static factories inflate or bind the load_fail_page layout; the non-deprecated forms pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.belvirex.lib_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvirex.lib_common_ui.R;

/**
 * Base binding for R.layout.load_fail_page. LoadFailPageBindingImpl supplies the binding logic. The page shown when loading failed: a picture, a title (shown when errorShowTitle) and a hint.
 */
public abstract class LoadFailPageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivError;

  @NonNull
  public final android.widget.TextView tvErrorDesc;

  @NonNull
  public final android.widget.TextView tvErrorTitle;

  /**
   * False until setErrorShowTitle runs. A direct write sets no dirty bit and does not reach the
   * title view.
   */
  @Bindable
  public boolean mErrorShowTitle;

  protected LoadFailPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivError,
      android.widget.TextView tvErrorDesc,
      android.widget.TextView tvErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivError = ivError;
    this.tvErrorDesc = tvErrorDesc;
    this.tvErrorTitle = tvErrorTitle;
  }

  /**
   * The value drives the visibility of tvErrorTitle on the next bind.
   */
  public abstract void setErrorShowTitle(boolean errorShowTitle);

  public boolean getErrorShowTitle() {
    return mErrorShowTitle;
  }

  @NonNull
  public static LoadFailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the page to root. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadFailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LoadFailPageBinding bind(@NonNull View view) {
    // view must be the root of a load_fail_page layout, since the lookup uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadFailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared inflate path. The component is passed through to the new binding.
    return ViewDataBinding.<LoadFailPageBinding>inflateInternal(inflater, R.layout.load_fail_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoadFailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoadFailPageBinding>inflateInternal(inflater, R.layout.load_fail_page, null, false, component);
  }

  @Deprecated
  public static LoadFailPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoadFailPageBinding)bind(component, view, R.layout.load_fail_page);
  }
}
