package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.belvirex.androidmysdk.live.bean.MYCamera
import com.belvirex.basic.arch.ext.SaveUtils
import com.belvirex.basic.log.LogUtil
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.p2p.presenter.CameraListener2
import com.belvirex.qiaoanzhilian.R
import com.raldatro.lib_common_data.OtherUtil
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import java.io.File
import kotlin.concurrent.thread

/**
 * 截图: takes a snapshot of a P2P camera's channel, and puts a saved snapshot (or recording) into
 * the phone's album.
 */
object P2pPlayHelper {

    private const val TAG = "P2pPlayHelper"

    /**
     * 截图保存到相册
     *
     * @param muiltSnapshot one of several snapshots taken together: the caller tells the user once
     * @param needToast     tells the user the snapshot is saved (single snapshots only)
     * @param isVideo       the file is a recording, not a picture
     */
    @JvmStatic
    @JvmOverloads
    fun snapshotUpdateAlbum(
        device: NewDeviceInfo?,
        file: File,
        activity: Activity,
        muiltSnapshot: Boolean = true,
        needToast: Boolean = true,
        isVideo: Boolean = false
    ) {
        if (!file.exists()) {
            LogUtil.e(TAG, "snapshot file missing: " + file.absolutePath)
            return
        }
        val saved = if (isVideo) SaveUtils.saveVideoToAlbum(activity, file) else SaveUtils.saveFileToAlbum(activity, file)
        LogUtil.i(TAG, "album " + device?.uId + ": " + file.name + " saved " + saved)
        if (saved && needToast && !muiltSnapshot) {
            activity.runOnUiThread { ToastUtil.showToast(activity.getString(R.string.tips_snapshot_ok)) }
        }
    }

    /**
     * 截图命令: takes the current picture of the camera's channel into path on a worker thread and
     * tells listener when done; isSave also puts it into the album, otherwise it is the device's
     * cover picture.
     */
    @JvmStatic
    fun snapshotCommand(
        camera: MYCamera?,
        channel: Int,
        path: String,
        context: Context,
        isSave: Boolean,
        listener: CameraListener2?,
        isLazyInterval: Boolean
    ) {
        if (camera == null) {
            listener?.onSnapshotComplete(path, false, null, !isSave, isSave, isLazyInterval)
            return
        }
        thread {
            OtherUtil.createNewFile(path)
            val success = camera.TK_setSnapshotByCurrentBitmap(channel, path, 0, Bitmap.CompressFormat.JPEG)
            LogUtil.i(TAG, "snapshot channel $channel -> $path : $success")
            val file = File(path)
            if (success && isSave && context is Activity) {
                SaveUtils.saveFileToAlbum(context, file)
            }
            listener?.onSnapshotComplete(path, success, if (success) file else null, !isSave, isSave, isLazyInterval)
        }
    }
}
