/*
 * Binds the doorbell cloud-events page: the share button (binding_1) shows for the owner's device,
 * the message-notice button (binding_2) for a shared device with push on; the other views are mapped by id.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter;

/**
 * State lives in mDirtyFlags, guarded by synchronized(this). Setters OR in a bit and request a
 * rebind, and executeBindings takes and clears the bits, then touches only the views whose mask
 * matches.
 */
public class ActivityDoorbellCloudPlayBackTransitionBindingImpl extends ActivityDoorbellCloudPlayBackTransitionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions are listed here, in slots 3 to 11; slot 0 (the
        // root) and slots 1 and 2 are located by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.return_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_device_setting, 5);
        sViewsWithIds.put(R.id.capacity_layout, 6);
        sViewsWithIds.put(R.id.iv_capacity, 7);
        sViewsWithIds.put(R.id.tv_capacity, 8);
        sViewsWithIds.put(R.id.date_picker_small, 9);
        sViewsWithIds.put(R.id.refresh_layout, 10);
        sViewsWithIds.put(R.id.rcy_event, 11);
    }

    public ActivityDoorbellCloudPlayBackTransitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array indexed 0 to 11, so the count has to be one more than
        // the largest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDoorbellCloudPlayBackTransitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.belvirex.lib_common_ui.view.datepicker.DatePickerViewSmall) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The binding tags were needed only by mapBindings; clearing them leaves each view's tag
        // free for other code.
        this.ivMessageNotification.setTag(null);
        this.tvDeviceShare.setTag(null);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Sets bit 0x4 so the first pass applies both visibilities before either setter has been
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x4; nothing is
                // lost, because both masks in executeBindings, 0x5 and 0x6, include 0x4.
                mDirtyFlags = 0x4L;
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
        // 84 and 65 are the BR ids of isSelfDevice and isMessageNotice. The (boolean) cast
        // unboxes, so a null variable throws NullPointerException and a non-Boolean throws
        // ClassCastException.
        if (84 == variableId) {
            setIsSelfDevice((boolean) variable);
        }
        else if (65 == variableId) {
            setIsMessageNotice((boolean) variable);
        }
        else {
            // Returning false tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelfDevice(boolean IsSelfDevice) {
        this.mIsSelfDevice = IsSelfDevice;
        synchronized(this) {
            // The field is written before the bit is set, so a pass triggered by this bit reads
            // the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        // requestRebind only schedules executeBindings; several setter calls made before it runs
        // merge into one pass because their bits accumulate.
        super.requestRebind();
    }
    @Override
    public void setIsMessageNotice(boolean IsMessageNotice) {
        this.mIsMessageNotice = IsMessageNotice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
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
            // Bits are taken and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelfDevice = mIsSelfDevice;
        boolean isMessageNotice = mIsMessageNotice;
        // Example: after only setIsSelfDevice, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so the
        // share view updates, while 0x1 & 0x6 is 0, so the notification view keeps its state.
        if((dirtyFlags & 0x5L) != 0) {
            ViewAdapter.isVisible(this.tvDeviceShare, isSelfDevice);
        }
        if((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.isVisible(this.ivMessageNotification, isMessageNotice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelfDevice
        flag 1 (0x2L): isMessageNotice
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
