package com.belvirex.myads.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashExListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.google.gson.Gson
import kotlinx.coroutines.CompletableDeferred
import com.belvirex.common.AccountManager
import com.belvirex.myads.baiduads.BaiDuLianMengManager
import com.belvirex.myads.baiduads.BaiduLoadAdsUtil
import com.belvirex.myads.bean.MYAdsApplyResponse
import com.belvirex.myads.bean.MYAdsDeliveryResponse
import com.belvirex.myads.bean.MYAdsLoadedBean
import com.belvirex.myads.bean.MYAdsRequestResponse
import com.belvirex.myads.bean.MYAdsSourceInfoBean
import com.belvirex.myads.callbacklistener.AdsInitCallback
import com.belvirex.myads.callbacklistener.MYAdsBiddingListener
import com.belvirex.myads.callbacklistener.OnLoadAdsResultCallback
import com.belvirex.myads.kuaishouads.KaishouLoadAdsUtil
import com.belvirex.myads.kuaishouads.KaishouManager
import com.belvirex.myads.listener.AdSensorListener
import com.belvirex.myads.listener.TAKUATSplashExListener
import com.belvirex.myads.network.MYAdsApi
import com.belvirex.myads.network.MYAdsReportImpl
import com.belvirex.myads.youlianghuiads.YouLiangHuiLoadAdsUtil
import com.belvirex.myads.youlianghuiads.YouLiangHuiManager
import com.belvirex.sdk.http.RequestUtils
import com.belvirex.sdk.http.RxRequestUtils
import com.belvirex.sdk.http.listener.DefaultRequestListener
import io.reactivex.disposables.Disposable
import java.util.LinkedHashMap

/**
 * 自有广告 (in-house ads): asks the ad center for a placement's delivery config, applies for its
 * ad sources, lets the sources load and bid, and shows the best API ad in the splash views it is
 * given. One instance per process (get); MyAdsInitManagerBuilder hands it a screen's settings.
 */
class MYAdsInitManager private constructor(val application: Application) : SensorEventListener {

    val TAG = "MYAdsInitManager"

    var appName: String? = null
    var wechatAppId: String? = null
    var oaid: String? = null
    var uiHandler: Handler = Handler(Looper.getMainLooper())
    var globalAdsWaitTime: Int = 5000
    var token: String? = null
    var userId: String? = null
    var requestADInterfaceParams: Map<String, Any?>? = null
    var flAd: FrameLayout? = null
    var firstDeviceUid: String? = null
    var onLoadAdsResultCallback: OnLoadAdsResultCallback? = null
    var adsId: String? = null
    var sensorEventListener: AdSensorListener? = null
    var headerMap: Map<String, Any?>? = null

    /** true once this process has an answer (or a failure) for the delivery config */
    var adsConfigRefreshed: Boolean = false
    var cacheDeliveryResponse: MYAdsDeliveryResponse? = null
    var adExit: Boolean = false

    /** true once an SDK ad has been shown on the splash */
    private var beenExposure: Boolean = false
    var downX = 0f
    var downY = 0f
    var upX = 0f
    var upY = 0f
    var downMillis = 0L
    var upMillis = 0L

    /** size of the ad area: the screen without the bottom logo */
    var adWidth = 0
    var adHeight = 0

    private var deliveryData: MYAdsDeliveryResponse.Data? = null
    private var loadingList: List<MYAdsLoadedBean> = emptyList()
    private var biddingOver = false
    private var sureAd: MYAdsRequestResponse.SureAd? = null
    private var myAdsRequestResponse: MYAdsRequestResponse.Data? = null
    private var atSplashAd: ATSplashAd? = null
    private var sensorManager: SensorManager? = null
    private var lastShakeTime = 0L
    private val disposables = mutableListOf<Disposable>()

    private fun api(): MYAdsApi = RequestUtils.createAdApi(MYAdsApi::class.java)

    private fun body(params: Map<String, Any?>): okhttp3.RequestBody {
        val map = LinkedHashMap<String, Any?>()
        map["header"] = headerMap ?: mapOf("user_id" to (userId ?: AccountManager.getUserId()), "token" to (token ?: AccountManager.getToken()))
        map.putAll(params)
        return RequestUtils.createRequestBody(map)
    }

    /**
     * 广告投放配置. A success is kept as the process's cached answer (delivered once by the splash
     * that comes next) and handed to the listener; a failure marks the config refreshed too.
     */
    fun getDeliveryData(param: Map<String, Any?>, listener: MYAdsBiddingListener) {
        disposables.add(RxRequestUtils.request(api().getDeliveryData(body(param)), object : DefaultRequestListener<MYAdsDeliveryResponse>() {
            override fun onSuccess(data: MYAdsDeliveryResponse) {
                adsConfigRefreshed = true
                cacheDeliveryResponse = data
                listener.deliverySuccess(data)
                cacheDeliveryResponse = null
            }

            override fun onError(errorCode: String, errorMsg: String?) {
                MYAdsLogUtil.e(TAG, "getDeliveryData: $errorCode $errorMsg")
                adsConfigRefreshed = true
                listener.deliveryFailed()
            }
        }))
    }

    /**
     * A fresh config is cached locally with its arrival time. Next step: apply for the sources
     * (the answer goes to listener), 1 for the mediated splash when no source is configured but
     * the guarantee is on, 0 to leave.
     */
    fun onDeliverySuccess(readyForAttach: Boolean, response: MYAdsDeliveryResponse?, listener: MYAdsBiddingListener, next: (Int) -> Unit) {
        adsConfigRefreshed = true
        val data = response?.data
        if (data == null || !readyForAttach) {
            next(0)
            return
        }
        deliveryData = data
        if (!data.isFrom) {
            data.timeStamp = System.currentTimeMillis()
            AccountManager.setAdsConfigInfo(Gson().toJson(data))
        }
        val config = data.advancedConfiguration
        val sources = data.adSourceInfos
        if (data.delivery != 1 || config == null) {
            next(0)
        } else if (sources.isNullOrEmpty()) {
            next(if (config.guaranteeSwitch == 1) 1 else 0)
        } else {
            if (config.cacheType == 2) clearAdsMap()
            getAdsApplyForData(getAdsApplyParam(sources, config.segmentId), config.inquiryDuration, listener)
        }
    }

    /** the apply request: the configured source ids, the segment and the device parameters */
    fun getAdsApplyParam(sources: List<MYAdsDeliveryResponse.AdSourceInfo>, segmentId: String?): String {
        val map = LinkedHashMap<String, Any?>()
        map["segmentId"] = segmentId
        map["sourceIds"] = sources.map { it.adSourceId }
        map["countryCode"] = countryCode
        map["adsId"] = adsId
        requestADInterfaceParams?.let { map.putAll(it) }
        return Gson().toJson(map)
    }

    /** 广告源申请, given up after inquiryDuration ms */
    fun getAdsApplyForData(param: String, inquiryDuration: Int, listener: MYAdsBiddingListener) {
        @Suppress("UNCHECKED_CAST")
        val params = Gson().fromJson(param, Map::class.java) as Map<String, Any?>
        var observable = api().applyFor(body(params))
        if (inquiryDuration > 0) {
            observable = observable.timeout(inquiryDuration.toLong(), java.util.concurrent.TimeUnit.MILLISECONDS)
        }
        disposables.add(RxRequestUtils.request(observable, object : DefaultRequestListener<MYAdsApplyResponse>() {
            override fun onSuccess(data: MYAdsApplyResponse) {
                listener.applyForSuccess(data)
            }

            override fun onError(errorCode: String, errorMsg: String?) {
                MYAdsLogUtil.e(TAG, "applyFor: $errorCode $errorMsg")
                listener.applyForFailed()
            }
        }))
    }

    /**
     * The granted sources start loading (handleAdsList). Next step when none is granted: 1 for the
     * mediated splash if the guarantee is on, else 0.
     */
    fun onApplySuccess(response: MYAdsApplyResponse?, callback: OnLoadAdsResultCallback?, next: (Int) -> Unit) {
        val config = deliveryData?.advancedConfiguration
        val guarantee = if (config?.guaranteeSwitch == 1) 1 else 0
        val applied = response?.data
        if (config == null || applied.isNullOrEmpty()) {
            next(guarantee)
            return
        }
        val adList = AdsDataUtils.getRequestList(
            AdsDataUtils.getApplyForList(applied),
            AdsDataUtils.getSourceInfoList(deliveryData?.adSourceInfos ?: emptyList()),
            config.biddingDuration
        )
        if (adList.isEmpty()) {
            next(guarantee)
            return
        }
        handleAdsList(adList, config.parallelNum, config.biddingDuration, config.guaranteeSwitch, callback, flAd)
    }

    /**
     * Loads the sources, parallelNum at a time. API sources ask the ad center for their ad; the
     * others are the SDK sources (Baidu, Kuaishou, GDT), loaded by their SDK's loader, and they
     * report a failure here when their SDK did not start. Once
     * every source has answered, or biddingDuration ms have passed, customFunction tells the
     * screen bidding is over.
     */
    fun handleAdsList(list: List<MYAdsLoadedBean>, parallelNum: Int, biddingDuration: Int, guaranteeSwitch: Int,
                      callback: OnLoadAdsResultCallback?, container: ViewGroup?) {
        loadingList = list
        biddingOver = false
        for (bean in list) {
            bean.width = adWidth
            bean.height = adHeight
            bean.posId?.let { adsMap[it] = bean }
        }
        uiHandler.postDelayed({ finishBidding(callback) }, biddingDuration.toLong().coerceAtLeast(1))
        loadNext(list.toMutableList(), parallelNum.coerceAtLeast(1), callback)
    }

    private fun loadNext(queue: MutableList<MYAdsLoadedBean>, parallel: Int, callback: OnLoadAdsResultCallback?) {
        var started = 0
        while (queue.isNotEmpty() && started < parallel) {
            val bean = queue.removeAt(0)
            started++
            bean.startLoadTime = System.currentTimeMillis()
            if (isApiSource(bean)) {
                requestApiAd(bean) { loaded ->
                    bean.endLoadTime = System.currentTimeMillis()
                    bean.loadAdsCostTime = bean.endLoadTime - bean.startLoadTime
                    if (loaded) callback?.onAdLoaded(bean) else callback?.onAdFailed(bean)
                    if (queue.isNotEmpty()) loadNext(queue, 1, callback)
                    if (loadingList.all { it.loadAdsSuccess || it.loadErrorMsg != null }) finishBidding(callback)
                }
            } else {
                val loading = loadSdkAd(bean, callback)
                if (loading == null) {
                    bean.loadErrorMsg = "sdk ${bean.sdkType} not ready"
                    started--
                    callback?.onAdFailed(bean)
                    if (loadingList.all { it.loadAdsSuccess || it.loadErrorMsg != null }) finishBidding(callback)
                } else {
                    loading.invokeOnCompletion {
                        uiHandler.post {
                            // a source that answered without an ad counts as answered
                            if (!bean.loadAdsSuccess && bean.loadErrorMsg == null) bean.loadErrorMsg = "no fill"
                            if (queue.isNotEmpty()) loadNext(queue, 1, callback)
                            if (loadingList.all { it.loadAdsSuccess || it.loadErrorMsg != null }) finishBidding(callback)
                        }
                    }
                }
            }
        }
    }

    /** starts the SDK source's load when its SDK started; null when it did not (or the source is unknown) */
    private fun loadSdkAd(bean: MYAdsLoadedBean, callback: OnLoadAdsResultCallback?): CompletableDeferred<MYAdsLoadedBean>? =
        when (bean.sdkType) {
            "BaiDuLianMeng" -> if (baiduSdkInitSuccess) BaiduLoadAdsUtil.get()?.onLoadAds(application, bean, callback) else null
            "KuaiShou" -> if (kaiShouSdkInitSuccess) KaishouLoadAdsUtil.get()?.onLoadAds(application, bean, callback) else null
            "GuangDianTong" -> if (youLiangHuiSdkInitSuccess) YouLiangHuiLoadAdsUtil.get()?.onLoadAds(application, bean, callback) else null
            else -> null
        }

    /** an SDK ad already on screen is not replaced by the bidding's result */
    private fun finishBidding(callback: OnLoadAdsResultCallback?) {
        if (biddingOver || beenExposure) return
        biddingOver = true
        callback?.customFunction()
    }

    /** sources the ad center serves itself (platform code API) */
    private fun isApiSource(bean: MYAdsLoadedBean): Boolean = "API".equals(bean.platformCode, true)

    private fun requestApiAd(bean: MYAdsLoadedBean, done: (Boolean) -> Unit) {
        val params = LinkedHashMap<String, Any?>()
        params["sourceId"] = bean.sourceId
        params["sourceRequestId"] = bean.sourceRequestId
        params["segmentRequestId"] = bean.segmentRequestId
        params["posId"] = bean.posId
        params["width"] = bean.width
        params["height"] = bean.height
        requestADInterfaceParams?.let { params.putAll(it) }
        disposables.add(RxRequestUtils.request(api().requestAd(body(params)), object : DefaultRequestListener<MYAdsRequestResponse>() {
            override fun onSuccess(data: MYAdsRequestResponse) {
                val ok = data.data?.sureAd?.ad != null
                if (ok) {
                    bean.apiRequestResponse = data
                    bean.price = data.data?.adPrice?.toDoubleOrNull() ?: bean.price
                    bean.loadAdsSuccess = true
                } else {
                    bean.loadErrorMsg = "no ad"
                }
                done(ok)
            }

            override fun onError(errorCode: String, errorMsg: String?) {
                bean.loadErrorMsg = errorMsg ?: errorCode
                done(false)
            }
        }))
    }

    /** the loaded API source with the highest price, null when none loaded */
    fun getMaxApiBean(): MYAdsLoadedBean? =
        loadingList.filter { it.apiRequestResponse != null }.maxByOrNull { it.price }

    /** true when every source of this round is an API source (no SDK ad can come) */
    fun isOnlyApiList(): Boolean = loadingList.isNotEmpty() && loadingList.all { isApiSource(it) }

    /** reports each source's bidding result: the best API source wins unless isWin says an SDK won */
    fun allSdkAdsBiddingReport(isWin: Boolean) {
        val max = getMaxApiBean()
        for (bean in loadingList) {
            bean.biddingResult = if (!isWin && bean === max) 1 else 2
            MYAdsReportImpl.get(application).trackBidding(bean)
        }
    }

    fun adsApiSuccessBiddingReport(bean: MYAdsLoadedBean) {
        bean.biddingResult = 1
        MYAdsReportImpl.get(application).trackBidding(bean)
    }

    /** 物料上报: the material that is being shown */
    fun adsMaterialReport() {
        val bean = getMaxApiBean() ?: return
        MYAdsReportImpl.get(application).trackMaterial(bean, bean.apiRequestResponse?.data?.sureAd?.sc ?: "")
    }

    /**
     * Shows the API ad in the splash views: its picture (Glide, requestListener starts the
     * countdown), the ad mark, a tap or shake hint by its interaction, then reports the
     * impression urls. Next step 0 when the answer holds no picture to show.
     */
    fun onRequestSuccess(response: MYAdsRequestResponse?, tvAd: AppCompatTextView?, ivBackground: android.widget.ImageView?,
                         defaultViewLayout: RelativeLayout?, flAd: FrameLayout?, rlBottomLogo: RelativeLayout?,
                         rlShake: RelativeLayout?, lineShake: LinearLayout?, gifImageView: AppCompatImageView?, shakeGif: Int,
                         tvClick: AppCompatTextView?, startTime: Long, requestListener: RequestListener<Drawable>?, next: (Int) -> Unit) {
        val data = response?.data
        val ad = data?.sureAd?.ad
        val url = ad?.img?.url ?: ad?.fileList?.firstOrNull()?.url
        if (data == null || ad == null || url.isNullOrEmpty() || ivBackground == null) {
            next(0)
            return
        }
        myAdsRequestResponse = data
        sureAd = data.sureAd
        defaultViewLayout?.visibility = View.GONE
        flAd?.visibility = View.GONE
        ivBackground.visibility = View.VISIBLE
        rlBottomLogo?.visibility = View.VISIBLE
        tvAd?.visibility = View.VISIBLE
        val interaction = data.interaction
        if (interaction?.isShake == true) {
            rlShake?.visibility = View.VISIBLE
            lineShake?.visibility = View.VISIBLE
            if (gifImageView != null) Glide.with(gifImageView).load(shakeGif).into(gifImageView)
            startShakeListener()
        }
        if (interaction == null || interaction.isClick) {
            tvClick?.visibility = View.VISIBLE
        }
        val listener = requestListener
        val request = Glide.with(ivBackground).load(url)
        (if (listener != null) request.listener(listener) else request).into(ivBackground)
        val sure = data.sureAd ?: return
        uiHandler.post(LoadAdContentRunnable(sure, this, data, System.currentTimeMillis() - startTime) { impress ->
            MYAdsReportImpl.get(application).callTrackUrl(impress)
        })
    }

    fun setIsBeenExposure(exposed: Boolean) {
        beenExposure = exposed
    }

    fun getSureAd(): MYAdsRequestResponse.SureAd? = sureAd

    fun getMYAdsRequestResponse(): MYAdsRequestResponse.Data? = myAdsRequestResponse

    /**
     * A tap (1) or shake (2) on the API ad: its click urls go to trackUrl, then report gets the
     * source request id, the material and the interaction.
     */
    fun uploadClickAction(sureAd: MYAdsRequestResponse.SureAd?, response: MYAdsRequestResponse.Data?,
                          report: (String, String, Int) -> Unit, trackUrl: (String) -> Unit, interactive: Int) {
        val ad = sureAd?.ad ?: return
        ad.monitor?.click_urls?.forEach { url ->
            trackUrl(setReplaceParameters(url, response?.adPrice, ad.img?.width ?: 0, ad.img?.height ?: 0, 0))
        }
        ad.trackingList?.filter { it.trackingEvent == 1 }?.forEach { tracking ->
            tracking.trackUrls?.forEach { trackUrl(setReplaceParameters(it, response?.adPrice, adWidth, adHeight, 0)) }
        }
        report(getMaxApiBean()?.sourceRequestId ?: "", sureAd.sc ?: "", interactive)
    }

    /** opens the ad's landing page in the splash's web view */
    fun loadWebUrl(webView: WebView?, sureAd: MYAdsRequestResponse.SureAd?) {
        val ad = sureAd?.ad ?: return
        val url = if (!ad.landing.isNullOrEmpty()) ad.landing else ad.targetUrl
        if (!url.isNullOrEmpty()) webView?.loadUrl(url)
    }

    /**
     * Fills a monitor url's macros: price, picture size, the time the ad was shown (ms) and the
     * touch positions of the last tap.
     */
    fun setReplaceParameters(url: String, price: String?, width: Int, height: Int, millisInFuture: Long): String =
        url.replace("__PRICE__", price ?: "")
            .replace("__WIDTH__", width.toString())
            .replace("__HEIGHT__", height.toString())
            .replace("__TS__", millisInFuture.toString())
            .replace("__DOWN_X__", downX.toInt().toString())
            .replace("__DOWN_Y__", downY.toInt().toString())
            .replace("__UP_X__", upX.toInt().toString())
            .replace("__UP_Y__", upY.toInt().toString())

    /** 1 start, 2 config failed: how the in-house ads began, for the ad statistics */
    fun clsReportAdsInit(type: Int) {
        MYAdsReportImpl.get(application).trackInit(type)
    }

    /** the ad area: the screen's width, and its height less the bottom logo's */
    fun initWidthHeight(activity: Activity, bottomHeight: Float) {
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        adWidth = metrics.widthPixels
        adHeight = (metrics.heightPixels - bottomHeight).toInt()
    }

    /**
     * Starts the SDKs of the configured sources (Baidu, Kuaishou, GDT/YouLiangHui); each one's
     * result is kept in the companion's flags.
     */
    fun initSdks(application: Application, appName: String?, wechatAppId: String?, oaid: String?, sdkList: List<MYAdsSourceInfoBean>) {
        this.appName = appName
        this.wechatAppId = wechatAppId
        this.oaid = oaid
        AdsDataUtils.fetchCountryCode(InitSdksCountryCallback)
        val callback = object : AdsInitCallback {
            override fun initBaiduAdsSdkSuccess(sdkName: String) = setSdkState(sdkName, true)
            override fun initBaiduAdsSdkFailed(sdkName: String) = setSdkState(sdkName, false)
        }
        for (source in sdkList) {
            val appId = source.platformAppId ?: continue
            when (source.platformCode) {
                "BaiDu" -> BaiDuLianMengManager.getInstance(application, appName, appId, wechatAppId, callback).init()
                "KuaiShou" -> KaishouManager.getInstance(application, appId, appName, callback).init()
                "GuangDianTong" -> YouLiangHuiManager.getInstance(application, appId, callback).init()
            }
        }
    }

    private fun setSdkState(sdkName: String?, success: Boolean) {
        when {
            sdkName?.contains("aidu", true) == true -> baiduSdkInitSuccess = success
            sdkName?.contains("uaishou", true) == true || sdkName?.contains("aishou", true) == true -> kaiShouSdkInitSuccess = success
            else -> youLiangHuiSdkInitSuccess = success
        }
    }

    fun clearAdsMap() {
        adsMap.clear()
    }

    /**
     * The mediated (Taku/TopOn) splash: loads the placement, onStart is told when the load begins.
     * The loaded ad is getATSplashAd's.
     */
    fun loadTopOn(activity: Activity, placementId: String, listener: TAKUATSplashExListener, onStart: Runnable) {
        val splashAd = ATSplashAd(activity, placementId, object : ATSplashExListener {
            override fun onAdLoaded(isTimeout: Boolean) = listener.onAdLoaded(isTimeout)
            override fun onAdLoadTimeout() = listener.onAdLoadTimeout()
            override fun onNoAdError(error: AdError) = listener.onNoAdError(error)
            override fun onAdShow(entity: ATAdInfo) = listener.onAdShow(entity)
            override fun onAdClick(entity: ATAdInfo) = listener.onAdClick(entity)
            override fun onAdDismiss(entity: ATAdInfo, extraInfo: ATSplashAdExtraInfo) = listener.onAdDismiss(entity, extraInfo)
            override fun onDeeplinkCallback(entity: ATAdInfo, isSuccess: Boolean) {}
            override fun onDownloadConfirm(context: Context, entity: ATAdInfo, networkConfirmInfo: ATNetworkConfirmInfo) {}
        }, globalAdsWaitTime)
        atSplashAd = splashAd
        onStart.run()
        splashAd.loadAd()
    }

    fun getATSplashAd(): ATSplashAd? = atSplashAd?.takeIf { it.isAdReady }

    private fun startShakeListener() {
        val manager = application.getSystemService(Context.SENSOR_SERVICE) as? SensorManager ?: return
        val sensor = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        sensorManager = manager
        manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
    }

    /** a shake is an acceleration over 15 m/s² on any axis, at most once a second */
    override fun onSensorChanged(event: SensorEvent) {
        val v = event.values
        if (Math.abs(v[0]) > 15 || Math.abs(v[1]) > 15 || Math.abs(v[2]) > 15) {
            val now = System.currentTimeMillis()
            if (now - lastShakeTime > 1000) {
                lastShakeTime = now
                sensorEventListener?.onShake()
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /** the screen is gone: requests, posts, the sensor and its views are let go */
    fun destroy() {
        disposables.forEach { if (!it.isDisposed) it.dispose() }
        disposables.clear()
        uiHandler.removeCallbacksAndMessages(null)
        sensorManager?.unregisterListener(this)
        sensorManager = null
        flAd = null
        onLoadAdsResultCallback = null
        sensorEventListener = null
        atSplashAd?.onDestory()
        atSplashAd = null
    }

    companion object {
        @Volatile
        private var instance: MYAdsInitManager? = null

        @JvmStatic
        fun get(application: Application): MYAdsInitManager =
            instance ?: synchronized(this) { instance ?: MYAdsInitManager(application).also { instance = it } }

        /** the user's country (InitSdksCountryCallback), CN until known */
        @JvmStatic
        var countryCode: String = "CN"

        /** the sources loading or loaded, by position id (the SDK loaders look it up with a nullable id) */
        @JvmStatic
        val adsMap: MutableMap<String?, MYAdsLoadedBean> = LinkedHashMap()

        @JvmStatic
        @JvmName("loadedAdsMap")
        @Suppress("UNCHECKED_CAST")
        fun getAdsMap(): MutableMap<String, MYAdsLoadedBean> = adsMap as MutableMap<String, MYAdsLoadedBean>

        var baiduSdkInitSuccess = false
        var youLiangHuiSdkInitSuccess = false
        var kaiShouSdkInitSuccess = false
    }
}
