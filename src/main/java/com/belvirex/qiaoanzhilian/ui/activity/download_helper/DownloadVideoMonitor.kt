package com.belvirex.qiaoanzhilian.ui.activity.download_helper

import android.content.Context
import android.widget.Toast
import com.belvirex.basic.arch.ext.SaveUtils
import com.belvirex.basic.log.LogUtil
import com.belvirex.common.bean.cloud.BackupCsData
import com.belvirex.common.config.PathConfig
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ui.activity.m3u8.M3U84FlutterUtils
import com.belvirex.qiaoanzhilian.ui.activity.ui.dialog.ToastLikeDialog
import java.io.File
import java.io.IOException

/**
 * 云存视频下载: keeps the cloud clips being downloaded (by [getVideoId]), downloads each clip's
 * playlists (one per lens) into mp4 files, saves them to the app's record folder (Local files) and the
 * phone's album and tells the registered pages when a clip is done or failed. One clip is downloaded once at a time.
 */
object DownloadVideoMonitor {

    private const val TAG = "DownloadVideoMonitor"
    private const val RESULT_SHOWN_MS = 3500L

    interface FinishedListener {
        fun onSuccess(videoId: String)

        fun onFailure(videoId: String)

        fun onRemove(videoId: String?)
    }

    private val tasks = LinkedHashSet<String>()
    private val listeners = LinkedHashSet<FinishedListener>()

    /** The notice of the last task started, for pages that keep none of their own. */
    private var lastDialog: ToastLikeDialog? = null

    /**
     * Starts downloading a clip unless it is already being downloaded. Returns the "downloading"
     * notice, shown unless [showDialog] is false (then the page shows it, or not); null when the clip
     * is already being downloaded.
     */
    @JvmStatic
    @JvmOverloads
    fun addDownloadTask(
        context: Context,
        uid: String?,
        pwd: String?,
        data: BackupCsData,
        url: String?,
        isTimeAlum: Boolean,
        gunUrl: String? = null,
        gun2Url: String? = null,
        showDialog: Boolean = true,
        showAnimation: Boolean = true
    ): ToastLikeDialog? {
        val videoId = getVideoId(uid, data.source_event_id_list)
        if (url.isNullOrEmpty()) {
            Toast.makeText(context, R.string.download_fail_try_again, Toast.LENGTH_SHORT).show()
            return null
        }
        synchronized(tasks) {
            if (!tasks.add(videoId)) {
                Toast.makeText(context, R.string.has_downloading, Toast.LENGTH_SHORT).show()
                return null
            }
        }
        val appContext = context.applicationContext
        M3U84FlutterUtils.createM3U8File4Flutter(uid.orEmpty(), pwd.orEmpty(), url, gunUrl, gun2Url) { ball, gun1, gun2 ->
            val saved = listOf(ball, gun1, gun2).filter { it.isNotEmpty() && File(it).isFile }
            var success = ball.isNotEmpty() && saved.isNotEmpty()
            for (path in saved) {
                val name = (if (isTimeAlum) "timeline_" else "event_") + videoId + "_" + File(path).name
                val target = File(PathConfig.PATH_RECORD, name)
                try {
                    File(path).copyTo(target, overwrite = true)
                } catch (e: IOException) {
                    LogUtil.d(TAG, "copy $path failed: ${e.message}")
                    success = false
                    continue
                }
                success = SaveUtils.saveVideoToAlbum(appContext, target) && success
            }
            LogUtil.d(TAG, "download $videoId finished: $success")
            finish(videoId, success)
        }
        val dialog = ToastLikeDialog(context)
        dialog.setText(context.getString(R.string.video_downloading))
        if (!showAnimation) {
            dialog.window?.setWindowAnimations(0)
        }
        if (!showDialog) {
            return dialog
        }
        dialog.show()
        lastDialog = dialog
        return dialog
    }

    private fun finish(videoId: String, success: Boolean) {
        synchronized(tasks) {
            tasks.remove(videoId)
        }
        for (listener in listeners.toList()) {
            if (success) listener.onSuccess(videoId) else listener.onFailure(videoId)
        }
    }

    /** Tells [listener] whether the clip may be downloaded now (false while it is downloading). */
    @JvmStatic
    fun checkTaskIfDownloading(videoId: String, listener: (Boolean) -> Unit) {
        val downloading = synchronized(tasks) { tasks.contains(videoId) }
        listener(!downloading)
    }

    @JvmStatic
    fun registerFinishListener(listener: FinishedListener) {
        listeners.add(listener)
    }

    @JvmStatic
    fun unRegisterFinishListener(listener: FinishedListener) {
        listeners.remove(listener)
    }

    /** Shows the result of a download on its notice (the notice is shown again if it was closed). */
    @JvmStatic
    fun updateDialogStatus(context: Context, dialog: ToastLikeDialog?, success: Boolean) {
        val target = dialog ?: return
        target.setText(context.getString(if (success) R.string.video_download_success else R.string.video_download_failure))
        if (!target.isShowing) {
            target.show()
        }
        // the result goes after a while, as a toast does, so it does not stay over the page's bottom row
        target.window?.decorView?.postDelayed({ if (target.isShowing) target.dismiss() }, RESULT_SHOWN_MS)
    }

    /** Shows the result only on a notice still on screen (the last one shown when the given one is not). */
    @JvmStatic
    fun updateDialogStatusIfShowing(context: Context, dialog: ToastLikeDialog?, success: Boolean) {
        val target = dialog?.takeIf { it.isShowing } ?: lastDialog ?: return
        if (target.isShowing) {
            updateDialogStatus(context, target, success)
        }
    }

    /** Forgets every task and listener (the app's main page closes); each page is told its task is gone. */
    @JvmStatic
    fun clearData() {
        val removed = synchronized(tasks) { tasks.toList().also { tasks.clear() } }
        for (listener in listeners.toList()) {
            for (videoId in removed) listener.onRemove(videoId)
        }
        listeners.clear()
        lastDialog = null
    }
}
