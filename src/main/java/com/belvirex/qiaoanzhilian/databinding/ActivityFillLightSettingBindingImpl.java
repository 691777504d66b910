/*
 * Turns an inflated fill-light page into a binding. mapBindings fills an eight-slot array, and the
 * constructor casts slots 1 to 7 into the base fields in parameter order. The included title bar
 * becomes a contained child. A dirty-flag long guarded by this object's lock records pending work,
 * which invalidateAll and onFieldChange set and executeBindings clears. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings also reach include2, so parent and
 * child stay in step.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvirex.qiaoanzhilian.R;

/*
 * Binds activity_fill_light_setting: the root (slot 0) includes title_include_white (slot 7); the
 * mode rows and their icons are found by id. There are no variables, so executeBindings only binds
 * the included title.
 */
public class ActivityFillLightSettingBindingImpl extends ActivityFillLightSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The eight slots are root 0, the six id-mapped views 1 to 6 and the include 7. This size
        // must match the 8 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"title_include_white"},
            new int[] {7},
            new int[] {com.belvirex.lib_common_ui.R.layout.title_include_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_fill_light_mode_auto, 1);
        sViewsWithIds.put(R.id.imageView2, 2);
        sViewsWithIds.put(R.id.cl_fill_light_mode_detect, 3);
        sViewsWithIds.put(R.id.imageView21, 4);
        sViewsWithIds.put(R.id.cl_fill_light_mode_close, 5);
        sViewsWithIds.put(R.id.imageView211, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFillLightSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: sViewsWithIds puts cl_fill_light_mode_close at 5, so bindings[5] becomes
        // clFillLightModeClose, passed as the second view parameter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityFillLightSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, the include, which onFieldChange receives as local
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding) bindings[7]
            );
        // Registers include2 as a child, so its rebind requests go through this binding.
        setContainedBinding(this.include2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag mapBindings used to locate the root LinearLayout before setRootTag
        // attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the full-invalidation bit. include2 is
                // invalidated as well, so its bindings run on the same pass.
                mDirtyFlags = 0x2L;
        }
        include2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the include makes the whole binding report pending.
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives include2 the same owner, so its observers share this screen's lifecycle.
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude2((com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude2(com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding Include2, int fieldId) {
        // Only field id 0 (BR._all), a change to the whole include, marks 0x1 and asks the base
        // class for a rebind by returning true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs include2's pending bindings inside this pass, since its rebind requests are routed
        // here.
        executeBindingsOn(include2);
    }

    /**
     * Bit 0 marks a change in include2 and bit 1 a full invalidation. executeBindings clears both
     * without testing either.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include2
        flag 1 (0x2L): null
    flag mapping end*/
}
