/*
 * Wires NewPrivacyModeActivity to its layout: it finds each required view by id, stores it in the
 * activity's public fields, and routes clicks on eight views to onItemClick. unbind undoes this by
 * clearing those fields and click listeners. A second call to unbind throws IllegalStateException.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.privacy_mask;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class NewPrivacyModeActivity_ViewBinding implements Unbinder {

	/**
	 * Non-null from construction until unbind, and also serves as the flag that unbind checks.
	 */
	private NewPrivacyModeActivity target;

	/**
	 * These references exist only so unbind can remove the click listeners. Several of these
	 * views, such as return_back and rl_open, have no field on the activity.
	 */
	private View viewAutomaticMode;
	private View viewTimingMode;
	private View viewEndTime;
	private View viewReturnBack;
	private View viewSave;
	private View viewClose;
	private View viewStartTime;
	private View viewOpen;
	@UiThread
	public NewPrivacyModeActivity_ViewBinding(NewPrivacyModeActivity target) {
		// Searches the activity's whole window, starting from its decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public NewPrivacyModeActivity_ViewBinding(final NewPrivacyModeActivity target, View source) {
		this.target = target;

		View view;
		// With ButterKnife's required lookups, an id that is missing or has the wrong type fails
		// right away with an exception instead of leaving the field null.
		target.iv_open = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'iv_open'", ImageView.class);
		target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
		target.iv_timing_mode = Utils.findRequiredViewAsType(source, R.id.iv_timing_mode, "field 'iv_timing_mode'", ImageView.class);
		target.iv_automatic_mode = Utils.findRequiredViewAsType(source, R.id.iv_automatic_mode, "field 'iv_automatic_mode'", ImageView.class);
		// A view that is both a field and a click target is found once, cast for the field, and
		// kept for listener removal.
		view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'rl_start_time' and method 'onItemClick'");
		target.rl_start_time = Utils.castView(view, R.id.rl_start_time, "field 'rl_start_time'", RelativeLayout.class);
		viewStartTime = view;
		// DebouncingOnClickListener drops clicks that arrive before its re-enable is posted, so a
		// fast double tap reaches onItemClick only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onItemClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rl_end_time' and method 'onItemClick'");
		target.rl_end_time = Utils.castView(view, R.id.rl_end_time, "field 'rl_end_time'", RelativeLayout.class);
		viewEndTime = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onItemClick(v);
			}
		});
		target.tx_title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tx_title'", TextView.class);
		target.tx_start_time = Utils.findRequiredViewAsType(source, R.id.tx_start_time, "field 'tx_start_time'", TextView.class);
		target.tx_end_time = Utils.findRequiredViewAsType(source, R.id.tx_end_time, "field 'tx_end_time'", TextView.class);
		target.tx_time = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'tx_time'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tx_save, "field 'tx_save' and method 'onItemClick'");
		target.tx_save = Utils.castView(view, R.id.tx_save, "field 'tx_save'", TextView.class);
		viewSave = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onItemClick(v);
			}
		});
		// return_back is only a click target and has no activity field.
		view = Utils.findRequiredView(source, R.id.return_back, "method 'onItemClick'");
		viewReturnBack = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onItemClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_open, "method 'onItemClick'");
		viewOpen = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onItemClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_close, "method 'onItemClick'");
		viewClose = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onItemClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_timing_mode, "method 'onItemClick'");
		viewTimingMode = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onItemClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_automatic_mode, "method 'onItemClick'");
		viewAutomaticMode = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onItemClick(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		NewPrivacyModeActivity target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.iv_open = null;
		target.iv_close = null;
		target.iv_timing_mode = null;
		target.iv_automatic_mode = null;
		target.rl_start_time = null;
		target.rl_end_time = null;
		target.tx_title = null;
		target.tx_start_time = null;
		target.tx_end_time = null;
		target.tx_time = null;
		target.tx_save = null;

		// Removing the listeners drops the anonymous listeners, which hold the activity, so the
		// views no longer keep it reachable.
		viewStartTime.setOnClickListener(null);
		viewStartTime = null;
		viewEndTime.setOnClickListener(null);
		viewEndTime = null;
		viewSave.setOnClickListener(null);
		viewSave = null;
		viewReturnBack.setOnClickListener(null);
		viewReturnBack = null;
		viewOpen.setOnClickListener(null);
		viewOpen = null;
		viewClose.setOnClickListener(null);
		viewClose = null;
		viewTimingMode.setOnClickListener(null);
		viewTimingMode = null;
		viewAutomaticMode.setOnClickListener(null);
		viewAutomaticMode = null;
	}
}
