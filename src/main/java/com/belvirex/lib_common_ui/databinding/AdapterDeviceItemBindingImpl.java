/*
 * Maps the four tagged views of the device row into slots, records what changed in mDirtyFlags,
 * and writes the item's label, value and picked state to the views when the binding runs. Changes
 * come through setItem or invalidateAll, which set a flag and request a rebind. executeBindings
 * then takes and clears the flags and updates every view at once. The flags are read and written
 * only inside synchronized(this), so a setItem during a run sets a fresh flag rather than being
 * lost.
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
 * Binds R.layout.adapter_device_item (root tag "layout/adapter_device_item_0"): the tagged views binding_1.. and the views found
 * by id take the slots below.
 */
public class AdapterDeviceItemBindingImpl extends AdapterDeviceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterDeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of four: slot 0 is the root layout, 1 the name, 2 the value
        // and 3 the select icon, in the order the next constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterDeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags the mapping used are cleared. setRootTag then marks the root, so
        // DataBindingUtil.getBinding on the row view returns this binding.
        this.mboundView0.setTag(null);
        this.ivSelect.setTag(null);
        this.tvName.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Leaves only flag 0x2 set, so the first run writes every view even before any item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than or-ing drops a pending item flag. 0x2 alone still makes the
            // next run rewrite all views from mItem.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while any flag is set, that is, until the next executeBindings clears them.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item belongs to this layout. Any other id returns false, telling the caller the
        // variable is not used here.
        if (BR.item == variableId) {
            setItem((com.raldatro.lib_common_data.bean.v3.DeviceResponse.DeviceData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.raldatro.lib_common_data.bean.v3.DeviceResponse.DeviceData item) {
        this.mItem = item;
        synchronized(this) {
            // Example: right after construction the flags are 0x2. setItem makes them 0x3, and the
            // next run sees 0x3 & 0x3 != 0, writes all views and leaves the flags at 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched. A change inside the same DeviceData object shows only
        // after setItem is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing together under the lock means a setItem that arrives during this
            // run leaves its flag for another run.
            mDirtyFlags = 0;
        }
        String label = null;
        String value = null;
        boolean select = false;
        com.raldatro.lib_common_data.bean.v3.DeviceResponse.DeviceData item = mItem;
        // Either flag triggers the full update; no single view is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the name and value get null and select stays false.
            if (item != null) {
                label = item.getDeviceLabel();
                value = item.getDeviceValue();
                select = item.isSelect();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, label);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, value);
            // The same select value goes to both the root layout and the icon through the
            // ViewAdapter binding methods.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.mboundView0, select);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.ivSelect, select);
        }
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it before any run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
