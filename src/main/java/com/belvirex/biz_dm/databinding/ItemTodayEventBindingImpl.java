/*
 * Implements the event row with a dirty-bit scheme: each setter stores its variable, sets one bit
 * in mDirtyFlags under the object lock and requests a rebind, and executeBindings later snapshots
 * and clears the bits and rewrites every view. setVariable routes variables by BR id to those
 * setters.
 */
package com.belvirex.biz_dm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvirex.biz_dm.BR;
import com.belvirex.biz_dm.R;
import com.belvirex.biz_vas.bean.CloudThumbnailListRsp;

/**
 * Binds an event row: title and time from eventBean, the favourite mark from isFavorite, the check
 * mark while the list is in delete mode, and the owner-only actions (favourite, download, delete)
 * from isSelfDevice.
 */
public class ItemTodayEventBindingImpl extends ItemTodayEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so mapBindings
        // gets 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_event, 1);
        sViewsWithIds.put(R.id.iv_thumb, 2);
        sViewsWithIds.put(R.id.iv_type, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.iv_collection, 6);
        sViewsWithIds.put(R.id.iv_download, 7);
        sViewsWithIds.put(R.id.iv_check, 8);
        sViewsWithIds.put(R.id.iv_delete, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemTodayEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTodayEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is cleared before setRootTag stores this binding on the root view, where
        // DataBindingUtil.getBinding looks for it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; bit 0x10 marks a full rebind and lies inside
                // the 0x1f mask checked in executeBindings.
                mDirtyFlags = 0x10L;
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
        // Returns false for a BR id this layout does not declare; a value of the wrong type fails
        // the cast instead.
        boolean variableSet = true;
        if (BR.eventBean == variableId) {
            setEventBean((CloudThumbnailListRsp.EventImageInfo) variable);
        }
        else if (BR.isFavorite == variableId) {
            setIsFavorite((Boolean) variable);
        }
        else if (BR.isSelfDevice == variableId) {
            setIsSelfDevice((Boolean) variable);
        }
        else if (BR.isLockDevice == variableId) {
            setIsLockDevice((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventBean(@Nullable CloudThumbnailListRsp.EventImageInfo EventBean) {
        this.mEventBean = EventBean;
        synchronized(this) {
            // Setting the bit under the lock pairs with the snapshot in executeBindings, so a bit
            // set during a pass survives for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventBean);
        super.requestRebind();
    }

    @Override
    public void setIsFavorite(@Nullable Boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFavorite);
        super.requestRebind();
    }

    @Override
    public void setIsSelfDevice(@Nullable Boolean IsSelfDevice) {
        this.mIsSelfDevice = IsSelfDevice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSelfDevice);
        super.requestRebind();
    }

    @Override
    public void setIsLockDevice(@Nullable Boolean IsLockDevice) {
        this.mIsLockDevice = IsLockDevice;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isLockDevice);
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
            // Taking and clearing the flags in one locked step means setters running during this
            // pass set fresh bits for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CloudThumbnailListRsp.EventImageInfo eventBean = mEventBean;
        // Boolean.TRUE.equals turns a null variable into false, so an unset isFavorite leaves the
        // icon unselected and an unset isSelfDevice hides the owner actions.
        boolean isFavorite = Boolean.TRUE.equals(mIsFavorite);
        boolean isSelfDevice = Boolean.TRUE.equals(mIsSelfDevice);
        String title = null;
        String time = null;
        boolean showDelete = false;

        // Any of the five bits rebinds all views; e.g. isSelfDevice true with isShowDelete() false
        // shows favourite, download and delete and hides the check mark, while isShowDelete() true
        // hides those three and shows only the check mark.
        if ((dirtyFlags & 0x1fL) != 0) {
            // With no eventBean, title and time are cleared and the row counts as not in delete
            // mode.
            if (eventBean != null) {
                // read eventBean.title, eventBean.time, eventBean.isShowDelete()
                title = eventBean.getTitle();
                time = eventBean.getTime();
                showDelete = eventBean.isShowDelete();
            }
            this.tvTitle.setText(title);
            this.tvTime.setText(time);
            this.ivCollection.setSelected(isFavorite);
            this.ivCollection.setVisibility(isSelfDevice && !showDelete ? View.VISIBLE : View.GONE);
            this.ivDownload.setVisibility(isSelfDevice && !showDelete ? View.VISIBLE : View.GONE);
            this.ivDelete.setVisibility(isSelfDevice && !showDelete ? View.VISIBLE : View.GONE);
            this.ivCheck.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10 before
     * the first binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventBean
        flag 1 (0x2L): isFavorite
        flag 2 (0x4L): isSelfDevice
        flag 3 (0x8L): isLockDevice
        flag 4 (0x10L): null
    flag mapping end*/
}
