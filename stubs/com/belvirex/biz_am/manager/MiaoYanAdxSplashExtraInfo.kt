// Stand-in for the "MiaoYan ADX" ad SDK's extra facts of a dismissed splash ad (see JASuperADManager).
package com.belvirex.biz_am.manager

class MiaoYanAdxSplashExtraInfo(val dismissType: Int)
