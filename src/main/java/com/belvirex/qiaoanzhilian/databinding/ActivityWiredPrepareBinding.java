/*
 * Gives typed access to the activity_wired_prepare layout: two AppCompatTextViews and the included
 * white title bar as a nested binding, with no bindable variables. A subclass maps the views and
 * passes them to the constructor, and the static inflate and bind overloads route
 * R.layout.activity_wired_prepare through ViewDataBinding so callers receive the binding under
 * this type.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding;
import com.belvirex.qiaoanzhilian.R;

public abstract class ActivityWiredPrepareBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView finishedStepTv;

  @NonNull
  public final TitleIncludeWhiteBinding includeTitle;

  @NonNull
  public final AppCompatTextView nextStepTv;

  /**
   * Public, yet only a subclass can call it because the class is abstract; finishedStepTv and
   * nextStepTv share a type, so swapping them would compile.
   */
  public ActivityWiredPrepareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView finishedStepTv, TitleIncludeWhiteBinding includeTitle,
      AppCompatTextView nextStepTv) {
    // ActivityWiredPrepareBindingImpl passes 1 here, for the title bar it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.finishedStepTv = finishedStepTv;
    this.includeTitle = includeTitle;
    this.nextStepTv = nextStepTv;
  }

  /**
   * Passes DataBindingUtil's default component, null unless the app set one.
   */
  @NonNull
  public static ActivityWiredPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWiredPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWiredPrepareBinding>inflateInternal(inflater, R.layout.activity_wired_prepare, root, attachToRoot, component);
  }

  /**
   * No parent, so layout_ attributes on the layout's root element are not applied.
   */
  @NonNull
  public static ActivityWiredPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWiredPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWiredPrepareBinding>inflateInternal(inflater, R.layout.activity_wired_prepare, null, false, component);
  }

  public static ActivityWiredPrepareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWiredPrepareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWiredPrepareBinding)bind(component, view, R.layout.activity_wired_prepare);
  }
}
