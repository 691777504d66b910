/*
 * Binds a video call settings screen that holds an included white title bar and two alternative
 * content blocks, with isDeviceList choosing whether mboundView2 or mboundView1 is visible. The
 * title binding is observed as local field 0, so its own changes set bit 0x1. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all pass through to it, keeping parent
 * and title in step.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter;

public class ActivityVideoCallSettingBindingImpl extends ActivityVideoCallSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, includes the title_include_white layout, whose binding is stored in
        // slot 3 of the 14-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"title_include_white"},
            new int[] {3},
            new int[] {R.layout.title_include_white});
        // Views without expressions take slots 4 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.tv_call_account, 5);
        sViewsWithIds.put(R.id.listview_accounts, 6);
        sViewsWithIds.put(R.id.lin_add_other_accounts, 7);
        sViewsWithIds.put(R.id.tv_calling_device, 8);
        sViewsWithIds.put(R.id.listview_devices, 9);
        sViewsWithIds.put(R.id.lin_add_other_device, 10);
        sViewsWithIds.put(R.id.lin_bottom, 11);
        sViewsWithIds.put(R.id.tv_syn, 12);
        sViewsWithIds.put(R.id.tv_save, 13);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityVideoCallSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVideoCallSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the included layoutHead.
        super(bindingComponent, root, 1
            , (com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ListView) bindings[6]
            , (android.widget.ListView) bindings[9]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Marks layoutHead as contained in this binding, so it is bound through executeBindingsOn
        // in this binding's pass.
        setContainedBinding(this.layoutHead);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies the 0x6 mask in executeBindings, and the child is invalidated as
                // well so the title is redrawn too.
                mDirtyFlags = 0x4L;
        }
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
        // A pending title binding also counts, so callers waiting for pending bindings wait for
        // the title as well.
        if (layoutHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48 is known; anything else returns false.
        if (48 == variableId) {
            setIsDeviceList((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDeviceList(boolean IsDeviceList) {
        this.mIsDeviceList = IsDeviceList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the title layout can observe lifecycle-aware data as well.
        layoutHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is layoutHead, the single observed field declared in the
                // constructor.
                return onChangeLayoutHead((com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHead(com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding LayoutHead, int fieldId) {
        // Only a fieldId of 0 marks this binding dirty; other ids return false and schedule
        // nothing. Bit 0x1 matches no mask of its own, so the pass it causes only runs the title's
        // bindings.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean isDeviceList = mIsDeviceList;
        // the account list shows while the device list is hidden
        boolean isDeviceListMboundView1 = false;

        // Example: isDeviceList true hides mboundView1 and shows mboundView2, and false does the
        // reverse.
        if((dirtyFlags & 0x6L) != 0) {
            isDeviceListMboundView1 = !isDeviceList;
            ViewAdapter.isVisible(this.mboundView1, isDeviceListMboundView1);
            ViewAdapter.isVisible(this.mboundView2, isDeviceList);
        }
        // Runs the title's pending bindings at the end of every pass, whatever bits were set.
        executeBindingsOn(layoutHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHead
        flag 1 (0x2L): isDeviceList
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
