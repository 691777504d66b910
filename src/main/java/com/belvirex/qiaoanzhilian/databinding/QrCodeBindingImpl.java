/*
 * Binds the enlarged QR code screen: the title and back key from the tool bar model, the QR picture
 * from the page model; a tap on the picture goes back.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.qiaoanzhilian.R;

/**
 * Implements the callback Listener, so both OnClickListener objects route taps to
 * _internalCallbackOnClick with their own id.
 */
public class QrCodeBindingImpl extends QrCodeBinding implements com.belvirex.qiaoanzhilian.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 of the bindings array hold these views, and slot 0 holds the root
        // LinearLayout.
        sViewsWithIds.put(R.id.iv_qr_code_img, 1);
        sViewsWithIds.put(R.id.return_back, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public QrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots from the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed local fields are 0 viewModel and 1 toolBar.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept as a field so that its tag can be cleared after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.belvirex.qiaoanzhilian.generated.callback.OnClickListener(this, 1);
        // mCallback1 carries id 1 (back key) and mCallback2 carries id 2 (picture); both are
        // created once and reused on every rebind.
        mCallback2 = new com.belvirex.qiaoanzhilian.generated.callback.OnClickListener(this, 2);
        // Called after the callbacks exist, because the first pass, with bit 0x4, attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set only here. The listener step tests that bit alone, and the picture
                // and title steps also include it.
                mDirtyFlags = 0x4L;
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
        // A variable of the wrong type fails on the cast; null is accepted and clears that model.
        if (com.belvirex.qiaoanzhilian.BR.viewModel == variableId) {
            setViewModel((com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.show_qrcode.QrCodeViewModel) variable);
        }
        else if (com.belvirex.qiaoanzhilian.BR.toolBar == variableId) {
            setToolBar((com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.show_qrcode.QrCodeViewModel ViewModel) {
        // updateRegistration moves local field 0's watch from the old model to the new one, so the
        // old model's changes stop marking this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belvirex.qiaoanzhilian.BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setToolBar(@Nullable com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarViewModel ToolBar) {
        // The same for local field 1, so title changes from the new tool bar model trigger a
        // rebind.
        updateRegistration(1, ToolBar);
        this.mToolBar = ToolBar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.belvirex.qiaoanzhilian.BR.toolBar);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The models notify a whole change (fieldId 0) whenever one of their values changes.
        if (fieldId != 0) {
            return false;
        }
        // A change from field 0 sets only 0x1, so only the picture is re-read; a change from field
        // 1 sets 0x2, so only the title is re-read.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        // Any other local field leads to no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock, so changes that arrive during this pass are kept for the next
            // one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.show_qrcode.QrCodeViewModel viewModel = mViewModel;
        com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarViewModel toolBar = mToolBar;

        // With a null view model the picture is left as it was, not cleared. After invalidateAll
        // the mask is 0x4, which passes both this test and the title test.
        if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
            this.ivQrCodeImg.setImageBitmap(viewModel.getQrCode());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null tool bar or a title of 0 leaves titleTv unchanged; a non-zero title is used
            // as a string resource id.
            int toolBarTitle = toolBar != null ? toolBar.getTitle() : 0;
            if (toolBarTitle != 0) {
                this.titleTv.setText(toolBarTitle);
            }
        }
        // The listeners never change, so they are set only on a full pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.returnBack.setOnClickListener(mCallback1);
            this.ivQrCodeImg.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.show_qrcode.QrCodeViewModel viewModel = mViewModel;
        com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarViewModel toolBar = mToolBar;
        // sourceId is the id given when each listener was created; a tap while the matching model
        // is null does nothing.
        switch(sourceId) {
            case 1: {
                // toolBar != null
                if ((toolBar) != (null)) {
                    toolBar.onBackClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                if ((viewModel) != (null)) {
                    viewModel.onQrCodeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): null
    flag mapping end*/
}
