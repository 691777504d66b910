/*
 * Decodes little-endian binary replies from the camera's P2P channel (device timezone, SD card
 * capacity and state, playback control results, record-file and detect-event searches) and passes
 * the results to listener callbacks. One object instance holds shared state. The timezone handlers
 * write the GMT offset and daylight-saving flag, and getZeroTimestamp and searchPlayBackVideo read
 * them, so a timezone reply should be handled before those are used. Search replies can span
 * several packets. File entries build up in mPlaybackBeanList, and detect events build up in
 * mEventTypeDetectMap per event type. A list is sorted and delivered only when the packet's
 * end-flag byte is 1. clearPlaybackBeanList resets both accumulators between searches.
 */
package com.belvirex.androidmysdk.live.help

import android.text.TextUtils
import com.google.gson.Gson
import com.belvirex.androidmysdk.live.bean.PlayBackCommandEnum
import com.belvirex.androidmysdk.live.bean.PlaybackBean
import com.belvirex.androidmysdk.live.bean.SDCardStatusEnum
import com.belvirex.androidmysdk.live.bean.cardback.AlarmRecordTimeBean
import com.belvirex.androidmysdk.live.listener.MYGetDetectEventVideoListener
import com.belvirex.androidmysdk.live.listener.MYGetMoveDetectListListener
import com.belvirex.androidmysdk.live.listener.MYGetRecordFilesListListener
import com.belvirex.androidmysdk.live.listener.MYGetTimeZoneListener
import com.belvirex.androidmysdk.live.listener.MYPlaybackListener
import com.belvirex.androidmysdk.setting.bean.sdCapacity.SDCapacityResp
import com.belvirex.androidmysdk.util.CommonUtil
import com.belvirex.androidmysdk.util.PlayerUtil
import com.belvirex.androidmysdk.util.TimeUtils
import com.belvirex.sdk.logger.LogUtils
import com.tutk.IOTC.Packet
import java.util.TimeZone

object PlayBackHelp {

    private val TAG = "PlayBackHelp"
    /**
     * Holds the playback files gathered so far; each file-search packet replaces it with what
     * PlayerUtil.getPlayBackVideo returns when given the current list.
     */
    private var mPlaybackBeanList = arrayListOf<PlaybackBean>()
    /**
     * Set from the first int of a new-format timezone reply; a value of 1 makes
     * searchPlayBackVideo shift its search time for daylight saving.
     */
    private var isDayLightTime: Int = 0
    /**
     * GMT offset used to compute the start of a day; it keeps this default until a timezone reply
     * with a non-empty offset arrives.
     */
    private var mGmtTimeZone: String = "GMT+08:00"
    /**
     * Device zone name; in this object it is only written and logged.
     */
    private var deviceTimeZone: String? = null
    /**
     * Detect events per event-type byte, appended across packets until the end flag; LinkedHashMap
     * keeps types in first-seen order.
     */
    private var mEventTypeDetectMap: MutableMap<Int, ArrayList<AlarmRecordTimeBean>> = LinkedHashMap()
    /**
     * These status codes are compared with byte 49 of the SD card reply in parseSDCardState.
     */
    const val SDCARD_STATUS_NORMAL = 0           //正常
    const val SDCARD_STATUS_IS_FORMATING = 1            //正在格式化
    const val SDCARD_STATUS_IS_EXCEP = 2           //存储异常
    const val SDCARD_STATUS_NORBUTSUGFORMAT = 3         //存储状态正常，但需要格式化
    const val SDCARD_STATUS_HAVENO_SDCARD = 4          //没有卡


    /**
     * Call before a new search; otherwise handleDetectEvents appends new events to lists left from
     * the previous search.
     */
    fun clearPlaybackBeanList() {
        mPlaybackBeanList.clear()
        mEventTypeDetectMap.clear()
    }

    fun handleMotionDetect(data: ByteArray?): Boolean? {
       // Four bytes are needed to read the result int, so shorter or null data gives null, as a
       // thrown exception does; true means code 0 and false means any other code.
       if (data == null || data.size <= 3){
           return null
       }
        return try {
            val result = Packet.byteArrayToInt_Little(data, 0)
            if (result == 0) {
                LogUtils.i(TAG, "设置侦测类型成功(p2p)")
                true
            } else {
                LogUtils.e(TAG, "设置侦测类型失败(p2p)")
                false
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "设置侦测类型成功(p2p) error")
            null
        }

    }

    fun handleDeviceTimezone(data: ByteArray?) {
        if (null == data) {
            return
        }
        if (data.isEmpty())
            return
        try {
            // Reply layout: DST int at 0, timezone int at 4, index int at 8, 256-byte zone code at
            // 12. Only the code is used, and data shorter than 268 bytes makes arraycopy throw,
            // which is caught below.
            val isNoDst = ByteArray(4)
            val timeZone = ByteArray(4)
            val timeZoneIndex = ByteArray(4)
            val timeZoneCode = ByteArray(256)
            System.arraycopy(data, 0, isNoDst, 0, 4)
            System.arraycopy(data, 4, timeZone, 0, 4)
            System.arraycopy(data, 8, timeZoneIndex, 0, 4)
            System.arraycopy(data, 12, timeZoneCode, 0, 256)
            val gmtTimeZone = CommonUtil.getString(timeZoneCode)
            if (TextUtils.isEmpty(gmtTimeZone)) {
                return
            }
            val deviceTimeZoneList = CommonUtil.getDateEn()
            if (deviceTimeZoneList == null || deviceTimeZoneList.isEmpty()) {
                return
            }
            // 第一个匹配的时区生效
            for (tzc in deviceTimeZoneList) {
                // This is a substring test, so the first list entry whose name appears anywhere in
                // the device string wins. The list order decides the match when one name contains
                // another. If nothing matches, the state is left as it was.
                if (gmtTimeZone != null && gmtTimeZone.contains(tzc.name)) {
                    deviceTimeZone = tzc.name
                    mGmtTimeZone = tzc.time
                    return
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Reads byte 49 without a bounds check or try, so the caller must pass at least 50 bytes. Code
     * 3 (normal but format suggested) counts as normal, and any unknown or negative byte counts as
     * an exception.
     */
    fun parseSDCardState(data: ByteArray): SDCardStatusEnum =
        when (data[49].toInt()) {
            SDCARD_STATUS_NORMAL -> {
                SDCardStatusEnum.STATUS_NORMAL
            }
            SDCARD_STATUS_NORBUTSUGFORMAT -> {
                SDCardStatusEnum.STATUS_NORMAL
            }
            SDCARD_STATUS_IS_FORMATING -> {
                SDCardStatusEnum.STATUS_FORMATING
            }
            SDCARD_STATUS_IS_EXCEP -> {
                SDCardStatusEnum.STATUS_EXCEPTION
            }
            SDCARD_STATUS_HAVENO_SDCARD -> {
                SDCardStatusEnum.STATUS_NO
            }
            else -> SDCardStatusEnum.STATUS_EXCEPTION
        }

    /**
     * Layout: total int at 40, free int at 44, reformat flag at 48, status at 49, exception reason
     * at 50, and byte 51, which is read but not returned. Short data throws inside the try and
     * gives null.
     */
    fun parseSDCardData(data: ByteArray?): SDCapacityResp? {
        data ?: return null
        return try {
            val total = Packet.byteArrayToInt_Little(data, 40)
            val free = Packet.byteArrayToInt_Little(data, 44)
            val sdcard_isreformat: Byte = data[48]
            val sdcard_status:Byte
            val sdcard_excepreason:Byte
            val sdcard_reserved:Byte
            var sdCapacityResp = SDCapacityResp()
            sdCapacityResp.sdcard_total = total
            sdCapacityResp.sdcard_free = free
            // Status and reason are copied only when byte 48 is 1; otherwise they keep whatever
            // SDCapacityResp starts with.
            if (sdcard_isreformat == 1.toByte()) {
                sdcard_status = data[49]
                sdcard_excepreason = data[50]
                sdcard_reserved = data[51]
                sdCapacityResp.sdcard_status = sdcard_status
                sdCapacityResp.sdcard_excepreason=  sdcard_excepreason
            }
            sdCapacityResp
        } catch (e: java.lang.Exception) {
            LogUtils.e(TAG, "获取设备信息回调(p2p) error ")
            null
        }
    }


    fun handleNewDeviceTimezone(data: ByteArray?,getTimeZoneListener: MYGetTimeZoneListener?) {
        if (data == null || data.isEmpty())
            return
        try {
            // Layout: DST int at 0, 12-byte GMT name at 4, 64-byte zone code at 16, so at least 80
            // bytes are needed. An empty name keeps the earlier value rather than clearing it.
            val dstByte = ByteArray(4)
            val gmtTimeZoneName = ByteArray(12)
            val deviceTimeZoneCode = ByteArray(64)
            System.arraycopy(data, 0, dstByte, 0, 4)
            System.arraycopy(data, 4, gmtTimeZoneName, 0, 12)
            System.arraycopy(data, 16, deviceTimeZoneCode, 0, 64)
            val deviceTimeZoneName = CommonUtil.getString(deviceTimeZoneCode)
            isDayLightTime = Packet.byteArrayToInt_Little(dstByte)
            val gmtTimeZone = CommonUtil.getString(gmtTimeZoneName)
            if (!TextUtils.isEmpty(deviceTimeZoneName)) {
                deviceTimeZone = deviceTimeZoneName
            }
            if (!TextUtils.isEmpty(gmtTimeZone)) {
                mGmtTimeZone = gmtTimeZone.toString()
                if (getTimeZoneListener != null) {
                    // Java's TimeZone.getTimeZone returns GMT for an ID it cannot parse, so an
                    // unexpected string still produces a callback, with UTC.
                    val timeZone = TimeZone.getTimeZone(gmtTimeZone)
                    getTimeZoneListener.onGetTimeZone(timeZone)
                }
            }
            LogUtils.i(TAG, "isDayLightTime = $isDayLightTime ,deviceTimeZone = $deviceTimeZone ,gmtTimeZone = $mGmtTimeZone")
        }catch (e:java.lang.Exception){
            e.printStackTrace()
        }

    }

    fun handlePlaybackCallback(data: ByteArray?, playbackListener: MYPlaybackListener?) {
        if (data == null) {
            return
        }
        // Header: command int at 0, channel int at 4. Commands not listed below are ignored with
        // no callback, and 0/49 and 20/50 each map to the same result.
        val command = Packet.byteArrayToInt_Little(data, 0)
        val channel = Packet.byteArrayToInt_Little(data, 4)
        LogUtils.d(TAG, "收到回放回调结果... command = $command  ,channel = $channel")
        when (command) {
            16 -> {
                LogUtils.i(TAG, "回放播放")
                playbackListener?.onGetPlaybackResult(PlayBackCommandEnum.RECORD_PLAY_START, channel)
            }
            0, 49 -> {
                LogUtils.i(TAG, "回放暂停")
                playbackListener?.onGetPlaybackResult(PlayBackCommandEnum.RECORD_PLAY_PAUSE, channel)
            }
            5 -> {
                playbackListener?.onGetPlaybackResult(PlayBackCommandEnum.RECORD_PLAY_FORWARD, channel)
            }
            4 -> {
                playbackListener?.onGetPlaybackResult(PlayBackCommandEnum.RECORD_PLAY_FORWARD_2, channel)
            }
            22 -> {
                playbackListener?.onGetPlaybackResult(PlayBackCommandEnum.RECORD_PLAY_FORWARD_4, channel)
            }

            23 -> {
                playbackListener?.onGetPlaybackResult(PlayBackCommandEnum.RECORD_PLAY_FORWARD_16, channel)
            }
            17 -> {
                playbackListener?.onGetPlaybackResult(PlayBackCommandEnum.RECORD_PLAY_AUDIOOPEN, channel)
            }
            18 -> {
                playbackListener?.onGetPlaybackResult(PlayBackCommandEnum.RECORD_PLAY_AUDIOCLOSE, channel)
            }
            19 -> {
                playbackListener?.onGetPlaybackResult(PlayBackCommandEnum.RECORD_PLAY_FILENOTFIND, channel)
            }
            20, 50 -> {
                LogUtils.i(TAG, "回放暂停后恢复回放")
                playbackListener?.onGetPlaybackResult(PlayBackCommandEnum.RECORD_PLAY_CONTINUE, channel)
            }
            21 -> {
                playbackListener?.onGetPlaybackResult(PlayBackCommandEnum.RECORD_PLAY_EXCEP, channel)
            }
            1 -> {
                LogUtils.i(TAG, "回放停止")
                // On stop, TUTKLiveOptionHelper.openVoice(0) runs before the listener is told.
                TUTKLiveOptionHelper.openVoice(0)
                playbackListener?.onGetPlaybackResult(PlayBackCommandEnum.RECORD_PLAY_STOP, channel)
            }
            7 -> {
                playbackListener?.onGetPlaybackResult(PlayBackCommandEnum.RECORD_PLAY_END, channel)
            }
            8 -> {
                playbackListener?.onGetPlaybackResult(PlayBackCommandEnum.RECORD_PLAY_CROSS_DAY, channel)
            }
            511 -> {
                playbackListener?.onGetPlaybackResult(PlayBackCommandEnum.USER_IPCAM_START, channel)
            }
        }
    }

    /**
     * 获取一天开始的时间戳（秒）
     */
    fun getZeroTimestamp(date: String): Long {
        // TimeUtils gives milliseconds, and dividing by 1000 gives seconds. The result depends on
        // mGmtTimeZone, so before any timezone reply it is midnight in GMT+08:00.
        return TimeUtils.getZeroTimestamp(date, mGmtTimeZone, false) / 1000
    }

    fun handleDetectEvents(data: ByteArray?, searchStartTime: Long, hasRecordType: Boolean, hasDetectType: Boolean, getDetectEventVideoListener: MYGetDetectEventVideoListener?) {
        // At least 20 bytes are required because the type is read at byte 16 and the end flag at
        // byte 11.
        if (data == null || data.isEmpty() || data.size < 20) {
            LogUtils.e(
                TAG,
                "获取侦测事件录像回调数据异常 data = " + Gson().toJson(data)
            )
            return
        }
        val type = data[16]
        val allEndFlag = data[11]
        LogUtils.d(TAG, "获取侦测事件录像回调 allEndFlag = $allEndFlag")
        val detectList = PlayerUtil.getDetectEventsList(data, searchStartTime, hasRecordType, hasDetectType)

        // Each packet's events are added to the list for its type, so a search split across
        // packets ends up as one list.
        if (mEventTypeDetectMap.containsKey(type.toInt())) {
            val dectList = mEventTypeDetectMap[type.toInt()]
            if (dectList != null) {
                dectList.addAll(detectList)
            }

        } else {
            mEventTypeDetectMap[type.toInt()] = ArrayList(detectList)
        }
        // Only the packet with end flag 1 triggers delivery, with the whole list for that type
        // sorted. An empty final list produces no callback, and the list stays in the map until
        // clearPlaybackBeanList.
        if (allEndFlag.toInt() == 1) {
            val finalDetectList = mEventTypeDetectMap[type.toInt()] ?: arrayListOf()
            if (finalDetectList.isNotEmpty()) {
                PlayerUtil.sortAlarmRecordBeanList(finalDetectList)
                LogUtils.d(TAG, "finalDetectList = " + Gson().toJson(finalDetectList))
                getDetectEventVideoListener?.onGetDetectEventVideo(type.toInt(), finalDetectList)
            }
        }

    }

    /**
     * @description
     * 文件查询
     * @param searchStartTime 查询时间点
     */
    fun searchPlayBackVideo(data: ByteArray?, searchStartTime: Long, getRecordFilesListListener: MYGetRecordFilesListListener?) {

        if (data == null || data.size <= 16) {
            LogUtils.e(TAG, "回放文件搜索 数据异常")
            // Invalid data still answers the listener, with an empty list and the search time
            // unchanged, so callers are not left waiting.
            getRecordFilesListListener?.onGetRecordFilesList(arrayListOf(), searchStartTime)

            return
        }

        LogUtils.i(TAG, "获取到录像事件数据: searchStartTime = $searchStartTime isDayLightTime = $isDayLightTime")
        // With DST flag 1, the search time is translated before parsing; that translated value is
        // both used for parsing and reported to the listener.
        val tranDayLightTime = TimeUtils.tranDayLightTime(searchStartTime, isDayLightTime == 1)
        mPlaybackBeanList = PlayerUtil.getPlayBackVideo(mPlaybackBeanList, data, tranDayLightTime)
        // Byte 9 is the end flag: earlier packets only add to the list, and the last one sorts and
        // delivers the full accumulated list.
        if (data[9].toInt() == 1) {
            PlayerUtil.sort(mPlaybackBeanList)
            LogUtils.i(TAG, "playbackBeanList = " + Gson().toJson(mPlaybackBeanList))
            getRecordFilesListListener?.onGetRecordFilesList(mPlaybackBeanList, tranDayLightTime)
        }
    }

    /**
     * Unlike the other searches, nothing is accumulated here: packets whose byte 9 is not 1 are
     * dropped, and invalid data returns with no callback.
     */
    fun handleAlarmRecord(data: ByteArray?, searchStartTime: Long, getRecordFilesListListener: MYGetMoveDetectListListener?) {
        if(data == null || data.size <= 16)
            return
        val type = data[16]
        if (data[9] == 1.toByte()) {
            // Only the final packet's records are parsed and sorted, then sent with the event-type
            // byte at 16.
            val alarmList = PlayerUtil.getAlarmRecordList(data, searchStartTime)
            PlayerUtil.sortAlarmRecordBeanList(alarmList)
            getRecordFilesListListener?.onGetRecordFilesList(type.toInt(), alarmList as ArrayList<AlarmRecordTimeBean>)
        }
    }


}
