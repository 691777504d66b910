/*
 * Shows a full-screen guide dialog that can't be cancelled, and shows each of its two kinds
 * (uninstall and installed) only once. showGuide checks an in-memory flag first, then the flag
 * persisted through AccountManager. It shows the dialog only if both are unset, then persists the
 * flag and caches it. The kind decides which of two layouts is inflated.
 */
package com.belvirex.qiaoanzhilian.ui.activity.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.belvirex.common.AccountManager
import com.belvirex.common.constant.PlatformConstant
import com.belvirex.qiaoanzhilian.R

/**
 * Passing true for useSecondLayout inflates guide2; showGuide passes true for the uninstall kind
 * and false for the installed kind.
 */
class AlgorithmInstallGuideDialog(context: Context, useSecondLayout : Boolean = true) : Dialog(context, R.style.dialog_play_guide) {

    private val tvConFirm by lazy {
        findViewById<TextView>(R.id.tv_confirm)
    }

    private val guideBg by lazy {
        findViewById<View>(R.id.view_guid_bg)
    }

    init {
        setContentView(
            if (useSecondLayout) {
                R.layout.layout_algorithm_setting_guide2
            } else {
                R.layout.layout_algorithm_setting_guide1
            }
        )
        // Only when the running package equals that constant are the confirm text and background
        // restyled; otherwise the layout's own styling stays.
        if (PlatformConstant.PKG_NAME_ARMYSEECLOUD == PlatformConstant.PKG_NAME) {
            tvConFirm.setTextColor(ContextCompat.getColor(context, R.color.mainThemeColor))
            guideBg.background = AppCompatResources.getDrawable(context, R.drawable.bg_r12_23dba6_00c78e)
        }
        tvConFirm.setOnClickListener {
            dismiss()
        }
        // Back press and outside taps don't close the dialog, so the confirm click is the only way
        // to dismiss it.
        setCancelable(false)
    }

    override fun show() {
        super.show()
        // The size is set after super.show(), and the dialog fills the whole screen in both
        // directions.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT)
    }

    companion object {
        /**
         * These are process-wide caches, one per kind, so once a flag is true AccountManager isn't
         * asked again; they reset when the process restarts.
         */
        private var isUnInstallShowed = false
        private var showInstalled = false

        @JvmStatic
        fun showGuide(context: Context, isUninstrall: Boolean) {
            if (isUninstrall) {
                if (isUnInstallShowed) {
                    return
                }
                // If the guide was already shown in an earlier run, the persisted flag is cached
                // here and nothing is shown.
                isUnInstallShowed = AccountManager.isAlgorithmShowUninstallGuide()
                if (isUnInstallShowed) {
                    return
                }

                val dialog = AlgorithmInstallGuideDialog(context, true)
                dialog.show()
                // The flag is persisted right after showing, so the guide appears at most once
                // across runs.
                AccountManager.saveAlgorithmShowUninstallGuide()
                isUnInstallShowed = true
            } else {
                if (showInstalled) {
                    return
                }
                showInstalled = AccountManager.isAlgorithmShowInstalledGuide()
                if (showInstalled) {
                    return
                }

                val dialog = AlgorithmInstallGuideDialog(context, false)
                dialog.show()
                AccountManager.saveAlgorithmShowInstalledGuide()
                showInstalled = true
            }
        }
    }
}
