/*
 * Gives an empty implementation of every IMainPageViewV3 callback, so a subclass of this open
 * class overrides only the results it cares about. The device-list, property, unbind, share,
 * notice and loading callbacks all return without effect. The single exception is showErrorMsg,
 * which shows a short toast.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page

import com.belvirex.biz_dm.bean.UserMqttInfoResponse
import com.belvirex.biz_dm.bean.notice.Notice
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.SystemMessageListResponse
import com.raldatro.lib_common_data.bean.NewBaseHeader
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.bean.v3.device_list.GetDeviceListResponse
import com.raldatro.lib_common_data.bean.v3.device_list.GroupingBean

open class DefaultMainPageViewV3 : IMainPageViewV3 {
    override fun ali_GetDeviceListError(reason: String?) {

    }

    override fun ali_GetDeviceListFail() {

    }

    /**
     * Overloads the no-argument aliGetDevicePropertiesFail below, and both ignore the failure, so
     * a subclass must override whichever one the caller actually invokes.
     */
    override fun aliGetDevicePropertiesFail(msg: String?) {

    }

    override fun unbindDeviceSuccess(msg:String?) {

    }

    override fun unbindDeviceFail() {

    }

    override fun addManualUnbindDeviceSuccess(msg: String?, header: NewBaseHeader?) {

    }

    override fun addManualUnbindDeviceError(msg: String?) {

    }

    override fun aliGetDevicePropertiesSuccess(
        deviceInfo: NewDeviceInfo?,
        isUpdate: Boolean
    ) {

    }

    override fun aliGetDevicePropertiesFail() {

    }

    override fun aliUnbindDeviceSuccess(msg: String?) {

    }

    override fun aliUnbindDeviceFail() {

    }

    override fun getFirmwareSuccess(list: NewDeviceInfo?) {
    }

    override fun queryCallInfoSuccess() {
    }

    /**
     * The out-projected list only yields GetDeviceListResponse elements, so an override can read
     * from it but cannot add to it.
     */
    override fun getV5DeviceListByGroupSuccess(deviceInfo: MutableList<out GetDeviceListResponse>?) {
    }

    override fun shareOperationCallback(
        forceDeleteFlag: Boolean,
        deleteAll: Boolean,
        deviceName: String?
    ) {
    }

    override fun cancelShareMsgInvalid(
        deleteAll: String?,
        data: SystemMessageListResponse.DataBean.RowsBean?
    ) {
    }

    override fun queryNoticeSuccess(resp: Notice?) {
    }

    override fun shareSuccess(
        name: String?,
        userName: String?,
        deviceName: String?,
        SN: String?,
        messageId: Int,
        isDelete: Boolean
    ) {
    }

    override fun shareError(name: String?, userName: String?) {
    }

    override fun getV5DeviceListSuccess(bean: GetDeviceListResponse?, isLocalCache: Int) {
    }

    override fun getAliDeviceStatusSuccess(info: NewDeviceInfo?) {
    }

    override fun queryGroupingListSuccess(groupListBeans: MutableList<out GroupingBean>?) {
    }

    override fun getPhoneMqttParamsSuccess(data: UserMqttInfoResponse?) {
    }

    override fun showLoading() {
    }

    override fun disMissLoading() {
    }

    override fun showError() {
    }

    /**
     * Unlike showErrorMsg, this drops the Throwable it receives and shows nothing.
     */
    override fun showErrMessage(msg: Throwable?) {
    }

    /**
     * This is the only callback with a default effect: a null message becomes an empty string, so
     * ToastUtil always receives a non-null value.
     */
    override fun showErrorMsg(msg: String?) {
        ToastUtil.showShort(msg ?: "")
    }

    /**
     * Token errors are ignored by default, so a subclass that must react to them has to override
     * this.
     */
    override fun judgeToken(errorMsg: String?) {
    }

}
