// Stand-in for the "MiaoYan ADX" ad SDK's description of a shown ad (see JASuperADManager).
package com.belvirex.biz_am.manager

class MiaoYanAdxAdInfo(val materialId: String?)
