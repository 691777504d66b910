/*
 * Binds the failure screen's title and its two buttons to the activity: title_tv is stored in a
 * field, while the back and reverse-scan views only receive click listeners that call back and
 * reverseScan. unbind nulls the target and the title field, then detaches both listeners, and it
 * can run only once.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.capture;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class QrCodeFormatIncorrectActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; the null check there relies on this field to detect a second call.
   */
  private QrCodeFormatIncorrectActivity target;

  private View ivReturnBackView;

  private View txUseReverseScanView;

  @UiThread
  public QrCodeFormatIncorrectActivity_ViewBinding(QrCodeFormatIncorrectActivity target) {
    // Searches from the decor view, so the activity's layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrCodeFormatIncorrectActivity_ViewBinding(final QrCodeFormatIncorrectActivity target,
      View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // Neither button is copied into a field of the activity; the view is found only so a listener
    // can be attached, and it is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_return_back, "method 'back'");
    ivReturnBackView = view;
    // Debouncing filters rapid repeat taps, so one double tap does not call back or reverseScan
    // twice and start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_use_reverse_scan, "method 'reverseScan'");
    txUseReverseScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reverseScan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCodeFormatIncorrectActivity target = this.target;
    // A second call throws IllegalStateException because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;

    // Listeners are removed because each one holds a reference to the activity through the
    // captured target.
    ivReturnBackView.setOnClickListener(null);
    ivReturnBackView = null;
    txUseReverseScanView.setOnClickListener(null);
    txUseReverseScanView = null;
  }
}
