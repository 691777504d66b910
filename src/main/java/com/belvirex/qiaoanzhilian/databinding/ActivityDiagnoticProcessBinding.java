/*
 * Gives typed access to activity_diagnotic_process, plus a bindable int status that a concrete
 * subclass must apply through setStatus. The views arrive once through the public constructor and
 * are held in final fields. getStatus reads back the stored field. The static factories either
 * inflate the layout or attach to a view already inflated from it. The non-deprecated overloads
 * add DataBindingUtil's default component and delegate to the deprecated ones, which call the
 * ViewDataBinding helpers with R.layout.activity_diagnotic_process.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvirex.lib_common_ui.view.TitleBar;
import com.belvirex.qiaoanzhilian.R;

/**
 * Holds the views of activity_diagnotic_process plus the bindable status of the diagnosis
 * (0 not open, 1 waiting for the diagnosis to start, 2 diagnosing); the subclass shows the views
 * of each status.
 */
public abstract class ActivityDiagnoticProcessBinding extends ViewDataBinding {

  @Bindable
  public int mStatus;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bgDuration;

  @NonNull
  public final AppCompatImageView ivDiagnostic;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivWaiting;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAuthCode;

  @NonNull
  public final AppCompatTextView tvCloseDiagnosis;

  @NonNull
  public final AppCompatTextView tvCode1;

  @NonNull
  public final AppCompatTextView tvCode2;

  @NonNull
  public final AppCompatTextView tvCode3;

  @NonNull
  public final AppCompatTextView tvCode4;

  @NonNull
  public final AppCompatTextView tvCode5;

  @NonNull
  public final AppCompatTextView tvCode6;

  @NonNull
  public final AppCompatTextView tvDiagnosisTip;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvIllustrate;

  @NonNull
  public final AppCompatTextView tvIllustrateDetail;

  @NonNull
  public final AppCompatTextView tvOpenDiagnosis;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvWaitingTips;

  /**
   * The constructor fills one final field per view in argument order. The views include a custom
   * TitleBar from the shared UI library and six separate code text views, tvCode1 through tvCode6.
   */
  public ActivityDiagnoticProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, View bgDuration, AppCompatImageView ivDiagnostic,
      AppCompatImageView ivEdit, AppCompatImageView ivWaiting, TitleBar titleBar,
      AppCompatTextView tvAuthCode, AppCompatTextView tvCloseDiagnosis, AppCompatTextView tvCode1,
      AppCompatTextView tvCode2, AppCompatTextView tvCode3, AppCompatTextView tvCode4,
      AppCompatTextView tvCode5, AppCompatTextView tvCode6, AppCompatTextView tvDiagnosisTip,
      AppCompatTextView tvDuration, AppCompatTextView tvIllustrate,
      AppCompatTextView tvIllustrateDetail, AppCompatTextView tvOpenDiagnosis,
      AppCompatTextView tvTime, AppCompatTextView tvWaitingTips) {
    // _localFieldCount passes through unchanged. It is the number of observed fields the subclass
    // declares.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bgDuration = bgDuration;
    this.ivDiagnostic = ivDiagnostic;
    this.ivEdit = ivEdit;
    this.ivWaiting = ivWaiting;
    this.titleBar = titleBar;
    this.tvAuthCode = tvAuthCode;
    this.tvCloseDiagnosis = tvCloseDiagnosis;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvCode5 = tvCode5;
    this.tvCode6 = tvCode6;
    this.tvDiagnosisTip = tvDiagnosisTip;
    this.tvDuration = tvDuration;
    this.tvIllustrate = tvIllustrate;
    this.tvIllustrateDetail = tvIllustrateDetail;
    this.tvOpenDiagnosis = tvOpenDiagnosis;
    this.tvTime = tvTime;
    this.tvWaitingTips = tvWaitingTips;
  }

  /**
   * Left abstract, so the concrete subclass decides how a new status is stored and reflected in
   * the views.
   */
  public abstract void setStatus(int status);

  /**
   * Returns the last stored value. Until something sets it, the value is the int default 0.
   */
  public int getStatus() {
    return mStatus;
  }

  @NonNull
  public static ActivityDiagnoticProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent and attach choice, and fills in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiagnoticProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component goes straight to inflateInternal, and null is permitted.
    return ViewDataBinding.<ActivityDiagnoticProcessBinding>inflateInternal(inflater, R.layout.activity_diagnotic_process, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiagnoticProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiagnoticProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ActivityDiagnoticProcessBinding>inflateInternal(inflater, R.layout.activity_diagnotic_process, null, false, component);
  }

  public static ActivityDiagnoticProcessBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiagnoticProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that view was inflated from activity_diagnotic_process.
    return (ActivityDiagnoticProcessBinding)bind(component, view, R.layout.activity_diagnotic_process);
  }
}
