/*
 * Connects CloudCauseActivity's annotated fields to views in its layout and the back view to
 * returnBack. The constructor assigns fifteen TextViews, the WebView and the ProgressBar, then
 * attaches a debouncing click listener. unbind reverses this exactly once, nulling every field and
 * detaching the listener.
 */
package com.belvirex.qiaoanzhilian.ui.activity.cloud;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class CloudCauseActivity_ViewBinding implements Unbinder {
  private CloudCauseActivity target;

  private View returnBackView;

  @UiThread
  public CloudCauseActivity_ViewBinding(CloudCauseActivity target) {
    // Binds against the window's decor view, which holds the content view the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudCauseActivity_ViewBinding(final CloudCauseActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted text names the field in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tx_important_notes = Utils.findRequiredViewAsType(source, R.id.tx_important_notes, "field 'tx_important_notes'", TextView.class);
    target.tx_cloud_line1 = Utils.findRequiredViewAsType(source, R.id.tx_cloud_line1, "field 'tx_cloud_line1'", TextView.class);
    target.tx_cloud_line2_1 = Utils.findRequiredViewAsType(source, R.id.tx_cloud_line2_1, "field 'tx_cloud_line2_1'", TextView.class);
    target.tx_cloud_line2_2 = Utils.findRequiredViewAsType(source, R.id.tx_cloud_line2_2, "field 'tx_cloud_line2_2'", TextView.class);
    target.tx_cloud_line2_3 = Utils.findRequiredViewAsType(source, R.id.tx_cloud_line2_3, "field 'tx_cloud_line2_3'", TextView.class);
    target.tx_cloud_line2_4 = Utils.findRequiredViewAsType(source, R.id.tx_cloud_line2_4, "field 'tx_cloud_line2_4'", TextView.class);
    target.tx_cloud_line2_4_1 = Utils.findRequiredViewAsType(source, R.id.tx_cloud_line2_4_1, "field 'tx_cloud_line2_4_1'", TextView.class);
    target.tx_cloud_line2_4_2 = Utils.findRequiredViewAsType(source, R.id.tx_cloud_line2_4_2, "field 'tx_cloud_line2_4_2'", TextView.class);
    target.tx_cloud_line2_4_3 = Utils.findRequiredViewAsType(source, R.id.tx_cloud_line2_4_3, "field 'tx_cloud_line2_4_3'", TextView.class);
    target.tx_cloud_line2_5 = Utils.findRequiredViewAsType(source, R.id.tx_cloud_line2_5, "field 'tx_cloud_line2_5'", TextView.class);
    target.tx_cloud_line3_1 = Utils.findRequiredViewAsType(source, R.id.tx_cloud_line3_1, "field 'tx_cloud_line3_1'", TextView.class);
    target.tx_cloud_line3_2 = Utils.findRequiredViewAsType(source, R.id.tx_cloud_line3_2, "field 'tx_cloud_line3_2'", TextView.class);
    target.tx_cloud_line4_1 = Utils.findRequiredViewAsType(source, R.id.tx_cloud_line4_1, "field 'tx_cloud_line4_1'", TextView.class);
    target.tx_cloud_line4_2 = Utils.findRequiredViewAsType(source, R.id.tx_cloud_line4_2, "field 'tx_cloud_line4_2'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The back view is looked up as a plain View because only its click listener is needed. It is
    // kept in returnBackView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.return_back, "method 'returnBack'");
    returnBackView = view;
    // Repeat clicks that land before the listener re-enables itself on the main thread are
    // ignored, so returnBack runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.returnBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudCauseActivity target = this.target;
    // Calling unbind twice throws. Clearing target first makes any later call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tx_important_notes = null;
    target.tx_cloud_line1 = null;
    target.tx_cloud_line2_1 = null;
    target.tx_cloud_line2_2 = null;
    target.tx_cloud_line2_3 = null;
    target.tx_cloud_line2_4 = null;
    target.tx_cloud_line2_4_1 = null;
    target.tx_cloud_line2_4_2 = null;
    target.tx_cloud_line2_4_3 = null;
    target.tx_cloud_line2_5 = null;
    target.tx_cloud_line3_1 = null;
    target.tx_cloud_line3_2 = null;
    target.tx_cloud_line4_1 = null;
    target.tx_cloud_line4_2 = null;
    // After this the activity's webView and progressBar are null, which is why its progress
    // callback checks progressBar before use.
    target.webView = null;
    target.progressBar = null;

    // Removing the listener drops the reference from the view to the anonymous listener, and
    // through it to the activity.
    returnBackView.setOnClickListener(null);
    returnBackView = null;
  }
}
