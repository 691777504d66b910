/*
 * Hosts a four-pane camera grid in which each FourPictureItemView pane is bound to a video monitor
 * driven by one shared four-camera service. setCurrentDevice must run first: it resets the
 * service, registers the monitors and the event listener, plays the opening device and restores
 * the cameras saved in shared preferences. A click on a pane selects its device, and sound,
 * intercom, PTZ, definition, snapshot and recording calls all act on that selectedDevice. A double
 * click toggles one pane to full screen, while a long click or the side picker adds and removes
 * cameras. Every change to the shown set is merged into a saved list of device ids, with separate
 * keys for RTC and other programs.
 */
package com.belvirex.qiaoanzhilian.ui.activity.four_picture

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYDeviceProgramEnum
import com.belvirex.androidmysdk.live.bean.MYPlayOption
import com.belvirex.androidmysdk.live.bean.MYPtzControlEnum
import com.belvirex.androidmysdk.live.bean.MYScreenShotEnum
import com.belvirex.androidmysdk.live.bean.MYVideoDefinitionEnum
import com.belvirex.androidmysdk.live.bean.PtzPosition
import com.belvirex.androidmysdk.live.bean.SnapshotData
import com.belvirex.androidmysdk.init.LiveServiceFactory
import com.belvirex.androidmysdk.live.iface.FourCameraServiceInterface
import com.belvirex.androidmysdk.live.listener.FourCameraEventListener
import com.belvirex.androidmysdk.live.listener.MYGetVideoDefinitionListener
import com.belvirex.androidmysdk.live.listener.MYIntercomListener
import com.belvirex.androidmysdk.live.listener.MYScreenRecordListener
import com.belvirex.androidmysdk.live.listener.MYScreenshotListener
import com.belvirex.androidmysdk.live.listener.MYSetVideoDefinitionListener
import com.belvirex.androidmysdk.live.view.MYVideoMonitor
import com.belvirex.androidmysdk.setting.bean.live.ptz.GetPtzStateResp
import com.belvirex.basic.arch.ext.isVisible
import com.belvirex.basic.data.prefs.SharedPrefsManager
import com.belvirex.basic.event.DefaultListener
import com.belvirex.basic.log.LogUtil
import com.belvirex.basic.util.QMUIDisplayHelper
import com.belvirex.biz.main_page.MainPageHelper
import com.belvirex.biz.msg_list.TimeUtil
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.biz_dm.config.NewDeviceConfig
import com.belvirex.common.config.PathConfig
import com.belvirex.lib_common_ui.DeleteFourDialog
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.ComponentManager
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.view.main_page.DefaultMainPageViewV3
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainPagePresenter
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.FourPictureHelper
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.P2pPlayHelper
import com.belvirex.qiaoanzhilian.ui.activity.helper.P2pDataHelp
import com.belvirex.qiaoanzhilian.ui.activity.helper.PopupwindowHelper
import com.belvirex.qiaoanzhilian.ui.activity.helper.PtzHelper
import com.belvirex.qiaoanzhilian.ui.activity.jartc.helper.DeviceFunctionHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper
import com.raldatro.lib_common_data.OtherUtil
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.bean.v3.device_list.SearchDeviceResponse
import com.raldatro.lib_common_data.constant.SharePermission
import kotlin.jvm.JvmOverloads
import kotlin.jvm.internal.Ref
import java.io.File

/**
 * The constructor inflates layout_four_picture into this view, so the pane and group ids below
 * resolve only after init has run.
 */
class FourPictureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Each pane is looked up lazily with a non-null assertion, so the first access throws if the
     * inflated layout lacks the id.
     */
    private val fourPictureItemView1 by lazy {
        findViewById<FourPictureItemView>(
            R.id.fiv_1
        )!!
    }
    private val fourPictureItemView2 by lazy {
        findViewById<FourPictureItemView>(
            R.id.fiv_2
        )!!
    }
    private val fourPictureItemView3 by lazy {
        findViewById<FourPictureItemView>(
            R.id.fiv_3
        )!!
    }
    private val fourPictureItemView4 by lazy {
        findViewById<FourPictureItemView>(
            R.id.fiv_4
        )!!
    }
    /**
     * This group holds the divider lines between panes. It is hidden while one pane is full screen
     * and shown again when the grid is restored.
     */
    private val groupLine by lazy {
        findViewById<Group>(
            R.id.group_line
        )!!
    }

    /**
     * Holds TUTK until setCurrentDevice copies the opening device's program. The program then
     * picks the preference key and the device search and filter used throughout.
     */
    private var deviceProgram: MYDeviceProgramEnum = MYDeviceProgramEnum.PROGRAM_TUTK
    /**
     * init fills this with four entries in fiv_1 to fiv_4 order. findItemViewByMonitor scans it to
     * map a service monitor back to its pane.
     */
    private var fourPictureItemViews: MutableList<FourPictureItemView>//position leftup->


    /**
     * The service is obtained from LiveServiceFactory on first use. All playback, sound, PTZ and
     * recording calls then go through this one instance.
     */
    private val fourCameraService: FourCameraServiceInterface by lazy {
        createFourCameraService()
    }
    internal val newMainPagePresenter: NewMainPagePresenter by lazy {
        createNewMainPagePresenter()
    }
    /**
     * Keeps the NewDeviceInfo of every device that was added, so PTZ, snapshot and definition code
     * can look up capabilities from a MYDeviceInfo. deleteCamera does not remove entries from it.
     */
    private val newDeviceInfos: MutableMap<String, NewDeviceInfo> by lazy {
        mutableMapOf<String, NewDeviceInfo>()
    }//DeviceId(UID)-NewDevice

    /**
     * setSelected's callers cannot delete this device from the grid, and the picker's confirm
     * handler skips it.
     */
    private var currentDevice: NewDeviceInfo? = null //当前正在查看的设备
    private var selectedCameraWindow: PopupWindowRight? = null
    /**
     * Caches the device search result and is loaded only when null or empty. Its isFourSelect
     * flags are rewritten before each showing of the picker.
     */
    private var allFourList: MutableList<SearchDeviceResponse.DataBean.RowsBean>? = null
    private var selectedDevice: MYDeviceInfo? = null //当前选中的设备
    private var fullScreenItem: FourPictureItemView? = null //当前正在全屏的屏幕
    /**
     * Holds the last monitor clicked, even when setSelected returns false. The non-full-screen
     * snapshot reads it, and onTouchWheel uses it to pick a channel.
     */
    private var selectMonitor: MYVideoMonitor? = null
    /**
     * startRecord fills this list, and stopRecord reads and clears it, handing each path on to the
     * album.
     */
    private val recordPaths by lazy { mutableListOf<String>() }  //录制视频的位置，考虑到可能分屏后录制多个屏幕
    var eventListener: FourPictureEventListener? = null
    private val deleteFourDialog: DeleteFourDialog by lazy {
        createDeleteFourDialog(
            context,
            this
        )
    }
    /**
     * A long press sets this, and the delete dialog's OK handler reads and clears it. A newer long
     * press while the dialog is open replaces the target.
     */
    var deletedCameraData: MYDeviceInfo? = null
    private val gson = Gson()

    companion object {
        const val TAG = "FourPictureView"
    }

    /**
     * Inflation must come first, because building the list forces the lazy findViewById lookups.
     * Listeners are attached last, once the panes exist.
     */
    init {
        inflate(context, R.layout.layout_four_picture, this)
        setBackgroundResource(R.color.color_3A3A3A)
        fourPictureItemViews = mutableListOf(
            fourPictureItemView1, fourPictureItemView2, fourPictureItemView3,
            fourPictureItemView4
        )
        initListener()
    }

    /**
     * When the parent supplies params that are not ConstraintLayout params, the height is forced
     * to the screen width.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val params = layoutParams
        if (null != params && params !is ConstraintLayout.LayoutParams) {
            params.height = QMUIDisplayHelper.getScreenWidth(context)
            layoutParams = params
        }
    }

    private fun initListener() {
        fourPictureItemViews.forEach {
            // Retry on a pane replays whatever device the service has bound to that monitor, with
            // a null play option.
            it.setOnRePlayClick { monitor ->
                fourCameraService.getMonitorInfo(monitor)?.let { info ->
                    fourCameraService.startPlay(info, null)
                }
            }

            it.setOnAddClick {
                doAddCamera()
            }

            // The selection result is true only when selection moved to a new pane, and it tells
            // the host whether to show the media controller.
            it.setOnMonitorClick { monitor ->
                val selected = setSelected(monitor)
                eventListener?.onShowMediaController(selected)
            }

            it.setOnMonitorDoubleClick { monitor ->
                LogUtil.d(TAG, "onMonitorDoubleClick")
                changeFullOrCancelFull(monitor)
            }

            it.setOnMonitorLongClick { data ->
                LogUtil.d(TAG, "onMonitorLongClick")
                showDeletedDialog(data)
            }
        }
    }

    /**
     * The info map entry is written before the service call, so it stays even when the service
     * refuses the device. A refusal shows a toast unless showToast is false, and it returns before
     * the list is saved. After saving, the first matching state wins: data run out while online,
     * privacy cover (ptzCoverState 1), camera turned off, then offline. Only a device past all
     * four checks is played.
     */
    private fun addDevice(info: MYDeviceInfo, newDeviceInfo: NewDeviceInfo, showToast: Boolean = true) {
        newDeviceInfos[info.deviceId] = newDeviceInfo
        val addDevice = fourCameraService.addDevice(info)
        LogUtil.d(TAG, "add device: $addDevice")
        if (!addDevice) {
            if (showToast) {
                ToastUtil.showShort(R.string.overload_pls_delete)
            }
            return
        }
        saveFourCamera()
        val dataRunsOut = DeviceConfig.is4GDataRunsOut(newDeviceInfo)
        // A device may occupy several monitors, so every pane it owns gets the same state.
        val items = fourCameraService.getDeviceMonitor(info)?.map {
            findItemViewByMonitor(it)
        }
        if (dataRunsOut && newDeviceInfo.isDeviceOnline) {
            LogUtil.d(TAG, "dataRunOut")
            items?.forEach {
                it?.dataRunout()
            }
            return
        }
        val ptzCoverState = newDeviceInfo.ptzCoverState
        LogUtil.d(TAG, "uid:${newDeviceInfo.uId} isPrivacy:$ptzCoverState ")
        if (ptzCoverState == 1) {
            LogUtil.d(TAG, "isPrivacy")
            items?.forEach {
                it?.showPrivacy()
            }
            return
        }
        if (DeviceConfig.isCameraTurnedOff(newDeviceInfo)) {
            LogUtil.d(TAG, "isCameraTurnedOff")
            items?.forEach {
                it?.showTurnOff()
            }
            return
        }
        if (!newDeviceInfo.isDeviceOnline) {
            LogUtil.d(TAG, "offline")
            // An offline time of 0 is shown as the current time, and a null formatter result
            // becomes an empty string.
            val offlineTime = newDeviceInfo.deviceInfo.mqtt_offline_time
            val time = TimeUtil.longTimeToStringymdhm(
                if (offlineTime == 0L) System.currentTimeMillis() else offlineTime
            )
            items?.forEach {
                it?.showOffline(time ?: "")
            }
            return
        }
        // Uses the same scene as setCurrentDevice and adds the per-device time-zone support flag.
        fourCameraService.startPlay(info, MYPlayOption().apply {
            scene = "live_default"
            supportNewTimeZone = DeviceConfig.supportNewTimeZone(newDeviceInfo)
        })
    }

    /**
     * The device the page was opened for cannot be removed. The pending device is stored before
     * the already-shown check, so a second long press retargets a dialog that is already open.
     * Showing the dialog needs the context to be an Activity.
     */
    private fun showDeletedDialog(monitor: MYVideoMonitor) {
        val info = fourCameraService.getMonitorInfo(monitor)
            ?: return
        if (info.deviceId == currentDevice?.uId) {
            ToastUtil.showShort(R.string.device_cannot_delete)
            return
        }

        deletedCameraData = info
        if (deleteFourDialog.dialogIsShow()) {
            return
        }
        deleteFourDialog.showUnattendedDialog(context as Activity)
    }

    /**
     * Compares each pane's monitor for equality and returns null when the monitor belongs to no
     * pane.
     */
    private fun findItemViewByMonitor(monitor: MYVideoMonitor): FourPictureItemView? {
        return fourPictureItemViews.firstOrNull {
            it.getVideoMotor() == monitor
        }
    }

    /**
     * Returns false when the monitor has no pane, when its pane is already selected, or when the
     * service knows no device for it. selectMonitor is updated even in those cases, and when only
     * the device lookup fails the highlight has already moved. Switching to another device first
     * stops recording, sound and intercom, then loads the new device's definition.
     */
    private fun setSelected(monitor: MYVideoMonitor): Boolean {
        selectMonitor = monitor
        val findItemViewByMonitor = findItemViewByMonitor(monitor)
            ?: return false
        if (findItemViewByMonitor.getSelect()) return false
        fourPictureItemViews.forEach {
            it.setSelect(findItemViewByMonitor == it)
        }
        val channel = fourCameraService.getMonitorChannel(monitor)
        val info = fourCameraService.getMonitorInfo(monitor)
            ?: return false

        if (info.deviceId != selectedDevice?.deviceId) {
            // 如果之前在打开声音，讲话，则需要先关闭
            stopRecord()
            eventListener?.closeRecord()
            enableSound(false)
            intercom(false,null)
            eventListener?.stopIntercom()
            initSelectedDevice(info)
            // Assigned only after the stop calls above, because they act on the previous
            // selectedDevice.
            selectedDevice = info
            eventListener?.onDeviceSelected(info)
        }
        // Reads selectedDevice, so it must follow the assignment above. PTZ visibility is
        // recomputed on every successful selection because it depends on the channel.
        val first = shouldShowPtz(channel)
        eventListener?.showPtz(first.first, first.second)

        return true


    }

    /**
     * Both flags can be true only when the device supports wheel PTZ and the user may control it.
     * Channel 0 gives (true, false). Channel 1 with multi-motor type 2 gives (true, false).
     * Channel 1 or 2 with type 3 gives (true, true). Channel 2 with type 2, a null channel or any
     * other value gives (false, false).
     */
    private fun shouldShowPtz(channel: Int?): Pair<Boolean, Boolean> {
        val deviceInfo = selectedDevice ?: return Pair(false, false)
        val newDeviceInfo = newDeviceInfos[deviceInfo.deviceId] ?: return Pair(false, false)
        if (supportPtz(newDeviceInfo)) {
            if (channel == 0) {
                return Pair(true, false)
            } else if (channel == 1 || channel == 2) {
                val supportMultiMotorType = DeviceConfig.getSupportMultiMotorType(newDeviceInfo)
                if (supportMultiMotorType == 2 && channel == 1) {
                    return Pair(true, false)
                } else if (supportMultiMotorType == 3) {
                    return Pair(true, true)
                }
            }

        }
        return Pair(false, false)
    }

    /**
     * Needs wheel-control capability plus either ownership of the device or the cloud-control
     * share permission.
     */
    private fun supportPtz(info: NewDeviceInfo): Boolean {
        return DeviceConfig.supportWheelControlPtz(info) && (info.selfDevice()
                || info.sharePermission.contains(SharePermission.PERMISSION_203_CLOUD_CONTROL))
    }

    private fun initSelectedDevice(info: MYDeviceInfo) {
        // 初始化分辨率选项
        fourCameraService.getVideoDefinition(info, object : MYGetVideoDefinitionListener {
            override fun getVideoDefinition(videoDefinitionEnum: MYVideoDefinitionEnum) {
                eventListener?.changeVideoDefinition(videoDefinitionEnum)
            }
        })
    }

    /**
     * Recording and sound are stopped first because the layout changes under them. A pane counts
     * as full screen when its width is MATCH_PARENT. Restoring shows all panes and the divider
     * lines, sets width and height back to 0 (the ConstraintLayout match-constraint size) and
     * re-highlights that pane. Entering full screen hides the other three panes and the lines and
     * clears the highlight.
     */
    private fun changeFullOrCancelFull(monitor: MYVideoMonitor) {
        //ui and screen record
        stopRecord()
        eventListener?.closeRecord()
        enableSound(false)
        val current = findItemViewByMonitor(monitor)
            ?: return
        if (current.layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            fourPictureItemViews.forEach {
                it.isVisible = true
            }
            groupLine.isVisible = true
            fourPictureItemViews.forEach { item ->
                item.setSelect(current == item)
            }
            val lp = current.layoutParams
            lp.width = 0
            lp.height = 0
            current.layoutParams = lp
            fullScreenItem = null
        } else {
            fourPictureItemViews.forEach {
                if (current != it) {
                    it.isVisible = false
                }
            }
            current.setSelect(false)
            val lp = current.layoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            current.layoutParams = lp
            fullScreenItem = current
            //分隔线
            groupLine.visibility = View.INVISIBLE
        }
    }

    /**
     * Destroying first drops any earlier session's state. The four monitors are then registered in
     * pane order and the listener is attached, which callers must do before starting playback.
     */
    private fun initService() {
        fourCameraService.destroy()
        val findMonitors = fourPictureItemViews.map {
            it.getVideoMotor()
        }
        fourCameraService.setFourMonitors(findMonitors)
        fourCameraService.setFourCameraEventListener(object : FourCameraEventListener {
            override fun onMonitorLoading(info: MYDeviceInfo, monitor: MYVideoMonitor) {
                LogUtil.d(TAG, "onMonitorLoading device id ${info.deviceId}")
                findItemViewByMonitor(monitor)?.showLoading()
            }

            override fun onMonitorReady(info: MYDeviceInfo, monitor: MYVideoMonitor) {
                LogUtil.d(TAG, "onMonitorReady device id ${info.deviceId}")
                findItemViewByMonitor(monitor)?.onReady()
                // Rotation info is pushed once the monitor is ready, using the capabilities stored
                // in newDeviceInfos.
                setPtzSupportRotation(info)
            }

            override fun onMonitorRemove(info: MYDeviceInfo, monitor: MYVideoMonitor) {
                LogUtil.d(TAG, "onMonitorRemove device id ${info.deviceId}")
                findItemViewByMonitor(monitor)?.showAdd()
            }

            /**
             * 播放超时
             */
            override fun onMonitorTimeout(info: MYDeviceInfo, monitor: MYVideoMonitor) {
                LogUtil.d(TAG, "onMonitorTimeout device id ${info.deviceId}")
                // A timeout for a device that is no longer in the service's list is ignored, so
                // that pane is left unchanged.
                deviceList.find {
                    it.deviceId == info.deviceId
                }?.let { deviceInfo ->
                    findItemViewByMonitor(monitor)?.showTimeOut()
                }
            }

            /**
             * 位置
             */
            override fun onPtzPositionResult(
                info: MYDeviceInfo,
                monitor: MYVideoMonitor,
                ptzPosition: PtzPosition
            ) {
                LogUtil.d(TAG, "onPtzPositionResult:")
                //调整页面显示位置
                val newDeviceInfo = newDeviceInfos[info.deviceId] ?: return
                LogUtil.d(TAG, "onPtzPositionResult: newDevice not null ")
                val supportPtzRotation = NewDeviceConfig.supportPtzRotation(newDeviceInfo)
                if (!supportPtzRotation) {
                    LogUtil.d(TAG, "onPtzPositionResult: newDevice not support rotation ")
                    eventListener?.setSupportPtzState(false)
                    return
                }
                eventListener?.setSupportPtzState(true)
                LogUtil.d(TAG, "onPtzPositionResult: newDevice  support rotatio true ")
                findItemViewByMonitor(monitor)?.updatePosition(
                    ptzPosition.xCurStep, ptzPosition.yCurStep,
                    ptzPosition.xMaxSteps, ptzPosition.yMaxSteps, ptzPosition.direct
                )
            }

            override fun onSoundEnable(info: MYDeviceInfo, enable: Boolean) {
                LogUtil.d(TAG, "onSoundEnable enable:$enable")
            }
        })
    }

    /**
     * Any non-zero flipMirror counts as flipped, and a missing info entry falls back to 0.
     */
    private fun setPtzSupportRotation(info: MYDeviceInfo) {
        val newDeviceInfo = newDeviceInfos[info.deviceId]
        fourCameraService.setSupportPTZRotationInfo(
            info,
            NewDeviceConfig.supportPtzRotation(newDeviceInfo),
            (newDeviceInfo?.flipMirror ?: 0) != 0
        )
    }

    /**
     * Removes the camera from the service, then rewrites the saved id list without uid so that
     * findSuitableCameraAdd will not restore it.
     */
    internal fun deleteCamera(uid: String){
        val info = deviceList.firstOrNull {
            it.deviceId == uid
        }
        fourCameraService.removeDevice(info)
        saveFourCamera(uid)
    }

    /**
     * Clicks are ignored while the picker is open. The device search runs only when no list is
     * cached, and the picker then opens from its callback.
     */
    private fun doAddCamera() {
        selectedCameraWindow?.run {
            if (isShowing) return
        }
        if (allFourList.isNullOrEmpty()) {
            DeviceFunctionHelper.searchRtcDevicesFor4Monitor(deviceProgram) {
                allFourList = it.toMutableList()
                showRightWindow()
            }
        } else {
            showRightWindow()
        }
    }

    private fun showRightWindow() {
        // The null-safe check returns for both a null list and an empty one.
        if (allFourList?.isNullOrEmpty() != false) {
            return
        }
        // Each bean's isFourSelect is set from whether the service currently shows that device, so
        // the picker opens with the grid's actual contents ticked.
        allFourList?.forEach { bean ->
            bean.isFourSelect = deviceList.firstOrNull {
                it.deviceId == bean.deviceId
            }?.run {
                true
            } ?: false
        }
        selectedCameraWindow = getSelectWindow(allFourList!!)
        selectedCameraWindow?.showAtLocation(this, Gravity.END or Gravity.BOTTOM, 0, 0)
    }

    /**
     * The picker's height is half of ComponentManager.mHeight, and the window also receives
     * currentDevice.
     */
    private fun getSelectWindow(list: MutableList<SearchDeviceResponse.DataBean.RowsBean>): PopupWindowRight {
        val window =
            PopupWindowRight(context, ComponentManager.mHeight / 2, list, currentDevice)
        window.setOnClickListener(selectWindowClickListener(window, this))
        return window
    }

    /**
     * Does nothing without a selected device. The host is notified with the requested state
     * whatever the service returns; the result is only logged.
     */
    fun enableSound(enable: Boolean) {
        LogUtil.d(TAG, "enableSound :$enable")
        val info = selectedDevice ?: return
        LogUtil.d(TAG, "enableSound start ${info.deviceId}")
        val openDeviceSound = fourCameraService.openDeviceSound(info, enable)
        eventListener?.onDeviceOPenSound(info, enable)
        LogUtil.d(TAG, "enableSound result:$openDeviceSound")
    }

    /**
     * Does nothing without a selected device. Otherwise the possibly null listener is passed
     * straight to the service.
     */
    fun intercom(enable: Boolean, listener: MYIntercomListener?) {
        val info = selectedDevice ?: return
        fourCameraService.intercom(info, enable, listener)
    }


    /**
     * In full screen the only visible pane is the full-screen one, so toggling its monitor
     * restores the grid. Returns true only when that happened.
     */
    fun cancelFullScreen(): Boolean {
        if (isFullScreen()) {
            val findLast = fourPictureItemViews.firstOrNull { it.isVisible }
                ?: return false
            val monitor = findLast.getVideoMotor()
            changeFullOrCancelFull(monitor)
            return true
        }
        return false
    }

    /**
     * Sound, intercom and the full-screen cancel all read selectedDevice, and cancelling also
     * stops recording, so the device is cleared only afterwards. The service is destroyed last,
     * and every pane is reset to its add state.
     */
    fun destroyFourCamera() {
        isVisible = false
        selectedCameraWindow?.run {
            if (isShowing) dismiss()
        }
        enableSound(false)
        intercom(false,null)
        cancelFullScreen()
        selectedDevice = null
        selectedCameraWindow = null
        fourCameraService.destroy()
        fourPictureItemViews.forEach {
            it.showAdd()
        }
    }

    fun reload() {

    }

    /**
     * Returns true only when it consumed the press by closing the picker. Otherwise it tears the
     * grid down and returns false so the caller carries on.
     */
    fun onBackPress(): Boolean {
        selectedCameraWindow?.run {
            if (isShowing) {
                dismiss()
                return true
            }
        }
        destroyFourCamera()
        return false
    }

    private fun changeFullScreen(monitor: MYVideoMonitor) {

    }

    /**
     * Must be called before any other device action, because it sets the program, the protected
     * current device and the service setup. After the opening device starts playing and is saved,
     * the saved cameras are restored, after a device search if none is cached.
     */
    fun setCurrentDevice(info: MYDeviceInfo, device: NewDeviceInfo) {
        deviceProgram = info.deviceProgram
        currentDevice = device
        newDeviceInfos[info.deviceId] = device
        initService()
        fourCameraService.setOriginDevice(info)
        val option = MYPlayOption()
        option.scene = "live_default"
        fourCameraService.startPlay(info, option)
        isVisible = true
        saveFourCamera()
        if (allFourList.isNullOrEmpty()) {
            DeviceFunctionHelper.searchRtcDevicesFor4Monitor(deviceProgram) { list ->
                allFourList = list.toMutableList()
                findSuitableCameraAdd()
            }
        } else {
            findSuitableCameraAdd()
        }
    }

    /**
     * 找到合适摄像头添加：找已经设定为四画面且在选择器中存在的摄像头
     */
    private fun findSuitableCameraAdd() {
        // RTC and other programs keep separate saved lists.
        val key = if (deviceProgram == MYDeviceProgramEnum.PROGRAM_RTC) {
            FourPictureHelper.getRtcFourSpKey()
        } else {
            FourPictureHelper.getFourSpKey()
        }
        val fourData = SharedPrefsManager.getString(key, "")
        LogUtil.d(TAG, "four data:$fourData")
        if (fourData.isEmpty()) {
            return
        }

        val saveList = gson.fromJson<MutableList<String>>(
            fourData,
            object : TypeToken<MutableList<String>>() {}.type
        )
        // Only ids that appear in the same-program search results are candidates.
        val canAddList = findRtcDevices()
        LogUtil.d(TAG, "canAddList list:${gson.toJson(canAddList)}")
        saveList.forEach { saveId ->
            val find = canAddList.find {
                it.deviceId == saveId
            } ?: return@forEach
            // Each saved id that is not already shown needs a detail query before it can be added.
            // addDevice is called with showToast false, so a refusal stays silent, and query
            // errors are ignored.
            if (!isCameraInFourList(find)) {
                newMainPagePresenter.queryDeviceDetail(
                    find.deviceId,
                    object : NewMainPagePresenter.DeviceDetailCallback {
                        override fun getDeviceDetailSuccess(newDeviceInfo: NewDeviceInfo) {
                            val info = P2pDataHelp.deviceInfoTranMYDeviceInfo(
                                newDeviceInfo
                            )
                            addDevice(info, newDeviceInfo, false)
                        }

                        override fun onGetDeviceDetailError(res: String?) {

                        }
                    })
            }
        }
    }

    /**
     * Returns a new list of the same-program devices from the cached search, or an empty list when
     * nothing is cached. As a side effect, it marks the current device as selected for the picker.
     */
    private fun findRtcDevices(): MutableList<SearchDeviceResponse.DataBean.RowsBean> {
        if (allFourList.isNullOrEmpty()) return ArrayList()
        val list = ArrayList<SearchDeviceResponse.DataBean.RowsBean>()
        allFourList!!.forEach { bean ->
            if (bean.deviceId == currentDevice?.uId) {
                bean.isFourSelect = true
            }
            if (DeviceFunctionHelper.sameTypeDevice(deviceProgram, bean)) {
                list.add(bean)
            }
        }
        return list
    }


    /**
     * Merges the shown device ids into the saved list instead of replacing it. Saved ids that are
     * not on screen are kept, delUid is removed, and new ids are appended. Example: saved [A, B]
     * with shown [A, C] and no delUid gives [A, B, C]; with delUid B it gives [A, C].
     */
    private fun saveFourCamera(delUid: String? = null) {
        val deviceList = this.deviceList.map {
            it.deviceId
        }
        val key = if (deviceProgram == MYDeviceProgramEnum.PROGRAM_RTC) {
            FourPictureHelper.getRtcFourSpKey()
        } else {
            FourPictureHelper.getFourSpKey()
        }
        val fourData = SharedPrefsManager.getString(key, "")
        val saveList = if (fourData.isEmpty()) {
            ArrayList()
        } else {
            gson.fromJson<MutableList<String>>(
                fourData,
                object : TypeToken<MutableList<String>>() {}.type
            )
        }

        LogUtil.d(TAG, "current list:${gson.toJson(deviceList)}, fourData:$fourData")
        // When nothing is saved yet, the shown list is written as is and delUid is not applied.
        if (saveList.isEmpty()) {
            SharedPrefsManager.putString(key, gson.toJson(deviceList))
            return
        }
        if (null!=delUid&&delUid.isNotEmpty()) {
            saveList.remove(delUid)
        }
        deviceList.forEach {
            if (!saveList.contains(it)) {
                saveList.add(it)
            }
        }
        LogUtil.d(
            TAG,
            "current list:${gson.toJson(deviceList)}, fourData:$fourData ,saveList:${
                gson.toJson(
                    saveList
                )
            }"
        )
        SharedPrefsManager.putString(key, gson.toJson(saveList))
    }

    /**
     * Checks the service's live device list, not the picker flags.
     */
    private fun isCameraInFourList(find: SearchDeviceResponse.DataBean.RowsBean): Boolean {
        return deviceList.firstOrNull { it.deviceId == find.deviceId } != null

    }

    /**
     * Needs both a hidden pane and a stored fullScreenItem.
     */
    fun isFullScreen(): Boolean {
        return fourPictureItemViews.firstOrNull {
            !it.isVisible
        } != null && null != fullScreenItem
    }

    /**
     * Queried from the service on each access instead of being cached.
     */
    private val deviceList: List<MYDeviceInfo>
        get() {
            return fourCameraService.getDeviceList()
        }

    /**
     * 截屏
     */
    fun snapshot() {
        // Needs a selected device with stored info. In full screen it captures the full pane's
        // channel with the device's ultra-HD flag; otherwise it captures the last clicked monitor
        // with the flag false. Each returned path is added to the album and then the saved-images
        // popup is shown, while a failed result or a null list only shows a toast.
        val item = fullScreenItem
        val selected = selectedDevice ?: return
        val device = newDeviceInfos[selected.deviceId] ?: return
        //如果有全屏，截图全屏。
        if (isFullScreen() && null != item) {
            val channel = fourCameraService.getMonitorChannel(item.getVideoMotor())
                ?: return
            // The target file is created before the request is sent.
            val snapshotPathByChannel = getSnapshotPathByChannel(channel);
            OtherUtil.createNewFile(snapshotPathByChannel);
            val data = SnapshotData.create()
                .addSnapshotChannel(channel, snapshotPathByChannel)
            fourCameraService.screenshotAsync(
                selected,
                data,
                DeviceConfig.isUltraHD_Device(device),
                object : MYScreenshotListener {
                    override fun onResult(result: MYScreenShotEnum, paths: MutableList<String>?) {
                        // A failed result or a null list stops the album update.
                        if (result != MYScreenShotEnum.SUCCESS || paths == null) {
                            ToastUtil.showShort(R.string.capture_fail)
                            return
                        }
                        paths.forEach {
                            val file = File(it)
                            P2pPlayHelper.snapshotUpdateAlbum(
                                device,
                                file,
                                context as Activity,
                                muiltSnapshot = false,
                                needToast = false, false
                            )
                        }
                        PopupwindowHelper.getPopupWindowHelper(null)
                            .showSavedImages2Album(context as Activity);
                    }
                })
            //如果之前有选中的画面，截图选中画面
        } else {
            val selectMonitor = selectMonitor ?: return
            val channel = fourCameraService.getMonitorChannel(selectMonitor) ?: return
            val data = SnapshotData.create()
            val path = getSnapshotPathByChannel(channel)
            OtherUtil.createNewFile(path);
            data.addSnapshotChannel(channel, path)
            // A capture with no channel parameters is not sent.
            val params = data.getParams()
            if (params.isEmpty()) {
                return
            }
            fourCameraService.screenshotAsync(
                selected, data, false,
                object : MYScreenshotListener {
                    override fun onResult(
                        result: MYScreenShotEnum,
                        successArray: MutableList<String>?
                    ) {
                        if (result != MYScreenShotEnum.SUCCESS || successArray == null) {
                            ToastUtil.showShort(R.string.capture_fail)
                            return
                        }

                        successArray.forEach {
                            val file = File(it)
                            P2pPlayHelper.snapshotUpdateAlbum(
                                device,
                                file,
                                context as Activity,
                                muiltSnapshot = false,
                                needToast = false, false
                            )
                        }
                        PopupwindowHelper.getPopupWindowHelper(null)
                            .showSavedImages2Album(context as Activity);
                    }

                }
            )
        }
    }

    fun startRecord(listener: DefaultListener<Boolean>) {
        // Reports false at once when no device is selected or the full pane has no channel. In
        // full screen one channel is recorded to one file. Otherwise every monitor of the selected
        // device gets its own file, and the per-channel callbacks share the counter and the
        // failure flag so that the listener fires once.
        val item = fullScreenItem
        val device = selectedDevice
        if (device == null) {
            listener.onCallback(false)
            return
        }
        //如果有全屏，则直接录制全屏。
        if (isFullScreen() && null != item) {
            val channel = fourCameraService.getMonitorChannel(item.getVideoMotor())
            if (channel == null) {
                listener.onCallback(false)
                return
            }
            recordPaths.clear()
            val path = getRecordPath()
            OtherUtil.createNewFile(path);
            recordPaths.add(path)
            fourCameraService.screenRecord(
                device,
                channel,
                path, true,
                startRecordCallback(listener)
            )
        } else {
            val monitors = fourCameraService.getDeviceMonitor(device)
            if (monitors == null || monitors.isEmpty()) {
                listener.onCallback(false)
                return
            }

            var maybeWrong =
                Ref.BooleanRef()
            var loss = Ref.IntRef()
            recordPaths.clear()
            monitors.forEach { monitor ->
                val channel = fourCameraService.getMonitorChannel(monitor)
                // A monitor without a channel counts as already finished, so the completion count
                // can still reach monitors.size.
                if (channel == null) {
                    loss.element++
                    return@forEach
                }
                // Example: a base path ending in <millis>.mp4 becomes <millis>_1.mp4 for channel
                // 1, which keeps each channel's file apart.
                val path = getRecordPath().removeSuffix(".mp4") + "_$channel.mp4"
                recordPaths.add(path)
                fourCameraService.screenRecord(
                    device,
                    channel,
                    path, true,
                    startRecordMonitorCallback(loss, maybeWrong, monitors, listener)
                )
            }
        }
    }

    /**
     * Only a non-empty path to an existing file is handed to SnapshotHelper.
     */
    private fun saveRecordsVideos(path: String?) {
        LogUtil.d(TAG, "saveRecordsVideos:path:$path")
        if (!path.isNullOrEmpty()) {
            val file = File(path)
            val exists = file.exists()
            if (exists) {
                SnapshotHelper.handleMsgSnapshotMp4(context as Activity, file);
            }
        }

    }


    fun stopRecord(): Boolean {
        // Returns false without a selected device, or in full screen when the pane has no channel.
        // Files go to the album only when every stop succeeded, and recordPaths is cleared either
        // way.
        val item = fullScreenItem
        val device = selectedDevice ?: return false
        //如果有全屏，则直接停止录制全屏。
        return if (isFullScreen() && null != item) {
            val channel = fourCameraService.getMonitorChannel(item.getVideoMotor())
                ?: return false
            val stopScreenRecord = fourCameraService.stopScreenRecord(device, channel)
            if (stopScreenRecord && recordPaths.isNotEmpty()) {
                saveRecordsVideos(recordPaths[0])
            }
            recordPaths.clear()
            stopScreenRecord

        } else {
            val monitors = fourCameraService.getDeviceMonitor(device)
            var boolean = true
            monitors?.forEach { monitor ->
                val channel = fourCameraService.getMonitorChannel(monitor)
                    ?: return@forEach
                // The stop call comes before && so it still runs for every channel after an
                // earlier failure.
                boolean = fourCameraService.stopScreenRecord(device, channel) && boolean
            }
            if (boolean&&recordPaths.isNotEmpty()) {
                recordPaths.forEach {
                    saveRecordsVideos(it)
                }
            }
            recordPaths.clear()
            boolean
        }
    }

    /**
     * Channels 1 and 2 map to their own snapshot locations; 0 and any other value use the default.
     */
    private fun getSnapshotPathByChannel(channel: Int) =
        when (channel) {
            1 -> {
                SnapshotHelper.getGunSnapshotPath();
            }
            2 -> {
                SnapshotHelper.getGun2SnapshotPath();
            }
            else -> {
                SnapshotHelper.getSnapshotPath()
            }
        }

    /**
     * The base name is the current time in milliseconds under PATH_RECORD.
     */
    private fun getRecordPath() = PathConfig.PATH_RECORD + System.currentTimeMillis() + ".mp4"
    fun updateOrSetPtzPosition(
        isSet: Boolean,
        info: MYDeviceInfo?,
        event: GetPtzStateResp,
        direct: Int
    ) {
        // Acts only when the event comes from the selected device, and only on that device's first
        // monitor. Steps are mirrored as max minus current, so x_max_steps 100 with x_cur_step 30
        // gives 70. isSet places the indicator directly; otherwise it is updated with the given
        // direction.
        val selected = selectedDevice ?: return
        if (selected.deviceId == event.from_id) {
            val monitors = fourCameraService.getDeviceMonitor(selected) ?: return
            val monitor = monitors
                .takeIf { it.isNotEmpty() }?.get(0) ?: return

            if (isSet) {
                findItemViewByMonitor(monitor)?.setPosition(
                    event.getX_max_steps() - event.getX_cur_step(),
                    event.getY_max_steps() - event.getY_cur_step(),
                    event.getX_max_steps(), event.getY_max_steps()
                )
            } else {
                findItemViewByMonitor(monitor)?.updatePosition(
                    event.getX_max_steps() - event.getX_cur_step(),
                    event.getY_max_steps() - event.getY_cur_step(),
                    event.getX_max_steps(), event.getY_max_steps(), direct
                )
            }
        }
    }

    /**
     * 多马达设备按选中画面的通道控制云台
     */
    fun onTouchWheel(ptzHelper: PtzHelper,direction: MYPtzControlEnum) {
        val selected = selectedDevice
            ?: return
        val newDeviceInfo = newDeviceInfos[selected.deviceId]
            ?: return
        // For multi-motor types 2 and 3, the selected pane's channel 0, 1 or 2 is passed through.
        // With no selected monitor, any other or null channel, or any other motor type, channel 0
        // is used. Example: type 3 with a pane on channel 2 drives channel 2.
        val supportMultiMotorType = DeviceConfig.getSupportMultiMotorType(newDeviceInfo)
        if (supportMultiMotorType == 2 || (3 == supportMultiMotorType)) {
            val selectMonitor = selectMonitor
            if (selectMonitor == null) {
                ptzHelper.updateAddOrSubtract(direction, selected, newDeviceInfo, supportMultiMotorType, 0)
            } else {
                val channel = fourCameraService.getMonitorChannel(selectMonitor)
                if (channel == 0 || channel == 1 || channel == 2) {
                    ptzHelper.updateAddOrSubtract(direction, selected, newDeviceInfo, supportMultiMotorType, channel)
                } else {
                    ptzHelper.updateAddOrSubtract(direction, selected, newDeviceInfo, supportMultiMotorType, 0)
                }
            }
        } else {
            ptzHelper.updateAddOrSubtract(direction, selected, newDeviceInfo, supportMultiMotorType, 0)
        }
    }


    fun stopPtz(ptzHelper: PtzHelper) {
        // The multi-motor flag is true only for types 2 and 3. Without stored info the stop is
        // sent with false.
        val selected = selectedDevice
            ?: return
        val newDeviceInfo = newDeviceInfos[selected.deviceId]
        if (newDeviceInfo == null) {
            ptzHelper.ptzControlStop(selected, false)
        } else {

            val supportMultiMotorType = DeviceConfig.getSupportMultiMotorType(newDeviceInfo)
            ptzHelper.ptzControlStop(selected, supportMultiMotorType == 2 || (3 == supportMultiMotorType))
        }
    }

    fun setVideoDefinition(
        definition: Int,
        listener: MYSetVideoDefinitionListener
    ): MYVideoDefinitionEnum? {
        LogUtil.d(TAG, "setVideoDefinition: current device:$selectedDevice")
        // Returns null without a selected device.
        val device = selectedDevice ?: return null
        // Each enum's code is compared with definition: low, super and auto match their own codes,
        // and any other value falls back to high. The chosen enum is returned before the service
        // reports success or failure.
        val myvde =
            MYVideoDefinitionEnum.AVIOCTRL_QUALITY_LOW.takeUnless { definition != it.code }
                ?: MYVideoDefinitionEnum.AVIOCTRL_QUALITY_SUPER.takeUnless { definition != it.code }
                ?: MYVideoDefinitionEnum.AVIOCTRL_QUALITY_AUTO.takeUnless { definition != it.code }
                ?: MYVideoDefinitionEnum.AVIOCTRL_QUALITY_HIGH

        fourCameraService.setVideoDefinition(device, myvde, listener)
        return myvde
    }

    fun getSeletedDevice(): NewDeviceInfo? {
        // Resolves the selection through newDeviceInfos and returns null when nothing is selected
        // or no info was stored.
        val uid = selectedDevice?.deviceId ?: return null
        return newDeviceInfos[uid]
    }

    fun hidePtzPositionView() {
        fourPictureItemViews.forEach {
            it.hidePositionView()
        }
    }

    private fun createFourCameraService(): FourCameraServiceInterface {
        return LiveServiceFactory.getFourCameraService()
    }

    private fun createNewMainPagePresenter(): NewMainPagePresenter {
        // In this view the presenter serves device detail queries.
        return NewMainPagePresenter(DefaultMainPageViewV3())
    }

    /**
     * 确认移除时, 把长按选中的那路摄像头移出四画面
     */
    private fun createDeleteFourDialog(context: Context, view: FourPictureView): DeleteFourDialog {
        val dialog = DeleteFourDialog(context)
        dialog.setButtonOkListener {
            // Nothing happens without a device stored by a long press. The stored device is
            // cleared after deletion, so a later OK with no new long press does nothing.
            val data = view.deletedCameraData ?: return@setButtonOkListener
            view.deleteCamera(data.deviceId)
            view.deletedCameraData = null
        }
        return dialog
    }

    /**
     * 设备选择器: 确认后, 新勾选的设备加入四画面, 取消勾选的移出(打开页面的设备除外)
     */
    private fun selectWindowClickListener(
        window: PopupWindowRight,
        view: FourPictureView
    ): PopupWindowRight.onClickListener {
        return object : PopupWindowRight.onClickListener {
            override fun setOnCancel() {
                window.dismiss()
            }

            override fun setOnComfirm(deviceList: MutableList<SearchDeviceResponse.DataBean.RowsBean>) {
                window.dismiss()
                deviceList.forEach { bean ->
                    if (bean.deviceId == view.currentDevice?.uId) return@forEach
                    // A ticked device that is not shown is added, and an unticked device that is
                    // shown is removed. Devices already in the matching state are left alone.
                    val inFour = view.isCameraInFourList(bean)
                    if (bean.isFourSelect && !inFour) {
                        // Devices for which MainPageHelper returns no info are skipped. addDevice
                        // is called with its default, so a refusal shows a toast.
                        val newDeviceInfo = MainPageHelper.getNewDeviceBeanById(bean.deviceId)
                            ?: return@forEach
                        view.addDevice(P2pDataHelp.deviceInfoTranMYDeviceInfo(newDeviceInfo), newDeviceInfo)
                    } else if (!bean.isFourSelect && inFour) {
                        view.deleteCamera(bean.deviceId)
                    }
                }
            }
        }
    }

    private fun startRecordCallback(listener: DefaultListener<Boolean>): MYScreenRecordListener {
        // Passes the single full-screen result straight through.
        return MYScreenRecordListener { success ->
            listener.onCallback(success)
        }
    }

    /**
     * 多路录制: 每一路回报一次结果, 没有通道的路已计入 loss; 所有路都有了结果才回调,
     * 其中任何一路失败则回调 false
     */
    private fun startRecordMonitorCallback(
        loss: Ref.IntRef,
        maybeWrong: Ref.BooleanRef,
        monitors: List<MYVideoMonitor>,
        listener: DefaultListener<Boolean>
    ): MYScreenRecordListener {
        // Example: with three monitors of which one has no channel, the counter starts at 1. Two
        // results bring it to 3, and the listener then fires with false if either of them failed.
        return MYScreenRecordListener { success ->
            if (!success) {
                maybeWrong.element = true
            }
            loss.element++
            if (loss.element == monitors.size) {
                listener.onCallback(!maybeWrong.element)
            }
        }
    }

}
