/*
 * Mutable serializable record of four nullable strings, each null unless passed or set.
 */
package com.belvirex.androidmysdk.cgi.bean

import java.io.Serializable

data class SetupWifiInfoResult(var result: String? = null,var incorrectPasswordAudio: String? = null, var blename: String? = null,var blemac: String? = null): Serializable {

}
