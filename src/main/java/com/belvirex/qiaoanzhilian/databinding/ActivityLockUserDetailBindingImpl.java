/*
 * Concrete binding for activity_lock_user_detail. A static id-to-slot table drives mapBindings,
 * which collects the root and 32 views into an array. The private constructor casts that array and
 * hands it to the abstract parent. The layout has no variables or observable fields, so the only
 * state is mDirtyFlags. invalidateAll sets it and requests a rebind, and executeBindings clears it
 * without touching any view. hasPendingBindings reports that flag, so the binding reads as pending
 * from construction until its first executeBindings run.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvirex.qiaoanzhilian.R;

public class ActivityLockUserDetailBindingImpl extends ActivityLockUserDetailBinding {

    /**
     * The layout has no include tags, so mapBindings receives no included-layout table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each R.id to its index in the bindings array. Index order must match the order of the
     * arguments in the super call below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root (found by its tag); every other slot is a view with an id.
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 32 with no gaps, which fits the array length of 33 passed to
        // mapBindings: 32 ids plus the root.
        sViewsWithIds.put(R.id.ble_disconnect_layout, 1);
        sViewsWithIds.put(R.id.disconnect_tip_tv, 2);
        sViewsWithIds.put(R.id.lock_delete_user_btn, 3);
        sViewsWithIds.put(R.id.lock_door_card_delete_tv, 4);
        sViewsWithIds.put(R.id.lock_door_card_layout, 5);
        sViewsWithIds.put(R.id.lock_door_card_name_tv, 6);
        sViewsWithIds.put(R.id.lock_face_delete_tv, 7);
        sViewsWithIds.put(R.id.lock_face_layout, 8);
        sViewsWithIds.put(R.id.lock_face_title_layout, 9);
        sViewsWithIds.put(R.id.lock_finger_print_delete_tv, 10);
        sViewsWithIds.put(R.id.lock_finger_print_layout, 11);
        sViewsWithIds.put(R.id.lock_finger_print_name_tv, 12);
        sViewsWithIds.put(R.id.lock_force_finger_delete_tv, 13);
        sViewsWithIds.put(R.id.lock_force_finger_layout, 14);
        sViewsWithIds.put(R.id.lock_force_finger_name_tv, 15);
        sViewsWithIds.put(R.id.lock_force_finger_title_layout, 16);
        sViewsWithIds.put(R.id.lock_input_door_card_tv, 17);
        sViewsWithIds.put(R.id.lock_input_face_tv, 18);
        sViewsWithIds.put(R.id.lock_input_finger_print_tv, 19);
        sViewsWithIds.put(R.id.lock_input_force_finger_tv, 20);
        sViewsWithIds.put(R.id.lock_input_palm_vein_tv, 21);
        sViewsWithIds.put(R.id.lock_input_pwd_tv, 22);
        sViewsWithIds.put(R.id.lock_nick_tv, 23);
        sViewsWithIds.put(R.id.lock_palm_vein_delete_tv, 24);
        sViewsWithIds.put(R.id.lock_palm_vein_layout, 25);
        sViewsWithIds.put(R.id.lock_palm_vein_name_tv, 26);
        sViewsWithIds.put(R.id.lock_palm_vein_title_layout, 27);
        sViewsWithIds.put(R.id.lock_pwd_delete_tv, 28);
        sViewsWithIds.put(R.id.lock_user_face_name_tv, 29);
        sViewsWithIds.put(R.id.lock_user_pwd_layout, 30);
        sViewsWithIds.put(R.id.lock_user_pwd_name_tv, 31);
        sViewsWithIds.put(R.id.lock_user_type_tv, 32);
    }

    /**
     * The layout's root is a LinearLayout held privately; callers reach it through getRoot. The
     * dirty flags start with all bits set, so the binding counts as pending even before the
     * constructor body runs.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the view tree once, putting the tagged root in
     * bindings[0] and each view in the slot its id maps to.
     */
    public ActivityLockUserDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the filled array. The cast at each index must match the view class used in the
     * layout, or construction fails with ClassCastException.
     */
    private ActivityLockUserDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is watched. bindings[1] to
        // bindings[32] go in parent-parameter order; for example bindings[32], from
        // lock_user_type_tv, becomes lockUserTypeTv.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag now that the view has been found. setRootTag then records
        // this binding on the root, so a later bind call on the same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings stays true until
        // executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because the flag may be set from another thread while executeBindings reads it.
        synchronized (this) {
            // 0x1 is the only flag, so plain assignment loses nothing.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means invalidateAll has run since the last executeBindings.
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
        // The base class was given zero local fields, so no observable change is routed here.
        // Returning false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing in one locked block means a flag set after the block is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is bound: the screen sets its views itself.
    }
}
