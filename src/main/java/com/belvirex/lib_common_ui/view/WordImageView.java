package com.belvirex.lib_common_ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An icon button that shows its word (android:text) under the icon, in the bottom padding, so the
 * word is part of the image view the page listens on and goes with it when the page hides it.
 */
public class WordImageView extends AppCompatImageView {
    private final TextPaint mWordPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final CharSequence mWord;

    public WordImageView(Context context) {
        this(context, null);
    }

    public WordImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text}, defStyleAttr, 0);
        mWord = a.getText(0);
        a.recycle();
        mWordPaint.setColor(0xFF333333);
        mWordPaint.setTextAlign(Paint.Align.CENTER);
        mWordPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public CharSequence getWord() {
        return mWord;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mWord != null) {
            float baseline = getHeight() - getPaddingBottom() / 2f - (mWordPaint.ascent() + mWordPaint.descent()) / 2f;
            canvas.drawText(mWord, 0, mWord.length(), getWidth() / 2f, baseline, mWordPaint);
        }
    }
}
