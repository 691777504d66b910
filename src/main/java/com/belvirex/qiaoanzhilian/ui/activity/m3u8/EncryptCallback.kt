package com.belvirex.qiaoanzhilian.ui.activity.m3u8

import com.belvirex.basic.log.LogUtil
import com.hdl.m3u8.bean.M3U8
import com.hdl.m3u8.bean.OnM3U8InfoListener

/**
 * 判断云存视频是否加密: a playlist whose first segment's name carries the encryption suffix ("_enc")
 * is encrypted. A playlist that cannot be read reports nothing.
 */
class EncryptCallback(private val result: (Boolean) -> Unit) : OnM3U8InfoListener {

    override fun onSuccess(m3U8: M3U8?) {
        val first = m3U8?.tsList?.firstOrNull() ?: return
        result(first.fileName.contains(M3U8Utils.getInstance().encryptionSuffix))
    }

    override fun onStart() {
    }

    override fun onError(errorMsg: Throwable?) {
        LogUtil.e("EncryptCallback", "onError() " + errorMsg?.message)
    }
}
