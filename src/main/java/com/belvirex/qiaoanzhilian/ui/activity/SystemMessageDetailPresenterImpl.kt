/*
 * Presenter for the message detail screen that sends share, read-state and unread-status requests
 * to the CloudApiV4 service. Each method builds a parameter map whose "header" entry comes from
 * HeaderHelper.getV3Header2(). It sends that map as a request body through RxRequestUtils.request,
 * with a DefaultRequestListener handling the reply. Results go to the view held in weakView, if it
 * is still reachable, or to a caller-supplied callback. The view is only attached through the
 * constructor, so a presenter built without one makes requests whose view callbacks are skipped.
 */
package com.belvirex.qiaoanzhilian.ui.activity

import com.belvirex.common.http.HeaderHelper
import com.belvirex.qiaoanzhilian.ali.data.api.v4.CloudApiV4
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.LastestMsgResponse
import com.belvirex.sdk.http.RequestUtils
import com.belvirex.sdk.http.RxRequestUtils
import com.belvirex.sdk.http.listener.DefaultRequestListener
import com.raldatro.lib_common_data.HttpResultUtilV3
import com.raldatro.lib_common_data.bean.v3.GetMsgUnreadResponse
import com.raldatro.lib_common_data.bean.v3.QueryUserBannerResponse
import java.lang.ref.WeakReference

/**
 * 消息详情页面业务类
 */
class SystemMessageDetailPresenterImpl(view: ISystemMessageDetailView? = null): ISystemMessageDetailPresenter {

    /**
     * Held weakly so a pending request does not keep the screen alive, and every callback reads it
     * with get() and silently does nothing once it is cleared or collected.
     */
    private var weakView: WeakReference<ISystemMessageDetailView>? = null

    init {
        view?.let { this.attachView(it) }
    }

    private fun attachView(view: ISystemMessageDetailView){
        this.weakView = WeakReference(view)
    }

    /**
     * Clears the reference only while it still points at a view; once the view is collected, get()
     * returns null and the call does nothing.
     */
    fun detachView() {
        weakView?.get()?.let {
            weakView?.clear()
        }
    }

    /**
     * ISystemMessageDetailPresenter
     */
    override fun quitShare(deviceId: String, shareUserAccount: String) {
        val params = HashMap<String, Any>()
        val header = HeaderHelper.getV3Header2()
        params["header"] = header
        // The operation value and the device and share-user fields make up the body of the quit
        // request.
        params["operation"] = "3"
        params["device_id"] = deviceId
        params["share_user"] = shareUserAccount
        RequestUtils.createMainApi(CloudApiV4::class.java).quitShare(RequestUtils.createRequestBody(params))
            .run {
                RxRequestUtils.request(this, object : DefaultRequestListener<QueryUserBannerResponse>(){
                    // Success always reports true, whatever error_code the response carries,
                    // unlike acceptShare, which checks for "0".
                    override fun onSuccess(responseData: QueryUserBannerResponse) {
                        weakView?.get()?.onQuitShareResponse(true, responseData.error_msg)
                    }

                    override fun onError(errorCode: String, message: String?) {
                        var fixMsg = message
                        // The error code E_006_028 is replaced by a fixed message saying the user
                        // has already left the device share. Any other code passes the server
                        // message through, or an empty string if there is none.
                        if ("E_006_028" == errorCode){
                            fixMsg = "您已退出该设备分享"
                        }
                        weakView?.get()?.onQuitShareResponse(false, fixMsg ?: "")
                    }
                })
            }
    }

    override fun acceptShare(msgId: String, requestParams: String, msgType: String) {
        val params = HashMap<String, Any>()
        val header = HeaderHelper.getV3Header2()
        params["header"] = header
        params["msgId"] = msgId
        params["requestParams"] = requestParams
        RequestUtils.createMainApi(CloudApiV4::class.java)
            .shareAgree(RequestUtils.createRequestBody(params)).run {
                // The failure text is chosen before the request, so msgType "1" gives the
                // invitation-expired tip and any other value, for example "2", gives the
                // application-expired tip.
                val failedTip = if(msgType == "1") "邀请失效" else "申请失效"
                RxRequestUtils.request(this, object : DefaultRequestListener<QueryUserBannerResponse>(){
                    override fun onSuccess(responseData: QueryUserBannerResponse) {
                        weakView?.get()?.onAcceptShareResponse(
                            "0".equals(responseData.error_code, true),
                            responseData.error_msg
                        )
                    }

                    override fun onError(errorCode: String, message: String?) {
                        // consume E_000_002 ERROR 不处理
                        if (!errorCode.equals("E_000_002", true)){
                            weakView?.get()?.onAcceptShareResponse(false, failedTip)
                        }
                    }
                })
            }
    }

    override fun rejectShare(msgId: String) {
        val params = HashMap<String, Any>()
        val header = HeaderHelper.getV3Header2()
        params["header"] = header
        params["msgId"] = msgId
        RequestUtils.createMainApi(CloudApiV4::class.java)
            .rejectShare(RequestUtils.createRequestBody(params)).run {
                RxRequestUtils.request(this, object : DefaultRequestListener<QueryUserBannerResponse>(){
                    override fun onSuccess(responseData: QueryUserBannerResponse) {
                        // Both branches take their display text from
                        // HttpResultUtilV3.requestSuccessShow, on success with the response object
                        // and on error with the error code.
                        weakView?.get()?.onRejectShareResponse(
                            true,
                            HttpResultUtilV3.requestSuccessShow(responseData,"")
                        )
                    }

                    override fun onError(errorCode: String, message: String?) {
                        weakView?.get()?.onRejectShareResponse(
                            false,
                            HttpResultUtilV3.requestSuccessShow(errorCode,"")
                        )
                    }
                })
            }
    }

    override fun msgAsRead(msgId: String) {
        val params = HashMap<String, Any>()
        val header = HeaderHelper.getV3Header2()
        params["header"] = header
        params["msgId"] = msgId

        RequestUtils.createMainApi(CloudApiV4::class.java)
            .markAsRead(RequestUtils.createRequestBody(params)).run {
                // Fire-and-forget: success is ignored, and no onError override exists, so failures
                // get only DefaultRequestListener's own handling.
                RxRequestUtils.request(this, object : DefaultRequestListener<QueryUserBannerResponse>(){
                    override fun onSuccess(responseData: QueryUserBannerResponse) {

                    }
                })
            }
    }

    override fun getUnreadMsgStatus() {
        val params = HashMap<String, Any>()
        val header = HeaderHelper.getV3Header2()
        params["header"] = header
        // Asks for unread status across message types 1 through 6, built as an anonymous ArrayList
        // subclass filled in its initializer.
        params["types"] = object : ArrayList<Int>(){
            init {
                add(1)
                add(2)
                add(3)
                add(4)
                add(5)
                add(6)
            }
        }
        RequestUtils.createMainApi(CloudApiV4::class.java)
            .getUnreadStatus(RequestUtils.createRequestBody(params))
            .run {
                RxRequestUtils.request(this, object : DefaultRequestListener<GetMsgUnreadResponse>(){
                    override fun onSuccess(responseData: GetMsgUnreadResponse) {
                        // The success flag is error_code equal to "0", ignoring case. The unread
                        // flag is true only when data equals "Y" or "y", and a null data field
                        // reports false.
                        responseData.data?.let {
                            weakView?.get()?.onMsgUnreadResponse("0".equals(responseData.error_code, true),
                                "Y".equals(responseData.data) || "y".equals(responseData.data),
                                responseData.error_msg ?: "")
                        } ?: run {
                            weakView?.get()?.onMsgUnreadResponse("0".equals(responseData.error_code, true),
                                false,
                                responseData.error_msg ?: "")
                        }
                    }

                    override fun onError(errorCode: String, message: String?) {
                        // The base listener's error handling runs first, and the view is then told
                        // both the request and the unread flag are false.
                        super.onError(errorCode, message)
                        weakView?.get()?.onMsgUnreadResponse(false,
                            false,
                            message ?: "")
                    }
                })
            }
    }

    override fun lastestAgreeMsg(deviceId: String, callback: (LastestMsgResponse) -> Unit) {
        val params = HashMap<String, Any>()
        val header = HeaderHelper.getV3Header2()
        // The device id goes into the header map as a one-element device_list, not into the
        // top-level params.
        header["device_list"] = arrayListOf(deviceId)
        params["header"] = header
        RequestUtils.createMainApi(CloudApiV4::class.java)
            .getLatestAgreeMsg(RequestUtils.createRequestBody(params))
            .run {
                RxRequestUtils.request(this, object : DefaultRequestListener<LastestMsgResponse>(){
                    // The callback fires only on success, so on an error the caller is never
                    // called back.
                    override fun onSuccess(responseData: LastestMsgResponse) {
                        callback(responseData)
                    }
                })
            }
    }

    override fun checkMsgIsInvalid(msgId: String, callback: (Boolean) -> Unit) {
        val params = HashMap<String, Any>()
        val header = HeaderHelper.getV3Header2()
        params["header"] = header
        params["msgId"] = msgId
        RequestUtils.createMainApi(CloudApiV4::class.java)
            .checkMsgInvalid(RequestUtils.createRequestBody(params))
            .run {
                RxRequestUtils.request(this, object : DefaultRequestListener<LastestMsgResponse>(){
                    // Any success reports the message as valid (false) without looking at the
                    // response. Any error, whatever its code, reports it as invalid (true).
                    override fun onSuccess(responseData: LastestMsgResponse) {
                        callback(false)
                    }

                    override fun onError(errorCode: String, message: String?) {
                        callback(true)
                    }
                })
            }
    }
}
