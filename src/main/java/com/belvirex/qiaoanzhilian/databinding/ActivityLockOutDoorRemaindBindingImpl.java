/*
 * Builds the concrete binding for the outdoor reminder layout. It maps the tree into three slots,
 * casts slot 1 to SwitchItemView and slot 2 to EnterItemView for the parent fields, keeps the root
 * LinearLayout and registers itself on the root. It has no variables and no observed fields, so
 * its rebind cycle only sets and clears one dirty bit.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvirex.qiaoanzhilian.R;

public class ActivityLockOutDoorRemaindBindingImpl extends ActivityLockOutDoorRemaindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root (found by its tag); every other slot is a view with an id.
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id rl_record_duration lands in slot 2, so bindings[2] is cast to
        // EnterItemView and becomes rlRecordDuration. An id that is absent from the layout leaves
        // its slot null.
        sViewsWithIds.put(R.id.rl_capture_mode, 1);
        sViewsWithIds.put(R.id.rl_record_duration, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityLockOutDoorRemaindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 counts the root plus two id views, one more than the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityLockOutDoorRemaindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange
        // returns false for every call.
        super(bindingComponent, root, 0
                , (com.belvirex.lib_common_ui.view.SwitchItemView) bindings[1]
                , (com.belvirex.lib_common_ui.view.EnterItemView) bindings[2]
        );
        // The cast requires the layout's root element to be a LinearLayout, otherwise construction
        // throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings matched on the root, before setRootTag records this binding
        // there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is bound: the screen sets its views itself.
    }
}
