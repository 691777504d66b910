/*
 * Implements the grouping-settings binding, tying the edit-sort image's visibility to the
 * isEditSort flag. The constructor maps nine view slots, passes them to the parent and marks all
 * bindings dirty. setIsEditSort stores the flag, sets a dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits under the lock and applies the flag to the image.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter;

public class ActivityGroupingSettingsBindingImpl extends ActivityGroupingSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 (the root) and slot 1 (the edit-sort image) are not in this map.
        sViewsWithIds.put(R.id.title_include, 2);
        sViewsWithIds.put(R.id.return_back, 3);
        sViewsWithIds.put(R.id.img_cancel, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.img_confirm, 6);
        sViewsWithIds.put(R.id.rl_add_groups, 7);
        sViewsWithIds.put(R.id.rv_groups_name_list, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;
    // dirty flags: 0x1 isEditSort, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityGroupingSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indices 0 through 8 as used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityGroupingSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (RelativeLayout) bindings[7]
                , (RecyclerView) bindings[8]
                , (RelativeLayout) bindings[2]
                , (AppCompatTextView) bindings[5]
        );
        // The binding tags on the image and the root are cleared once both are held in fields.
        this.imgEditSort.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit 0x2, which the 0x3 mask in executeBindings
            // includes, so the next pass applies the current flag.
            mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 52 is the same id that setIsEditSort passes to notifyPropertyChanged; any other id is
        // reported as not set.
        if (  52 == variableId ) {
            setIsEditSort((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEditSort(boolean IsEditSort) {
        this.mIsEditSort = IsEditSort;
        synchronized (this) {
            // ORs in bit 0x1, so repeated calls before a pass collapse into one refresh that uses
            // the latest value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock so that a setter call during binding
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
        boolean isEditSort = mIsEditSort;
        // 0x3 is isEditSort (0x1) plus invalidate-all (0x2). For example, setIsEditSort(true)
        // leaves 0x1, 0x1 & 0x3 is nonzero, and the image is passed true.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.isVisible(this.imgEditSort, isEditSort);
        }
    }
}
