/*
 * Binds SetNickNameActivity's title, save button, alias field and grid view from a root view, and
 * routes clicks on the save and return-back views to the activity's ButtonSave and ReturnBack.
 * Construct it after the layout is inflated. unbind undoes every field assignment and listener,
 * after which the binding cannot be reused.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class SetNickNameActivity_ViewBinding implements Unbinder {
  /**
   * Set only until unbind, which nulls it and uses that null to reject a second call.
   */
  private SetNickNameActivity target;

  private View viewButtonSave;

  private View viewReturnBack;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public SetNickNameActivity_ViewBinding(SetNickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetNickNameActivity_ViewBinding(final SetNickNameActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // One lookup feeds both the field and the click listener. The quoted description appears only
    // in the exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.button_save, "field 'buttonSave' and method 'ButtonSave'");
    target.buttonSave = Utils.castView(view, R.id.button_save, "field 'buttonSave'", TextView.class);
    viewButtonSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ButtonSave();
      }
    });
    target.editTextAlias = Utils.findRequiredViewAsType(source, R.id.editText_alias, "field 'editTextAlias'", EditText.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.return_back, "method 'ReturnBack'");
    viewReturnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ReturnBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetNickNameActivity target = this.target;
    // A repeated unbind fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.buttonSave = null;
    target.editTextAlias = null;
    target.gridView = null;

    viewButtonSave.setOnClickListener(null);
    viewButtonSave = null;
    viewReturnBack.setOnClickListener(null);
    viewReturnBack = null;
  }
}
