package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.belvirex.androidmysdk.live.bean.MYCamera
import com.belvirex.basic.log.LogUtil
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.p2p.presenter.CameraListener2
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper
import com.raldatro.lib_common_data.OtherUtil
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import java.io.File
import kotlin.concurrent.thread

/**
 * 截图: takes a snapshot of a P2P camera's channel, and puts a saved snapshot into the phone's
 * album (enlarged to the device's picture size first, where asked).
 */
object P2pPlayHelper {

    private const val TAG = "P2pPlayHelper"

    /**
     * 截图保存到相册
     *
     * @param muiltSnapshot    one of several snapshots taken together: the caller tells the user once
     * @param needToast        tells the user the snapshot is saved (single snapshots only)
     * @param modifyResolution enlarges the picture to the device's size before it goes to the album
     */
    @JvmStatic
    @JvmOverloads
    fun snapshotUpdateAlbum(
        device: NewDeviceInfo?,
        file: File,
        activity: Activity,
        muiltSnapshot: Boolean = true,
        needToast: Boolean = true,
        modifyResolution: Boolean = true
    ) {
        if (!file.exists()) {
            LogUtil.e(TAG, "snapshot file missing: " + file.absolutePath)
            return
        }
        if (modifyResolution) {
            // saves to the album itself once the picture is written
            SnapshotHelper.modify5millonPictureResolution(activity, file.absolutePath, device)
        } else {
            SnapshotHelper.handleMsgSnapshotPic(activity, file)
        }
        if (needToast && !muiltSnapshot) {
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
                SnapshotHelper.handleMsgSnapshotPic(context, file)
            }
            listener?.onSnapshotComplete(path, success, if (success) file else null, !isSave, isSave, isLazyInterval)
        }
    }
}
