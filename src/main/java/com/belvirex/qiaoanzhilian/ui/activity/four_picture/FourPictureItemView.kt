package com.belvirex.qiaoanzhilian.ui.activity.four_picture

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.belvirex.androidmysdk.live.view.MYVideoMonitor
import com.belvirex.basic.arch.ext.isVisible
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ui.activity.play.SmallPtzPositionView

/**
 * 四画面中的一格: 设备的画面(MYVideoMonitor), 画面上叠加这一格的状态(添加、加载中、超时重播、离线、
 * 隐私遮蔽、关闭摄像头、流量用完), 选中框和云台位置小地图。
 * 单击/双击/长按画面回调对应的监听, 空格(添加状态)只响应添加按钮。
 */
class FourPictureItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val videoMonitor: MYVideoMonitor
    private val addView: View
    private val statusLayout: View
    private val loadingView: ProgressBar
    private val statusText: TextView
    private val replayView: TextView
    private val selectView: View
    private val positionView: SmallPtzPositionView

    private var onRePlayClick: ((MYVideoMonitor) -> Unit)? = null
    private var onAddClick: (() -> Unit)? = null
    private var onMonitorClick: ((MYVideoMonitor) -> Unit)? = null
    private var onMonitorDoubleClick: ((MYVideoMonitor) -> Unit)? = null
    private var onMonitorLongClick: ((MYVideoMonitor) -> Unit)? = null

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onMonitorClick?.invoke(videoMonitor)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            onMonitorDoubleClick?.invoke(videoMonitor)
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            onMonitorLongClick?.invoke(videoMonitor)
        }
    })

    init {
        inflate(context, R.layout.layout_four_picture_item, this)
        videoMonitor = findViewById(R.id.four_item_monitor)
        addView = findViewById(R.id.four_item_add)
        statusLayout = findViewById(R.id.four_item_status)
        loadingView = findViewById(R.id.four_item_loading)
        statusText = findViewById(R.id.four_item_status_text)
        replayView = findViewById(R.id.four_item_replay)
        selectView = findViewById(R.id.four_item_select)
        positionView = findViewById(R.id.four_item_position)
        addView.setOnClickListener { onAddClick?.invoke() }
        replayView.setOnClickListener { onRePlayClick?.invoke(videoMonitor) }
        showAdd()
    }

    /**
     * 有设备的格子才把手势交给画面的单击/双击/长按; 子控件(重播按钮)照常收到事件。
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!addView.isVisible) {
            gestureDetector.onTouchEvent(ev)
            super.dispatchTouchEvent(ev)
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    fun setOnRePlayClick(listener: (MYVideoMonitor) -> Unit) {
        onRePlayClick = listener
    }

    fun setOnAddClick(listener: () -> Unit) {
        onAddClick = listener
    }

    fun setOnMonitorClick(listener: (MYVideoMonitor) -> Unit) {
        onMonitorClick = listener
    }

    fun setOnMonitorDoubleClick(listener: (MYVideoMonitor) -> Unit) {
        onMonitorDoubleClick = listener
    }

    fun setOnMonitorLongClick(listener: (MYVideoMonitor) -> Unit) {
        onMonitorLongClick = listener
    }

    fun getVideoMotor(): MYVideoMonitor = videoMonitor

    fun getSelect(): Boolean = selectView.isVisible

    fun setSelect(select: Boolean) {
        // 空格不显示选中框
        selectView.isVisible = select && !addView.isVisible
    }

    /**
     * 空格: 只显示添加按钮
     */
    fun showAdd() {
        videoMonitor.visibility = View.INVISIBLE
        addView.isVisible = true
        statusLayout.isVisible = false
        selectView.isVisible = false
        positionView.isVisible = false
    }

    fun showLoading() {
        showStatus(context.getString(R.string.device_connectting), loading = true, replay = false)
    }

    /**
     * 出图: 去掉状态层, 只留画面
     */
    fun onReady() {
        videoMonitor.visibility = View.VISIBLE
        addView.isVisible = false
        statusLayout.isVisible = false
    }

    fun showTimeOut() {
        showStatus(context.getString(R.string.net_time_out), loading = false, replay = true)
    }

    fun showOffline(time: String) {
        showStatus(
            context.getString(R.string.device_offline) + "\n" +
                    context.getString(R.string.offline_time) + " " + time,
            loading = false, replay = false
        )
    }

    fun showPrivacy() {
        showStatus(context.getString(R.string.jartc_privacy_on), loading = false, replay = false)
    }

    fun showTurnOff() {
        showStatus(context.getString(R.string.camera_turned_off_1), loading = false, replay = false)
    }

    fun dataRunout() {
        showStatus(context.getString(R.string.home_four_data_run_out), loading = false, replay = false)
    }

    fun setPosition(curX: Int, curY: Int, maxX: Int, maxY: Int) {
        positionView.isVisible = true
        positionView.setPosition(curX, curY, maxX, maxY)
    }

    fun updatePosition(curX: Int, curY: Int, maxX: Int, maxY: Int, direct: Int) {
        positionView.isVisible = true
        positionView.updatePosition(curX, curY, maxX, maxY, direct)
    }

    fun hidePositionView() {
        positionView.isVisible = false
    }

    private fun showStatus(text: String, loading: Boolean, replay: Boolean) {
        videoMonitor.visibility = View.VISIBLE
        addView.isVisible = false
        statusLayout.isVisible = true
        loadingView.isVisible = loading
        statusText.text = text
        replayView.isVisible = replay
    }
}
