/*
 * Concrete binding for the load-failure page: the constructor finds the root, the image, the
 * description and the title, clears the tags of the tagged views and schedules a full bind.
 * setErrorShowTitle stores the boolean, raises bit 0x1 and requests a rebind. executeBindings
 * clears the flags under the lock and then sets only the title's visibility, so the image and the
 * description are never changed by binding. mDirtyFlags is shared by the setter, invalidateAll,
 * hasPendingBindings and executeBindings, and each of them accesses it inside synchronized(this).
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
 * Binds R.layout.load_fail_page (root tag "layout/load_fail_page_0"): the tagged views binding_1.. and the views found
 * by id take the slots below.
 */
public class LoadFailPageBindingImpl extends LoadFailPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The image and the description carry no binding tag and are found by id into slots 2 and
        // 3. The title in slot 1 is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_error, 2);
        sViewsWithIds.put(R.id.tv_error_desc, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LoadFailPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the LinearLayout root, 1 the title, 2 the image and 3 the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LoadFailPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the title had binding tags to clear.
        this.tvErrorTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit. It lies inside the 0x3 mask, so the title visibility is
            // applied on the first bind.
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
        if (BR.errorShowTitle == variableId) {
            // The value is unboxed from Object, so it must be a Boolean; a null or any other type
            // throws. Other ids return false.
            setErrorShowTitle((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setErrorShowTitle(boolean errorShowTitle) {
        this.mErrorShowTitle = errorShowTitle;
        synchronized(this) {
            // ORed in, so a pending full refresh survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorShowTitle);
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
            // Takes and clears the bits together, so a change made during the bind triggers
            // another pass.
            mDirtyFlags = 0;
        }
        boolean errorShowTitle = mErrorShowTitle;
        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the title
        // visibility is set from false, which is the field's default.
        if ((dirtyFlags & 0x3L) != 0) {
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.tvErrorTitle, errorShowTitle);
        }
    }

    /**
     * All ones at the start, so hasPendingBindings is true before the first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorShowTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
