/*
 * Concrete binding for one event-type row: the constructor pulls the root and three tagged views
 * from the inflated layout, clears their tags and requests a full bind. setEventBean stores the
 * bean, sets bit 0x1 and requests a rebind. executeBindings reads the name, the selection and the
 * icon from the bean and applies all of them at once, because the bean is the single variable.
 * Every method that reads or writes mDirtyFlags does so under synchronized(this), and
 * executeBindings clears the flags before it touches the views.
 */
package com.belvirex.lib_common_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvirex.lib_common_ui.BR;
import com.belvirex.lib_common_ui.R;

/**
 * Binds R.layout.item_event_type_popup_list (root tag "layout/item_event_type_popup_list_0"): the tagged views binding_1.. and the views found
 * by id take the slots below.
 */
public class ItemEventTypePopupListBindingImpl extends ItemEventTypePopupListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each bound view carries a binding tag, so the id map is null.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEventTypePopupListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the ConstraintLayout root, 1 the icon, 2 the name and 3 the selection
        // mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemEventTypePopupListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag is cleared once its view has been stored, and this includes the root.
        this.mboundView0.setTag(null);
        this.ivIcon.setTag(null);
        this.ivSelect.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit, and it falls inside the 0x3 mask that executeBindings
            // tests.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // The value must be a BottomListBean or null, or the cast throws ClassCastException. Other
        // ids leave the binding unchanged and return false.
        if (BR.eventBean == variableId) {
            setEventBean((com.belvirex.lib_common_ui.bean.BottomListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEventBean(@Nullable com.belvirex.lib_common_ui.bean.BottomListBean eventBean) {
        this.mEventBean = eventBean;
        synchronized(this) {
            // Set with OR, so a full refresh that is already pending is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swaps the bits out under the lock, so a setter called mid-bind raises a new bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Used as they are when the bean is null: a null name, not selected and icon id 0.
        String name = null;
        boolean select = false;
        int icon = 0;
        com.belvirex.lib_common_ui.bean.BottomListBean bean = mEventBean;
        // Any pending bit enters this block, since 0x3 covers both a new bean (0x1) and a full
        // refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                name = bean.getName();
                select = bean.isSelect();
                icon = bean.getIconRes();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
            // One select value drives the selected state of the root and the name, and the
            // visibility of ivSelect.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.mboundView0, select);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.tvName, select);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.ivSelect, select);
            // The visibility of ivIcon follows icon != 0. Example: icon 0 gives isVisible(ivIcon,
            // false), and setImageResource is not called, so the previous image stays set.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.ivIcon, icon != 0);
            if (icon != 0) {
                this.ivIcon.setImageResource(icon);
            }
        }
    }

    /**
     * All ones at the start, so hasPendingBindings reports work before the first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventBean
        flag 1 (0x2L): null
    flag mapping end*/
}
