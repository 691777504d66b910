package com.belvirex.lib_common_ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.TouchDelegate;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An icon button that shows its word (android:text) under the icon, in the bottom padding, so the
 * word is part of the image view the page listens on and goes with it when the page hides it.
 * android:textColor colours the word (dark grey by default); android:shadowColor rings it with that colour, so it
 * reads over a light bar and over the picture alike.
 * With no bottom padding (a page that sizes the view to its icon alone) the word is drawn left of
 * the icon, in the parent, which lets the view draw there (android:clipChildren="false") and hands
 * the view the taps on the word.
 */
public class WordImageView extends AppCompatImageView {
    private final TextPaint mWordPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final CharSequence mWord;
    private final int mHaloColor;
    private final float mGap;

    public WordImageView(Context context) {
        this(context, null);
    }

    public WordImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // the attributes in ascending id order, as obtainStyledAttributes reads them
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor, android.R.attr.text, android.R.attr.shadowColor}, defStyleAttr, 0);
        mWordPaint.setColor(a.getColor(0, 0xFF333333));
        mWord = a.getText(1);
        mHaloColor = a.getColor(2, 0);
        a.recycle();
        mWordPaint.setStrokeJoin(Paint.Join.ROUND);
        mWordPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        mGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    }

    public CharSequence getWord() {
        return mWord;
    }

    private boolean wordBeside() {
        return mWord != null && getPaddingBottom() == 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (wordBeside() && getParent() instanceof View) {
            View parent = (View) getParent();
            int wordLeft = (int) (left - mGap - mWordPaint.measureText(mWord, 0, mWord.length()));
            parent.setTouchDelegate(new TouchDelegate(new Rect(wordLeft, 0, right, parent.getHeight()), this));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mWord == null) {
            return;
        }
        float middle = -(mWordPaint.ascent() + mWordPaint.descent()) / 2f;
        float x;
        float baseline;
        if (wordBeside()) {
            mWordPaint.setTextAlign(Paint.Align.RIGHT);
            x = -mGap;
            baseline = getHeight() / 2f + middle;
        } else {
            mWordPaint.setTextAlign(Paint.Align.CENTER);
            x = getWidth() / 2f;
            baseline = getHeight() - getPaddingBottom() / 2f + middle;
        }
        if (mHaloColor != 0) {
            int color = mWordPaint.getColor();
            mWordPaint.setStyle(Paint.Style.STROKE);
            mWordPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
            mWordPaint.setColor(mHaloColor);
            canvas.drawText(mWord, 0, mWord.length(), x, baseline, mWordPaint);
            mWordPaint.setStyle(Paint.Style.FILL);
            mWordPaint.setColor(color);
        }
        canvas.drawText(mWord, 0, mWord.length(), x, baseline, mWordPaint);
    }
}
