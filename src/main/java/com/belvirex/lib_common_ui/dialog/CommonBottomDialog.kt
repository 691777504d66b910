package com.belvirex.lib_common_ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.belvirex.lib_common_ui.R

/**
 * A bottom sheet around any layout: the caller's initView wires the views once the layout is
 * inflated. The layout id is kept in the arguments, so the system can re-create the sheet; the
 * caller's initView is not, so a re-created sheet closes.
 */
class CommonBottomDialog() : DialogFragment() {
    private var initView: ((View) -> Unit)? = null

    constructor(layoutId: Int) : this() {
        arguments = Bundle().apply { putInt(LAYOUT_ID, layoutId) }
    }

    companion object {
        private const val LAYOUT_ID = "layout_id"
    }

    fun setInitView(initView: (View) -> Unit) {
        this.initView = initView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyBotDialog)
        if (initView == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(requireArguments().getInt(LAYOUT_ID), container, false)
        initView?.invoke(view)
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
