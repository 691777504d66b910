package com.belvirex.qiaoanzhilian.ui.activity

/**
 * What a screen showing system messages hears back from SystemMessageDetailPresenterImpl.
 */
interface ISystemMessageDetailView {

    /**
     * Whether the request succeeded and whether any system message of types 1 to 6 is unread.
     */
    fun onMsgUnreadResponse(success: Boolean, hasUnread: Boolean, message: String)

    fun onMsgAsReadResponse(success: Boolean, result: Any?)

    /**
     * For the share calls the second value is the server's message, or the text to show on failure.
     */
    fun onAcceptShareResponse(success: Boolean, result: Any?)

    fun onRejectShareResponse(success: Boolean, result: Any?)

    fun onQuitShareResponse(success: Boolean, result: Any?)
}
