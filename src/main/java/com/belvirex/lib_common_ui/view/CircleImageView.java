/*
 * The constructor reads the three attributes once. On each pass onDraw recomputes the circle from
 * the current size, paints the fill, draws the image through a circular clip and strokes the ring
 * last.
 */
package com.belvirex.lib_common_ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.belvirex.lib_common_ui.R;

/**
 * An image cut to a circle, with an optional ring (civ_border_width, civ_border_color) and a fill
 * behind transparent parts (civ_fill_color).
 */
public class CircleImageView extends AppCompatImageView {
    private final Path mClip = new Path();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mBorderWidth;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0);
        // The default width of 0 draws no ring, and the default fill colour 0 draws no fill.
        mBorderWidth = a.getDimension(R.styleable.CircleImageView_civ_border_width, 0);
        mBorderPaint.setColor(a.getColor(R.styleable.CircleImageView_civ_border_color, 0xFFFFFFFF));
        mFillPaint.setColor(a.getColor(R.styleable.CircleImageView_civ_fill_color, 0));
        a.recycle();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        mClip.reset();
        // The clip is inset by the full border width and the ring is stroked on the radius minus
        // half the width. So the ring covers exactly the band between the image and the view's
        // edge: a 100x80 view with border 4 clips at 36 and strokes from 36 to 40.
        mClip.addCircle(cx, cy, radius - mBorderWidth, Path.Direction.CW);
        if (mFillPaint.getColor() != 0) {
            canvas.drawPath(mClip, mFillPaint);
        }
        // save and restore limit the clip to the image, so the ring drawn afterwards is not cut by
        // it.
        canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restore();
        if (mBorderWidth > 0) {
            canvas.drawCircle(cx, cy, radius - mBorderWidth / 2f, mBorderPaint);
        }
    }
}
