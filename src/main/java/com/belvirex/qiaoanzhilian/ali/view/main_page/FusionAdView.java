package com.belvirex.qiaoanzhilian.ali.view.main_page;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 首页列表底部的融合信息流广告位: holds the ad view the FusionAd SDK hands over; it stays hidden
 * while it holds none.
 */
public class FusionAdView extends FrameLayout {

    public FusionAdView(@NonNull Context context) {
        super(context);
    }

    public FusionAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FusionAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the loaded ad in place of any earlier one. */
    public void showAd(View adView) {
        removeAllViews();
        addView(adView);
        setVisibility(VISIBLE);
    }

    public void clearAd() {
        removeAllViews();
        setVisibility(GONE);
    }

    public boolean hasAd() {
        return getChildCount() > 0;
    }
}
