/*
 * Wires LinkageCorrectionActivity's view fields and click handlers by id from a root view, and
 * reverses that in unbind. Every lookup is a required one, so a missing id or a wrong view type
 * fails during construction. The three clickable views all route to onButtonClick through
 * DebouncingOnClickListener, which drops rapid repeated clicks. The clickable views are kept in
 * fields so unbind can detach their listeners.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.p2p.view.SoftMonitor;
import com.belvirex.qiaoanzhilian.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class LinkageCorrectionActivity_ViewBinding implements Unbinder {
    private LinkageCorrectionActivity target;

    /**
     * Kept only so unbind can clear the listeners attached in the constructor.
     */
    private View viewConfirmTv;
    private View viewReturnBack;
    private View viewLinkageGuidanceTv;

    @UiThread
    public LinkageCorrectionActivity_ViewBinding(LinkageCorrectionActivity target) {
        // Uses the window's decor view as the root, so every id must be inside the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LinkageCorrectionActivity_ViewBinding(final LinkageCorrectionActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
        target.linkageCorrectionLoadingIv = Utils.findRequiredViewAsType(source, R.id.linkage_correction_loading_iv, "field 'linkageCorrectionLoadingIv'", ImageView.class);
        target.progressBarTv = Utils.findRequiredViewAsType(source, R.id.progress_bar_tv, "field 'progressBarTv'", TextView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
        target.ballIv = Utils.findRequiredViewAsType(source, R.id.ball_iv, "field 'ballIv'", RoundedImageView.class);
        target.gunIv = Utils.findRequiredViewAsType(source, R.id.gun_iv, "field 'gunIv'", RoundedImageView.class);
        target.ballSquareIv = Utils.findRequiredViewAsType(source, R.id.ball_square_iv, "field 'ballSquareIv'", ImageView.class);
        target.gunSquareIv = Utils.findRequiredViewAsType(source, R.id.gun_square_iv, "field 'gunSquareIv'", ImageView.class);
        target.gunLayout = Utils.findRequiredViewAsType(source, R.id.gun_layout, "field 'gunLayout'", FrameLayout.class);
        target.softMonitor = Utils.findRequiredViewAsType(source, R.id.soft_monitor, "field 'softMonitor'", SoftMonitor.class);
        target.softMonitor2 = Utils.findRequiredViewAsType(source, R.id.soft_monitor2, "field 'softMonitor2'", SoftMonitor.class);
        // confirm_tv is both a bound field and a click target, so it is looked up once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onButtonClick'");
        target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
        viewConfirmTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
        // return_back has no field and only receives the click listener.
        view = Utils.findRequiredView(source, R.id.return_back, "method 'onButtonClick'");
        viewReturnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_linkage_guidance_tv, "method 'onButtonClick'");
        viewLinkageGuidanceTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LinkageCorrectionActivity target = this.target;
        // The target is cleared first, so a second call to unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.loadingLayout = null;
        target.linkageCorrectionLoadingIv = null;
        target.progressBarTv = null;
        target.contentLayout = null;
        target.ballIv = null;
        target.gunIv = null;
        target.ballSquareIv = null;
        target.gunSquareIv = null;
        target.gunLayout = null;
        target.softMonitor = null;
        target.softMonitor2 = null;
        target.confirmTv = null;

        // Removing the listeners drops their references to the activity.
        viewConfirmTv.setOnClickListener(null);
        viewConfirmTv = null;
        viewReturnBack.setOnClickListener(null);
        viewReturnBack = null;
        viewLinkageGuidanceTv.setOnClickListener(null);
        viewLinkageGuidanceTv = null;
    }
}
