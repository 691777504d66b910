/*
 * Implements the host spot binding by mapping the inflated tree into five slots, handing them to
 * the base fields, and tracking changes in the bit mask mDirtyFlags. Setters and change callbacks
 * only OR bits into the mask under the object lock and request a rebind. executeBindings later
 * takes and clears the mask under the same lock. It pushes inSelect to tvAddToGroup only when that
 * bit or the full-invalidate bit is set. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings also forward to the included title binding.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvirex.qiaoanzhilian.BR;
import com.belvirex.qiaoanzhilian.R;

/*
 * Binds activity_host_spot_management: the root (slot 0) includes title_include_white (slot 4);
 * inSelect drives the save button, which is enabled and selected only while it is true.
 */
public class ActivityHostSpotManagementBindingImpl extends ActivityHostSpotManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 must equal the slot count passed to mapBindings in the constructor; slots 1
        // to 3 come from sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"title_include_white"},
            new int[] {4},
            new int[] {com.belvirex.lib_common_ui.R.layout.title_include_white});
        // Maps each view id to its slot index, which decides where that view lands in the bindings
        // array read by the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_text_name, 1);
        sViewsWithIds.put(R.id.edit_text_pass, 2);
        sViewsWithIds.put(R.id.tv_add_to_group, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHostSpotManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityHostSpotManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and local field 0 is the title binding,
        // matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Makes this binding the container of title, so rebind requests from title go through this
        // binding.
        setContainedBinding(this.title);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for mapping so no stale tag stays on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes inSelect (false by default) to
        // tvAddToGroup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the full-invalidate bit, and the 0x6 test in
                // executeBindings includes it, so the next pass rewrites tvAddToGroup.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here too, even when this binding's
        // own mask is zero.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not in this layout; a
        // null value throws NullPointerException on unboxing, and a non-Boolean value throws
        // ClassCastException.
        if (BR.inSelect == variableId) {
            setInSelect((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInSelect(boolean InSelect) {
        // The field is written before the dirty bit is set and the rebind is requested, so the
        // pass that sees bit 0x2 reads the new value.
        this.mInSelect = InSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the property change, then schedules the view update; tvAddToGroup
        // changes only when executeBindings runs.
        notifyPropertyChanged(BR.inSelect);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding Title, int fieldId) {
        // fieldId 0 means the whole title object changed; any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is never tested in executeBindings; the title still refreshes
                    // through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter that runs during the pass
            // sets fresh bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean inSelect = mInSelect;

        // 0x6 is 0x2 (inSelect) plus 0x4 (invalidate all). After setInSelect(true) the mask is
        // 0x2, and 0x2 & 0x6 is 0x2, so tvAddToGroup becomes enabled and selected. A mask of only
        // 0x1 skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvAddToGroup.setEnabled(inSelect);
            this.tvAddToGroup.setSelected(inSelect);
        }
        // Sits outside the mask check, so the title binding flushes its pending work on every
        // pass.
        executeBindingsOn(title);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): inSelect
        flag 2 (0x4L): null
    flag mapping end*/
}
