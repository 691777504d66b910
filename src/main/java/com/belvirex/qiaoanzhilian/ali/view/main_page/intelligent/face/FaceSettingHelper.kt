package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.face

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.belvirex.qiaoanzhilian.R

/**
 * The face entry of the face-recognition algorithm's settings page: its picture shows one of the
 * faces the device knows, and the entry is usable only while the package is (status 8 is refunded,
 * 10 expired). [loading] is told when the face query starts and ends.
 */
class FaceSettingHelper(
    private val activity: AppCompatActivity,
    private val faceView: ImageView,
    private val deviceId: String?,
    buzSn: String?,
    private val loading: (Boolean) -> Unit
) {

    fun initialize() {
        loading(true)
        FacesManager.getSimilarFaceList(activity, deviceId, null, null) { faces, _ ->
            loading(false)
            val face = faces?.firstOrNull() ?: return@getSimilarFaceList
            Glide.with(faceView).load(face.imgPath)
                .placeholder(R.drawable.home_face_placeholder)
                .error(R.drawable.home_face_placeholder)
                .into(faceView)
        }
    }

    fun setInstallProductBeanStatus(status: Int) {
        val usable = status != 8 && status != 10
        faceView.isEnabled = usable
        faceView.alpha = if (usable) 1f else 0.5f
    }
}
