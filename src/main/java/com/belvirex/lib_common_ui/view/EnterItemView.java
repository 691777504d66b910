/*
 * Inflates a fixed layout, keeps its five child views in fields, and applies the EnterItemView
 * attributes once in the constructor. The constructor chain passes defStyleAttr through, so a
 * theme style can supply defaults. Only contentVisible outlives the constructor:
 * setItemViewContent reads it on every call, so XML can keep the content line hidden even when
 * code sets text later. The value text and the arrow share one TextView, which setEnterDrawableEnd
 * relies on.
 */
package com.belvirex.lib_common_ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvirex.lib_common_ui.R;

/**
 * A settings row that leads somewhere: optional left image, title, optional content and
 * explanation lines, and a value text with an arrow at the right end.
 */
public class EnterItemView extends ConstraintLayout {
    private final TextView tvTitle;
    private final TextView tvContent;
    private final TextView tvExplanation;
    private final TextView tvRightArrow;
    private final ImageView ivLeft;
    /**
     * Fixed at construction from enterItemViewContentVisible, which defaults to true.
     */
    private final boolean contentVisible;

    public EnterItemView(Context context) {
        this(context, null);
    }

    public EnterItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnterItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.enter_item_view_common_ui, this);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvExplanation = findViewById(R.id.tv_explanation);
        tvRightArrow = findViewById(R.id.tv_right_arrow);
        ivLeft = findViewById(R.id.iv_img);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EnterItemView, defStyleAttr, 0);
        String title = a.getString(R.styleable.EnterItemView_enterItemViewTitle);
        String content = a.getString(R.styleable.EnterItemView_enterItemViewContent);
        String explanation = a.getString(R.styleable.EnterItemView_enterItemViewExplanation);
        contentVisible = a.getBoolean(R.styleable.EnterItemView_enterItemViewContentVisible, true);
        // Both line limits default to 2 when the attribute is absent.
        tvTitle.setMaxLines(a.getInt(R.styleable.EnterItemView_enterItemViewTitleMaxLines, 2));
        tvContent.setMaxLines(a.getInt(R.styleable.EnterItemView_enterItemViewContentMaxLines, 2));
        // An absent size keeps the layout's own size; the fallback argument is never reached
        // because hasValue is checked first. The values are in pixels, hence COMPLEX_UNIT_PX.
        if (a.hasValue(R.styleable.EnterItemView_enterItemViewTitleTextSize)) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    a.getDimension(R.styleable.EnterItemView_enterItemViewTitleTextSize, tvTitle.getTextSize()));
        }
        if (a.hasValue(R.styleable.EnterItemView_enterItemViewContentTextSize)) {
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    a.getDimension(R.styleable.EnterItemView_enterItemViewContentTextSize, tvContent.getTextSize()));
        }
        boolean rightTextVisible = a.getBoolean(R.styleable.EnterItemView_enterItemViewRightArrowTextViewVisible, true);
        Drawable leftDrawable = a.getDrawable(R.styleable.EnterItemView_enterItemViewLeftImgDrawable);
        // Hidden by default; the left image shows only when this flag is true and a drawable is
        // also given.
        boolean leftVisible = a.getBoolean(R.styleable.EnterItemView_enterItemViewLeftImgVisible, false);
        int leftWidth = a.getDimensionPixelSize(R.styleable.EnterItemView_enterItemViewLeftImgWidth, 0);
        int leftHeight = a.getDimensionPixelSize(R.styleable.EnterItemView_enterItemViewLeftImgHigh, 0);
        // Recycled before the values are applied; everything needed has already been copied into
        // locals.
        a.recycle();

        // A null title clears the text; unlike the content and explanation lines, the title line
        // stays in the layout when empty.
        tvTitle.setText(title);
        // Goes through the setter, so the same hide-when-empty rule applies both at construction
        // and later.
        setItemViewContent(content);
        tvExplanation.setText(explanation);
        // A null or empty explanation removes the line from the layout (GONE) rather than leaving
        // a blank gap.
        tvExplanation.setVisibility(TextUtils.isEmpty(explanation) ? GONE : VISIBLE);
        // Without the value text the arrow alone stays: it is the text view's end drawable.
        if (!rightTextVisible) {
            tvRightArrow.setText("");
        }
        if (leftVisible && leftDrawable != null) {
            ivLeft.setImageDrawable(leftDrawable);
            // The size is forced only when both values are positive; otherwise the layout's own
            // params stay.
            if (leftWidth > 0 && leftHeight > 0) {
                ivLeft.getLayoutParams().width = leftWidth;
                ivLeft.getLayoutParams().height = leftHeight;
            }
            ivLeft.setVisibility(VISIBLE);
        } else {
            ivLeft.setVisibility(GONE);
        }
    }

    public void setItemViewTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitleTextColor(int color) {
        tvTitle.setTextColor(color);
    }

    /**
     * An empty content hides the line.
     */
    public void setItemViewContent(String content) {
        tvContent.setText(content);
        // For example, with contentVisible false the line stays GONE even for non-empty text; with
        // contentVisible true and "" it is also GONE.
        tvContent.setVisibility(contentVisible && !TextUtils.isEmpty(content) ? VISIBLE : GONE);
    }

    public void setRightArrowText(String text) {
        tvRightArrow.setText(text);
    }

    public void setRightArrowText(int textId) {
        tvRightArrow.setText(textId);
    }

    public String getRightArrowText() {
        // Returns the text as currently shown, which is "" when the constructor cleared a hidden
        // value text.
        return tvRightArrow.getText().toString();
    }

    /**
     * Replaces the arrow at the end of the value text; a null drawable removes it, so the row
     * no longer looks tappable. width/height 0 keep the drawable's own size.
     */
    public void setEnterDrawableEnd(Drawable drawable, int width, int height) {
        if (drawable != null) {
            // Bounds must be set because setCompoundDrawablesRelative, unlike its
            // WithIntrinsicBounds variant, draws with the drawable's existing bounds. For example,
            // width 24 and height 0 give bounds of 0, 0, 24 and the intrinsic height.
            drawable.setBounds(0, 0, width > 0 ? width : drawable.getIntrinsicWidth(),
                    height > 0 ? height : drawable.getIntrinsicHeight());
        }
        // The relative array is ordered start, top, end, bottom; only index 2, the end slot, is
        // replaced.
        Drawable[] drawables = tvRightArrow.getCompoundDrawablesRelative();
        tvRightArrow.setCompoundDrawablesRelative(drawables[0], drawables[1], drawable, drawables[3]);
    }
}
