/*
 * Connects CloudCardActivity to its layout. The constructor finds each required view under the
 * source view, assigns the seven annotated fields, and attaches debounced click listeners that
 * call onCloudStorageClause, onJoinContent, onClickBack and onOpenQr. The four clicked views are
 * kept in fields so that unbind can detach their listeners. unbind works once: it clears the
 * activity's fields and its own references, and a second call throws IllegalStateException.
 */
package com.belvirex.qiaoanzhilian.ali.view.cloud;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.ClearEditText;
import com.belvirex.qiaoanzhilian.R;

public class CloudCardActivity_ViewBinding implements Unbinder {
    private CloudCardActivity target;

    private View viewReturnBack;
    private View viewCloudCause;
    private View viewQrCode;
    private View viewPasswordConfirm;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole activity
     * layout; the content view has to be set first.
     */
    @UiThread
    public CloudCardActivity_ViewBinding(CloudCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CloudCardActivity_ViewBinding(final CloudCardActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequired helpers throw when an id is missing or has the wrong type,
        // naming the field or method, so a layout mismatch fails here rather than later.
        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitle'", TextView.class);
        target.mShowEditText = Utils.findRequiredViewAsType(source, R.id.et_cloud_card_password, "field 'mShowEditText'", ClearEditText.class);
        target.mIvCard = Utils.findRequiredViewAsType(source, R.id.card_sample, "field 'mIvCard'", ImageView.class);
        target.mTxCard = Utils.findRequiredViewAsType(source, R.id.tv_card_subtitle, "field 'mTxCard'", TextView.class);
        target.tv_agree_cloud = Utils.findRequiredViewAsType(source, R.id.tv_agree_cloud, "field 'tv_agree_cloud'", TextView.class);
        // tv_cloud_cause and the confirm button are both a field and a click target, so the one
        // view that is looked up is cast for the field and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_cloud_cause, "field 'tv_cloud_cause' and method 'onCloudStorageClause'");
        target.tv_cloud_cause = Utils.castView(view, R.id.tv_cloud_cause, "field 'tv_cloud_cause'", TextView.class);
        viewCloudCause = view;
        // The debouncing listener ignores further clicks until the first click's posted reset has
        // run, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloudStorageClause();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cloud_card_password_confirm, "field 'tv_cloud_card_password_confirm' and method 'onJoinContent'");
        target.tv_cloud_card_password_confirm = Utils.castView(view, R.id.tv_cloud_card_password_confirm, "field 'tv_cloud_card_password_confirm'", TextView.class);
        viewPasswordConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onJoinContent();
            }
        });
        // return_back and the QR button are bound only for clicks and have no field on the
        // activity.
        view = Utils.findRequiredView(source, R.id.return_back, "method 'onClickBack'");
        viewReturnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cloud_card_qr_code, "method 'onOpenQr'");
        viewQrCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOpenQr();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CloudCardActivity target = this.target;
        // Copying target to a local before the null check lets a second unbind throw before
        // anything is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mShowEditText = null;
        target.mIvCard = null;
        target.mTxCard = null;
        target.tv_agree_cloud = null;
        target.tv_cloud_cause = null;
        target.tv_cloud_card_password_confirm = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // reference the activity.
        viewCloudCause.setOnClickListener(null);
        viewCloudCause = null;
        viewPasswordConfirm.setOnClickListener(null);
        viewPasswordConfirm = null;
        viewReturnBack.setOnClickListener(null);
        viewReturnBack = null;
        viewQrCode.setOnClickListener(null);
        viewQrCode = null;
    }
}
