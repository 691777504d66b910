/*
 * Builds a rounded bottom dialog around a date picker, preselecting the day passed in at
 * construction. The init block inflates the layout, wires the picker and close icon, then hands
 * the root to the base dialog. Picks and close requests reach the two listener fields, which are
 * read when each event fires, so they can be assigned after construction.
 */
package com.belvirex.lib_common_ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.belvirex.lib_common_ui.R
import com.belvirex.lib_common_ui.callback.OnItemClickListener
import com.belvirex.lib_common_ui.databinding.PopupDatePickerBottomBinding
import com.belvirex.lib_common_ui.view.datepicker.DatePickerView
import com.belvirex.lib_common_ui.view.datepicker.DayInfo
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class DatePickerBottomPopup(mContext: Context, val date: String) :
    MyAutoBottomPopup(mContext, R.style.MyBotDialog) {

    var closeClickListener: DatePickerView.CloseClickListener? = null
    var onItemClickListener: OnItemClickListener<DayInfo>? = null

    var binding: PopupDatePickerBottomBinding? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.popup_date_picker_bottom, null, false
        )
        binding?.apply {
            // The lambda looks up onItemClickListener on every click, so a listener set later
            // still gets the view, position and picked DayInfo.
            datePicker.setOnItemClickListener { view, position, item ->
                onItemClickListener?.onClick(view, position, item)
            }
            datePicker.setSelectDay(date)
        }
        binding?.apply {
            datePicker.setOnCloseClickListener {
                closeClickListener?.onClose()
            }
            val dayList = arrayListOf<String>()
        }
        binding?.apply {
            // The close icon only dismisses the dialog; closeClickListener fires only from the
            // picker's own close event.
            closeImg.setOnClickListener { dismiss() }
        }
        setRadius(QMUIDisplayHelper.dp2px(mContext, 16))
        setCanceledOnTouchOutside(true)
        addContentView(binding!!.root)
    }

    fun setClose(isShow: Boolean) {
        binding?.apply {
            if (isShow) {
                closeImg.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so the header layout does not
                // shift when the icon is hidden.
                closeImg.visibility = View.INVISIBLE
            }
        }
    }

    fun setSelectDay(day: String) {
        binding?.datePicker?.setSelectDay(day)
    }

}
