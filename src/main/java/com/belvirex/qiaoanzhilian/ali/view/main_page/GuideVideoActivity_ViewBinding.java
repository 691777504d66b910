/*
 * Binds a GuideVideoActivity's view fields and two click handlers to views found under a root
 * view, then releases them in unbind. The constructor looks up each view by id, checks its type
 * and stores it on the activity. The back and download views also get listeners that call the
 * activity's back and downloadClick methods. unbind nulls every field and both listeners, and can
 * run only once per binding.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.RoundCornerConstraintLayout;
import com.belvirex.qiaoanzhilian.R;

public class GuideVideoActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null afterwards marks the bindings as cleared.
   */
  private GuideVideoActivity target;

  /**
   * Kept only so unbind can detach this view's listener.
   */
  private View backView;

  private View downloadView;

  @UiThread
  public GuideVideoActivity_ViewBinding(GuideVideoActivity target) {
    // Uses the decor view as the search root, so ids are found anywhere in the window; the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideVideoActivity_ViewBinding(final GuideVideoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has the wrong type; the quoted text names the field
    // in that error message.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", VideoView.class);
    target.mController = Utils.findRequiredViewAsType(source, R.id.group_controller, "field 'mController'", Group.class);
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_time, "field 'mSeekBar'", SeekBar.class);
    target.mTvVideoPosition = Utils.findRequiredViewAsType(source, R.id.tv_video_position, "field 'mTvVideoPosition'", TextView.class);
    target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    target.mFullScreen = Utils.findRequiredViewAsType(source, R.id.iv_full_screen, "field 'mFullScreen'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTvTitle'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'mLayoutContainer'", RoundCornerConstraintLayout.class);
    // Found and cast in two steps because one view feeds both the field and the listener; the text
    // names both for error reporting.
    view = Utils.findRequiredView(source, R.id.return_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.return_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_download, "field 'ivDownload' and method 'downloadClick'");
    target.ivDownload = Utils.castView(view, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadClick();
      }
    });
    // Left as a plain View, so no type check is made.
    target.loadingView = Utils.findRequiredView(source, R.id.iv_loading, "field 'loadingView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideVideoActivity target = this.target;
    // A second unbind fails loudly instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mController = null;
    target.mTvDuration = null;
    target.mSeekBar = null;
    target.mTvVideoPosition = null;
    target.mIvPlay = null;
    target.mFullScreen = null;
    target.mTvTitle = null;
    target.mRlTitle = null;
    target.mLayoutContainer = null;
    target.ivBack = null;
    target.ivDownload = null;
    target.loadingView = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from holding
    // it.
    backView.setOnClickListener(null);
    backView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
