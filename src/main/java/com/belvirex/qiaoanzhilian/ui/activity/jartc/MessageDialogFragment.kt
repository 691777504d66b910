package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.belvirex.common.CommonManager
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.router.Router
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.MessageListPresenterControl
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.MessageListPresenterImpl
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.MessageListResponse
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.SystemMessageListResponse

/**
 * 消息: the device's latest alarm message over the live view (its time, text and unread count, from
 * the account's message list); "view all" opens the device's message list.
 */
class MessageDialogFragment : DialogFragment(), MessageListPresenterControl.MessageListView {

    companion object {
        private const val DEVICE_ID = "dev_uid"
    }

    private val presenter by lazy { MessageListPresenterImpl(this) }

    private var tvTime: TextView? = null
    private var tvContent: TextView? = null
    private var tvUnread: TextView? = null

    fun setDeviceId(deviceId: String?) {
        arguments = Bundle().apply { putString(DEVICE_ID, deviceId) }
    }

    private fun deviceId(): String? = arguments?.getString(DEVICE_ID)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_jartc_message, null)
        tvTime = view.findViewById(R.id.tv_jartc_message_time)
        tvContent = view.findViewById(R.id.tv_jartc_message_content)
        tvUnread = view.findViewById(R.id.tv_jartc_message_unread)
        presenter.requestMessageList("")
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.message_list)
            .setView(view)
            .setPositiveButton(R.string.jartc_message_all) { _, _ ->
                Router.toMsgListActivity(requireContext(), CommonManager.getDeviceInfoI(deviceId()))
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    override fun getMessageListSuccess(datas: MessageListResponse.DataBean) {
        val row = datas.rows.firstOrNull { it.deviceId == deviceId() }
        if (row == null) {
            tvContent?.setText(R.string.message_no_message)
            return
        }
        tvTime?.text = row.lastMsgTime
        tvContent?.text = row.lastMsgContent
        tvUnread?.text = getString(R.string.jartc_message_unread, row.unreadCount)
    }

    override fun getMessageListSuccess(datas: SystemMessageListResponse.DataBean) {
    }

    override fun getMessageListFail() {
        tvContent?.setText(R.string.jartc_message_failed)
    }

    override fun showLoading() {
        tvContent?.setText(R.string.jartc_message_loading)
    }

    override fun disMissLoading() {
    }

    override fun showErrMessage(e: Throwable?) {
        tvContent?.setText(R.string.jartc_message_failed)
    }

    override fun judgeToken(result: String?) {
    }
}
