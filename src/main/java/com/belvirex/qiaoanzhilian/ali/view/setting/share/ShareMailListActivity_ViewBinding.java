/*
 * Looks up ShareMailListActivity's title, search field, contact list and side index in the view
 * tree and assigns them to the activity's fields. It also hooks the back button to ReturnBack
 * through a debouncing listener. unbind clears these fields and the listener again and may run
 * only once.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.share;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lzj.sidebar.SideBarLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belvirex.qiaoanzhilian.R;

/**
 * Binds ShareMailListActivity's title, search field, contact list and letter index, and wires the back button.
 */
public class ShareMailListActivity_ViewBinding implements Unbinder {
  private ShareMailListActivity target;

  private View viewIbBack;

  @UiThread
  public ShareMailListActivity_ViewBinding(ShareMailListActivity target) {
    // Searches the whole window, starting at the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareMailListActivity_ViewBinding(final ShareMailListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has a different type, and the quoted text names
    // the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tv_title'", TextView.class);
    target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
    target.recyList = Utils.findRequiredViewAsType(source, R.id.recyList, "field 'recyList'", RecyclerView.class);
    target.sidebarView = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebarView'", SideBarLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'ReturnBack'");
    viewIbBack = view;
    // The debouncing listener drops quick repeated taps, so ReturnBack runs once per burst of
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ReturnBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareMailListActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.name_et = null;
    target.recyList = null;
    target.sidebarView = null;

    // Removing the listener stops the button from calling into the activity after it is unbound.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
  }
}
