package com.belvirex.qiaoanzhilian.ali.router

import android.app.Activity
import android.content.Intent
import com.belvirex.basic.app.BasicApplication
import com.belvirex.basic.component.ActivityManager
import com.belvirex.basic.log.LogUtil
import com.belvirex.biz.main_page.MainPageHelper
import com.belvirex.flutterboost.NativeRouter
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingHandle
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.NewDeviceSettingActivity
import com.raldatro.lib_common_data.bean.MessageData
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import java.lang.ref.WeakReference

/**
 * Native side of the mixed native / Flutter page stack: opens the native device setting page and
 * the Flutter pages (AI cloud video, AI messages and search, message settings, permission
 * management, night vision mode) with the device they are about, and sends native events to the
 * Flutter side.
 */
object MixStacksManager {

    private const val TAG = "MixStacksManager"

    /** Name of the event channel the Flutter pages listen on for native events. */
    const val EVENT_NATIVE_TO_FLUTTER = "native_event"

    /**
     * Native counterpart of a Flutter device setting page, which VersionsUpgradleActivity falls
     * back on. The device setting page opened here is the native one (its logic is
     * NewDeviceSettingActivity.mInteractor), so this stays null.
     */
    var mDeviceSettingHandle: DeviceSettingHandle? = null

    private var mainActivity: WeakReference<Activity>? = null

    /**
     * Called once the main page exists: pages opened for a result need an activity to start from,
     * and the main page is the one that stays.
     */
    @JvmStatic
    fun initInMainActivity(activity: Activity) {
        mainActivity = WeakReference(activity)
    }

    private fun hostActivity(): Activity? {
        return ActivityManager.getInstance().topActivity ?: mainActivity?.get()
    }

    private fun deviceArguments(device: NewDeviceInfo): MutableMap<String, Any> {
        val arguments = HashMap<String, Any>()
        device.uId?.let { arguments["deviceId"] = it }
        device.nickName?.let { arguments["deviceName"] = it }
        return arguments
    }

    /**
     * Opens the device setting page of [device]: the native NewDeviceSettingActivity, as Home's
     * More -> Settings opens it, in local mode when [isLocalMonitor]. It answers [requestCode] to
     * the activity it was opened from.
     */
    @JvmStatic
    fun rout2DeviceSettingPage(device: NewDeviceInfo, isLocalMonitor: Boolean, requestCode: Int) {
        val entity = DeviceSettingEntity(device)
        entity.mLocalMode = isLocalMonitor
        entity.mDeviceIndex = MainPageHelper.getPositionByUid(device.uId)
        val activity = hostActivity()
        val intent = Intent(activity ?: BasicApplication.getAppContext(), NewDeviceSettingActivity::class.java)
            .putExtra(NewDeviceSettingActivity.EXTRA_ENTITY, entity)
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode)
        } else {
            BasicApplication.getAppContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /** Opens the night vision / light mode page of the device of [entity]. */
    @JvmStatic
    fun rout2NewLightModePage(entity: DeviceSettingEntity, requestCode: Int) {
        val arguments = deviceArguments(entity.mDevice)
        arguments["isLocalMonitor"] = entity.mLocalMode
        val activity = hostActivity()
        if (activity != null) {
            NativeRouter.openFlutterPageForResult(activity, NativeRouter.FLUTTER_LIGHT_MODE, arguments, requestCode)
        } else {
            NativeRouter.openFlutterPage(NativeRouter.FLUTTER_LIGHT_MODE, arguments, requestCode)
        }
    }

    /** Opens the AI messages of [device]. */
    @JvmStatic
    fun rout2MessagePage(device: NewDeviceInfo) {
        NativeRouter.openFlutterPage(NativeRouter.FLUTTER_AI_MESSAGE_PAGE, deviceArguments(device))
    }

    /** Opens the AI cloud videos of [device]. */
    @JvmStatic
    fun rout2AiCloudVideoPage(device: NewDeviceInfo) {
        NativeRouter.openFlutterPage(NativeRouter.FLUTTER_AI_CLOUD_PAGE, deviceArguments(device))
    }

    /** Opens the AI cloud videos of [device] at the event of [message]. */
    @JvmStatic
    fun rout2AiCloudVideoPage(device: NewDeviceInfo, message: MessageData) {
        val arguments = deviceArguments(device)
        message.eid?.let { arguments["eventId"] = it }
        message.event_time?.let { arguments["eventTime"] = it }
        message.rowKey?.let { arguments["rowKey"] = it }
        NativeRouter.openFlutterPage(NativeRouter.FLUTTER_AI_CLOUD_PAGE, arguments)
    }

    @JvmStatic
    fun rout2SearchPage() {
        NativeRouter.openFlutterPage(NativeRouter.FLUTTER_AI_SEARCH_PAGE)
    }

    @JvmStatic
    fun rout2MessageSettingPage() {
        NativeRouter.openFlutterPage(NativeRouter.FLUTTER_MESSAGE_SETTING_PAGE)
    }

    @JvmStatic
    fun rout2SysPermissionManagerPage() {
        NativeRouter.openFlutterPage(NativeRouter.FLUTTER_SETTING_SYSTEM_PERMISSION_MANAGEMENT_PAGE)
    }

    /** Sends [arguments] (its "type" says what happened) to the Flutter pages. */
    @JvmStatic
    fun sendEvent2Flutter(arguments: Map<String, Any?>) {
        LogUtil.d(TAG, "sendEvent2Flutter $arguments")
        NativeRouter.sendEventToFlutter(EVENT_NATIVE_TO_FLUTTER, HashMap(arguments))
    }

    /** Tells the Flutter message pages that the face messages changed. */
    @JvmStatic
    fun refreshFaceMsg() {
        sendEvent2Flutter(mapOf("type" to "refresh_face_msg"))
    }

    /** Tells the Flutter message pages that the user marked whether [message] of [uid] was right. */
    @JvmStatic
    fun updateEventAccurate(uid: String?, message: MessageData) {
        sendEvent2Flutter(
            mapOf(
                "type" to "update_event_accurate",
                "deviceId" to uid,
                "eventId" to message.eid,
                "correctionFlag" to message.correction_flag
            )
        )
    }
}
