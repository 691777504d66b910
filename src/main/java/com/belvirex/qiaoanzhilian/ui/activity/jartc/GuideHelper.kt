package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.app.Activity
import android.view.View
import com.belvirex.basic.data.prefs.SharedPrefsManager
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopChain
import com.qw.curtain.lib.Curtain

/**
 * The live view's first-use guide: one step each over the quality switch, the share button and the
 * settings button, shown once per camera type; the pop-up queue goes on when it ends (or at once when
 * it was shown before).
 */
object GuideHelper {

    private const val KEY_SHOWN = "live_guide_shown_"

    fun showGuide(
        rtcCameraType: Int,
        activity: Activity,
        qualityView: View,
        qualityLandView: View,
        shareView: View,
        settingView: View,
        onePlusTwoMode: Boolean,
        chain: PopChain,
        onFinish: () -> Unit
    ) {
        val key = KEY_SHOWN + rtcCameraType
        if (activity.isFinishing || SharedPrefsManager.getBoolean(key, false)) {
            chain.showNext()
            return
        }
        SharedPrefsManager.putBoolean(key, true)
        val steps = ArrayList<Pair<View, Int>>()
        // In one-plus-two mode the quality switch sits in the landscape bar.
        steps.add(Pair(if (onePlusTwoMode) qualityLandView else qualityView, R.layout.guide_live_quality))
        steps.add(Pair(shareView, R.layout.guide_live_share))
        steps.add(Pair(settingView, R.layout.guide_live_setting))
        showStep(activity, steps, 0, chain, onFinish)
    }

    private fun showStep(activity: Activity, steps: List<Pair<View, Int>>, index: Int, chain: PopChain, onFinish: () -> Unit) {
        if (index >= steps.size || activity.isFinishing) {
            onFinish()
            chain.showNext()
            return
        }
        val (view, layout) = steps[index]
        Curtain(activity).with(view).setTopView(layout)
            .addOnTopViewClickListener(R.id.guide_know_tv) { _, guide ->
                guide.dismissGuide()
                showStep(activity, steps, index + 1, chain, onFinish)
            }
            .show()
    }
}
