/*
 * Fills the views of the algorithm settings screen from three Boolean variables and keeps the
 * included title bar in step. The constructor resolves 27 slots with mapBindings, hands them to
 * the parent constructor, links the title bar as a contained binding and calls invalidateAll so
 * the first pass binds everything. Each setter ORs its own bit into mDirtyFlags under the lock and
 * requests a rebind. executeBindings then takes and clears all bits in one step and updates only
 * the views whose masks match. The title bar follows the same cycle through invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindingsOn.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityIntelligentSettingBindingImpl extends ActivityIntelligentSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the included title bar, 2 to 26 the views looked up by id (2 the
        // included load-fail page, bound as a view binding).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // Only the root, slot 0, holds an include: the title_include_white layout fills slot 1 as
        // a binding, not as a view.
        sIncludes.setIncludes(0,
            new String[] {"title_include_white"},
            new int[] {1},
            new int[] {com.belvirex.qiaoanzhilian.R.layout.title_include_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to its slot; an id missing from the inflated tree leaves its
        // slot null.
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.network_error_layout, 2);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.content_layout, 3);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.no_data_top_iv, 4);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.name_iv, 5);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.name_tv, 6);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.validity_tv, 7);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.state_tv, 8);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.extended_use_tv, 9);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.open_switch_tv, 10);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.open_switch_iv, 11);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.sensitivity_set_layout, 12);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.sensitivity_set_tv, 13);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.detection_area_set_layout, 14);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.detection_area_set_tv, 15);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.algorithm_version, 16);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.upgrade_layout, 17);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.upgrade_tv, 18);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.cl_face, 19);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.layout_face, 20);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.riv_face, 21);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.layout_face_push, 22);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_face_push, 23);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_face_tips, 24);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.ll_gesture, 25);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.uninstall_algorithm_tv, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIntelligentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count and must cover the highest slot used above, which is 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityIntelligentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included title bar, local field id 0.
        super(bindingComponent, root, 1
            , (com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding) bindings[1]
            , (bindings[2] != null) ? com.belvirex.qiaoanzhilian.databinding.LayoutNetworkErrorBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        // Makes the title bar send its rebind requests to this binding, so they run through this
        // binding's pass.
        setContainedBinding(this.titleInclude);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root was matched through the tag the layout compiler puts on bound views; clearing
        // it leaves getTag to app code.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding on that view returns it.
        setRootTag(root);
        // Flag 0x10 matches all three masks in executeBindings, so the first pass sets the switch
        // and both rows even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        // Marks the title bar dirty as well; its own pass runs from executeBindingsOn at the end
        // of this one.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so a caller can tell the variable is not part of this layout; a
        // non-Boolean value for a known id throws ClassCastException.
        boolean variableSet = true;
        if (com.belvirex.qiaoanzhilian.BR.switchOpen == variableId) {
            setSwitchOpen((java.lang.Boolean) variable);
        }
        else if (com.belvirex.qiaoanzhilian.BR.supportSensitivity == variableId) {
            setSupportSensitivity((java.lang.Boolean) variable);
        }
        else if (com.belvirex.qiaoanzhilian.BR.supportArea == variableId) {
            setSupportArea((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSwitchOpen(@Nullable java.lang.Boolean SwitchOpen) {
        this.mSwitchOpen = SwitchOpen;
        synchronized(this) {
            // Bit 0x2 is tested only by mask 0x12, so this setter refreshes openSwitchIv alone on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks added through addOnPropertyChangedCallback that switchOpen changed.
        notifyPropertyChanged(com.belvirex.qiaoanzhilian.BR.switchOpen);
        super.requestRebind();
    }
    public void setSupportSensitivity(@Nullable java.lang.Boolean SupportSensitivity) {
        this.mSupportSensitivity = SupportSensitivity;
        synchronized(this) {
            // Bit 0x4 matches only mask 0x14, so only the sensitivity row is touched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.belvirex.qiaoanzhilian.BR.supportSensitivity);
        super.requestRebind();
    }
    public void setSupportArea(@Nullable java.lang.Boolean SupportArea) {
        this.mSupportArea = SupportArea;
        synchronized(this) {
            // Bit 0x8 matches only mask 0x18, so only the detection area row is touched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.belvirex.qiaoanzhilian.BR.supportArea);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so any LiveData used inside the title bar follows the same lifecycle.
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar, the single observed field counted in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleInclude((com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleInclude(com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding TitleInclude, int fieldId) {
        // Only a whole-object change sets flag 0x1; returning true lets the caller request a
        // rebind, and other field ids are ignored.
        if (fieldId == com.belvirex.qiaoanzhilian.BR._all) {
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
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are never applied as they stand; each one is used below only under the
        // same mask that computes it.
        boolean androidxDatabindingViewDataBindingSafeUnboxSwitchOpen = false;
        int supportSensitivityViewVISIBLEViewGONE = 0;
        int supportAreaViewVISIBLEViewGONE = 0;

        // Flag 0x1 from the title bar matches none of the masks, so a title bar change only
        // reaches executeBindingsOn.
        if ((dirtyFlags & 0x12L) != 0) {
                // the switch shows selected when the detection is on
                androidxDatabindingViewDataBindingSafeUnboxSwitchOpen = androidx.databinding.ViewDataBinding.safeUnbox(mSwitchOpen);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // Null or false gives View.GONE and true gives View.VISIBLE; with flags 0x4, 0x4 &
                // 0x14 is 0x4, so the row is computed and applied, while 0x4 & 0x18 is 0 and
                // leaves the area row alone.
                supportSensitivityViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(mSupportSensitivity) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
                supportAreaViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(mSupportArea) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // A null switchOpen reads as false, so the image is shown unselected.
            this.openSwitchIv.setSelected(androidxDatabindingViewDataBindingSafeUnboxSwitchOpen);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.sensitivitySetLayout.setVisibility(supportSensitivityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.detectionAreaSetLayout.setVisibility(supportAreaViewVISIBLEViewGONE);
        }
        // Runs the title bar's pending bindings after this layout's views are set, within the same
        // pass.
        executeBindingsOn(titleInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleInclude
        flag 1 (0x2L): switchOpen
        flag 2 (0x4L): supportSensitivity
        flag 3 (0x8L): supportArea
        flag 4 (0x10L): null
    flag mapping end*/
}
