/*
 * Connects PanoPopup's five mode buttons to its fields and click methods in the usual ButterKnife
 * way. The constructor finds each required view in the source view, casts it to ImageView, stores
 * it in the target and attaches a debouncing listener that calls the matching method. unbind
 * reverses this exactly once, clearing the target fields and detaching the listeners.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.pano;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class PanoPopup_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that state is what makes a second unbind throw.
   */
  private PanoPopup target;

  /**
   * Kept so that unbind can detach each listener after the target's fields are cleared.
   */
  private View fishEyeBtnView;
  private View circleModeBtnView;
  private View naviModeBtnView;
  private View doubleImgBtnView;
  private View fourImgBtnView;

  @UiThread
  public PanoPopup_ViewBinding(final PanoPopup target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source, so every layout given to this binding
    // must contain all five buttons; the description string only feeds that error message.
    view = Utils.findRequiredView(source, R.id.fish_eye_btn, "field 'mFishEyeModeBtn' and method 'fish_eye_btn'");
    target.mFishEyeModeBtn = Utils.castView(view, R.id.fish_eye_btn, "field 'mFishEyeModeBtn'", ImageView.class);
    fishEyeBtnView = view;
    // The debouncing listener collapses rapid repeated taps, so one burst runs the mode change
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fish_eye_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_mode_btn, "field 'mCircleModeBtn' and method 'circle_mode_btn'");
    target.mCircleModeBtn = Utils.castView(view, R.id.circle_mode_btn, "field 'mCircleModeBtn'", ImageView.class);
    circleModeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.circle_mode_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_mode_btn, "field 'mNaviModeBtn' and method 'navi_mode_btn'");
    target.mNaviModeBtn = Utils.castView(view, R.id.navi_mode_btn, "field 'mNaviModeBtn'", ImageView.class);
    naviModeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navi_mode_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.double_img_btn, "field 'mDoubleImgModeBtn' and method 'double_img_btn'");
    target.mDoubleImgModeBtn = Utils.castView(view, R.id.double_img_btn, "field 'mDoubleImgModeBtn'", ImageView.class);
    doubleImgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.double_img_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.four_img_btn, "field 'mFourImgModeBtn' and method 'four_img_btn'");
    target.mFourImgModeBtn = Utils.castView(view, R.id.four_img_btn, "field 'mFourImgModeBtn'", ImageView.class);
    fourImgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.four_img_btn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PanoPopup target = this.target;
    // A second call throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFishEyeModeBtn = null;
    target.mCircleModeBtn = null;
    target.mNaviModeBtn = null;
    target.mDoubleImgModeBtn = null;
    target.mFourImgModeBtn = null;

    // Removing the listeners drops the anonymous classes' reference to the target, so the target
    // is no longer reachable through these views.
    fishEyeBtnView.setOnClickListener(null);
    fishEyeBtnView = null;
    circleModeBtnView.setOnClickListener(null);
    circleModeBtnView = null;
    naviModeBtnView.setOnClickListener(null);
    naviModeBtnView = null;
    doubleImgBtnView.setOnClickListener(null);
    doubleImgBtnView = null;
    fourImgBtnView.setOnClickListener(null);
    fourImgBtnView = null;
  }
}
