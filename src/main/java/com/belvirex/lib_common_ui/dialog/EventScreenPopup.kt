/*
 * Shows a drop-down list of event types in a full-width window and reports the chosen type as an
 * Int code. Each row's click stores its fixed code in curPosition, pushes it to the binding so the
 * layout can mark the selection, calls onItemClickListener and dismisses. When isLingDouble is
 * false, five rows are hidden. On show, the scrolling content is capped at half the screen height
 * and slides into place.
 */
package com.belvirex.lib_common_ui.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.belvirex.lib_common_ui.R
import com.belvirex.lib_common_ui.databinding.PopupEventScreenBinding

class EventScreenPopup(val context: Context, val isLingDouble: Boolean? = false) : PopupWindow(context) {
    var binding: PopupEventScreenBinding? = null
    /**
     * Defaults to a no-op lambda, so a click with no listener set still stores the code and
     * dismisses.
     */
    var onItemClickListener: ((Int) -> Unit) = {}

    var curPosition = -1 //当前选中的类型位置
        set(value) {
            field = value
            binding?.position = value
        }

    fun setPosition(position: Int) {  //选中的类型位置
        curPosition = position
        binding?.position = position
    }

    init {

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_event_screen, null, false)
        binding?.apply {
            // The -1 initializer on curPosition set the backing field without running the setter,
            // and binding was still null then, so the starting value is copied in by hand here.
            this.position = curPosition
            linEventType1.setOnClickListener {
                curPosition = 200
                this.position = curPosition
                onItemClickListener.invoke(curPosition)
                dismiss()
            }

            linEventType2.setOnClickListener {
                curPosition = 201
                this.position = curPosition
                onItemClickListener.invoke(curPosition)
                dismiss()
            }

            linEventType3.setOnClickListener {
                curPosition = 202
                this.position = curPosition
                onItemClickListener.invoke(curPosition)
                dismiss()
            }

            linEventTypeFace.setOnClickListener {
                curPosition = 109
                this.position = curPosition
                onItemClickListener.invoke(curPosition)
                dismiss()
            }

            linEventTypeMove.setOnClickListener {
                curPosition = 0
                this.position = curPosition
                onItemClickListener.invoke(curPosition)
                dismiss()
            }

            linEventTypePerson.setOnClickListener {
                curPosition = 102
                this.position = curPosition
                onItemClickListener.invoke(curPosition)
                dismiss()
            }

            linEventTypePet.setOnClickListener {
                curPosition = 105
                this.position = curPosition
                onItemClickListener.invoke(curPosition)
                dismiss()
            }

            linEventTypePackage.setOnClickListener {
                curPosition = 10003
                this.position = curPosition
                onItemClickListener.invoke(curPosition)
                dismiss()
            }

            linEventType4.setOnClickListener {
                // This row stores -1, the same value curPosition starts with, so picking it
                // returns the popup to its initial state.
                curPosition = -1
                this.position = curPosition
                onItemClickListener.invoke(curPosition)
                dismiss()
            }
            vTouchOutside.setOnClickListener { dismiss() }
        }

        // With false, only linEventType1 to 3 and linEventType4 stay visible.
        if (!isLingDouble!!) {
            binding?.linEventTypeFace?.visibility = View.GONE
            binding?.linEventTypeMove?.visibility = View.GONE
            binding?.linEventTypePerson?.visibility = View.GONE
            binding?.linEventTypePet?.visibility = View.GONE
            binding?.linEventTypePackage?.visibility = View.GONE
        }
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        isFocusable = true
        animationStyle = 0
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        contentView = binding?.root
    }

    override fun showAsDropDown(anchor: View?) {
        super.showAsDropDown(anchor)
        binding?.apply {
            val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            scrollContent.measure(w, h)
            val maxHeight = context.resources.displayMetrics.heightPixels / 2  // half the screen's height
            // Example: a 2000 px tall screen gives maxHeight 1000; content measuring 1300 is cut
            // to 1000 and scrolls, while content measuring 700 keeps 700.
            val height = Math.min(scrollContent.measuredHeight, maxHeight)
            // The capped size goes into the layout params and requestLayout applies it; this local
            // height shadows the window's own height, which stays WRAP_CONTENT.
            scrollContent.layoutParams.height = height
            scrollContent.requestLayout()
            // The slide starts one capped height above its resting spot, so its distance matches
            // the visible box rather than the full content.
            val oa = ObjectAnimator.ofFloat(scrollContent, "translationY", -height.toFloat(), 0f)
            oa.duration = 200
            oa.start()
        }
    }

}
