/*
 * Turns an inflated activity_add_lock_input_code tree into its binding. mapBindings uses the
 * static id table to place the root in slot 0 and six id views in slots 1 to 6. The private
 * constructor casts each slot and passes six of them to the base class. invalidateAll then
 * schedules an executeBindings that only clears flags.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvirex.qiaoanzhilian.R;

public class ActivityAddLockInputCodeBindingImpl extends ActivityAddLockInputCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root (found by its tag); every other slot is a view with an id.
        sViewsWithIds = new SparseIntArray();
        // Slots follow the constructor's argument order: cl_sure_tip in slot 1 is cast to
        // ConstraintLayout, and tv_lock_input_code_tips in slot 6 is cast to AppCompatTextView.
        sViewsWithIds.put(R.id.cl_sure_tip, 1);
        sViewsWithIds.put(R.id.code_edt, 2);
        sViewsWithIds.put(R.id.input_code_img, 3);
        sViewsWithIds.put(R.id.tv_confirm_img, 4);
        sViewsWithIds.put(R.id.tv_input_complete_in_seconds, 5);
        sViewsWithIds.put(R.id.tv_lock_input_code_tips, 6);
    }

    /**
     * Must be the layout's root; slot 0 is filled from the root tag, not from the id table.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityAddLockInputCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root plus the six ids above; adding an id entry means raising this
        // size and adding a cast to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityAddLockInputCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.belvirex.qiaoanzhilian.ui.activity.lock.views.CodeEditView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled executeBindings finds the
        // binding complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones initial value with 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
        // With 0 local fields passed to super, no change is handled and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and reset happen together under the lock, so no invalidation is lost between
            // them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is bound: the screen sets its views itself.
    }
}
