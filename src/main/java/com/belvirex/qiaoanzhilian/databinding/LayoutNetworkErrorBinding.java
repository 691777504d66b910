package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirex.qiaoanzhilian.R;

/**
 * View binding of layout_network_error, the load-fail page with its refresh button that a settings
 * page includes as network_error_layout. The layout has no data-binding variables, so the
 * including binding gets this class from bind(View) on the included root.
 */
public final class LayoutNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadFailPageLayout;

  @NonNull
  public final TextView refreshPageTv;

  private LayoutNetworkErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadFailPageLayout, @NonNull TextView refreshPageTv) {
    this.rootView = rootView;
    this.loadFailPageLayout = loadFailPageLayout;
    this.refreshPageTv = refreshPageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the id when the view lacks one of the layout's views.
   */
  @NonNull
  public static LayoutNetworkErrorBinding bind(@NonNull View rootView) {
    int id = R.id.refresh_page_tv;
    TextView refreshPageTv = rootView.findViewById(id);
    if (refreshPageTv != null) {
      LinearLayout loadFailPageLayout = (LinearLayout) rootView;
      return new LayoutNetworkErrorBinding((LinearLayout) rootView, loadFailPageLayout, refreshPageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
