/*
 * Combines an icon resource and a text resource into one drawable, with the icon centred at the
 * top and the word under it in 11sp centred text of the given colour. Its size is fixed once in
 * the constructor: as wide as the wider of the two and as tall as both stacked. draw paints both,
 * shifted to the current bounds. Alpha reaches both parts, while a colour filter reaches only the
 * icon.
 */
package com.belvirex.lib_common_ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * A text field's end icon with its word under it (Show, Clear), as one drawable: the field's tap on
 * its end icon takes the word as well, as WordImageView does for an icon button.
 */
public class WordDrawable extends Drawable {
    private final Drawable mIcon;
    private final CharSequence mWord;
    private final TextPaint mPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final int mWidth;
    private final int mHeight;

    public WordDrawable(Context context, int iconRes, int wordRes, int wordColor) {
        mIcon = ContextCompat.getDrawable(context, iconRes);
        mWord = context.getText(wordRes);
        mPaint.setColor(wordColor);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, context.getResources().getDisplayMetrics()));
        // The text width is rounded up so the word is not clipped; for example, icon 48 and text
        // 53.2 give a width of 54.
        mWidth = Math.max(mIcon.getIntrinsicWidth(), (int) Math.ceil(mPaint.measureText(mWord, 0, mWord.length())));
        mHeight = mIcon.getIntrinsicHeight() + (int) Math.ceil(mPaint.descent() - mPaint.ascent());
        // Centres the icon in the width: with width 54 and icon 48, its bounds run from 3 to 51.
        mIcon.setBounds((mWidth - mIcon.getIntrinsicWidth()) / 2, 0, (mWidth + mIcon.getIntrinsicWidth()) / 2, mIcon.getIntrinsicHeight());
        setBounds(0, 0, mWidth, mHeight);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.translate(getBounds().left, getBounds().top);
        mIcon.draw(canvas);
        // The baseline sits one descent above the bottom, so the lowest parts of the glyphs end
        // exactly at mHeight.
        canvas.drawText(mWord, 0, mWord.length(), mWidth / 2f, mHeight - mPaint.descent(), mPaint);
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return mWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return mHeight;
    }

    @Override
    public void setAlpha(int alpha) {
        mIcon.setAlpha(alpha);
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mIcon.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
