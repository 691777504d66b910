/*
 * Abstract data-binding base for one row of a bottom popup list. It holds the row's icon,
 * selection mark and name views plus the bindable BottomListBean. Rows come from the static
 * inflate or bind factories; the non-deprecated forms route through DataBindingUtil's default
 * component to ViewDataBinding.inflateInternal or bind with the item_bottom_popup_list layout id.
 * The bean is pushed in through setBottomListBean, which ItemBottomPopupListBindingImpl
 * implements, and read back through getBottomListBean.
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
 * Base binding for R.layout.item_bottom_popup_list. ItemBottomPopupListBindingImpl supplies the binding logic. One row of a bottom list: its name, an optional icon and a mark when picked.
 */
public abstract class ItemBottomPopupListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.ImageView ivSelect;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Only a value set through setBottomListBean reaches the screen, because a direct write sets no
   * dirty bit. Changes made inside the bean after it is bound are not watched, so a row refreshes
   * only when the bean is set again.
   */
  @Bindable
  public com.belvirex.lib_common_ui.bean.BottomListBean mBottomListBean;

  protected ItemBottomPopupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.ImageView ivSelect,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  /**
   * Null is accepted. The next bind then passes a null name, an unselected state and a zero icon
   * id to the views.
   */
  public abstract void setBottomListBean(@Nullable com.belvirex.lib_common_ui.bean.BottomListBean bottomListBean);

  @Nullable
  public com.belvirex.lib_common_ui.bean.BottomListBean getBottomListBean() {
    return mBottomListBean;
  }

  @NonNull
  public static ItemBottomPopupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root at once. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBottomPopupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBottomPopupListBinding bind(@NonNull View view) {
    // view must be the root of an item_bottom_popup_list layout, because the lookup uses that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomPopupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Common inflate path for the overloads above. The component is handed through unchanged.
    return ViewDataBinding.<ItemBottomPopupListBinding>inflateInternal(inflater, R.layout.item_bottom_popup_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBottomPopupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomPopupListBinding>inflateInternal(inflater, R.layout.item_bottom_popup_list, null, false, component);
  }

  @Deprecated
  public static ItemBottomPopupListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBottomPopupListBinding)bind(component, view, R.layout.item_bottom_popup_list);
  }
}
