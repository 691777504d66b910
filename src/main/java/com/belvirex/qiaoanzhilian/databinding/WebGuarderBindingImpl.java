/*
 * Binds a layout made of an included title bar, a tips text and two clickable views to a web-guard
 * view model and a toolbar view model. Setters and observed-field callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and writes into the views only the values whose bits are set. Clicks on the two views pass
 * through generated listeners with ids 1 and 2 into _internalCallbackOnClick, which forwards to
 * the current view model. The included title binding is invalidated with this one, receives the
 * same lifecycle owner, and is executed after this binding's own work.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WebGuarderBindingImpl extends WebGuarderBinding implements com.belvirex.qiaoanzhilian.generated.callback.OnClickListener.Listener {

    /**
     * The root (slot 0) includes the title layout at slot 4, and the imageView id maps to slot 5,
     * so the view array needs 6 slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 to 3 are views found by binding tags, 4 is the included
        // title binding and 5 is the view found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_include_new"},
            new int[] {4},
            new int[] {com.belvirex.qiaoanzhilian.R.layout.title_include_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.imageView, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public WebGuarderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 6-element array laid out as sIncludes
        // and sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WebGuarderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable local field ids: 0 include2, 1 viewModel, 2 toolBar and 3
        // viewModel.tips. The casts pass the array slots to the base class fields in the order its
        // constructor expects.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (com.belvirex.qiaoanzhilian.databinding.TitleIncludeNewBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Registers include2 as a child of this binding.
        setContainedBinding(this.include2);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags were only needed by mapBindings to find these views, so they are
        // cleared after the lookup.
        this.mboundView0.setTag(null);
        this.nextStopBtn.setTag(null);
        this.webGuardFirstTipsTv.setTag(null);
        this.webOpenNoCorrectlyTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.belvirex.qiaoanzhilian.generated.callback.OnClickListener(this, 1);
        // Source id 2 is routed to nextStopBtnClick.
        mCallback8 = new com.belvirex.qiaoanzhilian.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches the listeners and applies
        // the current values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the one-time setup flag. Every check in executeBindings includes
                // it: 0x1a is 0x10|0x8|0x2 and 0x14 is 0x10|0x4, so this single bit reruns every
                // block.
                mDirtyFlags = 0x10L;
        }
        include2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the included binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.belvirex.qiaoanzhilian.BR.viewModel == variableId) {
            setViewModel((com.belvirex.qiaoanzhilian.ui.activity.web_guard.main.WebGuardViewModel) variable);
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
    public void setViewModel(@Nullable com.belvirex.qiaoanzhilian.ui.activity.web_guard.main.WebGuardViewModel ViewModel) {
        // Subscribes to the new view model under local id 1, replacing the old subscription, so
        // its change notifications reach onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.belvirex.qiaoanzhilian.BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setToolBar(@Nullable com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarViewModel ToolBar) {
        // Toolbar changes arrive as local id 2; flag 0x4 makes executeBindings pass the toolbar on
        // to include2.
        updateRegistration(2, ToolBar);
        this.mToolBar = ToolBar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.belvirex.qiaoanzhilian.BR.toolBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 include2, 1 viewModel, 2 toolBar,
        // 3 viewModel.tips. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude2((com.belvirex.qiaoanzhilian.databinding.TitleIncludeNewBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.belvirex.qiaoanzhilian.ui.activity.web_guard.main.WebGuardViewModel) object, fieldId);
            case 2 :
                return onChangeToolBar((com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude2(com.belvirex.qiaoanzhilian.databinding.TitleIncludeNewBinding Include2, int fieldId) {
        // Only whole-object notifications (BR._all) mark the flag; a specific property id returns
        // false and leaves the flags unchanged.
        if (fieldId == com.belvirex.qiaoanzhilian.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.belvirex.qiaoanzhilian.ui.activity.web_guard.main.WebGuardViewModel ViewModel, int fieldId) {
        if (fieldId == com.belvirex.qiaoanzhilian.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarViewModel ToolBar, int fieldId) {
        if (fieldId == com.belvirex.qiaoanzhilian.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTips(androidx.databinding.ObservableField<java.lang.String> ViewModelTips, int fieldId) {
        // A change of the tips field sets 0x8, which falls inside the 0x1a mask and re-reads the
        // tips text.
        if (fieldId == com.belvirex.qiaoanzhilian.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views update sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvirex.qiaoanzhilian.ui.activity.web_guard.main.WebGuardViewModel viewModel = mViewModel;
        java.lang.String viewModelTipsGet = null;
        com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarViewModel toolBar = mToolBar;
        androidx.databinding.ObservableField<java.lang.String> viewModelTips = null;

        // Example: a new view model sets 0x2, and 0x2 & 0x1a = 0x2, so tips are re-read. 0x2 &
        // 0x14 = 0, so the toolbar is not pushed again.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.tips
                    viewModelTips = viewModel.tips;
                }
                // This runs even when viewModelTips is null, which drops the subscription to the
                // previous view model's tips field.
                updateRegistration(3, viewModelTips);

                if (viewModelTips != null) {
                    // read viewModel.tips.get()
                    viewModelTipsGet = viewModelTips.get();
                }
        }
        // The toolbar reaches the include on a toolbar change (0x4) or a full invalidation (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
            this.include2.setToolBar(toolBar);
        }
        // Listeners are attached only on a full invalidation, because they never change after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.nextStopBtn.setOnClickListener(mCallback8);
            this.webOpenNoCorrectlyTv.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // When the view model or its tips field is null, viewModelTipsGet stays null and that
            // null is written to the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.webGuardFirstTipsTv, viewModelTipsGet);
        }
        // Runs the included binding's pending work after this binding's own updates.
        executeBindingsOn(include2);
    }
    /**
     * sourceId 1 calls onWebPageCantOpenClick and 2 calls nextStopBtnClick. Any other id does
     * nothing. mViewModel is read into a local once, so the null check and the call use the same
     * reference even if the setter runs on another thread.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.belvirex.qiaoanzhilian.ui.activity.web_guard.main.WebGuardViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel
                com.belvirex.qiaoanzhilian.ui.activity.web_guard.main.WebGuardViewModel viewModel_1 = mViewModel;

                // A click that arrives before a view model is set is ignored.
                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    viewModel_1.onWebPageCantOpenClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.nextStopBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include2
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): toolBar
        flag 3 (0x8L): viewModel.tips
        flag 4 (0x10L): null
    flag mapping end*/
}
