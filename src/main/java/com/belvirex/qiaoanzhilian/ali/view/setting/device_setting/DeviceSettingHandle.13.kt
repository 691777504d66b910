package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting

import android.content.Intent
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.belvirex.basic.log.LogUtil
import com.belvirex.biz.firmware_update.FirmwareUpdateView
import com.belvirex.common.bean.FirmwareUpdateResponse
import com.belvirex.lib_common_ui.dialog.NormalDialog
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceInfoPresenter
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallBuyActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallPresenterImpl
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView
import com.belvirex.qiaoanzhilian.ui.activity.cloud.buy.BuyCloudModelImpl
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp
import com.raldatro.lib_common_data.bean.v3.device_list.TweCallIdlePkgInfo
import com.raldatro.lib_common_data.callback.CheckVasOpenDetailCallBack
import com.raldatro.lib_mqtt.bean.fifth_command.FifthCommandResponseEvents
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeviceSettingHandle(private var isDoorbell: Boolean, var mCamType:String, private var mSettingHelp: SettingHelp?) : CheckVasOpenDetailCallBack, TweCallView, FirmwareUpdateView, DefaultLifecycleObserver, DeviceInfoPresenter.DeviceInfoView {

    companion object {
        val TAG: String = DeviceSettingHandle::class.java.simpleName
    }

    private var mTweCallPresenterImpl: TweCallPresenterImpl? = null
    var mEntity: DeviceSettingEntity? = null
        set(value) {
            field = value
        }

    //是否为门锁
    private var mIsDoorLock : Boolean = false

    fun toTweCallCharge() {
        val activity = activity
        activity ?: return

        // Only devices owned by this account may buy; shared devices get a toast instead. mEntity
        // must be set before this call, or the !! throws.
        if (mEntity!!.mDevice.selfDevice()) {//自己的设备才可以购买
            // A null presenter or missing info counts as no first payment, so the buy-page query
            // branch runs.
            val isFirstBuy = mTweCallPresenterImpl?.tweCallInfo?.isFirstPay == true
            if (isFirstBuy) {//有首次充值记录，直接进入TweCallBuyActivity页面
                val intent = Intent(activity, TweCallBuyActivity::class.java)
                intent.putExtra("red_pkg", false)
                intent.putExtra("DEVICE_INFO", mEntity!!.mDevice)
                activity.startActivity(intent)
            } else {//没有首次充值记录，查询购买页面
                mTweCallPresenterImpl?.queryTweCallBuyPage(activity, mEntity!!.mDevice, false)
            }
        } else {
            ToastUtil.showShort(R.string.share_device_not_buy_twecall_service)
        }

    }

    /**
     * 流量充值
     */
    fun trafficRecharge() {
        val activity = activity
        activity ?: return
        LogUtil.d(TAG, "getFlowCardVasType = " + mEntity!!.mDevice.flowCardVasType)
        // Types "3" and "5" pass "0" to the bundle; every other type, including null, passes "1".
        if ("3" == mEntity!!.mDevice.flowCardVasType) {
            BuyCloudModelImpl.getInstance().checkValueAddPage(VasProvisionModelImpl.getBundle(mEntity!!.mDevice, activity.getString(R.string.traffic_recharge), "0", activity.getString(R.string.traffic_recharge), mEntity!!.mDevice.flowCardVasType), activity, null)
        } else if ("5" == mEntity!!.mDevice.flowCardVasType) {
            BuyCloudModelImpl.getInstance().checkValueAddPage(
                VasProvisionModelImpl.getBundle(
                    mEntity!!.mDevice,
                    activity.getString(R.string.traffic_recharge),
                    "0",
                    activity.getString(R.string.traffic_recharge),
                    mEntity!!.mDevice.flowCardVasType
                ), activity, null)
        } else {
            BuyCloudModelImpl.getInstance().checkValueAddPage(VasProvisionModelImpl.getBundle(mEntity!!.mDevice, activity.getString(R.string.traffic_recharge), "1", activity.getString(R.string.traffic_recharge), mEntity!!.mDevice.flowCardVasType), activity, null)
        }
    }

    /**
     * True gives the "using" text, false the paused text.
     */
    fun updateBuyCloud(has: Boolean): String? {
        return if (has) getString(R.string.using) else getString(R.string.cloud_storage_onpause)
    }

    /**
     * 根据设备类型，更新图标样式
     */
    fun updateCameraPhoto(){
        // Doorbell wins over door lock, so a device flagged as both gets the doorbell icon. The
        // URL is always sent empty.
        val type= if (this.isDoorbell) DeviceCameraType.CameraTypeDoorbell else (if(mIsDoorLock)DeviceCameraType.CameraTypedoorLockMA2 else DeviceCameraType.CameraTypeNormal)
        MixStacksManager.sendEvent2Flutter(mutableMapOf(
                "type" to "device_setting_list_init_data_camera_data",
                "settingCameraType" to type.code,
                "settingCameraUrlString" to ""
        ))
    }

    fun updateFirmwareVersionResponse(code: Int) {
        // 0 shows the upgrade dialog and 1 reports the version is current. Any other code closes
        // the waiting dialog and reports an upgrade error.
        when (code) {
            0 -> { //需要升级
                LogUtil.d("upgrade", "准备显示更新弹框！")
                showUpgradeDialog(false)
            }
            1 -> {       //无需升级
                ToastUtil.showToast(getString(R.string.current_version_up_to_date))
            }
            else -> {   //固件版本校验异常
                NormalDialog.getInstance().dismissWaitingDialog()
                ToastUtil.showToast(getString(R.string.firmware_upgrade_abnormal))
            }
        }
    }

    /**
     * MQTT消息返回
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResponse(event: FifthCommandResponseEvents) {
        LogUtil.i("FifthCommandResponseEvent.getStatus() = " + event.status + ", cmd = " + event.cmd)
        // Loading is hidden for every event, whatever its cmd or status, so a failed command still
        // ends the spinner.
        showLoadingTip(false)
        mSettingHelp?.dismissLoading()
        //status 为 0 表示设置成功
        //倒影设置成功
        if (66352 == event.cmd && event.status == 0) {
            // Any nonzero value counts as on.
            val result = event.value != 0
            mEntity!!.isFlip = result
            // The stored value for "on" differs by platform: 3 on Belvirex, 1 elsewhere. "Off" is 0
            // on both.
            if (mEntity!!.mDevice.isPlatformBelvirex()) {
                mEntity!!.mDevice.setFlipMirror(if (result) 3 else 0)
            } else {
                mEntity!!.mDevice.setFlipMirror(if (result) 1 else 0)
            }
            updateSwitch(12, result)
        }
        //视频追踪设置成功
        if (66402 == event.cmd && event.status == 0) {
            mEntity!!.mDevice.setAutoTrack(event.value)
            setAutoTrackBg(event.value)
        }
        //状态灯设置成功
        if (66390 == event.cmd && event.status == 0) {
            mEntity!!.mDevice.led = event.value
            // Only a value of 1 shows the switch on; any other value, including other nonzero
            // ones, shows it off.
            updateSwitch(30, event.value == 1)
        }
        //人形追踪设置成功
        if (66479 == event.cmd && event.status == 0) {
            mEntity!!.mDevice.person_track_enable = event.value
            // The switch reads the value just stored, so it matches the device field.
            updateSwitch(27, mEntity!!.mDevice.person_track_enable == 1)
        }

        if (66482 == event.cmd && event.status == 0) {
            showLoadingTip(false)
            ToastUtil.showShort(R.string.set_success)
        }
        if (66401 == event.cmd && event.status == 0) {
            Log.i("upgrade", "MQTT 查询升级进度回调 status = " + event.status)
        }
        /*HDR*/
        if (66540 == event.cmd && event.status == 0) {
            // Only Belvirex devices record the HDR value, but the switch is updated on every
            // platform.
            if (mEntity!!.mDevice.isPlatformBelvirex()) {
                mEntity!!.mDevice.supportHdrMode = event.value
            }
            updateSwitch(19, event.value == 1)
        }
        // This runs for every event, so the waiting dialog closes even when no cmd matched or the
        // status was nonzero.
        NormalDialog.getInstance().dismissWaitingDialog()
    }

    override fun getIdleTweCallPkgSuccess(info: TweCallIdlePkgInfo?) {}

    override fun getIdleTweCallPkgFailed() {}

    override fun getTweCallPkgStatusFailed() {}

    override fun judgeToken(token: String?) {}

    override fun onInternetFailed() {

    }

    override fun onGetFirmwareSuccess(data: FirmwareUpdateResponse?) {
    }

    override fun showLoading() {

    }

    override fun disMissLoading() {

    }

    override fun onGetFirmwareFailed() {

    }

    override fun showErrMessage(throwable: Throwable?) {
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

}
