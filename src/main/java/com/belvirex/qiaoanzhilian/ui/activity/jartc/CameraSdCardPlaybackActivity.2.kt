package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.belvirex.basic.log.LogUtil
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.common.util.DateUtil
import com.belvirex.lib_common_ui.callback.OnItemClickListener
import com.belvirex.lib_common_ui.dialog.DatePickerBottomPopup
import com.belvirex.lib_common_ui.dialog.SelectEventTypeListPopup
import com.belvirex.lib_common_ui.dialog.SelectMultiplyLandPopup
import com.belvirex.lib_common_ui.dialog.SelectMultiplyPopup
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.data.bean.RingTypeBean
import com.belvirex.qiaoanzhilian.ali.original.GetEventType
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraSdPlaybackBinding
import com.belvirex.qiaoanzhilian.ui.activity.event_list_mode.EventListMode
import com.belvirex.qiaoanzhilian.ui.activity.helper.PlayNextVideoHelper
import com.belvirex.qiaoanzhilian.ui.activity.jartc.helper.Gun2TimeHelper
import com.belvirex.qiaoanzhilian.ui.activity.jartc.helper.MedialControllerHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.CloudViewModel
import com.belvirex.qiaoanzhilian.ui.activity.play.event_list.EventListRecycleAdapter
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import java.util.Calendar

class CameraSdCardPlaybackActivity : BelvirexKtActivity() {

    private lateinit var binding: ActivityCameraSdPlaybackBinding

    private var mDeviceInfo: NewDeviceInfo? = null

    private var curSelectedEventType = GetEventType.allEventsCode
    private var curQuality = 3

    private val controllerHelper: MedialControllerHelper by lazy {
        MedialControllerHelper(this, curQuality).apply {
            setOnSelectedQuality(object : MedialControllerHelper.OnSelectedQuality {
                override fun onClick(lifeCameraRecordQuality: Int) {
                    curQuality = lifeCameraRecordQuality
                }

            })
            setOnTimeCallBack(object : MedialControllerHelper.OnTimeCallBack {
                override fun timeChange(startTime: Long, endTime: Long) {
                    // An inverted range is ignored, so the texts and progress are never set from a
                    // negative span.
                    if (endTime - startTime < 0) {
                        return
                    }
                    // startTime is in seconds and is scaled to milliseconds, e.g. 3600 ->
                    // 3,600,000.
                    binding.playbackBox.medialController.startTimeText =
                        DateUtil.getDate(startTime * 1000, "HH:mm:ss")
                    val totalTime = (endTime - startTime).toDouble()
                    val progress = totalTime / endTime * 100
                    binding.playbackBox.medialController.setProgress(progress.toLong())
                    binding.playbackBox.medialController.endTimeText =
                        DateUtil.getDate((endTime - startTime) * 1000, "HH:mm:ss")
                }
            })
        }
    }

    private val cloudViewModel: CloudViewModel by viewModels()

    /**
     * Safe to pass mDate although it is declared below: lazy builds the popup on first access,
     * after every property initializer has run. The popup only sees mDate as it is at that moment.
     */
    private val datePickerBottomPopup: DatePickerBottomPopup by lazy {
        DatePickerBottomPopup(this, mDate).apply {
            setOnItemClickListener { view, i, info ->
                mDate = info.date
                setDayData()
            }
        }
    }
    private var mDate = DateUtil.getDateStr(Calendar.getInstance(), "-", "-", "")

    /**
     * ringTypeList is declared below but is lazy, so it is built when the popup is first created.
     */
    private val selectEventTypeListPopup: SelectEventTypeListPopup<RingTypeBean> by lazy {
        SelectEventTypeListPopup(this, ringTypeList).apply {
            setOnDismissListener {
                setScreenSelect(false)
            }
            this.setOnItemClickListener(OnItemClickListener<RingTypeBean> { view, i, data ->
                screenType = i
                dismiss()
                run {
                    // Picking the type that is already active returns from the whole listener.
                    // Refiltering is skipped, and so is the setNoEventVideo call below.
                    if (curSelectedEventType == data.id) {
                        return@OnItemClickListener
                    }
                    curSelectedEventType = data.id
                    LogUtil.i("SdCardActivity", "getId = ${data.id}")
                    if (data.id == GetEventType.allEventsCode) {
                        binding.ivScreen.setImageResource(R.drawable.ic_screen)
                        binding.layoutScreen.setBackgroundResource(R.drawable.bg_white_bottom_round)
                    } else {
                        GetEventType.setFilterData(
                            binding.ivScreen,
                            binding.layoutScreen,
                            data.id
                        )
                        // Timeline segments are cleared only for a specific type. Choosing all
                        // events keeps the existing segments.
                        binding.timeRuleViewPort.clearTimePartLists()
                        binding.timeRuleViewLand.clearTimePartLists()
                    }
                    timeAxisFiltering()
                    eventListFiltering()
                }
                // Runs after both filters, so the empty state follows the newly selected type.
                setNoEventVideo(getEndTime() == 0L)
            })
        }
    }

    private val ringTypeList: MutableList<RingTypeBean> by lazy {
        mutableListOf<RingTypeBean>().apply {
            add(RingTypeBean(GetEventType.PERSON))
            add(RingTypeBean(GetEventType.VEHICLE))
            add(RingTypeBean(GetEventType.BICYCLE))
            add(RingTypeBean(GetEventType.DOORBELL))
            add(RingTypeBean(GetEventType.MOVE))
        }
    }

    /**
     * mDeviceInfo is read once, when the popup is first shown. Later changes to it do not change
     * the offered speed list.
     */
    private val selectMultiplyPopup: SelectMultiplyPopup by lazy {
        SelectMultiplyPopup(
            this,
            DeviceConfig.getSupportFastPlaybackMultipleList(mDeviceInfo)
        ).apply {
            setOnItemClickListener { view, i, integer ->
                dismiss()
                // Throws if the popup passes a null multiple.
                setMultiply(integer!!)
            }
        }
    }

    private val selectMultiplyLandPopup: SelectMultiplyLandPopup by lazy {
        SelectMultiplyLandPopup(
            this,
            DeviceConfig.getSupportFastPlaybackMultipleList(mDeviceInfo)
        ).apply {
            setOnItemClickListener { view, i, integer ->
                dismiss()
                setMultiply(integer!!)
            }
        }
    }

    private var curMultiply = 1
    private var screenType = -1
    private val szTimeZoneString = ByteArray(256)
    private var gmtTimeZone: String = "GMT+08:00"

    private val mPlaybackBeanList: MutableList<AlarmRecordTimeBean> by lazy { mutableListOf() }

    private val detectionData: MutableMap<Int, MutableList<AlarmRecordTimeBean>> by lazy { mutableMapOf() }

    private val mAllEventList: MutableList<AlarmRecordTimeBean> by lazy { mutableListOf() }

    private val mRetrievalEventList: MutableList<AlarmRecordTimeBean> by lazy { mutableListOf() }

    /**
     * Shares sitesAdapter, so data set here appears in the list that handles the item clicks
     * below.
     */
    private val eventListMode: EventListMode by lazy { EventListMode(sitesAdapter) }

    private var reconnectFlag = true
    private var gun2TimeStr = ""

    private val liveService by lazy { LiveService() }

    private val gun2TimeHelper: Gun2TimeHelper by lazy {
        Gun2TimeHelper(this).apply {
            setOnTimeCallBack { }
            setOnGetFrameTime { }
            setOnTimeCursorCallBack { }
        }
    }

    /**
     * Bound to the main looper, so posted runnables can touch views.
     */
    private val localHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    private var runnable: Runnable = Runnable { }

    /**
     * Registered in a property initializer because registration has to happen before the activity
     * is started.
     */
    private val launchForSetting: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private var netWorkIsTure = true

    private val hideMedialControllerRunnable by lazy {
        object : Runnable {
            override fun run() {
            }
        }
    }

    private val mAlarmRecordBeanList: MutableList<AlarmRecordTimeBean> by lazy { mutableListOf() }

    private val timeChangedListener by lazy {
        object {
        }
    }

    private val playbackListener by lazy {
        object {
        }
    }

    private val playNextVideoHelper: PlayNextVideoHelper by lazy {
        PlayNextVideoHelper { }
    }

    private val sitesAdapter: EventListRecycleAdapter by lazy {
        EventListRecycleAdapter(this).apply {
            setOnItemClickListener(object : EventListRecycleAdapter.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    val data: AlarmRecordTimeBean = getData(position)
                    // Moves only the portrait time ruler to the event's start.
                    binding.timeRuleViewPort.setTimeStamp(data.beginMilliTime)
                }
            })
        }
    }

    private val eventListDataRunnable: Runnable by lazy {
        Runnable {
            // Skips view updates once the activity is exiting.
            if (isExit()) return@Runnable
            LogUtil.d("SdCardActivity", "给事件列表赋值")
            // All three lists are cleared before the merge, so a repeated run does not duplicate
            // events.
            eventListMode.clearData()
            mAllEventList.clear()
            mRetrievalEventList.clear()
            // mutableMapOf keeps insertion order, so events are grouped by key in the order the
            // keys were added. They are not re-sorted by time here.
            for (entry in detectionData.entries) {
                mAllEventList.addAll(entry.value)
            }
            eventListMode.setEventListData(mAllEventList)
            binding.setHasData(true)
        }
    }

    private val endEventListPlay by lazy {
        object : Runnable {
            override fun run() {
            }
        }
    }

}
