package com.belvirex.qiaoanzhilian.databinding.viewadapter;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.lib_common_ui.bean.CloudFaceImgRsp;
import com.bumptech.glide.Glide;

/**
 * Binding adapters of the player and face layouts.
 */
public class CustomBindAdapter {
    private static final float DISABLED_ALPHA = 0.4f;

    private CustomBindAdapter() {
    }

    /**
     * A control that may not be used now is disabled and drawn faded.
     */
    @BindingAdapter("viewSetEnable")
    public static void viewSetEnable(View view, boolean enable) {
        view.setEnabled(enable);
        view.setAlpha(enable ? 1f : DISABLED_ALPHA);
    }

    /**
     * Loads the face picture of a face filter entry; an entry without a picture (the "all faces"
     * entry) shows the all-faces icon.
     */
    @BindingAdapter("imageUrl")
    public static void imageUrl(ImageView view, CloudFaceImgRsp.ImageInfoBean faceBean) {
        if (faceBean == null || faceBean.getImage_url() == null || faceBean.getImage_url().isEmpty()) {
            Glide.with(view).clear(view);
            view.setImageResource(R.drawable.ic_face_all_common_ui);
            return;
        }
        Glide.with(view).load(faceBean.getImage_url()).into(view);
    }
}
