/*
 * Binds the light-mode settings activity's views and click handlers from a view tree, then
 * releases them again. The constructor looks up each required view by id, stores it into a field
 * on the activity, and attaches a debouncing listener that forwards clicks to an activity method
 * on eight of those views. It keeps those eight views in fields of its own so that unbind can
 * detach their listeners. Bind once, then call unbind at most once; a second unbind throws.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.light_mode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class NewLightModelActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null here means the bindings were already cleared, which
   * unbind checks.
   */
  private NewLightModelActivity target;

  /**
   * Views that got click listeners are also kept here, because unbind nulls the activity's fields
   * before it detaches the listeners.
   */
  private View clTimeShowView;

  private View clLightPlanView;

  private View clLightModelView;

  private View clLightModel1View;

  private View clLightModel2View;

  private View clNightModeCloseView;

  private View clFullColorModelView;

  /**
   * The return button has no field on the activity, so this is the only reference to it.
   */
  private View returnBackView;

  /**
   * Searches the window's decor view, so the activity's content must already be in place or every
   * required lookup fails.
   */
  @UiThread
  public NewLightModelActivity_ViewBinding(NewLightModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLightModelActivity_ViewBinding(final NewLightModelActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    // Looks up and casts in one step; the quoted description only appears in the exception thrown
    // when the id is absent or the view has the wrong type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tv_title'", TextView.class);
    target.tv_light_control_select = Utils.findRequiredViewAsType(source, R.id.tv_light_control_select, "field 'tv_light_control_select'", TextView.class);
    // Found and cast in separate steps because the same view object then also receives a listener;
    // the description names both field and method.
    view = Utils.findRequiredView(source, R.id.cl_time_show, "field 'cl_time_show' and method 'jump'");
    target.cl_time_show = Utils.castView(view, R.id.cl_time_show, "field 'cl_time_show'", ConstraintLayout.class);
    clTimeShowView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // dispatched, so a fast double tap calls jump once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jump();
      }
    });
    target.start_time_tv = Utils.findRequiredViewAsType(source, R.id.tv_light_tart_time, "field 'start_time_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_light_plan, "field 'cl_light_plan' and method 'lightModePlan'");
    target.cl_light_plan = Utils.castView(view, R.id.cl_light_plan, "field 'cl_light_plan'", ConstraintLayout.class);
    clLightPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lightModePlan();
      }
    });
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.imageView21 = Utils.findRequiredViewAsType(source, R.id.imageView21, "field 'imageView21'", ImageView.class);
    target.imageView211 = Utils.findRequiredViewAsType(source, R.id.imageView211, "field 'imageView211'", ImageView.class);
    // The field name and the layout id differ here, so the field cannot be found by searching the
    // layout for its own name.
    target.imageView2111 = Utils.findRequiredViewAsType(source, R.id.imgv_night_close, "field 'imageView2111'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_light_model, "field 'cl_light_model' and method 'showPopWindow'");
    target.cl_light_model = Utils.castView(view, R.id.cl_light_model, "field 'cl_light_model'", ConstraintLayout.class);
    clLightModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPopWindow();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_light_model1, "field 'cl_light_model1' and method 'showPopWindow1'");
    target.cl_light_model1 = Utils.castView(view, R.id.cl_light_model1, "field 'cl_light_model1'", ConstraintLayout.class);
    clLightModel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPopWindow1();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_light_model2, "field 'cl_light_model2' and method 'showPopWindow2'");
    target.cl_light_model2 = Utils.castView(view, R.id.cl_light_model2, "field 'cl_light_model2'", ConstraintLayout.class);
    clLightModel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPopWindow2();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_night_mode_close, "field 'cl_night_mode_close' and method 'showCloseDialog'");
    target.cl_night_mode_close = Utils.castView(view, R.id.cl_night_mode_close, "field 'cl_night_mode_close'", ConstraintLayout.class);
    clNightModeCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCloseDialog();
      }
    });
    target.tv_night_vision_describe = Utils.findRequiredViewAsType(source, R.id.tv_night_vision_describe, "field 'tv_night_vision_describe'", TextView.class);
    target.tv_night_mode_open = Utils.findRequiredViewAsType(source, R.id.tv_night_mode_open, "field 'tv_night_mode_open'", TextView.class);
    target.tv_night_mode_close = Utils.findRequiredViewAsType(source, R.id.tv_night_mode_close, "field 'tv_night_mode_close'", TextView.class);
    target.tv_mode1 = Utils.findRequiredViewAsType(source, R.id.tv_mode1, "field 'tv_mode1'", TextView.class);
    target.tv_mode2 = Utils.findRequiredViewAsType(source, R.id.tv_mode2, "field 'tv_mode2'", TextView.class);
    // Same pattern as the other clickable containers; a click on this one calls showPopWindow3.
    view = Utils.findRequiredView(source, R.id.cl_full_color_model, "field 'cl_full_color_model' and method 'showPopWindow3'");
    target.cl_full_color_model = Utils.castView(view, R.id.cl_full_color_model, "field 'cl_full_color_model'", ConstraintLayout.class);
    clFullColorModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPopWindow3();
      }
    });
    target.img_full_color = Utils.findRequiredViewAsType(source, R.id.img_full_color, "field 'img_full_color'", AppCompatImageView.class);
    // Bound only for its click; nothing is stored on the activity.
    view = Utils.findRequiredView(source, R.id.return_back, "method 'onExit'");
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExit();
      }
    });
  }

  /**
   * Subclasses that override this must call it, or the listeners and references stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewLightModelActivity target = this.target;
    // Guards against a second call; the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so the views can be
    // collected even while the activity object lives on.
    target.tv_title = null;
    target.tv_light_control_select = null;
    target.cl_time_show = null;
    target.start_time_tv = null;
    target.cl_light_plan = null;
    target.imageView2 = null;
    target.imageView21 = null;
    target.imageView211 = null;
    target.imageView2111 = null;
    target.cl_light_model = null;
    target.cl_light_model1 = null;
    target.cl_light_model2 = null;
    target.cl_night_mode_close = null;
    target.tv_night_vision_describe = null;
    target.tv_night_mode_open = null;
    target.tv_night_mode_close = null;
    target.tv_mode1 = null;
    target.tv_mode2 = null;
    target.cl_full_color_model = null;
    target.img_full_color = null;

    // Each anonymous listener captures the activity, so removing it breaks the reference from the
    // view back to the activity before the saved reference is dropped.
    clTimeShowView.setOnClickListener(null);
    clTimeShowView = null;
    clLightPlanView.setOnClickListener(null);
    clLightPlanView = null;
    clLightModelView.setOnClickListener(null);
    clLightModelView = null;
    clLightModel1View.setOnClickListener(null);
    clLightModel1View = null;
    clLightModel2View.setOnClickListener(null);
    clLightModel2View = null;
    clNightModeCloseView.setOnClickListener(null);
    clNightModeCloseView = null;
    clFullColorModelView.setOnClickListener(null);
    clFullColorModelView = null;
    // Detached like the others even though the activity never had a field for this view.
    returnBackView.setOnClickListener(null);
    returnBackView = null;
  }
}
