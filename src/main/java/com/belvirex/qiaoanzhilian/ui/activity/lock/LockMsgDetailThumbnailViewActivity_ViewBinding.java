/*
 * Looks up the screen's views by resource id under a root view, stores seven of them in the
 * activity's fields, and attaches a debouncing click listener to seven views that all forward to
 * the activity's single onClick(View). The binding keeps its own references to the clicked views
 * so that unbind() can later detach those listeners and null out the activity fields. unbind()
 * works only once, after the constructor has run.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class LockMsgDetailThumbnailViewActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(), which uses the null value to reject a second
   * call.
   */
  private LockMsgDetailThumbnailViewActivity target;

  /**
   * Each of these seven views is kept so unbind() can remove its click listener; five of them are
   * not stored on the activity at all.
   */
  private View ivCloudStorageVideoView;

  private View txCloudStorageVideoView;

  private View ivSavePictureView;

  private View txSavePictureView;

  private View returnBackView;

  private View ivSharePictureView;

  private View txSharePictureView;

  @UiThread
  public LockMsgDetailThumbnailViewActivity_ViewBinding(LockMsgDetailThumbnailViewActivity target) {
    // Binds against the window's decor view, so every id must be found somewhere in the activity's
    // whole view tree, which needs the content view to be in place already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockMsgDetailThumbnailViewActivity_ViewBinding(
      final LockMsgDetailThumbnailViewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, using the
    // quoted description in the message, so a layout that drops one of these ids fails here rather
    // than with a later null field.
    target.iv_thumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'iv_thumbnail'", ImageView.class);
    target.tx_alarm_type = Utils.findRequiredViewAsType(source, R.id.tx_alarm_type, "field 'tx_alarm_type'", TextView.class);
    target.tx_time = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'tx_time'", TextView.class);
    target.tx_name = Utils.findRequiredViewAsType(source, R.id.tx_name, "field 'tx_name'", TextView.class);
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleNameTv'", TextView.class);
    // Looked up once as a plain View, then cast for the field, because the same view also gets the
    // click listener; the description names both uses for the error text.
    view = Utils.findRequiredView(source, R.id.iv_cloud_storage_video, "field 'ivCloudStorageVideo' and method 'onClick'");
    target.ivCloudStorageVideo = Utils.castView(view, R.id.iv_cloud_storage_video, "field 'ivCloudStorageVideo'", ImageView.class);
    ivCloudStorageVideoView = view;
    // The debouncing listener lets a fast double tap reach onClick only once; every clickable view
    // here shares the same target method, so the activity must tell them apart by the view passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_cloud_storage_video, "field 'txCloudStorageVideo' and method 'onClick'");
    target.txCloudStorageVideo = Utils.castView(view, R.id.tx_cloud_storage_video, "field 'txCloudStorageVideo'", TextView.class);
    txCloudStorageVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound only for clicks are not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.iv_save_picture, "method 'onClick'");
    ivSavePictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_save_picture, "method 'onClick'");
    txSavePictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_back, "method 'onClick'");
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_picture, "method 'onClick'");
    ivSharePictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_share_picture, "method 'onClick'");
    txSharePictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LockMsgDetailThumbnailViewActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_thumbnail = null;
    target.tx_alarm_type = null;
    target.tx_time = null;
    target.tx_name = null;
    target.titleNameTv = null;
    target.ivCloudStorageVideo = null;
    target.txCloudStorageVideo = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer hold a path back to it.
    ivCloudStorageVideoView.setOnClickListener(null);
    ivCloudStorageVideoView = null;
    txCloudStorageVideoView.setOnClickListener(null);
    txCloudStorageVideoView = null;
    ivSavePictureView.setOnClickListener(null);
    ivSavePictureView = null;
    txSavePictureView.setOnClickListener(null);
    txSavePictureView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;
    ivSharePictureView.setOnClickListener(null);
    ivSharePictureView = null;
    txSharePictureView.setOnClickListener(null);
    txSharePictureView = null;
  }
}
