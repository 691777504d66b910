/*
 * The constructor writes each looked-up view into the activity's fields and attaches two
 * listeners. unbind clears those fields and detaches both listeners, and it can run only once per
 * binding.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

/**
 * Binds NewVoiceWarmActivity's views, its back click and the hold-to-record touch. Every lookup is
 * required, so a missing id throws while binding.
 */
public class NewVoiceWarmActivity_ViewBinding implements Unbinder {
  private NewVoiceWarmActivity target;

  private View viewReturnMenu;

  private View viewRecord;

  @UiThread
  public NewVoiceWarmActivity_ViewBinding(NewVoiceWarmActivity target) {
    // The one-argument form binds against the window's decor view, so the activity's content must
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewVoiceWarmActivity_ViewBinding(final NewVoiceWarmActivity target, View source) {
    this.target = target;

    View view;
    target.voice_warm_recycleView = Utils.findRequiredViewAsType(source, R.id.voice_warm_recycleView, "field 'voice_warm_recycleView'", RecyclerView.class);
    // The record area is also kept in viewRecord, so unbind can still detach its touch listener
    // after the activity's field is cleared.
    view = Utils.findRequiredView(source, R.id.cl_record, "field 'cl_record' and method 'record'");
    target.cl_record = Utils.castView(view, R.id.cl_record, "field 'cl_record'", ConstraintLayout.class);
    viewRecord = view;
    // The touch goes on to record, whose answer says whether it was consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.record(v, event);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tv_title'", TextView.class);
    target.iv_record = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'iv_record'", ImageView.class);
    target.tx_record = Utils.findRequiredViewAsType(source, R.id.tx_record, "field 'tx_record'", TextView.class);
    // The back icon has no field on the activity; viewReturnMenu is the only reference left for
    // removing its listener.
    view = Utils.findRequiredView(source, R.id.return_menu_iv, "method 'returnBack'");
    viewReturnMenu = view;
    // The debouncing listener lets one click through until the main thread runs again, so a quick
    // double tap calls returnBack only once.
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
    NewVoiceWarmActivity target = this.target;
    // target doubles as the bound flag; because it is nulled first, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voice_warm_recycleView = null;
    target.cl_record = null;
    target.tv_title = null;
    target.iv_record = null;
    target.tx_record = null;

    // Removing both listeners means the views no longer reference the activity through this
    // binding.
    viewRecord.setOnTouchListener(null);
    viewRecord = null;
    viewReturnMenu.setOnClickListener(null);
    viewReturnMenu = null;
  }
}
