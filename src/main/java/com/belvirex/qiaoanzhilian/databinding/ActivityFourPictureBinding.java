/*
 * Exposes fifteen final view references of activity_four_picture, among them a RecyclerView,
 * several ImageViews and TextViews and a RelativeLayout guide group. It also holds three @Bindable
 * booleans. Instances come from the static inflate and bind methods, which resolve the layout id
 * to the generated subclass. The getters return the protected fields, which change only when a
 * subclass writes them.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.qiaoanzhilian.R;

/**
 * Holds the views of activity_four_picture (the multi-screen page). The concrete subclass supplies the
 * setters of hasPrePage, hasNextPage and showSelDevBg and decides which views react to them.
 */
public abstract class ActivityFourPictureBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCtrl;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatTextView guideGotIt;

  @NonNull
  public final AppCompatImageView guideIv;

  @NonNull
  public final RelativeLayout guideLayout;

  @NonNull
  public final AppCompatTextView guideTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChooseDev;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView rvFourPicture;

  @NonNull
  public final TextView tvChooseDev;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final View viewBg;

  /**
   * Backing field for getHasPrePage. It stays false until the subclass setter assigns it.
   */
  @Bindable
  protected boolean mHasPrePage;

  /**
   * Backing field for getHasNextPage, false until set.
   */
  @Bindable
  protected boolean mHasNextPage;

  /**
   * Backing field for getShowSelDevBg, false until set.
   */
  @Bindable
  protected boolean mShowSelDevBg;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order, so
   * positional arguments must be matched by name. _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected ActivityFourPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCtrl, ConstraintLayout clRoot, AppCompatTextView guideGotIt,
      AppCompatImageView guideIv, RelativeLayout guideLayout, AppCompatTextView guideTv,
      ImageView ivBack, ImageView ivChooseDev, ImageView ivLeft, ImageView ivPic, ImageView ivRight,
      RecyclerView rvFourPicture, TextView tvChooseDev, TextView tvPic, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCtrl = clCtrl;
    this.clRoot = clRoot;
    this.guideGotIt = guideGotIt;
    this.guideIv = guideIv;
    this.guideLayout = guideLayout;
    this.guideTv = guideTv;
    this.ivBack = ivBack;
    this.ivChooseDev = ivChooseDev;
    this.ivLeft = ivLeft;
    this.ivPic = ivPic;
    this.ivRight = ivRight;
    this.rvFourPicture = rvFourPicture;
    this.tvChooseDev = tvChooseDev;
    this.tvPic = tvPic;
    this.viewBg = viewBg;
  }

  public abstract void setHasPrePage(boolean hasPrePage);

  /**
   * Returns the stored flag as is; it does not inspect any view.
   */
  public boolean getHasPrePage() {
    return mHasPrePage;
  }

  /**
   * Declared abstract, so the layout's reaction to this flag lives in the subclass.
   */
  public abstract void setHasNextPage(boolean hasNextPage);

  public boolean getHasNextPage() {
    return mHasNextPage;
  }

  public abstract void setShowSelDevBg(boolean showSelDevBg);

  public boolean getShowSelDevBg() {
    return mShowSelDevBg;
  }

  @NonNull
  public static ActivityFourPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload. attachToRoot chooses between adding the view to root and only
    // borrowing root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFourPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the work for the overload above and returns the generated binding from inflateInternal.
    return ViewDataBinding.<ActivityFourPictureBinding>inflateInternal(inflater, R.layout.activity_four_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFourPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFourPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no parent layout parameters.
    return ViewDataBinding.<ActivityFourPictureBinding>inflateInternal(inflater, R.layout.activity_four_picture, null, false, component);
  }

  public static ActivityFourPictureBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFourPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_four_picture.
    return (ActivityFourPictureBinding)bind(component, view, R.layout.activity_four_picture);
  }
}
