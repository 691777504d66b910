/*
 * Draws concentric rings from the view's centre that grow and fade, and keeps animating by
 * scheduling its own redraw at the end of each onDraw. Two parallel lists hold one alpha and one
 * radius per ring at the same index. Each frame draws every ring, lowers its alpha and widens its
 * radius, starts a new ring once the newest has spread far enough, and drops finished rings. The
 * colour, first radius, ring count and frame delay come from XML attributes.
 */
package com.belvirex.lib_common_ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.belvirex.lib_common_ui.R
import com.belvirex.lib_common_ui.util.ResUtils

class CircleRipplesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * The paint is lazy so it reads crvStartColor, which init assigns before the first draw.
     */
    private val paint by lazy {
        Paint().apply {
            color = crvStartColor
            alpha = 255
        }
    }

    private val alphas = mutableListOf<Int>()

    private val spreadRadius = mutableListOf<Int>()

    /**
     * This is the alpha drop per frame: a ring starting at 255 reaches 0 after 11 frames, since 10
     * steps of 25 leave 5.
     */
    private val alphaDistance = 25;

    private val initRadius: Int

    // 不同的应用手动设置颜色
    private val startColor: Int
        get() {
            // The default colour, used when the attribute is absent, is chosen by comparing the
            // app's package name with two fixed ids.
            if ("com.belvirex.AndroidArmySeeCloud" == context.packageName) {
                return ResUtils.getColor(R.color.color_ptz_press)
            } else if ("com.belvirex.leanfu" == context.packageName) {
                return ResUtils.getColor(R.color.indicator_seekbar_bg_color)
            } else {
                return ResUtils.getColor(R.color.crv_start_color)
            }
        }

    private val crvStartColor: Int

    private val crvRippleCount: Int

    private val crvDelay: Long

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleRipplesView, defStyleAttr, 0)
        initRadius = typedArray.getDimensionPixelSize(R.styleable.CircleRipplesView_crvInitRadius,
                context.resources.getDimensionPixelSize(R.dimen.dp_10))
        crvStartColor = typedArray.getColor(R.styleable.CircleRipplesView_crvStartColor, startColor)
        crvRippleCount = typedArray.getInteger(R.styleable.CircleRipplesView_crvRippleCount, 3)
        crvDelay = typedArray.getInteger(R.styleable.CircleRipplesView_crvRippleDelay, 100).toLong()
        typedArray.recycle()
        // This seeds the first ring at the configured radius; later rings start at radius 0.
        alphas.add(255)
        spreadRadius.add(initRadius)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx: Int = width / 2
        val cy: Int = height / 2
        // The radius grows by a tenth of the half-width per frame; for a width of 400, step is 20
        // and the limit is 200.
        val step: Int = width / 2 / 10

        //已完成动画，删除此索引指向的透明度队列和半径队列
        val removeIndex = mutableListOf<Int>()
        for (index in 0 until spreadRadius.size) {
            val alpha = alphas.get(index)
            paint.alpha = alpha
            val radius = spreadRadius.get(index)
            //不断地绘制圆形，半径在逐渐扩大，透明度逐渐减小
            canvas?.drawCircle(cx.toFloat(), cy.toFloat(), radius.toFloat(), paint)

            // Rings already at the limit or fully transparent are drawn but not advanced.
            if (alpha > 0 && radius < width / 2) {
                val newAlpha = if (alpha - alphaDistance > 0) (alpha - alphaDistance) else 0
                alphas.set(index, newAlpha)
                var newRadius = radius + step;
                if (newRadius >= width / 2) {
                    newRadius = width / 2
                }
                spreadRadius.set(index, newRadius)
                // 此时半径已经最大或已完全透明，不再需要着色和绘制，执行删除
                if (newRadius >= width / 2 || newAlpha == 0) {
                    removeIndex.add(index)
                }
            }
        }
        //当最后一个半径超过 半宽的 1/crvRippleCount 就 添加一个新的透明度和 半径， 默认三个扩散圆
        if (spreadRadius.get(spreadRadius.size - 1) > width / 2 / crvRippleCount) {
            // With a width of 400 and crvRippleCount 3, this runs once the newest ring passes 66,
            // which spaces the rings evenly across the half-width.
            spreadRadius.add(0)
            alphas.add(255)
        }

        if (!removeIndex.isEmpty()) {
            for (index in removeIndex) {
                spreadRadius.removeAt(index);
                alphas.removeAt(index);
            }
            removeIndex.clear();
        }
        //适当的刷新频率，适当设置delay时长，渐变更明显
        this.postInvalidateDelayed(crvDelay)
    }
}
