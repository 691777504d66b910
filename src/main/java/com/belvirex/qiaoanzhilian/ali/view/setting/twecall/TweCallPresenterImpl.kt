/*
 * Runs the two package queries as cloud requests and hands each answer to a TweCallView that is
 * held only weakly, so a destroyed screen is not kept alive and late answers are dropped once
 * detachView clears it. The status query also caches the whole answer in tweCallInfo.
 * queryTweCallBuyPage later reads that cache to choose between the opening page and the renewal
 * page. If no status answer has arrived yet, it falls back to the status carried by the device.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.twecall

import android.content.Context
import com.belvirex.common.bean.cloud.CloudStorageBuyData
import com.belvirex.common.http.HeaderHelper
import com.belvirex.common.http.HttpConstant
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.data.api.v5.CloudApiV5
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl
import com.belvirex.qiaoanzhilian.ui.activity.cloud.buy.BuyCloudModelImpl
import com.belvirex.sdk.http.RequestUtils
import com.belvirex.sdk.http.RxRequestUtils
import com.belvirex.sdk.http.listener.DefaultRequestListener
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.bean.v3.device_list.TweCallIdlePkgInfo
import com.raldatro.lib_common_data.bean.v3.device_list.TweCallPkgInfo
import com.raldatro.lib_common_data.constant.LocalUIConstant
import java.lang.ref.WeakReference

/**
 * 视频通话套餐业务类: 空闲套餐、设备套餐状态、购买页面
 */
class TweCallPresenterImpl(view: TweCallView? = null) : TweCallPresenter {

    /**
     * Null when built without a view; every callback then does nothing.
     */
    private var weakView: WeakReference<TweCallView>? = null

    /**
     * 最近一次查询到的设备视频通话套餐信息
     */
    var tweCallInfo: TweCallPkgInfo? = null
        private set

    init {
        view?.let { weakView = WeakReference(it) }
    }

    override fun detachView() {
        weakView?.clear()
    }

    override fun getIdleTweCallPkg(deviceId: String?) {
        val params = HashMap<String, Any?>()
        params["header"] = HeaderHelper.getV3Header2()
        params["device_id"] = deviceId
        RequestUtils.createMainApi(CloudApiV5::class.java)
            .queryOneUnusedTweCall(RequestUtils.createRequestBody(params)).run {
                RxRequestUtils.request(this, object : DefaultRequestListener<TweCallIdlePkgInfo>() {
                    override fun onSuccess(responseData: TweCallIdlePkgInfo) {
                        weakView?.get()?.getIdleTweCallPkgSuccess(responseData)
                    }

                    override fun onError(errorCode: String, message: String?) {
                        weakView?.get()?.getIdleTweCallPkgFailed()
                    }
                })
            }
    }

    override fun requestTweCallPkgStatus(deviceId: String?) {
        val params = HashMap<String, Any?>()
        // Unlike the idle query, the header here is built from the device id.
        params["header"] = HeaderHelper.getV3Header3(deviceId)
        params["device_id"] = deviceId
        RequestUtils.createMainApi(CloudApiV5::class.java)
            .queryTweCallPkgStatus(RequestUtils.createRequestBody(params)).run {
                RxRequestUtils.request(this, object : DefaultRequestListener<TweCallPkgInfo>() {
                    override fun onSuccess(responseData: TweCallPkgInfo) {
                        // The full answer is kept for the buy page, but the view receives a new
                        // Data holding only the status.
                        tweCallInfo = responseData
                        val data = TweCallPkgInfo.Data()
                        data.status = responseData.status
                        weakView?.get()?.getTweCallPkgStatusSuccess(data)
                    }

                    override fun onError(errorCode: String, message: String?) {
                        weakView?.get()?.getTweCallPkgStatusFailed()
                    }
                })
            }
    }

    /**
     * 打开视频通话套餐购买页面: 未开通的设备进开通页, 其余进续费页
     */
    fun queryTweCallBuyPage(context: Context, device: NewDeviceInfo, isOpenFreeCloud: Boolean) {
        // A cached status wins over the device's own field; if both are missing, the device counts
        // as unopened.
        val status = tweCallInfo?.status ?: device.telephoneCallInfoStatus
        // Example: "UNOPEN" or "0" gives unopened and "1" gives the renewal path; the text match
        // ignores case.
        val unopened = status == null || status == "0" || "unopen".equals(status, true)
        // A free-cloud opening title takes precedence over both the open and buy titles.
        val title = context.getString(
            if (isOpenFreeCloud) R.string.free_cloud_to_opened
            else if (unopened) R.string.open_recharge_now else R.string.cloud_storage_buy
        )
        // The same unopened flag picks the page mode passed on: "0" for opening, "1" otherwise.
        val bundle = VasProvisionModelImpl.getBundle(device, title, if (unopened) "0" else "1",
            LocalUIConstant.HOME_NAME, HttpConstant.VAS_TYPE_TWECALL)
        val data = CloudStorageBuyData(device.uId, device.deviceModel, device.nickName,
            "", "", "", "0", HttpConstant.VAS_TYPE_TWECALL)
        BuyCloudModelImpl.getInstance().checkValueAddPage(bundle, context, data)
    }
}
