package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import com.belvirex.androidmysdk.cls.MainEventClsLogger
import com.belvirex.androidmysdk.live.bean.FlipMirrorEnum
import com.belvirex.androidmysdk.setting.bean.live.relay.SetRelayListener
import com.belvirex.androidmysdk.setting.bean.live.relay.SetRelayResp
import com.belvirex.androidmysdk.setting.bean.setting.flipMirror.FlipMirrorListener
import com.belvirex.androidmysdk.setting.bean.setting.hdr.SetWdrModeListener
import com.belvirex.basic.log.LogUtil
import com.belvirex.basic.util.ResourceUtil
import com.belvirex.biz.firmware_update.FirmwarePresenterImpl
import com.belvirex.biz.firmware_update.FirmwareUpdateView
import com.belvirex.biz_dm.bean.CommonData
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.common.http.HeaderHelper
import com.belvirex.common.util.VersionCompareUtil
import com.belvirex.lib_common_ui.dialog.CommonConfirmDialog
import com.belvirex.lib_common_ui.dialog.ConfirmDialog
import com.belvirex.lib_common_ui.dialog.NormalDialog
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.data.api.v5.CloudApiV5
import com.belvirex.qiaoanzhilian.ali.local_mode.AliLocalModeSettingsCtrl
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager
import com.belvirex.qiaoanzhilian.ali.router.Router
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceInfoPresenter
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceListUtil
import com.belvirex.qiaoanzhilian.ali.view.setting.sensor.Sensor433ListActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.time_zone.NewTimeZoneActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView
import com.belvirex.qiaoanzhilian.ali.view.setting.wifi.NewWifiListActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.wifi.WifiOptionsActivity
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp
import com.belvirex.qiaoanzhilian.ui.activity.setting.pir_setting.DeviceVoiceActivity
import com.belvirex.qiaoanzhilian.ui.activity.setting.pir_setting.PirSettingActivity
import com.belvirex.sdk.http.RequestUtils
import com.raldatro.lib_common_data.bean.NewBaseHeader
import com.raldatro.lib_common_data.callback.CheckVasOpenDetailCallBack
import com.raldatro.lib_mqtt.global.CameraStatus
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DeviceSettingHandle() : CheckVasOpenDetailCallBack,
    TweCallView,FirmwareUpdateView,DefaultLifecycleObserver,DeviceInfoPresenter.DeviceInfoView {

    companion object {
        val TAG: String = DeviceSettingHandle::class.java.simpleName
    }

    private var noSdConfirmDialog: ConfirmDialog?=null
    @JvmField
    var mEntity:DeviceSettingEntity?=null

    private var isBelvirex = false//是否品牌自有设备
    private var mSettingHelp: SettingHelp ? = null

    private var firmwarePresenter: FirmwarePresenterImpl? = null

    /**
     * 请求版本更新
     */
    private fun requestVersionUpdate() {
        // The firmware query takes a list, here holding only this device. The version is
        // normalized by versionFormat before comparing.
        val uids = ArrayList<String>()
        uids.add(mEntity!!.mDevice.uId)
        firmwarePresenter?.onGetFirmwareData(uids,
            VersionCompareUtil.versionFormat(mEntity!!.mDevice.deviceVersion))
    }


    /***********************加密传感器***********************************************/
    /**
     * 433传感器
     */
    private fun sensorClick() {
        val intent = Intent(getActivity(), Sensor433ListActivity::class.java)
        intent.putExtra("DEVICE_INFO", mEntity!!.mDevice)
        getActivity()?.startActivity(intent)
    }

    /************************UI*************************************/

    private fun showNoSdNotNasNetworkStorageDialog(msg: String) {
        // If the dialog is already on screen, a second one is not stacked on top. A dismissed one
        // is replaced by a fresh dialog.
        if (null != noSdConfirmDialog) {
            if (noSdConfirmDialog!!.isShowing) {
                return
            }
        }

        noSdConfirmDialog = ConfirmDialog(getActivity())
        noSdConfirmDialog!!.setContent(msg)
        noSdConfirmDialog!!.setBtnStr(getString(R.string.ok))
        noSdConfirmDialog!!.showDialog()
        // The dialog cannot be closed by touching outside it, only through its button.
        noSdConfirmDialog!!.setCanceledOnTouchOutside(false)
    }

    /**
     * 切换升级页面的弹窗
     */
    private fun showToDevListDialog() {
        val dialog = CommonConfirmDialog(getActivity())
        dialog.setContent(getString(R.string.upgrade_to_device_list))
        dialog.setOkClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The app goes to the device list first and then closes the dialog.
                getToDeviceList() // 进入列表页面
                dialog.dismiss()
            }
        })
        dialog.showDialog()
    }

    fun showHasNew(isShow: Boolean) {
        updateShowNewVersionIcon(48, isShow)
    }

    private fun showDeviceTimeSynDialog() {

        val dialog = NormalDialog.getInstance()
        dialog.showFunctionDialog(
            getActivity(),
            getString(R.string.device_time_syn),
            getString(R.string.phone_time_syn_device),
            getString(R.string.ok),
            getString(R.string.cancel),
            true
        )
        dialog.setOnButtonOkListener(object : NormalDialog.OnButtonOkListener {
            override fun onClick() {
                // Brand devices sync time through SettingHelp with a callback. Others go through
                // local mode, and only that path shows the loading tip.
                if (isBelvirex) {
                    mSettingHelp!!.commandSyncPoneTimeToDevice(CommandSyncCallback())
                } else {
                    showLoadingTip()
                    // Time is sent in whole seconds since the epoch as an Int. For example,
                    // 1,700,000,000,123 ms becomes 1,700,000,000.
                    val setTime = (System.currentTimeMillis() / 1000).toInt()
                    AliLocalModeSettingsCtrl.getInstance().setDeviceTime(setTime)
                }
            }
        })
    }


    /*******************************鹰眼存储****************************************/
    override fun onCheckVasOpenDetailSuccess(value: CheckVasOpenDetailRsp) {
    }

    override fun onCheckVasOpenDetailFailed(result: String) {
    }

    override fun onComplete() {
    }

    /**
     * Every settings screen receives the same bundle of the current device and setting bean.
     */
    private fun toStartActivity(cls: Class<*>,requestCode:Int) {
        Router.toStartActivityForResult(getActivity(),cls,
            CommonData.getBundle(mEntity!!.mDevice,getSettingBean()),requestCode)
    }

    override fun onDelWifi(ssid: String?) {
    }

    /************************wifi 列表*************************************/
    private fun setNetworkWifi() {
        // Both Wi-Fi screens use request code 4, so the result handler cannot tell which one
        // returned.
        if (DeviceConfig.GetWifiDetect(mEntity!!.mDevice)) {
            toStartActivity(WifiOptionsActivity::class.java,4)
        } else {
            toStartActivity(NewWifiListActivity::class.java,4)
        }
    }


    /************************Others*************************************/

    /**
     * 调整时区
     */
    private fun setTimeZone() {
        // Time zone changes are blocked while the lock is in power save mode. A hint is shown
        // instead.
        if (mEntity!!.mDevice.isLockSavePowerMode()) {
            ToastUtil.showToast(getString(R.string.lock_power_save_model_hint))
            return
        }
        // Request code 7 marks the time zone result, 17 the voice result and 9 the PIR result.
        // These must stay distinct from each other and from 4.
        toStartActivity(NewTimeZoneActivity::class.java,7)
    }

    /**
     * 设置语音
     */
    private fun setVoice() {
        Router.toStartActivityForResult(getActivity(),DeviceVoiceActivity::class.java,
            CommonData.getBundle(mEntity!!.mDevice,getSettingBean()),17)
    }

    /************************pir 设置*************************************/
    private fun setPir() {
        Router.toStartActivityForResult(getActivity(),PirSettingActivity::class.java,
            CommonData.getBundle(mEntity!!.mDevice,getSettingBean()),9)
    }


    /*********************继电器开关*********************************************/
    private fun relaySwitch1() {
        // Only brand devices with a non-empty relay 1 value take part. Otherwise the tap does
        // nothing.
        if (isBelvirex && (mEntity!!.mDevice != null) && !TextUtils.isEmpty(mEntity!!.mDevice.relay1Switch)) {
            CameraStatus.UID = mEntity!!.mDevice.uId
            try {
                val value = mEntity!!.mDevice.relay1Switch
                var position = 0
                // A stored "1" maps to position 0 and any other integer to 1. A non-numeric value
                // throws here, is caught below, and no command is sent.
                if (1 == value.toInt()) {
                    position = 0
                } else {
                    position = 1
                }
                mSettingHelp!!.setRelaySwitch(position, 1, object : SetRelayListener {
                    override fun getResultData(setRelayResp: SetRelayResp) {
                        // The local relay state is taken from the device's reply, not from the
                        // position requested, so the UI follows what the device reports.
                        mEntity!!.mDevice.relay1Switch = setRelayResp.value.toString()
                        updateLocalRelaySwitchUI()
                        ToastUtil.showToast(ResourceUtil.getString(R.string.set_success))
                    }
                })
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

        }
    }

    private fun relaySwitch2() {
        if (isBelvirex && (mEntity!!.mDevice != null) && !TextUtils.isEmpty(mEntity!!.mDevice.relay2Switch)) {
            CameraStatus.UID = mEntity!!.mDevice.uId
            try {
                val value = mEntity!!.mDevice.relay2Switch
                var position = 0
                // Same mapping as relay 1: "1" gives position 0 and any other integer gives 1.
                if (1 == value.toInt()) {
                    position = 0
                } else {
                    position = 1
                }
                mSettingHelp!!.setRelaySwitch(position, 2, object : SetRelayListener {
                    override fun getResultData(setRelayResp: SetRelayResp) {
                        mEntity!!.mDevice.relay2Switch = setRelayResp.value.toString()
                        updateLocalRelaySwitchUI()
                        ToastUtil.showToast(ResourceUtil.getString(R.string.set_success))
                    }
                })
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

        }
    }


    /**
     * 光线旋转
     */
    private fun setLcdRotation() {

        val switchVal: FlipMirrorEnum
        val lcdSwitchEnum = mEntity!!.mDevice.lcdRotation
        // Code 3 requests CLOSE and every other code requests OPEN.
        switchVal = if (lcdSwitchEnum == 3) {
            FlipMirrorEnum.CLOSE
        } else {
            FlipMirrorEnum.OPEN
        }

        mSettingHelp!!.setFlipMirror(switchVal, true, object : FlipMirrorListener {
            override fun getResultData(newFlip: FlipMirrorEnum) {
                // The stored rotation becomes the code the device returned, and the switch shows
                // on only for OPEN.
                mEntity!!.mDevice.lcdRotation = newFlip.code
                val isOn = newFlip == FlipMirrorEnum.OPEN
                updateSwitch(20, isOn)
                ToastUtil.showToast(getString(R.string.set_success))
            }
        })
    }

    /**
     * 静音设置
     */
    @SuppressLint("CheckResult")
    private fun setLiveMute() {
        val liveMuteSwitch = mEntity!!.mDevice.deviceInfo.liveMuteSwitch
        // Flips 0 to 1 and 1 to 0. Any other stored value also lands on 0 or 1, e.g. 2 gives 1 and
        // -1 gives 0.
        val newStatus = (liveMuteSwitch + 1) % 2
        showLoadingTip()
        val params = mutableMapOf<String, Any>()
        val device = mEntity?.mDevice
        // The header gets a null uId when the entity or device is missing, while device_id falls
        // back to an empty string.
        val uId = if (mEntity != null && device != null) device.uId else null
        params["header"] = HeaderHelper.getV2Header(uId)
        params["device_id"] = mEntity?.mDevice?.uId ?: ""
        params["live_mute_switch"] = newStatus
        //上报埋点
        MainEventClsLogger.reportEvent(
            "2",
            if (newStatus == 1) "devices_setting_mute_open" else "devices_setting_mute_close",
            "devices_setting"
        )
        RequestUtils.createMainApi(CloudApiV5::class.java)
            .updateDeviceMuteSwitch(RequestUtils.createRequestBody(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : Observer<NewBaseHeader> {
                // Any error hides the loading tip shown above, so the Flutter page is not left
                // waiting.
                override fun onError(e: Throwable) {
                    showLoadingTip(false)
                    ToastUtil.showToast(getString(R.string.set_fail))
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(data: NewBaseHeader) {
                    showLoadingTip(false)
                    // The switch and the stored value change only when the server returns error
                    // code "0". On failure the old value stays, so the next tap asks for the same
                    // new status again.
                    if ("0" == data.error_code) {
                        updateSwitch(11, newStatus == 1)
                        mEntity!!.mDevice.deviceInfo.setLiveMuteSwitch(newStatus)
                        ToastUtil.showToast(getString(R.string.set_success))
                    } else {
                        ToastUtil.showToast(getString(R.string.set_fail))
                    }
                }
            })
    }


    /**
     * 移除设备
     */
    private fun removeCamera() {

        var msg: String

        val activity = getActivity()
        if (activity == null) {
            ToastUtil.showToast(getString(R.string.unknown_error))
            return
        }

        // The alternate delete message is used only for self devices whose CS display is "OPEN" or
        // "EXPIRE_SOON", ignoring case.
        if (mEntity!!.mDevice.selfDevice()) {
            if ("OPEN".equals(mEntity!!.mDevice.getCSDisplay(), ignoreCase = true) || "EXPIRE_SOON".equals(
                    mEntity!!.mDevice.getCSDisplay(),
                    ignoreCase = true
                )
            ) {
                msg = ResourceUtil.getString(R.string.sure_delete_this_device1)
            } else {
                msg = ResourceUtil.getString(R.string.sure_delete_this_device)
            }
        } else {
            msg = ResourceUtil.getString(R.string.sure_delete_this_device)
        }

        DialogHelper.deleteCommonDialog(
            activity,
            ResourceUtil.getString(R.string.tips),
            msg
        ) {
            // The confirm dialog is closed before the delete task starts.
            NormalDialog.getInstance().dismissFunctionDialog()
            taskDeleteDevice(
                getActivity(),
                mEntity!!.mDevice,
                mEntity!!.mDeviceIndex,
                DeleteDeviceCallbackImpl(this)
            )
        }
    }


    private fun setSupportHdrMode() {
        if (getActivity() == null) {
            ToastUtil.showToast(getString(R.string.unknown_error))
            return
        }

        val wdrModeReq = DeviceListUtil.getInstance().switchValues(
            mEntity!!.mDevice.supportHdrMode
        )

        LogUtil.d(TAG, "wdrModeReq = $wdrModeReq")

        mSettingHelp?.setWdrModeSwitch(wdrModeReq, object : SetWdrModeListener{

            override fun getResultData(wdrModeResp: Int) {

                LogUtil.d(TAG, "wdrModeResp = $wdrModeResp")
                // A reply of 1 means on and anything else means off. The entity flag and the
                // device field are kept in step.
                mEntity!!.isSupportHdrMode = wdrModeResp == 1
                mEntity!!.mDevice.supportHdrMode = wdrModeResp
                updateSwitch(19, wdrModeResp == 1)
                ToastUtil.showToast(ResourceUtil.getString(R.string.set_success))
            }
        })
    }


    /**
     * 判断具体值是否有效，值无效返回-1
     */
    private fun parseCode(code: String): Int {
        var num = -1
        try {
            // Leading and trailing spaces and control characters are trimmed before parsing. For
            // example, " 12 " gives 12 and "abc" gives -1.
            num = Integer.parseInt(code.replace("\\s", "").trim { it <= ' ' })
        } catch (e: Exception) {
        }

        return num
    }

    // 通知 Flutter 页面显示或隐藏加载提示
    private fun showLoadingTip(show: Boolean? = true, msg: String? = getString(R.string.setting_wait)) {
        val paraMap = mutableMapOf<String, Any?>()
        paraMap["type"] = "device_setting_toast_load"
        paraMap["showLoading"] = show
        paraMap["loadingLoad"] = true
        paraMap["loadingTitle"] = msg
        MixStacksManager.sendEvent2Flutter(paraMap)
    }
}
