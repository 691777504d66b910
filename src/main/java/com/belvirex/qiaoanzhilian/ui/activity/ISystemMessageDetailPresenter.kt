package com.belvirex.qiaoanzhilian.ui.activity

import com.belvirex.qiaoanzhilian.ui.activity.setting.message.LastestMsgResponse

/**
 * The system-message and share-invitation calls: read state, and the answers to a device share.
 */
interface ISystemMessageDetailPresenter {

    /**
     * A shared user leaves the device shared by shareUserAccount.
     */
    fun quitShare(deviceId: String, shareUserAccount: String)

    /**
     * msgType "1" is an invitation, any other value an application to share.
     */
    fun acceptShare(msgId: String, requestParams: String, msgType: String)

    fun rejectShare(msgId: String)

    fun msgAsRead(msgId: String)

    fun getUnreadMsgStatus()

    /**
     * The latest share invitation of a device still waiting for an answer.
     */
    fun lastestAgreeMsg(deviceId: String, callback: (LastestMsgResponse) -> Unit)

    /**
     * Calls back true when the message is no longer valid (the share was withdrawn or answered).
     */
    fun checkMsgIsInvalid(msgId: String, callback: (Boolean) -> Unit)
}
