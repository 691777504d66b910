/*
 * Stacks an image and a text from the vertical_text_img_view layout. The text, image and color are
 * read from the horizontal_text_img attributes before the layout is inflated and applied. Only the
 * (Context, AttributeSet) constructor exists, so the view is built from XML or with an explicit
 * attribute set.
 */
package com.belvirex.lib_common_ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belvirex.lib_common_ui.R;

public class VerticalTextImgView extends LinearLayout {

   private TextView textTv;
   private ImageView imgIv;

    private Context context;
    private String mText;
    private int mImg;
    private int mColor;

    public VerticalTextImgView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attributes must be read first, because init applies the stored values right after
        // inflation.
        initTypeValue(context,attrs);
        init();
    }

    private void init() {
        View view =  LayoutInflater.from(context).inflate(R.layout.vertical_text_img_view,this);
        imgIv = (ImageView) view.findViewById(R.id.img_iv);
        textTv = (TextView) view.findViewById(R.id.text_tv);
        textTv.setText(mText);
        textTv.setTextColor(mColor);
        imgIv.setImageResource(mImg);
    }

    public void initTypeValue(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.horizontal_text_img);

        mText = typedArray.getString(R.styleable.horizontal_text_img_text);
        // A missing img attribute gives 0, and setImageResource(0) leaves the image empty.
        mImg = typedArray.getResourceId(R.styleable.horizontal_text_img_img, 0);
        // A missing color defaults to opaque 0xFF1A1A1A.
        mColor = typedArray.getColor(R.styleable.horizontal_text_img_color, 0xFF1A1A1A);
        typedArray.recycle();
    }

    public void setText(String text){
        textTv.setText(text);
    }

    public void setTextColor(String color){
        // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a known color name, and throws
        // IllegalArgumentException for anything else.
        textTv.setTextColor(Color.parseColor(color));
    }

    /**
     * Selection is passed only to the text, so a selector text color can react to it.
     */
    @Override
    public void setSelected(boolean selected){
        textTv.setSelected(selected);
    }

    public void setImageResource(int res){
        imgIv.setImageResource(res);
    }
}
