/*
 * Re-exports eight brand package names from BasicConstants under this module's package, so ad code
 * can read them from AdBasicConstants.
 */
package com.belvirex.biz_am.manager

import com.belvirex.basic.util.BasicConstants

/**
 * The brand packages the ad slots are configured for; the same values as BasicConstants.
 */
object AdBasicConstants {
    @JvmField val PKG_NAME_ZHI_LIAN: String = BasicConstants.PKG_NAME_ZHI_LIAN
    @JvmField val PKG_NAME_MAO_YAN: String = BasicConstants.PKG_NAME_MAO_YAN
    @JvmField val PKG_NAME_DUODUOJIANKONG: String = BasicConstants.PKG_NAME_DUODUOJIANKONG
    @JvmField val PKG_NAME_COWELF: String = BasicConstants.PKG_NAME_COWELF
    @JvmField val PKG_NAME_FINGERTIP: String = BasicConstants.PKG_NAME_FINGERTIP
    @JvmField val PKG_NAME_DUYAN: String = BasicConstants.PKG_NAME_DUYAN
    @JvmField val PKG_NAME_HAOWANG: String = BasicConstants.PKG_NAME_HAOWANG
    @JvmField val PKG_NAME_ARMYSEECLOUD: String = BasicConstants.PKG_NAME_ARMYSEECLOUD
}
