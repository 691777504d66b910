/*
 * Binds the web-guard title bar to its ToolbarViewModel: the title text is the view model's string
 * resource (0 leaves it empty), and the back button calls onBackClick. The view model is observed,
 * so setTitle after binding updates the text.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarViewModel;

public class TitleIncludeNewBindingImpl extends TitleIncludeNewBinding implements com.belvirex.qiaoanzhilian.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TitleIncludeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleIncludeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object: the tool bar view model (local field 0).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.tvTitle.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.belvirex.qiaoanzhilian.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (com.belvirex.qiaoanzhilian.BR.toolBar == variableId) {
            setToolBar((ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolBar(@Nullable ToolbarViewModel ToolBar) {
        updateRegistration(0, ToolBar);
        this.mToolBar = ToolBar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belvirex.qiaoanzhilian.BR.toolBar);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == com.belvirex.qiaoanzhilian.BR._all) {
            // notifyChange from the view model (a new title)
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
        ToolbarViewModel toolBar = mToolBar;
        int toolBarTitle = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (toolBar != null) {
                    // read toolBar.title
                    toolBarTitle = toolBar.getTitle();
                }
                this.tvTitle.setText(toolBarTitle == 0 ? "" : getRoot().getContext().getString(toolBarTitle));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        ToolbarViewModel toolBar = mToolBar;
        // With no tool bar view model set, the click is ignored.
        if (toolBar != null) {
            toolBar.onBackClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
