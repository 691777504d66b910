/*
 * Exposes the header views of play_back_transition_head and stores the three booleans the layout
 * binds: showBanner, showCloud and hasData. The flags live in protected fields that start false,
 * are written through the abstract setters and are read back by plain getters. Each static factory
 * passes R.layout.play_back_transition_head to ViewDataBinding.inflateInternal or bind, and the
 * shorter overloads add DataBindingUtil's default component.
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
 * Binding for R.layout.play_back_transition_head, the header of the doorbell's event list: the cloud
 * banner (showBanner, its cloud part showCloud), the 30-day combo guide, the live-view entry and the
 * empty state shown while hasData is false.
 */
public abstract class PlayBackTransitionHeadBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBellCloudLiveShow;

  /**
   * The cloud card that showCloud shows or hides, nested inside llBanner.
   */
  @NonNull
  public final android.widget.RelativeLayout linCloudBg;

  @NonNull
  public final android.widget.LinearLayout llBanner;

  /**
   * The empty-state block; it is visible whenever hasData is false, including before any setter is
   * called.
   */
  @NonNull
  public final android.widget.LinearLayout llNoData;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCloudContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCloudeTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFreeCollection;

  @Bindable
  protected boolean mShowBanner;

  @Bindable
  protected boolean mShowCloud;

  /**
   * Boolean fields start false, so until setHasData(true) the header counts as empty.
   */
  @Bindable
  protected boolean mHasData;

  /**
   * Passes _localFieldCount to ViewDataBinding; each of the seven views is stored in the field of
   * the same name.
   */
  protected PlayBackTransitionHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clBellCloudLiveShow, android.widget.RelativeLayout linCloudBg, android.widget.LinearLayout llBanner, android.widget.LinearLayout llNoData, androidx.appcompat.widget.AppCompatTextView tvCloudContent, androidx.appcompat.widget.AppCompatTextView tvCloudeTitle, androidx.appcompat.widget.AppCompatTextView tvFreeCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBellCloudLiveShow = clBellCloudLiveShow;
    this.linCloudBg = linCloudBg;
    this.llBanner = llBanner;
    this.llNoData = llNoData;
    this.tvCloudContent = tvCloudContent;
    this.tvCloudeTitle = tvCloudeTitle;
    this.tvFreeCollection = tvFreeCollection;
  }

  /**
   * Abstract so that the layout's binding class can mark its own dirty bit and request a rebind
   * when the value changes.
   */
  public abstract void setShowBanner(boolean showBanner);

  public boolean getShowBanner() {
    return this.mShowBanner;
  }

  public abstract void setShowCloud(boolean showCloud);

  public boolean getShowCloud() {
    return this.mShowCloud;
  }

  public abstract void setHasData(boolean hasData);

  public boolean getHasData() {
    return this.mHasData;
  }

  /**
   * Uses the default component; with attachToRoot true and a non-null root, the header is added to
   * root.
   */
  @NonNull
  public static PlayBackTransitionHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayBackTransitionHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayBackTransitionHeadBinding>inflateInternal(inflater, R.layout.play_back_transition_head, root, attachToRoot, component);
  }

  @NonNull
  public static PlayBackTransitionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayBackTransitionHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller adds getRoot() itself, for example as a list
    // header.
    return ViewDataBinding.<PlayBackTransitionHeadBinding>inflateInternal(inflater, R.layout.play_back_transition_head, null, false, component);
  }

  public static PlayBackTransitionHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayBackTransitionHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a play_back_transition_head layout.
    return (PlayBackTransitionHeadBinding)bind(component, view, R.layout.play_back_transition_head);
  }
}
