/*
 * Abstract data-binding base for an event-type filter popup. It holds a touch-outside view, a
 * NestedScrollView, a content LinearLayout and nine QMUILinearLayout rows, plus one bindable int.
 * The constructor sets each view reference once. setPosition is abstract, and getPosition returns
 * the stored field. As in the other bindings, instances come from the static inflate and bind
 * factories, whose non-deprecated forms pass DataBindingUtil's default component to overloads that
 * inflate or bind with the popup_event_screen layout id.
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
 * Base binding for R.layout.popup_event_screen. PopupEventScreenBindingImpl supplies the binding logic. One int, position, marks the picked event type.
 */
public abstract class PopupEventScreenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linContent;

  /**
   * Four numbered rows and five named rows (face, move, package, person, pet) are separate fields.
   * Nothing in this class ties any row to a value of position.
   */
  @NonNull
  public final com.qmuiteam.qmui.layout.QMUILinearLayout linEventType1;

  @NonNull
  public final com.qmuiteam.qmui.layout.QMUILinearLayout linEventType2;

  @NonNull
  public final com.qmuiteam.qmui.layout.QMUILinearLayout linEventType3;

  @NonNull
  public final com.qmuiteam.qmui.layout.QMUILinearLayout linEventType4;

  @NonNull
  public final com.qmuiteam.qmui.layout.QMUILinearLayout linEventTypeFace;

  @NonNull
  public final com.qmuiteam.qmui.layout.QMUILinearLayout linEventTypeMove;

  @NonNull
  public final com.qmuiteam.qmui.layout.QMUILinearLayout linEventTypePackage;

  @NonNull
  public final com.qmuiteam.qmui.layout.QMUILinearLayout linEventTypePerson;

  @NonNull
  public final com.qmuiteam.qmui.layout.QMUILinearLayout linEventTypePet;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollContent;

  @NonNull
  public final android.view.View vTouchOutside;

  /**
   * 0 until setPosition runs. getPosition returns the field as stored, with no range check.
   */
  @Bindable
  public int mPosition;

  /**
   * The arguments are stored in parameter order, so a subclass must pass the views in exactly this
   * order, or they end up in the wrong fields.
   */
  protected PopupEventScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout linContent,
      com.qmuiteam.qmui.layout.QMUILinearLayout linEventType1,
      com.qmuiteam.qmui.layout.QMUILinearLayout linEventType2,
      com.qmuiteam.qmui.layout.QMUILinearLayout linEventType3,
      com.qmuiteam.qmui.layout.QMUILinearLayout linEventType4,
      com.qmuiteam.qmui.layout.QMUILinearLayout linEventTypeFace,
      com.qmuiteam.qmui.layout.QMUILinearLayout linEventTypeMove,
      com.qmuiteam.qmui.layout.QMUILinearLayout linEventTypePackage,
      com.qmuiteam.qmui.layout.QMUILinearLayout linEventTypePerson,
      com.qmuiteam.qmui.layout.QMUILinearLayout linEventTypePet,
      androidx.core.widget.NestedScrollView scrollContent,
      android.view.View vTouchOutside) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linContent = linContent;
    this.linEventType1 = linEventType1;
    this.linEventType2 = linEventType2;
    this.linEventType3 = linEventType3;
    this.linEventType4 = linEventType4;
    this.linEventTypeFace = linEventTypeFace;
    this.linEventTypeMove = linEventTypeMove;
    this.linEventTypePackage = linEventTypePackage;
    this.linEventTypePerson = linEventTypePerson;
    this.linEventTypePet = linEventTypePet;
    this.scrollContent = scrollContent;
    this.vTouchOutside = vTouchOutside;
  }

  /**
   * Abstract: the subclass decides how the value reaches the views.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static PopupEventScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the popup layout to root. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupEventScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopupEventScreenBinding bind(@NonNull View view) {
    // view must be the root of a popup_event_screen layout, because the lookup uses that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupEventScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared inflate path for the overloads. The component is handed through unchanged.
    return ViewDataBinding.<PopupEventScreenBinding>inflateInternal(inflater, R.layout.popup_event_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupEventScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupEventScreenBinding>inflateInternal(inflater, R.layout.popup_event_screen, null, false, component);
  }

  @Deprecated
  public static PopupEventScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so a view whose binding belongs to another type fails the
    // cast.
    return (PopupEventScreenBinding)bind(component, view, R.layout.popup_event_screen);
  }
}
