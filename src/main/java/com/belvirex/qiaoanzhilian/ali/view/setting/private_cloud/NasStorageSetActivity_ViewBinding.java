/*
 * Binds NasStorageSetActivity's title and storage-directory text views and connects three
 * clickable views to their own handlers: return_back to back, cl_modify_set to modifySet and
 * cl_modify_storage_directory to modifyStorageDirectory. The two-argument constructor does the
 * lookups under a given root. unbind clears the fields and listeners and may run only once.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.private_cloud;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class NasStorageSetActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind so a repeated unbind can be detected.
     */
    private NasStorageSetActivity target;

    private View view7f091449;
    private View view7f090406;
    private View view7f090407;

    @UiThread
    public NasStorageSetActivity_ViewBinding(NasStorageSetActivity target) {
        // Defaults the root to the decor view, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NasStorageSetActivity_ViewBinding(final NasStorageSetActivity target, View source) {
        this.target = target;

        View view;
        // A missing or mistyped view raises an exception naming the quoted field at bind time.
        target.tx_title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tx_title'", TextView.class);
        target.tx_storage_directory = Utils.findRequiredViewAsType(source, R.id.tx_storage_directory, "field 'tx_storage_directory'", TextView.class);
        view = Utils.findRequiredView(source, R.id.return_back, "method 'back'");
        view7f091449 = view;
        // The debounced listener drops quick repeated taps, so back is not invoked twice for a
        // double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_modify_set, "method 'modifySet'");
        view7f090406 = view;
        // Debouncing also keeps a double tap from starting the modify screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.modifySet();
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_modify_storage_directory, "method 'modifyStorageDirectory'");
        view7f090407 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.modifyStorageDirectory();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NasStorageSetActivity target = this.target;
        // target is cleared before the fields, so a repeated call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tx_title = null;
        target.tx_storage_directory = null;

        view7f091449.setOnClickListener(null);
        view7f091449 = null;
        view7f090406.setOnClickListener(null);
        view7f090406 = null;
        view7f090407.setOnClickListener(null);
        view7f090407 = null;
    }
}
