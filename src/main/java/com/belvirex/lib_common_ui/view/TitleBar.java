/*
 * A title bar inflated from a layout, with a back image and a title text. The constructor reads
 * the title, an optional colour, an optional back icon resource and whether the back image shows,
 * which it does by default. A tap on the back image calls onBackPressed on the hosting activity.
 * The tap does nothing when the view's context is not an Activity.
 */
package com.belvirex.lib_common_ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvirex.lib_common_ui.R;

/**
 * A screen's title bar: a back button that finishes the activity and a centred title.
 */
public class TitleBar extends ConstraintLayout {
    private final ImageView ivBack;
    private final TextView tvTitle;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.title_bar_common_ui, this);
        ivBack = findViewById(R.id.iv_title_back);
        tvTitle = findViewById(R.id.tv_title_bar);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar, defStyleAttr, 0);
        tvTitle.setText(a.getString(R.styleable.TitleBar_tbTitle));
        // The colour is applied only when given, so the layout's text colour is kept otherwise.
        if (a.hasValue(R.styleable.TitleBar_tbTitleColor)) {
            tvTitle.setTextColor(a.getColor(R.styleable.TitleBar_tbTitleColor, 0));
        }
        // A resource id of 0 means the attribute is absent, so the layout's own back icon stays.
        int backRes = a.getResourceId(R.styleable.TitleBar_tbBackResource, 0);
        if (backRes != 0) {
            ivBack.setImageResource(backRes);
        }
        ivBack.setVisibility(a.getBoolean(R.styleable.TitleBar_tbBack, true) ? VISIBLE : GONE);
        a.recycle();
        ivBack.setOnClickListener(v -> {
            // A context that is not itself an Activity, such as a plain ContextWrapper, makes the
            // tap do nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
    }

}
