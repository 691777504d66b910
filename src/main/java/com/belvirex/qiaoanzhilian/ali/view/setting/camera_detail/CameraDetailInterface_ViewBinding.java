/*
 * Binds the detail screen's layout to the fields of a CameraDetailInterface and wires five click
 * handlers to its methods. The constructor looks up each view in the source view by id, checks its
 * type and stores it in the target. For each clickable view it also keeps a reference and attaches
 * a debounced listener that calls the matching target method. unbind reverses this: it nulls every
 * bound field, detaches each listener, and can run only once.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.EnterItemView;
import com.belvirex.qiaoanzhilian.R;

public class CameraDetailInterface_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind runs, and serves as the sign that the bindings are still live.
   */
  private CameraDetailInterface target;

  /**
   * These five fields keep the clickable views so that unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View viewReturnBack;

  private View viewFwUpdate;

  private View viewRebootDevice;

  private View viewRestartDevice;

  private View viewGbSetting;

  @UiThread
  public CameraDetailInterface_ViewBinding(final CameraDetailInterface target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and puts the description string
    // into the error message.
    view = Utils.findRequiredView(source, R.id.return_back, "field 'returnBack' and method 'returnBack'");
    // castView throws if the view found is not an ImageView, so a layout change to another widget
    // type fails here at bind time.
    target.returnBack = Utils.castView(view, R.id.return_back, "field 'returnBack'", ImageView.class);
    viewReturnBack = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has
    // settled, so a quick double tap calls returnBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.returnBack();
      }
    });
    // Views without click handlers are found and type-checked in a single step, and no extra
    // reference is kept.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.functionTv = Utils.findRequiredViewAsType(source, R.id.function_tv, "field 'functionTv'", TextView.class);
    target.functionFl = Utils.findRequiredViewAsType(source, R.id.function_fl, "field 'functionFl'", FrameLayout.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", EnterItemView.class);
    target.ivFwNew = Utils.findRequiredViewAsType(source, R.id.iv_fw_new, "field 'ivFwNew'", TextView.class);
    target.firmwareVersionTv = Utils.findRequiredViewAsType(source, R.id.firmware_version_tv, "field 'firmwareVersionTv'", TextView.class);
    // The bound field is a RelativeLayout, so the whole update row responds to a tap.
    view = Utils.findRequiredView(source, R.id.rl_fw_update, "field 'rlFwUpdate' and method 'firmwareUpdateClick'");
    target.rlFwUpdate = Utils.castView(view, R.id.rl_fw_update, "field 'rlFwUpdate'", RelativeLayout.class);
    viewFwUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.firmwareUpdateClick();
      }
    });
    target.cameraModelTv = Utils.findRequiredViewAsType(source, R.id.camera_model_tv, "field 'cameraModelTv'", TextView.class);
    target.cameraIdTv = Utils.findRequiredViewAsType(source, R.id.camera_id_tv, "field 'cameraIdTv'", TextView.class);
    target.rlUuid = Utils.findRequiredViewAsType(source, R.id.rl_uuid, "field 'rlUuid'", RelativeLayout.class);
    target.ipAddressTv = Utils.findRequiredViewAsType(source, R.id.ip_address_tv, "field 'ipAddressTv'", TextView.class);
    target.macAddressTv = Utils.findRequiredViewAsType(source, R.id.mac_address_tv, "field 'macAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_reboot_device, "field 'btnRebootDevice' and method 'rebootDevice'");
    target.btnRebootDevice = Utils.castView(view, R.id.btn_reboot_device, "field 'btnRebootDevice'", TextView.class);
    viewRebootDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rebootDevice();
      }
    });
    // The restart row and the reboot button above are separate views that call separate target
    // methods.
    view = Utils.findRequiredView(source, R.id.rl_restart_device, "field 'rl_restart_device' and method 'restartDeviceClick'");
    target.rl_restart_device = Utils.castView(view, R.id.rl_restart_device, "field 'rl_restart_device'", RelativeLayout.class);
    viewRestartDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.restartDeviceClick();
      }
    });
    target.tv_changepwd_the = Utils.findRequiredViewAsType(source, R.id.tv_changepwd_the, "field 'tv_changepwd_the'", TextView.class);
    target.rl_changepwd = Utils.findRequiredViewAsType(source, R.id.rl_changepwd, "field 'rl_changepwd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_gb_setting, "field 'rl_gb_setting' and method 'toGBTSetting'");
    target.rl_gb_setting = Utils.castView(view, R.id.rl_gb_setting, "field 'rl_gb_setting'", RelativeLayout.class);
    viewGbSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toGBTSetting();
      }
    });
    target.tv_gbt_desc = Utils.findRequiredViewAsType(source, R.id.tv_gbt_desc, "field 'tv_gbt_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraDetailInterface target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later unbind call fails at the
    // check above.
    this.target = null;

    target.returnBack = null;
    target.titleTv = null;
    target.functionTv = null;
    target.functionFl = null;
    target.rlName = null;
    target.ivFwNew = null;
    target.firmwareVersionTv = null;
    target.rlFwUpdate = null;
    target.cameraModelTv = null;
    target.cameraIdTv = null;
    target.rlUuid = null;
    target.ipAddressTv = null;
    target.macAddressTv = null;
    target.btnRebootDevice = null;
    target.rl_restart_device = null;
    target.tv_changepwd_the = null;
    target.rl_changepwd = null;
    target.rl_gb_setting = null;
    target.tv_gbt_desc = null;

    // Removing each listener stops its anonymous class from holding the target alive through the
    // view tree.
    viewReturnBack.setOnClickListener(null);
    viewReturnBack = null;
    viewFwUpdate.setOnClickListener(null);
    viewFwUpdate = null;
    viewRebootDevice.setOnClickListener(null);
    viewRebootDevice = null;
    viewRestartDevice.setOnClickListener(null);
    viewRestartDevice = null;
    viewGbSetting.setOnClickListener(null);
    viewGbSetting = null;
  }
}
