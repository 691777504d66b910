/*
 * Connects a layout that includes a title sub-layout to a NextStepViewModel and a
 * ToolbarViewModel. There are four observation slots: 0 include2, 1 viewModel, 2 toolBar and 3
 * viewModel.password. onFieldChange maps each slot to the matching dirty bit, and the setters set
 * the same bits and request a rebind. executeBindings reads and clears mDirtyFlags under the lock,
 * writes the password text, passes toolBar down to include2, attaches click listeners on a full
 * refresh and finally runs include2's own bindings. Clicks return through
 * _internalCallbackOnClick, which calls a view model method chosen by the listener's id.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.qiaoanzhilian.R;

public class NextStepBindingImpl extends NextStepBinding implements com.belvirex.qiaoanzhilian.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 11 slots in total. The root at slot 0 includes title_include_new, whose
        // binding lands in slot 6 and becomes include2. The id map places five more views at slots
        // 5 and 7 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"title_include_new"},
            new int[] {6},
            new int[] {R.layout.title_include_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.network_error_container, 5);
        sViewsWithIds.put(R.id.content_container, 7);
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.web_guard_first_tips_tv, 9);
        sViewsWithIds.put(R.id.ed_password_tips, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public NextStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NextStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves four observation slots, the ids 0 to 3 that onFieldChange handles.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.belvirex.qiaoanzhilian.databinding.TitleIncludeNewBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.edPassword.setTag(null);
        // Links include2 to this binding as its container, so the child's rebind requests run
        // through this binding's passes.
        setContainedBinding(this.include2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modifyPassword.setTag(null);
        this.nextStopBtn.setTag(null);
        this.webOpenNoCorrectlyTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.belvirex.qiaoanzhilian.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.belvirex.qiaoanzhilian.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.belvirex.qiaoanzhilian.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, which is present in every mask below. It also
                // invalidates include2 so the child is rewritten in the same pass.
                mDirtyFlags = 0x10L;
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
        // Pending work in the child counts as well, because executeBindings ends by running
        // include2's bindings.
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. A value of the wrong type for id 171 or 169 throws
        // ClassCastException, while null is accepted and clears the variable.
        if (171 == variableId) {
            setViewModel((com.belvirex.qiaoanzhilian.ui.activity.web_guard.next_step.NextStepViewModel) variable);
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
    public void setViewModel(@Nullable com.belvirex.qiaoanzhilian.ui.activity.web_guard.next_step.NextStepViewModel ViewModel) {
        // Moves observation slot 1 to the new view model, so notices from the previous one no
        // longer dirty this binding. Bit 0x2 is set afterwards.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Override
    public void setToolBar(@Nullable com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarViewModel ToolBar) {
        updateRegistration(2, ToolBar);
        this.mToolBar = ToolBar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to include2 so the child observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notice by observation slot. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude2((com.belvirex.qiaoanzhilian.databinding.TitleIncludeNewBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.belvirex.qiaoanzhilian.ui.activity.web_guard.next_step.NextStepViewModel) object, fieldId);
            case 2 :
                return onChangeToolBar((com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude2(com.belvirex.qiaoanzhilian.databinding.TitleIncludeNewBinding Include2, int fieldId) {
        // Only fieldId 0 marks the binding dirty, and notices for other property ids return false
        // and cause no rebind. Bit 0x1 is in none of the masks in executeBindings, so a child
        // change is handled only by the executeBindingsOn call at its end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.belvirex.qiaoanzhilian.ui.activity.web_guard.next_step.NextStepViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarViewModel ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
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
        java.lang.String viewModelPasswordGet = null;
        com.belvirex.qiaoanzhilian.ui.activity.web_guard.next_step.NextStepViewModel viewModel = mViewModel;
        com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarViewModel toolBar = mToolBar;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

        // 0x1a combines viewModel (0x2), viewModel.password (0x8) and invalidate-all (0x10). With
        // a null view model, updateRegistration(3, null) drops any earlier observation and
        // edPassword gets null text. Otherwise slot 3 follows the current password field, so later
        // changes to it set bit 0x8.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(3, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
        }
        // This uses the same mask as the block above, so the text is written exactly when
        // viewModelPasswordGet has just been read.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPassword, viewModelPasswordGet);
        }
        // 0x14 is toolBar plus invalidate-all. A new toolBar is pushed into the child before the
        // child's bindings run at the end.
        if ((dirtyFlags & 0x14L) != 0) {
                this.include2.setToolBar(toolBar);
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.modifyPassword.setOnClickListener(mCallback1);
            this.nextStopBtn.setOnClickListener(mCallback3);
            this.webOpenNoCorrectlyTv.setOnClickListener(mCallback2);
        }
        // Runs include2's pending bindings last, after it has received the current toolBar.
        executeBindingsOn(include2);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.belvirex.qiaoanzhilian.ui.activity.web_guard.next_step.NextStepViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read at click time, so a click while no view model is set does nothing. Id
        // 1 comes from modifyPassword, 2 from webOpenNoCorrectlyTv and 3 from nextStopBtn, and any
        // other id is ignored.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onModifyPasswordClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPasswordErrorClick();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackToMainActivityClick();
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
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
