/*
 * Shows up to four RTC camera tiles in a two-column, non-scrolling grid, with a full-screen
 * monitor that a tile can be moved into by double-clicking it. setCurrentDevice adds tiles for the
 * host's device first, then restores device IDs saved in shared preferences. The right-hand popup
 * adds or removes devices, and saveFourCamera stores those changes. The adapter's cameraList is
 * the shared state that add, delete, capture and clear all read or change, and one camera fills
 * one to three tiles depending on its type. The host tears the view down through onScreenChange,
 * quitFourCameraView or onBackPress, and listens through the public callback properties.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvirex.basic.arch.ext.isVisible
import com.belvirex.basic.data.prefs.SharedPrefsManager
import com.belvirex.basic.log.LogUtil
import com.belvirex.biz.main_page.MainPageHelper
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.jp2p.RtcCamera
import com.belvirex.jp2p.RtcCameraManager
import com.belvirex.jp2p.RtcCommander
import com.belvirex.jp2p.camera.JaVideoMonitor
import com.belvirex.lib_common_ui.DeleteFourDialog
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.ComponentManager
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.view.main_page.DefaultMainPageViewV3
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainPagePresenter
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.FourPictureHelper
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.P2pPlayHelper
import com.belvirex.qiaoanzhilian.ui.activity.four_picture.PopupWindowRight
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GridDividerItemDecoration
import com.belvirex.qiaoanzhilian.ui.activity.jartc.helper.DeviceFunctionHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.bean.v3.device_list.SearchDeviceResponse
import java.io.File

@Deprecated("自从新架构版本后被废弃")
class RtcFourCameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val rlvCamera by lazy { findViewById<RecyclerView>(R.id.rlv_camera)!! }
    private val viewFullScreen by lazy { findViewById<View>(R.id.full_screen)!! }
    private val gson = Gson()
    /**
     * Created on first access. Its double-click undoes the full-screen state in the same steps as
     * the back-press branch that returns 2: detach the camera, clear currentFullScreenCamera, hide
     * the container.
     */
    private val fullScreenMonitor by lazy {
        findViewById<JaVideoMonitor>(R.id.full_screen_monitor)!!.apply {
            onMonitorReady = {
                fullScreenStatusView.isVisible = false
            }
            // Toggles the host's controller: when getControllerVisible is unset or returns false,
            // showController receives true.
            setOnClickListener { viewFullScreen ->
                showController?.invoke(getControllerVisible?.invoke() != true)
            }
            onDoubleClick = {
                detachCamera()
                onStopEvents?.invoke()
                currentFullScreenCamera = null
                viewFullScreen.isVisible = false
            }
        }
    }

    private val mDeviceListView by lazy { DefaultMainPageViewV3() }

    private val newMainPagePresenter by lazy { NewMainPagePresenter(mDeviceListView) }

    /**
     * OK removes whichever tile data showDeletedDialog last stored; if nothing was stored, the
     * click does nothing.
     */
    private val deleteFourDialog by lazy {
        DeleteFourDialog(context).apply {
            setButtonOkListener {
                val data = deletedCameraData ?: return@setButtonOkListener
                deleteCamera(data.uid)
            }
        }
    }

    private val fullScreenStatusView by lazy { findViewById<CameraStatusView>(R.id.full_screen_status_view)!! }

    private var currentDevice: NewDeviceInfo? = null
    private var currentFullScreenCamera: RtcCamera? = null
    /**
     * Set before the dialog opens so the OK listener knows which uid to remove.
     */
    private var deletedCameraData: RtcFourCameraData? = null
    /**
     * Cached result of searchRtcDevicesFor4Monitor; a null or empty value makes doAddCamera and
     * setCurrentDevice search again before going on.
     */
    private var allFourList: List<SearchDeviceResponse.DataBean.RowsBean>? = null
    private var selectedCameraWindow: PopupWindowRight? = null
    /**
     * Number of snapshots capture() started; compared with currentSnapShotCount to decide when
     * captureSuccess fires.
     */
    private var snapShotCount = 0
    private var currentSnapShotCount = 0
    private val adapter by lazy {
        RtcFourCameraAdapter().apply {
            // Re-attaches the full-screen monitor only for a non-null camera that differs from
            // currentFullScreenCamera; in every case the full-screen container is shown with the
            // controller visible.
            doubleClick = { camera, position ->
                if (null != camera && camera != currentFullScreenCamera) {
                    fullScreenMonitor.detachCamera()
                    fullScreenMonitor.attachCamera(camera, position)
                }
                onStopEvents?.invoke()
                showController?.invoke(true)
                viewFullScreen.isVisible = true
            }

            addCamera = {
                doAddCamera()
            }

            showController = {
                this@RtcFourCameraView.showController?.invoke(it)
            }

            // PTZ is offered only when the selected tile's streamId is 0.
            onCameraSelected = { camera ->
                canShowPtz?.invoke(camera.streamId == 0)
                this@RtcFourCameraView.onCameraSelected?.invoke(camera)
            }

            onDelete = {
                showDeletedDialog(it)
            }

            onRePlayClick = {
                reconnected(it)
            }
        }
    }

    /**
     * Host hooks; all are nullable and called with ?., so any that are unset are skipped.
     */
    var onStopEvents: (() -> Unit)? = null
    var showController: ((Boolean) -> Unit)? = null
    var getControllerVisible: (() -> Boolean)? = null
    var onCameraSelected: ((RtcFourCameraData) -> Unit)? = null
    var canShowPtz: ((Boolean) -> Unit)? = null
    var captureSuccess: (() -> Unit)? = null

    companion object {
        const val TAG = "RtcFourCameraView"
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_rtc_four_camera, this)
        // Two columns with scrolling off in both directions, so the grid shows its tiles as at
        // most two rows; addCameraData keeps the total at four or fewer.
        rlvCamera.layoutManager = object : GridLayoutManager(context, 2) {
            override fun canScrollHorizontally() = false

            override fun canScrollVertically() = false
        }

        rlvCamera.addItemDecoration(
            GridDividerItemDecoration(
                resources.getColor(R.color.C_7A_7A_7A),
                resources.getDimensionPixelOffset(R.dimen.dp_1)
            )
        )


        rlvCamera.adapter = adapter
    }

    /**
     * One camera can fill several tiles, so every tile with the same uid is reset. Nothing changes
     * if the manager has no camera for the uid.
     */
    private fun reconnected(data: RtcFourCameraData) {
        val camera = RtcCameraManager.getCamera(data.uid) ?: return

        adapter.cameraList.filter {
            it.uid == data.uid
        }.forEach {
            it.reset()
        }

        startShow(camera)
    }

    /**
     * Appends one tile per index from 0 to getCameraCount minus 1, then refreshes the whole grid.
     */
    private fun addCamera(camera: RtcCamera, info: NewDeviceInfo) {
        val count = getCameraCount(camera)
        for (index in 0 until count) {
            adapter.cameraList.add(createRtcFourCameraData(info, index))
        }

        adapter.notifyDataSetChanged()

        startShow(camera)

        Log.d(TAG, "camera size:${adapter.cameraList.size}")
    }

    /**
     * Ignored while the popup is open; when no device list is cached, the popup opens from the
     * search callback once results arrive.
     */
    private fun doAddCamera() {
        if (true == selectedCameraWindow?.isShowing) {
            return
        }

        if (allFourList.isNullOrEmpty()) {
            DeviceFunctionHelper.searchRtcDevicesFor4Monitor {
                allFourList = it
                showRightWindow()
            }
        } else {
            showRightWindow()
        }
    }

    /**
     * Pre-checks every listed device that already has a tile, so the popup opens showing the
     * grid's contents; a new popup instance is built each time.
     */
    private fun showRightWindow() {
        if (null != allFourList && allFourList!!.isNotEmpty()) {
            allFourList?.forEach { item ->
                item.isFourSelect = adapter.cameraList.any { it.uid == item.deviceId }
            }

            selectedCameraWindow = getSelectWindow(allFourList!!)
            selectedCameraWindow?.showAtLocation(this, Gravity.END or Gravity.BOTTOM, 0, 0)
        }
    }

    // 每种相机类型占用的画面数
    private fun getCameraCount(camera: RtcCamera) = when (camera.cameraType) {
        // For example, a camera of type 2 takes three tiles and leaves one free slot out of four.
        1 -> 2
        2 -> 3
        4 -> 2
        else -> 1
    }

    /**
     * The popup is half of ComponentManager.mHeight tall. On confirm, checked devices that have no
     * tile are added and saved, and unchecked devices that have a tile are deleted.
     */
    private fun getSelectWindow(dataList: List<SearchDeviceResponse.DataBean.RowsBean>): PopupWindowRight {
        val popupWindowRight =
            PopupWindowRight(context, ComponentManager.mHeight / 2, dataList, currentDevice)

        popupWindowRight.setOnClickListener(object : PopupWindowRight.onClickListener {
            override fun setOnCancel() {
                popupWindowRight.dismiss()
            }

            override fun setOnComfirm(list: List<SearchDeviceResponse.DataBean.RowsBean?>?) {
                popupWindowRight.dismiss()

                if (list.isNullOrEmpty()) {
                    return
                }

                list.forEach { item ->
                    if (null == item) {
                        return@forEach
                    }

                    // Checked and absent means add; checked and present means skip; unchecked and
                    // present means delete; unchecked and absent means nothing.
                    if (item.isFourSelect) {
                        if (isCameraInFourList(item)) {
                            return@forEach
                        }

                        val device = MainPageHelper.getNewDeviceBeanById(item.deviceId)
                        val camera = RtcCameraManager.getCamera(item.deviceId)

                        if (null != camera && null != device) {
                            addCameraData(camera, device)
                            saveFourCamera()
                        } else {
                            // The detail query is asynchronous, so its tiles can arrive after
                            // later items in the list, and tile order may differ from list order.
                            newMainPagePresenter.queryDeviceDetail(
                                item.deviceId,
                                object : NewMainPagePresenter.DeviceDetailCallback {
                                    override fun getDeviceDetailSuccess(newDeviceInfo: NewDeviceInfo) {
                                        val newCamera = RtcCameraManager.createCamera(
                                            newDeviceInfo.nickName,
                                            newDeviceInfo.uId,
                                            newDeviceInfo.devicePasswd,
                                            DeviceConfig.getRtcCameraType(newDeviceInfo)
                                        )

                                        addCameraData(newCamera, newDeviceInfo)
                                        saveFourCamera()
                                    }

                                    override fun onGetDeviceDetailError(errorMsg: String?) {
                                        // Any failure shows the generic error; errorMsg is not
                                        // passed on.
                                        mDeviceListView.showErrorMsg(null)
                                    }
                                })
                        }
                    } else {
                        if (isCameraInFourList(item)) {
                            deleteCamera(item.deviceId)
                        }
                    }
                }
            }
        })

        return popupWindowRight
    }

    /**
     * Capacity check against four tiles. Example: with 2 tiles in use, a type-2 camera needs 3,
     * and 2 < 3, so it is skipped silently; a type-1 camera needs 2 and fits exactly.
     */
    private fun addCameraData(camera: RtcCamera, device: NewDeviceInfo) {
        val needCount = 4 - adapter.cameraList.size
        LogUtil.d(TAG, "needCount:$needCount")

        if (needCount <= 0 || needCount < getCameraCount(camera)) {
            return
        }

        addCamera(camera, device)
    }

    /**
     * Re-adds saved devices in their stored order, taking only IDs that findRtcDevices returns and
     * skipping devices already shown. Unlike the popup path, this does not save again.
     */
    private fun findSuitableCameraAdd() {
        val fourData =
            SharedPrefsManager.getString(FourPictureHelper.getRtcFourSpKey(), "");
        LogUtil.d(TAG, "four data:$fourData")
        if (fourData.isEmpty()) {
            return
        }

        // The stored value is a JSON array of device ID strings, in the form saveFourCamera
        // writes.
        val currentList: MutableList<String> = gson.fromJson(
            fourData,
            object : TypeToken<MutableList<String>>() {}.type
        )

        val canAddList = findRtcDevices()

        LogUtil.d(TAG, "canAddList list:${gson.toJson(canAddList)}")

        currentList.forEach { deviceId ->
            val item = canAddList.firstOrNull { it.deviceId == deviceId } ?: return@forEach

            if (isCameraInFourList(item)) {
                return@forEach
            }

            val camera = RtcCameraManager.getCamera(item.deviceId)
            val device = MainPageHelper.getNewDeviceBeanById(item.deviceId)
            if (null != camera && null != device) {
                addCameraData(camera, device)
            } else {
                newMainPagePresenter.queryDeviceDetail(
                    item.deviceId,
                    object : NewMainPagePresenter.DeviceDetailCallback {
                        override fun getDeviceDetailSuccess(newDeviceInfo: NewDeviceInfo) {
                            val newCamera = RtcCameraManager.createCamera(
                                newDeviceInfo.nickName,
                                newDeviceInfo.uId,
                                newDeviceInfo.devicePasswd,
                                DeviceConfig.getRtcCameraType(newDeviceInfo)
                            )

                            addCameraData(newCamera, newDeviceInfo)
                        }

                        override fun onGetDeviceDetailError(errorMsg: String?) {
                            mDeviceListView.showErrorMsg(null)
                        }
                    })
            }
        }
    }

    /**
     * Besides filtering rows that pass isRtcDevice, this marks the current device's row as
     * isFourSelect in the cached list itself.
     */
    private fun findRtcDevices(): MutableList<SearchDeviceResponse.DataBean.RowsBean> {
        if (allFourList.isNullOrEmpty()) {
            return mutableListOf()
        }

        val temp = mutableListOf<SearchDeviceResponse.DataBean.RowsBean>()
        allFourList!!.forEach {
            if (it.deviceId == currentDevice?.uId) {
                it.isFourSelect = true
            }

            if (isRtcDevice(it))
                temp.add(it)
        }

        return temp.toMutableList()
    }

    /**
     * Returns early for non-RTC devices, devices with no manager camera, and devices already on
     * the grid; currentDevice changes only after those checks pass.
     */
    fun setCurrentDevice(newDevice: NewDeviceInfo) {
        if (!newDevice.isRtcDevice()) {
            return
        }

        val camera = RtcCameraManager.getCamera(newDevice.uId) ?: return

        if (adapter.cameraList.any { it.uid == camera.uid }) {
            return
        }

        currentDevice = newDevice

        val count = getCameraCount(camera)
        for (index in 0 until count) {
            adapter.cameraList.add(createRtcFourCameraData(newDevice, index))
        }
        // Notifies only the new tiles. Example: an empty grid plus a type-1 camera gives start 0
        // and count 2.
        adapter.notifyItemRangeChanged(adapter.cameraList.size - count, count)

        startShow(camera)

        if (allFourList.isNullOrEmpty()) {
            DeviceFunctionHelper.searchRtcDevicesFor4Monitor {
                allFourList = it
                findSuitableCameraAdd()
            }
        } else {
            findSuitableCameraAdd()
        }
    }

    /**
     * Only a switch to landscape tears down the grid and full-screen state; portrait leaves
     * everything as it is.
     */
    fun onScreenChange(isLandscape: Boolean) {
        if (isLandscape) {
            clear()
            currentFullScreenCamera = null
            viewFullScreen.isVisible = false
            isVisible = false
            selectedCameraWindow?.dismiss()
        }
    }

    /**
     * Undoes the same three layers as onBackPress, popup then full screen then grid, but all in
     * one call.
     */
    fun quitFourCameraView() {
        if (true == selectedCameraWindow?.isShowing) {
            selectedCameraWindow?.dismiss()
        }

        if (viewFullScreen.isVisible) {
            fullScreenMonitor.detachCamera()
            currentFullScreenCamera = null
            viewFullScreen.isVisible = false
        }

        if (isVisible) {
            clear()
            isVisible = false
        }
    }

    // 1表示关闭四分屏，2表示退出全屏，3表示关闭弹窗，0无状态
    fun onBackPress(): Int {
        // Undoes one layer per call, innermost first, so the host can call it repeatedly until it
        // returns 0.
        return if (true == selectedCameraWindow?.isShowing) {
            selectedCameraWindow?.dismiss()
            3
        } else if (viewFullScreen.isVisible) {
            fullScreenMonitor.detachCamera()
            currentFullScreenCamera = null
            viewFullScreen.isVisible = false
            2
        } else if (isVisible) {
            clear()
            isVisible = false
            1
        } else {
            0
        }
    }

    fun getSelectedCamera(): RtcFourCameraData? {
        // Returns null when selectedPosition is outside the list, for example -1 or a position
        // left stale by a deletion.
        return if (adapter.selectedPosition in 0 until adapter.cameraList.size) {
            adapter.cameraList[adapter.selectedPosition]
        } else {
            null
        }
    }

    fun closeSelectedWindow() {
        if (true == selectedCameraWindow?.isShowing) {
            selectedCameraWindow?.dismiss()
        }
    }

    /**
     * distinct() stops a camera that fills several tiles only once, and the current device's
     * camera is never stopped here.
     */
    fun clear() {
        adapter.clearCamera()
        fullScreenMonitor.detachCamera()
        viewFullScreen.isVisible = false
        adapter.cameraList.map {
            RtcCameraManager.getCamera(it.uid)
        }.distinct().forEach {
            if (it?.uid != currentDevice?.uId && null != it) {
                RtcCommander.stopLive(it)
            }
        }
    }

    /**
     * Matches a popup row's deviceId against tile uids.
     */
    private fun isCameraInFourList(item: SearchDeviceResponse.DataBean.RowsBean): Boolean {
        return adapter.cameraList.any {
            it.uid == item.deviceId
        }
    }

    private fun startShow(camera: RtcCamera) {
    }

    /**
     * 拍照结果回调
     */
    private val snapshotListener by lazy { {bitmap: Bitmap -> saveBitmapUpdate2Album(bitmap)} }

    /**
     * Captures every ready tile of the selected camera's uid, so a multi-tile camera gives several
     * images; both counters reset on each call.
     */
    fun capture() {
        val uid = getSelectedCamera()?.uid ?: return

        val cameraList = adapter.cameraList.filter {
            it.uid == uid && it.viewHolder?.monitorView?.isReady() == true
        }

        snapShotCount = cameraList.size
        currentSnapShotCount = 0

        if (cameraList.isEmpty()) {
            return
        }

        cameraList.forEach {
            val monitorView = it.viewHolder?.monitorView
            monitorView?.onCaptured = snapshotListener
            monitorView?.captureBitmap()
        }
    }

    /**
     * Saving is asynchronous; the album entry uses whatever camera is selected when the save
     * finishes. A failed save returns before counting, so captureSuccess does not fire for that
     * capture round.
     */
    private fun saveBitmapUpdate2Album(bitmap: Bitmap) {
        val destPath = SnapshotHelper.getSnapshotPath()
        SnapshotHelper.asyncSaveBitmap(bitmap, destPath) { saveSuccess: Boolean ->
            if (!saveSuccess) return@asyncSaveBitmap

            // 保存抓拍图片到相册
            P2pPlayHelper.snapshotUpdateAlbum(getSelectedCamera()?.newDeviceInfo, File(destPath), context as Activity)

            // Posting moves the counter update onto the view's thread, so updates from different
            // saves run one at a time.
            post {
                // Example: three tiles captured; the third successful save raises the count to 3,
                // which meets 3 and fires captureSuccess.
                if (++currentSnapShotCount >= snapShotCount) {
                    captureSuccess?.invoke()
                }
            }
        }
    }

    /**
     * Merges tile uids into the stored list. An empty store receives the current uids as they are,
     * one entry per tile. Otherwise discardId loses one occurrence, and new uids are added at the
     * end while the existing order is kept. Example: stored [A,B], grid [A,C], discard B gives
     * [A,C].
     */
    private fun saveFourCamera(discardId: String? = null) {
        val currentList = adapter.cameraList.map {
            it.uid
        }.toList()

        val fourData =
            SharedPrefsManager.getString(FourPictureHelper.getRtcFourSpKey(), "")

        val saveList: MutableList<String> = if (fourData.isEmpty()) {
            mutableListOf()
        } else {
            gson.fromJson(fourData, object : TypeToken<MutableList<String>>() {}.type)
        }

        LogUtil.d(TAG, "current list:${gson.toJson(currentList)}, fourData:$fourData")

        if (saveList.isEmpty()) {
            SharedPrefsManager.putString(FourPictureHelper.getRtcFourSpKey(), gson.toJson(currentList))
            return
        }

        if (!discardId.isNullOrEmpty()) {
            saveList.remove(discardId)
        }

        currentList.forEach { item ->
            if (saveList.none {
                    it == item
                }) {
                saveList.add(item)
            }
        }

        LogUtil.d(TAG, "current list:${gson.toJson(currentList)}, fourData:$fourData ,saveList:${gson.toJson(saveList)}")

        SharedPrefsManager.putString(FourPictureHelper.getRtcFourSpKey(), gson.toJson(saveList))
    }

    /**
     * Unbinds and then removes every tile for the uid. The stored list is updated only when the
     * manager still has a camera for that uid.
     */
    private fun deleteCamera(uid: String) {
        val deletedList = adapter.cameraList.filter {
            it.uid == uid
        }
        deletedList.forEach {
            it.unBindViewHolder()
        }

        adapter.cameraList.removeAll(deletedList)
        adapter.notifyDataSetChanged()

        val camera = RtcCameraManager.getCamera(uid) ?: return

        saveFourCamera(uid)
    }

    /**
     * The current device's tiles cannot be removed. A second request while the dialog is open
     * replaces the stored target without opening another dialog.
     */
    private fun showDeletedDialog(data: RtcFourCameraData) {
        if (data.uid == currentDevice?.uId) {
            ToastUtil.showShort(R.string.device_cannot_delete)
            return
        }

        deletedCameraData = data

        if (deleteFourDialog.dialogIsShow()) {
            return
        }
        deleteFourDialog.showUnattendedDialog(context as Activity)
    }
}
