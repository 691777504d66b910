/*
 * Binds an add-by-QR-code screen whose root FrameLayout includes two child layouts, a normal one
 * and an error one, and hands the same view model and toolbar model to both. Four local fields are
 * observed: the two models and the two child bindings, each with its own dirty bit. A change to
 * either model pushes it to both children in executeBindings, after which each child runs its own
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach both
 * children.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.qiaoanzhilian.R;

public class AddByQrCodeBindingImpl extends AddByQrCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root 0, the normal include 1 and the error include 2. With
        // sViewsWithIds null there are no id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_qr_code_normal", "fragment_qr_code_error"},
            new int[] {1, 2},
            new int[] {R.layout.fragment_qr_code_normal, R.layout.fragment_qr_code_error});
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AddByQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AddByQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observed local fields are 0 viewModel, 1 toolBar, 2 the error layout and 3 the
        // normal layout, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.belvirex.qiaoanzhilian.databinding.FragmentQrCodeErrorBinding) bindings[2]
            , (com.belvirex.qiaoanzhilian.databinding.FragmentQrCodeNormalBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both includes are marked contained so they bind through executeBindingsOn in this
        // binding's pass.
        setContainedBinding(this.qrCodeErrorLayout);
        setContainedBinding(this.qrCodeLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes both the 0x11 and 0x12 masks, so a full refresh pushes both models
                // to both children, which are invalidated as well.
                mDirtyFlags = 0x10L;
        }
        qrCodeLayout.invalidateAll();
        qrCodeErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (qrCodeLayout.hasPendingBindings()) {
            return true;
        }
        if (qrCodeErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 171 and 169 select the two models; anything else returns false.
        if (171 == variableId) {
            setViewModel((com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.add_device.AddByQrCodeViewModel) variable);
        }
        else if (169 == variableId) {
            setToolBar((com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.add_device.AddByQrCodeViewModel ViewModel) {
        // Registers the new model as local field 0, replacing any earlier registration in that
        // slot, so its property notifications reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Override
    public void setToolBar(@Nullable com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarViewModel ToolBar) {
        // Same as setViewModel, using local field 1 and bit 0x2.
        updateRegistration(1, ToolBar);
        this.mToolBar = ToolBar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        qrCodeLayout.setLifecycleOwner(lifecycleOwner);
        qrCodeErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or fixed in the constructor, and
        // each slot has its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.add_device.AddByQrCodeViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarViewModel) object, fieldId);
            case 2 :
                return onChangeQrCodeErrorLayout((com.belvirex.qiaoanzhilian.databinding.FragmentQrCodeErrorBinding) object, fieldId);
            case 3 :
                return onChangeQrCodeLayout((com.belvirex.qiaoanzhilian.databinding.FragmentQrCodeNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.add_device.AddByQrCodeViewModel ViewModel1, int fieldId) {
        // Only a fieldId of 0 marks the model dirty; any other property notification returns false
        // and triggers nothing here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarViewModel ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x4 and 0x8 match no mask in executeBindings, so a child change only leads to a pass
     * that runs the children's own bindings.
     */
    private boolean onChangeQrCodeErrorLayout(com.belvirex.qiaoanzhilian.databinding.FragmentQrCodeErrorBinding QrCodeErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQrCodeLayout(com.belvirex.qiaoanzhilian.databinding.FragmentQrCodeNormalBinding QrCodeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.add_device.AddByQrCodeViewModel viewModel = mViewModel;
        com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarViewModel toolBar = mToolBar;

        // Example: setViewModel(vm) sets 0x1, so both children get vm, while the toolbar is passed
        // again only under 0x2 or 0x10.
        if ((dirtyFlags & 0x11L) != 0) {
                qrCodeErrorLayout.setViewModel(viewModel);
                qrCodeLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                qrCodeErrorLayout.setToolBar(toolBar);
                qrCodeLayout.setToolBar(toolBar);
        }
        // Both children run their pending bindings on every pass, the normal layout first.
        executeBindingsOn(qrCodeLayout);
        executeBindingsOn(qrCodeErrorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): qrCodeErrorLayout
        flag 3 (0x8L): qrCodeLayout
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
