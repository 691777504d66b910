/*
 * Builds the concrete binding for the newer power manager layout. It maps the inflated tree into
 * eleven slots, casts slots 1 to 10 to their view types for the parent fields, keeps the root
 * LinearLayout and registers itself on the root. It has no variables and no observed fields, so a
 * rebind only sets and clears one dirty bit and never writes to a view.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvirex.qiaoanzhilian.R;

public class ActivityLockPowerManagerNewBindingImpl extends ActivityLockPowerManagerNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root (found by its tag); every other slot is a view with an id.
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id tv_low_mode_tip2 maps to slot 4, so bindings[4] is cast to
        // TextView and becomes tvLowModeTip2. An id that is missing from the layout leaves its
        // slot null.
        sViewsWithIds.put(R.id.cl_low_power_mode, 1);
        sViewsWithIds.put(R.id.rl_save_power_mode, 2);
        sViewsWithIds.put(R.id.rl_standard_mode, 3);
        sViewsWithIds.put(R.id.tv_low_mode_tip2, 4);
        sViewsWithIds.put(R.id.tv_low_power_mode_tip, 5);
        sViewsWithIds.put(R.id.tv_save_power_mode, 6);
        sViewsWithIds.put(R.id.tv_standard_mode, 7);
        sViewsWithIds.put(R.id.v_low_power_mode, 8);
        sViewsWithIds.put(R.id.v_save_power_mode, 9);
        sViewsWithIds.put(R.id.v_standard_mode, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityLockPowerManagerNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 counts the root plus ten id views, and it must stay one above the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityLockPowerManagerNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout: slots 1 and 3 are ConstraintLayout,
        // slot 2 is RelativeLayout, slots 4 to 7 are TextView, and slots 8 to 10 are
        // AppCompatImageView. A mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        );
        // The cast requires the layout's root element to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, before setRootTag stores this binding
        // on it.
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
