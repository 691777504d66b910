/*
 * Holds typed references to the activity_feed_back views: two EditTexts, a submit TextView and the
 * white title include. The include is exposed as its own binding, TitleIncludeWhiteBinding, not as
 * a plain view. No variable is declared, so the class carries views only. The static inflate and
 * bind methods all resolve R.layout.activity_feed_back and return the generated subclass cast to
 * this type.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding;
import com.belvirex.qiaoanzhilian.R;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFeedbackContact;

  @NonNull
  public final EditText etFeedbackContent;

  /**
   * The title bar's own views are reached through this nested binding rather than through fields
   * here.
   */
  @NonNull
  public final TitleIncludeWhiteBinding includeTitle;

  @NonNull
  public final TextView tvFeedbackSubmit;

  /**
   * Stores the views the subclass found. The subclass passes 1 as _localFieldCount, for the
   * included title binding it observes.
   */
  public ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFeedbackContact, EditText etFeedbackContent, TitleIncludeWhiteBinding includeTitle,
      TextView tvFeedbackSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedbackContact = etFeedbackContact;
    this.etFeedbackContent = etFeedbackContent;
    this.includeTitle = includeTitle;
    this.tvFeedbackSubmit = tvFeedbackSubmit;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component. attachToRoot decides whether the inflated view
    // is added to root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the work for the component-free overload above. inflateInternal inflates
    // R.layout.activity_feed_back and returns the generated binding.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result stays detached until the caller adds it.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_feed_back; the result is cast to this type.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
