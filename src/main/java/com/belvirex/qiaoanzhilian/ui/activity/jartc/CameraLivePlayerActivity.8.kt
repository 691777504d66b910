package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.content.Intent
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.basic.data.prefs.SharedPrefsManager
import com.belvirex.biz.main_page.MainPageHelper
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraLivePlayerBinding
import com.belvirex.qiaoanzhilian.ui.activity.helper.P2pDataHelp
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerView
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo

class CameraLivePlayerActivity : BelvirexKtActivity(), IBannerView {

    var mDeviceInfo : NewDeviceInfo?=null
    var myDeviceInfo: MYDeviceInfo?=null
    private var mSettingHelp: SettingHelp? = null
    /**
     * request to bind device
     */
    private var isBind = false
    private var firstLiveAfterBind = false
    /**
     * can touch to call
     */
    private var isOnTouchCall = false
    lateinit var binding : ActivityCameraLivePlayerBinding

    /**
     * binding must already be inflated; touching the lateinit before that throws
     * UninitializedPropertyAccessException.
     */
    private fun initIntent(intent: Intent) {
        // A missing "deviceUid" extra or unknown id leaves mDeviceInfo null, so myDeviceInfo stays
        // null too.
        mDeviceInfo = MainPageHelper.getDeviceInfoById(intent.getStringExtra("deviceUid"))
        // Copied into a local val because Kotlin cannot smart-cast the mutable property; only then
        // can it be passed as non-null.
        val deviceInfo = mDeviceInfo
        if (deviceInfo != null)
            myDeviceInfo = P2pDataHelp.deviceInfoTranMYDeviceInfo(deviceInfo)
        binding.isLocal = intent.getBooleanExtra("isLocalMode", false)
        // Mirrors the flag just stored in binding so both agree; does nothing when myDeviceInfo is
        // null.
        myDeviceInfo?.isLocalMode = binding.isLocal
        isBind = intent.getBooleanExtra("isBind", false)
        // Starts equal to isBind but is kept as its own flag.
        firstLiveAfterBind = isBind
        isOnTouchCall = intent.getBooleanExtra("isTouchInCall", false)
        binding.onePlusTwoMode = SharedPrefsManager.getBoolean("isOneAndTwoMode", false)
        mSettingHelp = SettingHelp(mDeviceInfo)
    }

    private var isTalkSimplex = false

    /**
     * 对讲按钮：初始化设置
     */
    private fun initIntercomUI() {
        // The bottom-bar icon depends only on simplex mode, not on whether a talk is running.
        if (isTalkSimplex) {
            binding.viewBottom.getBinding().ivVoiceIntercom2.setImageResource(R.drawable.voice_speak_selecter)
        } else {
            binding.viewBottom.getBinding().ivVoiceIntercom2.setImageResource(R.drawable.voice_intercom_selecter)
        }

        // intercom is a nullable Boolean, so null counts as not talking.
        if (binding.intercom == true) { // 对讲中
            if (isTalkSimplex) {
                binding.ivVoiceIntercom.setImageResource(R.mipmap.ic_intercoming)
                binding.tvVoiceIntercom.setText(R.string.release_end_intercom)
                binding.viewBottom.getBinding().tvVoiceIntercom2.setText(R.string.release_end_intercom)
            } else {
                binding.ivVoiceIntercom.setImageResource(R.mipmap.ic_phoneing)
                binding.tvVoiceIntercom.setText(R.string.stop_phone)
                binding.viewBottom.getBinding().tvVoiceIntercom2.setText(R.string.stop_phone)
            }

        } else { // 未对讲
            if (isTalkSimplex) {
                binding.ivVoiceIntercom.setImageResource(R.mipmap.ic_intercom)
                binding.tvVoiceIntercom.setText(R.string.hold_the_intercom)
                binding.viewBottom.getBinding().tvVoiceIntercom2.setText(R.string.hold_the_intercom)
            } else {
                binding.ivVoiceIntercom.setImageResource(R.mipmap.ic_phone)
                binding.tvVoiceIntercom.setText(R.string.start_phone)
                binding.viewBottom.getBinding().tvVoiceIntercom2.setText(R.string.start_phone)
            }
        }
    }

}
