/*
 * Looks up the QR capture screen's views inside a root view, stores them in the activity's fields,
 * and attaches click listeners to four of them. The light icon and its label both call openLight,
 * and the album icon and its label both call alumSelect, so either part of each pair triggers the
 * same action. The four clicked views are also kept here, because unbind needs them to detach the
 * listeners after it has nulled the activity's fields.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.capture;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public final class QrCodeCaptureActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private QrCodeCaptureActivity target;

  private View ivOpenLightView;

  private View txOpenLightView;

  private View ivAlbumSelectView;

  private View txAlbumSelectView;

  @UiThread
  public QrCodeCaptureActivity_ViewBinding(QrCodeCaptureActivity target) {
    // Uses the window's decor view as the search root, so every lookup covers the whole content.
    // The activity's layout must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrCodeCaptureActivity_ViewBinding(final QrCodeCaptureActivity target, View source) {
    this.target = target;

    View view;
    target.scanHolder = Utils.findRequiredViewAsType(source, R.id.capture_holder, "field 'scanHolder'", FrameLayout.class);
    target.iv_scan_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_scan_qrcode, "field 'iv_scan_qrcode'", ImageView.class);
    target.tv_scan_qrcode = Utils.findRequiredViewAsType(source, R.id.tv_scan_qrcode, "field 'tv_scan_qrcode'", TextView.class);
    // The lookup and the cast are separate steps because the same view is both stored in a field
    // and given a listener. The description string, naming both the field and the method, is used
    // in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_open_light, "field 'iv_open_light' and method 'openLight'");
    target.iv_open_light = Utils.castView(view, R.id.iv_open_light, "field 'iv_open_light'", ImageView.class);
    ivOpenLightView = view;
    // The ButterKnife debouncing listener filters rapid repeat clicks, so a quick double tap does
    // not toggle the light twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLight();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_open_light, "field 'tx_open_light' and method 'openLight'");
    target.tx_open_light = Utils.castView(view, R.id.tx_open_light, "field 'tx_open_light'", TextView.class);
    txOpenLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLight();
      }
    });
    target.mTvBroadband = Utils.findRequiredViewAsType(source, R.id.tv_broadband, "field 'mTvBroadband'", AppCompatTextView.class);
    target.resetTv = Utils.findRequiredViewAsType(source, R.id.revert_scan, "field 'resetTv'", TextView.class);
    target.tv_no_net = Utils.findRequiredViewAsType(source, R.id.tv_no_net, "field 'tv_no_net'", TextView.class);
    target.tv_device_qr_code_lost = Utils.findRequiredViewAsType(source, R.id.tv_device_qr_code_lost, "field 'tv_device_qr_code_lost'", AppCompatTextView.class);
    // The album views are not copied into activity fields; they are looked up only to receive the
    // click listener, and this class keeps them for unbind.
    view = Utils.findRequiredView(source, R.id.iv_album_select, "method 'alumSelect'");
    ivAlbumSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alumSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_album_select, "method 'alumSelect'");
    txAlbumSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alumSelect();
      }
    });
  }

  @Override
  public void unbind() {
    QrCodeCaptureActivity target = this.target;
    // A second unbind call fails here instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanHolder = null;
    target.iv_scan_qrcode = null;
    target.tv_scan_qrcode = null;
    target.iv_open_light = null;
    target.tx_open_light = null;
    target.mTvBroadband = null;
    target.resetTv = null;
    target.tv_no_net = null;
    target.tv_device_qr_code_lost = null;

    // Each anonymous listener captures the activity, so removing the listeners stops the views
    // from keeping a cleared activity reachable.
    ivOpenLightView.setOnClickListener(null);
    ivOpenLightView = null;
    txOpenLightView.setOnClickListener(null);
    txOpenLightView = null;
    ivAlbumSelectView.setOnClickListener(null);
    ivAlbumSelectView = null;
    txAlbumSelectView.setOnClickListener(null);
    txAlbumSelectView = null;
  }
}
