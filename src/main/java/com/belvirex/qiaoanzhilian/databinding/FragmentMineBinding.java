/*
 * Abstract binding for fragment_mine that exposes a LinearLayout and a QMUIRelativeLayout and
 * declares two boolean variables, isDeli and isTCL, whose setters the concrete subclass writes.
 * Callers inflate or bind through the static methods, which resolve the generated subclass from
 * the layout id, and then set the two flags. On the next rebind the subclass turns each flag into
 * the visibility of its view. The getters return only the last stored value, which can be ahead of
 * the screen until that rebind runs.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvirex.qiaoanzhilian.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

/**
 * Holds the views of fragment_mine (the Me tab). isDeli shows the Deli entry row, isTCL the TCL one;
 * the fragment looks the other views up by id.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Final and set once from binding slot 1 by the subclass, so it keeps pointing at the view found
   * when the binding was built.
   */
  @NonNull
  public final LinearLayout linDeliUi;

  /**
   * Taken from binding slot 2; its visibility follows isTCL.
   */
  @NonNull
  public final QMUIRelativeLayout linTclUi;

  /**
   * Defaults to false, so the subclass hides this row on the first pass unless setIsDeli(true)
   * runs before it.
   */
  @Bindable
  protected boolean mIsDeli;

  /**
   * Also defaults to false, giving GONE for the TCL row on the first pass.
   */
  @Bindable
  protected boolean mIsTCL;

  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linDeliUi, QMUIRelativeLayout linTclUi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linDeliUi = linDeliUi;
    this.linTclUi = linTclUi;
  }

  /**
   * Implementations must also mark the matching dirty bit and request a rebind, or the row's
   * visibility will not change.
   */
  public abstract void setIsDeli(boolean isDeli);

  /**
   * Returns the stored field, which may not be on screen yet if the scheduled rebind has not run.
   */
  public boolean getIsDeli() {
    return mIsDeli;
  }

  public abstract void setIsTCL(boolean isTCL);

  public boolean getIsTCL() {
    return mIsTCL;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached with no parent, so the caller places the root.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class; the view should be a root inflated from
    // fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
