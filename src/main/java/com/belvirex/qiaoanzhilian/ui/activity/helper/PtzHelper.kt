/*
 * Routes steering-wheel touches from views and the small popup to a TouchWheelListener, and drives
 * repeated pan-tilt commands. updateAddOrSubtract starts a single-thread scheduled task that
 * resends one direction and uploads a visit record about every 300 ms. ptzControlStop cancels that
 * task, then sends the stop command. The volatile isTaskRunning flag keeps only one task alive, so
 * changing direction requires a stop first. After each stop the executor is replaced, because a
 * shut-down executor rejects new tasks.
 */
package com.belvirex.qiaoanzhilian.ui.activity.helper

import android.app.Activity

import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYPtzControlEnum
import com.belvirex.basic.app.PlayHelp
import com.belvirex.basic.log.LogUtil
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelView
import com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelViewLand
import com.belvirex.qiaoanzhilian.ui.activity.play.WheelTouch
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.SteerWheelPop
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class PtzHelper : WheelTouch {


    private val TAG = "PtzHelper"

    //方向盘触摸监听
    private var mTouchWheelListener: TouchWheelListener? = null

    //用于定时发送云台指令
    private var mScheduledExecutor: ScheduledExecutorService = Executors.newScheduledThreadPool(1)

    @Volatile
    private var isTaskRunning = false // 用于判断定时器任务是否在运行


    /**
     * 创建小方向盘
     */
    fun createSmallWheelView(activity: Activity, touchWheelListener: TouchWheelListener?): SteerWheelPop {
        // The popup's callbacks go straight to the given listener, not to mTouchWheelListener. Its
        // middle-press callback does nothing.
        return SteerWheelPop(activity).also {
            it.setOnWheelTouchListener(object : SteerWheelPop.WheelTouchListener {
                override fun onWheelTouchListener(direction: MYPtzControlEnum) {
                    touchWheel(direction, touchWheelListener)
                }

                override fun upTurn() {
                    touchUpWheel(touchWheelListener)
                }

                override fun MTurn() {

                }
            })
        }
    }


    /**
     * Registers this helper as the touch handler on the main wheel and on the optional extra
     * wheels. Until this runs, mTouchWheelListener is null and the overridden turns are no-ops.
     */
    fun initView(wheelView: SteeringWheelView, steeringWheelViewLand: SteeringWheelViewLand?, steerWheelPortWarp: SteeringWheelView?, touchWheelListener: TouchWheelListener?) {
        mTouchWheelListener = touchWheelListener
        wheelView.setWheelTouch(this)
        steeringWheelViewLand?.setWheelTouch(this)
        steerWheelPortWarp?.setWheelTouch(this)
    }

    /**
     * 上转
     */
    override fun upperTurn() {
        this.touchWheel(MYPtzControlEnum.TOP, mTouchWheelListener)
    }

    /**
     * 下转
     */
    override fun lowerTurn() {
        this.touchWheel(MYPtzControlEnum.BOTTOM, mTouchWheelListener)
    }

    /**
     * 中间按下
     */
    override fun MTurn() {}

    /**
     * 左转
     */
    override fun leftTurn() {
        this.touchWheel(MYPtzControlEnum.LEFT, mTouchWheelListener)
    }

    /**
     * 右转
     */
    override fun rightTurn() {
        this.touchWheel(MYPtzControlEnum.RIGHT, mTouchWheelListener)
    }

    /**
     * 中间抬起
     */
    override fun upTurn() {
        this.touchUpWheel(mTouchWheelListener)
    }

    /**
     * A null listener makes this a silent no-op.
     */
    private fun touchWheel(direction: MYPtzControlEnum, touchWheelListener: TouchWheelListener?) {
        touchWheelListener?.onTouchWheel(direction)
    }

    private fun touchUpWheel(touchWheelListener: TouchWheelListener?) {
        touchWheelListener?.onTouchUpWheel()
    }

    /**
     * 方向盘移动，控制器云台指令
     * multipleMotorsType 多球机子球 0不是多球机,1回中,2侧边球预制位,3底排球预制位
     */
    fun updateAddOrSubtract(direction: MYPtzControlEnum, myDeviceInfo: MYDeviceInfo, deviceInfo: NewDeviceInfo, multipleMotorsType: Int, ballPos: Int) {
        LogUtil.i(TAG, "direction = $direction ,multipleMotorsType = $multipleMotorsType ,ballPos = $ballPos")
        // While a task runs, further calls are ignored even with a new direction, so the first
        // direction keeps repeating until stopped.
        if (!isTaskRunning) {
            isTaskRunning = true
            // 每300ms重复发送一次云台指令
            mScheduledExecutor.scheduleWithFixedDelay({
                setPtzUpTurn(direction, myDeviceInfo, deviceInfo, multipleMotorsType, ballPos)
                VisitRecordHelper.uploadRecord(deviceInfo.deviceid, "5")
            }, 0, 300, TimeUnit.MILLISECONDS)
        }

    }


    /**
     * 根据翻转状态和多球机类型发送云台指令
     */
    private fun setPtzUpTurn(mypce: MYPtzControlEnum, info: MYDeviceInfo, newDeviceInfo: NewDeviceInfo, multipleMotorsType: Int, ballPos: Int) {
        LogUtil.d(TAG, "开始云台指令,是否多球机 $multipleMotorsType")
        // The flip flag is true only when the device supports image flip and flipMirror is
        // nonzero.
        val isFilp = !DeviceConfig.notSupportImageFlip(newDeviceInfo) && newDeviceInfo.flipMirror != 0
        // Types 0 and 1 send a plain command. Types 2 and 3 address the sub-ball at ballPos. Any
        // other type sends nothing, but the task still ticks and uploads records.
        when (multipleMotorsType) {
            0, 1 -> {
                sendPtzControl(info,mypce,isFilp,false)
            }
            2, 3 -> {
                sendPtzControl(info,mypce,isFilp,true,ballPos)
            }
        }
    }
    /**
     * 发送多球机指令
     * imageFlip 是否翻转
     * multiPtz boolean 多球机子球
     * ballPos 子球位置
     */
    private fun sendPtzControl(info: MYDeviceInfo, mypce: MYPtzControlEnum, imageFlip: Boolean = true, multiPtz: Boolean = false, ballPos: Int = 0) {
        LogUtil.i(TAG, "发送指令，direction = $mypce ,imageFlip = $imageFlip, multiPtz = $multiPtz ,ballPos = $ballPos")
        PlayHelp.getInstance().ptzControl(info, mypce, imageFlip, multiPtz, ballPos)
    }

    /**
     * 手指抬起停止云台
     * imageFlip 是否翻转
     */
    fun ptzControlStop(info: MYDeviceInfo?, imageFlip: Boolean = false) {
        // Delegates with ballPos 0.
        ptzControlStop(info, imageFlip, 0)
    }

    /**
     * 手指抬起停止云台
     * imageFlip 是否翻转
     * ballPos 子球位置
     */
    fun ptzControlStop(info: MYDeviceInfo?, imageFlip: Boolean = false, ballPos: Int = 0) {
        LogUtil.d(TAG, "手指抬起停止云台 ballPos = $ballPos")
        // 停止计时器
        stopAddOrSubtract()
        PlayHelp.getInstance().ptzControlStop(info, imageFlip, ballPos)
    }

    /**
     * 停止定时发送云台指令
     */
    fun stopAddOrSubtract() {
        LogUtil.d(TAG, "停止计时器指令 = ${isTaskRunning}")
        // When no task is running, the current executor is left untouched.
        if (isTaskRunning) {
            isTaskRunning = false
            mScheduledExecutor.shutdownNow()
            try {
                // Blocks the calling thread for up to one second while an in-flight send finishes.
                mScheduledExecutor.awaitTermination(1, TimeUnit.SECONDS)
            } catch (e: InterruptedException) {
                // Restores the interrupt status that the caught exception cleared.
                Thread.currentThread().interrupt()
            }
            // A fresh executor lets the next updateAddOrSubtract schedule again.
            mScheduledExecutor = Executors.newScheduledThreadPool(1)
        }
    }

    /**
     * Receives direction presses and the release event from any wheel wired through this helper.
     */
    interface TouchWheelListener {

        fun onTouchWheel(direction: MYPtzControlEnum)
        fun onTouchUpWheel()

    }
}
