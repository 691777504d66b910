package com.belvirex.basic.util

import com.belvirex.basic.app.BasicApplication

/**
 * Which functions the running app (one of the brand packages in BasicConstants) offers. Each
 * switch is decided from the application's package name, so one build serves every brand. Ad
 * placement ids come from BasicConstants; the brands that have none configured show no ads of
 * that kind.
 */
object ControlFunctionsHelp {

    private fun pkg(): String = BasicApplication.getAppContext()?.packageName ?: ""

    private fun isPkg(name: String?): Boolean = !name.isNullOrEmpty() && name == pkg()

    private fun isLenovo() = isPkg(BasicConstants.PKG_NAME_LENOVO)
    private fun isMiaoyan() = isPkg(BasicConstants.PKG_NAME_MIAOYAN)
    private fun isCowelf() = isPkg(BasicConstants.PKG_NAME_COWELF)
    private fun isEscanu() = isPkg(BasicConstants.PKG_NAME_ESCANU)
    private fun isDuyan() = isPkg(BasicConstants.PKG_NAME_DUYAN)
    private fun isDeli() = isPkg(BasicConstants.PKG_NAME_DELI)
    private fun isDuoduo() = isPkg(BasicConstants.PKG_NAME_DUODUOJIANKONG)
    private fun isArmySeeCloud() = isPkg(BasicConstants.PKG_NAME_ARMYSEECLOUD)
    private fun isHaowang() = isPkg(BasicConstants.PKG_NAME_HAOWANG)
    private fun isTcl() = isPkg(BasicConstants.PKG_NAME_TCLCAMERA)
    private fun isFingertip() = isPkg(BasicConstants.PKG_NAME_FINGERTIP)

    /** Brands sold under a partner's name: no ads, no in-app repair or client offers. */
    private fun isPartnerBrand() = isLenovo() || isTcl() || isDeli() || isHaowang() || isArmySeeCloud()

    /**
     * 开屏广告位 (splash placement id) of the running brand, "" when it has none.
     */
    @JvmStatic
    fun getSplashAd(): String = when {
        isFingertip() -> BasicConstants.FINGER_TIP_PLACEMENTID
        isMiaoyan() -> BasicConstants.MIAOYAN_PLACEMENTID
        isLenovo() -> BasicConstants.LENOVO_PLACEMENTID
        isDuoduo() -> BasicConstants.DUO_DUO_PLACEMENTID
        isCowelf() -> BasicConstants.COWELF_PLACEMENTID
        isDuyan() -> BasicConstants.DUYAN_PLACEMENTID
        isDeli() -> BasicConstants.DELI_PLACEMENTID
        isTcl() -> BasicConstants.TCLCAMERA_PLACEMENTID
        isHaowang() -> BasicConstants.HAOWANG_PLACEMENTID
        else -> BasicConstants.BELVIREX_PLACEMENTID
    }

    /** The in-house ADX ids follow the splash placement of the brand. */
    @JvmStatic
    fun getAdxAppId(): String = pkg()

    @JvmStatic
    fun getAdxSplashId(): String = getSplashAd()

    @JvmStatic
    fun getAdxFeedId(): String = getSplashAd()

    @JvmStatic
    fun getAdxInterstitialId(): String = getSplashAd()

    /** Ads on the home and mine pages: only brands with a splash placement configured. */
    @JvmStatic
    fun supportHomeAd(): Boolean = !isPartnerBrand() && !isEscanu() && getSplashAd().isNotEmpty()

    /** The in-house ADX replaces mediated ads on the Miaoyan brand. */
    @JvmStatic
    fun supportMyAdx(): Boolean = supportHomeAd() && isMiaoyan()

    /** In-house ads (landing pages) for the other ad-showing brands. */
    @JvmStatic
    fun supportMyAds(): Boolean = supportHomeAd() && !isMiaoyan()

    /** Escanu shows the fusion (aggregated) ads instead of the home ads. */
    @JvmStatic
    fun supportFusionAd(): Boolean = isEscanu() && getSplashAd().isNotEmpty()

    @JvmStatic
    fun supportReportAdSettingFunction(): Boolean = supportHomeAd() || supportFusionAd()

    /** Analytics app code (spmA) of the running brand. */
    @JvmStatic
    fun getClsLogAppSpmA(): String = pkg().substringAfterLast('.')

    /** 结算模式 of the ad reports: cost per thousand impressions. */
    @JvmStatic
    fun getSettlementType(): String = "CPM"

    /** One-click registration keys of the carrier SDK; none are configured in this build. */
    @JvmStatic
    fun getOneRegistrationAppid(): String = ""

    @JvmStatic
    fun getOneRegistrationAppKey(): String = ""

    @JvmStatic
    fun supportSmartRecord(): Boolean = true

    @JvmStatic
    fun supportTools(): Boolean = !isPartnerBrand()

    @JvmStatic
    fun useNewAboutUs(): Boolean = isLenovo() || isMiaoyan() || isCowelf()

    @JvmStatic
    fun supportTweCall(): Boolean = true

    @JvmStatic
    fun supportNewFourPics(): Boolean = true

    @JvmStatic
    fun supportNewFlashAlarm(): Boolean = true

    @JvmStatic
    fun supportNewScreenshot(): Boolean = true

    @JvmStatic
    fun hideLoginoutBtnPersonalInformationPage(): Boolean = isLenovo()

    @JvmStatic
    fun showFeedbackRecord(): Boolean = !isPartnerBrand()

    @JvmStatic
    fun showDeviceItemMessageGray(): Boolean = isMiaoyan() || isCowelf()

    @JvmStatic
    fun toBuyCloud(): Boolean = isMiaoyan() || isCowelf()

    @JvmStatic
    fun showServiceHotline(): Boolean = !isPartnerBrand()

    @JvmStatic
    fun showHomeFragmentBottomTab(): Boolean = !isArmySeeCloud()

    /** Height of the main tab bar in dp. */
    @JvmStatic
    fun mainTabLayoutHeight(): Int = if (isMiaoyan()) 60 else 56

    @JvmStatic
    fun showHomeFragmentViewBg(): Boolean = isMiaoyan()

    @JvmStatic
    fun showMineFragmentViewBg(): Boolean = isMiaoyan()

    @JvmStatic
    fun showMineTopNewPersonInfo(): Boolean = isMiaoyan() || isLenovo()

    @JvmStatic
    fun showAiAnalyze(): Boolean = !isPartnerBrand() || isLenovo()

    @JvmStatic
    fun showCallLayout(): Boolean = true

    @JvmStatic
    fun showRecord(): Boolean = !isPartnerBrand()

    @JvmStatic
    fun showRepairService(): Boolean = !isPartnerBrand()

    @JvmStatic
    fun showComputerClient(): Boolean = !isPartnerBrand()

    @JvmStatic
    fun showOnlineServer(): Boolean = !isPartnerBrand() || isLenovo()

    @JvmStatic
    fun supportCustomerH5(): Boolean = isLenovo()

    @JvmStatic
    fun offLineHelpNew(): Boolean = !isPartnerBrand()

    /** Whether the cloud-status guide is filled in from the home response. */
    @JvmStatic
    fun isFillCloudStatusGuide(): Boolean = isMiaoyan() || isLenovo()

    /** Top margin in px of the intelligent page's content, below the status bar. */
    @JvmStatic
    fun getBannerMarginTop(): Int {
        val context = BasicApplication.getAppContext() ?: return 0
        return QMUIDisplayHelper.getStatusBarHeightNew(context)
    }

    /** 各厂商播放教程: the guide video of the running brand. */
    @JvmStatic
    fun getGuideVideoUrl(): String = when {
        isFingertip() -> BasicConstants.FINGERTIP_TEACHING_VIDEO_MIAOYAN_DEBUG
        isLenovo() -> BasicConstants.MAOYAN_TEACHING_VIDEO_LENOVO_DEBUG
        isDuoduo() -> BasicConstants.DUO_DUO_TEACHING_VIDEO_DEBUG
        isDuyan() -> BasicConstants.DUYAN_TEACHING_VIDEO_DEBUG
        isArmySeeCloud() -> BasicConstants.ARMYSEECLOUD_TEACHING_VIDEO_DEBUG
        isHaowang() -> BasicConstants.HAOWANG_TEACHING_VIDEO_DEBUG
        isDeli() -> BasicConstants.DELI_TEACHING_VIDEO_DEBUG
        isTcl() -> BasicConstants.TCL_TEACHING_VIDEO_DEBUG
        isMiaoyan() -> BasicConstants.MAOYAN_TEACHING_VIDEO_RELEASE
        else -> BasicConstants.MAOYAN_TEACHING_VIDEO_DEBUG
    }
}
