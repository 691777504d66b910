/*
 * Shows a list of face images in a full-width drop-down popup whose content slides in from above.
 * The constructor inflates the layout through data binding, builds a FaceAdapter over the given
 * list and sets it on rcyFace, and makes a tap on vTouchOutside close the popup. setFaceInfoList,
 * setOnItemClickListener and refreshAdapter all forward to that one adapter, so they rely on the
 * constructor having created it.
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
import com.belvirex.lib_common_ui.adapter.FaceAdapter
import com.belvirex.lib_common_ui.bean.CloudFaceImgRsp.ImageInfoBean
import com.belvirex.lib_common_ui.callback.OnItemClickListener
import com.belvirex.lib_common_ui.databinding.PopupFaceBinding

/**
 * 标题：人脸识别的popup
 */
class FacePopup : PopupWindow {
    var binding: PopupFaceBinding? = null
    /**
     * Holds the same list the adapter shows; setFaceInfoList replaces both together.
     */
    var faceList: List<ImageInfoBean>
    val context: Context
    lateinit var faceAdapter: FaceAdapter
    /**
     *设置人脸列表并刷新
     */
    fun setFaceInfoList(faceList: List<ImageInfoBean>) {
        this.faceList = faceList
        faceAdapter.setList(faceList)
    }

    /**
     *设置item被点击的监听
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<ImageInfoBean>?) {
        faceAdapter.setOnItemClickListener(onItemClickListener)
    }

    /**
     *item点击后的刷新
     */
    fun refreshAdapter(position: Int) {
        // Rebinds only the row at position, leaving the other rows as they are.
        faceAdapter.notifyItemChanged(position)
    }

    constructor(context: Context, faceList: List<ImageInfoBean>) : super(context) {
        this.context = context
        this.faceList = faceList
        val binding: PopupFaceBinding? = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.popup_face,
            null,
            false)
        this.binding = binding
        if (null != binding) {
            binding.vTouchOutside.setOnClickListener { dismiss() }
            faceAdapter = FaceAdapter(this.faceList)
            binding.rcyFace.adapter = faceAdapter
        }

        // 设置背景颜色
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 设置可以触摸弹出框以外的区域
        isOutsideTouchable = true
        // 设置可以获取焦点
        isFocusable = true
        // 不使用动画样式
        animationStyle = 0
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Null only when inflation gave no binding, in which case the popup has no content view.
        contentView = binding?.root
    }

    /**
     *下拉显示，内容从顶部滑入
     */
    override fun showAsDropDown(anchor: View?) {
        super.showAsDropDown(anchor)
        // The animator is built only when a binding exists; without one the popup just appears
        // with no slide.
        val animator = binding?.run {
            //设置 View 的测量规格
            //测量并设置 View 的尺寸
            val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            linContent.measure(widthMeasureSpec, widthMeasureSpec)
            //创建动画，并设置动画属性和时长
            ObjectAnimator.ofFloat(linContent,
                "translationY",
                -linContent.measuredHeight.toFloat(), 0f)
                .setDuration(200)
        }
        // For example, a content height of 300 px starts at translationY -300 and reaches 0 after
        // 200 ms, so the list slides down into place.
        animator?.start()
    }
}
