/*
 * Inflates a fixed layout into a vertical linear layout, then reads the CloudGuideView styled
 * attributes once in the constructor. Each attribute is applied only when present, so any one left
 * out keeps what the layout file sets. None of the attribute values are kept afterwards. Only the
 * click listener is stored, and the button's click handler reads it at click time, so
 * setBtnClickListener can be called at any point after construction and can replace an earlier
 * listener.
 */
package com.belvirex.lib_common_ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belvirex.lib_common_ui.R;

/**
 * The empty state of a cloud video page that promotes cloud storage: an icon, a title, a subtitle
 * and a button (all from cloudGuide* attributes). The button reports to the listener.
 */
public class CloudGuideView extends LinearLayout {
    /**
     * Null until setBtnClickListener is called; clicks before that are dropped.
     */
    private BtnClickListener mListener;

    public interface BtnClickListener {
        void onBtnClick(android.view.View view);
    }

    public CloudGuideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.cloud_guide_view_common_ui, this);
        ImageView ivIcon = findViewById(R.id.iv_cloud_guide_icon);
        TextView tvTitle = findViewById(R.id.tv_cloud_guide_title);
        TextView tvSubTitle = findViewById(R.id.tv_cloud_guide_subtitle);
        TextView btn = findViewById(R.id.tv_cloud_guide_btn);
        // No default style is passed, so values come only from the XML attributes and the theme.
        // The array is recycled before the click handler is attached.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CloudGuideView);
        Drawable icon = a.getDrawable(R.styleable.CloudGuideView_cloudGuideIcon);
        if (icon != null) {
            ivIcon.setImageDrawable(icon);
        }
        // Both sizes must be positive to resize the icon; for example, a width of 48dp with no
        // height keeps the layout's size. The inflated ImageView's existing layout params are
        // changed in place.
        int iconWidth = a.getDimensionPixelSize(R.styleable.CloudGuideView_cloudGuideIconWidth, 0);
        int iconHeight = a.getDimensionPixelSize(R.styleable.CloudGuideView_cloudGuideIconHeigh, 0);
        if (iconWidth > 0 && iconHeight > 0) {
            ivIcon.getLayoutParams().width = iconWidth;
            ivIcon.getLayoutParams().height = iconHeight;
        }
        String title = a.getString(R.styleable.CloudGuideView_cloudGuideTitleText);
        if (title != null) {
            tvTitle.setText(title);
        }
        // hasValue is checked because 0 is a valid colour (transparent), so the default value
        // could not signal an absent attribute.
        if (a.hasValue(R.styleable.CloudGuideView_cloudGuideTitleTextColor)) {
            tvTitle.setTextColor(a.getColor(R.styleable.CloudGuideView_cloudGuideTitleTextColor, 0));
        }
        if (a.hasValue(R.styleable.CloudGuideView_cloudGuideTitleTextSize)) {
            // getDimension already returns pixels, so the size is set in pixel units to avoid
            // scaling it a second time.
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.CloudGuideView_cloudGuideTitleTextSize, 0));
        }
        String subTitle = a.getString(R.styleable.CloudGuideView_cloudGuideSubTitleText);
        if (subTitle != null) {
            tvSubTitle.setText(subTitle);
        }
        String btnText = a.getString(R.styleable.CloudGuideView_cloudGuideBtnText);
        if (btnText != null) {
            btn.setText(btnText);
        }
        if (a.hasValue(R.styleable.CloudGuideView_cloudGuideBtnTextColor)) {
            btn.setTextColor(a.getColor(R.styleable.CloudGuideView_cloudGuideBtnTextColor, 0));
        }
        Drawable btnBackground = a.getDrawable(R.styleable.CloudGuideView_cloudGuideBtnBackground);
        if (btnBackground != null) {
            btn.setBackground(btnBackground);
        }
        // Only the button's width can be overridden; zero or absent keeps the layout width.
        int btnWidth = a.getDimensionPixelSize(R.styleable.CloudGuideView_cloudGuideBtnWidth, 0);
        if (btnWidth > 0) {
            btn.getLayoutParams().width = btnWidth;
        }
        a.recycle();
        // The listener is looked up at click time, so one set or replaced after construction is
        // the one called.
        btn.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onBtnClick(v);
            }
        });
    }

    public void setBtnClickListener(BtnClickListener listener) {
        mListener = listener;
    }
}
