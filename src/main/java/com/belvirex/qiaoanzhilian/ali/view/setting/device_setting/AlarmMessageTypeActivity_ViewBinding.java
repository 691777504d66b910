/*
 * Butter Knife binding that fills the activity's @BindView view fields and clears them again. The
 * one-argument constructor searches the window's decor view. The two-argument one searches the
 * given view, looking up each id and checking its type with Utils.findRequiredViewAsType. unbind
 * sets every field back to null, and the binder holds the target only until then.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.qiaoanzhilian.R;

public class AlarmMessageTypeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value afterwards marks the bindings as cleared.
   */
  private AlarmMessageTypeActivity target;

  @UiThread
  public AlarmMessageTypeActivity_ViewBinding(AlarmMessageTypeActivity target) {
    // Searches the whole window, so any view in the activity's content layout is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmMessageTypeActivity_ViewBinding(AlarmMessageTypeActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or its view has another type, so
    // the layout must contain all fourteen ids.
    target.return_back = Utils.findRequiredViewAsType(source, R.id.return_back, "field 'return_back'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.lin_appear = Utils.findRequiredViewAsType(source, R.id.lin_appear, "field 'lin_appear'", SwitchItemView.class);
    target.lin_stay = Utils.findRequiredViewAsType(source, R.id.lin_stay, "field 'lin_stay'", SwitchItemView.class);
    target.lin_ring_a_doorbell = Utils.findRequiredViewAsType(source, R.id.lin_ring_a_doorbell, "field 'lin_ring_a_doorbell'", SwitchItemView.class);
    target.linear_forced_demolition_alarm = Utils.findRequiredViewAsType(source, R.id.linear_forced_demolition_alarm, "field 'linear_forced_demolition_alarm'", SwitchItemView.class);
    target.linear_low_battery = Utils.findRequiredViewAsType(source, R.id.linear_low_battery, "field 'linear_low_battery'", SwitchItemView.class);
    target.lin_face_detection = Utils.findRequiredViewAsType(source, R.id.lin_face_detection, "field 'lin_face_detection'", SwitchItemView.class);
    target.lin_motion_detection = Utils.findRequiredViewAsType(source, R.id.lin_motion_detection, "field 'lin_motion_detection'", SwitchItemView.class);
    target.lin_sound_detection = Utils.findRequiredViewAsType(source, R.id.lin_sound_detection, "field 'lin_sound_detection'", SwitchItemView.class);
    target.lin_vehicle_detection = Utils.findRequiredViewAsType(source, R.id.lin_vehicle_detection, "field 'lin_vehicle_detection'", SwitchItemView.class);
    target.lin_pet_detection = Utils.findRequiredViewAsType(source, R.id.lin_pet_detection, "field 'lin_pet_detection'", SwitchItemView.class);
    // Here the field name differs from the id, and the error text uses the field name.
    target.linFace1Detection = Utils.findRequiredViewAsType(source, R.id.lin_face1_detection, "field 'linFace1Detection'", SwitchItemView.class);
    target.linParcelDetection = Utils.findRequiredViewAsType(source, R.id.lin_parcel_detection, "field 'linParcelDetection'", SwitchItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmMessageTypeActivity target = this.target;
    // A second call throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the activity holding no view references after unbinding.
    target.return_back = null;
    target.title_tv = null;
    target.lin_appear = null;
    target.lin_stay = null;
    target.lin_ring_a_doorbell = null;
    target.linear_forced_demolition_alarm = null;
    target.linear_low_battery = null;
    target.lin_face_detection = null;
    target.lin_motion_detection = null;
    target.lin_sound_detection = null;
    target.lin_vehicle_detection = null;
    target.lin_pet_detection = null;
    target.linFace1Detection = null;
    target.linParcelDetection = null;
  }
}
