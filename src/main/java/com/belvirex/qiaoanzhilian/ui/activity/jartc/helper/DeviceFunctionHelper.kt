/*
 * Singleton helper for live-view screens that saves snapshots from a multi-view monitor, handles
 * device solution-switching events, checks sharing permissions and runs device searches. Switching
 * state is shared through switchUid. A status-1 event with switch_level 0 records the device, and
 * stopSwitch tears down its connection and clears the field. A status-0 event either rebuilds the
 * connection for the new type in the background or relaunches the device list screen. Both search
 * methods reuse one lazily built presenter and report results through callbacks. They call back
 * only on success with a non-null list.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc.helper

import android.content.Context
import android.content.Intent
import android.util.Log

import com.belvirex.androidmysdk.live.bean.MYCamera
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYDeviceProgramEnum
import com.belvirex.androidmysdk.setting.globalListener.bean.DeviceSolutionSwitchingResp
import com.belvirex.basic.component.ActivityManager
import com.belvirex.biz.main_page.MainPageHelper
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.common.config.PathConfig
import com.belvirex.common.util.SDCardUtil
import com.belvirex.jp2p.RtcCamera
import com.belvirex.jp2p.RtcCameraManager
import com.belvirex.p2p.P2PManager
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.DeviceUtil
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity
import com.belvirex.qiaoanzhilian.ali.view.main_page.SearchDevicePresenterImpl
import com.belvirex.qiaoanzhilian.ui.activity.helper.P2pDataHelp
import com.belvirex.qiaoanzhilian.ui.activity.jartc.MultiMonitorView
import com.belvirex.qiaoanzhilian.ui.activity.jartc.getSearchTypeByRtcCameraType
import com.belvirex.qiaoanzhilian.ui.activity.jartc.isBelvirexSolution
import com.belvirex.qiaoanzhilian.ui.activity.jartc.isRtcDevice
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.bean.v3.device_list.SearchDeviceResponse
import com.raldatro.lib_common_data.constant.SharePermission

import org.greenrobot.eventbus.EventBus

object DeviceFunctionHelper {

    /**
     * Intent extra key set to true when the device list screen is relaunched after a finished
     * switch.
     */
    const val SWITCH_P2P = "switch_p2p"

    /**
     * Intent extra key that carries the uid of the switched device on that relaunch.
     */
    const val DEVICE_UID = "deviceUid"

    const val TAG = "Device"

    var count = 0

    /**
     * Built on first use and then shared by both search methods below.
     */
    private val searchDevicePresenter by lazy {
        SearchDevicePresenterImpl()
    }


    /**
     * Saves nothing when the SD card is not valid. Otherwise three independent snapshot requests
     * run, one per view, and each saves to its own path derived from uid. Results are only logged,
     * so a failed save is not reported to the caller.
     */
    @JvmStatic
    fun capture(monitorView: MultiMonitorView, uid: String) {
        if (SDCardUtil.isSDCardValid()) {
            monitorView.snapshotBallForResult {
                val path = PathConfig.getMainSnapshotPath(uid)
                SnapshotHelper.asyncSaveBitmap(it, path) { success ->
                    Log.d(TAG, "success:$success,bitmap,path:$path")
                }
            }

            monitorView.snapShotGun1ForResult {
                val path = PathConfig.getGunMainSnapshotPath(uid)
                SnapshotHelper.asyncSaveBitmap(it, path) { success ->
                    Log.d(TAG, "success:$success,bitmap,path:$path")
                }
            }

            monitorView.snapShotGun2ForResult {
                val path = PathConfig.getGunMainSnapshotPath2(uid)
                SnapshotHelper.asyncSaveBitmap(it, path) { success ->
                    Log.d(TAG, "success:$success,bitmap,path:$path")
                }
            }
        }
    }

    fun getDeviceDetailInfo() {}

    /**
     * Returns false when entry [1] of the device list data is null. Otherwise it posts, on the
     * default EventBus, a response describing a finished switch (status 0) from type 1 to type 2
     * for that device's uId.
     */
    @JvmStatic
    fun mockSwitchData(): Boolean {
        val deviceInfo = MainPageHelper.getDeviceListData()[1] ?: return false
        val resp = DeviceSolutionSwitchingResp().apply {
            status = 0
            from_id = deviceInfo.uId
            old_type = 1
            new_type = 2
        }
        EventBus.getDefault().post(resp)
        return true

    }

    /**
     * Uid of the device whose switch has started. An empty string means none is pending.
     */
    var switchUid = ""

    /**
     * Returns true only when it starts the device list activity. It returns false in every other
     * case, including a null resp.
     */
    @JvmStatic
    fun receivedSwitchEvent(
        context: Context,
        resp: DeviceSolutionSwitchingResp?,
        deviceInfo: NewDeviceInfo? = null
    ): Boolean {

        if (resp == null) return false

        when (resp.status) {

            // Status 0 is treated as a finished switch. Without deviceInfo the global connection
            // is rebuilt. With deviceInfo, only a screen showing that same device reacts.
            0 -> {


                //查找相同的设备 已经在开启状态
                if (deviceInfo == null) {

                    val device = MainPageHelper.getDeviceInfoById(resp.from_id)

                    // Equal old and new types mean nothing changed, so no connection is touched.
                    if (resp.old_type == resp.new_type) {

                    } else {
                        // The existing connection is removed first, whichever kind it is, and then
                        // one is created for new_type. For example, old_type 1 and new_type 2
                        // removes the RtcCamera, converts the device to MYDeviceInfo, creates a
                        // P2P camera and sets rtcType to 2. A new_type other than 1 or 2 creates
                        // no camera, but rtcType is still updated.
                        if (device != null) {
                            val findCamera = DeviceUtil.findCamera(resp.from_id)
                            if (findCamera is RtcCamera) {
                                RtcCameraManager.removeCamera(resp.from_id)
                            }
                            if (findCamera is MYCamera) {
                                // The MYCamera is stopped, then disconnected, then dropped from
                                // DeviceUtil's list, the same sequence stopSwitch uses.
                                findCamera.TK_stop(0)
                                findCamera.TK_disconnect()
                                DeviceUtil.removeCamera(findCamera)
                            }
                            if (resp.new_type == 1) {
                                val rtcCameraType = DeviceConfig.getRtcCameraType(device)
                                RtcCameraManager.createCamera(
                                    device.nickName,
                                    device.uId,
                                    device.devicePasswd,
                                    rtcCameraType
                                )
                            }
                            if (resp.new_type == 2) {
                                val myDeviceInfo: MYDeviceInfo =
                                    P2pDataHelp.deviceInfoTranMYDeviceInfo(device)
                                P2PManager.getInstance().createCamera(myDeviceInfo)
                            }
                            // Stores the new type on the device object returned by
                            // MainPageHelper.getDeviceInfoById.
                            device.rtcType = resp.new_type
                        }
                    }
                } else {
                    // Acts only when the event concerns the device on screen and the type really
                    // changed. If no bean is found for the uid, it falls through and returns
                    // false.
                    if (deviceInfo.uId == resp.from_id && resp.old_type != resp.new_type) {
                        //切换成功 重新进入该设备 传入 切换标志
                        val switchedDevice = MainPageHelper.getNewDeviceBeanById(resp.from_id)
                        if (switchedDevice != null) {
                            // The bean is updated before the activity starts, so the relaunched
                            // screen can read the new rtcType.
                            switchedDevice.rtcType = resp.new_type
                            val intent = Intent(context, NewMainDeviceListActivity::class.java)
                            intent.putExtra(SWITCH_P2P, true)
                            intent.putExtra(DEVICE_UID, resp.from_id)
                            context.startActivity(intent)
                            return true;
                        }

                    }
                }
            }

            // Status 1 means a switch has begun. Only switch_level 0 is recorded. If the device
            // list is the top activity, the connection is torn down at once. Otherwise switchUid
            // stays set until stopSwitch is called.
            1 -> {
                //开始切换
                if(resp.switch_level==0){
                    switchUid=resp.from_id
                    val topActivity = ActivityManager.getInstance().topActivity
                    if(topActivity is NewMainDeviceListActivity){

                        stopSwitch()
                    }
                }
            }

        }

        return false
    }

    /**
     * Tears down the pending device's connection with the same steps used for a finished switch.
     * switchUid is then cleared even when it was already empty, so repeated calls do nothing after
     * the first.
     */
    @JvmStatic
    fun stopSwitch() {
        if (switchUid.length > 0) {
            val findCamera = DeviceUtil.findCamera(switchUid)
            if (findCamera is RtcCamera) {
                RtcCameraManager.removeCamera(switchUid)
            }

            if (findCamera is MYCamera) {
                findCamera.TK_stop(0)
                findCamera.TK_disconnect()
                DeviceUtil.removeCamera(findCamera)
            }
        }

        switchUid = ""
    }


    /**
     * 该设备被分享了云台控制权限
     */
    fun hasUserShareCloudControl(deviceInfo: NewDeviceInfo?): Boolean = if (deviceInfo == null || deviceInfo.selfDevice()) {
        // 设备所有者
        false
    } else {
        // 设备所有者分享给当前用户的设备
        deviceInfo.sharePermission?.contains(SharePermission.PERMISSION_203_CLOUD_CONTROL) ?: false
    }

    /**
     * 该设备被分享了视频回放权限
     */
    fun hasUserSharePlaybackVideo(deviceInfo: NewDeviceInfo?): Boolean = if (deviceInfo == null || deviceInfo.selfDevice()) {
        // 设备所有者
        false
    } else {
        // 设备所有者分享给当前用户的设备
        deviceInfo.sharePermission?.contains(SharePermission.PERMISSION_201_PLAYBACK_VIDEO) ?: false
    }


    /**
     * 该设备被分享了语音对讲权限
     */
    fun hasUserShareVoiceIntercom(deviceInfo: NewDeviceInfo?): Boolean = if (deviceInfo == null || deviceInfo.selfDevice()) {
        // 设备所有者
        false
    } else {
        // 设备所有者分享给当前用户的设备
        deviceInfo.sharePermission?.contains(SharePermission.PERMISSION_202_VOICE_INTERCOM) ?: false
    }


    /**
     * PROGRAM_RTC matches RTC devices. Every other program matches Belvirex-solution devices that are
     * not RTC, so the two groups never overlap.
     */
    fun sameTypeDevice(deviceProgram: MYDeviceProgramEnum, device: SearchDeviceResponse.DataBean.RowsBean): Boolean {
        // For example, an RTC device matches PROGRAM_RTC, but it matches no other program even if
        // it is a Belvirex-solution device.
        return if (deviceProgram == MYDeviceProgramEnum.PROGRAM_RTC) {
            isRtcDevice(device)
        } else {
            device.isBelvirexSolution && !isRtcDevice(device)
        }
    }

    /**
     * The RTC camera type is mapped to a search type, and the keyword is empty. On failure a
     * network toast is shown and onResult is never called. A null list also skips the callback,
     * and null rows are dropped before the callback runs.
     */
    fun searchRtcDeviceByType(deviceType: Int, onResult: (MutableList<SearchDeviceResponse.DataBean.RowsBean>) -> Unit) {
        searchDevicePresenter.searchDevice(
            getSearchTypeByRtcCameraType(deviceType), "",
            object : SearchDevicePresenterImpl.SearchDeviceCallBack {

                override fun getDeviceListFail(errMsg: String?) {
                    ToastUtil.showShort(R.string.no_network_click)
                }

                override fun getDeviceListSuccess(dataList: List<SearchDeviceResponse.DataBean.RowsBean?>?) {
                    if (dataList == null) return
                    onResult.invoke(dataList.filterNotNull().toMutableList())
                }
            }
        )
    }

    /**
     * Searches with type 6 and an empty keyword. On failure a network toast is shown and onResult
     * is not called. On success onResult may receive an empty list.
     */
    fun searchRtcDevicesFor4Monitor(
        deviceProgram: MYDeviceProgramEnum = MYDeviceProgramEnum.PROGRAM_RTC,
        onResult: (List<SearchDeviceResponse.DataBean.RowsBean>) -> Unit
    ) {
        searchDevicePresenter.searchDevice(6, "", object : SearchDevicePresenterImpl.SearchDeviceCallBack {

            override fun getDeviceListFail(errMsg: String?) {
                ToastUtil.showShort(R.string.no_network_click)
            }

            override fun getDeviceListSuccess(dataList: List<SearchDeviceResponse.DataBean.RowsBean?>?) {
                if (dataList == null) return
                val list = arrayListOf<SearchDeviceResponse.DataBean.RowsBean>()
                for (device in dataList) {
                    // Keeps a row only if it is non-null, belongs to the same group as
                    // deviceProgram, and is not a low-power device.
                    if (device != null
                        && sameTypeDevice(deviceProgram, device)
                        && !device.lowPowerConsumption
                    ) {
                        list.add(device)
                    }
                }
                onResult.invoke(list)
            }
        })
    }
}
