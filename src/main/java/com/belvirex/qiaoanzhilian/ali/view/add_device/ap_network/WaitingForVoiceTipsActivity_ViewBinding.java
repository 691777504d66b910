/*
 * Binds the activity's views by resource id and routes four clicks into it. The constructor
 * assigns the four TextView fields and attaches debounced listeners that call hearOnline,
 * onStartActivity, onReturn and noHearVoice. unbind reverses this by clearing the fields and
 * removing each listener.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class WaitingForVoiceTipsActivity_ViewBinding implements Unbinder {
  private WaitingForVoiceTipsActivity target;

  /**
   * Each clicked view is kept so unbind can detach its listener later.
   */
  private View hearOnlineView;

  private View nextStepView;

  private View returnBackView;

  private View noHearVoiceView;

  @UiThread
  public WaitingForVoiceTipsActivity_ViewBinding(WaitingForVoiceTipsActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity's content
    // view is set, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitingForVoiceTipsActivity_ViewBinding(final WaitingForVoiceTipsActivity target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.wifiHintTv2 = Utils.findRequiredViewAsType(source, R.id.wifi_hint_tv2, "field 'wifiHintTv2'", TextView.class);
    View view;
    // findRequiredView throws with this description if the id is absent, so a layout without any
    // of these ids fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.already_hear_camera_online_tips, "field 'already_hear_camera_online_tips' and method 'hearOnline'");
    target.already_hear_camera_online_tips = Utils.castView(view, R.id.already_hear_camera_online_tips, "field 'already_hear_camera_online_tips'", TextView.class);
    hearOnlineView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, which keeps a double tap from
    // toggling the checkbox twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is cast to TextView because hearOnline takes the tapped TextView to
        // change its drawable.
        target.hearOnline(Utils.castParam(clicked, "doClick", 0, "hearOnline", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hear_voice_next_step, "field 'nextStep' and method 'onStartActivity'");
    target.nextStep = Utils.castView(view, R.id.tv_hear_voice_next_step, "field 'nextStep'", TextView.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onStartActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.return_back, "method 'onReturn'");
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onReturn();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_hear_tip_voices, "method 'noHearVoice'");
    noHearVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.noHearVoice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitingForVoiceTipsActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of acting on cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.wifiHintTv2 = null;
    target.already_hear_camera_online_tips = null;
    target.nextStep = null;

    hearOnlineView.setOnClickListener(null);
    hearOnlineView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;
    noHearVoiceView.setOnClickListener(null);
    noHearVoiceView = null;
  }
}
