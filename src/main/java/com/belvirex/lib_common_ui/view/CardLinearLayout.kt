/*
 * A linear layout with rounded corners whose radius comes from the CardLayout layoutRadius
 * attribute, falling back to 14dp.
 */
package com.belvirex.lib_common_ui.view

import android.content.Context
import android.util.AttributeSet

import com.belvirex.androidmysdk.util.CommonUtil
import com.belvirex.basic.app.BasicApplication
import com.belvirex.lib_common_ui.R
import com.qmuiteam.qmui.layout.QMUILinearLayout

class CardLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : QMUILinearLayout(context, attrs, defStyleAttr) {
    init {
        CommonUtil.dp2px(BasicApplication.getAppContext(), 14f).toFloat()
        // @JvmOverloads provides the context-and-attrs constructor that XML inflation uses, so
        // attrs here carries the layout's attributes.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardLayout, 0, 0)
        /**
         * attrs.xml中的属性设置，没有使用默认值14dp
         */
        val radius = typedArray.getDimension(
            R.styleable.CardLayout_layoutRadius,
            CommonUtil.dp2px(BasicApplication.getAppContext(), 14f)
                .toFloat()
        )
        // Recycled only after the value has been read, because a recycled array must not be read
        // again.
        typedArray.recycle()
        // The float pixel value is truncated when converted, so 7.9 px gives a 7 px radius.
        setRadius(radius.toInt())
    }
}
