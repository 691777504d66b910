/*
 * Concrete binding for fragment_mine that maps three tagged views and turns the isDeli and isTCL
 * flags into row visibility. Each setter stores its value, ORs its own dirty bit into mDirtyFlags
 * under the lock and requests a rebind. executeBindings later takes and clears all bits at once
 * and updates only the rows whose own bit or the refresh-all bit is set. The constructor calls
 * invalidateAll last, so the first pass applies both rows.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvirex.qiaoanzhilian.BR;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * No included layouts and no lookups by id, so mapBindings relies on tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Slot 0 kept privately; the same view is also available through getRoot().
     */
    @NonNull
    private final FrameLayout rootLayout;
    // dirty flags: 0x1 isDeli, 0x2 isTCL, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the Deli row and 2 the TCL row, all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (QMUIRelativeLayout) bindings[2]
        );
        // These views were found through their tags during mapping; the tags are cleared once the
        // views are held in fields.
        this.linDeliUi.setTag(null);
        this.linTclUi.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so a later lookup on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; that is enough because 0x4 alone passes both masks in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including the all-ones value from the field initializer before
            // invalidateAll has run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The value must be a non-null Boolean: the cast unboxes it, so null throws
        // NullPointerException and another type throws ClassCastException.
        if (BR.isDeli == variableId) {
            setIsDeli((boolean) variable);
        } else if (BR.isTCL == variableId) {
            setIsTCL((boolean) variable);
        } else {
            // Unknown ids change nothing and return false, telling the caller this layout has no
            // such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsDeli(boolean IsDeli) {
        this.mIsDeli = IsDeli;
        synchronized (this) {
            // Only this bit is added, so the coming pass refreshes the Deli row and leaves the TCL
            // row as it is.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change now, before the deferred pass updates the
        // view.
        notifyPropertyChanged(BR.isDeli);
        super.requestRebind();
    }

    @Override
    public void setIsTCL(boolean IsTCL) {
        this.mIsTCL = IsTCL;
        synchronized (this) {
            // Sets only the TCL bit; a pending Deli bit is kept, so both rows refresh in the same
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isTCL);
        super.requestRebind();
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
        // 0x5 is isDeli plus refresh-all: after setIsDeli(true) alone the flags are 0x1 and 0x1 &
        // 0x5 is 1, so the row becomes VISIBLE; after setIsTCL alone, 0x2 & 0x5 is 0 and this row
        // is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            this.linDeliUi.setVisibility(mIsDeli ? View.VISIBLE : View.GONE);
        }
        // 0x6 is isTCL plus refresh-all; after invalidateAll the flags are 0x4, both masks match,
        // and a row whose flag is still false becomes GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.linTclUi.setVisibility(mIsTCL ? View.VISIBLE : View.GONE);
        }
    }
}
