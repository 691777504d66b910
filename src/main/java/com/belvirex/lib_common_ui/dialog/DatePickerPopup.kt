/*
 * Shows a date picker in a full-width drop-down window under an anchor view, with the content
 * sliding down from above each time it is shown. Picker clicks are forwarded to
 * onItemClickListener, which is read at click time, and a tap on the layout's outside area closes
 * the window.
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
import com.belvirex.lib_common_ui.callback.OnItemClickListener
import com.belvirex.lib_common_ui.databinding.PopupDatePickerBinding
import com.belvirex.lib_common_ui.view.datepicker.DayInfo

class DatePickerPopup(val context: Context, val date: String) : PopupWindow(context) {
    var binding: PopupDatePickerBinding? = null
    var onItemClickListener: OnItemClickListener<DayInfo>? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_date_picker, null, false)
        binding?.apply {
            // vTouchOutside is a view inside the layout, so this dismiss works alongside the
            // window's own outside-touch handling set below.
            vTouchOutside.setOnClickListener { dismiss() }
            datePicker.setOnItemClickListener { view, position, item ->
                onItemClickListener?.onClick(view, position, item)
            }
            datePicker.setSelectDay(date)
        }
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        isFocusable = true
        // Zero turns off the window's built-in animation, so the only motion is the slide started
        // in showAsDropDown.
        animationStyle = 0
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        contentView = binding?.root
    }

    fun setSelectDay(day: String) {
        binding?.datePicker?.setSelectDay(day)
    }

    override fun showAsDropDown(anchor: View?) {
        super.showAsDropDown(anchor)
        binding?.apply {
            // UNSPECIFIED specs let linContent report its natural size, which is needed because it
            // may not have been laid out yet right after showing.
            val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            linContent.measure(w, h)
            // Starting at minus the measured height puts the content just above its resting spot;
            // a 600 px panel slides from -600 to 0 over 200 ms.
            val oa = ObjectAnimator.ofFloat(linContent, "translationY", -linContent.measuredHeight.toFloat(), 0f)
            oa.duration = 200
            oa.start()
        }
    }
}
