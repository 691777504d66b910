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
 * View binding of layout_open_privacy, the privacy row the live view includes as
 * include_open_privacy. The layout has no data-binding variables, so the including binding gets
 * this class from bind(View) on the included root.
 */
public final class LayoutOpenPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoToSetting;

  @NonNull
  public final TextView tvOpenPrivacyTip;

  private LayoutOpenPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoToSetting,
      @NonNull TextView tvOpenPrivacyTip) {
    this.rootView = rootView;
    this.tvGoToSetting = tvGoToSetting;
    this.tvOpenPrivacyTip = tvOpenPrivacyTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_open_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the id when the view lacks one of the layout's views.
   */
  @NonNull
  public static LayoutOpenPrivacyBinding bind(@NonNull View rootView) {
    int id = R.id.tv_go_to_setting;
    TextView tvGoToSetting = rootView.findViewById(id);
    if (tvGoToSetting != null) {
      id = R.id.tv_open_privacy_tip;
      TextView tvOpenPrivacyTip = rootView.findViewById(id);
      if (tvOpenPrivacyTip != null) {
        return new LayoutOpenPrivacyBinding((LinearLayout) rootView, tvGoToSetting, tvOpenPrivacyTip);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
