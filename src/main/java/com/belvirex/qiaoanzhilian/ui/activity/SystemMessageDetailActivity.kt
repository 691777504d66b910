package com.belvirex.qiaoanzhilian.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.belvirex.basic.arch.mvp.AbstractSimpleActivity
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.SystemMessageListResponse

/**
 * 系统消息详情（设备分享邀请 / 申请）
 *
 * Opened from the system-message list (types 1 to 3) and from the main page's share prompt
 * ("fromHome"). A message still waiting (status "0") can be accepted or rejected; the answer is
 * sent through SystemMessageDetailPresenterImpl, and RESULT_OK tells the caller to reload.
 */
class SystemMessageDetailActivity : AbstractSimpleActivity(), ISystemMessageDetailView {

    private var tvMsgTitle: TextView? = null
    private var tvMsgContent: TextView? = null
    private var tvMsgTime: TextView? = null
    private var tvMsgState: TextView? = null
    private var llOperate: View? = null

    private var msgBean: SystemMessageListResponse.DataBean.RowsBean? = null
    private val presenter: SystemMessageDetailPresenterImpl by lazy {
        SystemMessageDetailPresenterImpl(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_system_message_detail
    }

    override fun onCreateStart() {
        super.onCreateStart()
        msgBean = intent.getSerializableExtra("msgBean") as SystemMessageListResponse.DataBean.RowsBean?
    }

    override fun onViewCreated() {
        super.onViewCreated()
        findViewById<TextView>(R.id.title_tv)?.setText(R.string.system_message_detail_title)
        findViewById<View>(R.id.return_back)?.setOnClickListener { finish() }
        tvMsgTitle = findViewById(R.id.tv_msg_title)
        tvMsgContent = findViewById(R.id.tv_msg_content)
        tvMsgTime = findViewById(R.id.tv_msg_time)
        tvMsgState = findViewById(R.id.tv_msg_state)
        llOperate = findViewById(R.id.ll_operate)
        findViewById<View>(R.id.btn_accept).setOnClickListener {
            msgBean?.let { presenter.acceptShare(it.id, it.request_params, it.type) }
        }
        findViewById<View>(R.id.btn_reject).setOnClickListener {
            msgBean?.let { presenter.rejectShare(it.id) }
        }
        val bean = msgBean ?: run {
            finish()
            return
        }
        tvMsgTitle?.text = bean.title
        tvMsgContent?.text = getString(
            if ("1" == bean.type) R.string.system_message_share_invite else R.string.system_message_share_apply,
            bean.initiator_user_account, bean.device_name
        )
        tvMsgTime?.text = bean.create_time
        showState()
        if ("0" == bean.read_flag) {
            presenter.msgAsRead(bean.id)
        }
        // A waiting invitation may have been withdrawn or answered on another phone meanwhile.
        if ("0" == bean.status) {
            presenter.checkMsgIsInvalid(bean.id) { invalid ->
                if (invalid && !isFinishing) {
                    bean.status = "3"
                    showState()
                }
            }
        }
    }

    /**
     * The buttons show only while the message waits for an answer; otherwise its state is shown.
     */
    private fun showState() {
        val status = msgBean?.status
        llOperate?.visibility = if ("0" == status) View.VISIBLE else View.GONE
        tvMsgState?.visibility = if ("0" == status) View.GONE else View.VISIBLE
        tvMsgState?.setText(
            when (status) {
                "1" -> R.string.system_message_state_accepted
                "2" -> R.string.system_message_state_rejected
                "5" -> R.string.system_message_state_quit
                else -> R.string.system_message_state_invalid
            }
        )
    }

    private fun onAnswered(newStatus: String) {
        msgBean?.status = newStatus
        showState()
        setResult(Activity.RESULT_OK, intent)
    }

    override fun onAcceptShareResponse(success: Boolean, result: Any?) {
        if (success) {
            onAnswered("1")
            // the device is shared with this account now: the main page reloads its list
            sendBroadcast(Intent("refresh_device"))
        } else {
            ToastUtil.showToast(result?.toString() ?: getString(R.string.system_message_state_invalid))
        }
    }

    override fun onRejectShareResponse(success: Boolean, result: Any?) {
        if (success) {
            onAnswered("2")
        } else {
            ToastUtil.showToast(result?.toString() ?: getString(R.string.system_message_state_invalid))
        }
    }

    override fun onQuitShareResponse(success: Boolean, result: Any?) {
        if (success) {
            onAnswered("5")
        }
    }

    override fun onMsgAsReadResponse(success: Boolean, result: Any?) {
        if (success) {
            msgBean?.read_flag = "1"
        }
    }

    override fun onMsgUnreadResponse(success: Boolean, hasUnread: Boolean, message: String) {
        // This screen shows one message; the unread badge belongs to the list and the main page.
        msgBean?.let { if (success && !hasUnread) it.read_flag = "1" }
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }
}
