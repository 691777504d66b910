/*
 * Concrete binding for the login layout: it finds the 25 views that have ids plus the root
 * ConstraintLayout in one mapBindings pass and hands them to the base constructor. After that it
 * binds nothing, because it has no variables and writes to no view. Its dirty flag only records
 * that a rebind was requested. Both invalidateAll and the constructor set that flag, and
 * executeBindings just clears it.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.qiaoanzhilian.R;

public class ActivityBelvirexLoginActivityBindingImpl extends ActivityBelvirexLoginActivityBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root view,
     * so the slots in this map run from 1 to 25 with no gaps.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_top_bg, 1);
        sViewsWithIds.put(R.id.img_logo, 2);
        sViewsWithIds.put(R.id.edit_user_layout, 3);
        sViewsWithIds.put(R.id.login_user_iv, 4);
        sViewsWithIds.put(R.id.et_clear_edittext, 5);
        sViewsWithIds.put(R.id.edit_pwd_layout, 6);
        sViewsWithIds.put(R.id.login_pwd_iv, 7);
        sViewsWithIds.put(R.id.et_show_edittext, 8);
        sViewsWithIds.put(R.id.tv_password, 9);
        sViewsWithIds.put(R.id.tv_register_count, 10);
        sViewsWithIds.put(R.id.tv_login, 11);
        sViewsWithIds.put(R.id.lin_select, 12);
        sViewsWithIds.put(R.id.iv_select, 13);
        sViewsWithIds.put(R.id.tx_agree, 14);
        sViewsWithIds.put(R.id.tv_user_agreement, 15);
        sViewsWithIds.put(R.id.tv_privacy_policy, 16);
        sViewsWithIds.put(R.id.lin_no_vcode, 17);
        sViewsWithIds.put(R.id.iv_no_vcode, 18);
        sViewsWithIds.put(R.id.tx_no_vcode, 19);
        sViewsWithIds.put(R.id.tx_other_login, 20);
        sViewsWithIds.put(R.id.rl_other_login, 21);
        sViewsWithIds.put(R.id.iv_wechat_login, 22);
        sViewsWithIds.put(R.id.iv_local_login, 23);
        sViewsWithIds.put(R.id.tx_wechat_login, 24);
        sViewsWithIds.put(R.id.tx_local_login, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBelvirexLoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array length: slot 0 for the root plus the 25 entries of sViewsWithIds. Adding
        // a map entry with a slot of 26 or more without raising this count would index past the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityBelvirexLoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must agree with sViewsWithIds. For example, editPwdLayout comes first in
        // the base order and takes bindings[6], because R.id.edit_pwd_layout maps to 6. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.belvirex.lib_common_ui.view.ClearEditText) bindings[5]
            , (com.belvirex.lib_common_ui.view.ShowAndClearEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root layout view, leaving the view's
        // tag free.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so the binding can later be found from that
        // view.
        setRootTag(root);
        // Queues the first executeBindings pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the all-ones starting value is replaced by the
                // single invalidate bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, this accepts any id and stores nothing. It returns true even
        // for ids it does not know.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. After it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts nonzero, so the binding counts as pending until the first executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
