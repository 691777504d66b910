package com.belvirex.myads.utils

import android.os.Looper
import com.belvirex.basic.app.BasicApplication
import com.belvirex.myads.bean.MYAdsLoadedBean
import com.belvirex.myads.callbacklistener.OnLoadAdsResultCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Splash bidding: the Baidu, Kuaishou and GDT sources go to their SDK's loader once the
 * SDK started; with no fill every source answers, so the bidding ends at once and the screen goes
 * on; a source whose SDK did not start fails without being loaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasicApplication::class)
class SdkAdSourcesTest {

    private class Screen : OnLoadAdsResultCallback {
        val failed = mutableListOf<String?>()
        var over = 0
        override fun onAdLoaded(bean: MYAdsLoadedBean?) {}
        override fun onAdFailed(bean: MYAdsLoadedBean?) { failed.add(bean?.posId) }
        override fun onAdExposed(bean: MYAdsLoadedBean?) {}
        override fun onAdClick(bean: MYAdsLoadedBean?) {}
        override fun onAdSkip(bean: MYAdsLoadedBean?) {}
        override fun onAdDismissed(bean: MYAdsLoadedBean?) {}
        override fun customFunction() { over++ }
    }

    private fun source(posId: String, sdkType: String) = MYAdsLoadedBean().apply {
        this.posId = posId
        this.sdkType = sdkType
        this.platformCode = sdkType
        this.timeOut = 3000
    }

    @After
    fun tearDown() {
        MYAdsInitManager.baiduSdkInitSuccess = false
        MYAdsInitManager.kaiShouSdkInitSuccess = false
        MYAdsInitManager.youLiangHuiSdkInitSuccess = false
        MYAdsInitManager.adsMap.clear()
    }

    @Test
    fun startedSdksAreAskedAndNoFillEndsTheBidding() {
        com.kwad.sdk.api.KsAdSDK.init(RuntimeEnvironment.getApplication(), com.kwad.sdk.api.SdkConfig.Builder().appId("ks-1").build())
        com.kwad.sdk.api.KsAdSDK.start()
        MYAdsInitManager.baiduSdkInitSuccess = true
        MYAdsInitManager.kaiShouSdkInitSuccess = true
        MYAdsInitManager.youLiangHuiSdkInitSuccess = true
        val manager = MYAdsInitManager.get(RuntimeEnvironment.getApplication())
        val screen = Screen()
        val sources = listOf(source("100", "BaiDuLianMeng"), source("200", "KuaiShou"), source("300", "GuangDianTong"))

        manager.handleAdsList(sources, 3, 60_000, 0, screen, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("100", "200", "300"), screen.failed.filterNotNull().sorted())
        // every source answered, long before the 60 s bidding time
        assertEquals(1, screen.over)
        assertTrue(sources.none { it.loadAdsSuccess })
        // each was really handed to its SDK (the loader keeps its ad object in the map)
        assertTrue(MYAdsInitManager.adsMap["100"]?.baiduSpd != null)
        assertTrue(MYAdsInitManager.adsMap["300"]?.youLiangHuiSpd != null)
    }

    @Test
    fun aSourceWhoseSdkDidNotStartIsNotLoaded() {
        val manager = MYAdsInitManager.get(RuntimeEnvironment.getApplication())
        val screen = Screen()
        val baidu = source("400", "BaiDuLianMeng")

        manager.handleAdsList(listOf(baidu), 1, 60_000, 0, screen, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<String?>("400"), screen.failed)
        assertEquals("sdk BaiDuLianMeng not ready", baidu.loadErrorMsg)
        assertFalse(baidu.baiduSpd != null)
        assertEquals(1, screen.over)
    }
}
