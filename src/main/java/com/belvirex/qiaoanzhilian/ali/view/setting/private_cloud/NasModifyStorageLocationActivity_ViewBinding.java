/*
 * Binds the activity's annotated views and click handlers by id. The constructor finds each view
 * in the given root, which is the window's decor view by default, assigns the fields and attaches
 * click listeners that call save() and back(). unbind() reverses this by clearing the fields and
 * detaching both listeners, and it may succeed only once.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.private_cloud;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class NasModifyStorageLocationActivity_ViewBinding implements Unbinder {
	private NasModifyStorageLocationActivity target;

	/**
	 * Views kept so unbind can remove the click listeners set on them.
	 */
	private View view7f091e77;
	private View view7f091449;

	@UiThread
	public NasModifyStorageLocationActivity_ViewBinding(NasModifyStorageLocationActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public NasModifyStorageLocationActivity_ViewBinding(final NasModifyStorageLocationActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is missing; the description string names the field and
		// method in that error.
		view = Utils.findRequiredView(source, R.id.tx_save, "field 'tx_save' and method 'save'");
		target.tx_save = Utils.castView(view, R.id.tx_save, "field 'tx_save'", TextView.class);
		view7f091e77 = view;
		// DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not call
		// save twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.save();
			}
		});
		target.tx_title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tx_title'", TextView.class);
		target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.return_back, "method 'back'");
		view7f091449 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.back();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		NasModifyStorageLocationActivity target = this.target;
		// Clearing target first makes a second unbind call throw instead of running again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tx_save = null;
		target.tx_title = null;
		target.recycleview = null;

		view7f091e77.setOnClickListener(null);
		view7f091e77 = null;
		view7f091449.setOnClickListener(null);
		view7f091449 = null;
	}
}
