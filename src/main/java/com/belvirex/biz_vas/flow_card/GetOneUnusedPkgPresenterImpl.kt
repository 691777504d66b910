/*
 * Finds one unused package for a device, and binds packages to devices through several endpoints.
 * Each binding action has a callback overload that adapts GetOneUnusedPkgCallBack to a lambda
 * overload. The lambda overload builds the request body and hands it to bind, which routes
 * success, token errors and other errors; requests here are sent without a lifecycle owner. In the
 * lambda overloads a token error reaches fail as null, so only getOneUnusedPkg and the callback
 * form of vasOpenV2 ever call onTokenError.
 */
package com.belvirex.biz_vas.flow_card

import com.belvirex.basic.app.BasicApplication
import com.belvirex.biz_vas.R
import com.belvirex.biz_vas.VASApiV3
import com.belvirex.biz_vas.VasApiV2
import com.belvirex.biz_vas.bean.GetOneUnusedPkgResponse
import com.belvirex.common.http.HeaderHelper
import com.belvirex.sdk.http.MYNetworkService
import com.belvirex.sdk.http.RequestUtils
import com.belvirex.sdk.http.RxRequestUtils
import com.belvirex.sdk.http.listener.DefaultRequestListener
import com.raldatro.lib_common_data.HttpResultUtilV3
import com.raldatro.lib_common_data.bean.NewBaseHeader
import com.raldatro.lib_common_data.bean.v3.FcUserPkgInfo
import com.raldatro.lib_common_data.bean.v3.VasPkgInfo
import io.reactivex.Observable

/**
 * 空闲套餐绑定: 查询用户一个未使用的套餐(流量包或增值服务套餐), 再把它绑定到设备
 * (增值服务开通、阿里云存储启用、流量卡套餐、流量包、AI大模型)
 */
class GetOneUnusedPkgPresenterImpl {

    /**
     * One callback serves every action of this class, and each action calls only its own methods.
     */
    interface GetOneUnusedPkgCallBack {
        fun getOneUnusedPkgSuccess(fcUserPkgInfo: FcUserPkgInfo?, vasPkgInfo: VasPkgInfo?, title: String?)

        fun getOneUnusedPkgFail()

        fun onTokenError()

        fun onBindSuccess(msg: String?)

        fun onBindResultOther(msg: String?)

        fun onBindFailed()

        fun useFlowPkgSuccess()

        fun useFlowPkgFail(error: String?)

        fun flowCardSecretPkgUseSuccess()

        fun flowCardSecretPkgUseFail(code: String?, error: String?)

        fun aliCloudStoragePkgEnableSuccess()

        fun aliCloudStoragePkgEnableFail(errorMsg: String?)
    }

    /**
     * 查询一个未使用的套餐, 没有时回调 getOneUnusedPkgFail
     */
    fun getOneUnusedPkg(deviceId: String?, iccid: String?, callback: GetOneUnusedPkgCallBack) {
        val params = HashMap<String, Any?>()
        // The query is keyed by both the device id and the ICCID; either may be null and is then
        // put in the map as null.
        params["header"] = HeaderHelper.getV3Header3(deviceId)
        params["device_id"] = deviceId
        params["iccid"] = iccid
        RxRequestUtils.request(RequestUtils.createMainApi(VASApiV3::class.java).getOneUnusedPkg(RequestUtils.createRequestBody(params)),
            object : DefaultRequestListener<GetOneUnusedPkgResponse>() {
                override fun onSuccess(data: GetOneUnusedPkgResponse) {
                    // A response with neither a data-card package nor a service package counts as
                    // none found and is reported like a failed request. If either is present, both
                    // are passed on with the title, so the missing one arrives as null.
                    if (data.fc_pkg_info == null && data.vas_pkg_info == null) {
                        callback.getOneUnusedPkgFail()
                    } else {
                        callback.getOneUnusedPkgSuccess(data.fc_pkg_info, data.vas_pkg_info, data.title)
                    }
                }

                override fun onError(errorCode: String, errorMsg: String?) {
                    // Only the token-illegal code is told apart; any other error is reported as no
                    // package found.
                    super.onError(errorCode, errorMsg)
                    if (MYNetworkService.TOKEN_ILLEGAL == errorCode) {
                        callback.onTokenError()
                    } else {
                        callback.getOneUnusedPkgFail()
                    }
                }
            })
    }

    /**
     * 用增值服务套餐开通设备
     *
     * @param canTransfer 套餐已绑定其它设备时是否转移
     */
    fun vasOpenV2(deviceId: String?, subscribeId: String?, canTransfer: Boolean, callback: GetOneUnusedPkgCallBack) {
        // Success shows the localized bind-success text. A non-null message goes to
        // onBindResultOther and a null one to onBindFailed. Token errors go to onTokenError.
        vasOpenV2(deviceId, subscribeId, canTransfer, {
            callback.onBindSuccess(BasicApplication.getAppContext().getString(R.string.bind_success))
        }, { msg ->
            if (msg == null) callback.onBindFailed() else callback.onBindResultOther(msg)
        }, callback::onTokenError)
    }

    /**
     * This form has no token handler, so a token error reaches fail as null, the same as a failure
     * with no message.
     */
    fun vasOpenV2(deviceId: String?, subscribeId: String?, canTransfer: Boolean, success: () -> Unit, fail: (String?) -> Unit) {
        vasOpenV2(deviceId, subscribeId, canTransfer, success, fail, { fail(null) })
    }

    private fun vasOpenV2(deviceId: String?, subscribeId: String?, canTransfer: Boolean, success: () -> Unit,
                          fail: (String?) -> Unit, tokenError: () -> Unit) {
        val params = bindParams(deviceId, subscribeId)
        // transfer tells the server whether to move a package that is already bound to another
        // device; no other bind sends this flag.
        params["transfer"] = canTransfer
        bind(RequestUtils.createMainApi(VasApiV2::class.java).openDeviceVas(RequestUtils.createRequestBody(params)),
            success, fail, tokenError)
    }

    /**
     * 阿里平台设备启用云存储套餐
     */
    fun aliCloudStoragePkgEnable(deviceId: String?, subscribeId: String?, callback: GetOneUnusedPkgCallBack) {
        // Token errors are not told apart here: they reach aliCloudStoragePkgEnableFail with null.
        aliCloudStoragePkgEnable(deviceId, subscribeId, callback::aliCloudStoragePkgEnableSuccess,
            callback::aliCloudStoragePkgEnableFail)
    }

    fun aliCloudStoragePkgEnable(deviceId: String?, subscribeId: String?, success: () -> Unit, fail: (String?) -> Unit) {
        val params = bindParams(deviceId, subscribeId)
        bind(RequestUtils.createMainApi(VASApiV3::class.java).aliCloudStoragePkgEnable(RequestUtils.createRequestBody(params)),
            success, fail, { fail(null) })
    }

    /**
     * 流量卡套餐(卡密兑换的)绑定到设备
     */
    fun useFlowCardPkg(deviceId: String?, subscribeId: String?, callback: GetOneUnusedPkgCallBack) {
        // Failures reach flowCardSecretPkgUseFail with a null code and the message to show as the
        // second argument; a token error gives null for both.
        useFlowCardPkg(deviceId, subscribeId, callback::flowCardSecretPkgUseSuccess) { msg ->
            callback.flowCardSecretPkgUseFail(null, msg)
        }
    }

    fun useFlowCardPkg(deviceId: String?, subscribeId: String?, success: () -> Unit, fail: (String?) -> Unit) {
        val params = bindParams(deviceId, subscribeId)
        bind(RequestUtils.createMainApi(VasApiV2::class.java).useFlowCardSecretPkg(RequestUtils.createRequestBody(params)),
            success, fail, { fail(null) })
    }

    /**
     * 流量包用到设备的流量卡上
     */
    fun useFlowPkg(deviceId: String?, pkgId: String?, callback: GetOneUnusedPkgCallBack) {
        // A token error reaches useFlowPkgFail as null.
        useFlowPkg(deviceId, pkgId, callback::useFlowPkgSuccess, callback::useFlowPkgFail)
    }

    fun useFlowPkg(deviceId: String?, pkgId: String?, success: () -> Unit, fail: (String?) -> Unit) {
        // This call is keyed by pkg_id instead of subscribe_id, so it builds its map directly
        // rather than through bindParams.
        val params = HashMap<String, Any?>()
        params["header"] = HeaderHelper.getV3Header3(deviceId)
        params["device_id"] = deviceId
        params["pkg_id"] = pkgId
        bind(RequestUtils.createMainApi(VASApiV3::class.java).useFlowPkg(RequestUtils.createRequestBody(params)),
            success, fail, { fail(null) })
    }

    /**
     * AI大模型套餐绑定到设备
     *
     * @param payType "0" 免费套餐, "1" 付费套餐
     */
    fun aiBigModelBind(deviceId: String?, subscribeId: String?, payType: String, success: () -> Unit, fail: (String?) -> Unit) {
        val params = bindParams(deviceId, subscribeId)
        params["pay_type"] = payType
        bind(RequestUtils.createMainApi(VASApiV3::class.java).aiBigModelBind(RequestUtils.createRequestBody(params)),
            success, fail, { fail(null) })
    }

    /**
     * Returns a fresh mutable map, so each caller can add its own fields (transfer, pay_type)
     * before the body is created.
     */
    private fun bindParams(deviceId: String?, subscribeId: String?): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()
        params["header"] = HeaderHelper.getV3Header3(deviceId)
        params["device_id"] = deviceId
        params["subscribe_id"] = subscribeId
        return params
    }

    /**
     * Shared tail of every bind: any successful response counts as success, and the response body
     * is not read.
     */
    private fun bind(request: Observable<NewBaseHeader>, success: () -> Unit, fail: (String?) -> Unit, tokenError: () -> Unit) {
        RxRequestUtils.request(request, object : DefaultRequestListener<NewBaseHeader>() {
            override fun onSuccess(data: NewBaseHeader) {
                success()
            }

            override fun onError(errorCode: String, errorMsg: String?) {
                super.onError(errorCode, errorMsg)
                if (MYNetworkService.TOKEN_ILLEGAL == errorCode) {
                    tokenError()
                } else {
                    // After the base handling, a non-token error becomes the text to show; a null
                    // message is passed as an empty string, so a code with no message becomes
                    // requestSuccessShow(code, "").
                    fail(HttpResultUtilV3.requestSuccessShow(errorCode, errorMsg ?: ""))
                }
            }
        })
    }
}
