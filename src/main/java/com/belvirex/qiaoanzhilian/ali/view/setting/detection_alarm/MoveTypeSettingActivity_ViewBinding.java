/*
 * Binds MoveTypeSettingActivity's views and click handlers from its layout and undoes that in
 * unbind(). The constructor looks up each required view, assigns the three view fields, and wires
 * four clickable views to returnBack, confirm and modeClick. It keeps those four views so unbind()
 * can detach their listeners.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class MoveTypeSettingActivity_ViewBinding implements Unbinder {
  private MoveTypeSettingActivity target;

  private View viewReturnBack;

  private View viewSelectFace;

  private View viewConfirm;

  private View viewSelectMove;

  @UiThread
  public MoveTypeSettingActivity_ViewBinding(MoveTypeSettingActivity target) {
    // The one-argument form searches the Activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoveTypeSettingActivity_ViewBinding(final MoveTypeSettingActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw, naming the quoted description, when the id is missing from the
    // layout or the view has another class.
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTV'", TextView.class);
    target.select_human_v = Utils.findRequiredView(source, R.id.select_face_modu_v, "field 'select_human_v'");
    target.select_move_v = Utils.findRequiredView(source, R.id.select_move_modu_v, "field 'select_move_v'");
    view = Utils.findRequiredView(source, R.id.return_back, "method 'returnBack'");
    viewReturnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.returnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirm'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirm();
      }
    });
    // Both option frames route to modeClick, which tells them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.select_face_fl, "method 'modeClick'");
    viewSelectFace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.modeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_move_fl, "method 'modeClick'");
    viewSelectMove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.modeClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoveTypeSettingActivity target = this.target;
    // A second unbind() throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTV = null;
    target.select_human_v = null;
    target.select_move_v = null;

    // Detaching the listeners releases the anonymous classes that hold the Activity.
    viewReturnBack.setOnClickListener(null);
    viewReturnBack = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewSelectFace.setOnClickListener(null);
    viewSelectFace = null;
    viewSelectMove.setOnClickListener(null);
    viewSelectMove = null;
  }
}
