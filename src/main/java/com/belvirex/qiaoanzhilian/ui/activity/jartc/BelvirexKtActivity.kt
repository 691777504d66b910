/*
 * Base for Kotlin player screens that build their own content view. It switches off the inherited
 * view binding and layout id, and adds a listener hook and a keep-screen-on helper.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.view.WindowManager
import com.belvirex.basic.arch.mvp.AbstractPresenter
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity

/**
 * Kotlin 播放页的基类: 页面在 onCreate 里用 DataBindingUtil 自己设置布局,
 * 所以不走基类的 getLayoutId/ButterKnife。
 */
abstract class BelvirexKtActivity : BelvirexBaseActivity<AbstractPresenter>() {

    override fun enableButter(): Boolean = false

    override fun getLayoutId(): Int = 0

    /**
     * 设置点击等事件
     */
    open fun initListener() {
    }

    /**
     * 播放期间保持屏幕常亮
     */
    fun keepScreenOn() {
        // The flag stays on this window until cleared; nothing here clears it.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
