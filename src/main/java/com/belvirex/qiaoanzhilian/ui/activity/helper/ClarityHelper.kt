/*
 * Keeps the current picture quality and shows a picker for it, with one popup for landscape and
 * another for portrait. Each popup is created on first use and then reused. Picking an item closes
 * the popup and passes the value to setCameraQuality, which stores it and calls the listener only
 * when the value changed. Each call to selectQuality replaces the listener that later picks will
 * notify.
 */
package com.belvirex.qiaoanzhilian.ui.activity.helper

import android.app.Activity

import com.belvirex.basic.log.LogUtil
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.lib_common_ui.dialog.SelectQualityPopup
import com.belvirex.lib_common_ui.dialog.SelectQualityPopup1
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo

class ClarityHelper {

    private val TAG = "ClarityHelper"

    //清晰度控制器
    private var mSelectQualityPopup: SelectQualityPopup? = null

    //清晰度控制器
    private var mSelectQualityPopupLand: SelectQualityPopup1? = null

    //当前清晰度
    private var mCurQuality = 3

    private var mClarityListener: ClarityListener? = null

    /**
     * Setting this updates the stored quality without calling the listener.
     */
    var curQuality :Int
    get() = mCurQuality
    set(value) {
        mCurQuality = value
    }
    /**
     * 画质选择弹窗
     */
    fun selectQuality(isLandscape: Boolean, deviceInfo: NewDeviceInfo, activity: Activity, clarityListener: ClarityListener?) {
        // The most recent caller's listener receives all later picks, including picks from a popup
        // created by an earlier call.
        mClarityListener = clarityListener
        if (isLandscape) {
            if (mSelectQualityPopupLand == null) {
                mSelectQualityPopupLand = SelectQualityPopup1(activity).also {
                    it.setOnItemClickListener { _, _, item ->
                        mSelectQualityPopupLand?.dismiss()
                        setCameraQuality(item!!)
                    }
                }
            }

            // The landscape popup gets the auto option from deviceInfo on every show.
            mSelectQualityPopupLand?.isAuto(DeviceConfig.supportClarityAuto(deviceInfo))
            mSelectQualityPopupLand?.showAndSelect(mCurQuality, activity.window.decorView)
        } else {
            if (mSelectQualityPopup == null) {
                //画质弹窗填充数据
                mSelectQualityPopup = SelectQualityPopup(activity).also {
                    it.setOnItemClickListener { _, _, item ->
                        mSelectQualityPopup?.dismiss()
                        setCameraQuality(item!!)
                    }
                }
                // The portrait popup gets the auto option only when it is created, so later calls
                // keep the first device's setting.
                mSelectQualityPopup?.isAuto(DeviceConfig.supportClarityAuto(deviceInfo))
            }
            mSelectQualityPopup!!.showAndSelect(mCurQuality)
        }
    }

    /**
     * 关闭画质弹窗
     */
    fun closeQualityPopup() {
        mSelectQualityPopup?.dismiss()
        mSelectQualityPopupLand?.dismiss()
    }
    /**
     *  设置清晰度
     */
    private fun setCameraQuality(quality: Int) {
        LogUtil.i(TAG, "mCurQuality = $mCurQuality ,quality = $quality")
        // Re-picking the quality already shown returns here, so the listener fires only on a real
        // change.
        if (quality == mCurQuality) return
        mCurQuality = quality
        mClarityListener?.selectClarity(quality)
    }

    interface ClarityListener {

        fun selectClarity(quality: Int)

    }



}
