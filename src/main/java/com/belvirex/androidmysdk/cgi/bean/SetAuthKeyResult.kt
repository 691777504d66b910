/*
 * Mutable serializable pair of result and msg, both null until assigned.
 */
package com.belvirex.androidmysdk.cgi.bean

import java.io.Serializable

data class SetAuthKeyResult(var result: String? = null, var msg: String? = null) : Serializable{

}
