/*
 * A relative layout with rounded corners whose radius comes from the CardLayout layoutRadius
 * attribute, falling back to 14dp.
 */
package com.belvirex.lib_common_ui.view

import android.content.Context
import android.util.AttributeSet

import com.belvirex.androidmysdk.util.CommonUtil
import com.belvirex.basic.app.BasicApplication
import com.belvirex.lib_common_ui.R
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

class CardRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : QMUIRelativeLayout(context, attrs, defStyleAttr) {
    init {
        CommonUtil.dp2px(BasicApplication.getAppContext(), 14f).toFloat()
        // When created from code, attrs is null and the 14dp default is always used.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardLayout, 0, 0)
        /**
         * attrs.xml中的属性设置，没有使用默认值14dp
         */
        val radius = typedArray.getDimension(
            R.styleable.CardLayout_layoutRadius,
            CommonUtil.dp2px(BasicApplication.getAppContext(), 14f)
                .toFloat()
        )
        // Recycled once the radius has been read; nothing reads the array after this.
        typedArray.recycle()
        // Truncated to whole pixels, so a 20.5 px attribute value gives a 20 px radius.
        setRadius(radius.toInt())
    }
}
