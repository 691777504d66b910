package com.belvirex.qiaoanzhilian.ui.activity.helper

import android.app.Dialog
import android.content.Context
import com.belvirex.lib_common_ui.dialog.ConfirmOrCancelDialog
import com.belvirex.qiaoanzhilian.R
import com.google.gson.Gson
import com.belvirex.androidmysdk.setting.globalListener.bean.GetDeviceShareInfoResp
import com.raldatro.lib_mqtt.bean.device_share.DeviceShareResponseEvent

/**
 * The dialogs of device sharing: an invitation or an application received, asking the owner to share,
 * cancelling an application, an application no longer valid, a share sent, and "too many share messages,
 * see the message centre". One such dialog is shown at a time; a new one closes the one before.
 */
class ShareDialogManager private constructor() {

    companion object {
        @JvmStatic
        val instance: ShareDialogManager by lazy { ShareDialogManager() }
    }

    /** What the user did in a share dialog. */
    enum class ShareDialogAction {
        POSITIVE,
        NEGATIVE,
        DISMISS
    }

    /** The texts a share dialog shows. */
    class ShareMessage {
        var deviceName: String? = null
        var userAccountName: String? = null
        var content: String? = null
    }

    private var commonShareDialog: Dialog? = null

    /** A share push (invitation or application) as the dialogs show it. */
    fun transformToShareMessage(event: GetDeviceShareInfoResp): ShareMessage {
        val msg = ShareMessage()
        val data = event.data ?: return msg
        msg.deviceName = data.device_name
        msg.userAccountName = data.initiator_user_account
        try {
            val params = Gson().fromJson(data.requestParams, DeviceShareResponseEvent.RequestParamsBean::class.java)
            if (params?.share_user != null && "1" != event.type) {
                msg.userAccountName = params.share_user
            }
        } catch (e: Exception) {
            // requestParams that is not JSON leaves the initiator as the account shown
        }
        return msg
    }

    fun dismissCommonShareDialog() {
        commonShareDialog?.let { if (it.isShowing) it.dismiss() }
        commonShareDialog = null
    }

    private fun show(
        context: Context,
        title: String,
        content: String,
        left: String,
        right: String,
        onAction: (ShareDialogAction) -> Unit
    ) {
        dismissCommonShareDialog()
        val dialog = ConfirmOrCancelDialog(context, title, content, left, right)
        dialog.setOnClickListener(object : ConfirmOrCancelDialog.onClickListener {
            override fun onLeftBtnClick() {
                dialog.dismiss()
                onAction(ShareDialogAction.NEGATIVE)
            }

            override fun onRightBtnClick() {
                dialog.dismiss()
                onAction(ShareDialogAction.POSITIVE)
            }

            override fun onKeyBack() {
                onAction(ShareDialogAction.DISMISS)
            }
        })
        commonShareDialog = dialog
        dialog.show()
    }

    private fun confirm(context: Context, title: String, content: String, onResult: (Boolean) -> Unit) {
        show(context, title, content, context.getString(R.string.cancel), context.getString(R.string.ok)) {
            onResult(it == ShareDialogAction.POSITIVE)
        }
    }

    /** Someone shares a device with this user. */
    fun showShareInviteDialog(context: Context, msg: ShareMessage, onAction: (ShareDialogAction) -> Unit) {
        show(context, context.getString(R.string.home_share_invite_title),
            context.getString(R.string.home_share_invite_content, msg.userAccountName ?: "", msg.deviceName ?: ""),
            context.getString(R.string.home_share_refuse), context.getString(R.string.home_share_accept), onAction)
    }

    /** Someone asks this user (the owner) to share a device with him. */
    fun showReceiveShareApplyDialog(context: Context, msg: ShareMessage, onAction: (ShareDialogAction) -> Unit) {
        show(context, context.getString(R.string.home_share_apply_title),
            context.getString(R.string.home_share_apply_content, msg.userAccountName ?: "", msg.deviceName ?: ""),
            context.getString(R.string.home_share_refuse), context.getString(R.string.home_share_accept), onAction)
    }

    /** More share messages came than are shown one by one: offer the message centre. */
    fun showGotoMsgCenter(context: Context, msg: ShareMessage, onResult: (Boolean) -> Unit) {
        confirm(context, context.getString(R.string.home_share_many_title),
            msg.content ?: context.getString(R.string.home_share_many_content), onResult)
    }

    /** Ask the owner of a device bound to him to share it. */
    fun showApplyShareDialog(context: Context, msg: ShareMessage, onResult: (Boolean) -> Unit) {
        confirm(context, context.getString(R.string.home_share_ask_title),
            context.getString(R.string.home_share_ask_content, msg.userAccountName ?: ""), onResult)
    }

    fun showApplyShareCancelDialog(context: Context, msg: ShareMessage, onResult: (Boolean) -> Unit) {
        confirm(context, context.getString(R.string.home_share_cancel_title),
            context.getString(R.string.home_share_cancel_content, msg.userAccountName ?: "", msg.deviceName ?: ""), onResult)
    }

    fun showShareApplyInvalidDialog(context: Context, msg: ShareMessage, onResult: (Boolean) -> Unit) {
        confirm(context, context.getString(R.string.home_share_invalid_title), msg.content ?: "", onResult)
    }

    fun showShareSuccessDialog(context: Context, msg: ShareMessage, onResult: (Boolean) -> Unit) {
        confirm(context, context.getString(R.string.home_share_sent_title),
            msg.content ?: context.getString(R.string.home_share_sent_content), onResult)
    }

    fun showShareRemindDialog(context: Context, msg: ShareMessage, onResult: (Boolean) -> Unit) {
        confirm(context, context.getString(R.string.home_share_remind_title),
            msg.content ?: context.getString(R.string.home_share_remind_content), onResult)
    }
}
