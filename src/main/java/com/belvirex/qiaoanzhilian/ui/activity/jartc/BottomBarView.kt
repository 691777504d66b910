/*
 * Implements a white bottom action bar that inflates a data-bound layout into itself and sends
 * every tap on its entries through one dispatcher to an optional listener. Most entries exist
 * twice, once per layout mode, and both copies map to the same callback. The public setters write
 * flags into the binding, and two of them also load animated GIFs with Glide. In scroll mode a
 * scroll listener slides an indicator, and a posted width check can hide that indicator. Measuring
 * forces a fixed 82dp height unless the parent asks for an exact size.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.aliyun.iot.link.ui.component.wheelview.DimensionUtil
import com.bumptech.glide.Glide
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.databinding.LayoutLiveBottomViewBinding

import kotlin.jvm.JvmOverloads

/**
 * JARTC 监控界面底部操作栏自定义 View
 *
 * 支持 1+2 布局和滑动栏布局两种模式，实现消息中心、云端录像、SD 卡回放、
 * 预设位、巡航设置、PTZ 控制、雨刷器等功能的入口展示和交互回调
 */
class BottomBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /** 数据绑定对象 */
    val binding: LayoutLiveBottomViewBinding

    /** 底部操作项点击回调接口 */
    interface OnItemClickListener {
        /** 消息中心点击回调 */
        val onMessageClick: (View) -> Unit

        /** 云端录像点击回调 */
        val onCloudPlayBackClick: (View) -> Unit

        /** SD 卡录像回放点击回调 */
        val onCardPlayBackClick: (View) -> Unit

        /** 预设位点击回调 */
        val onPresetClick: (View) -> Unit

        /** 巡航设置点击回调 */
        val onCruiseSetClick: (View) -> Unit

        /** PTZ 控制点击回调 */
        val onPtzClick: (View) -> Unit

        /** 雨刷器按钮点击回调 */
        val onWipersClick: (View) -> Unit
    }

    /** 底部操作项点击监听器 */
    var itemClick: OnItemClickListener? = null

    /** 是否启用直播功能 */
    var enableLive: Boolean = true
        set(value) {
            // The binding flag mirrors the stored value, so the layout's bindings react to each
            // assignment.
            field = value
            binding.enableLive = field
        }

    init {
        // attachToRoot is true, so the layout becomes this view's own child; binding is a val and
        // must be set here before any setter or listener reads it.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_live_bottom_view,
            this,
            true
        )

        // 默认启用 1+2 布局模式
        binding.onePlusTwoMode = true

        setBackgroundResource(R.color.white)
        // 监听滑动条布局的滚动事件，同步更新滑动指示条位置
        binding.viewHorizontal.viewTreeObserver.addOnScrollChangedListener {
            // Maps scroll progress onto the indicator track. For example, with scrollX 100, 400 px
            // of scrollable width and a track 200 px wider than the indicator, x = 100 / 400 × 200
            // = 50.
            val horizontalScrollView = binding.viewHorizontal
            val distance = horizontalScrollView.scrollX
            val total = horizontalScrollView.getChildAt(0).width - horizontalScrollView.width  //可滚动的总距离
            if (total > 0) {
                binding.indicator.x = distance.toFloat() / total * (binding.indicatorLayout.width - binding.indicator.width)
            } else {
                // With nothing to scroll, the indicator is pinned at the far end of its track
                // rather than dividing by zero.
                binding.indicator.x = (binding.indicatorLayout.width - binding.indicator.width).toFloat()
            }
        }

        // The 1+2 views and the scroll-bar views all share one handler, so a new entry needs both
        // a listener here and a branch in onViewClick.
        binding.linMessage.setOnClickListener { onViewClick(it) }
        binding.linCloudPlayback.setOnClickListener { onViewClick(it) }
        binding.tvCardPlayback.setOnClickListener { onViewClick(it) }
        binding.tvPreset.setOnClickListener { onViewClick(it) }
        binding.tvCruiseSet.setOnClickListener { onViewClick(it) }
        binding.wipers.setOnClickListener { onViewClick(it) }
        binding.vclMessage.setOnClickListener { onViewClick(it) }
        binding.vtvCloud.setOnClickListener { onViewClick(it) }
        binding.vtvPreset.setOnClickListener { onViewClick(it) }
        binding.vtvCruiseSet.setOnClickListener { onViewClick(it) }
        binding.vtvSdPlayback.setOnClickListener { onViewClick(it) }
        binding.viewPtz.setOnClickListener { onViewClick(it) }
        //默认展示滑动指示条
        binding.showIndicator = true
    }

    /**
     * 底部操作项点击分发
     *
     * 根据点击的 View 判断是哪个按钮被点击，并调用对应的回调
     *
     * @param view 被点击的 View
     */
    private fun onViewClick(view: View) {
        // The tapped view is matched against the binding's view references; a view with no branch,
        // or a null itemClick, does nothing.
        when (view) {
            binding.vclMessage, binding.linMessage -> {
                itemClick?.onMessageClick?.invoke(view)
            }
            binding.vtvCloud, binding.linCloudPlayback -> {
                itemClick?.onCloudPlayBackClick?.invoke(view)
            }
            binding.vtvSdPlayback, binding.tvCardPlayback -> {
                itemClick?.onCardPlayBackClick?.invoke(view)
            }
            binding.vtvPreset, binding.tvPreset -> {
                itemClick?.onPresetClick?.invoke(view)
            }
            binding.vtvCruiseSet, binding.tvCruiseSet -> {
                itemClick?.onCruiseSetClick?.invoke(view)
            }
            //PTZ
            binding.viewPtz -> {
                itemClick?.onPtzClick?.invoke(view)
            }
            binding.wipers -> {
                itemClick?.onWipersClick?.invoke(view)
            }
        }
    }

    /**
     * 延迟检测滑动栏是否需要显示指示条
     *
     * 如果滑动栏内容宽度不超过容器宽度，则隐藏指示条
     */
    private fun showIndicator() {
        // Posting defers the check until after layout, when the child's width and the scroll
        // view's width hold real values. This method only ever hides the indicator; nothing in
        // this class shows it again after init.
        post {
            // 滑动条内容的实际总宽度与容器宽度比较
            val total = binding.viewHorizontal.getChildAt(0).width - binding.viewHorizontal.width  //可滚动的总距离
            if (total <= 0) {
                // 内容不超出容器宽度，隐藏指示条
                binding.showIndicator = false
            }
        }
    }

    /**
     * 自定义测量行为
     *
     * 当高度模式为 AT_MOST 或 UNSPECIFIED 时，使用固定的 82dp 高度
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST and UNSPECIFIED are both replaced by an EXACTLY spec of 82dp. For example, at
        // density 2 the height is 164 px. An EXACTLY spec from the parent keeps its own size.
        var height = 0
        var mode = MeasureSpec.getMode(heightMeasureSpec)
        when (mode) {
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
                height = DimensionUtil.dip2px(82f).toInt()
                mode = MeasureSpec.EXACTLY
            }
            else -> {
                height = MeasureSpec.getSize(heightMeasureSpec)
            }
        }
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(height, mode)
        )
    }

    /**
     * 是否有促销活动标识（云录像入口动态图标）
     *
     * @param hasPromotion true 显示促销动效，false 不显示
     */
    fun setHasPromotion(hasPromotion: Boolean) {
        // The GIFs are loaded only when the flag is true; false just updates the binding flag and
        // loads nothing.
        binding.hasPromotion = hasPromotion
        if (hasPromotion) {
            // 加载 GIF 动效到云录像入口图标
            Glide.with(this@BottomBarView)
                .asGif()
                .load(R.drawable.ic_cloud_play_back_btn_top)
                .into(binding.ivCloudActivity)

            // The same GIF goes into the scroll-mode copy of the cloud icon, so either layout mode
            // shows it.
            Glide.with(this@BottomBarView)
                .asGif()
                .load(R.drawable.ic_cloud_play_back_btn_top)
                .into(binding.vivCloudActivity)
        }
    }

    /**
     * 设置是否使用 1+2 布局模式
     *
     * @param onePlusTwoMode true 1+2 布局，false 滑动栏布局
     */
    fun setOnePlusTwoMode(onePlusTwoMode: Boolean) {
        // The indicator check runs only when switching to scroll mode; switching back leaves
        // showIndicator unchanged.
        binding.onePlusTwoMode = onePlusTwoMode
        if (!onePlusTwoMode) {
            // 滑动栏模式需要检测是否需要显示指示条
            showIndicator()
        }
    }

    /**
     * 是否显示 AI 角标标识
     *
     * 显示消息中心入口的 AI 标识动效
     *
     * @param showAICornerMarker true 显示，false 不显示
     */
    fun setShowAICornerMarker(showAICornerMarker: Boolean) {
        binding.showAICornerMarker = showAICornerMarker
        if (showAICornerMarker) {
            // The AI tag GIF is loaded into both the 1+2 and the scroll-mode message icons; false
            // loads nothing.
            Glide.with(this@BottomBarView)
                .asGif()
                .load(R.mipmap.ic_ai_tag)
                .into(binding.ivMessageActivity)

            Glide.with(this@BottomBarView)
                .asGif()
                .load(R.mipmap.ic_ai_tag)
                .into(binding.vivMessageActivity)
        }
    }

    /** 是否隐藏预设位入口 */
    var hidePreset: Boolean = false
        set(value) {
            field = value
            // The binding flag is the inverse of this property, so hidePreset = true sets
            // showPreset to false.
            binding.showPreset = !field
        }

    /**
     * 多画面: opens the multi-screen page (the account's cameras side by side) from the tapped view;
     * the device is the one the page scrolls to (DEVICE_ID).
     */
    fun launchOneKeyControl(view: View, deviceInfo: NewDeviceInfo) {
        // The target is named by class string in this app's package, not by a class reference.
        val intent = Intent()
        intent.component = ComponentName(view.context.packageName, FOUR_PICTURES_PATH)
        // The device's uId travels as the DEVICE_ID extra.
        intent.putExtra("DEVICE_ID", deviceInfo.uId)
        view.context.startActivity(intent)
    }

    private companion object {
        /**
         * This is the fully qualified class name that launchOneKeyControl puts into the
         * ComponentName.
         */
        const val FOUR_PICTURES_PATH = "com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.ui.FourPicturesActivity"
    }
}
