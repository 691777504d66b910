/*
 * Binds NasAddSetStorageLocationFragment's tx_save, tx_title and recycleview fields to views in
 * source, and routes clicks: tx_save calls save and return_back calls back. return_back has no
 * field on the fragment and is kept only in view7f091449, so its listener can be removed later.
 * unbind clears the three fields, detaches both listeners, and throws if it is called a second
 * time.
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

public class NasAddSetStorageLocationFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind. A null value means the bindings have already been cleared.
     */
    private NasAddSetStorageLocationFragment target;

    private View view7f091e77;
    private View view7f091449;

    @UiThread
    public NasAddSetStorageLocationFragment_ViewBinding(final NasAddSetStorageLocationFragment target, View source) {
        this.target = target;

        View view;
        // Fetched untyped first because the same view is also kept in view7f091e77 for listener
        // removal.
        view = Utils.findRequiredView(source, R.id.tx_save, "field 'tx_save' and method 'save'");
        target.tx_save = Utils.castView(view, R.id.tx_save, "field 'tx_save'", TextView.class);
        view7f091e77 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.save();
            }
        });
        // The fragment field tx_title is filled from the title_tv id, so the layout must contain
        // that id.
        target.tx_title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tx_title'", TextView.class);
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        // Required but never cast or assigned to the fragment. Only its click listener is
        // attached.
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
        NasAddSetStorageLocationFragment target = this.target;
        // The fragment calls unbind once, from onDestroyView. A second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tx_save = null;
        target.tx_title = null;
        target.recycleview = null;

        // Detaching the listeners stops these views from holding the fragment after its fields are
        // cleared.
        view7f091e77.setOnClickListener(null);
        view7f091e77 = null;
        view7f091449.setOnClickListener(null);
        view7f091449 = null;
    }
}
