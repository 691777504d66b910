package com.belvirex.lib_common_ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * WordImageView for a page that looks its button up as an ImageButton: the word (android:text) is
 * drawn under the icon, in the bottom padding, and goes with the button when the page hides it.
 */
public class WordImageButton extends AppCompatImageButton {
    private final TextPaint mWordPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final CharSequence mWord;

    public WordImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // sorted by attribute id, as obtainStyledAttributes needs: textColor, then text
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor, android.R.attr.text});
        mWord = a.getText(1);
        mWordPaint.setColor(a.getColor(0, 0xFF333333));
        a.recycle();
        mWordPaint.setTextAlign(Paint.Align.CENTER);
        mWordPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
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
