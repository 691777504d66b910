/*
 * Queue item that shows DialogHelper's use-mobile-data dialog with the always, once and cancel
 * callbacks and gives the dialog the chain, so the queue waits on that dialog.
 */
package com.belvirex.qiaoanzhilian.ui.activity.popupwindow

import android.app.Activity
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper
import com.raldatro.lib_common_data.callback.OnCommonCallback

/**
 * 用手机流量播放前的询问弹窗: 始终允许、允许本次、取消
 */
class UsePhoneDataDialogBuilder(
    activity: Activity,
    onAlwaysAllow: OnCommonCallback,
    onAllowOnce: OnCommonCallback,
    onCancel: OnCommonCallback
) : SimpleDialogBuilder(BuildDialogCallBack { _, chain ->
    DialogHelper.showIsUseDataPlayDialog(activity, onAlwaysAllow, onAllowOnce, onCancel, chain)
}) {

    override val name: String
        get() = "UsePhoneData"
}
