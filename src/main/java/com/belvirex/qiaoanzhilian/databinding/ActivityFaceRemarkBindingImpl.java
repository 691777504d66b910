/*
 * Binds the face-remark layout to its views and keeps one label's visibility in step with an edit
 * flag. The constructor maps the inflated views into slots, hands them to the parent and marks
 * everything dirty. setIsEdit records the value, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits and shows the new-remark label only when not
 * editing. The dirty bits are the state shared between setters and the binding pass, and they are
 * guarded by the instance lock.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.lib_common_ui.view.CircleImageView;
import com.belvirex.lib_common_ui.view.TitleBar;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter;

public class ActivityFaceRemarkBindingImpl extends ActivityFaceRemarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array; slots 0 and 1 (the root and the
        // new-remark label) are not in this map.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.iv_face, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.rv_face, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flags: 0x4 isEdit, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityFaceRemarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, one more than index 5, the highest slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityFaceRemarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[3]
                , (RecyclerView) bindings[5]
                , (TitleBar) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The binding tags on these two views are cleared once the views are mapped into slots.
        this.rootLayout.setTag(null);
        this.tvNewRemark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the invalidate-all bit 0x8; because the mask in
            // executeBindings includes 0x8, the next pass refreshes the label.
            mDirtyFlags = 0x8L;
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
        // An unmatched id leaves variableSet false, which tells the caller that this binding has
        // no such variable.
        if (  13 == variableId ) {
            setEnableDelete((boolean) variable);
        }
        else if (  105 == variableId ) {
            setNetworkError((boolean) variable);
        }
        else if (  51 == variableId ) {
            setIsEdit((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnableDelete(boolean EnableDelete) {
        // Only stores the value; unlike setIsEdit, it sets no dirty bit and requests no rebind.
        this.mEnableDelete = EnableDelete;
    }
    public void setNetworkError(boolean NetworkError) {
        this.mNetworkError = NetworkError;
    }
    public void setIsEdit(boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses id 51, the same id that setVariable routes to setIsEdit, so registered property
        // callbacks see the change.
        notifyPropertyChanged(51);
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
            // Bits are copied and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsEdit = mIsEdit;
        // 0xc is isEdit (0x4) plus invalidate-all (0x8). For example, after setIsEdit(true) the
        // bits are 0x4, 0x4 & 0xc is nonzero, and the label is passed false.
        if ((dirtyFlags & 0xcL) != 0) {
            // the new-remark label is hidden while editing
            ViewAdapter.isVisible(this.tvNewRemark, !IsEdit);
        }
    }
}
