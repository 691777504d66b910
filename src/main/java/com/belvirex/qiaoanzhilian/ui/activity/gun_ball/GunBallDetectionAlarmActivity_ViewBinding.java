/*
 * Connects the views of an alarm detection settings screen to fields of
 * GunBallDetectionAlarmActivity, and connects their clicks to its onButtonClick method. The
 * two-argument constructor looks up each required view under a root view and, for some of them,
 * casts it to a layout, text, or library item type. It stores each result in the activity's fields
 * and attaches debouncing click listeners to the area rows, the sensitivity rows and the back
 * button. The binding keeps its own references to the thirteen clickable views so that unbind can
 * detach their listeners later. unbind must be called at most once, because a second call throws.
 */
package com.belvirex.qiaoanzhilian.ui.activity.gun_ball;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.EnterItemView;
import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.qiaoanzhilian.R;

/**
 * Implements ButterKnife's Unbinder, so a binding object lives from the activity's view setup
 * until unbind releases every reference it created.
 */
public class GunBallDetectionAlarmActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here also serves as the marker that
   * bindings were already cleared.
   */
  private GunBallDetectionAlarmActivity target;

  /**
   * Each of these listener-holding views is kept only so unbind can remove its click listener; the
   * area layouts are also stored on the activity, but the back button and sensitivity rows are
   * not.
   */
  private View peopleAreaLayoutView;

  private View moveAreaLayoutView;

  private View carAreaLayoutView;

  private View petAreaLayoutView;

  private View packageAreaLayoutView;

  /**
   * Back button view; the activity has no field for it, so this reference is the only way unbind
   * can reach it.
   */
  private View returnBackView;

  /**
   * The sensitivity rows exist here only as click targets; the activity never receives a field for
   * them.
   */
  private View peopleSensitivityLayoutView;

  private View moveSensitivityLayoutView;

  private View carSensitivityLayoutView;

  private View voiceSensitivityLayoutView;

  private View petSensitivityLayoutView;

  private View crySensitivityLayoutView;

  private View packageSensitivityLayoutView;

  /**
   * Convenience constructor that searches the whole window by using the decor view as the root, so
   * it only works after the activity's content view has been set.
   */
  @UiThread
  public GunBallDetectionAlarmActivity_ViewBinding(GunBallDetectionAlarmActivity target) {
    // Delegates to the two-argument constructor, so both entry points bind the same set of views.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is "required": ButterKnife's Utils throws IllegalStateException when an id
   * is absent under source, and the AsType and castView variants also fail when the view is not of
   * the requested class, so one missing or mistyped view aborts the whole binding.
   */
  @UiThread
  public GunBallDetectionAlarmActivity_ViewBinding(final GunBallDetectionAlarmActivity target,
      View source) {
    this.target = target;

    // Reused temporary for each view that needs both a field assignment and a click listener, or
    // only a listener.
    View view;
    target.people_detection_layout = Utils.findRequiredViewAsType(source, R.id.people_detection_layout, "field 'people_detection_layout'", LinearLayout.class);
    // Switches are fetched as plain View without a cast, so the layout may use any widget type for
    // them.
    target.people_switch = Utils.findRequiredView(source, R.id.people_switch, "field 'people_switch'");
    target.people_detection_child_layout = Utils.findRequiredViewAsType(source, R.id.people_detection_child_layout, "field 'people_detection_child_layout'", LinearLayout.class);
    target.people_sensitivity_tv = Utils.findRequiredViewAsType(source, R.id.people_sensitivity_tv, "field 'people_sensitivity_tv'", TextView.class);
    target.people_area_tv = Utils.findRequiredViewAsType(source, R.id.people_area_tv, "field 'people_area_tv'", TextView.class);
    // The description names both the field and the method, so an error message for a missing view
    // points at both uses.
    view = Utils.findRequiredView(source, R.id.people_area_layout, "field 'people_area_layout' and method 'onButtonClick'");
    target.people_area_layout = Utils.castView(view, R.id.people_area_layout, "field 'people_area_layout'", RelativeLayout.class);
    // Saved before the listener is attached so that unbind can later clear exactly this listener.
    peopleAreaLayoutView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before it forwards one to
    // doClick, which keeps a double tap from opening a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every handler forwards the clicked view itself, so onButtonClick must tell the rows
        // apart by view id.
        target.onButtonClick(clickedView);
      }
    });
    target.move_detection_layout = Utils.findRequiredViewAsType(source, R.id.move_detection_layout, "field 'move_detection_layout'", LinearLayout.class);
    target.move_switch = Utils.findRequiredView(source, R.id.move_switch, "field 'move_switch'");
    target.move_detection_child_layout = Utils.findRequiredViewAsType(source, R.id.move_detection_child_layout, "field 'move_detection_child_layout'", LinearLayout.class);
    target.move_sensitivity_tv = Utils.findRequiredViewAsType(source, R.id.move_sensitivity_tv, "field 'move_sensitivity_tv'", TextView.class);
    target.move_area_tv = Utils.findRequiredViewAsType(source, R.id.move_area_tv, "field 'move_area_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.move_area_layout, "field 'move_area_layout' and method 'onButtonClick'");
    target.move_area_layout = Utils.castView(view, R.id.move_area_layout, "field 'move_area_layout'", RelativeLayout.class);
    moveAreaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick(clickedView);
      }
    });
    target.car_detection_layout = Utils.findRequiredViewAsType(source, R.id.car_detection_layout, "field 'car_detection_layout'", LinearLayout.class);
    target.car_switch = Utils.findRequiredView(source, R.id.car_switch, "field 'car_switch'");
    target.car_sense_child_layout = Utils.findRequiredViewAsType(source, R.id.car_sense_child_layout, "field 'car_sense_child_layout'", LinearLayout.class);
    target.car_sensitivity_tv = Utils.findRequiredViewAsType(source, R.id.car_sensitivity_tv, "field 'car_sensitivity_tv'", TextView.class);
    target.car_area_tv = Utils.findRequiredViewAsType(source, R.id.car_area_tv, "field 'car_area_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_area_layout, "field 'car_area_layout' and method 'onButtonClick'");
    target.car_area_layout = Utils.castView(view, R.id.car_area_layout, "field 'car_area_layout'", RelativeLayout.class);
    carAreaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick(clickedView);
      }
    });
    // The voice group binds a switch, a child layout and a sensitivity label but no area row,
    // unlike the people, move, car, pet and package groups.
    target.voice_detection_layout = Utils.findRequiredViewAsType(source, R.id.voice_detection_layout, "field 'voice_detection_layout'", LinearLayout.class);
    target.voice_switch = Utils.findRequiredView(source, R.id.voice_switch, "field 'voice_switch'");
    target.voice_sense_child_layout = Utils.findRequiredViewAsType(source, R.id.voice_sense_child_layout, "field 'voice_sense_child_layout'", LinearLayout.class);
    target.voice_sensitivity_tv = Utils.findRequiredViewAsType(source, R.id.voice_sensitivity_tv, "field 'voice_sensitivity_tv'", TextView.class);
    // Field names here do not match their ids (pet_detection_layout goes into petDetectionLayout),
    // so renaming a field or an id means editing both the lookup and unbind.
    target.petDetectionLayout = Utils.findRequiredViewAsType(source, R.id.pet_detection_layout, "field 'petDetectionLayout'", LinearLayout.class);
    target.pet_sense_child_layout = Utils.findRequiredViewAsType(source, R.id.pet_sense_child_layout, "field 'pet_sense_child_layout'", LinearLayout.class);
    target.petSwitch = Utils.findRequiredView(source, R.id.pet_switch, "field 'petSwitch'");
    target.pet_sensitivity_tv = Utils.findRequiredViewAsType(source, R.id.pet_sensitivity_tv, "field 'pet_sensitivity_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pet_area_layout, "field 'petAreaLayout' and method 'onButtonClick'");
    target.petAreaLayout = Utils.castView(view, R.id.pet_area_layout, "field 'petAreaLayout'", RelativeLayout.class);
    petAreaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick(clickedView);
      }
    });
    // Lookups do not depend on each other, so this order only decides which missing view is
    // reported first.
    target.pet_area_tv = Utils.findRequiredViewAsType(source, R.id.pet_area_tv, "field 'pet_area_tv'", TextView.class);
    // The cry group has a switch and a sensitivity row but no area row.
    target.cryDetectionLayout = Utils.findRequiredViewAsType(source, R.id.cry_detection_layout, "field 'cryDetectionLayout'", LinearLayout.class);
    target.crySwitch = Utils.findRequiredView(source, R.id.cry_switch, "field 'crySwitch'");
    target.crySenseChildLayout = Utils.findRequiredViewAsType(source, R.id.cry_sense_child_layout, "field 'crySenseChildLayout'", LinearLayout.class);
    // The field cry_sensitive_tv is bound to the id cry_sensitivity_tv; the two spellings differ
    // on purpose in the code and must stay paired.
    target.cry_sensitive_tv = Utils.findRequiredViewAsType(source, R.id.cry_sensitivity_tv, "field 'cry_sensitive_tv'", TextView.class);
    // The face row binds only its container and switch, with no sensitivity or area child views.
    target.rlFaceLayout = Utils.findRequiredViewAsType(source, R.id.rl_face_layout, "field 'rlFaceLayout'", RelativeLayout.class);
    target.faceSwitch = Utils.findRequiredView(source, R.id.face_switch, "field 'faceSwitch'");
    target.packageDetectionLayout = Utils.findRequiredViewAsType(source, R.id.package_detection_layout, "field 'packageDetectionLayout'", LinearLayout.class);
    target.package_sense_child_layout = Utils.findRequiredViewAsType(source, R.id.package_sense_child_layout, "field 'package_sense_child_layout'", LinearLayout.class);
    target.packageSwitch = Utils.findRequiredView(source, R.id.package_switch, "field 'packageSwitch'");
    target.package_sensitivity_tv = Utils.findRequiredViewAsType(source, R.id.package_sensitivity_tv, "field 'package_sensitivity_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.package_area_layout, "field 'packageAreaLayout' and method 'onButtonClick'");
    target.packageAreaLayout = Utils.castView(view, R.id.package_area_layout, "field 'packageAreaLayout'", RelativeLayout.class);
    packageAreaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick(clickedView);
      }
    });
    target.package_area_tv = Utils.findRequiredViewAsType(source, R.id.package_area_tv, "field 'package_area_tv'", TextView.class);
    // The alarm push row and the older flash alarm row are kept as plain View, while the siren and
    // newer flash rows are typed as the shared library's EnterItemView and SwitchItemView.
    target.alarm_information_push_rl = Utils.findRequiredView(source, R.id.alarm_information_push_rl, "field 'alarm_information_push_rl'");
    target.sirens_alarms_rl = Utils.findRequiredViewAsType(source, R.id.sirens_alarms_rl, "field 'sirens_alarms_rl'", EnterItemView.class);
    target.flash_alarm_rl = Utils.findRequiredView(source, R.id.flash_alarm_rl, "field 'flash_alarm_rl'");
    target.flash_alarm_rl_new = Utils.findRequiredViewAsType(source, R.id.flash_alarm_rl_new, "field 'flash_alarm_rl_new'", SwitchItemView.class);
    // The AI block binds a container plus title, content and buy labels; none of them gets a click
    // listener here.
    target.rl_ai = Utils.findRequiredView(source, R.id.rl_ai, "field 'rl_ai'");
    target.tv_ai_title = Utils.findRequiredViewAsType(source, R.id.tv_ai_title, "field 'tv_ai_title'", TextView.class);
    target.tv_ai_content = Utils.findRequiredViewAsType(source, R.id.tv_ai_content, "field 'tv_ai_content'", TextView.class);
    target.tv_ai_buy = Utils.findRequiredViewAsType(source, R.id.tv_ai_buy, "field 'tv_ai_buy'", TextView.class);
    // The back button is looked up only for its listener, which is why the description mentions
    // just the method.
    view = Utils.findRequiredView(source, R.id.return_back, "method 'onButtonClick'");
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick(clickedView);
      }
    });
    // The seven sensitivity rows follow the same pattern as the back button: look up, remember,
    // attach a debounced listener that calls onButtonClick.
    view = Utils.findRequiredView(source, R.id.people_sensitivity_layout, "method 'onButtonClick'");
    peopleSensitivityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.move_sensitivity_layout, "method 'onButtonClick'");
    moveSensitivityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_sensitivity_layout, "method 'onButtonClick'");
    carSensitivityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_sensitivity_layout, "method 'onButtonClick'");
    voiceSensitivityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.pet_sensitivity_layout, "method 'onButtonClick'");
    petSensitivityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cry_sensitivity_layout, "method 'onButtonClick'");
    crySensitivityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.package_sensitivity_layout, "method 'onButtonClick'");
    packageSensitivityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GunBallDetectionAlarmActivity target = this.target;
    // A repeat call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other step, so even if a later step throws, the binding is
    // marked as cleared.
    this.target = null;

    // Nulls each field the constructor assigned on the activity. Any new binding added to the
    // constructor needs a matching line here, or the activity keeps holding that view after
    // unbind.
    target.people_detection_layout = null;
    target.people_switch = null;
    target.people_detection_child_layout = null;
    target.people_sensitivity_tv = null;
    target.people_area_tv = null;
    target.people_area_layout = null;
    target.move_detection_layout = null;
    target.move_switch = null;
    target.move_detection_child_layout = null;
    target.move_sensitivity_tv = null;
    target.move_area_tv = null;
    target.move_area_layout = null;
    target.car_detection_layout = null;
    target.car_switch = null;
    target.car_sense_child_layout = null;
    target.car_sensitivity_tv = null;
    target.car_area_tv = null;
    target.car_area_layout = null;
    target.voice_detection_layout = null;
    target.voice_switch = null;
    target.voice_sense_child_layout = null;
    target.voice_sensitivity_tv = null;
    target.petDetectionLayout = null;
    target.pet_sense_child_layout = null;
    target.petSwitch = null;
    target.pet_sensitivity_tv = null;
    target.petAreaLayout = null;
    target.pet_area_tv = null;
    target.cryDetectionLayout = null;
    target.crySwitch = null;
    target.crySenseChildLayout = null;
    target.cry_sensitive_tv = null;
    target.rlFaceLayout = null;
    target.faceSwitch = null;
    target.packageDetectionLayout = null;
    target.package_sense_child_layout = null;
    target.packageSwitch = null;
    target.package_sensitivity_tv = null;
    target.packageAreaLayout = null;
    target.package_area_tv = null;
    target.alarm_information_push_rl = null;
    target.sirens_alarms_rl = null;
    target.flash_alarm_rl = null;
    target.flash_alarm_rl_new = null;
    target.rl_ai = null;
    target.tv_ai_title = null;
    target.tv_ai_content = null;
    target.tv_ai_buy = null;

    // Each anonymous listener captured target, so leaving a listener on a view would keep the
    // activity reachable through that view. Removing each listener and then dropping the stored
    // view breaks that link for all thirteen clickable views.
    peopleAreaLayoutView.setOnClickListener(null);
    peopleAreaLayoutView = null;
    moveAreaLayoutView.setOnClickListener(null);
    moveAreaLayoutView = null;
    carAreaLayoutView.setOnClickListener(null);
    carAreaLayoutView = null;
    petAreaLayoutView.setOnClickListener(null);
    petAreaLayoutView = null;
    packageAreaLayoutView.setOnClickListener(null);
    packageAreaLayoutView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;
    peopleSensitivityLayoutView.setOnClickListener(null);
    peopleSensitivityLayoutView = null;
    moveSensitivityLayoutView.setOnClickListener(null);
    moveSensitivityLayoutView = null;
    carSensitivityLayoutView.setOnClickListener(null);
    carSensitivityLayoutView = null;
    voiceSensitivityLayoutView.setOnClickListener(null);
    voiceSensitivityLayoutView = null;
    petSensitivityLayoutView.setOnClickListener(null);
    petSensitivityLayoutView = null;
    crySensitivityLayoutView.setOnClickListener(null);
    crySensitivityLayoutView = null;
    packageSensitivityLayoutView.setOnClickListener(null);
    packageSensitivityLayoutView = null;
  }
}
