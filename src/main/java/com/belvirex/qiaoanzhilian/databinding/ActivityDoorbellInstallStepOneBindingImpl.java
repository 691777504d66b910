/*
 * Concrete binding for the install-step-one layout. It builds the view array from an include table
 * and an id table, stores the views in the base fields, and links the included title bar as a
 * child binding. No variable is bound here, so its work is passing invalidation, pending checks,
 * the lifecycle owner and rebinds on to includeTitle, and recording in bit 0x1 when that child
 * reports a change.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDoorbellInstallStepOneBindingImpl extends ActivityDoorbellInstallStepOneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the included title bar, 2 to 4 the views looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Places the include under slot 0, the root LinearLayout, and fills slot 1 with the
        // binding for title_include_white rather than a view.
        sIncludes.setIncludes(0, 
            new String[] {"title_include_white"},
            new int[] {1},
            new int[] {com.belvirex.qiaoanzhilian.R.layout.title_include_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.iv_install_step, 2);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_install_step_content, 3);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_next, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDoorbellInstallStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDoorbellInstallStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included title bar, local field id 0.
        super(bindingComponent, root, 1
            , (com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Registers includeTitle as local field 0, which is how its changes reach onFieldChange.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the invalidate-all flag; the child is invalidated too, so its views
            // rebind in the same pass.
            mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, since executeBindings is what runs
        // it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so any LiveData expressions in the title bar observe the same owner as this
        // binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding IncludeTitle, int fieldId) {
        // fieldId 0 is BR._all, meaning the whole child binding changed; any other id is ignored
        // and reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // All bits are dropped because no view here depends on them; executeBindingsOn then
            // makes the title bar apply its pending bindings within this pass.
            mDirtyFlags = 0;
        }
        // Nothing is bound here; the title bar runs its own bindings.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
