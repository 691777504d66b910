/*
 * Mutable serializable holder whose three nullable fields default to null when omitted.
 */
package com.belvirex.androidmysdk.cgi.bean

import java.io.Serializable

data class NetWorkState(var result: String? = null, var NETWORKSTATE: String? = null, var password: String? = null) : Serializable {

}
