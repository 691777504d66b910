/*
 * Binds a video-call screen whose root holds an included white title bar (layoutHead) and two key,
 * modify and account-list groups. The included binding is registered as local field 0, and the
 * parent passes on to it invalidation, pending-binding checks, lifecycle owner and execution. The
 * single variable, isCustomImages, is only stored.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.qiaoanzhilian.R;

public class ActivityVideoCallBindingImpl extends ActivityVideoCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 8 gives slots 0 to 7. The included title layout sits inside the root (slot 0)
        // at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_include_white"},
            new int[] {1},
            new int[] {R.layout.title_include_white});
        sViewsWithIds = new SparseIntArray();
        // The six plain views with ids take slots 2 to 7.
        sViewsWithIds.put(R.id.tv_key1, 2);
        sViewsWithIds.put(R.id.tv_modify1, 3);
        sViewsWithIds.put(R.id.listview_accounts1, 4);
        sViewsWithIds.put(R.id.tv_key2, 5);
        sViewsWithIds.put(R.id.tv_modify2, 6);
        sViewsWithIds.put(R.id.listview_accounts2, 7);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityVideoCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVideoCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which setContainedBinding then gives to
        // layoutHead as field 0.
        super(bindingComponent, root, 1
            , (com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding) bindings[1]
            , (android.widget.ListView) bindings[4]
            , (android.widget.ListView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Must run before invalidateAll so that the included binding is already attached when the
        // refresh is requested.
        setContainedBinding(this.layoutHead);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh, and bit 0x1 is set by onChangeLayoutHead.
                mDirtyFlags = 0x4L;
        }
        // The included title is refreshed too, so one call here refreshes the whole screen.
        layoutHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind the title still has waiting makes this binding pending even when its own flags
        // are zero.
        if (layoutHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 46 is accepted. A null value throws when it is cast to boolean.
        if (46 == variableId) {
            setIsCustomImages((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCustomImages(boolean IsCustomImages) {
        // Stored only: no flag or rebind follows.
        this.mIsCustomImages = IsCustomImages;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title gets the same lifecycle owner as this binding.
        layoutHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutHead, the only observed field. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHead((com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHead(com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding LayoutHead, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the title sets bit 0x1 and returns true, and other field ids
            // return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears this binding's own flags, then runs the title's pending bindings through
        // executeBindingsOn.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHead);
    }
}
