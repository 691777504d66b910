/*
 * Routes in-app links to native screens. goToNative drops a null context, empty URLs, and URLs
 * whose base lacks the default scheme, then passes the parsed URL to the subclass's parser.
 */
package com.belvirex.common.util

import android.content.Context
import android.text.TextUtils

abstract class GoToNativeTools {
    companion object{
        const val GOTO_SCHEME_DEFAULT = "belvirex_goto://"
        const val GO_TO_MESSAGE_LIST = GOTO_SCHEME_DEFAULT+"message_list"
        const val GO_TO_PLAY = GOTO_SCHEME_DEFAULT+"play"
        const val GO_TO_CLOUD_PLAY_BACK = GOTO_SCHEME_DEFAULT+"cloud_play_back"
        const val TAG = "GoToNativeTools"
    }

    fun goToNative(  context: Context?, url: String?) {
        if (TextUtils.isEmpty(url) || context == null) {
            return
        }
        val parser = GotoNativeUrlParser(url!!)
        if (TextUtils.isEmpty(parser.baseUrl) || !parser.baseUrl.startsWith(GOTO_SCHEME_DEFAULT)) {
            return
        }

        try {
            // An Exception thrown by parser is printed, not passed to the caller.
            parser(context,parser)

        } catch ( e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    abstract fun parser(context: Context?,parser: GotoNativeUrlParser)

}
