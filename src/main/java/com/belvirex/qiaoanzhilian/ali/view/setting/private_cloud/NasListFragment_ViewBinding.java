/*
 * Connects NasListFragment's title and list fields to views in the inflated layout and routes
 * clicks on return_back to target.back() through a debouncing listener. unbind clears those fields
 * and the listener and may be called only once; a second call throws IllegalStateException.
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

public class NasListFragment_ViewBinding implements Unbinder {
    private NasListFragment target;

    /**
     * Kept so unbind can remove the click listener from the return_back view.
     */
    private View view2131298190;

    @UiThread
    public NasListFragment_ViewBinding(final NasListFragment target, View source) {
        this.target = target;

        View view;
        target.tx_title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tx_title'", TextView.class);
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        // Looked up as a plain View because only its click is used; the fragment has no field for
        // it.
        view = Utils.findRequiredView(source, R.id.return_back, "method 'back'");
        view2131298190 = view;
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
        NasListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tx_title = null;
        target.recycleview = null;

        view2131298190.setOnClickListener(null);
        view2131298190 = null;
    }
}
