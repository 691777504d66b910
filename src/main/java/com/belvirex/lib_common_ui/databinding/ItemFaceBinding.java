/*
 * Declares the typed view reference and the single bindable bean for the item_face layout, plus
 * static factories that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_face, and both bind overloads end in the
 * inherited bind with the same id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.belvirex.lib_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvirex.lib_common_ui.R;
import com.belvirex.lib_common_ui.bean.CloudFaceImgRsp;

public abstract class ItemFaceBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemFaceLayout;

    /**
     * The field is public and readable through getFaceBean, but writes belong in setFaceBean.
     * Assigning the field directly marks nothing dirty, so the views keep showing the old bean.
     */
    @Bindable
    public CloudFaceImgRsp.ImageInfoBean mFaceBean;

    public ItemFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout itemFaceLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemFaceLayout = itemFaceLayout;
    }

    public abstract void setFaceBean(@Nullable CloudFaceImgRsp.ImageInfoBean faceBean);

    @Nullable
    public CloudFaceImgRsp.ImageInfoBean getFaceBean() {
        return mFaceBean;
    }

    @NonNull
    public static ItemFaceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFaceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFaceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemFaceBinding>inflateInternal(inflater, R.layout.item_face, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemFaceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemFaceBinding>inflateInternal(inflater, R.layout.item_face, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemFaceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemFaceBinding)bind(bindingComponent, view, R.layout.item_face);
    }

    public static ItemFaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
