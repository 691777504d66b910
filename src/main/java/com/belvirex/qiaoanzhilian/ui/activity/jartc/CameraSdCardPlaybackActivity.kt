package com.belvirex.qiaoanzhilian.ui.activity.jartc

import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.SDCardStatusEnum
import com.belvirex.qiaoanzhilian.ali.original.GetEventType
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraSdPlaybackBinding
import com.belvirex.qiaoanzhilian.ui.activity.helper.PopupwindowHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerStatus
import com.belvirex.qiaoanzhilian.ui.activity.play.event_list.EventListInfo
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopWinQueue
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import java.util.Calendar

class CameraSdCardPlaybackActivity : BelvirexKtActivity() {

    var isPlayBackFast = false

    var mSearchDataZeroTime: Long = 0L
    var mEndTime = 0L
    var mDuration: Long = 0L
    var mCurrentTime = 0L
    var startEventLiseTime = 0L
    var endEventLiseTime = 0L
    var cursorTime = 0L
    var isFirst: Boolean = false
    var mPlaybackState = 0
    var mVideoContent: EventListInfo.VideoContent? = null
    private var l2DeviceOnline = 2
    private var myDeviceInfo: MYDeviceInfo? = null
    var mVideoType = PlayerStatus.VideoType.LIVING
    private var liveScene: String = "playback_default"
    private var lowerPowerDialog = false
    private var hasDropAndRetry = false
    private var hasSendDeclineQuality = false
    private var curSelectedEventType = GetEventType.allEventsCode

    private var mCalendar: Calendar? = null
    var timeCount = 0

    private var captureCount = 0
    private var needCaptureCount = 0
    private var saveQuality = 0

    private var mPopupWindowHelper: PopupwindowHelper? = null

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; the same
     * holds for mDate.
     */
    lateinit var binding: ActivityCameraSdPlaybackBinding

    private var curQuality = 3
    private var mTmpDefinition = 1

    private var mIsSDCardReady = false
    private var mIsSDCardNotDetected = false
    private var mSdCameraStatus = SDCardStatusEnum.STATUS_NORMAL

    /**
     * Built while the activity instance is still being constructed, so it receives this before any
     * lifecycle callback such as onCreate has run.
     */
    private var queue = PopWinQueue(this)

    private var declineLevel = 100
    private var belvirexIpcQuality = 2
    private var mDevUID: String? = null
    private var mIsInit = true

    private var addTime: Long = 0L
    private var startTimeMillis: Long = 0L
    private var mShouldShowDataDialogIfNeed = true

    private var isLocalMonitor = false
    private var mDeviceInfo: NewDeviceInfo? = null

    private var supportTimeCursor = false

    private var searchDate: String? = null
    lateinit var mDate: String

    private var curMultiply = 0
    private var screenType = 0

    private var isDayLightTime: Int = 0
    private var deviceTimeZone: String? = null
    private var gmtTimeZone: String = ""

    private var authKey: String? = null

    private var sharedDeviceCanPlaybackVideo = false

    private var reconnectFlag = false
    private var netWorkIsTure = false

    companion object {
        private const val TAG = "SdCardActivity"

        /**
         * Kept in the companion object, so one value is shared by every instance of this activity
         * and outlives each one.
         */
        private var isPlaybackState = false
    }
}
