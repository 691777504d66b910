/*
 * A constraint layout with rounded corners whose radius comes from the CardLayout layoutRadius
 * attribute, or 14dp when that attribute is not set.
 */
package com.belvirex.lib_common_ui.view

import android.content.Context
import android.util.AttributeSet

import com.belvirex.androidmysdk.util.CommonUtil
import com.belvirex.basic.app.BasicApplication
import com.belvirex.lib_common_ui.R
import com.qmuiteam.qmui.layout.QMUIConstraintLayout

/**
 * 标题：圆角卡片式布局
 */
class CardConstrainLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : QMUIConstraintLayout(context, attrs, defStyleAttr) {
    init {
        CommonUtil.dp2px(BasicApplication.getAppContext(), 14f).toFloat()
        // The radius is read only once, at construction; the 14dp default applies only when
        // neither the XML nor the style gives layoutRadius.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardLayout, 0, 0)
        /**
         * attrs.xml中的属性设置，没有使用默认值14dp
         */
        val radius = typedArray.getDimension(
            R.styleable.CardLayout_layoutRadius,
            CommonUtil.dp2px(BasicApplication.getAppContext(), 14f)
                .toFloat()
        )
        // Recycled only after the radius has been read, since the array must not be used once it
        // is recycled.
        typedArray.recycle()
        // getDimension returns pixels as a float, and toInt drops the fraction, so 10.7 px becomes
        // a 10 px radius.
        setRadius(radius.toInt())
    }
}
