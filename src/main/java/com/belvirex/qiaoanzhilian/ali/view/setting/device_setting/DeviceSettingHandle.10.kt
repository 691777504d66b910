package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import com.belvirex.basic.log.LogUtil
import com.belvirex.biz.firmware_update.FirmwareUpdateView
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.DeviceUtil
import com.belvirex.qiaoanzhilian.ali.FirmwareUtil
import com.belvirex.qiaoanzhilian.ali.router.BelvirexFlutterBoostActivity
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceInfoPresenter
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.AlgorithmInstallActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallPresenterImpl
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.callback.CheckVasOpenDetailCallBack
import org.greenrobot.eventbus.EventBus

/**
 * Applies results from device setting sub-pages by replacing mEntity.mDevice with the returned
 * DEVICE_INFO and refreshing subtitle rows. It also acts as the view for VAS, TweCall, firmware
 * and device-info presenters.
 */
class DeviceSettingHandle : CheckVasOpenDetailCallBack, TweCallView, FirmwareUpdateView,
        DefaultLifecycleObserver, DeviceInfoPresenter.DeviceInfoView {
    internal var mEntity: DeviceSettingEntity? = null

    //默认尚未进行过SD卡格式化操作
    private var mSdCardFormatSuccess = false

    companion object {
        private val TAG: String = DeviceSettingHandle::class.java.simpleName
    }

    private var mDeviceInfo: NewDeviceInfo? = null
    private var isBelvirex = false
    private var isLocalMonitor = false
    private var mCurrentActivity: Activity? = null
    private var isDoorbell = false
    private var mSettingHelp:SettingHelp?=null

    //TweCall
    private var mTweCallPresenterImpl: TweCallPresenterImpl? = null

    // 查询设备信息
    private var mDeviceInfoPresenter:DeviceInfoPresenter?=null

    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == AlgorithmInstallActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                Log.i(TAG, "智能算法更新数据")
            }
            // Returning here skips the SettingHelp rebuild and the SD card flag read at the end of
            // this method.
            return
        }
        if (requestCode == 32 && resultCode == Activity.RESULT_OK) {
            // This throws if RESULT_OK arrives without an intent.
            val deviceInfo = intent!!.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
            if (deviceInfo != null) {
                mEntity!!.mDevice = deviceInfo
            }
        } else if (requestCode == 4) {
            if (mTweCallPresenterImpl != null) {
                // Requests 4 re-query the TweCall package status whatever the result code, but
                // only for non-local devices that support TweCall.
                if (!mEntity!!.mDevice.isLocalMode && mEntity!!.mDevice.supportTweCall()) {
                    mTweCallPresenterImpl!!.requestTweCallPkgStatus(mEntity!!.mDevice.uId)
                }
            }
        } else {
            LogUtil.i(TAG, "requestCode = $requestCode , resultCode = $resultCode")
        }

        // This chain runs independently of the one above, so request 4 is handled twice: the
        // TweCall re-query always runs, and the Wi-Fi name is updated when the result is
        // RESULT_OK.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val nickName = intent!!.getStringExtra("nickName")
            val deviceInfo = intent.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
            if (!TextUtils.isEmpty(nickName)) {
                mEntity!!.mDevice.setNickName(nickName)
                updateSubTitle(1, nickName)
            }
            if (deviceInfo != null) {
                mEntity!!.mDevice = deviceInfo
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // 无需更新
        } else if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                val wifiName = intent.getStringExtra("connected_WiFi")
                mEntity!!.mDevice.setSSID(wifiName)
                updateSubTitle(45, wifiName)
            }
        } else if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            mEntity!!.mDevice = intent!!.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
        } else if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            // 无需更新
        } else if (requestCode == 7 && resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                mEntity!!.mDevice = intent.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
                val zoneId = mEntity!!.mDevice.timeZone
                if (!TextUtils.isEmpty(zoneId)) {
                    updateSubTitle(44, zoneId)
                }
            }

        } else if (requestCode == 8 && resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                mEntity!!.mDevice = intent.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
            }
        } else if (requestCode == 153
                && intent != null) {
            // Requests 153, 137, 17, 36 and 258 update state without checking resultCode, so a
            // cancelled page that still returns an intent is applied.
            val acMode = intent.getIntExtra("light", 0)
            mEntity!!.mDevice.setYellowLight(acMode)
            updateSubTitle(32, lightControlText)

        } else if (requestCode == 137
                && intent != null) {
            intent.getIntExtra("lightModel", 0)
            val deviceInfo = intent.getSerializableExtra(
                    "DEVICE_INFO") as NewDeviceInfo?
            if (deviceInfo != null) {
                mDeviceInfo = deviceInfo
                mEntity!!.mDevice = deviceInfo
            }
            updateSubTitle(13, lightModelText)
        } else if (requestCode == 257
                && resultCode == Activity.RESULT_OK) {
            mEntity!!.mDevice = intent!!.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
            updateSubTitle(36, autoFocusText)
        } else if (requestCode == 3
                && resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                val deviceInfo = intent.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
                if (deviceInfo != null) {
                    mDeviceInfo = deviceInfo
                    mEntity!!.mDevice = deviceInfo
                }
            }
        } else if (requestCode == 9 || requestCode == 16) {
            if (intent != null) {
                val deviceInfo = intent.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
                if (deviceInfo != null) {
                    mEntity!!.mDevice = deviceInfo
                }
            }
        } else if (requestCode == 17) {
            if (intent != null) {
                val deviceInfo = intent.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
                if (deviceInfo != null) {
                    mEntity!!.mDevice = deviceInfo
                }
                LogUtil.e(TAG, "灯光强度")
                var str = ""
                // The text is built only when lighting_configs is null. Otherwise the subtitle is
                // set to an empty string.
                if (mEntity!!.mDevice.lightingBrightnessParam.lighting_configs == null) {
                    // When the support level is 2, the manual percentage is shown whatever
                    // lighting_mode is. For example, lighting_level 60 gives the manual label
                    // followed by "60%".
                    if (DeviceConfig.GetSupportLightingBrightnessSetting(
                            mEntity!!.mDevice ) == 2) {
                        str = (getString(
                            R.string.manual) + mEntity!!.mDevice.lightingBrightnessParam.lighting_level + "%")

                    } else if (mEntity!!.mDevice.lightingBrightnessParam != null) { //智能灯光、手动灯光在使用
                        val mode: Int = mEntity!!.mDevice.lightingBrightnessParam.lighting_mode
                        // Modes other than 0 and 1 leave str empty, which blanks the subtitle.
                        when (mode) {
                            0 -> {
                                getString(R.string.intelligent_lighting)?.let { str = it }
                            }
                            1 -> {
                                if (mEntity!!.mDevice.lightingBrightnessParam != null) {
                                    str = (getString(
                                        R.string.manual) + mEntity!!.mDevice.lightingBrightnessParam.lighting_level + "%")
                                }
                            }
                        }
                    }
                }
                updateSubTitle(31, str)
            }
        } else if (requestCode == 18 || requestCode == 19 || requestCode == 20 || requestCode == 21) {
            if (intent != null) {
                val deviceInfo = intent.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
                if (deviceInfo != null) {
                    mEntity!!.mDevice = deviceInfo
                }
                LogUtil.e(TAG, "屏幕设置或视频呼叫")
            }
        } else if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                LogUtil.d(TAG, "智能联动更新数据")
                val deviceInfo = intent.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
                if (deviceInfo != null) {
                    mEntity!!.mDevice = deviceInfo
                }
            }
        } else if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                Log.i(TAG, "4G配置详情更新数据")
                val deviceInfo = intent.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
                if (deviceInfo != null) {
                    mEntity!!.mDevice = deviceInfo
                }
            }
        } else if ((requestCode == 23 || requestCode == 22 || requestCode == 24 || requestCode == 35)
                && resultCode == Activity.RESULT_OK) {
            val deviceInfo = intent!!.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
            if (deviceInfo != null) {
                mEntity!!.mDevice = deviceInfo
            }
        } else if (requestCode == 33) {
            if (intent != null) {
                LogUtil.i(TAG, "门铃设置")
                val deviceInfo = intent.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
                if (deviceInfo != null) {
                    mEntity!!.mDevice = deviceInfo
                }
            }
        }else if(requestCode==36){
            if (intent != null) {
                LogUtil.i(TAG, "电源管理（aov）")
                val deviceInfo = intent.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
                if (deviceInfo != null) {
                    mEntity!!.mDevice = deviceInfo
                }
                if (DeviceConfig.isAov(mEntity!!.mDevice) && mEntity!!.mDevice.belvirexInfo.properties.power_saving_mode != null && mEntity!!.mDevice.belvirexInfo.properties.power_saving_mode.isNotEmpty()) {
                    // toInt() throws NumberFormatException if power_saving_mode is not numeric.
                    // Only modes 3, 5 and 6 have a label; any other mode blanks subtitle 24.
                    val mode = mEntity!!.mDevice.belvirexInfo.properties.power_saving_mode.toInt()
                    var str = ""
                    when (mode) {
                        3 -> getString(R.string.super_power_saving_mode)?.let { str = it }
                        5 -> getString(R.string.aov_standby_mode)?.let { str = it }
                        6 -> getString(R.string.aov_full_time_1)?.let { str = it }
                    }
                    updateSubTitle(24, str)
                }
            }
        } else if (requestCode == 258) {
            if (intent != null) {
                intent.getIntExtra("fillLightMode", 0)
                val deviceInfo = intent.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
                if (deviceInfo != null) {
                    mEntity!!.mDevice = deviceInfo
                }
                updateSubTitle(29, fillLightText)
            }
        }
        // SettingHelp is rebuilt from the current device after every handled result, so it sees
        // any DEVICE_INFO replaced above. It throws if mEntity is null.
        mSettingHelp= SettingHelp(mEntity!!.mDevice)
        if (intent != null) {
            // Every result that carries an intent overwrites this flag, and a missing extra resets
            // it to false.
            mSdCardFormatSuccess = intent.getBooleanExtra("SDCARD_FORMAT_RESULT", false)
        }
    }

    fun onCreate() {
        // Without an entity or a device there is nothing to show, so the page is closed.
        if (null == mEntity || null == mEntity!!.mDevice) {
            if (activity != null) {
                activity!!.finish()
            }
            return
        }
        val camera = DeviceUtil.findCamera(mEntity!!.mDevice.uId)

        // 本地模式下的Jooan设备若已不存在，则关闭界面
        if (mEntity!!.mDevice.isLocalMode() && mEntity!!.mDevice.isPlatformBelvirex && camera == null) {
            if (activity != null) {
                activity!!.finish()
            }
            return
        }
        // The lifecycle observer is attached only when hosted by BelvirexFlutterBoostActivity. Other
        // hosts get no DefaultLifecycleObserver callbacks.
        if (activity is BelvirexFlutterBoostActivity) {
            if ((activity as BelvirexFlutterBoostActivity).lifecycle != null) {
                (activity as BelvirexFlutterBoostActivity).lifecycle.addObserver(this)
            }
        }

        // EventBus throws if the same subscriber registers twice, so repeated onCreate calls must
        // go through this check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (isDoorbell){
            // mDeviceInfoPresenter must already be set for doorbells, or this throws.
            mDeviceInfoPresenter!!.getDeviceInfoById(mEntity!!.mDevice.uId)
        }
        // Low-power devices in cloud mode are marked online up front, without waiting for a status
        // report.
        if (!mEntity!!.mLocalMode && DeviceConfig.isLowPowerDevice(mEntity!!.mDevice)) {
            setDeviceIsOnline(true)
        }

        getAIBannerData()
        //Twecall
        if (!mEntity!!.mDevice.isLocalMode && mEntity!!.mDevice.supportTweCall()) {
            if (mTweCallPresenterImpl != null) {
                mTweCallPresenterImpl!!.requestTweCallPkgStatus(mEntity!!.mDevice.uId)
            }
        }
        // Firmware status is not queried for isLockDoorMA2 devices.
        if (!DeviceConfig.isLockDoorMA2(mEntity!!.mDevice)) {
            getFirmwareStates(activity, mEntity)
        }
        // The host must be BelvirexFlutterBoostActivity or null here. Any other activity type throws
        // ClassCastException at this cast.
        SettingHelp.deviceSolutionSwitching((activity as BelvirexFlutterBoostActivity?),
                object : CnetSolutionSwitchUtils.OnAIChangeRemindListener {
                    override fun onOpen(hintText: String?) {
                        if (hintText != null) {
                            LogUtil.e(TAG, "cnet方案+ai云识别方案 = " + hintText)
                        }
                    }

                    override fun onClose() {
                    }
                }
        )
        // On the local-monitor path this returns before mCurrentActivity is assigned, so that
        // field keeps its previous value.
        if (isBelvirex) {
            if (isLocalMonitor) {
                localInitDeviceStatusByP2P()
                return
            } else {
                if (FirmwareUtil.isOldVersion()) {
                    initDeviceStatusByP2P()
                }
            }
        }
        mCurrentActivity = activity
    }
}
