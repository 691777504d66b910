/*
 * Binds PanoramaPlayerActivity's fields and click handlers on top of the parent binding. The
 * constructor looks up each required view in the source root and casts it, and for click targets
 * it keeps the view in a field and attaches a DebouncingOnClickListener that calls the activity's
 * method. unbind reverses this: it nulls the activity fields, removes each stored listener, and
 * then calls the parent's unbind.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.pano;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.play.CameraPlayerActivity_ViewBinding;
import com.belvirex.qiaoanzhilian.ui.activity.play.SmallPtzPositionView;

public class PanoramaPlayerActivity_ViewBinding extends CameraPlayerActivity_ViewBinding {
  private PanoramaPlayerActivity target;

  private View view7f0912e2;

  private View view7f0912e5;

  private View view7f0912e6;

  private View view7f0912e1;

  private View view7f09143c;

  @UiThread
  public PanoramaPlayerActivity_ViewBinding(PanoramaPlayerActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PanoramaPlayerActivity_ViewBinding(final PanoramaPlayerActivity target, View source) {
    // The parent binds first, so inherited fields exist before these are set.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing or the view has another type; the quoted
    // text only names the field in that error.
    target.mPortModeBtn = Utils.findRequiredViewAsType(source, R.id.pano_mode_port_btn, "field 'mPortModeBtn'", ImageView.class);
    target.mLandModeBtn = Utils.findRequiredViewAsType(source, R.id.land_pano_mode_btn, "field 'mLandModeBtn'", ImageView.class);
    target.mLandFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_play_land_stream, "field 'mLandFrameLayout'", FrameLayout.class);
    target.mPortraitFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_play_portrait_definition, "field 'mPortraitFrameLayout'", FrameLayout.class);
    target.mPortraitDefinitionButton = Utils.findRequiredViewAsType(source, R.id.bt_play_portrait_definition, "field 'mPortraitDefinitionButton'", Button.class);
    target.mMsgFrameLayout = Utils.findRequiredViewAsType(source, R.id.warning_fl, "field 'mMsgFrameLayout'", FrameLayout.class);
    target.mLandDefinition = Utils.findRequiredViewAsType(source, R.id.bt_play_land_stream, "field 'mLandDefinition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pano_record_btn, "field 'mPanoRecordBtn' and method 'panoRecordBtnClick'");
    target.mPanoRecordBtn = Utils.castView(view, R.id.pano_record_btn, "field 'mPanoRecordBtn'", TextView.class);
    // Kept so unbind can remove this listener later.
    view7f0912e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.panoRecordBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pano_capture_btn, "field 'mPanoCaptureBtn' and method 'panoCaptureBtnClick'");
    target.mPanoCaptureBtn = Utils.castView(view, R.id.pano_capture_btn, "field 'mPanoCaptureBtn'", TextView.class);
    view7f0912e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.panoCaptureBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.replay_iv, "field 'mReplayImage' and method 'historyAndLiveClick'");
    target.mReplayImage = Utils.castView(view, R.id.replay_iv, "field 'mReplayImage'", ImageView.class);
    view7f09143c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.historyAndLiveClick();
      }
    });
    target.mReplayLayout = Utils.findRequiredViewAsType(source, R.id.replay_layout, "field 'mReplayLayout'", FrameLayout.class);
    target.mBtnPanoTime = Utils.findRequiredViewAsType(source, R.id.btn_PanoTime, "field 'mBtnPanoTime'", TextView.class);
    target.tv_no_video_time = Utils.findRequiredViewAsType(source, R.id.tv_no_video_time, "field 'tv_no_video_time'", TextView.class);
    target.ptzPositionView = Utils.findRequiredViewAsType(source, R.id.ptzPositionView, "field 'ptzPositionView'", SmallPtzPositionView.class);
    // Both pano mode layouts call panoModeClick with the clicked view, which lets the activity
    // tell portrait from landscape.
    view = Utils.findRequiredView(source, R.id.pano_mode_land_layout, "method 'panoModeClick'");
    view7f0912e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.panoModeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pano_mode_port_layout, "method 'panoModeClick'");
    view7f0912e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.panoModeClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PanoramaPlayerActivity target = this.target;
    // A second unbind fails fast instead of clearing fields on a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPortModeBtn = null;
    target.mLandModeBtn = null;
    target.mLandFrameLayout = null;
    target.mPortraitFrameLayout = null;
    target.mPortraitDefinitionButton = null;
    target.mMsgFrameLayout = null;
    target.mLandDefinition = null;
    target.mPanoRecordBtn = null;
    target.mPanoCaptureBtn = null;
    target.mReplayImage = null;
    target.mReplayLayout = null;
    target.mBtnPanoTime = null;
    target.tv_no_video_time = null;
    target.ptzPositionView = null;

    // Listeners are detached so the views no longer hold callbacks into the activity.
    view7f0912e6.setOnClickListener(null);
    view7f0912e6 = null;
    view7f0912e1.setOnClickListener(null);
    view7f0912e1 = null;
    view7f09143c.setOnClickListener(null);
    view7f09143c = null;
    view7f0912e2.setOnClickListener(null);
    view7f0912e2 = null;
    view7f0912e5.setOnClickListener(null);
    view7f0912e5 = null;

    // The parent unbinds last, after this level's fields are cleared.
    super.unbind();
  }
}
