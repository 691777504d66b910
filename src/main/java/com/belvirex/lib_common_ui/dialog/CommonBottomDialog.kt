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
 * inflated.
 */
class CommonBottomDialog(private val layoutId: Int) : DialogFragment() {
    private var initView: ((View) -> Unit)? = null

    fun setInitView(initView: (View) -> Unit) {
        this.initView = initView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyBotDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(layoutId, container, false)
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
