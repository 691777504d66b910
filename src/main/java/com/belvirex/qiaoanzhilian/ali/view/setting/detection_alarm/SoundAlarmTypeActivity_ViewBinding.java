/*
 * Looks up the nine views of the sound alarm type screen and stores them in the activity's public
 * fields. Unlike the period screen binding, it attaches no listeners, because the activity sets
 * its own callbacks in initView. unbind nulls the same fields and may run only once per binding.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.qiaoanzhilian.R;

public class SoundAlarmTypeActivity_ViewBinding implements Unbinder {
  private SoundAlarmTypeActivity target;

  @UiThread
  public SoundAlarmTypeActivity_ViewBinding(SoundAlarmTypeActivity target) {
    // Searches from the window's decor view, so this form needs the activity's content to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoundAlarmTypeActivity_ViewBinding(SoundAlarmTypeActivity target, View source) {
    this.target = target;

    // Each lookup is required and checked against the given class, so a missing id or a view of
    // another type fails here, with the quoted field name in the message.
    target.return_back = Utils.findRequiredViewAsType(source, R.id.return_back, "field 'return_back'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.lin_someone_appears = Utils.findRequiredViewAsType(source, R.id.lin_someone_appears, "field 'lin_someone_appears'", SwitchItemView.class);
    target.lin_someone_is_staying = Utils.findRequiredViewAsType(source, R.id.lin_someone_is_staying, "field 'lin_someone_is_staying'", SwitchItemView.class);
    target.lin_face_detection = Utils.findRequiredViewAsType(source, R.id.lin_face_detection, "field 'lin_face_detection'", SwitchItemView.class);
    target.lin_motion_detection = Utils.findRequiredViewAsType(source, R.id.lin_motion_detection, "field 'lin_motion_detection'", SwitchItemView.class);
    target.linFace1Detection = Utils.findRequiredViewAsType(source, R.id.lin_face1_detection, "field 'linFace1Detection'", SwitchItemView.class);
    target.linParcelDetection = Utils.findRequiredViewAsType(source, R.id.lin_parcel_detection, "field 'linParcelDetection'", SwitchItemView.class);
    target.linPetDetection = Utils.findRequiredViewAsType(source, R.id.lin_pet_detection, "field 'linPetDetection'", SwitchItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundAlarmTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call throws instead of running again.
    this.target = null;

    target.return_back = null;
    target.title_tv = null;
    target.lin_someone_appears = null;
    target.lin_someone_is_staying = null;
    target.lin_face_detection = null;
    target.lin_motion_detection = null;
    target.linFace1Detection = null;
    target.linParcelDetection = null;
    target.linPetDetection = null;
  }
}
