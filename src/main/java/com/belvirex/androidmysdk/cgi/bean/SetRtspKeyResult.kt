/*
 * Mutable serializable record; auth defaults to 0, the other fields to null.
 */
package com.belvirex.androidmysdk.cgi.bean

import java.io.Serializable

data class SetRtspKeyResult(var result: String? = null, var auth: Int = 0, var user: String? = null,var key: String? = null): Serializable {

}
