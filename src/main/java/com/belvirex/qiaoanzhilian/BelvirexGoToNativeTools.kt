/*
 * Opens native device screens from in-app link URLs, and fetches the device detail record that
 * each screen needs. parser matches the base URL against three link types and reads deviceId. It
 * then calls queryDeviceDetail, and only that call's success callback opens a screen.
 * queryDeviceDetail posts a header map to the detail endpoint and merges the first returned record
 * into a NewDeviceInfo, taken from or added to the MainPageHelper device list. It then updates
 * user habits, creates a P2P camera and reports success. queryDeviceDetailForShare does a smaller
 * merge that never adds to the list, touches no user habits and creates no camera.
 */
package com.belvirex.qiaoanzhilian

import android.content.Context
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.belvirex.basic.util.Check
import com.belvirex.biz.main_page.MainPageHelper
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.common.http.HeaderHelper
import com.belvirex.common.util.GoToNativeTools
import com.belvirex.common.util.GotoNativeUrlParser
import com.belvirex.p2p.P2PManager
import com.belvirex.qiaoanzhilian.ali.data.api.v5.CloudApiV5
import com.belvirex.qiaoanzhilian.ali.router.Router
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainPagePresenter
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainPagePresenter.DeviceDetailCallback
import com.belvirex.qiaoanzhilian.ui.activity.helper.P2pDataHelp
import com.belvirex.sdk.http.RequestUtils
import com.belvirex.sdk.http.RxRequestUtils
import com.belvirex.sdk.http.createMainApi
import com.belvirex.sdk.http.listener.BusinessRequestListener
import com.belvirex.sdk.http.listener.DefaultRequestListener
import com.belvirex.sdk.logger.LogUtils
import com.raldatro.lib_common_data.bean.ali.BelvirexDeviceProperties
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceDetailResponse
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo
import okhttp3.RequestBody

class BelvirexGoToNativeTools : GoToNativeTools() {
    override fun parser(context: Context?, urlParser: GotoNativeUrlParser) {
        // Every call is logged with the whole parser serialized as JSON, including URLs that match
        // no branch below.
        Log.d("GoToNativeTools", "cloudBannerClick parser: " + Gson().toJson(urlParser))
        // Matching is an exact string comparison on baseUrl. Any other value falls through and
        // does nothing.
        when (urlParser.baseUrl) {
            "belvirex_goto://play" -> {
                val deviceId = urlParser.getParameter("deviceId")
                // A deviceId that fails Check.isNotEmpty skips the request, so no screen opens and
                // nothing is reported.
                if (Check.isNotEmpty(deviceId)) {
                    queryDeviceDetail(deviceId, object : DeviceDetailCallback {
                        // Errors are swallowed here, so a failed lookup leaves the user on the
                        // current screen with no feedback.
                        override fun onGetDeviceDetailError(msg: String?) {}
                        override fun getDeviceDetailSuccess(newDeviceInfo: NewDeviceInfo?) {
                            // The NewDeviceInfo handed over is the same object that
                            // queryDeviceDetail merged into, and it may be the shared list entry.
                            Router.toPlayerActivity(context, newDeviceInfo)
                        }
                    })
                }
            }
            "belvirex_goto://message_list" -> {
                val deviceId = urlParser.getParameter("deviceId")
                if (Check.isNotEmpty(deviceId)) {
                    queryDeviceDetail(deviceId, object : DeviceDetailCallback {
                        override fun onGetDeviceDetailError(msg: String?) {}
                        override fun getDeviceDetailSuccess(newDeviceInfo: NewDeviceInfo?) {
                            Router.toMsgListActivity(context, newDeviceInfo)
                        }
                    })
                }
            }
            "belvirex_goto://cloud_play_back" -> {
                val deviceId = urlParser.getParameter("deviceId")
                if (Check.isNotEmpty(deviceId)) {
                    queryDeviceDetail(deviceId, object : DeviceDetailCallback {
                        override fun onGetDeviceDetailError(msg: String?) {}
                        override fun getDeviceDetailSuccess(newDeviceInfo: NewDeviceInfo?) {
                            Router.toCloudVideoListActivity(context, newDeviceInfo)
                        }
                    })
                }
            }
        }
    }

    companion object {
        /**
         * Lazily built on first access. Kotlin's default lazy is synchronized, so concurrent first
         * calls still yield one instance.
         */
        val instance: GoToNativeTools by lazy { BelvirexGoToNativeTools() }

        /**
         * 请求设备详情
         * 成功之后将信息保存到全局设备信息列表
         * 并且开启p2p
         */
        @JvmStatic
        fun queryDeviceDetail(deviceId: String?, callback: DeviceDetailCallback?) {
            // The request body carries only a "header" entry, built from deviceId. The device is
            // identified solely through that header.
            val map = HashMap<String, Any?>()
            map["header"] = HeaderHelper.getV3Header3(deviceId)
            val cloudApi = RequestUtils.createMainApi(
                CloudApiV5::class.java
            )
            val body: RequestBody = RequestUtils.createRequestBody(map)
            // The callback is passed as the lifecycle owner only if it also implements
            // LifecycleOwner; otherwise null is passed.
            RxRequestUtils.request(callback as? LifecycleOwner,
                cloudApi.queryDeviceDetail(body),
                object : BusinessRequestListener<DeviceDetailResponse?>() {
                    // Business error E_000_003 is dropped, so the callback gets neither success
                    // nor error for it. Every other business code is forwarded with its message.
                    override fun onBusinessError(errorCode: String, errorMessage: String?) {
                        if ("E_000_003" != errorCode
                        ) {
                            callback?.onGetDeviceDetailError(errorMessage)
                        }
                    }

                    // Non-business failures run the base handling first and are then always
                    // forwarded to the callback.
                    override fun onError(errorCode: String, errorMessage: String?) {
                        super.onError(errorCode, errorMessage)
                        callback?.onGetDeviceDetailError(errorMessage)
                    }

                    override fun onSuccess(response: DeviceDetailResponse?) {
                        // A null or empty response reports an error with an empty message.
                        if (response == null || response.data == null || response.data.isEmpty()
                        ) {
                            callback?.onGetDeviceDetailError("")
                            return
                        }
                        // Only the first record is used; any further records in data are ignored.
                        val deviceDetailBean = response.data[0]
                        // An existing list entry is mutated in place below, so every holder of
                        // that entry sees the merged values, even if a later step returns an
                        // error.
                        var newDeviceInfo =
                            MainPageHelper.getNewDeviceBeanById(deviceId)
                        // A device missing from the global list gets a blank entry, appended to
                        // the list only when deviceListInfo is present.
                        if (newDeviceInfo == null) {
                            newDeviceInfo = NewDeviceInfo(DeviceInfo())
                            if (deviceDetailBean.deviceListInfo != null) {
                                MainPageHelper.getDeviceListData().add(newDeviceInfo)
                            }
                        }
                        LogUtils.d(
                            "GoToNativeTools",
                            "queryDeviceDetail deviceDetailBean.deviceListInfo is null : " + (deviceDetailBean.deviceListInfo == null)
                        )
                        // This check runs after the list step, so for a known device the entry is
                        // left unchanged before the error is reported.
                        if (deviceDetailBean.deviceListInfo == null) {
                            callback?.onGetDeviceDetailError("")
                            return
                        }

                        //是否开启智能切换
                        newDeviceInfo.setcanSwitchWifi(newDeviceInfo.getcanSwitchWifi())

                        //是否是稳定版设备
                        newDeviceInfo.deviceInfo.radical = deviceDetailBean.deviceListInfo.isRadical

                        //设备基础数据填充
                        MainPageHelper.setDeviceInfoData(
                            newDeviceInfo.deviceInfo,
                            deviceDetailBean.deviceListInfo
                        )

                        //设备功能列表
                        newDeviceInfo.deviceInfo?.run {
                            // A fresh map replaces the whole feature set. If two features share a
                            // name, the later one in featureList wins, e.g. [a=1, a=2] gives
                            // {a=2}.
                            val deviceFeatures = HashMap<String, String?>()
                            for (featureListBean in deviceDetailBean.featureList) {
                                val featureName = featureListBean.featureName
                                val featureValue = featureListBean.featureValue
                                deviceFeatures[featureName] = featureValue
                            }
                            newDeviceInfo.deviceInfo.setDeviceFeatures(deviceFeatures)
                        }

                        //流量卡信息
                        if (newDeviceInfo.deviceInfo != null && deviceDetailBean.fcPkgInfo != null) {
                            val flowCardInfo = deviceDetailBean.fcPkgInfo.flowCardInfo
                            newDeviceInfo.deviceInfo.flow_card_info = flowCardInfo
                            val cucardInfo = deviceDetailBean.fcPkgInfo.cuCardInfo
                            newDeviceInfo.deviceInfo.cucard_info = cucardInfo
                        }

                        // When deviceSettingsInfo is absent, the properties, video flags and Mifi
                        // info keep their earlier values and the method carries on to csInfo.
                        if (deviceDetailBean.deviceSettingsInfo != null) {
                            val bean = deviceDetailBean.deviceSettingsInfo.properties
                            val belvirexInfo = BelvirexDeviceProperties()
                            // Null properties report an error and return early, which skips csInfo,
                            // the filter flag, user habits, P2P creation and the success callback.
                            if (bean == null) {
                                callback?.onGetDeviceDetailError("")
                                return
                            }
                            //是否开起来录像间隔设置
                            if (DeviceConfig.GetSupportRecordingIntervalSetting(newDeviceInfo)) {
                                bean.support_recording_interval = "Y"
                            } else {
                                bean.support_recording_interval = "N"
                            }
                            // A new BelvirexDeviceProperties is passed in with the bean, and the
                            // converted result replaces any previous properties on the entry.
                            newDeviceInfo.belvirexInfo.properties =
                                MainPageHelper.tranBelvirexDeviceProperties(belvirexInfo, bean)

                            //视频开关是否支持，视频开关的开关状态
                            newDeviceInfo.videoOnOffEnable = bean.video_on_off_enable
                            newDeviceInfo.videoOnOffSwitch = bean.video_on_off_switch

                            //Mifi信息
                            newDeviceInfo.setMifiInfo(
                                MainPageHelper.tranMiFiInfo(
                                    deviceDetailBean.deviceSettingsInfo.mifiInfo
                                )
                            )
                        }
                        // csInfo is reassigned on every pass that reaches this point, whether or
                        // not csPkgInfo is present.
                        newDeviceInfo.csInfo = MainPageHelper.tranCSProvisionInfo(
                            deviceDetailBean.csPkgInfo
                        )
                        //是否展示滤镜
                        newDeviceInfo.setFilterOpen(deviceDetailBean.isFilterOpen)
                        //用户习惯列表
                        if (deviceDetailBean.userHabitsList != null && !deviceDetailBean.userHabitsList.isEmpty()) {
                            for (userHabitInfoBean in deviceDetailBean.userHabitsList) {
                                NewMainPagePresenter.updateUserHabitsList(userHabitInfoBean)
                            }
                        }

                        //P2P初始化
                        P2PManager.getInstance()
                            .createCamera(P2pDataHelp.deviceInfoTranMYDeviceInfo(newDeviceInfo))
                        // Only a full pass reaches here. Early returns above report an error
                        // instead.
                        callback?.getDeviceDetailSuccess(newDeviceInfo)
                    }
                })
        }

        /**
         * Fetches the same detail record for a shared device and merges it into a NewDeviceInfo
         * without adding anything to the global list. It also skips user habits, P2P creation, the
         * wifi, radical, recording-interval and video-flag steps. Failures are reported through
         * onError only, and no lifecycle owner is passed to the request.
         */
        @JvmStatic
        fun queryDeviceDetailForShare(deviceId: String?, callback: DeviceDetailCallback?) {
            val map = HashMap<String, Any?>()
            map["header"] = HeaderHelper.getV3Header3(deviceId)
            val cloudApi = createMainApi(
                CloudApiV5::class
            )
            val body: RequestBody = RequestUtils.createRequestBody(map)
            RxRequestUtils.request(
                cloudApi.queryDeviceDetail(body),
                object : DefaultRequestListener<DeviceDetailResponse>() {
                    // Here the E_000_003 filter applies to onError. In queryDeviceDetail the same
                    // code is filtered only in onBusinessError.
                    override fun onError(errorCode: String, errorMessage: String?) {
                        super.onError(errorCode, errorMessage)
                        if ("E_000_003" != errorCode
                        ) {
                            callback?.onGetDeviceDetailError(errorMessage)
                        }
                    }

                    override fun onSuccess(responseData: DeviceDetailResponse) {
                        val data = responseData.data
                        // Null data returns with no callback at all, unlike empty data, which
                        // reports an error with an empty message.
                        if (data == null) {
                            return
                        }
                        if (data.isEmpty()) {
                            callback?.onGetDeviceDetailError("")
                            return
                        }
                        val deviceDetailBean = data[0]
                        // A null first element is treated like an empty list and reports an error
                        // with an empty message.
                        if (deviceDetailBean == null) {
                            callback?.onGetDeviceDetailError("")
                            return
                        }
                        var newDeviceInfo =
                            MainPageHelper.getNewDeviceBeanById(deviceId)
                        // A blank NewDeviceInfo is used when the device is unknown or
                        // deviceListInfo is missing. That blank object is never added to the list,
                        // so it lives only as long as the callback holds it.
                        if (newDeviceInfo == null || deviceDetailBean.deviceListInfo == null) {
                            newDeviceInfo = NewDeviceInfo(DeviceInfo())
                        }
                        // Unlike queryDeviceDetail, this call can receive a null deviceListInfo,
                        // because that case does not return early here.
                        MainPageHelper.setDeviceInfoData(
                            newDeviceInfo.deviceInfo,
                            deviceDetailBean.deviceListInfo
                        )
                        newDeviceInfo.deviceInfo?.run {
                            val deviceFeatures: MutableMap<String, String?> = HashMap()
                            for (featureListBean in deviceDetailBean.featureList) {
                                deviceFeatures[featureListBean.featureName] =
                                    featureListBean.featureValue
                            }
                            newDeviceInfo.deviceInfo.setDeviceFeatures(deviceFeatures)
                        }
                        if (newDeviceInfo.deviceInfo != null && deviceDetailBean.fcPkgInfo != null) {
                            val flowCardInfo = deviceDetailBean.fcPkgInfo.flowCardInfo
                            newDeviceInfo.deviceInfo.flow_card_info = flowCardInfo
                            val cucardInfo = deviceDetailBean.fcPkgInfo.cuCardInfo
                            newDeviceInfo.deviceInfo.cucard_info = cucardInfo
                        }
                        if (deviceDetailBean.deviceSettingsInfo != null) {
                            val bean = deviceDetailBean.deviceSettingsInfo.properties
                            val belvirexInfo = BelvirexDeviceProperties()
                            // Null properties report an error and return early, so csInfo and the
                            // filter flag are skipped.
                            if (bean == null) {
                                callback?.onGetDeviceDetailError("")
                                return
                            }
                            // There is no recording-interval override here, so the stored
                            // properties reflect the server's own value for
                            // support_recording_interval.
                            newDeviceInfo.belvirexInfo.properties =
                                MainPageHelper.tranBelvirexDeviceProperties(belvirexInfo, bean)
                            newDeviceInfo.mifiInfo = MainPageHelper.tranMiFiInfo(
                                deviceDetailBean.deviceSettingsInfo.mifiInfo
                            )
                        }
                        newDeviceInfo.csInfo = MainPageHelper.tranCSProvisionInfo(
                            deviceDetailBean.csPkgInfo
                        )
                        //是否展示滤镜
                        newDeviceInfo.setFilterOpen(deviceDetailBean.isFilterOpen)
                        // Success is reported even when deviceListInfo was null. In that case the
                        // callback receives the blank object with only the features, card info,
                        // settings, csInfo and filter flag filled from this response.
                        callback?.getDeviceDetailSuccess(newDeviceInfo)
                    }
                })
        }
    }
}
