/*
 * Pushes one face image bean into the item_face row: its bucket name goes to the TextView and the
 * whole bean goes to CustomBindAdapter.imageUrl for the image view. A long bit mask records
 * pending work, with bit 0x1 for a new bean and 0x2 for a full refresh. setFaceBean and
 * invalidateAll set bits and call requestRebind, and executeBindings takes and clears the mask
 * under the object lock before writing the views. The constructor ends with invalidateAll, so a
 * first pass happens even if no bean is ever set.
 */
package com.belvirex.lib_common_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvirex.lib_common_ui.BR;

public class ItemFaceBindingImpl extends ItemFaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemFaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root LinearLayout, 1 the
        // QMUIRadiusImageView and 2 the TextView. No includes or id-only views are involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.itemFaceLayout.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test in executeBindings, so both views are written
                // from the current bean, even a null one.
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
        // Any other id returns false, so a caller setting variables generically learns this layout
        // lacks them. A value for faceBean that is not an ImageInfoBean fails the cast.
        if (BR.faceBean == variableId) {
            setFaceBean((com.belvirex.lib_common_ui.bean.CloudFaceImgRsp.ImageInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaceBean(@Nullable com.belvirex.lib_common_ui.bean.CloudFaceImgRsp.ImageInfoBean FaceBean) {
        this.mFaceBean = FaceBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.faceBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the mask under the lock means a setter that runs during this pass
        // sets a fresh bit for the next pass rather than being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String faceBeanBucketName = null;
        com.belvirex.lib_common_ui.bean.CloudFaceImgRsp.ImageInfoBean faceBean = mFaceBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the name stays null, and the text view is still handed null
                // below rather than skipped.
                if (faceBean != null) {
                    // read faceBean.bucket_name
                    faceBeanBucketName = faceBean.getBucket_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.imageUrl(this.mboundView1, faceBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, faceBeanBucketName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faceBean
        flag 1 (0x2L): null
    flag mapping end*/
}
