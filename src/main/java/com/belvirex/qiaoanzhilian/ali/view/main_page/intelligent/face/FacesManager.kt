package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.face

import androidx.lifecycle.LifecycleOwner
import com.belvirex.basic.log.LogUtil
import com.belvirex.common.http.HeaderHelper
import com.belvirex.lib_common_ui.bean.MsgDetailData
import com.belvirex.qiaoanzhilian.RxUtils
import com.belvirex.sdk.http.RequestUtils
import com.belvirex.sdk.http.RxRequestUtils
import com.belvirex.sdk.http.listener.DefaultRequestListener
import com.raldatro.lib_common_data.bean.BaseResponseV2
import com.raldatro.lib_common_data.bean.FaceItem2
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import java.io.Serializable

/**
 * The faces a device's face recognition saw: the known faces that look like a captured one, and the
 * corrections the user makes to a capture (give it a name, or say it is one of the similar faces).
 * Corrections answer with the alarm message as it reads after the change.
 */
object FacesManager {

    private const val TAG = "FacesManager"

    /** 人脸相关接口 */
    interface FaceApi {
        /** 相似人脸列表 */
        @POST("/api/event/face/v2/querySimilarFace")
        fun querySimilarFace(@Body body: RequestBody): Observable<BaseResponseV2<SimilarFaces>>

        /** 人脸备注 (修正识别结果) */
        @POST("/api/event/face/v2/correctionFace")
        fun correctionFace(@Body body: RequestBody): Observable<MsgDetailData>

        /** 归为相似人脸 / 识别错误反馈 */
        @POST("/api/event/face/v2/correctionSimilarFace")
        fun correctionSimilarFace(@Body body: RequestBody): Observable<MsgDetailData>
    }

    class SimilarFaces : Serializable {
        var face_list: List<FaceItem2>? = null
    }

    private fun api(): FaceApi = RequestUtils.createMainApi(FaceApi::class.java)

    /**
     * The known faces of the device that look like the captured face warnFaceId (or faceNo when
     * given). The callback gets the list (null on failure) and the server's message.
     */
    @JvmStatic
    fun getSimilarFaceList(
        owner: LifecycleOwner?,
        uid: String?,
        faceNo: String?,
        warnFaceId: String?,
        callback: (List<FaceItem2>?, String?) -> Unit
    ) {
        val params = HashMap<String, Any?>()
        params["header"] = HeaderHelper.getV2Header(uid)
        params["face_no"] = faceNo
        params["warn_face_id"] = warnFaceId
        RxRequestUtils.request(owner, api().querySimilarFace(RequestUtils.createRequestBody(params)),
            object : DefaultRequestListener<BaseResponseV2<SimilarFaces>>() {
                override fun onSuccess(data: BaseResponseV2<SimilarFaces>) {
                    callback(data.bodyInfo?.face_list ?: emptyList(), data.error_msg)
                }

                override fun onError(errorCode: String, errorMsg: String?) {
                    super.onError(errorCode, errorMsg)
                    LogUtil.e(TAG, "querySimilarFace $errorCode $errorMsg")
                    callback(null, errorMsg)
                }
            })
    }

    /**
     * Names the captured face.
     *
     * @param type 1 for an unknown face, 4 for renaming a face the device already knows
     */
    @JvmStatic
    fun correctionFace(
        owner: LifecycleOwner?, uid: String?, type: Int, faceId: String?, faceName: String?,
        vasBuzCode: String?, endPoint: String?, bucketName: String?, rowKey: String?, faceFile: String?,
        unknown: Int, listener: RxUtils.RequestResultListener<MsgDetailData>
    ) {
        val params = correctionParams(uid, type, faceId, faceName, vasBuzCode, endPoint, bucketName, rowKey, faceFile, unknown)
        RxUtils.launchObservable(owner, api().correctionFace(RequestUtils.createRequestBody(params)), listener)
    }

    /**
     * Says that the captured face is the known face targetFaceId (type 2 without a target: the
     * capture was not recognised right).
     */
    @JvmStatic
    fun correctionSimilarFace(
        owner: LifecycleOwner?, uid: String?, type: Int, faceId: String?, faceName: String?,
        vasBuzCode: String?, rowKey: String?, faceFile: String?, unknown: Int,
        targetFaceId: String?, targetFaceName: String?, targetFaceFile: String?, targetUnknown: Int,
        listener: RxUtils.RequestResultListener<MsgDetailData>
    ) {
        val params = correctionParams(uid, type, faceId, faceName, vasBuzCode, null, null, rowKey, faceFile, unknown)
        params["target_face_id"] = targetFaceId
        params["target_face_name"] = targetFaceName
        params["target_face_file"] = targetFaceFile
        params["target_unknown"] = targetUnknown
        RxUtils.launchObservable(owner, api().correctionSimilarFace(RequestUtils.createRequestBody(params)), listener)
    }

    private fun correctionParams(
        uid: String?, type: Int, faceId: String?, faceName: String?, vasBuzCode: String?,
        endPoint: String?, bucketName: String?, rowKey: String?, faceFile: String?, unknown: Int
    ): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()
        params["header"] = HeaderHelper.getV2Header(uid)
        params["type"] = type
        params["face_id"] = faceId
        params["face_name"] = faceName
        params["vasBuzCode"] = vasBuzCode
        params["end_point"] = endPoint
        params["bucket_name"] = bucketName
        params["rowKey"] = rowKey
        params["face_file"] = faceFile
        params["unknown"] = unknown
        return params
    }
}
