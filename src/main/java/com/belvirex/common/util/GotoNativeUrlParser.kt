/*
 * Splits a link at its first "?" into baseUrl and a parameter map read through getParameter;
 * parameters are separated by "#" rather than "&".
 */
package com.belvirex.common.util

import android.text.TextUtils

class GotoNativeUrlParser(val url: String){
    private var mParams : MutableMap<String,String> = mutableMapOf()
    private var mBaseUrl: String
    val baseUrl : String
    get() = mBaseUrl
    init {
        var secondPart: String? = null

        // 分出baseUrl和参数两部分
        val urlParts = url.split("\\?".toRegex(), 2).toTypedArray()
        mBaseUrl = url
        if (urlParts.size > 0) {
            mBaseUrl = urlParts[0]
        }
        if (urlParts.size > 1) {
            secondPart = urlParts[1]
        }

        if (!TextUtils.isEmpty(secondPart)) {
            // 解析参数
            val params = secondPart!!.split("#".toRegex()).filter { it.isNotEmpty() }.toTypedArray()
            try {
                for (param in params) {
                    val keyValue = param.split("=".toRegex(), 2).toTypedArray()
                    if (keyValue.size != 2) {
                        continue
                    }
                    mParams[keyValue[0]] = keyValue[1]
                }
            } catch (t: Throwable) {
                t.toString()
            }
        }

    }

    fun getParameter(name: String): String? {
        return mParams[name]
    }
}
