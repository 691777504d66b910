// Stand-in for the "MiaoYan ADX" ad SDK's error of a failed ad request (see JASuperADManager).
package com.belvirex.biz_am.manager

class MiaoYanAdxAdError(val code: Int, val message: String?)
