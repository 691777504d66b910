/*
 * Reads the horizontal_text_img attributes, then inflates the layout into itself and fills the
 * image and text once. Afterwards only the image can change, through setImageResource or the
 * ImageView returned by getImgIv. The text, its colour and its visibility are fixed at
 * construction.
 */
package com.belvirex.lib_common_ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belvirex.lib_common_ui.R;

/**
 * An icon with a text beside it (a device card's cloud, 4G or call badge); the attributes are the
 * horizontal_text_img set that VerticalTextImgView shares.
 */
public class HorizontalTextImgView extends LinearLayout {
    private final ImageView imgIv;
    private final TextView textTv;

    public HorizontalTextImgView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.horizontal_text_img);
        String text = typedArray.getString(R.styleable.horizontal_text_img_text);
        // 0 means the attribute is absent; the layout's own image then stays.
        int img = typedArray.getResourceId(R.styleable.horizontal_text_img_img, 0);
        // This fallback colour is used when no colour attribute is given.
        int color = typedArray.getColor(R.styleable.horizontal_text_img_color, 0xFF1A1A1A);
        typedArray.recycle();
        LayoutInflater.from(context).inflate(R.layout.horizontal_text_img_view_common_ui, this);
        imgIv = findViewById(R.id.img_iv);
        textTv = findViewById(R.id.text_tv);
        textTv.setText(text);
        textTv.setTextColor(color);
        // Null or empty text takes the text view out of the layout, leaving the icon alone.
        textTv.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
        if (img != 0) {
            imgIv.setImageResource(img);
        }
    }

    public void setImageResource(int res) {
        imgIv.setImageResource(res);
    }

    public ImageView getImgIv() {
        return imgIv;
    }
}
