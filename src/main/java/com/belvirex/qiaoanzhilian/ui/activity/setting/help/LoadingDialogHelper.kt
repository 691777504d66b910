/*
 * Shows one loading dialog over the activity that JActivityManager reports as top, and later
 * dismisses it. The dialog is held weakly, so the helper does not keep it alive. showLoading
 * closes any dialog still showing before it builds a new one. dismissLoading closes the dialog and
 * forgets it, and isShowing reads its state. Exceptions in either call are printed and swallowed.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.help

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ui.activity.JActivityManager
import java.lang.ref.WeakReference
import java.util.NoSuchElementException

object LoadingDialogHelper {
    /**
     * Once the dialog is collected, get() returns null and the other methods treat it as absent.
     */
    private var waitingDialog: WeakReference<Dialog>? = null

    /**
     * Returns null if JActivityManager has no activity or throws, so showLoading does nothing.
     */
    private fun getCurrentActivity(): Activity? {
        return try {
            JActivityManager.getTopActivity()
        } catch (noSuchElement: NoSuchElementException) {
            null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun showLoading(msg: String = "设置中...", isCanCancel: Boolean = true) {
        try {
            val activity = getCurrentActivity() ?: return
            // A finishing or destroyed activity gets no dialog.
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
            val currentDialog = waitingDialog?.get()
            // The old dialog is replaced, not stacked: it is dismissed and its reference is
            // cleared first.
            if (currentDialog != null && currentDialog.isShowing) {
                dismissLoading()
            }
            val rootView = LayoutInflater.from(activity)
                .inflate(R.layout.show_loading_dialog, null)

            val loadingImageView = rootView.findViewById<ImageView>(R.id.iv_loading_animation)
            Glide.with(activity)
                .asGif()
                .load(R.drawable.loadding)
                .into(loadingImageView)

            // A transparent background with zero dim leaves only the inflated layout visible.
            val dialog = Dialog(activity, R.style.DialogTheme).apply {
                window?.apply {
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setDimAmount(0f)
                }
                setContentView(rootView)
                // An empty msg keeps the layout's own notice text.
                if (!TextUtils.isEmpty(msg)) {
                    rootView.findViewById<TextView>(R.id.tv_dialog_notice)?.text = msg
                }
                setCancelable(isCanCancel)
                // isCanCancel sets whether the back key cancels, but touching outside never does.
                setCanceledOnTouchOutside(false)
            }

            waitingDialog = WeakReference(dialog)
            if (!dialog.isShowing) {
                dialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismissLoading() {
        try {
            val dialog = waitingDialog?.get()
            if (dialog != null) {
                // A dialog's context wraps its activity in the dialog's theme.
                var ctx = dialog.context
                // Walks baseContext links, for example from a theme wrapper to its activity, until
                // it reaches an Activity or a non-wrapper.
                while (ctx !is Activity && ctx is ContextWrapper) ctx = ctx.baseContext
                if (ctx is Activity) {
                    // If the activity is already destroyed, dismiss is skipped, but the reference
                    // is still cleared below.
                    if (!ctx.isDestroyed && dialog.isShowing) {
                        dialog.dismiss()
                    }
                } else if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            // Cleared even when no dialog was found or none was dismissed.
            waitingDialog = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * False when nothing was shown, after dismissLoading, or once the dialog is collected.
     */
    fun isShowing(): Boolean = waitingDialog?.get()?.isShowing == true
}
