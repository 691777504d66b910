/*
 * Steps down the bitrate of one live camera stream automatically, based on decode results and the
 * device's quality replies. enableReduceBitrate must run first to store the device info and reset
 * state. enableSetupChangeBitrate then binds the camera and channel, hooks the decode listener and
 * asks for the current quality. A bad frame triggers a quality query, largeGetVideoQualityResp
 * lowers declineLevel by 10 and sends a set command, and setVideoQualityResp re-arms the check so
 * the cycle can repeat. At level 10 or below, onBitrateReduce notifies the listener once, and
 * release undoes any change; all state sits in this singleton.
 */
package com.belvirex.androidmysdk.live.help

import ioctrl.IoCtrlPayloads

import android.os.Bundle
import android.text.TextUtils

import com.belvirex.androidmysdk.live.bean.MYCamera
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum
import com.belvirex.androidmysdk.live.listener.MYBitrateReduceListener
import com.belvirex.androidmysdk.live.listener.MediaDataListener
import com.belvirex.androidmysdk.util.BitRateCounter
import com.belvirex.androidmysdk.util.CommonUtil
import com.belvirex.androidmysdk.util.GlobalHandler
import com.belvirex.sdk.logger.LogUtils
import com.tutk.IOTC.AVFrame
import com.tutk.IOTC.Camera
import com.tutk.IOTC.Packet
import kotlin.math.max

object ReduceBitrateHelper {
    private const val TAG = "ReduceBitrateHelper"
    /**
     * Reference value scaled by declineLevel in the decode check: at level 100 the threshold is
     * 150, at 70 it is 105.
     */
    private const val currentRate = 150f
    var mBitrateReduceListener: MYBitrateReduceListener? = null

    //是否支持4K
    private val isSupport4k by lazy {
        // Evaluated once on first access; when false, every frame from the tracked device counts
        // as a drop case, mosaic or not.
        CommonUtil.support4KHardDecode()
    }

    //实时视频
    private var mMYCamera: MYCamera? = null

    //当前直播的通道号
    private var fastChannel = 0

    /**
     * Latest averaged value parsed in setBitrate; while it stays 0 the bitrate half of the decode
     * check is never true.
     */
    private var mBitRate = 0f
    /**
     * Applied through updateTempQuality, which passes it to updateQuality.
     */
    var tempQuality = 0
    /**
     * Sent as the second value of the quality query and set only by updateQuality.
     */
    private var saveQuality = 0

    //是否启用自动降码率
    private var enableBitrateReduction = false

    //是否继续自动降帧率
    private var isSetQualityStatus = false

    //是否已降到最低, 不再继续降
    private var goBack100Percent = false

    //解码时是否出现过需要降级的情况
    private var hasDrop = false

    //是否已重新获取清晰度, 可以再次触发降级
    private var hasDropAndRetry = false

    //是否首次处理清晰度下降
    private var firstHandler = true

    //降级清晰度,从100层级到10
    var declineLevel = 100

    //设备当前的清晰度
    private var jooanipcQuality = 0

    //在线设备数量
    private var onlineDevicesCount = 1

    //是否需要显示帧率下降的dialog
    private var needShowDeclineDialog = true //只触发一次, 在重置数据的时候恢复

    //是否已发送降级通知
    private var hasSendDeclineQuality = false

    /**
     * Set by enableReduceBitrate and cleared by release; while null, enableSetupChangeBitrate
     * returns early and the decode listener ignores every frame.
     */
    private var myDeviceInfo: MYDeviceInfo? = null

    /**
     * 设置直播的设备和通道, 并监听解码结果用于降级判断
     */
    internal fun enableSetupChangeBitrate(
        mMYCamera: MYCamera?, fastChannel: Int = 0, listener: MediaDataListener?
    ) {
        LogUtils.d(TAG, "enableSetupChangeBitrate = $enableBitrateReduction")
        // A camera whose deviceId differs from the one given to enableReduceBitrate is ignored, so
        // enableReduceBitrate must be called before this.
        if (mMYCamera == null || myDeviceInfo == null || mMYCamera.deviceId != myDeviceInfo!!.deviceId) return
        this.fastChannel = fastChannel
        this.mMYCamera = mMYCamera
        // 监听解码结果, 用于判断是否需要降级
        listener?.setVideoDecodeResultListener(onDecodeListener)
        // The decode listener is registered even when reduction is disabled; the callback then
        // returns on its own flag check.
        if (!enableBitrateReduction) return
        getQuality()
    }

    private val onDecodeListener: MediaDataListener.DecodeResultListener =
        object : MediaDataListener.DecodeResultListener {
            override fun getVideoDecodeResult(
                camera: Camera?,
                channel: Int,
                frame: AVFrame?,
                size: Int,
                isKeyFrame: Boolean,
                isBlackImage: Boolean,
                isMosaicImage: Boolean
            ) {
                // A null or unknown UID resolves to no camera and the frame is skipped.
                val mMYCamera: MYCamera =
                    P2pCameraManager.getCameraById(camera?.devUID ?: "")
                        ?: return
                if (myDeviceInfo?.deviceId != mMYCamera.deviceId) return
                // After the final notification, hasSendDeclineQuality blocks all checks until
                // resetData or updateQuality(3) clears it.
                if (!enableBitrateReduction || hasSendDeclineQuality) return

                // 如果已经降到最低, 不用继续降下去了
                if (goBack100Percent) {
                    LogUtils.i(TAG, "不用开始降")
                    return
                }
                if (isMosaicImage || !isSupport4k) {
                    hasDrop = true
                    if (declineLevel <= 10) {
                        // Logged only once per reset, because firstHandler is cleared here and
                        // restored only by resetData.
                        if (jooanipcQuality == 2 && firstHandler) {
                            firstHandler = false
                            LogUtils.i(TAG, "清晰度需要下降为高清")
                        }
                        onBitrateReduce()
                        return
                    }

                    // 当前码率超过按降级百分比计算的码率时, 重新获取清晰度
                    val curBitrate = currentRate * declineLevel / 100
                    // hasDropAndRetry allows one query at a time; it is cleared here and set again
                    // only by setVideoQualityResp or updateQuality, so frames arriving while a
                    // request is pending do nothing.
                    if ((mBitRate > curBitrate || isBlackImage) && hasDropAndRetry) {
                        // Tells largeGetVideoQualityResp to step the level down instead of only
                        // recording the reply.
                        isSetQualityStatus = true
                        hasDropAndRetry = false
                        getQuality()
                    }
                }
            }
        }

    //获取视频的清晰度分类
    private fun getQuality() {
        LogUtils.d(TAG, "getQuality")
        mMYCamera?.let {
            it.TK_sendIOCtrlToChannel(
                fastChannel, 805306417,
                IoCtrlPayloads.encode(0, saveQuality, 0)
            )
        }
    }

    //降级到最低时, 通知上层
    private fun onBitrateReduce() {
        // needShowDeclineDialog makes this body run once until resetData restores it.
        if (needShowDeclineDialog) {
            needShowDeclineDialog = false
            // The command with quality 2 and level 100 is sent only when the last reply reported
            // more than one online device.
            if (onlineDevicesCount > 1) {
                sendDeclineBps(2, 100)
            } else {
                LogUtils.d(TAG, "不需要发送降低码率的命令")
            }
            goBack100Percent = true
            // deviceId is read when the posted block runs, so it falls back to an empty string if
            // release has cleared the camera by then.
            GlobalHandler.post {
                mBitrateReduceListener?.onBitrateReduce(mMYCamera?.deviceId ?: "")
            }
            hasSendDeclineQuality = true
        }
    }

    /**
     * Returns every adaptive flag and level to its start value; camera, channel, device info and
     * listener are left as they are.
     */
    private fun resetData() {
        isSetQualityStatus = false
        firstHandler = true
        hasSendDeclineQuality = false
        declineLevel = 100
        jooanipcQuality = 0
        onlineDevicesCount = 1
        goBack100Percent = false
        mBitRate = 0f
        hasDropAndRetry = false
        hasDrop = false
        needShowDeclineDialog = true
        saveQuality = 0
    }

    /**
     * 发送降低码率的命令
     * @param quality 清晰度等级0-2
     * @param level   等级 0-100
     */
    private fun sendDeclineBps(quality: Int, level: Int) {
        LogUtils.d(TAG, "准备发送降低码率的命令: quality:$quality, level:$level")
        // Reports the stored declineLevel and jooanipcQuality, not the arguments, so callers
        // update those fields first.
        updateLevel()
        mMYCamera?.let {
            it.TK_sendIOCtrlToChannel(
                fastChannel, 805306419,
                IoCtrlPayloads.encode(0, quality, level)
            ) // 主码流
            // Stream 0 is always sent; CAMERA_DOUBLE and CAMERA_THIRD also get stream 1,
            // CAMERA_REAL_THIRD gets stream 2 instead.
            when (it.deviceType) {
                MYDeviceTypeEnum.CAMERA_DOUBLE, MYDeviceTypeEnum.CAMERA_THIRD -> {
                    it.TK_sendIOCtrlToChannel(
                        fastChannel, 805306419,
                        IoCtrlPayloads.encode(1, quality, level)
                    ) // 次码流
                }
                MYDeviceTypeEnum.CAMERA_REAL_THIRD -> {
                    it.TK_sendIOCtrlToChannel(
                        fastChannel, 805306419,
                        IoCtrlPayloads.encode(2, quality, level)
                    ) //低码流
                }
                else -> {}
            }
        }
    }

    private fun updateLevel() {
        mBitrateReduceListener?.updateQuality(declineLevel, jooanipcQuality)
    }

    fun enableReduceBitrate(
        myDeviceInfo: MYDeviceInfo?,
        enableBitrateReduction: Boolean,
        listener: MYBitrateReduceListener
    ) {
        this.myDeviceInfo = myDeviceInfo
        this.enableBitrateReduction = enableBitrateReduction
        if (enableBitrateReduction) {
            mBitrateReduceListener = listener
        } else {
            mBitrateReduceListener = null
        }
        // State is reset on every call, including when reduction is re-enabled for the same
        // device.
        resetData()
    }

    //处理获取清晰度的回复
    fun largeGetVideoQualityResp(
        devUID: String?,
        data: ByteArray?
    ) {
        LogUtils.d(TAG, "largeGetVideoQualityResp")
        // Replies for any channel other than 0 are ignored.
        val avChannel: Int = Packet.byteArrayToInt_Little(data, 0) //通道
        if (avChannel != 0) return
        // Fields are little-endian ints: quality at offset 8, level at 12, online count at 16;
        // replies shorter than 20 bytes are ignored.
        if (data!!.size >= 20) {
            LogUtils.d(TAG, "largeGetVideoQualityResp11111")
            val macBuffer = ByteArray(4)
            val qualityBuffer = ByteArray(4)
            val mCount = ByteArray(4)
            System.arraycopy(data, 12, macBuffer, 0, 4)
            System.arraycopy(data, 8, qualityBuffer, 0, 4)
            System.arraycopy(data, 16, mCount, 0, 4)
            val low: Int = Packet.byteArrayToInt_Little(macBuffer, 0) //等级

            val quality: Int = Packet.byteArrayToInt_Little(qualityBuffer, 0)
            val count: Int = Packet.byteArrayToInt_Little(mCount, 0)
            LogUtils.d(
                TAG,
                "固件之前的清晰度参数:$quality---low---$low-----low?,是否需要降低:$jooanipcQuality, 在线设备数量：$count"
            )
            jooanipcQuality = quality
            // The step-down continues from the level the device reports, not from the local value.
            declineLevel = low
            // A count of zero or less is treated as one device.
            onlineDevicesCount = max(count, 1)
            LogUtils.d(TAG, "在线设备数量：$onlineDevicesCount")
            updateLevel()
            // Only quality 2 continues to the step-down logic.
            if (jooanipcQuality < 2) {
                LogUtils.i(TAG, "清晰度高清, 该版本先不需要处理, 此时level = $declineLevel")
                return
            }
            // Only queries started from the decode callback step the level; the query from
            // enableSetupChangeBitrate just records state.
            if (isSetQualityStatus) {
                if (declineLevel <= 10) {
                    onBitrateReduce()
                    return
                }
                // 将目前的等级再降低一档
                declineLevel -= 10
                // 根据降级幅度发送请求
                sendDeclineBps(jooanipcQuality, declineLevel)
            }
        }
    }

    fun release() {
        // hasDrop is read before resetData clears it.
        val needRestore = hasDrop
        resetData()
        //恢复码率
        if (needRestore) sendDeclineBps(2, 100)
        mBitrateReduceListener = null
        mMYCamera = null
        myDeviceInfo = null
    }

    fun resetDeclineLevel() {
        declineLevel = 100
        updateLevel()
    }

    fun setBitrate(bundle: Bundle?) {
        if (bundle != null) {
            var bitrate = bundle.getLong("bitRate")
            // A blank average leaves mBitRate unchanged, and an unparseable one is caught and also
            // leaves it unchanged.
            var mavbps = BitRateCounter.getInstance().averaging(bitrate)
            if (!TextUtils.isEmpty(mavbps)) {
                try {
                    mBitRate = mavbps?.toFloat() ?: 0f
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    //处理设置清晰度的回复
    fun setVideoQualityResp(devUID: String?, data: ByteArray?) {
        if (data == null) return
        // Only logs the device values; the state changes below happen for any non-null reply,
        // whatever its channel or length.
        if (Packet.byteArrayToInt_Little(data, 0) == 0 && data.size >= 20) {
            val levelBuffer = ByteArray(4)
            val qualityBuffer = ByteArray(4)
            System.arraycopy(data, 12, levelBuffer, 0, 4)
            System.arraycopy(data, 8, qualityBuffer, 0, 4)
            val level: Int = Packet.byteArrayToInt_Little(levelBuffer, 0)
            LogUtils.d(
                TAG,
                "固件当前的清晰度参数:${Packet.byteArrayToInt_Little(qualityBuffer, 0)}---固件当前码率档:---$level--low?,是否需要降低:$jooanipcQuality"
            )
        }
        if (isSetQualityStatus) {
            isSetQualityStatus = false
        }
        // Re-arms the decode check so the next bad frame can start another query.
        hasDropAndRetry = true
    }

    /**
     * Restarts the step-down at level 100 and re-arms the decode check for the new quality choice.
     */
    fun updateQuality(saveQuality: Int) {
        this.saveQuality = saveQuality
        hasDropAndRetry = true
        declineLevel = 100
        goBack100Percent = false
        // Maps saveQuality 3 to jooanipcQuality 2, 1 to 1, and 2 to 0; other values keep the old
        // one, and only 3 allows the final notification again.
        if (saveQuality == 3) {
            LogUtils.d(TAG, "从头开始，判断是否需要开始降低，此时的质量：超清")
            jooanipcQuality = 2
            hasSendDeclineQuality = false
        }
        if (saveQuality == 1) jooanipcQuality = 1
        if (saveQuality == 2)
            jooanipcQuality = 0
        updateLevel()
    }

    fun updateTempQuality() {
        updateQuality(tempQuality)
    }
}
